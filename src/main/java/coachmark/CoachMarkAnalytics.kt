/*
 * Sends coach-mark analytics events through the AnalyticsTracker: displayed, icon click and
 * outside click. Each public record method hands off to a private tracker that builds a JSON
 * object with the same three fields and posts it under its own event name with the tracker's
 * Mixpanel token.
 */
package coachmark

import app.analytics6.AnalyticsTracker
import org.json.JSONObject
import app.util.getLogTag
import app.util.logDebug

/**
 * Analytics for coach mark interactions via Mixpanel.
 */
class CoachMarkAnalytics(private val mixpanelHelper: AnalyticsTracker) {

    /**
     * Tag used for the debug logs that report failures in the tracking methods.
     */
    private val logTag = getLogTag()

    private fun trackDisplayed(coachMarkName: String, source: String, displayCount: Int) {
        try {
            // Every event carries the same keys: coach mark name, source screen and display count.
            val params = JSONObject().apply {
                put("COACH-MARK-NAME", coachMarkName)
                put("SOURCE", source)
                put("DISPLAY-COUNT", displayCount)
            }
            mixpanelHelper.trackEventWithParameters(
                "COACH-MARK-DISPLAYED",
                params,
                mixpanelHelper.getTokenMixpanel(),
            )
        } catch (e: Exception) {
            // Any exception from building the JSON or from the tracker is caught and only logged
            // at debug level, so a tracking failure never reaches the caller.
            logDebug(logTag, e.message)
        }
    }

    private fun trackIconClick(coachMarkName: String, source: String, displayCount: Int) {
        try {
            val params = JSONObject().apply {
                put("COACH-MARK-NAME", coachMarkName)
                put("SOURCE", source)
                put("DISPLAY-COUNT", displayCount)
            }
            mixpanelHelper.trackEventWithParameters(
                "COACH-MARK-ICON-CLICK",
                params,
                mixpanelHelper.getTokenMixpanel(),
            )
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    private fun trackOutsideClick(coachMarkName: String, source: String, displayCount: Int) {
        try {
            val params = JSONObject().apply {
                put("COACH-MARK-NAME", coachMarkName)
                put("SOURCE", source)
                put("DISPLAY-COUNT", displayCount)
            }
            mixpanelHelper.trackEventWithParameters(
                "COACH-MARK-OUTSIDE-CLICK",
                params,
                mixpanelHelper.getTokenMixpanel(),
            )
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The public entry points pass their arguments straight to the private trackers unchanged.
     */
    fun recordDisplayed(coachMarkName: String, source: String, displayCount: Int) {
        trackDisplayed(coachMarkName, source, displayCount)
    }

    fun recordIconClick(coachMarkName: String, source: String, displayCount: Int) {
        trackIconClick(coachMarkName, source, displayCount)
    }

    fun recordOutsideClick(coachMarkName: String, source: String, displayCount: Int) {
        trackOutsideClick(coachMarkName, source, displayCount)
    }
}
