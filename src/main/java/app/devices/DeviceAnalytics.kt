/*
 * Reports device-management screen events to a MoEngage helper and a Mixpanel tracker. The exit,
 * skip and view methods each send a MoEngage event built from attributes first, then a JSON
 * payload to the tracker. Each send sits in its own try, so a failure in the first does not stop
 * the second. MoEngage JSON errors are logged, and tracker exceptions are caught and dropped. The
 * only state is the two helpers and a log tag, so the methods can be called in any order.
 */
package app.devices

import moengage.MoEngageHelper
import app.analytics6.AnalyticsTracker
import app.util.AttributeStore
import app.util.getLogTag
import app.util.logDebug
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class DeviceAnalytics(
    private val mixpanelHelper: AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper
) {
    private val logTag: String = getLogTag()

    /**
     * Sends the bare MoEngage event with no attributes.
     */
    private fun trackListDevices() {
        moEngageHelper.trackEvent("LIST-DEVICES")
    }

    /**
     * SOURCE is upper-cased for MoEngage only, and the tracker gets it as given. A null platform
     * or login mode leaves that key out of the JSON, because JSONObject.put with a null value
     * removes the key.
     */
    fun trackListingExit(source: String, sourcePlatform: String?, loginMode: String?) {
        try {
            val eventParams = AttributeStore()
            eventParams.putAttribute("SOURCE", source.uppercase(Locale.ROOT))
            moEngageHelper.trackEventWithParams("DEVICE-LISTING-EXIT", eventParams)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
        try {
            val obj = JSONObject()
            obj.put("SOURCE", source);
            obj.put("SOURCE-PLATFORM", sourcePlatform)
            obj.put("LOGIN-MODE", loginMode)
            mixpanelHelper.trackEventWithParameters(
                "DEVICE-LISTING-EXIT",
                obj,
                mixpanelHelper.getTokenMixpanel()
            )
        } catch (_: Exception) {

        }
    }

    /**
     * Same pattern as trackListingExit, under the DEVICE-LIMIT-SKIP event name.
     */
    fun trackLimitSkip(source: String, sourcePlatform: String?, loginMode: String?) {
        try {
            val eventParams = AttributeStore()
            eventParams.putAttribute("SOURCE", source.uppercase(Locale.ROOT))
            moEngageHelper.trackEventWithParams("DEVICE-LIMIT-SKIP", eventParams)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
        try {
            val obj = JSONObject()
            obj.put("SOURCE", source);
            obj.put("SOURCE-PLATFORM", sourcePlatform)
            obj.put("LOGIN-MODE", loginMode)
            mixpanelHelper.trackEventWithParameters(
                "DEVICE-LIMIT-SKIP",
                obj,
                mixpanelHelper.getTokenMixpanel()
            )
        } catch (_: Exception) {

        }
    }

    /**
     * SOURCE is sent here without upper-casing. The plain tracker instance gets only SOURCE and
     * DEVICE-LIST, and the token instance also gets platform and login mode. Both tracker calls
     * share one try, so if the first throws, the second is skipped.
     */
    fun trackListingView(
        source: String,
        deviceAliases: String,
        sourcePlatform: String?,
        loginMode: String?
    ) {
        try {
            val eventParams = AttributeStore()
            eventParams.putAttribute("SOURCE", source)
            eventParams.putAttribute("DEVICE-LIST", deviceAliases)
            moEngageHelper.trackEventWithParams("DEVICE-LISTING-VIEW", eventParams)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
        try {
            val obj = JSONObject()
            obj.put("SOURCE", source)
            obj.put("DEVICE-LIST", deviceAliases)
            mixpanelHelper.trackEventWithParameters(
                "DEVICE-LISTING-VIEW",
                obj,
                mixpanelHelper.getMixpanel()
            )
            val tokenObj = JSONObject()
            tokenObj.put("SOURCE", source)
            tokenObj.put("DEVICE-LIST", deviceAliases)
            tokenObj.put("SOURCE-PLATFORM", sourcePlatform)
            tokenObj.put("LOGIN-MODE", loginMode)
            mixpanelHelper.trackEventWithParameters(
                "DEVICE-LISTING-VIEW",
                tokenObj,
                mixpanelHelper.getTokenMixpanel()
            )
        } catch (_: Exception) {

        }
    }

    /**
     * Records only the LIST-DEVICES MoEngage event, and the sid value is not passed on.
     */
    fun onSidReceived(sid: String) {
        trackListDevices()
    }

    /** Ties the MoEngage user to the mobile number that logged in. */
    fun setUserIdentity(rmn: String?, context: android.content.Context) = moEngageHelper.setUserAttribute("RMN", rmn)

    /**
     * Sends to the token tracker instance only, with no MoEngage event.
     */
    fun trackDeviceRemoveConfirm(
        source: String,
        deviceList: List<String>,
        sourcePlatform: String?,
        loginMode: String?
    ) {
        try {
            val obj = JSONObject()
            obj.put("SOURCE", source)
            // A single device is keyed DEVICE-REMOVED, and several get one-based keys. For
            // example, three devices give DEVICE-REMOVED-1, DEVICE-REMOVED-2 and DEVICE-REMOVED-3.
            // An empty list adds no device key.
            deviceList.forEachIndexed { index, s ->
                if (deviceList.size == 1) {
                    obj.put("DEVICE-REMOVED", s)
                } else {
                    obj.put("DEVICE-REMOVED-${index.inc()}", s)
                }
            }
            obj.put("SOURCE-PLATFORM", sourcePlatform)
            obj.put("LOGIN-MODE", loginMode)
            mixpanelHelper.trackEventWithParameters(
                "DEVICE-REMOVE-CONFIRM",
                obj,
                mixpanelHelper.getTokenMixpanel()
            )
        } catch (_: Exception) {

        }
    }
}
