/*
 * Wraps the shared analytics client so that event logging never throws to callers. Failures are
 * caught, and only their message is logged at debug level.
 */
package app.analytics4

import app.analytics.AnalyticsClient
import android.content.Context
import android.os.Bundle
import app.util.formatEventName
import app.util.getLogTag
import app.util.logDebug

class EventTracker(mContext: Context) {
    private val tracker = AnalyticsClient.getInstance(mContext)
    private val tag = getLogTag()

    fun logEvent(eventName: String, bundle: Bundle? = null) {
        try {
            tracker.logEvent(formatEventName(eventName), bundle)
        } catch (e: Exception) {
            logDebug(tag, e.message)
        }
    }

    fun logEventOnly(eventName: String) {
        try {
            // Unlike logEvent, the name is sent unformatted and no bundle is attached.
            tracker.logSimpleEvent(eventName)
        } catch (e: Exception) {
            logDebug(tag, e.message)
        }
    }
}
