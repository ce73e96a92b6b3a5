package app.drawing

/**
 * Represents an operation that can be turned on or off.
 */
abstract class ToggleableOperation(private var enabled: Boolean = false) :
    Toggleable {
    override fun enable() {
        enabled = true
    }

    override fun disable() {
        enabled = false
    }

    /**
     * Reflects the constructor flag until enable or disable is called.
     */
    open fun isEnabled(): Boolean = enabled
}
