package app.noop

// Inert implementations: every call hands back its input, false or null and has no side effects.
object Stubs {
    @JvmStatic
    fun wrapRunnable(runnable: Runnable?, tag: String?): Runnable? = runnable
    @JvmStatic
    fun isFeatureEnabled(): Boolean = false
    @JvmStatic
    fun reportError(value: Any?, throwable: Throwable) {}
    @JvmStatic
    fun lookupValue(name: String?): Any? = null
    @JvmStatic
    fun findValue(value: Any?, name: String?): Any? = null
    @JvmStatic
    fun release(value: Any?) {}
}
