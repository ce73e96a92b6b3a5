/*
 * Sends analytics events to Firebase Analytics, after tagging the Firebase user with the helper's
 * id during construction. The three logging methods differ only in preprocessing: one sends a bare
 * name with no parameters, one sanitizes the name and converts the bundle, and one passes both
 * unchanged. Each catches exceptions and only logs them, so analytics failures do not reach
 * callers.
 */
package app.analytics5

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import moengage.MoEngageHelper
import app.util.getLogTag
import app.util.logDebug
import app.util.logException
import app.util.logInfo
import util.sanitizeEventName
import util.toFirebaseBundle

class AnalyticsTracker(
    mContext: Context,
    clevertapHelper: MoEngageHelper
) {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
    private val tag = getLogTag()

    init {

        try {
            // The safe call yields null when the helper returns no instance, and that null is
            // passed to setUserProperty as is.
            val id = clevertapHelper.getCleverTapInstance()?.cleverTapID
            firebaseAnalytics.setUserProperty("ct_objectId", id)

            logInfo(AnalyticsTracker::class.java.simpleName, "Clevertap Id: $id")
        } catch (e: Exception) {
            logException(
                AnalyticsTracker::class.java.simpleName,
                e.localizedMessage,
                e
            )
        }
    }

    fun logSimpleEvent(eventName: String) {
        try {
            logDebug(AnalyticsTracker::class.java.name, "Event: $eventName")
            firebaseAnalytics.logEvent(eventName, null)
        } catch (e: Exception) {
            logDebug(tag, e.message)
        }
    }

    fun logEventWithParams(eventName: String, bundle: Bundle? = null) {
        try {
            logDebug(AnalyticsTracker::class.java.name, "Event: $eventName, Param: $bundle")
            // The conversion runs even when bundle is null, since toFirebaseBundle is called on
            // the nullable value.
            firebaseAnalytics.logEvent(sanitizeEventName(eventName), bundle.toFirebaseBundle())
        } catch (e: Exception) {
            logDebug(tag, e.message)
        }
    }

    fun logEventRaw(eventName: String, bundle: Bundle?) {
        try {
            logDebug(AnalyticsTracker::class.java.name, "Event: $eventName, Param: $bundle")
            firebaseAnalytics.logEvent(eventName, bundle)
        } catch (e: Exception) {
            logDebug(tag, e.message)
        }
    }
}
