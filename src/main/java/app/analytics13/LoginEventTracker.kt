/*
 * Reports login, OTP, PIN, parental-control, QR, restriction and logout actions to analytics back
 * ends. Each public on* method fans one user action out to one or more private senders, and each
 * sender builds its own payload for one tracker. The payload types are a JSONObject for
 * mixpanelHelper, an AttributeStore for moEngageHelper, a Bundle for firebaseAnalytics and
 * facebookAnalyticsHelper, and a HashMap for appsFlyerHelper. Most senders catch their own
 * exceptions, so one failed send does not stop the others. The only mutable state is loginSource
 * and loginFlow, which page-visit calls update and the getters read back.
 */
package app.analytics13

import android.content.Context
import android.os.Bundle
import appsflyer.AppsFlyerHelper
import app.analytics4.EventTracker
import app.analytics6.AnalyticsTracker
import app.analytics7.CommonAnalyticsPropertyModel
import moengage.MoEngageHelper
import app.util.AttributeStore
import app.util.AppUtils as DateUtils
import app.util.DeviceInfo
import app.util.getLogTag
import app.util.logDebug
import app.util.logException
import org.json.JSONException
import org.json.JSONObject

/**
 * The five trackers are used only through the private senders and the companion helpers. To make a
 * user action reach another back end, add a sender call to the matching on* method.
 */
class LoginEventTracker(
    private val mixpanelHelper: AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper,
    private val firebaseAnalytics: app.analytics5.AnalyticsTracker,
    private val facebookAnalyticsHelper: EventTracker,
    private val appsFlyerHelper: AppsFlyerHelper
) {

    /**
     * Used as the tag by every logDebug and logException call in the catch blocks below.
     */
    private val logTag = getLogTag()

    /**
     * Sends to the tokenMixpanel instance. Any exception is swallowed without logging, so a failed
     * send leaves no trace.
     */
    private fun trackRestrictionSet(restriction: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("RESTRICTION", restriction)
            mixpanelHelper.trackEventWithParameters("SET-RESTRICTION-INITIATE", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Has the same payload shape as trackRestrictionSet and differs only in the event name.
     * onRestrictionProceed reports the follow-up step of the same restriction flow.
     */
    private fun trackRestrictionProceed(restriction: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("RESTRICTION", restriction)
            mixpanelHelper.trackEventWithParameters("SET-RESTRICTION-PROCEED", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * The MoEngage failure event carries all five fields. VALUE is sent raw here, while the
     * appsFlyerHelper failure event passes it through DateUtils.encodeValue first.
     */
    private fun sendLoginFailureEventToMoEngage(type: String, auth: String, reason: String, value: String, source: String) {
        try {
            val attributeStore = AttributeStore()
            attributeStore.putAttribute("TYPE", type)
            attributeStore.putAttribute("AUTH", auth)
            attributeStore.putAttribute("VALUE", value)
            attributeStore.putAttribute("REASON", reason)
            attributeStore.putAttribute("SOURCE", source)
            moEngageHelper.trackEventWithParams("LOGIN-FAILURE", attributeStore)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Carries only SOURCE. onLoginEnter calls it fourth, after the Mixpanel, Firebase and Facebook
     * sends.
     */
    private fun sendLoginEnterToMoEngage(source: String) {
        try {
            val attributeStore = AttributeStore()
            attributeStore.putAttribute("SOURCE", source)
            moEngageHelper.trackEventWithParams("LOGIN-ENTER", attributeStore)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends TYPE, SOURCE and VALUE to MoEngage. The AUTH value and the sign-up flag given to
     * onLoginSuccess are not part of this event.
     */
    private fun sendLoginSuccessToMoEngage(type: String, value: String, source: String) {
        try {
            val attributeStore = AttributeStore()
            attributeStore.putAttribute("TYPE", type)
            attributeStore.putAttribute("SOURCE", source)
            attributeStore.putAttribute("VALUE", value)
            moEngageHelper.trackEventWithParams("LOGIN-SUCCESS", attributeStore)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends an event with no attributes. Failures are swallowed without logging.
     */
    private fun sendMoEngageLogout() {
        try {
            moEngageHelper.trackSimpleEvent("MOE-LOGOUT")
        } catch (e: Exception) {
        }
    }

    /**
     * Only JSONException is caught here. Any other exception from AttributeStore or moEngageHelper
     * propagates out of onLogoutFailed, after trackLogoutFailed has already run.
     */
    private fun sendLogoutFailedToMoEngage(reason: String) {
        try {
            val attributeStore = AttributeStore()
            attributeStore.putAttribute("REASON", reason)
            moEngageHelper.trackEventWithParams("LOGOUT-FAILED", attributeStore)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends SID as the single attribute. The Mixpanel counterpart, trackMaxDeviceLimit, uses a
     * different payload.
     */
    private fun sendMaxDeviceLimitToMoEngage(sid: String) {
        try {
            val attributeStore = AttributeStore()
            attributeStore.putAttribute("SID", sid)
            moEngageHelper.trackEventWithParams("MAX-DEVICE-LIMIT", attributeStore)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * This method has no try block, so an exception reaches the caller of onOtpReceived. It is
     * called last there, so no later send is skipped.
     */
    private fun sendOtpReceivedToMoEngage() {
        moEngageHelper.trackSimpleEvent("LOGIN-OTP-RECEIVED")
    }

    /**
     * This method has no try block, so an exception reaches the caller of onOtpEnter. It is called
     * last there.
     */
    private fun sendOtpEnterToMoEngage() {
        moEngageHelper.trackSimpleEvent("LOGIN-OTP-ENTER")
    }

    /**
     * Exceptions are logged at debug level. onOtpInvoke therefore continues to the appsFlyerHelper
     * send that follows.
     */
    private fun sendOtpInvokeToMoEngage() {
        try {
            moEngageHelper.trackSimpleEvent("LOGIN-OTP-INVOKE")
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * This is the MoEngage part of onOtpResend and is called last there. Failures are logged at
     * debug level.
     */
    private fun sendOtpResendToMoEngage() {
        try {
            moEngageHelper.trackSimpleEvent("LOGIN-OTP-RESEND")
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The create-PIN events share a shape: one SOURCE key sent to tokenMixpanel, with failures
     * swallowed silently.
     */
    private fun trackCreatePinCancel(source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("CREATE-PIN-CANCEL", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the CREATE-PIN-INITIATE event that opens the create-PIN flow. It has the same
     * SOURCE-only payload as the cancel and proceed events.
     */
    private fun trackCreatePinInitiate(source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("CREATE-PIN-INITIATE", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the CREATE-PIN-PROCEED event. Any exception is swallowed without logging.
     */
    private fun trackCreatePinProceed(source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("CREATE-PIN-PROCEED", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * exitScreen is sent under LOGIN-PAGE. A null platform or loginMode removes that key, because
     * Android's JSONObject.put drops the mapping for a null value. For example, with platform null
     * and loginMode "x", only LOGIN-PAGE, SOURCE and LOGIN-MODE are sent.
     */
    private fun trackLoginExit(source: String, exitScreen: String, platform: String?, loginMode: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("LOGIN-PAGE", exitScreen)
            jsonObject.put("SOURCE", source)
            jsonObject.put("SOURCE-PLATFORM", platform)
            jsonObject.put("LOGIN-MODE", loginMode)
            mixpanelHelper.trackEventWithParameters("LOGIN-EXIT", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * reason is sent under ERROR and errorCode under ERROR-CODE, alongside SOURCE and the optional
     * platform and mode keys. Only JSONException is caught, so other exceptions escape
     * onLoginFailure before the Firebase and later sends run.
     */
    private fun trackLoginFailure(type: String, auth: String, reason: String, value: String, source: String, errorCode: String, platform: String?, loginMode: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("ERROR", reason)
            jsonObject.put("ERROR-CODE", errorCode)
            jsonObject.put("SOURCE", source)
            jsonObject.put("SOURCE-PLATFORM", platform)
            jsonObject.put("LOGIN-MODE", loginMode)
            mixpanelHelper.trackEventWithParameters("LOGIN-FAILURE", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Starts from buildRmnObject's RMN and SOURCE keys, then adds the optional SOURCE-PLATFORM and
     * LOGIN-MODE keys before sending to tokenMixpanel.
     */
    private fun trackLoginGetOtp(rmn: String, source: String, platform: String?, loginMode: String?) {
        try {
            val rmnObject: JSONObject = buildRmnObject(rmn, source)
            rmnObject.put("SOURCE-PLATFORM", platform)
            rmnObject.put("LOGIN-MODE", loginMode)
            mixpanelHelper.trackEventWithParameters("LOGIN-GET-OTP", rmnObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Uses sendTrackedEvent, which takes no instance argument, unlike the trackEventWithParameters
     * calls that name tokenMixpanel. Only JSONException is caught.
     */
    private fun sendLoginEnterToMixpanel(source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            mixpanelHelper.sendTrackedEvent("LOGIN-ENTER", jsonObject)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends an event with no properties through trackEvent on tokenMixpanel. Failures are
     * swallowed silently.
     */
    private fun trackLicenseAgreement() {
        try {
            mixpanelHelper.trackEvent("LOGIN-LIC-AGREEMENT", mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * This is the back-navigation counterpart of trackLicenseAgreement and has the same empty
     * payload and silent failure.
     */
    private fun trackLicenseAgreementBack() {
        try {
            mixpanelHelper.trackEvent("LOGIN-LIC-AGREEMENT-BACK", mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Catches every exception and logs it with its throwable through logException, rather than
     * only its message.
     */
    private fun trackLoginPageNotNow(source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("LOGIN-PAGE-NOTNOW", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logException(logTag, e.localizedMessage, e)
        }
    }

    /**
     * Sends SOURCE with the optional SOURCE-PLATFORM and LOGIN-MODE keys. Callers reach it only
     * through onLoginPageVisit, which stores the source and flow first.
     */
    private fun trackLoginPageVisit(type: String, source: String, platform: String?, loginMode: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            jsonObject.put("SOURCE-PLATFORM", platform)
            jsonObject.put("LOGIN-MODE", loginMode)
            mixpanelHelper.trackEventWithParameters("LOGIN-PAGE-VISIT", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Has the same payload as the login page visit but a different event name. Any exception is
     * logged with its throwable.
     */
    private fun trackRmnEnter(source: String, platform: String?, loginMode: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            jsonObject.put("SOURCE-PLATFORM", platform)
            jsonObject.put("LOGIN-MODE", loginMode)
            mixpanelHelper.trackEventWithParameters("LOGIN-RMN-ENTER", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logException(logTag, e.localizedMessage, e)
        }
    }

    /**
     * Always returns an object, even when a put fails. After a JSONException it holds only the
     * keys added before the failure, so callers can always extend and send it.
     */
    private fun buildRmnObject(rmn: String, source: String): JSONObject {
        val rmnObject = JSONObject()
        try {
            rmnObject.put("RMN", rmn)
            rmnObject.put("SOURCE", source)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }

        return rmnObject
    }

    /**
     * DEVICE-ID comes from DeviceInfo.getAndroidId, which is why this is the only sender that
     * needs a Context.
     */
    private fun trackRmnEnterInvalid(context: Context, source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("DEVICE-ID", DeviceInfo.getAndroidId(context))
            jsonObject.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("LOGIN-RMN-ENTER-INVALID", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logException(logTag, e.localizedMessage, e)
        }
    }

    /**
     * Sends LOGIN-SUCCESS twice with two different payloads. jsonObject goes to the mixpanel
     * instance with TYPE, SOURCE, VALUE and device keys. tokenJsonObject goes to tokenMixpanel
     * with the device keys plus SOURCE, USER-STATE, platform and mode. A null deviceRemoved skips
     * the whole device block, so neither payload gets DEVICE-REMOVED or DEVICE-ADDED.
     */
    private fun trackLoginSuccess(type: String, value: String, source: String, userState: String, deviceRemoved: String?, deviceAdded: String, platform: String?, loginMode: String?) {
        try {
            val jsonObject = JSONObject()
            val tokenJsonObject = JSONObject()
            jsonObject.put("TYPE", type)
            jsonObject.put("SOURCE", source)
            jsonObject.put("VALUE", value)

            // Several removed devices are sent as numbered DEVICE-REMOVED-n entries
            deviceRemoved?.split(",")?.map { it.trim() }?.let { list ->
                if (list.size > 1) {
                    // Indexes are zero-based, so "+ 1" makes the names start at 1. For example,
                    // "a, b" splits and trims to ["a","b"], giving DEVICE-REMOVED-1 = "a" and
                    // DEVICE-REMOVED-2 = "b". DEVICE-ADDED is written on every pass with the same
                    // value, so it ends up as one key.
                    list.forEachIndexed { index, s ->
                        jsonObject.put("DEVICE-REMOVED-" + (index + 1), s)
                        tokenJsonObject.put("DEVICE-REMOVED-" + (index + 1), s)
                        jsonObject.put("DEVICE-ADDED", deviceAdded)
                        tokenJsonObject.put("DEVICE-ADDED", deviceAdded)
                    }
                } else {
                    // Kotlin's split always returns at least one element, so this branch covers
                    // exactly one entry. " x " gives DEVICE-REMOVED = "x", and an empty string
                    // gives DEVICE-REMOVED = "".
                    jsonObject.put("DEVICE-REMOVED", list.getOrNull(0))
                    tokenJsonObject.put("DEVICE-REMOVED", list.getOrNull(0))
                    jsonObject.put("DEVICE-ADDED", deviceAdded)
                    tokenJsonObject.put("DEVICE-ADDED", deviceAdded)
                }
            }

            // This send happens before tokenJsonObject gets its extra keys. If it throws
            // JSONException, the tokenMixpanel send below is skipped.
            mixpanelHelper.trackEventWithParameters("LOGIN-SUCCESS", jsonObject, mixpanelHelper.mixpanel)

            // tokenJsonObject never gets TYPE or VALUE. A null platform or loginMode leaves that
            // key out.
            tokenJsonObject.put("SOURCE", source)
            tokenJsonObject.put("USER-STATE", userState)
            tokenJsonObject.put("SOURCE-PLATFORM", platform)
            tokenJsonObject.put("LOGIN-MODE", loginMode)

            // Sends the second LOGIN-SUCCESS, this time to tokenMixpanel. Both sends share the
            // same event name and differ only in instance and payload.
            mixpanelHelper.trackEventWithParameters("LOGIN-SUCCESS", tokenJsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Has no try block, so any exception propagates out of onLogout and skips sendMoEngageLogout.
     * The steps run in this order: the LOGOUT event, then the LAST-LOGOUT-DATE people property,
     * then the common properties.
     */
    private fun handleLogout(propertyModel: CommonAnalyticsPropertyModel?) {
        mixpanelHelper.trackEvent("LOGOUT", mixpanelHelper.tokenMixpanel)
        // The trailing 'Z' in the pattern is a quoted literal, not a computed zone offset. Which
        // zone the digits are in depends on DateUtils.formatDate.
        mixpanelHelper.setPeopleDateProperty("LAST-LOGOUT-DATE", DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'"))
        // When propertyModel is null, only the event and the logout date are recorded, and the
        // common properties are left as they were.
        propertyModel?.let {
            mixpanelHelper.updateCommonProperties(propertyModel)
        }
    }

    /**
     * Sends through appsFlyerHelper, not moEngageHelper, under the LOGIN-OTP-REQUESTED name. VALUE
     * is passed through DateUtils.encodeValue, while TYPE, AUTH and SOURCE are sent as given.
     */
    private fun sendOtpRequestedToMoEngage(type: String, auth: String, value: String, source: String) {
        try {
            val hashMap: HashMap<String, String> = hashMapOf()
            hashMap["TYPE"] = type
            hashMap["AUTH"] = auth
            hashMap["VALUE"] = DateUtils.encodeValue(value)
            hashMap["SOURCE"] = source
            appsFlyerHelper.logAppsFlyerEvent("LOGIN-OTP-REQUESTED", hashMap)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends the same REASON payload as LOGOUT-FAILED once to the mixpanel instance and once to
     * tokenMixpanel, building a separate JSONObject for each. A JSONException on the first send
     * skips the second.
     */
    private fun trackLogoutFailed(reason: String) {
        try {
            val jsonObjectFB = JSONObject()
            jsonObjectFB.put("REASON", reason)
            mixpanelHelper.trackEventWithParameters("LOGOUT-FAILED", jsonObjectFB, mixpanelHelper.mixpanel)
            val jsonObject = JSONObject()
            jsonObject.put("REASON", reason)
            mixpanelHelper.trackEventWithParameters("LOGOUT-FAILED", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends to appsFlyerHelper with VALUE encoded. For a sign-up, the map gains a fifth key
     * holding the raw value and is sent through logAppsFlyerSignUp as SIGN-UP. Otherwise the
     * four-key map is sent as LOGIN-SUCCESS.
     */
    private fun sendLoginSuccessOrSignUpToMoEngage(type: String, auth: String, value: String, source: String, isSignUp: Boolean) {
        try {
            val hashMap: HashMap<String, String> = hashMapOf()
            hashMap["TYPE"] = type
            hashMap["AUTH"] = auth
            hashMap["VALUE"] = DateUtils.encodeValue(value)
            hashMap["SOURCE"] = source

            if (isSignUp) {
                hashMap["ComvivaID"] = value
                appsFlyerHelper.logAppsFlyerSignUp("SIGN-UP", hashMap)
            } else {
                appsFlyerHelper.logAppsFlyerEvent("LOGIN-SUCCESS", hashMap)
            }
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The payload holds only SOURCE-PLATFORM and LOGIN-MODE. When both are null, the event is sent
     * with an empty object.
     */
    private fun trackMaxDeviceLimit(sid: String, platform: String?, loginMode: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE-PLATFORM", platform)
            jsonObject.put("LOGIN-MODE", loginMode)
            mixpanelHelper.trackEventWithParameters("MAX-DEVICE-LIMIT", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends the VIEW-LOGIN event through appsFlyerHelper. onLoginEnter calls it last.
     */
    private fun sendViewLoginToMoEngage(source: String) {
        try {
            val hashMap: HashMap<String, String> = hashMapOf()
            hashMap["SOURCE"] = source
            appsFlyerHelper.logAppsFlyerEvent("VIEW-LOGIN", hashMap)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Has no try block. JSON errors are already handled inside buildRmnObject, but an exception
     * from trackEventWithParameters escapes onOtpReceived before the MoEngage send runs.
     */
    private fun trackOtpReceived(rmn: String, source: String) {
        val rmnObject: JSONObject = buildRmnObject(rmn, source)
        mixpanelHelper.trackEventWithParameters("LOGIN-OTP-RECEIVED", rmnObject, mixpanelHelper.tokenMixpanel)
    }

    /**
     * This is the appsFlyerHelper failure event. It carries TYPE, AUTH, encoded VALUE and REASON,
     * with no SOURCE key. onLoginFailure calls it last.
     */
    private fun sendLoginFailureToMoEngage(type: String, auth: String, value: String, reason: String) {
        try {
            val hashMap: HashMap<String, String> = hashMapOf()
            hashMap["TYPE"] = type
            hashMap["AUTH"] = auth
            hashMap["VALUE"] = DateUtils.encodeValue(value)
            hashMap["REASON"] = reason
            appsFlyerHelper.logAppsFlyerEvent("LOGIN-FAILURE", hashMap)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The device argument of onOtpEnter is sent as DEVICE-METHOD, together with RMN, SOURCE and
     * the optional platform and mode keys.
     */
    private fun trackOtpEnter(deviceMethod: String, rmn: String, source: String, platform: String?, loginMode: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("DEVICE-METHOD", deviceMethod)
            jsonObject.put("RMN", rmn)
            jsonObject.put("SOURCE", source)
            jsonObject.put("SOURCE-PLATFORM", platform)
            jsonObject.put("LOGIN-MODE", loginMode)
            mixpanelHelper.trackEventWithParameters("LOGIN-OTP-ENTER", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logException(logTag, e.localizedMessage, e)
        }
    }

    /**
     * Calls sendPlainEvent with no properties. Only JSONException is caught, so any other
     * exception stops onOtpInvoke before the Firebase, Facebook and later sends.
     */
    private fun sendOtpInvokeToMixpanel() {
        try {
            mixpanelHelper.sendPlainEvent("LOGIN-OTP-INVOKE")
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends the same RMN and SOURCE pair as buildRmnObject, but built inline, under the page-back
     * event name.
     */
    private fun trackOtpPageBack(rmn: String, source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("RMN", rmn)
            jsonObject.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("LOGIN-OTP-PAGE-BACK", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Has the same payload as trackOtpPageBack. It is reached through onOtpPageVisit, which
     * updates loginSource first.
     */
    private fun trackOtpPageVisit(rmn: String, source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("RMN", rmn)
            jsonObject.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("LOGIN-OTP-PAGE-VISIT", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * buildRmnObject already catches its own JSONException, so this catch covers only the send
     * call.
     */
    private fun trackOtpResend(rmn: String, source: String) {
        try {
            val rmnObject: JSONObject = buildRmnObject(rmn, source)
            mixpanelHelper.trackEventWithParameters("LOGIN-OTP-RESEND", rmnObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends a parental-control click with no properties. Failures are swallowed silently.
     */
    private fun trackParentalControlClick() {
        try {
            mixpanelHelper.trackEvent("PARENTAL-CONTROL-CLICK", mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * The Facebook failure event sends VALUE unencoded, like the Firebase one, unlike the
     * appsFlyerHelper event.
     */
    private fun logLoginFailureToFacebook(type: String, auth: String, reason: String, value: String, source: String) {
        try {
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            bundle.putString("SOURCE", source)
            bundle.putString("AUTH", auth)
            bundle.putString("REASON", reason)
            bundle.putString("VALUE", value)
            facebookAnalyticsHelper.logEvent("LOGIN-FAILURE", bundle)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The parental PIN OTP events send SOURCE only. Failures are swallowed silently.
     */
    private fun trackParentalPinOtpInitiate(source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("PARENTAL-PIN-OTP-INITIATE", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends a Facebook LOGIN-ENTER event with SOURCE only. Failures are logged at debug level.
     */
    private fun sendLoginEnterToFacebook(source: String) {
        try {
            val bundle = Bundle()
            bundle.putString("SOURCE", source)
            facebookAnalyticsHelper.logEvent("LOGIN-ENTER", bundle)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Has the same payload as the initiate event, under the proceed event name.
     */
    private fun trackParentalPinOtpProceed(source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("PARENTAL-PIN-OTP-PROCEED", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Logs SIGN-UP or LOGIN-SUCCESS depending on isSignUp. It then logs
     * fb_mobile_complete_registration in both cases, so an ordinary login also emits that event.
     */
    private fun logSignUpOrLoginSuccessToFacebook(type: String, auth: String, value: String, source: String, isSignUp: Boolean) {
        try {
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            bundle.putString("AUTH", auth)
            bundle.putString("SOURCE", source)
            bundle.putString("VALUE", value)
            if (isSignUp) {
                facebookAnalyticsHelper.logEvent("SIGN-UP", bundle)
            } else {
                facebookAnalyticsHelper.logEvent("LOGIN-SUCCESS", bundle)
            }
            facebookAnalyticsHelper.logEventOnly("fb_mobile_complete_registration")
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The PIN entry events put the deviceType argument under DEVICE next to SOURCE and send to
     * tokenMixpanel.
     */
    private fun trackPinEntryForgot(source: String, device: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            jsonObject.put("DEVICE", device)
            mixpanelHelper.trackEventWithParameters("PIN-ENTRY-FORGOT", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Logs the event with no bundle. Failures are swallowed without logging.
     */
    private fun logOtpEnterToFacebook() {
        try {
            facebookAnalyticsHelper.logEvent("LOGIN-OTP-ENTER")
        } catch (e: Exception) {
        }
    }

    /**
     * Has the same SOURCE and DEVICE payload as the other PIN entry events, under the
     * incorrect-PIN name.
     */
    private fun trackPinEntryIncorrect(source: String, device: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            jsonObject.put("DEVICE", device)
            mixpanelHelper.trackEventWithParameters("PIN-ENTRY-INCORRECT", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * VALUE is passed through DateUtils.encodeValue here, as in the Firebase OTP invoke event,
     * while TYPE, AUTH and SOURCE stay raw.
     */
    private fun logOtpInvokeToFacebook(type: String, auth: String, value: String, source: String) {
        try {
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            bundle.putString("AUTH", auth)
            bundle.putString("VALUE", DateUtils.encodeValue(value))
            bundle.putString("SOURCE", source)
            facebookAnalyticsHelper.logEvent("LOGIN-OTP-INVOKE", bundle)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends the start of PIN entry with SOURCE and DEVICE. Failures are silent.
     */
    private fun trackPinEntryInitiate(source: String, device: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            jsonObject.put("DEVICE", device)
            mixpanelHelper.trackEventWithParameters("PIN-ENTRY-INITIATE", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Logs the resend with no bundle. Failures are logged at debug level.
     */
    private fun logOtpResendToFacebook() {
        try {
            facebookAnalyticsHelper.logEvent("LOGIN-OTP-RESEND")
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends the PIN prompt being dismissed, with SOURCE and DEVICE.
     */
    private fun trackPinEntryNotNow(source: String, device: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            jsonObject.put("DEVICE", device)
            mixpanelHelper.trackEventWithParameters("PIN-ENTRY-NOT-NOW", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * The Firebase failure event carries the same five keys as the Facebook one, with VALUE
     * unencoded.
     */
    private fun logLoginFailureToFirebase(type: String, auth: String, reason: String, value: String, source: String) {
        try {
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            bundle.putString("SOURCE", source)
            bundle.putString("AUTH", auth)
            bundle.putString("REASON", reason)
            bundle.putString("VALUE", value)
            firebaseAnalytics.logEventWithParams("LOGIN-FAILURE", bundle)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Unlike the other PIN entry events, this one carries SOURCE without DEVICE.
     */
    private fun trackPinEntryProceed(source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("PIN-ENTRY-PROCEED", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends a Firebase LOGIN-ENTER event with SOURCE only. onLoginEnter calls it second.
     */
    private fun sendLoginEnterToFirebase(source: String) {
        try {
            val bundle = Bundle()
            bundle.putString("SOURCE", source)
            firebaseAnalytics.logEventWithParams("LOGIN-ENTER", bundle)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * sourcePlatform is non-null here, so SOURCE-PLATFORM is always present in the payload.
     */
    private fun trackQrCodeScanned(sourcePlatform: String, loginMode: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE-PLATFORM", sourcePlatform)
            mixpanelHelper.trackEventWithParameters("QR-CODE-SCANNED", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Logs SIGN-UP or LOGIN-SUCCESS, then logs CompleteRegistration through logSimpleEvent in both
     * cases.
     */
    private fun logSignUpOrLoginSuccessToFirebase(type: String, auth: String, value: String, source: String, isSignUp: Boolean) {
        try {
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            bundle.putString("AUTH", auth)
            bundle.putString("SOURCE", source)
            bundle.putString("VALUE", value)
            if (isSignUp) {
                firebaseAnalytics.logEventWithParams("SIGN-UP", bundle)
            } else {
                firebaseAnalytics.logEventWithParams("LOGIN-SUCCESS", bundle)
            }
            firebaseAnalytics.logSimpleEvent("CompleteRegistration")
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Has the same SOURCE-PLATFORM payload as the scanned event, under the confirm-exit name.
     */
    private fun trackQrConfirmExit(sourcePlatform: String, loginMode: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE-PLATFORM", sourcePlatform)
            mixpanelHelper.trackEventWithParameters("QR-CONFIRM-EXIT", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Logs the event with no bundle. Failures are swallowed silently.
     */
    private fun logOtpEnterToFirebase() {
        try {
            firebaseAnalytics.logEventWithParams("LOGIN-OTP-ENTER")
        } catch (e: Exception) {

        }
    }

    /**
     * Has the same SOURCE-PLATFORM payload, under the confirm-proceed name.
     */
    private fun trackQrConfirmProceed(sourcePlatform: String, loginMode: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE-PLATFORM", sourcePlatform)
            mixpanelHelper.trackEventWithParameters("QR-CONFIRM-PROCEED", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Mirrors logOtpInvokeToFacebook, with VALUE encoded, but logs through firebaseAnalytics.
     */
    private fun logOtpInvokeToFirebase(type: String, auth: String, value: String, source: String) {
        try {
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            bundle.putString("AUTH", auth)
            bundle.putString("VALUE", DateUtils.encodeValue(value))
            bundle.putString("SOURCE", source)
            firebaseAnalytics.logEventWithParams("LOGIN-OTP-INVOKE", bundle)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends SOURCE when the user picks a new login from the RMN selection page.
     */
    private fun trackLoginRmnSelectNewLogin(source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("LOGIN-RMN-SELECT-PAGE-NEWLOGIN", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Logs the resend with no bundle. Failures are logged at debug level.
     */
    private fun logOtpResendToFirebase() {
        try {
            firebaseAnalytics.logEventWithParams("LOGIN-OTP-RESEND")
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The chosen number is sent as SELECTED-RMN, along with SOURCE and the optional platform and
     * mode keys.
     */
    private fun trackLoginRmnSelectProceed(selectedRmn: String, source: String, platform: String?, loginMode: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SELECTED-RMN", selectedRmn)
            jsonObject.put("SOURCE", source)
            jsonObject.put("SOURCE-PLATFORM", platform)
            jsonObject.put("LOGIN-MODE", loginMode)
            mixpanelHelper.trackEventWithParameters("LOGIN-RMN-SELECT-PAGE-PROCEED", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends SOURCE for a visit to the RMN selection page.
     */
    private fun trackLoginRmnSelectVisit(source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("LOGIN-RMN-SELECT-PAGE-VISIT", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The chained put calls work because JSONObject.put returns the same object. A null platform
     * or loginMode drops that key.
     */
    fun trackUserAlreadyExists(rmn: String, platform: String?, loginMode: String?) {
        try {
            val jsonObject = JSONObject().put("RMN", rmn).put("SOURCE-PLATFORM", platform).put("LOGIN-MODE", loginMode)
            mixpanelHelper.trackEventWithParameters("LOGIN-USER-EXISTS", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Reports only to Mixpanel.
     */
    fun onLoginExit(source: String, exitScreen: String, platform: String?, loginMode: String?) {
        trackLoginExit(source, exitScreen, platform, loginMode)
    }

    /**
     * Fans out in this order: Mixpanel, Firebase, Facebook, MoEngage, then appsFlyerHelper. Every
     * sender except the first catches all exceptions. A non-JSON exception in trackLoginFailure
     * therefore ends the call before any other back end hears of the failure.
     */
    fun onLoginFailure(type: String, auth: String, reason: String, value: String, source: String, errorCode: String, platform: String?, loginMode: String?) {
        trackLoginFailure(type, auth, reason, value, source, errorCode, platform, loginMode)
        logLoginFailureToFirebase(type, auth, reason, value, source)
        logLoginFailureToFacebook(type, auth, reason, value, source)
        sendLoginFailureEventToMoEngage(type, auth, reason, value, source)
        sendLoginFailureToMoEngage(type, auth, value, reason)
    }

    /**
     * Sends LOGIN-ENTER to four trackers and VIEW-LOGIN to appsFlyerHelper. The first send catches
     * only JSONException, so any other exception there skips all four later sends.
     */
    fun onLoginEnter(source: String) {
        sendLoginEnterToMixpanel(source)
        sendLoginEnterToFirebase(source)
        sendLoginEnterToFacebook(source)
        sendLoginEnterToMoEngage(source)
        sendViewLoginToMoEngage(source)
    }

    /**
     * Forwards to the Mixpanel back-navigation event only.
     */
    fun onLicenseAgreementBack() {
        trackLicenseAgreementBack()
    }

    /**
     * Both fields start empty. They stay empty until a login page visit, or for the source an OTP
     * page visit, is recorded.
     */
    private var loginSource = ""
    private var loginFlow = ""

    /** The source and page flow of the last login page or OTP page visit tracked. */
    fun getLoginSource() = loginSource

    /**
     * Returns the flow set by onLoginPageVisit only. onOtpPageVisit leaves it unchanged, so after
     * an OTP page visit it can still hold an earlier page's value.
     */
    fun getLoginFlow() = loginFlow

    /**
     * Sends to Mixpanel first, then to MoEngage with the SID.
     */
    fun onMaxDeviceLimit(sid: String, platform: String?, loginMode: String?) {
        trackMaxDeviceLimit(sid, platform, loginMode)
        sendMaxDeviceLimitToMoEngage(sid)
    }

    /**
     * Forwards to the Mixpanel not-now event only.
     */
    fun onLoginPageNotNow(loginSource: String) {
        trackLoginPageNotNow(loginSource)
    }

    /**
     * Stores the flow and source before tracking. The getters therefore reflect this visit even if
     * the send throws.
     */
    fun onLoginPageVisit(type: String, source: String, platform: String?, loginMode: String?) {
        loginFlow = type
        loginSource = source
        trackLoginPageVisit(type, source, platform, loginMode)
    }

    /**
     * Forwards to the Mixpanel RMN entry event.
     */
    fun onRmnEnter(loginSource: String, platform: String?, loginMode: String?) {
        trackRmnEnter(loginSource, platform, loginMode)
    }

    /**
     * The Context is needed only to read the Android ID for the payload.
     */
    fun onRmnEnterInvalid(context: Context, loginSource: String) {
        trackRmnEnterInvalid(context, loginSource)
    }

    /**
     * isSignUp changes only the Firebase, Facebook and appsFlyerHelper events. Mixpanel and
     * MoEngage always receive LOGIN-SUCCESS. auth is not passed to the Mixpanel or MoEngage
     * success events.
     */
    fun onLoginSuccess(type: String, auth: String, value: String, source: String, userState: String, isSignUp: Boolean, deviceRemoved: String?, deviceAddedName: String, platform: String?, loginMode: String?) {

        trackLoginSuccess(type, value, source, userState, deviceRemoved, deviceAddedName, platform, loginMode)
        logSignUpOrLoginSuccessToFirebase(type, auth, value, source, isSignUp)
        logSignUpOrLoginSuccessToFacebook(type, auth, value, source, isSignUp)
        sendLoginSuccessToMoEngage(type, value, source)
        sendLoginSuccessOrSignUpToMoEngage(type, auth, value, source, isSignUp)
    }

    /**
     * handleLogout has no try block, so an exception there skips the MoEngage logout event.
     */
    fun onLogout(propertyModel: CommonAnalyticsPropertyModel?) {
        handleLogout(propertyModel)
        sendMoEngageLogout()
    }

    /**
     * A failed Mixpanel send stops the MoEngage event here, because trackOtpReceived has no try
     * block.
     */
    fun onOtpReceived(rmn: String, loginSource: String) {
        trackOtpReceived(rmn, loginSource)
        sendOtpReceivedToMoEngage()
    }

    /**
     * Sends to Mixpanel twice, then to MoEngage.
     */
    fun onLogoutFailed(reason: String) {
        trackLogoutFailed(reason)
        sendLogoutFailedToMoEngage(reason)
    }

    /**
     * The device argument becomes DEVICE-METHOD in the Mixpanel payload. The Firebase, Facebook
     * and MoEngage events carry no properties.
     */
    fun onOtpEnter(device: String, rmn: String, loginSource: String, platform: String?, loginMode: String?) {
        trackOtpEnter(device, rmn, loginSource, platform, loginMode)
        logOtpEnterToFirebase()
        logOtpEnterToFacebook()
        sendOtpEnterToMoEngage()
    }

    /**
     * Sends five events. The MoEngage event is plain, and the appsFlyerHelper event,
     * LOGIN-OTP-REQUESTED, carries the encoded VALUE.
     */
    fun onOtpInvoke(type: String, auth: String, value: String, source: String) {
        sendOtpInvokeToMixpanel()
        logOtpInvokeToFirebase(type, auth, value, source)
        logOtpInvokeToFacebook(type, auth, value, source)
        sendOtpInvokeToMoEngage()
        sendOtpRequestedToMoEngage(type, auth, value, source)
    }

    /**
     * Forwards to the Mixpanel OTP page back event only.
     */
    fun onOtpPageBack(rmn: String, source: String) {
        trackOtpPageBack(rmn, source)
    }

    /**
     * Updates loginSource but not loginFlow, so the two getters can come from different visits.
     */
    fun onOtpPageVisit(rmn: String, source: String) {
        loginSource = source
        trackOtpPageVisit(rmn, source)
    }

    /**
     * Mixpanel gets RMN and SOURCE, while the Firebase, Facebook and MoEngage resend events carry
     * nothing.
     */
    fun onOtpResend(rmn: String, loginSource: String) {
        trackOtpResend(rmn, loginSource)
        logOtpResendToFirebase()
        logOtpResendToFacebook()
        sendOtpResendToMoEngage()
    }

    /**
     * Forwards to the Mixpanel parental-control click event.
     */
    fun onParentalControlClick() {
        trackParentalControlClick()
    }

    /**
     * Forwards to the Mixpanel parental PIN OTP initiate event.
     */
    fun onParentalPinOtpInitiate(source: String) {
        trackParentalPinOtpInitiate(source)
    }

    /**
     * Forwards to the Mixpanel parental PIN OTP proceed event.
     */
    fun onParentalPinOtpProceed(source: String) {
        trackParentalPinOtpProceed(source)
    }

    /**
     * deviceType is sent as DEVICE.
     */
    fun onPinEntryForgot(source: String, deviceType: String) {
        trackPinEntryForgot(source, deviceType)
    }

    /**
     * deviceType is sent as DEVICE on the incorrect-PIN event.
     */
    fun onPinEntryIncorrect(source: String, deviceType: String) {
        trackPinEntryIncorrect(source, deviceType)
    }

    /**
     * deviceType is sent as DEVICE on the initiate event.
     */
    fun onPinEntryInitiate(source: String, deviceType: String) {
        trackPinEntryInitiate(source, deviceType)
    }

    /**
     * deviceType is sent as DEVICE on the not-now event.
     */
    fun onPinEntryNotNow(source: String, deviceType: String) {
        trackPinEntryNotNow(source, deviceType)
    }

    /**
     * Forwards to the PIN entry proceed event, which has no DEVICE key.
     */
    fun onPinEntryProceed(source: String) {
        trackPinEntryProceed(source)
    }

    /**
     * Forwards to the Mixpanel QR scanned event.
     */
    fun onQrCodeScanned(sourcePlatform: String, loginMode: String) {
        trackQrCodeScanned(sourcePlatform, loginMode)
    }

    /**
     * Forwards to the Mixpanel QR confirm exit event.
     */
    fun onQrConfirmExit(sourcePlatform: String, loginMode: String) {
        trackQrConfirmExit(sourcePlatform, loginMode)
    }

    /**
     * Forwards to the Mixpanel QR confirm proceed event.
     */
    fun onQrConfirmProceed(sourcePlatform: String, loginMode: String) {
        trackQrConfirmProceed(sourcePlatform, loginMode)
    }

    /**
     * Forwards to the Mixpanel RMN selection new-login event.
     */
    fun onLoginRmnSelectNewLogin(source: String) {
        trackLoginRmnSelectNewLogin(source)
    }

    /**
     * rmn is sent as SELECTED-RMN.
     */
    fun onLoginRmnSelectProceed(rmn: String, source: String, platform: String?, loginMode: String?) {
        trackLoginRmnSelectProceed(rmn, source, platform, loginMode)
    }

    /**
     * Forwards to the Mixpanel RMN selection page visit event.
     */
    fun onLoginRmnSelectVisit(source: String) {
        trackLoginRmnSelectVisit(source)
    }

    /**
     * Forwards to the Mixpanel restriction initiate event.
     */
    fun onRestrictionSet(restriction: String) {
        trackRestrictionSet(restriction)
    }

    /**
     * Passes this instance to the companion helper, which reaches the private mixpanelHelper
     * through it.
     */
    fun onLoginBingeIdPageVisit(source: String, platform: String?, loginMode: String?) {
        trackLoginBingeIdPageVisit(this, source, platform, loginMode)
    }

    /**
     * Forwards to the Mixpanel restriction proceed event.
     */
    fun onRestrictionProceed(restriction: String) {
        trackRestrictionProceed(restriction)
    }

    /**
     * Has no try block. An exception from the Facebook call prevents the Firebase call that
     * follows.
     */
    fun onStartTrial() {
        facebookAnalyticsHelper.logEventOnly("StartTrial")
        firebaseAnalytics.logSimpleEvent("StartTrial")
    }

    /**
     * Forwards to the Mixpanel create-PIN cancel event.
     */
    fun onCreatePinCancel(source: String) {
        trackCreatePinCancel(source)
    }

    /**
     * Forwards to the Mixpanel create-PIN initiate event.
     */
    fun onCreatePinInitiate(source: String) {
        trackCreatePinInitiate(source)
    }

    /**
     * Forwards to the Mixpanel create-PIN proceed event.
     */
    fun onCreatePinProceed(source: String) {
        trackCreatePinProceed(source)
    }

    /**
     * Sends RMN, SOURCE and the optional platform and mode keys through trackLoginGetOtp.
     */
    fun onLoginGetOtp(rmn: String, loginSource: String, platform: String?, loginMode: String?) {
        trackLoginGetOtp(rmn, loginSource, platform, loginMode)
    }

    /**
     * Forwards to the Mixpanel licence agreement event.
     */
    fun onLicenseAgreement() {
        trackLicenseAgreement()
    }

    /**
     * baId is sent as TO-BAID to tokenMixpanel. Any exception is swallowed silently.
     */
    fun onSetDefaultProfile(baId: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("TO-BAID", baId)
            mixpanelHelper.trackEventWithParameters("SET-DEFAULT-PROFILE", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the id from the mixpanel instance, the same one that receives the first LOGIN-SUCCESS
     * and LOGOUT-FAILED payloads.
     */
    fun getMixpanelAnonymousId() = mixpanelHelper.getDistinctId2(mixpanelHelper.mixpanel)

    /**
     * Reads the id from tokenMixpanel, the instance most events in this class are sent to.
     */
    fun getMixpanelDistinctId() = mixpanelHelper.getDistinctId2(mixpanelHelper.tokenMixpanel)

    /**
     * These helpers take the tracker as an argument because the companion has no instance. Kotlin
     * still lets them read the tracker's private mixpanelHelper.
     */
    companion object {
        // Sends the pack and account fields to tokenMixpanel. A null platform or loginMode drops
        // that key, and any exception is swallowed silently.
        private fun trackBingeLoginProceed(loginTracker: LoginEventTracker, source: String, bingeId: String, packName: String, aliasName: String, packStatus: String, subId: String, platform: String?, loginMode: String?) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("SOURCE", source)
                jsonObject.put("BINGE-ID", bingeId)
                jsonObject.put("PACK-NAME", packName)
                jsonObject.put("ALIAS-NAME", aliasName)
                jsonObject.put("PACK-STATUS", packStatus)
                jsonObject.put("SUB-ID", subId)
                jsonObject.put("SOURCE-PLATFORM", platform)
                jsonObject.put("LOGIN-MODE", loginMode)
                loginTracker.mixpanelHelper.trackEventWithParameters("LOGIN-BINGEID-PAGE-PROCEED", jsonObject, loginTracker.mixpanelHelper.tokenMixpanel)
            } catch (e: Exception) {
            }
        }

        // Has the same shape as trackLoginPageVisit but a different event name. Failures are
        // swallowed silently.
        private fun trackLoginBingeIdPageVisit(loginTracker: LoginEventTracker, source: String, platform: String?, loginMode: String?) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("SOURCE", source)
                jsonObject.put("SOURCE-PLATFORM", platform)
                jsonObject.put("LOGIN-MODE", loginMode)
                loginTracker.mixpanelHelper.trackEventWithParameters("LOGIN-BINGEID-PAGE-VISIT", jsonObject, loginTracker.mixpanelHelper.tokenMixpanel)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Forwards every argument, with this tracker, to the companion helper.
     */
    fun onBingeLoginProceed(source: String, bingeId: String, packName: String, aliasName: String, packStatus: String, subId: String, platform: String?, loginMode: String?) {
        trackBingeLoginProceed(this, source, bingeId, packName, aliasName, packStatus, subId, platform, loginMode)
    }
}
