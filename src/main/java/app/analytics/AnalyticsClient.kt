package app.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

/**
 * App events for Facebook. Events are logged only once the Facebook SDK is initialised; before
 * that they are dropped.
 */
class AnalyticsClient private constructor(private val context: Context) {

    private val logger: AppEventsLogger? by lazy {
        if (FacebookSdk.isInitialized()) AppEventsLogger.newLogger(context) else null
    }

    fun logEvent(eventName: String, bundle: Bundle?) {
        logger?.logEvent(eventName, bundle)
    }

    fun logSimpleEvent(eventName: String) {
        logger?.logEvent(eventName)
    }

    companion object {
        fun getInstance(context: Context): AnalyticsClient = AnalyticsClient(context.applicationContext ?: context)
    }
}
