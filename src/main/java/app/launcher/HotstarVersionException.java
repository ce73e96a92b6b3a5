/*
 * Unchecked, so launch throws it without declaring it.
 */
package app.launcher;

public final class HotstarVersionException extends RuntimeException {
    public HotstarVersionException(String message) {
        super(message);
    }
}
