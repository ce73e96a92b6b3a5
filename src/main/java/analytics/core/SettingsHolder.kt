/*
 * Keeps the SDK settings and the app session info together; applySettings replaces the settings
 * here and in Analytics, then sets the device id.
 */
package analytics.core

import android.app.Application
import app.analytics.GodavariSDKSettings

class SettingsHolder(application: Application?) {
    val metadataUtils = AppSessionInfo(application)
    val sessionInfo: AppSessionInfo get() = metadataUtils
    /**
     * Default settings until applySettings runs.
     */
    var sdkSettings = GodavariSDKSettings()

    fun getAppInfo() = metadataUtils
    fun getSettings() = sdkSettings

    fun applySettings(settings: GodavariSDKSettings, deviceId: String) {
        sdkSettings = settings
        Analytics.sdkSettings = settings
        metadataUtils.setDeviceId(deviceId)
    }
}
