package app.common;

/**
 * A value a view model hands to its screen through LiveData or a flow. It can be read as a
 * one-time event: getContentIfNotHandled returns the value the first time only, so a screen that
 * is re-created does not act on it twice. getData, peekContent and payload always return it.
 */
public class Resource<T> {

    private final T data;
    private boolean hasBeenHandled = false;

    public Resource(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    /**
     * The value, or null when it was already taken once.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return data;
    }

    /**
     * The value, whether or not it was taken before.
     */
    public T peekContent() {
        return data;
    }

    public T payload() {
        return data;
    }

    public T getContent() {
        return data;
    }

    /**
     * A failure handed to the screen; its value describes the error.
     */
    public static class Error<T> extends Resource<T> {
        public Error(T error) {
            super(error);
        }
    }
}
