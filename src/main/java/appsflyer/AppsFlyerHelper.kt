package appsflyer

import android.content.Context
import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics6.AnalyticsTracker
import java.util.UUID

/**
 * The app's AppsFlyer wrapper: in-app events and the install attribution (conversion data). The
 * AppsFlyer SDK is not part of this build: events are built and handed to nothing, and no
 * conversion data arrives, so every attribution lookup gives null.
 */
class AppsFlyerHelper(
    private val context: Context,
    private val sharedPrefs: SessionStore,
    private val mixpanelHelper: AnalyticsTracker,
    private val dataStorePrefs: UserLocalStore,
) {
    private val appsFlyerId: String = UUID.randomUUID().toString()

    /** Install attribution as the SDK's conversion listener would deliver it. */
    val data = HashMap<String, Any?>()

    fun getAppsFlyerId(): String = appsFlyerId

    fun getAttribution(key: String): String? = data[key]?.toString()

    fun getAttributionValue(key: String): String? = getAttribution(key)

    fun getAttribute(key: String): String? = getAttribution(key)

    fun getConversionData(key: String): String? = getAttribution(key)

    fun trackEvent(eventName: String?, eventValues: Map<String, Any?>? = null) {
        send(eventName, HashMap(eventValues ?: emptyMap()))
    }

    fun trackEventWithValues(eventName: String?, eventValues: Map<String, Any?>?) = trackEvent(eventName, eventValues)

    fun logAppsFlyerEvent(eventName: String?, eventValues: Map<String, Any?>?) = trackEvent(eventName, eventValues)

    fun logAppsFlyerSignUp(eventName: String?, eventValues: Map<String, Any?>?) = trackEvent(eventName, eventValues)

    fun reset() = data.clear()

    fun trackLogin() = trackEvent("af_login")

    fun trackSubscription() = trackEvent("af_subscribe")

    /** Where the AppsFlyer SDK would log the event; it is not in this build, so nothing is sent. */
    private fun send(eventName: String?, eventValues: HashMap<String, Any?>) {
    }
}
