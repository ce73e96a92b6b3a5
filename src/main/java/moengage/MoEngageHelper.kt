/*
 * Sends app events and user profile attributes to CleverTap, and keeps a small private preferences
 * file. Every tracking method ends in send, which drops null attribute values before pushEvent.
 * Each profile attribute goes out in its own pushProfile call. The CleverTap instance is looked up
 * again on each call, and when there is none the calls do nothing.
 */
package moengage

import android.content.Context
import app.analytics7.CommonAnalyticsPropertyModel
import app.util.AttributeStore
import com.clevertap.android.sdk.CleverTapAPI
import com.torlalin.binge.data.networking.models.response.LoginResponse
import java.util.Date

/**
 * The app's engagement wrapper (the DI module also hands it out as the CleverTap helper): events
 * and user attributes go to the CleverTap instance of this app, when there is one.
 */
class MoEngageHelper(private val context: Context) {

    /**
     * Not cached, so a null result on one call does not stop later calls from reaching an
     * instance.
     */
    fun getCleverTapInstance(): CleverTapAPI? = CleverTapAPI.getDefaultInstance(context)

    fun trackEvent(eventName: String, attributeStore: AttributeStore? = null) {
        // A null store, or a store with null attributes, sends the event with no properties.
        send(eventName, HashMap(attributeStore?.attributes ?: emptyMap()))
    }

    /**
     * This method and the aliases below it behave exactly like trackEvent.
     */
    fun trackEventWithAttributes(eventName: String, attributeStore: AttributeStore?) =
        trackEvent(eventName, attributeStore)

    fun trackEventWithParams(eventName: String, attributeStore: AttributeStore?) =
        trackEvent(eventName, attributeStore)

    fun trackEventWithParameters(eventName: String, attributeStore: AttributeStore?) =
        trackEvent(eventName, attributeStore)

    fun sendEvent(eventName: String, attributeStore: AttributeStore? = null) =
        trackEvent(eventName, attributeStore)

    fun sendEventWithAttributes(eventName: String, attributeStore: AttributeStore?) =
        trackEvent(eventName, attributeStore)

    fun trackSimpleEvent(eventName: String) = trackEvent(eventName)

    fun trackListEvent(eventName: String, values: String) {
        // The whole string is sent as the single VALUES property.
        send(eventName, hashMapOf("VALUES" to values))
    }

    fun setUserAttribute(key: String, value: Any?) {
        // A null value is pushed as an empty string, because the map does not accept nulls.
        getCleverTapInstance()?.pushProfile(hashMapOf<String, Any>(key to (value ?: "")))
    }

    fun setIntAttribute(key: String, value: Int) = setUserAttribute(key, value)

    fun setDateAttribute(key: String, value: Date) = setUserAttribute(key, value)

    fun setUserProfile(sid: String?, subscription: LoginResponse.BingeSubscription?, packType: String?,
                       burnRateType: String?, commonAnalyticsProperty: CommonAnalyticsPropertyModel) {
        setUserAttribute("SID", sid)
        setUserAttribute("PACK-TYPE", packType)
        setUserAttribute("BURN-RATE-TYPE", burnRateType)
        // The subscription is sent as its toString text; a null subscription ends up as an empty
        // string.
        setUserAttribute("SUBSCRIPTION", subscription?.toString())
        setUserAttribute("PLATFORM", commonAnalyticsProperty.platform)
        setUserAttribute("PRODUCT-NAME", commonAnalyticsProperty.productName)
        setUserAttribute("PACK-AMOUNT", commonAnalyticsProperty.packAmount)
    }

    fun trackLogin(loginId: String, user: LoginResponse.BingeSubscription) {
        // Only the login id is sent, under the Identity key.
        getCleverTapInstance()?.onUserLogin(hashMapOf<String, Any>("Identity" to loginId))
    }

    /**
     * Resolved again on each use; the file is private to the app.
     */
    private val prefs get() = context.getSharedPreferences("moengage", Context.MODE_PRIVATE)

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun clearPreferences() = prefs.edit().clear().apply()

    /** Removes the profile attributes [setUserProfile] pushed. */
    fun clearUserData() {
        // These keys must stay in step with the ones setUserProfile pushes.
        getCleverTapInstance()?.let { c ->
            listOf("SID", "PACK-TYPE", "BURN-RATE-TYPE", "SUBSCRIPTION", "PLATFORM", "PRODUCT-NAME", "PACK-AMOUNT").forEach(c::removeValueForKey)
        }
    }

    fun flush() {
        getCleverTapInstance()?.flush()
    }

    /** Null attribute values are left out; CleverTap takes no nulls. */
    private fun send(eventName: String, attributes: HashMap<String, Any?>) {
        val values = HashMap<String, Any>()
        // For example, {a=1, b=null} sends only a=1.
        attributes.forEach { (key, value) -> if (value != null) values[key] = value }
        getCleverTapInstance()?.pushEvent(eventName, values)
    }
}
