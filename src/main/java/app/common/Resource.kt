package app.common

/**
 * A value a view model hands to its screen through LiveData or a flow. It can be read as a
 * one-time event: getContentIfNotHandled returns the value the first time only, so a screen that
 * is re-created does not act on it twice. data, peekContent and payload always return it.
 */
open class Resource<out T>(val data: T) {

    var hasBeenHandled = false
        private set

    /**
     * The value, or null when it was already taken once.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            data
        }
    }

    /**
     * The value, whether or not it was taken before.
     */
    fun peekContent(): T = data

    fun payload(): T = data

    /**
     * A failure handed to the screen; its value describes the error.
     */
    class Error<out T>(error: T) : Resource<T>(error)
}
