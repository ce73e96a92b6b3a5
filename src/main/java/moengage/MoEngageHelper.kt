package moengage

import android.content.Context
import app.analytics7.CommonAnalyticsPropertyModel
import app.util.AttributeStore
import com.torlalin.binge.data.networking.models.response.LoginResponse
import java.util.Date

/**
 * The app's MoEngage wrapper. The MoEngage SDK is not part of this build: each call builds the
 * event's attributes, or the user attribute, as the SDK would get them and hands them to nothing.
 */
class MoEngageHelper(private val context: Context) {

    private val userAttributes = HashMap<String, Any?>()

    fun trackEvent(eventName: String, attributeStore: AttributeStore? = null) {
        send(eventName, HashMap(attributeStore?.attributes ?: emptyMap()))
    }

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
        send(eventName, hashMapOf("VALUES" to values))
    }

    fun setUserAttribute(key: String, value: Any?) {
        userAttributes[key] = value
    }

    fun setIntAttribute(key: String, value: Int) = setUserAttribute(key, value)

    fun setDateAttribute(key: String, value: Date) = setUserAttribute(key, value)

    fun setUserProfile(sid: String?, subscription: LoginResponse.BingeSubscription?, packType: String?,
                       burnRateType: String?, commonAnalyticsProperty: CommonAnalyticsPropertyModel) {
        setUserAttribute("SID", sid)
        setUserAttribute("PACK-TYPE", packType)
        setUserAttribute("BURN-RATE-TYPE", burnRateType)
        setUserAttribute("SUBSCRIPTION", subscription?.toString())
        setUserAttribute("PLATFORM", commonAnalyticsProperty.platform)
        setUserAttribute("PRODUCT-NAME", commonAnalyticsProperty.productName)
        setUserAttribute("PACK-AMOUNT", commonAnalyticsProperty.packAmount)
    }

    fun trackLogin(loginId: String, user: LoginResponse.BingeSubscription) {
        setUserAttribute("UNIQUE-ID", loginId)
        trackEvent("LOGIN")
    }

    /** Where the SDK would push its queued events; nothing is queued here. */
    fun flush() {
    }

    /** Where the MoEngage SDK would record the event; it is not in this build, so nothing is sent. */
    private fun send(eventName: String, attributes: HashMap<String, Any?>) {
    }
}
