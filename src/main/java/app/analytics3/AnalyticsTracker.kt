/*
 * Fans single app events and user attributes out to five injected analytics helpers, so callers
 * make one call instead of one per backend. Public methods bundle private per-backend calls.
 * Mixpanel calls usually pass mixpanelHelper.tokenMixpanel. Most paths catch and log exceptions,
 * so a backend failure usually does not reach the caller. Recharge initiation also records the
 * source screen and amount in fromScreen and amount for later reads.
 */
package app.analytics3

import moengage.MoEngageHelper
import appsflyer.AppsFlyerHelper
import app.analytics4.EventTracker
import app.analytics7.CommonAnalyticsPropertyModel
import app.util.AppUtils
import app.util.AttributeStore
import app.util.getLogTag
import app.util.logDebug
import android.net.Uri
import com.torlalin.binge.data.networking.models.response.LoginResponse
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel
import java.util.Date
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

open class AnalyticsTracker(
    private val mixpanelHelper: app.analytics6.AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val firebaseAnalyticsHelper: app.analytics5.AnalyticsTracker,
    private val facebookAnalyticsHelper: EventTracker
) {
    /**
     * Tag used by every logDebug call in the catch blocks below.
     */
    private val logTag = getLogTag()

    // Recharge tracking
    var fromScreen: String = ""
        private set
    var amount: String = ""
        private set

    /**
     * Only trackRechargeInitiate calls this, and it calls it last. So fromScreen and amount stay
     * empty strings until a recharge whose three tracker calls all returned without throwing.
     */
    private fun storeRechargeDetails(fromScreen: String, amount: String) {
        this.fromScreen = fromScreen
        this.amount = amount
    }


    // region AppsFlyer
    private fun trackAppLaunchAppsFlyer() {
        appsFlyerHelper.trackEvent("APP-LAUNCH")
    }

    /**
     * Values are nullable, so a null source is stored as a null map entry instead of being
     * rejected. Any exception is logged, not rethrown.
     */
    private fun trackRechargeAppsFlyer(source: String?, amount: String?) {
        try {
            val properties = HashMap<String, String?>()
            properties["SOURCE"] = source

            appsFlyerHelper.trackEventWithValues("RECHARGE-INITIATE", properties)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }
    // endregion

    // Facebook Analytics
    private fun trackAppLaunchFacebook() {
        facebookAnalyticsHelper.logEventOnly("APP-LAUNCH")
    }

    // region Firebase
    private fun trackAppLaunchFirebase() {
        firebaseAnalyticsHelper.logEventWithParams("APP-LAUNCH")
    }
    // endregion

    // region Mixpanel
    private fun sendEmailToMixpanel(email: String) {
        mixpanelHelper.setPeopleProperty("EMAIL", email, mixpanelHelper.tokenMixpanel)
    }

    /**
     * Each nullable field is turned into an empty string, so a profile with null names still sends
     * all three properties.
     */
    private fun sendProfileToMixpanel(profile: SubscriberProfileListModel.Data) {
        mixpanelHelper.setPeopleProperty(
            "PROFILE-ID", profile.profileId.orEmpty(), mixpanelHelper.tokenMixpanel
        )
        mixpanelHelper.setPeopleProperty(
            "FIRST-NAME", profile.firstName.orEmpty(), mixpanelHelper.tokenMixpanel
        )
        mixpanelHelper.setPeopleProperty(
            "LAST-NAME", profile.lastName.orEmpty(), mixpanelHelper.tokenMixpanel
        )
    }

    /**
     * Only JSONException is caught here. Anything else thrown by trackEventWithParameters goes up
     * to trackRechargeInitiate and stops its later steps.
     */
    private fun trackRechargeMixpanel(source: String, amount: String) {
        try {
            val properties = JSONObject().apply {
                put("SOURCE", source)
                put("AMOUNT", amount)
            }
            mixpanelHelper.trackEventWithParameters("RECHARGE-INITIATE", properties, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The boolean is sent as the string YES or NO. Every exception is discarded without logging,
     * so a failed launch event never interrupts trackAppLaunch.
     */
    private fun trackBingeAppLaunchMixpanel(firstTime: Boolean, timestampInIST: String) {
        try {
            val properties = JSONObject().apply {
                put("FIRST-TIME", if (firstTime) "YES" else "NO")
                put("TIMESTAMP", timestampInIST)
            }
            mixpanelHelper.trackEventWithParameters("BINGE-APP-LAUNCH", properties, mixpanelHelper.tokenMixpanel)
        } catch (_: Exception) {
        }
    }

    // region MoEngage
    private fun sendAppLaunchMoEngage() {
        // LAST-USED-AT is set here as a Date from the device clock. trackAppLaunch also sends the
        // same key as a formatted string through setUserProperty. The version attributes are fixed
        // literals, not read at runtime.
        moEngageHelper.trackEvent("APP-LAUNCH")
        moEngageHelper.setDateAttribute("LAST-USED-AT", Date())
        moEngageHelper.setIntAttribute("ANDROID-APP-VERSION", 161)
        moEngageHelper.setUserAttribute("ANDROID-APP-VERSION-NAME", "4.2.22")
        moEngageHelper.flush()
    }

    private fun setMoEngageEmail(email: String) {
        moEngageHelper.setUserAttribute("EMAIL", email)
    }

    private fun setMoEngageProfile(profile: SubscriberProfileListModel.Data) {
        moEngageHelper.setUserAttribute("FIRST-NAME", profile.firstName.orEmpty())
        moEngageHelper.setUserAttribute("LAST-NAME", profile.lastName.orEmpty())
    }

    /**
     * Only JSONException is caught, matching the Mixpanel recharge path.
     */
    private fun trackRechargeMoEngage(source: String, amount: String) {
        try {
            val attributes = AttributeStore().apply {
                putAttribute("SOURCE", source)
                putAttribute("AMOUNT", amount)
            }
            moEngageHelper.trackEventWithAttributes("RECHARGE-INITIATE", attributes)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }
    // endregion


    // MoEngage login event
    fun trackLoginEvent(loginId: String?, user: LoginResponse.BingeSubscription?) {
        println("qwe")
        // Both arguments must be non-null. Otherwise nothing is sent and nothing is logged.
        if (loginId != null && user != null) {
            try {
                moEngageHelper.trackLogin(loginId, user)
            } catch (e: Exception) {
                logDebug(logTag, e.message)
            }
        }
    }

    // Mixpanel subscription tracking
    fun trackSubscriptionMixpanel(
        it: LoginResponse.BingeSubscription,
        firstAppLaunchTimeInUTC: String,
        commonAnalyticsProperty: CommonAnalyticsPropertyModel
    ) {

        mixpanelHelper.setPeopleProfile(
            it,
            mixpanelHelper.tokenMixpanel,
            firstAppLaunchTimeInUTC,
            commonAnalyticsProperty
        )
    }

    // Generic property tracking
    fun trackNotificationsEnabled(key: String, value: String) = setUserProperty(key, value)

    /**
     * Writes the same pair to two backends. The Mixpanel call uses the two-argument overload,
     * without tokenMixpanel.
     */
    fun setUserProperty(key: String, value: String) {
        mixpanelHelper.setPeopleProperty(key, value)
        moEngageHelper.setUserAttribute(key, value)
    }

    /** Sends commonAnalyticsProperty */
    fun sendCommonProperties(commonAnalyticsProperty: CommonAnalyticsPropertyModel){
        mixpanelHelper.registerCommonProperties(commonAnalyticsProperty)
    }

    fun sendDeepLinkMixpanel(
        intentData: Uri?,
        utmSource: String?,
        utmMedium: String?,
        utmCampaign: String?,
        utmContent: String?,
        utmTerm: String?
    ) {
        // Null UTM values become empty strings before the call, while intentData is passed through
        // as is and may be null.
        mixpanelHelper.trackUtmParameters(
            intentData,
            utmSource ?: "",
            utmMedium ?: "",
            utmCampaign ?: "",
            utmContent ?: "",
            utmTerm ?: ""
        )
    }

        fun trackEventMixpanel(
            key: String,
            value: String,
            userDetails: LoginResponse.BingeSubscription,
            firstAppLaunchTimeInUTC: String,
            commonAnalyticsProperty: CommonAnalyticsPropertyModel,
        )
        {

            // Pure pass-through. The caller picks the group key and value.
            mixpanelHelper.setGroupProfile(key, value, userDetails, firstAppLaunchTimeInUTC,commonAnalyticsProperty)

        }

        fun trackRechargeStart(source: String?, commonAnalyticsProperty: CommonAnalyticsPropertyModel) {

            mixpanelHelper.identifyUser(source,mixpanelHelper.tokenMixpanel, commonAnalyticsProperty)

        }


    fun trackApiError(errorCode: String, errorMessage: String, apiEndPoint: String) {
        try {
            // The JSON is built and sent in one expression, so a JSONException from any put skips
            // the send and is logged.
            JSONObject().apply {
                put("ERROR-CODE", errorCode)
                put("ERROR-MESSAGE", errorMessage)
                put("API-END-POINT", apiEndPoint)
            }.let { mixpanelHelper.trackEventWithParameters("API-ERROR", it, mixpanelHelper.tokenMixpanel) }
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

        fun trackAppLaunch(firstTime: Boolean, timeStamp: String, commonAnalyticsProperty: CommonAnalyticsPropertyModel) {
            // The 'Z' is a quoted literal, so the pattern itself does no time-zone conversion. Any
            // UTC meaning depends on AppUtils.formatDate.
            setUserProperty("LAST-USED-AT", AppUtils.formatDate(System.currentTimeMillis(),"yyyy-MM-dd'T'HH:mm:ss'Z'"))

            // Example: isDthUser true with sid "S1" groups by S1. Otherwise cid is used even if
            // sid is set.
            val sid = if (commonAnalyticsProperty.isDthUser) {
                commonAnalyticsProperty.sid
            }else{
                commonAnalyticsProperty.cid
            }

            // A null id skips the group update but not the launch events after it. The timestamp
            // is formatted again here, so it can differ slightly from the one above.
            sid?.let {
                mixpanelHelper.setGroupProperty(
                    "LAST-USED-AT",
                    AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    "SID",
                    it
                )
            }
            // Only the Mixpanel step swallows its own errors. An exception from
            // sendAppLaunchMoEngage would skip the AppsFlyer, Facebook and Firebase launch events.
            trackBingeAppLaunchMixpanel(firstTime, timeStamp)
            sendAppLaunchMoEngage()
            trackAppLaunchAppsFlyer()
            trackAppLaunchFacebook()
            trackAppLaunchFirebase()
        }

        fun setUserEmail(email: String) {
            sendEmailToMixpanel(email)
            setMoEngageEmail(email)
        }

        fun trackFirstUserInvention() {
            firebaseAnalyticsHelper.logEventWithParams("FIRST-USER-INVENTION")
            facebookAnalyticsHelper.logEvent("FIRST-USER-INVENTION")
        }

        /**
         * Order matters: storeRechargeDetails runs only after the three tracker calls return.
         */
        fun trackRechargeInitiate(fromScreen: String, amount: String) {
            trackRechargeMixpanel(fromScreen, amount)
            trackRechargeMoEngage(fromScreen, amount)
            trackRechargeAppsFlyer(fromScreen, amount)
            storeRechargeDetails(fromScreen, amount)
        }

        fun trackSubscriptionPurchase(
            source: String?,
            sid: String?,
            subscription: LoginResponse.BingeSubscription?,
            packType: String?,
            firstAppLaunchTimeInUTC: String,
            deepLinkUrl: String?,
            burnRateType: String,
            commonAnalyticsProperty: CommonAnalyticsPropertyModel
        ) {


            // With a null sid or subscription, nothing is tracked and nothing is logged.
            if (sid != null && subscription != null) {
                // One try covers every backend. If an early call throws, for example
                // setGroupProfile, the later MoEngage, AppsFlyer and deep-link calls are skipped.
                try {
                    // Track in all analytics systems
                    mixpanelHelper.identifyUser(source,mixpanelHelper.tokenMixpanel, commonAnalyticsProperty)

                    // Same choice as in trackAppLaunch, except that the sid argument is used
                    // instead of commonAnalyticsProperty.sid.
                    val groupId = if (commonAnalyticsProperty.isDthUser) {
                        sid
                    }else{
                        commonAnalyticsProperty.cid
                    }
                    groupId?.let {
                        mixpanelHelper.setGroupProfile(
                            "SID",
                            it,
                            subscription,
                            firstAppLaunchTimeInUTC,
                            commonAnalyticsProperty
                        )
                    }
                    mixpanelHelper.setPeopleProfile(
                        subscription,
                        mixpanelHelper.tokenMixpanel,
                        firstAppLaunchTimeInUTC,
                        commonAnalyticsProperty
                    )

                    moEngageHelper.setUserProfile(
                        sid,
                        subscription,
                        packType,
                        burnRateType,
                        commonAnalyticsProperty
                    )
                    appsFlyerHelper.trackLogin()
                    appsFlyerHelper.trackSubscription()

                    // An empty string is treated like null, so no Uri is parsed and every query
                    // value below is null.
                    val intentData = deepLinkUrl?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }

                    // Example: the query "?pid=abc&utm_source=news" sends source "abc", while
                    // "?pid=&utm_source=news" sends "news".
                    val pid=intentData?.getQueryParameter("pid")
                    val utmSource=intentData?.getQueryParameter("utm_source")
                    val utmMedium=intentData?.getQueryParameter("utm_medium")
                    val utmCampaign=intentData?.getQueryParameter("utm_campaign")
                    val utmContent=intentData?.getQueryParameter("utm_content")
                    val utmTerm=intentData?.getQueryParameter("utm_term")

                    // A non-empty pid replaces the utm_source value
                    sendDeepLinkMixpanel(intentData,
                        if (pid.isNullOrEmpty()) utmSource else pid,
                        utmMedium,
                        utmCampaign,
                        utmContent,
                        utmTerm
                    )

                } catch (e: Exception) {
                    logDebug(logTag, e.message)
                }
            }
        }

    /**
     * Same Mixpanel identify call used by trackRechargeStart and trackSubscriptionPurchase, here
     * with an explicit non-null id.
     */
    fun identify(id: String, commonAnalyticsProperty: CommonAnalyticsPropertyModel) =
        mixpanelHelper.identifyUser(id, mixpanelHelper.tokenMixpanel, commonAnalyticsProperty)

    fun registerSuperProperty(key: String, value: Any?) = mixpanelHelper.registerSuperProperty(key, value)

    /**
     * Delegates to trackLoginEvent, so a null profileId means nothing is sent.
     */
    fun updateProfile(profileId: String?, user: LoginResponse.BingeSubscription) = trackLoginEvent(profileId, user)

    /**
     * Mixpanel gets the profile id and both names. MoEngage gets only the names.
     */
    fun setProfileProperties(profile: SubscriberProfileListModel.Data) {
        sendProfileToMixpanel(profile)
        setMoEngageProfile(profile)
    }
}
