package analytics.core

/**
 * Log of the SDK's own helpers; it follows [Analytics.log].
 */
object SdkLogger {
    fun log(message: String) {
        Analytics.log(message)
    }
}
