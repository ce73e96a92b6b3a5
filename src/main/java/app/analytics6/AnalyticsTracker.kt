/*
 * Keeps the state of two analytics projects in memory and turns tracking calls into logged
 * payloads. registerSuperProperty writes each key to both projects, people properties go to the
 * project the caller names (mixpanel by default), and group properties live only on tokenMixpanel.
 * One private mapper flattens the common-property model, and its key set feeds super, people and
 * group properties alike, so a key added there shows up in all three. Nothing is persisted: a new
 * tracker starts with empty properties and random ids.
 */
package app.analytics6

import android.content.Context
import android.net.Uri
import app.analytics7.CommonAnalyticsPropertyModel
import com.torlalin.binge.data.networking.models.response.LoginResponse
import org.json.JSONObject
import java.util.UUID

/**
 * The app's Mixpanel wrapper. Events go to one of two Mixpanel projects, [mixpanel] and
 * [tokenMixpanel]. The Mixpanel SDK is not part of this build: each call builds the properties an
 * event would carry (its own ones merged over the project's super properties) and writes them to
 * the log alone.
 */
class AnalyticsTracker(private val context: Context) {

    /** One Mixpanel project: its super properties and the id its events are sent under. */
    class Instance(val name: String) {
        val superProperties = JSONObject()
        val peopleProperties = JSONObject()
        val groupProperties = HashMap<String, JSONObject>()
        /**
         * Random per instance, so it changes with each new tracker until identifyUser sets an id.
         */
        var distinctId: String = UUID.randomUUID().toString()
    }

    /**
     * The JvmName moves the generated getter off getMixpanel, which the explicit function below
     * already uses; without it the two JVM signatures would clash.
     */
    @get:JvmName("mixpanelInstance")
    val mixpanel = Instance("mixpanel")

    @get:JvmName("tokenMixpanelInstance")
    val tokenMixpanel = Instance("tokenMixpanel")

    fun getMixpanel(): Instance = mixpanel

    fun getTokenMixpanel(): Instance = tokenMixpanel

    fun getDistinctId2(specificMixpanel: Instance): String = specificMixpanel.distinctId

    /**
     * Defaults to mixpanel; the token-project helpers below pass tokenMixpanel explicitly.
     */
    fun trackEvent(eventName: String?, specificMixpanel: Instance = mixpanel) {
        trackEventWithParameters(eventName, null, specificMixpanel)
    }

    fun trackEventWithParameters(eventName: String?, jsonObject: JSONObject?, specificMixpanel: Instance = mixpanel) {
        val properties = JSONObject()
        // Super properties go in first and event keys after, so a shared key takes the event's
        // value: super PLATFORM=android with event PLATFORM=tv logs PLATFORM=tv.
        specificMixpanel.superProperties.keys().forEach { properties.put(it, specificMixpanel.superProperties.opt(it)) }
        // A null jsonObject adds nothing, leaving just the super properties.
        jsonObject?.keys()?.forEach { properties.put(it, jsonObject.opt(it)) }
        send(specificMixpanel, eventName, properties)
    }

    /** LOGIN-ENTER and the like go to the token project. */
    fun sendTrackedEvent(eventName: String?, jsonObject: JSONObject?) {
        trackEventWithParameters(eventName, jsonObject, tokenMixpanel)
    }

    fun sendPlainEvent(eventName: String?) {
        trackEvent(eventName, tokenMixpanel)
    }

    /**
     * org.json drops a key put with null, so registering null removes the super property from both
     * projects.
     */
    fun registerSuperProperty(key: String, value: Any?) {
        mixpanel.superProperties.put(key, value)
        tokenMixpanel.superProperties.put(key, value)
    }

    /**
     * Headers are ordinary super properties, so they ride on every later event of both projects.
     */
    fun setHeader(key: String, value: String) = registerSuperProperty(key, value)

    fun registerCommonProperties(commonAnalyticsProperty: CommonAnalyticsPropertyModel) {
        // Model fields that are null never reach registerSuperProperty, so an older value under
        // that key stays registered.
        commonProperties(commonAnalyticsProperty).let { common ->
            common.keys().forEach { registerSuperProperty(it, common.opt(it)) }
        }
    }

    fun updateCommonProperties(commonAnalyticsProperty: CommonAnalyticsPropertyModel) {
        registerCommonProperties(commonAnalyticsProperty)
    }

    fun setPeopleProperty(key: String, value: Any?, specificMixpanel: Instance = mixpanel) {
        specificMixpanel.peopleProperties.put(key, value)
    }

    fun setPeopleDateProperty(key: String, value: String?) {
        setPeopleProperty(key, value, tokenMixpanel)
    }

    /**
     * An explicit id wins over the model's mixpanelId; if both are null the current distinctId,
     * maybe still the random one, is kept.
     */
    fun identifyUser(id: String?, specificMixpanel: Instance, commonAnalyticsProperty: CommonAnalyticsPropertyModel) {
        (id ?: commonAnalyticsProperty.mixpanelId)?.let { specificMixpanel.distinctId = it }
        // Common properties go to both projects, not only the one identified.
        registerCommonProperties(commonAnalyticsProperty)
    }

    fun setPeopleProfile(subscription: LoginResponse.BingeSubscription?, specificMixpanel: Instance,
                         firstAppLaunchTimeInUTC: String, commonAnalyticsProperty: CommonAnalyticsPropertyModel) {
        // These two are written before the common keys, so a common key of the same name would
        // replace them; a null subscription removes SUBSCRIPTION.
        setPeopleProperty("FIRST-APP-LAUNCH", firstAppLaunchTimeInUTC, specificMixpanel)
        setPeopleProperty("SUBSCRIPTION", subscription?.toString(), specificMixpanel)
        val common = commonProperties(commonAnalyticsProperty)
        common.keys().forEach { setPeopleProperty(it, common.opt(it), specificMixpanel) }
    }

    fun setGroupProfile(groupKey: String, groupId: String, subscription: LoginResponse.BingeSubscription?,
                        firstAppLaunchTimeInUTC: String, commonAnalyticsProperty: CommonAnalyticsPropertyModel) {
        setGroupProperty("FIRST-APP-LAUNCH", firstAppLaunchTimeInUTC, groupKey, groupId)
        setGroupProperty("SUBSCRIPTION", subscription?.toString(), groupKey, groupId)
        val common = commonProperties(commonAnalyticsProperty)
        common.keys().forEach { setGroupProperty(it, common.opt(it), groupKey, groupId) }
    }

    fun setGroupProperty(key: String, value: Any?, groupKey: String, groupId: String) {
        // Key and id are joined with a colon: groupKey plan and id 42 share the entry plan:42,
        // created on its first property.
        tokenMixpanel.groupProperties.getOrPut("$groupKey:$groupId") { JSONObject() }.put(key, value)
    }

    fun trackUtmParameters(intentData: Uri?, utmSource: String, utmMedium: String, utmCampaign: String,
                           utmContent: String, utmTerm: String) {
        val properties = JSONObject()
        // A null Uri is dropped by put, so the DEEPLINK event then has no DEEPLINK-URL.
        properties.put("DEEPLINK-URL", intentData?.toString())
        properties.put("UTM-SOURCE", utmSource)
        properties.put("UTM-MEDIUM", utmMedium)
        properties.put("UTM-CAMPAIGN", utmCampaign)
        properties.put("UTM-CONTENT", utmContent)
        properties.put("UTM-TERM", utmTerm)
        trackEventWithParameters("DEEPLINK", properties, tokenMixpanel)
    }

    private fun commonProperties(model: CommonAnalyticsPropertyModel): JSONObject {
        val properties = JSONObject()
        // Null model fields are left out, so the result holds only the fields that are set.
        properties.put("MIXPANEL-ID", model.mixpanelId)
        properties.put("RMN", model.rmn)
        properties.put("SID", model.sid)
        properties.put("DEVICE-ID", model.deviceId)
        properties.put("CID", model.cid)
        properties.put("PLATFORM", model.platform)
        properties.put("SUBSCRIPTION-ACTIVE", model.subscriptionActive)
        properties.put("DTH-CATEGORY", model.dthCategory)
        properties.put("BILLING-SYSTEM", model.billingSystem)
        properties.put("PACK-TYPE", model.subscriptionPackType)
        properties.put("PRODUCT-NAME", model.productName)
        properties.put("PACK-CATEGORY", model.packCategory)
        properties.put("PACK-AMOUNT", model.packAmount)
        properties.put("PRODUCT-ID", model.productId)
        properties.put("APPLE-MUSIC-STATUS", model.appleMusicMixpanelStatus)
        return properties
    }

    /**
     * Where the Mixpanel SDK would queue the event (it drops events without a name); the SDK is
     * not in this build, so nothing is sent: the event is only written to the log, as the SDK's
     * debug log shows it.
     */
    private fun send(specificMixpanel: Instance, eventName: String?, properties: JSONObject) {
        if (eventName != null) android.util.Log.d("Mixpanel", "${specificMixpanel.name} $eventName $properties")
    }
}
