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

    // Payment results
    fun trackPaymentExit(paymentStatus: Any?, paymentProvider: Any?, btnExit: Any?, playerVariant: Any?, txnId: Any?, originScreen: Any?, productName: Any?, tenureInDaysDSuffix: Any?, selectedTenureInDaysWithDSuffix: Any?, commonProperties: Any?, contentId: Any?, amount: Any?, productType: Any?, tenureInDays: Any?, firstPaidPackSubscriptionDate: Any?, appsflyerMediaSource: Any?, appsflyerAfChannel: Any?, campaign: Any?, appsflyerAdset: Any?, adGroup: Any?, isRetargeting: Any?, conversionType: Any?, modificationChangeType: Any?, subscriptionChannel: Any?, paymentType: Any?, productId: Any?, offerEligibility: List<Any?>?, offerCardShown: List<Any?>?, selectedPackType: Any?, selectedPartnerList: List<Any?>?) =
        trackAll("PAYMENT-EXIT", "PAYMENT-STATUS" to paymentStatus, "PAYMENT-PROVIDER" to paymentProvider, "BTN-EXIT" to btnExit, "PLAYER-VARIANT" to playerVariant, "TXN-ID" to txnId, "ORIGIN-SCREEN" to originScreen, "PRODUCT-NAME" to productName, "TENURE-IN-DAYS-DSUFFIX" to tenureInDaysDSuffix, "SELECTED-TENURE-IN-DAYS-WITH-DSUFFIX" to selectedTenureInDaysWithDSuffix, "COMMON-PROPERTIES" to commonProperties, "CONTENT-ID" to contentId, "AMOUNT" to amount, "PRODUCT-TYPE" to productType, "TENURE-IN-DAYS" to tenureInDays, "FIRST-PAID-PACK-SUBSCRIPTION-DATE" to firstPaidPackSubscriptionDate, "APPSFLYER-MEDIA-SOURCE" to appsflyerMediaSource, "APPSFLYER-AF-CHANNEL" to appsflyerAfChannel, "CAMPAIGN" to campaign, "APPSFLYER-ADSET" to appsflyerAdset, "AD-GROUP" to adGroup, "IS-RETARGETING" to isRetargeting, "CONVERSION-TYPE" to conversionType, "MODIFICATION-CHANGE-TYPE" to modificationChangeType, "SUBSCRIPTION-CHANNEL" to subscriptionChannel, "PAYMENT-TYPE" to paymentType, "PRODUCT-ID" to productId, "OFFER-ELIGIBILITY" to offerEligibility, "OFFER-CARD-SHOWN" to offerCardShown, "SELECTED-PACK-TYPE" to selectedPackType, "SELECTED-PARTNER-LIST" to selectedPartnerList)
    fun trackPaymentResult(txnId: Any?, balance: Any?, txnStatus: Any?, reason: Any?, failureResponse: Any?, paymentProvider: Any?, paymentStatus: Any?, subscriptionStatus: Any?, productName: Any?, amount: Any?, itemName: Any?, tenureInDays: Any?, contentId: Any?, promoCode: Any?, price: Any?, paymentMethod: Any?, appsflyerPrice: Any?, appsflyerTenureInDays: Any?, paymentDisplayStatus: Any?, txnLogicalStatus: Any?, paymentResultStatus: Any?, originScreen: Any?, tenureInDaysDSuffix: Any?, paymentType: Any?, commonProperties: Any?, price2: Any?, productType: Any?, selectedTenureType: Any?, firstPaidPackSubscriptionDate: Any?, appsflyerMediaSource: Any?, appsflyerAfChannel: Any?, campaign: Any?, appsflyerAdset: Any?, adGroup: Any?, isRetargeting: Any?, conversionType: Any?, modificationChangeType: Any?, subscriptionChannel: Any?, paymentMode: Any?, subscriptionPackType: Any?, contentId2: Any?, paymentType2: Any?) =
        trackAll("PAYMENT-RESULT", "TXN-ID" to txnId, "BALANCE" to balance, "TXN-STATUS" to txnStatus, "REASON" to reason, "FAILURE-RESPONSE" to failureResponse, "PAYMENT-PROVIDER" to paymentProvider, "PAYMENT-STATUS" to paymentStatus, "SUBSCRIPTION-STATUS" to subscriptionStatus, "PRODUCT-NAME" to productName, "AMOUNT" to amount, "ITEM-NAME" to itemName, "TENURE-IN-DAYS" to tenureInDays, "CONTENT-ID" to contentId, "PROMO-CODE" to promoCode, "PRICE" to price, "PAYMENT-METHOD" to paymentMethod, "APPSFLYER-PRICE" to appsflyerPrice, "APPSFLYER-TENURE-IN-DAYS" to appsflyerTenureInDays, "PAYMENT-DISPLAY-STATUS" to paymentDisplayStatus, "TXN-LOGICAL-STATUS" to txnLogicalStatus, "PAYMENT-RESULT-STATUS" to paymentResultStatus, "ORIGIN-SCREEN" to originScreen, "TENURE-IN-DAYS-DSUFFIX" to tenureInDaysDSuffix, "PAYMENT-TYPE" to paymentType, "COMMON-PROPERTIES" to commonProperties, "PRICE2" to price2, "PRODUCT-TYPE" to productType, "SELECTED-TENURE-TYPE" to selectedTenureType, "FIRST-PAID-PACK-SUBSCRIPTION-DATE" to firstPaidPackSubscriptionDate, "APPSFLYER-MEDIA-SOURCE" to appsflyerMediaSource, "APPSFLYER-AF-CHANNEL" to appsflyerAfChannel, "CAMPAIGN" to campaign, "APPSFLYER-ADSET" to appsflyerAdset, "AD-GROUP" to adGroup, "IS-RETARGETING" to isRetargeting, "CONVERSION-TYPE" to conversionType, "MODIFICATION-CHANGE-TYPE" to modificationChangeType, "SUBSCRIPTION-CHANNEL" to subscriptionChannel, "PAYMENT-MODE" to paymentMode, "SUBSCRIPTION-PACK-TYPE" to subscriptionPackType, "CONTENT-ID2" to contentId2, "PAYMENT-TYPE2" to paymentType2)
    fun trackSubscribeFailedAll(transactionId: Any?, productName: Any?, subscriptionStatus: Any?, originScreen: Any?, paymentMode: Any?, tenureInDaysDSuffix: Any?, reason: Any?, failureResponse: Any?, productType: Any?, selectedTenureType: Any?, tenureInDays: Any?, packCategory: Any?, firstPaidPackSubscriptionDate: Any?, entitlementStatus: Any?, amount: Any?, price: Any?, modificationType: Any?, promoCode: Any?, paymentResultStatus: Any?, txnStatus: Any?, subscriptionType: Any?, paymentStatus: Any?, appsflyerMediaSource: Any?, appsflyerAfChannel: Any?, campaign: Any?, appsflyerAdset: Any?, adGroup: Any?, isRetargeting: Any?, conversionType: Any?, ecommercePageType: Any?, partnerName: Any?, paymentMode2: Any?, screenPath: Any?, originScreen2: Any?, productId: Any?, offerEligibility: List<Any?>?, offerCardShown: List<Any?>?, selectedPackType: Any?, selectedPartnerList: List<Any?>?) =
        trackAll("SUBSCRIBE-FAILED", "TRANSACTION-ID" to transactionId, "PRODUCT-NAME" to productName, "SUBSCRIPTION-STATUS" to subscriptionStatus, "ORIGIN-SCREEN" to originScreen, "PAYMENT-MODE" to paymentMode, "TENURE-IN-DAYS-DSUFFIX" to tenureInDaysDSuffix, "REASON" to reason, "FAILURE-RESPONSE" to failureResponse, "PRODUCT-TYPE" to productType, "SELECTED-TENURE-TYPE" to selectedTenureType, "TENURE-IN-DAYS" to tenureInDays, "PACK-CATEGORY" to packCategory, "FIRST-PAID-PACK-SUBSCRIPTION-DATE" to firstPaidPackSubscriptionDate, "ENTITLEMENT-STATUS" to entitlementStatus, "AMOUNT" to amount, "PRICE" to price, "MODIFICATION-TYPE" to modificationType, "PROMO-CODE" to promoCode, "PAYMENT-RESULT-STATUS" to paymentResultStatus, "TXN-STATUS" to txnStatus, "SUBSCRIPTION-TYPE" to subscriptionType, "PAYMENT-STATUS" to paymentStatus, "APPSFLYER-MEDIA-SOURCE" to appsflyerMediaSource, "APPSFLYER-AF-CHANNEL" to appsflyerAfChannel, "CAMPAIGN" to campaign, "APPSFLYER-ADSET" to appsflyerAdset, "AD-GROUP" to adGroup, "IS-RETARGETING" to isRetargeting, "CONVERSION-TYPE" to conversionType, "ECOMMERCE-PAGE-TYPE" to ecommercePageType, "PARTNER-NAME" to partnerName, "PAYMENT-MODE2" to paymentMode2, "SCREEN-PATH" to screenPath, "ORIGIN-SCREEN2" to originScreen2, "PRODUCT-ID" to productId, "OFFER-ELIGIBILITY" to offerEligibility, "OFFER-CARD-SHOWN" to offerCardShown, "SELECTED-PACK-TYPE" to selectedPackType, "SELECTED-PARTNER-LIST" to selectedPartnerList)
    fun trackSubscribeSuccessFull(source: Any?, txnId: Any?, balance: Any?, txnStatus: Any?, reason: Any?, failureResponse: Any?, paymentProvider: Any?, paymentStatus: Any?, subscriptionStatus: Any?, productName: Any?, amount: Any?, itemName: Any?, tenureInDays: Any?, contentId: Any?, promoCode: Any?, price: Any?, paymentMethod: Any?, appsflyerPrice: Any?, appsflyerTenureInDays: Any?, paymentDisplayStatus: Any?, txnLogicalStatus: Any?, paymentResultStatus: Any?, originScreen: Any?, tenureInDaysDSuffix: Any?, paymentType: Any?, commonProperties: Any?, price2: Any?, productType: Any?, selectedTenureType: Any?, firstPaidPackSubscriptionDate: Any?, appsflyerMediaSource: Any?, appsflyerAfChannel: Any?, campaign: Any?, appsflyerAdset: Any?, adGroup: Any?, isRetargeting: Any?, conversionType: Any?, modificationChangeType: Any?, subscriptionChannel: Any?, paymentMode: Any?, subscriptionPackType: Any?, contentId2: Any?, paymentType2: Any?, offerEligibility: List<Any?>?, offerCardShown: List<Any?>?, selectedPackType: Any?, selectedPartnerList: List<Any?>?) =
        trackAll("SUBSCRIBE-SUCCESS", "SOURCE" to source, "TXN-ID" to txnId, "BALANCE" to balance, "TXN-STATUS" to txnStatus, "REASON" to reason, "FAILURE-RESPONSE" to failureResponse, "PAYMENT-PROVIDER" to paymentProvider, "PAYMENT-STATUS" to paymentStatus, "SUBSCRIPTION-STATUS" to subscriptionStatus, "PRODUCT-NAME" to productName, "AMOUNT" to amount, "ITEM-NAME" to itemName, "TENURE-IN-DAYS" to tenureInDays, "CONTENT-ID" to contentId, "PROMO-CODE" to promoCode, "PRICE" to price, "PAYMENT-METHOD" to paymentMethod, "APPSFLYER-PRICE" to appsflyerPrice, "APPSFLYER-TENURE-IN-DAYS" to appsflyerTenureInDays, "PAYMENT-DISPLAY-STATUS" to paymentDisplayStatus, "TXN-LOGICAL-STATUS" to txnLogicalStatus, "PAYMENT-RESULT-STATUS" to paymentResultStatus, "ORIGIN-SCREEN" to originScreen, "TENURE-IN-DAYS-DSUFFIX" to tenureInDaysDSuffix, "PAYMENT-TYPE" to paymentType, "COMMON-PROPERTIES" to commonProperties, "PRICE2" to price2, "PRODUCT-TYPE" to productType, "SELECTED-TENURE-TYPE" to selectedTenureType, "FIRST-PAID-PACK-SUBSCRIPTION-DATE" to firstPaidPackSubscriptionDate, "APPSFLYER-MEDIA-SOURCE" to appsflyerMediaSource, "APPSFLYER-AF-CHANNEL" to appsflyerAfChannel, "CAMPAIGN" to campaign, "APPSFLYER-ADSET" to appsflyerAdset, "AD-GROUP" to adGroup, "IS-RETARGETING" to isRetargeting, "CONVERSION-TYPE" to conversionType, "MODIFICATION-CHANGE-TYPE" to modificationChangeType, "SUBSCRIPTION-CHANNEL" to subscriptionChannel, "PAYMENT-MODE" to paymentMode, "SUBSCRIPTION-PACK-TYPE" to subscriptionPackType, "CONTENT-ID2" to contentId2, "PAYMENT-TYPE2" to paymentType2, "OFFER-ELIGIBILITY" to offerEligibility, "OFFER-CARD-SHOWN" to offerCardShown, "SELECTED-PACK-TYPE" to selectedPackType, "SELECTED-PARTNER-LIST" to selectedPartnerList)
    fun DTHsucess(status: Any?, paymentMethod: Any?, paymentStatus: Any?, transactionStatus: Any?, subscriptionId: Any?, addPackActivityName: Any?, addPackProductName: Any?, addPackAmount: Any?, addPackPackCategory: Any?, commonPropertyProductName: Any?, commonPropertySubscriptionPackType: Any?, commonPropertyPackAmount: Any?, commonPropertyPackCategory: Any?, addPackSelectedTenureType: Any?, isFirstPaidPackSubscriptionDateNull: Any?, mediaSource: Any?, afChannel: Any?, campaign: Any?, adset: Any?, adgroup: Any?, isRetargeting: Any?, retargetingConversionType: Any?, modificationChangeType: Any?, subscriptionChannel: Any?, paymentMode: Any?, productId: Any?, offerEligibility: List<Any?>?, offerCardShown: List<Any?>?, selectedPackType: Any?, selectedPartnerList: List<Any?>?) =
        trackPaymentExit(status, paymentMethod, paymentStatus, transactionStatus, subscriptionId, addPackActivityName, addPackProductName, addPackAmount, addPackPackCategory, commonPropertyProductName, commonPropertySubscriptionPackType, commonPropertyPackAmount, commonPropertyPackCategory, addPackSelectedTenureType, isFirstPaidPackSubscriptionDateNull, mediaSource, afChannel, campaign, adset, adgroup, isRetargeting, retargetingConversionType, modificationChangeType, subscriptionChannel, paymentMode, productId, offerEligibility, offerCardShown, selectedPackType, selectedPartnerList)
    fun PackSubscriptionCompleted(paymentMode: Any?, walletBalance: Any?, paymentStatus: Any?, responseMessage: Any?, failureReason: Any?, paymentMethodName: Any?, subscriptionId: Any?, partnerMessage: Any?, ownerName: Any?, price: Any?, productName: Any?, totalTenure: Any?, productId: Any?, promoCode: Any?, amount: Any?, paymentMethod: Any?, selectedTenurePackPrice: Any?, selectedTenureInDaysWithDSuffix: Any?, status: Any?, statusWithMessage: Any?, responseMessageWithPartnerMessage: Any?, addPackActivityName: Any?, addPackSelectedTenurePackPrice: Any?, addPackPaymentType: Any?, commonPropertyProductName: Any?, commonPropertyPackAmount: Any?, commonPropertyPackCategory: Any?, addPackSelectedTenureType: Any?, isFirstPaidPackSubscriptionDateNull: Any?, mediaSource: Any?, afChannel: Any?, campaign: Any?, adset: Any?, adgroup: Any?, isRetargeting: Any?, retargetingConversionType: Any?, modificationChangeType: Any?, subscriptionChannel: Any?, paymentMode2: Any?, addPackSubscriptionPackType: Any?, commonPropertySubscriptionPackType: Any?, paymentMode3: Any?) =
        trackPaymentResult(paymentMode, walletBalance, paymentStatus, responseMessage, failureReason, paymentMethodName, subscriptionId, partnerMessage, ownerName, price, productName, totalTenure, productId, promoCode, amount, paymentMethod, selectedTenurePackPrice, selectedTenureInDaysWithDSuffix, status, statusWithMessage, responseMessageWithPartnerMessage, addPackActivityName, addPackSelectedTenurePackPrice, addPackPaymentType, commonPropertyProductName, commonPropertyPackAmount, commonPropertyPackCategory, addPackSelectedTenureType, isFirstPaidPackSubscriptionDateNull, mediaSource, afChannel, campaign, adset, adgroup, isRetargeting, retargetingConversionType, modificationChangeType, subscriptionChannel, paymentMode2, addPackSubscriptionPackType, commonPropertySubscriptionPackType, paymentMode3)
    fun PackSubscriptionModificationCompleted(sourceScreen: Any?, packName: Any?, amount: Any?, subscriptionType: Any?, productId: Any?, tenureInDays: Any?, promoCode: Any?, paymentMethod: Any?, amountPaid: Any?, packId: Any?, sourceForAppsFlyer: Any?, selectedTenurePackPrice: Any?, selectedTenureDurationInDaysWithDSuffix: Any?, selectedPackType: Any?, selectedPackName: Any?, selectedTenureType: Any?, selectedTenurePackPriceAfterSubscription: Any?, selectedTenureTypeAfterSubscription: Any?, selectedTenureInDaysWithDSuffixAfterSubscription: Any?, isFirstPaidPack: Any?, productType: Any?) =
        trackAll("PACK-SUBSCRIPTION-MODIFICATION-COMPLETED", "SOURCE-SCREEN" to sourceScreen, "PACK-NAME" to packName, "AMOUNT" to amount, "SUBSCRIPTION-TYPE" to subscriptionType, "PRODUCT-ID" to productId, "TENURE-IN-DAYS" to tenureInDays, "PROMO-CODE" to promoCode, "PAYMENT-METHOD" to paymentMethod, "AMOUNT-PAID" to amountPaid, "PACK-ID" to packId, "SOURCE-FOR-APPS-FLYER" to sourceForAppsFlyer, "SELECTED-TENURE-PACK-PRICE" to selectedTenurePackPrice, "SELECTED-TENURE-DURATION-IN-DAYS-WITH-DSUFFIX" to selectedTenureDurationInDaysWithDSuffix, "SELECTED-PACK-TYPE" to selectedPackType, "SELECTED-PACK-NAME" to selectedPackName, "SELECTED-TENURE-TYPE" to selectedTenureType, "SELECTED-TENURE-PACK-PRICE-AFTER-SUBSCRIPTION" to selectedTenurePackPriceAfterSubscription, "SELECTED-TENURE-TYPE-AFTER-SUBSCRIPTION" to selectedTenureTypeAfterSubscription, "SELECTED-TENURE-IN-DAYS-WITH-DSUFFIX-AFTER-SUBSCRIPTION" to selectedTenureInDaysWithDSuffixAfterSubscription, "IS-FIRST-PAID-PACK" to isFirstPaidPack, "PRODUCT-TYPE" to productType)
    fun PackSubscriptionSuccess(purchaseType: Any?, sourceForAppSFlyerPackSuccess: Any?, packNameForAppsFlyer: Any?, packPriceForAppsFlyer: Any?, isFromNudge: Any?, packNudgeLogic: Any?, packNudgeOffer: Any?, packNudgeType: Any?, paymentMode: Any?, packPaymentType: Any?, packId: Any?, couponCode: Any?, paymentMethod: Any?, fdoLogic: Any?, packCost: Any?, sourceForAppsFlyerSubscription: Any?, selectedTenurePackPrice: Any?, selectedTenureInDaysWithDSuffix: Any?, productNameCommonProperty: Any?, subscriptionPackTypeCommonProperty: Any?, packAmountCommonProperty: Any?, packCategoryCommonProperty: Any?, selectedTenureType: Any?, isFirstPaidPackSubscriptionDateNull: Any?, responseMessageWithPartnerMessage: Any?, productTypeForAppsFlyer: Any?, subscriptionId: Any?, mediaSource: Any?, afChannel: Any?, campaign: Any?, adset: Any?, adgroup: Any?, isRetargeting: Any?, retargetingConversionType: Any?, modificationChangeType: Any?, subscriptionChannel: Any?, paymentMode2: Any?, addPackSubscriptionPackType: Any?, paymentMode3: Any?, offerEligibility: List<Any?>?, offerCardShown: List<Any?>?, selectedPackType: Any?, selectedPartnerList: List<Any?>?) =
        trackAll("PACK-SUBSCRIPTION-SUCCESS", "PURCHASE-TYPE" to purchaseType, "SOURCE-FOR-APP-SFLYER-PACK-SUCCESS" to sourceForAppSFlyerPackSuccess, "PACK-NAME-FOR-APPS-FLYER" to packNameForAppsFlyer, "PACK-PRICE-FOR-APPS-FLYER" to packPriceForAppsFlyer, "IS-FROM-NUDGE" to isFromNudge, "PACK-NUDGE-LOGIC" to packNudgeLogic, "PACK-NUDGE-OFFER" to packNudgeOffer, "PACK-NUDGE-TYPE" to packNudgeType, "PAYMENT-MODE" to paymentMode, "PACK-PAYMENT-TYPE" to packPaymentType, "PACK-ID" to packId, "COUPON-CODE" to couponCode, "PAYMENT-METHOD" to paymentMethod, "FDO-LOGIC" to fdoLogic, "PACK-COST" to packCost, "SOURCE-FOR-APPS-FLYER-SUBSCRIPTION" to sourceForAppsFlyerSubscription, "SELECTED-TENURE-PACK-PRICE" to selectedTenurePackPrice, "SELECTED-TENURE-IN-DAYS-WITH-DSUFFIX" to selectedTenureInDaysWithDSuffix, "PRODUCT-NAME-COMMON-PROPERTY" to productNameCommonProperty, "SUBSCRIPTION-PACK-TYPE-COMMON-PROPERTY" to subscriptionPackTypeCommonProperty, "PACK-AMOUNT-COMMON-PROPERTY" to packAmountCommonProperty, "PACK-CATEGORY-COMMON-PROPERTY" to packCategoryCommonProperty, "SELECTED-TENURE-TYPE" to selectedTenureType, "IS-FIRST-PAID-PACK-SUBSCRIPTION-DATE-NULL" to isFirstPaidPackSubscriptionDateNull, "RESPONSE-MESSAGE-WITH-PARTNER-MESSAGE" to responseMessageWithPartnerMessage, "PRODUCT-TYPE-FOR-APPS-FLYER" to productTypeForAppsFlyer, "SUBSCRIPTION-ID" to subscriptionId, "MEDIA-SOURCE" to mediaSource, "AF-CHANNEL" to afChannel, "CAMPAIGN" to campaign, "ADSET" to adset, "ADGROUP" to adgroup, "IS-RETARGETING" to isRetargeting, "RETARGETING-CONVERSION-TYPE" to retargetingConversionType, "MODIFICATION-CHANGE-TYPE" to modificationChangeType, "SUBSCRIPTION-CHANNEL" to subscriptionChannel, "PAYMENT-MODE2" to paymentMode2, "ADD-PACK-SUBSCRIPTION-PACK-TYPE" to addPackSubscriptionPackType, "PAYMENT-MODE3" to paymentMode3, "OFFER-ELIGIBILITY" to offerEligibility, "OFFER-CARD-SHOWN" to offerCardShown, "SELECTED-PACK-TYPE" to selectedPackType, "SELECTED-PARTNER-LIST" to selectedPartnerList)
    // Payment page
    fun trackOtherPaymentClicked(sessionToken: Any?, productName: Any?, selectedTenurePackPrice: Any?, modificationType: Any?, subscriptionPackType: Any?, commonProductName: Any?, commonSubscriptionPackType: Any?, commonPackAmount: Any?, commonPackCategory: Any?, selectedTenureType: Any?, isFirstPaidPack: Any?, paymentTransactionId: Any?, mediaSource: Any?, afChannel: Any?, campaign: Any?, adset: Any?, adgroup: Any?, isRetargeting: Any?, retargetingConversionType: Any?, modificationChangeType: Any?, subscriptionChannel: Any?, productId: Any?, offerEligibility: List<Any?>?, offerCardShown: List<Any?>?, selectedPackType: Any?, selectedPartnerList: List<Any?>?, pageName: Any?) =
        trackAll("OTHER-PAYMENT-CLICK", "SESSION-TOKEN" to sessionToken, "PRODUCT-NAME" to productName, "SELECTED-TENURE-PACK-PRICE" to selectedTenurePackPrice, "MODIFICATION-TYPE" to modificationType, "SUBSCRIPTION-PACK-TYPE" to subscriptionPackType, "COMMON-PRODUCT-NAME" to commonProductName, "COMMON-SUBSCRIPTION-PACK-TYPE" to commonSubscriptionPackType, "COMMON-PACK-AMOUNT" to commonPackAmount, "COMMON-PACK-CATEGORY" to commonPackCategory, "SELECTED-TENURE-TYPE" to selectedTenureType, "IS-FIRST-PAID-PACK" to isFirstPaidPack, "PAYMENT-TRANSACTION-ID" to paymentTransactionId, "MEDIA-SOURCE" to mediaSource, "AF-CHANNEL" to afChannel, "CAMPAIGN" to campaign, "ADSET" to adset, "ADGROUP" to adgroup, "IS-RETARGETING" to isRetargeting, "RETARGETING-CONVERSION-TYPE" to retargetingConversionType, "MODIFICATION-CHANGE-TYPE" to modificationChangeType, "SUBSCRIPTION-CHANNEL" to subscriptionChannel, "PRODUCT-ID" to productId, "OFFER-ELIGIBILITY" to offerEligibility, "OFFER-CARD-SHOWN" to offerCardShown, "SELECTED-PACK-TYPE" to selectedPackType, "SELECTED-PARTNER-LIST" to selectedPartnerList, "PAGE-NAME" to pageName)
    fun trackWalletPaymentPageLoaded(sessionToken: Any?, productName: Any?, selectedTenurePackPrice: Any?, modificationType: Any?, subscriptionPackType: Any?, commonProductName: Any?, commonSubscriptionPackType: Any?, commonPackAmount: Any?, commonPackCategory: Any?, selectedTenureType: Any?, isFirstPaidPack: Any?, paymentTransactionId: Any?, mediaSource: Any?, afChannel: Any?, campaign: Any?, adset: Any?, adgroup: Any?, isRetargeting: Any?, retargetingConversionType: Any?, modificationChangeType: Any?, subscriptionChannel: Any?, productId: Any?, offerEligibility: List<Any?>?, offerCardShown: List<Any?>?, selectedPackType: Any?, selectedPartnerList: List<Any?>?, pageName: Any?, hasLowBalance: Any?, otherPaymentOptions: Any?) =
        trackAll("WALLET-PAYMENT-PAGE-LOADED", "SESSION-TOKEN" to sessionToken, "PRODUCT-NAME" to productName, "SELECTED-TENURE-PACK-PRICE" to selectedTenurePackPrice, "MODIFICATION-TYPE" to modificationType, "SUBSCRIPTION-PACK-TYPE" to subscriptionPackType, "COMMON-PRODUCT-NAME" to commonProductName, "COMMON-SUBSCRIPTION-PACK-TYPE" to commonSubscriptionPackType, "COMMON-PACK-AMOUNT" to commonPackAmount, "COMMON-PACK-CATEGORY" to commonPackCategory, "SELECTED-TENURE-TYPE" to selectedTenureType, "IS-FIRST-PAID-PACK" to isFirstPaidPack, "PAYMENT-TRANSACTION-ID" to paymentTransactionId, "MEDIA-SOURCE" to mediaSource, "AF-CHANNEL" to afChannel, "CAMPAIGN" to campaign, "ADSET" to adset, "ADGROUP" to adgroup, "IS-RETARGETING" to isRetargeting, "RETARGETING-CONVERSION-TYPE" to retargetingConversionType, "MODIFICATION-CHANGE-TYPE" to modificationChangeType, "SUBSCRIPTION-CHANNEL" to subscriptionChannel, "PRODUCT-ID" to productId, "OFFER-ELIGIBILITY" to offerEligibility, "OFFER-CARD-SHOWN" to offerCardShown, "SELECTED-PACK-TYPE" to selectedPackType, "SELECTED-PARTNER-LIST" to selectedPartnerList, "PAGE-NAME" to pageName, "HAS-LOW-BALANCE" to hasLowBalance, "OTHER-PAYMENT-OPTIONS" to otherPaymentOptions)
    fun trackRechargeClicked(sessionToken: Any?, productName: Any?, selectedTenurePackPrice: Any?, modificationType: Any?, subscriptionPackType: Any?, commonProductName: Any?, commonSubscriptionPackType: Any?, commonPackAmount: Any?, commonPackCategory: Any?, selectedTenureType: Any?, isFirstPaidPack: Any?, paymentTransactionId: Any?, mediaSource: Any?, afChannel: Any?, campaign: Any?, adset: Any?, adgroup: Any?, isRetargeting: Any?, retargetingConversionType: Any?, modificationChangeType: Any?, subscriptionChannel: Any?, productId: Any?, offerEligibility: List<Any?>?, offerCardShown: List<Any?>?, selectedPackType: Any?, selectedPartnerList: List<Any?>?, pageName: Any?) =
        trackAll("RECHARGE-CLICK", "SESSION-TOKEN" to sessionToken, "PRODUCT-NAME" to productName, "SELECTED-TENURE-PACK-PRICE" to selectedTenurePackPrice, "MODIFICATION-TYPE" to modificationType, "SUBSCRIPTION-PACK-TYPE" to subscriptionPackType, "COMMON-PRODUCT-NAME" to commonProductName, "COMMON-SUBSCRIPTION-PACK-TYPE" to commonSubscriptionPackType, "COMMON-PACK-AMOUNT" to commonPackAmount, "COMMON-PACK-CATEGORY" to commonPackCategory, "SELECTED-TENURE-TYPE" to selectedTenureType, "IS-FIRST-PAID-PACK" to isFirstPaidPack, "PAYMENT-TRANSACTION-ID" to paymentTransactionId, "MEDIA-SOURCE" to mediaSource, "AF-CHANNEL" to afChannel, "CAMPAIGN" to campaign, "ADSET" to adset, "ADGROUP" to adgroup, "IS-RETARGETING" to isRetargeting, "RETARGETING-CONVERSION-TYPE" to retargetingConversionType, "MODIFICATION-CHANGE-TYPE" to modificationChangeType, "SUBSCRIPTION-CHANNEL" to subscriptionChannel, "PRODUCT-ID" to productId, "OFFER-ELIGIBILITY" to offerEligibility, "OFFER-CARD-SHOWN" to offerCardShown, "SELECTED-PACK-TYPE" to selectedPackType, "SELECTED-PARTNER-LIST" to selectedPartnerList, "PAGE-NAME" to pageName)
    fun trackDthPaymentClicked(sessionToken: Any?, productName: Any?, selectedTenurePackPrice: Any?, modificationType: Any?, subscriptionPackType: Any?, commonProductName: Any?, commonSubscriptionPackType: Any?, commonPackAmount: Any?, commonPackCategory: Any?, selectedTenureType: Any?, isFirstPaidPack: Any?, paymentTransactionId: Any?, mediaSource: Any?, afChannel: Any?, campaign: Any?, adset: Any?, adgroup: Any?, isRetargeting: Any?, retargetingConversionType: Any?, modificationChangeType: Any?, subscriptionChannel: Any?, productId: Any?, offerEligibility: List<Any?>?, offerCardShown: List<Any?>?, selectedPackType: Any?, selectedPartnerList: List<Any?>?, pageName: Any?) =
        trackAll("DTH-PAYMENT-CLICK", "SESSION-TOKEN" to sessionToken, "PRODUCT-NAME" to productName, "SELECTED-TENURE-PACK-PRICE" to selectedTenurePackPrice, "MODIFICATION-TYPE" to modificationType, "SUBSCRIPTION-PACK-TYPE" to subscriptionPackType, "COMMON-PRODUCT-NAME" to commonProductName, "COMMON-SUBSCRIPTION-PACK-TYPE" to commonSubscriptionPackType, "COMMON-PACK-AMOUNT" to commonPackAmount, "COMMON-PACK-CATEGORY" to commonPackCategory, "SELECTED-TENURE-TYPE" to selectedTenureType, "IS-FIRST-PAID-PACK" to isFirstPaidPack, "PAYMENT-TRANSACTION-ID" to paymentTransactionId, "MEDIA-SOURCE" to mediaSource, "AF-CHANNEL" to afChannel, "CAMPAIGN" to campaign, "ADSET" to adset, "ADGROUP" to adgroup, "IS-RETARGETING" to isRetargeting, "RETARGETING-CONVERSION-TYPE" to retargetingConversionType, "MODIFICATION-CHANGE-TYPE" to modificationChangeType, "SUBSCRIPTION-CHANNEL" to subscriptionChannel, "PRODUCT-ID" to productId, "OFFER-ELIGIBILITY" to offerEligibility, "OFFER-CARD-SHOWN" to offerCardShown, "SELECTED-PACK-TYPE" to selectedPackType, "SELECTED-PARTNER-LIST" to selectedPartnerList, "PAGE-NAME" to pageName)

    fun trackPaymentStatusCheck(model: app.analytics7.PaymentDevEventModel) = track("PAYMENT-STATUS-CHECK", "DATA" to model.toString())

    fun trackPurchaseEvent() = track("PURCHASE")

    private fun trackAll(eventName: String, vararg values: Pair<String, Any?>) =
        track(eventName, *values.map { it.first to it.second?.toString() }.toTypedArray())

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
