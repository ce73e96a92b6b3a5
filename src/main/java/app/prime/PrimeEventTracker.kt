/*
 * Reports prime-related user actions to two analytics backends. Each public track method sends the
 * same event name to the Mixpanel tracker and to MoEngage through a pair of private senders. The
 * Mixpanel payload is a JSONObject holding at most SOURCE and goes out with the tracker's own
 * token. The MoEngage payload is an AttributeStore that always adds BINGE-PRIME-STATUS and
 * EXISTING-PRIME, plus SOURCE when the caller supplies one. The class keeps no state besides its
 * log tag, so calls can come in any order.
 */
package app.prime

import moengage.MoEngageHelper
import app.analytics6.AnalyticsTracker
import app.util.AttributeStore
import app.util.getLogTag
import app.util.logDebug
import appsflyer.AppsFlyerHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * The three helpers are injected, so the caller decides which backend instances the events go to.
 */
class PrimeEventTracker(
    private val mixpanelHelper: AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper,
    private val appsFlyerHelper: AppsFlyerHelper
) {
    /**
     * Used only by the catch blocks, which log a failure at debug level and then drop the event.
     */
    private val logTag = getLogTag()

    /**
     * Unlike the other track methods, this one sends to MoEngage before Mixpanel. The MoEngage
     * sender has no try, so an exception there leaves the Mixpanel event unsent.
     */
    fun trackActivatePrime(source: String, bingePrimeStatus: String, existingPrime: String) {
        sendActivatePrimeToMoEngage(source, bingePrimeStatus, existingPrime)
        sendActivatePrimeToMixpanel(source)
    }

    /**
     * Sends to Mixpanel first. A JSONException there is caught inside the sender, so the MoEngage
     * event still goes out.
     */
    fun trackClaimPrimeFromBinge(source: String, bingePrimeStatus: String, existingPrime: String) {
        sendClaimPrimeFromBingeToMixpanel(source)
        sendClaimPrimeFromBingeToMoEngage(source, bingePrimeStatus, existingPrime)
    }

    /**
     * MoEngage carries the same SOURCE as Mixpanel, plus the two prime status attributes.
     */
    fun trackPrimeInterstitialViewed(source: String, bingePrimeStatus: String, existingPrime: String) {
        sendPrimeInterstitialViewedToMixpanel(source)
        sendPrimeInterstitialViewedToMoEngage(source, bingePrimeStatus, existingPrime)
    }

    /**
     * Neither backend gets a SOURCE, so the Mixpanel event carries an empty property object.
     */
    fun trackPrimeForgotAccountFail(bingePrimeStatus: String, existingPrime: String) {
        sendPrimeForgotAccountFailToMixpanel()
        sendPrimeForgotAccountFailToMoEngage(bingePrimeStatus, existingPrime)
    }

    fun trackPrimeForgotAccountRetry(bingePrimeStatus: String, existingPrime: String) {
        sendPrimeForgotAccountRetryToMixpanel()
        sendPrimeForgotAccountRetryToMoEngage(bingePrimeStatus, existingPrime)
    }

    /**
     * Overload without a page. The Mixpanel event has no properties, while the MoEngage attributes
     * match the overload below.
     */
    fun trackRedirectionPopup(bingePrimeStatus: String, existingPrime: String) {
        sendRedirectionPopupToMixpanel()
        sendRedirectionPopupToMoEngage(bingePrimeStatus, existingPrime)
    }

    /** The same event sent from a page, with that page as SOURCE. */
    fun trackRedirectionPopup(source: String, bingePrimeStatus: String, existingPrime: String) {
        // Builds the property object inline rather than through a sender, so no try wraps it and
        // any exception from put or the tracker reaches the caller.
        mixpanelHelper.trackEventWithParameters("PRIME-REDIRECTION-POPUP", JSONObject().put("SOURCE", source), mixpanelHelper.tokenMixpanel)
        // The page is not forwarded to MoEngage. Both overloads therefore produce identical
        // MoEngage events, for example BINGE-PRIME-STATUS and EXISTING-PRIME only.
        sendRedirectionPopupToMoEngage(bingePrimeStatus, existingPrime)
    }

    /**
     * Same two-step pattern as the retry and proceed events, each with its own event name.
     */
    fun trackRedirectionPopupForgotAccount(bingePrimeStatus: String, existingPrime: String) {
        sendRedirectionPopupForgotAccountToMixpanel()
        sendRedirectionPopupForgotAccountToMoEngage(bingePrimeStatus, existingPrime)
    }

    fun trackRedirectionPopupProceed(bingePrimeStatus: String, existingPrime: String) {
        sendRedirectionPopupProceedToMixpanel()
        sendRedirectionPopupProceedToMoEngage(bingePrimeStatus, existingPrime)
    }

    /**
     * SOURCE reaches both backends here, as in activate, claim and interstitial.
     */
    fun trackWatchWithExistingPrime(source: String, bingePrimeStatus: String, existingPrime: String) {
        sendWatchWithExistingPrimeToMixpanel(source)
        sendWatchWithExistingPrimeToMoEngage(source, bingePrimeStatus, existingPrime)
    }

    private fun sendActivatePrimeToMixpanel(source: String) {
        // Only JSONException is caught. Any other runtime exception from the tracker propagates to
        // the track method and skips its second send.
        try {
            val mixpanelEventProperty = JSONObject()
            mixpanelEventProperty.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters(
                "ACTIVATE-PRIME",
                mixpanelEventProperty,
                mixpanelHelper.tokenMixpanel
            )
        } catch (e: JSONException) {
            // The message may be null. The event is lost without a retry.
            logDebug(logTag, e.message)
        }
    }

    /**
     * Attributes are added in a fixed order: SOURCE, then the two status values. The event name
     * matches the Mixpanel one, so both backends can be compared by name.
     */
    private fun sendActivatePrimeToMoEngage(source: String, bingePrimeStatus: String, existingPrime: String) {
        val attributeStore = AttributeStore()
        attributeStore.putAttribute("SOURCE", source)
        attributeStore.putAttribute("BINGE-PRIME-STATUS", bingePrimeStatus)
        attributeStore.putAttribute("EXISTING-PRIME", existingPrime)
        moEngageHelper.sendEvent("ACTIVATE-PRIME", attributeStore)
    }

    /**
     * Same shape as the activate sender, with only the event name changed.
     */
    private fun sendClaimPrimeFromBingeToMixpanel(source: String) {
        try {
            val mixpanelEventProperty = JSONObject()
            mixpanelEventProperty.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters(
                "CLAIM-PRIME-FROM-BINGE",
                mixpanelEventProperty,
                mixpanelHelper.tokenMixpanel
            )
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * No try: a failure here propagates, but Mixpanel has already been sent by the caller.
     */
    private fun sendClaimPrimeFromBingeToMoEngage(source: String, bingePrimeStatus: String, existingPrime: String) {
        val attributeStore = AttributeStore()
        attributeStore.putAttribute("SOURCE", source)
        attributeStore.putAttribute("BINGE-PRIME-STATUS", bingePrimeStatus)
        attributeStore.putAttribute("EXISTING-PRIME", existingPrime)
        moEngageHelper.sendEvent("CLAIM-PRIME-FROM-BINGE", attributeStore)
    }

    /**
     * A single SOURCE property is the only difference from the no-argument senders below.
     */
    private fun sendPrimeInterstitialViewedToMixpanel(source: String) {
        try {
            val mixpanelEventProperty = JSONObject()
            mixpanelEventProperty.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters(
                "PRIME-INTERSTITIAL-PAGE-VIEWED",
                mixpanelEventProperty,
                mixpanelHelper.tokenMixpanel
            )
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    private fun sendPrimeInterstitialViewedToMoEngage(source: String, bingePrimeStatus: String, existingPrime: String) {
        // The only MoEngage sender wrapped in a try. It catches every Exception, so a failed
        // interstitial event never reaches the caller.
        try {
            val attributeStore = AttributeStore()
            attributeStore.putAttribute("SOURCE", source)
            attributeStore.putAttribute("BINGE-PRIME-STATUS", bingePrimeStatus)
            attributeStore.putAttribute("EXISTING-PRIME", existingPrime)
            moEngageHelper.sendEvent("PRIME-INTERSTITIAL-PAGE-VIEWED", attributeStore)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    private fun sendPrimeForgotAccountFailToMixpanel() {
        try {
            // Nothing is put into the object, so the catch can only fire if the tracker call
            // throws a JSONException.
            val mixpanelEventProperty = JSONObject()
            mixpanelHelper.trackEventWithParameters(
                "PRIME-FORGOTACCOUNT-FAIL",
                mixpanelEventProperty,
                mixpanelHelper.tokenMixpanel
            )
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Carries no SOURCE, because the forgot-account track methods take no page argument.
     */
    private fun sendPrimeForgotAccountFailToMoEngage(bingePrimeStatus: String, existingPrime: String) {
        val attributeStore = AttributeStore()
        attributeStore.putAttribute("BINGE-PRIME-STATUS", bingePrimeStatus)
        attributeStore.putAttribute("EXISTING-PRIME", existingPrime)
        moEngageHelper.sendEvent("PRIME-FORGOTACCOUNT-FAIL", attributeStore)
    }

    /**
     * Identical to the fail sender except for the event name.
     */
    private fun sendPrimeForgotAccountRetryToMixpanel() {
        try {
            val mixpanelEventProperty = JSONObject()
            mixpanelHelper.trackEventWithParameters(
                "PRIME-FORGOTACCOUNT-RETRY",
                mixpanelEventProperty,
                mixpanelHelper.tokenMixpanel
            )
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    private fun sendPrimeForgotAccountRetryToMoEngage(bingePrimeStatus: String, existingPrime: String) {
        val attributeStore = AttributeStore()
        attributeStore.putAttribute("BINGE-PRIME-STATUS", bingePrimeStatus)
        attributeStore.putAttribute("EXISTING-PRIME", existingPrime)
        moEngageHelper.sendEvent("PRIME-FORGOTACCOUNT-RETRY", attributeStore)
    }

    /**
     * Reached only from the overload without a page. The other overload builds its Mixpanel
     * payload itself.
     */
    private fun sendRedirectionPopupToMixpanel() {
        try {
            val mixpanelEventProperty = JSONObject()
            mixpanelHelper.trackEventWithParameters(
                "PRIME-REDIRECTION-POPUP",
                mixpanelEventProperty,
                mixpanelHelper.tokenMixpanel
            )
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Shared by both trackRedirectionPopup overloads, which is why it never takes a SOURCE.
     */
    private fun sendRedirectionPopupToMoEngage(bingePrimeStatus: String, existingPrime: String) {
        val attributeStore = AttributeStore()
        attributeStore.putAttribute("BINGE-PRIME-STATUS", bingePrimeStatus)
        attributeStore.putAttribute("EXISTING-PRIME", existingPrime)
        moEngageHelper.sendEvent("PRIME-REDIRECTION-POPUP", attributeStore)
    }

    /**
     * Empty properties, as with the other popup senders.
     */
    private fun sendRedirectionPopupForgotAccountToMixpanel() {
        try {
            val mixpanelEventProperty = JSONObject()
            mixpanelHelper.trackEventWithParameters(
                "PRIME-REDIRECTION-POPUP-FORGOTACCOUNT",
                mixpanelEventProperty,
                mixpanelHelper.tokenMixpanel
            )
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The event name extends the popup name with the FORGOTACCOUNT suffix, keeping it distinct
     * from the plain popup event.
     */
    private fun sendRedirectionPopupForgotAccountToMoEngage(bingePrimeStatus: String, existingPrime: String) {
        val attributeStore = AttributeStore()
        attributeStore.putAttribute("BINGE-PRIME-STATUS", bingePrimeStatus)
        attributeStore.putAttribute("EXISTING-PRIME", existingPrime)
        moEngageHelper.sendEvent("PRIME-REDIRECTION-POPUP-FORGOTACCOUNT", attributeStore)
    }

    /**
     * Empty properties; exceptions handled as in the other Mixpanel senders.
     */
    private fun sendRedirectionPopupProceedToMixpanel() {
        try {
            val mixpanelEventProperty = JSONObject()
            mixpanelHelper.trackEventWithParameters(
                "PRIME-REDIRECTION-POPUP-PROCEED",
                mixpanelEventProperty,
                mixpanelHelper.tokenMixpanel
            )
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Same attribute pair as the other popup events. Only the PROCEED name tells them apart.
     */
    private fun sendRedirectionPopupProceedToMoEngage(bingePrimeStatus: String, existingPrime: String) {
        val attributeStore = AttributeStore()
        attributeStore.putAttribute("BINGE-PRIME-STATUS", bingePrimeStatus)
        attributeStore.putAttribute("EXISTING-PRIME", existingPrime)
        moEngageHelper.sendEvent("PRIME-REDIRECTION-POPUP-PROCEED", attributeStore)
    }

    /**
     * Carries SOURCE so this event can be split by the page the user came from.
     */
    private fun sendWatchWithExistingPrimeToMixpanel(source: String) {
        try {
            val mixpanelEventProperty = JSONObject()
            mixpanelEventProperty.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters(
                "WATCH-WITH-EXISTING-PRIME",
                mixpanelEventProperty,
                mixpanelHelper.tokenMixpanel
            )
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Builds the same three attributes as the activate and claim senders, under a differently
     * named local.
     */
    private fun sendWatchWithExistingPrimeToMoEngage(source: String, bingePrimeStatus: String, existingPrime: String) {
        val attribute = AttributeStore()
        attribute.putAttribute("SOURCE", source)
        attribute.putAttribute("BINGE-PRIME-STATUS", bingePrimeStatus)
        attribute.putAttribute("EXISTING-PRIME", existingPrime)
        moEngageHelper.sendEvent("WATCH-WITH-EXISTING-PRIME", attribute)
    }
}
