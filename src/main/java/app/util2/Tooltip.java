/*
 * Contract for a tooltip that can be shown, hidden, reset and given new text.
 */
package app.util2;

public interface Tooltip {

    boolean isShowing();

    boolean isEnabled();

    void setText(String text);

    void reset();

    void hide();

    void show();
}
