/*
 * Reports three plan-screen events (done, launch and login) to two analytics services. Each public
 * track method sends the same event name with the caller's source, first to the tracker and then
 * to the MoEngage helper. Every send catches its own exceptions and only logs them, so a failure
 * in the first service never stops the second and never reaches the caller.
 */
package confetti.dialog

import app.analytics6.AnalyticsTracker
import moengage.MoEngageHelper
import app.util.AttributeStore
import app.util.getLogTag
import app.util.logDebug
import org.json.JSONObject

class PlansAnalytics(
    private val mixpanelHelper: AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper
) {
    /**
     * Used only as the log tag for debug messages about caught exceptions.
     */
    private val tag = PlansAnalytics::class.getLogTag()

    fun trackPlansDone(source: String) {
        sendMixpanelDone(source)
        sendMoEngageDone(source)
    }

    fun trackPlansLaunch(source: String) {
        sendMixpanelLaunch(source)
        sendMoEngageLaunch(source)
    }

    fun trackPlansLogin(source: String) {
        sendMixpanelLogin(source)
        sendMoEngageLogin(source)
    }

    /**
     * Builds a JSON object with a single SOURCE key and sends it together with the tracker's own
     * token.
     */
    private fun sendMixpanelDone(source: String) {
        try {
            val message = JSONObject()
            message.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("ABOUT-BINGE-PLANS-DONE", message, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(tag, e.message)
        }
    }

    private fun sendMixpanelLaunch(source: String) {
        try {
            val message = JSONObject()
            message.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("ABOUT-BINGE-PLANS-LAUNCH", message, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(tag, e.message)
        }
    }

    private fun sendMixpanelLogin(source: String) {
        try {
            val message = JSONObject()
            message.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("ABOUT-BINGE-PLANS-LOGIN", message, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(tag, e.message)
        }
    }

    /**
     * Uses an attribute store instead of JSON, but the same event name and SOURCE key as the
     * matching tracker send, so both services record identical event names.
     */
    private fun sendMoEngageDone(source: String) {
        try {
            val message = AttributeStore()
            message.putAttribute("SOURCE", source)
            moEngageHelper.sendEvent("ABOUT-BINGE-PLANS-DONE", message)
        } catch (e: Exception) {
            logDebug(tag, e.message)
        }
    }

    private fun sendMoEngageLaunch(source: String) {
        try {
            val message = AttributeStore()
            message.putAttribute("SOURCE", source)
            moEngageHelper.sendEvent("ABOUT-BINGE-PLANS-LAUNCH", message)
        } catch (e: Exception) {
            logDebug(tag, e.message)
        }
    }

    private fun sendMoEngageLogin(source: String) {
        try {
            val message = AttributeStore()
            message.putAttribute("SOURCE", source)
            moEngageHelper.sendEvent("ABOUT-BINGE-PLANS-LOGIN", message)
        } catch (e: Exception) {
            logDebug(tag, e.message)
        }
    }
}
