/*
 * Once registered on the application, these callbacks run for each of its activities. On creation
 * and on start, they point CleverTap's notification-click listener at that activity and install a
 * push amp listener that does nothing. A clicked notification's payload is flattened into a string
 * Bundle and handed to NotificationHandler with that activity. Resume and pause are forwarded to
 * CleverTap, and on resume the activity's intent is checked for push template extras so the
 * matching notification can be cancelled. The listenerActivity field records the last activity
 * given the click listener, so destroying that activity clears the listener.
 */
package app.push

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.util.logException
import app.util.logInfo
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener
import com.clevertap.android.sdk.pushnotification.amp.CTPushAmpListener
import com.torlalin.binge.ui.base.MyApp
import ui.NotificationHandler

class PushNotificationLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Routes a clicked notification's payload through NotificationHandler, using the activity this
     * listener was created for; a null payload does nothing.
     */
    class PushPayloadCallback(private val activity: Activity) : CTPushNotificationListener {
        override fun onNotificationClickedPayloadReceived(payload: java.util.HashMap<String, Any>?) {
            System.out.print("djfkd")
            val pushPayLoad = Bundle()
            payload?.let {
                for ((key, value) in it) {
                    // Each value is stored with toString, so numbers and nested objects reach the
                    // handler as text; for example, the number 5 becomes "5".
                    pushPayLoad.putString(key, value.toString())
                }
                NotificationHandler().handle(activity, pushPayLoad)
            }
        }
    }


    private val TAG = PushNotificationLifecycleCallbacks::class.java.simpleName

    private var listenerActivity: Activity? = null

    fun register(application: MyApp) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        attachCleverTapCallbacks(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        attachCleverTapCallbacks(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        CleverTapAPI.onActivityResumed(activity)

        // ✅ Dismiss push template notification on activity resume
        dismissPushTemplateNotification(activity)

    }


    /**
     * Cancels the notification named in the activity's intent extras
     * for the rating and product display push templates.
     */
    private fun dismissPushTemplateNotification(activity: Activity) {
        try {
            val intent: Intent? = activity.intent
            val bundle = intent?.extras

            // Only intents carrying pt_id are handled; both templates read notificationId with
            // getInt, which gives 0 when the key is absent.
            if (bundle != null && bundle.containsKey("pt_id")) {

                // ✅ RATING template
                if (bundle.getString("pt_id") == "pt_rating") {
                    val notificationId = bundle.getInt("notificationId")
                    val notificationManager =
                        activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(notificationId)
                }

                // ✅ PRODUCT DISPLAY template
                if (bundle.getString("pt_id") == "pt_product_display") {
                    val notificationId = bundle.getInt("notificationId")
                    val notificationManager =
                        activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(notificationId)
                }
            }
        } catch (e: Exception) {
            logException(TAG, "dismissPushTemplateNotification", e)
        }
    }


    override fun onActivityPaused(activity: Activity) {
        // CleverTap's pause hook takes no activity, unlike the resume hook above.
        CleverTapAPI.onActivityPaused()
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check lets a later activity that has already taken over the listener keep
        // it.
        if (listenerActivity === activity) {
            CleverTapAPI.getDefaultInstance(activity)?.setCTPushNotificationListener(null)
            listenerActivity = null
        }
    }
    class NoOpBundleCallback : CTPushAmpListener {
        override fun onPushAmpPayloadReceived(extras: Bundle?) {

        }
    }

    private fun attachCleverTapCallbacks(activity: Activity) {

        logInfo("djfkdfds", activity.toString())
        // 1) Push payload callback for clicked notifications
        CleverTapAPI.getDefaultInstance(activity)
            ?.setCTPushNotificationListener(
                PushPayloadCallback(activity)
            )
        // Remembered so that onActivityDestroyed can tell whether this activity still owns the
        // click listener.
        listenerActivity = activity

        // 2) Bundle callback that does nothing
        CleverTapAPI.getDefaultInstance(activity)?.setCTPushAmpListener(
            NoOpBundleCallback()
        )
    }

}
