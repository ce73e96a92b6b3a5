package analytics.subscription

import app.analytics4.EventTracker
import app.analytics6.AnalyticsTracker
import app.util.AttributeStore
import appsflyer.AppsFlyerHelper
import moengage.MoEngageHelper
import org.json.JSONObject

/**
 * Subscription, plan and cancellation events. Each event goes under the same name to Mixpanel
 * (the token project) and MoEngage; purchase-side events also reach Facebook and Firebase.
 */
class SubscriptionAnalytics(
    private val mixpanelHelper: AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper,
    private val facebookAnalyticsHelper: EventTracker,
    private val firebaseAnalyticsHelper: app.analytics5.AnalyticsTracker,
    private val appsFlyerHelper: AppsFlyerHelper
) {

    fun refreshSmartSubscriptionStatus(partner: String, subscriptionStatus: String) {
        track("SMART-SUBSCRIPTION-STATUS", "PARTNER" to partner, "STATUS" to subscriptionStatus)
    }

    // Plan cancellation (React Native cancel-plan screen)
    fun trackMyPlanCancelIntervention() = track("MYPLAN-CANCEL-INTERVENTION")

    fun trackMyPlanCancelInterventionConfirm() = track("MYPLAN-CANCEL-INTERVENTION-CONFIRM")

    fun trackMyPlanCancelInterventionRetained() = track("MYPLAN-CANCEL-INTERVENTION-RETAINED")

    fun trackExploreCancelPlan() = track("MYPLAN-CANCEL-EXPLORE-CONTENT")

    fun trackMyPlanCancelPlanEntry(productName: String, daysLeft: String, tenureType: String? = null) =
        track("MYPLAN-CANCEL-PLAN-ENTRY", "PACK-NAME" to productName, "DAYS-LEFT" to daysLeft, "PACK-TENURE" to tenureType)

    fun trackCancelPlan(productName: String, daysLeft: String) =
        track("CANCEL-PLAN", "PACK-NAME" to productName, "DAYS-LEFT" to daysLeft)

    fun revokeCancelPlan() = track("REVOKE-CANCEL-PLAN")

    fun skipPackCancel() = track("SKIP-PACK-CANCEL")

    fun trackCancellationDismissed(productName: String, daysLeft: String) =
        track("CANCELLATION-DISMISSED", "PACK-NAME" to productName, "DAYS-LEFT" to daysLeft)

    fun skipPackRevoke() = track("SKIP-PACK-REVOKE")

    fun trackCancellationRevokedEvents(source: String) = track("CANCELLATION-REVOKED", "SOURCE" to source)

    fun trackCancellationAll(bingeExpiryDate: String?, primeExpiryDate: String?) =
        track("SUBSCRIPTION-CANCELLED", "EXPIRY-DATE" to bingeExpiryDate, "PRIME-EXPIRY-DATE" to primeExpiryDate)

    // My plan
    fun trackAppReplacementCtaClick() = track("APP-REPLACEMENT-CTA-CLICK")

    fun trackMyPlanRenewChangeTenure() = track("MYPLAN-RENEW-CHANGE-TENURE")

    fun trackMyPlanViewAll(source: String, productName: String, amount: String, tenureType: String) =
        track("MYPLAN-VIEW-ALL", "SOURCE" to source, "PACK-NAME" to productName, "PACK-PRICE" to amount,
            "PACK-TENURE" to tenureType)

    fun trackUpgradeClick(productName: String, tenureType: String) =
        track("UPGRADE-CLICK", "PACK-NAME" to productName, "PACK-TENURE" to tenureType)

    fun trackPlanState(primeActive: String, stillActive: String, productName: String, tenureType: String,
                       amount: String?) =
        track("MYPLAN-STATE", "PRIME-ACTIVE" to primeActive, "PACK-ACTIVE" to stillActive,
            "PACK-NAME" to productName, "PACK-TENURE" to tenureType, "PACK-PRICE" to amount)

    fun renewChangePlan(productName: String, daysLeft: String, tenureType: String) =
        track("RENEW-CHANGE-PLAN", "PACK-NAME" to productName, "DAYS-LEFT" to daysLeft, "PACK-TENURE" to tenureType)

    fun renewChangeTenure(productName: String, daysLeft: String, tenureType: String) =
        track("RENEW-CHANGE-TENURE", "PACK-NAME" to productName, "DAYS-LEFT" to daysLeft, "PACK-TENURE" to tenureType)

    fun trackRenewPlanClick(productName: String, packActive: String, daysLeft: String, tenureType: String) =
        track("RENEW-PLAN-CLICK", "PACK-NAME" to productName, "PACK-ACTIVE" to packActive, "DAYS-LEFT" to daysLeft,
            "PACK-TENURE" to tenureType)

    // Account
    fun trackProfileClick(source: String) = track("PROFILE-CLICK", "SOURCE" to source)

    fun trackSubscribeClick(source: String) = track("SUBSCRIBE-CLICK", "SOURCE" to source)

    // Packs added to the plan
    fun trackAppsAddedView(source: String, productName: String, amount: String, tenureType: String) =
        track("APPS-ADDED-VIEW", "SOURCE" to source, "PACK-NAME" to productName, "PACK-PRICE" to amount,
            "PACK-TENURE" to tenureType)

    fun trackAppsAddedDone(source: String, productName: String, amount: String, tenureType: String) =
        track("APPS-ADDED-DONE", "SOURCE" to source, "PACK-NAME" to productName, "PACK-PRICE" to amount,
            "PACK-TENURE" to tenureType)

    fun viewPage(pageName: String) = track("VIEW-PAGE", "PAGE-NAME" to pageName)

    // Fire TV upsell
    fun trackFtvUpsellViewed() = track("FTV-UPSELL-VIEWED")

    fun trackFtvUpsellProceedAll() = track("FTV-UPSELL-PROCEED")

    fun trackFtvUpsellNotNowAll() = track("FTV-UPSELL-NOT-NOW")

    fun trackFtvUpsellConvertedAll(selectedPackPrice: String, currentPackPrice: String) =
        track("FTV-UPSELL-CONVERTED", "PACK-PRICE" to selectedPackPrice, "CURRENT-PACK-PRICE" to currentPackPrice)

    fun trackFsPopupShown(amount: String) = track("FS-POPUP-SHOWN", "AMOUNT" to amount)

    fun trackFsPopupAmounts(previousAmount: String, amount: String) =
        track("FS-POPUP-AMOUNTS", "PREVIOUS-AMOUNT" to previousAmount, "AMOUNT" to amount)

    fun trackSubscribeOffer(offer: String?) = track("SUBSCRIBE-OFFER", "OFFER" to offer)

    fun trackSubscriptionEvent(
        eventName: String, packName: String, packPrice: String, packType: String, packTenure: String, productName: String?,
        packAmount: String?, subscriptionPackType: String?, packCategory: String?, channel: String, packId: String,
        payableAmount: String, planType: String, selectedApps: String, selectedPackType: String
    ) = track(
        eventName, "PACK-NAME" to packName, "PACK-PRICE" to packPrice, "PACK-TYPE" to packType, "PACK-TENURE" to packTenure,
        "PRODUCT-NAME" to productName, "PACK-AMOUNT" to packAmount, "SUBSCRIPTION-PACK-TYPE" to subscriptionPackType,
        "PACK-CATEGORY" to packCategory, "CHANNEL" to channel, "PACK-ID" to packId, "PAYABLE-AMOUNT" to payableAmount,
        "PLAN-TYPE" to planType, "SELECTED-APPS" to selectedApps, "SELECTED-PACK-TYPE" to selectedPackType
    )

    // Wallet recharge
    fun trackRechargeInitiate(source: String, amount: String?) {
        track("RECHARGE-INITIATE", "SOURCE" to source, "AMOUNT" to amount)
        appsFlyerHelper.trackEvent("RECHARGE-INITIATE", mapOf("SOURCE" to source))
    }

    fun trackRechargeSuccess(amount: String, recommendedAmount: String) {
        track("RECHARGE-SUCCESS", "AMOUNT" to amount, "RECOMMENDED-AMOUNT" to recommendedAmount)
        facebookAnalyticsHelper.logEvent("RECHARGE-SUCCESS")
        firebaseAnalyticsHelper.logEventWithParams("RECHARGE-SUCCESS")
    }

    /** Sends the event to Mixpanel and MoEngage; a null value leaves the property out. */
    private fun track(eventName: String, vararg properties: Pair<String, String?>) {
        try {
            val mixpanelProperties = JSONObject()
            val attributeStore = AttributeStore()
            properties.forEach { (key, value) ->
                if (value != null) {
                    mixpanelProperties.put(key, value)
                    attributeStore.putAttribute(key, value)
                }
            }
            mixpanelHelper.trackEventWithParameters(eventName, mixpanelProperties, mixpanelHelper.tokenMixpanel)
            moEngageHelper.trackEvent(eventName, attributeStore)
        } catch (e: Exception) {
            // Analytics failures never reach the caller.
        }
    }
}
