/*
 * Callback that hands one boolean result back to its caller.
 */
package listener;

public interface BooleanListener {
    void onResult(boolean value);
}
