package analytics.core

import android.util.Log
import app.analytics.GodavariSDKSettings

/**
 * Process-wide state of the playback analytics SDK: its settings, whether it is enabled, and its
 * log.
 */
object Analytics {

    private const val TAG: String = "GodavariSDKAnalytics"

    /** Null until the app applies the SDK settings; code reading it falls back to defaults. */
    @get:JvmName("sdkSettingsValue")
    @set:JvmName("sdkSettingsValue")
    var sdkSettings: GodavariSDKSettings? = null

    /** Events are sent only while this is true. */
    @Volatile
    var isEnabled: Boolean = true

    fun getSdkSettings(): GodavariSDKSettings? = sdkSettings

    /** Writes to Logcat only when the settings enable debug logging. */
    fun log(message: String) {
        if (sdkSettings?.isBuildConfigDebug == true) {
            Log.d(TAG, message)
        }
    }
}
