/*
 * Holds one static method that takes nothing and does nothing.
 */
package app.ui.base;

public abstract class EmptyInitializer {

    public static void noOp() {
    }
}
