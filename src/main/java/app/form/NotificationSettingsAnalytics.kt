/*
 * Sends notification-setting and raise-request events to analytics services; each public method
 * fans out to one or both injected helpers, and the class keeps no state beyond them and its log
 * tag.
 */
package app.form

import app.analytics6.AnalyticsTracker
import app.util.AttributeStore
import app.util.getLogTag
import app.util.logDebug
import org.json.JSONException
import moengage.MoEngageHelper
import appsflyer.AppsFlyerHelper

class NotificationSettingsAnalytics(
    private val mixpanelHelper: AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper,
    private val appsFlyerHelper: AppsFlyerHelper,
) {
    private val logTag = getLogTag()

    private fun trackRaiseRequestMixpanel() {
        mixpanelHelper.trackEvent("RAISE-REQUEST")
    }

    private fun sendNotificationSetting(
        notificationType: String,
        value: String,
    ) {
        // A JSONException thrown while building the attributes or during the tracking call is
        // logged under this class's tag and dropped, so it never reaches the caller of
        // onNotificationSettingChanged.
        try {
            val attributeStore = AttributeStore()
            attributeStore.putAttribute("NOTIFICATION-TYPE", notificationType)
            attributeStore.putAttribute("ALLOWED", value)
            moEngageHelper.trackEventWithParameters("NOTIFICATION-SETTINGS", attributeStore)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    private fun trackRaiseRequestMoEngage() {
        moEngageHelper.trackEvent("RAISE-REQUEST")
    }

    fun onNotificationSettingChanged(
        notificationType: String,
        value: String,
    ) {
        sendNotificationSetting(notificationType, value)
    }

    /**
     * Records the same event name with the AnalyticsTracker first and then with the MoEngage
     * helper.
     */
    fun raiseRequest() {
        trackRaiseRequestMixpanel()
        trackRaiseRequestMoEngage()
    }
}
