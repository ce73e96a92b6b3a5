/*
 * Sends profile-related analytics events to two trackers: the helper holding two Mixpanel
 * instances (mixpanel and tokenMixpanel) and MoEngage. Each public method calls private reporters
 * in a fixed order, Mixpanel first and MoEngage second. Each reporter builds its own payload,
 * either a JSONObject or an AttributeStore, and sends it. Reporters that wrap their work in try
 * keep a failure from stopping the later MoEngage call.
 */
package analytics.bridge

import app.analytics6.AnalyticsTracker
import moengage.MoEngageHelper
import org.json.JSONException
import org.json.JSONObject
import app.analytics7.CommonAnalyticsPropertyModel
import app.util.AttributeStore
import app.util.getLogTag
import app.util.logDebug

class ProfileSyncRouter(
    private val mixpanelHelper: AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper,
) {
    private val logTag = getLogTag()

    fun trackCommonAnalytics(gcifPID: String?, commonAnalyticsProperty: CommonAnalyticsPropertyModel) {
        // Identifies the user only on tokenMixpanel. Nothing is sent to mixpanel or MoEngage.
        mixpanelHelper.identifyUser(gcifPID, mixpanelHelper.tokenMixpanel, commonAnalyticsProperty)
    }

    /**
     * Sent only to MoEngage. No Mixpanel event is produced.
     */
    fun editProfile() = editProfileMoEngage()
    /**
     * The sid reaches only MoEngage, while source platform and login mode reach only Mixpanel.
     */
    fun maxDeviceLimit(sid: String, mixpanelSourcePlatform: String?, mixpanelLogin: String?) {
        reportMaxDeviceLimitMixpanel(sid, mixpanelSourcePlatform, mixpanelLogin)
        reportMaxDeviceLimitMoEngage(sid)
    }

    fun switchProfile(baId: String) {
        reportSwitchProfileMixpanel(baId)
        switchProfileMoEngage(baId)
    }

    fun updateProfile() {
        updateProfileMixpanel()
        updateProfileMoEngage()
    }

    //region private functions--------------------------------------------
    private fun reportMaxDeviceLimitMixpanel(sid: String?, mixpanelSourcePlatform: String?, mixpanelLogin: String?) {
        try {
            val eventParam = JSONObject()
            // In org.json, put with a null value removes the key, so a null platform or login mode
            // is left out of the event rather than sent as null.
            eventParam.put("SOURCE-PLATFORM", mixpanelSourcePlatform)
            eventParam.put("LOGIN-MODE", mixpanelLogin)
            mixpanelHelper.trackEventWithParameters(
                "MAX-DEVICE-LIMIT",
                eventParam,
                mixpanelHelper.tokenMixpanel
            )
        } catch (e: JSONException) {
            // Only JSONException is caught here, so other exceptions from the tracker propagate
            // and the MoEngage report is skipped.
            logDebug(logTag, e.message)
        }
    }

    private fun reportSwitchProfileMixpanel(baId: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("TO-BAID", baId)
            mixpanelHelper.trackEventWithParameters(
                eventName = "SWITCH-PROFILE",
                jsonObject = jsonObject,
                specificMixpanel = mixpanelHelper.mixpanel
            )
            // The same JSONObject goes to a second instance. If the first send throws, this one is
            // skipped and the error is swallowed.
            mixpanelHelper.trackEventWithParameters(
                eventName = "SWITCH-PROFILE",
                jsonObject = jsonObject,
                specificMixpanel = mixpanelHelper.tokenMixpanel
            )
        } catch (ignore: Exception) {
        }
    }

    private fun updateProfileMixpanel() {
        mixpanelHelper.trackEvent("UPDATE-PROFILE", mixpanelHelper.mixpanel)
        // There is no try, so an exception from either call leaves updateProfile before MoEngage
        // is reached.
        mixpanelHelper.trackEvent("UPDATE-PROFILE", mixpanelHelper.tokenMixpanel)
    }

    private fun editProfileMoEngage() {
        moEngageHelper.trackEvent("EDIT-PROFILE")
    }

    private fun reportMaxDeviceLimitMoEngage(sid: String?) {
        try {
            val attributeStore = AttributeStore()
            attributeStore.putAttribute("SID", sid)
            moEngageHelper.trackEventWithAttributes("MAX-DEVICE-LIMIT", attributeStore)
        } catch (e: Exception) {
            // Catches any Exception and logs only its message.
            logDebug(logTag, e.message)
        }
    }

    private fun switchProfileMoEngage(baId: String?) {
        try {
            val attributeStore = AttributeStore()
            attributeStore.putAttribute("TO-BAID", baId)
            moEngageHelper.trackEventWithAttributes("SWITCH-PROFILE", attributeStore)
        } catch (ignore: Exception) {
        }
    }

    private fun updateProfileMoEngage() {
        moEngageHelper.trackEvent("UPDATE-PROFILE")
    }
    //endregion
}
