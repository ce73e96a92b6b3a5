package analytics.core

import android.util.Log
import app.analytics.GodavariSDKSettings as GodavariSettings

/**
 * Logger that writes to Logcat only when the SDK settings enable debug logging.
 */
class AnalyticsLogger {

    /**
     * @param message the message you would like logged.
     * @param level Log level to use
     */
    fun log(message: String, level: GodavariSettings.LogLevel) {
        // Nothing is logged until sdkSettings exists with isBuildConfigDebug true.
        val isBuildConfigDebug = Analytics.sdkSettings?.isBuildConfigDebug ?: false

        if (isBuildConfigDebug) {
            // Any level other than these four goes to verbose.
            when (level) {
                GodavariSettings.LogLevel.INFO -> Log.i(TAG, message)
                GodavariSettings.LogLevel.DEBUG -> Log.d(TAG, message)
                GodavariSettings.LogLevel.WARN -> Log.w(TAG, message)
                GodavariSettings.LogLevel.ERROR -> Log.e(TAG, message)
                else -> Log.v(TAG, message)
            }
        }
    }

    companion object {
        private const val TAG: String = "GodavariSDKAnalytics"

    }
}
