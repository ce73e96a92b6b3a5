/*
 * Logs the change-password screen, success and failure to the default mixpanel project; a failure
 * carries its message under REASON.
 */
package app.api

import app.analytics6.AnalyticsTracker
import moengage.MoEngageHelper

/** Analytics of the change-password screen. */
class ApiClient(private val mixpanelHelper: AnalyticsTracker, private val moEngageHelper: MoEngageHelper) {
    fun trackScreen() = mixpanelHelper.trackEvent("CHANGE-PASSWORD")

    fun trackError(message: String) = mixpanelHelper.trackEventWithParameters("CHANGE-PASSWORD-FAILED", org.json.JSONObject().put("REASON", message))

    fun trackSuccess() = mixpanelHelper.trackEvent("CHANGE-PASSWORD-SUCCESS")
}
