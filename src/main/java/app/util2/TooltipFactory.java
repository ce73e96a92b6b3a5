/*
 * Creates a Tooltip that starts with the given text.
 */
package app.util2;

public interface TooltipFactory {
    Tooltip create(String text);
}
