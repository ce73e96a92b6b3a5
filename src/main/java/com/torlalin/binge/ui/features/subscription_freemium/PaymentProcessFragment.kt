package com.torlalin.binge.ui.features.subscription_freemium

import analytics.subscription.SubscriptionAnalytics
import android.os.Bundle
import attribution.AttributionData
import app.ui.base.BaseActivity
import app.analytics7.CommonAnalyticsPropertyModel
import app.util.PaymentStatusMapper
import com.torlalin.binge.data.networking.models.response.AddPackResponse
import com.torlalin.binge.data.networking.models.response.PaymentStatusResponse
import kotlinx.coroutines.delay

// Sends the payment exit event (DTH payments only), then the payment result and the
// subscription failure events, 300 ms apart.
private suspend fun PaymentProcessFragment.trackPaymentEvents(
    subscriptionPurchaseSource: Bundle?,
    transactionId: String,
    currentAppsFlyerObject: AddPackResponse?,
    commonAnalyticsPropertyModel: CommonAnalyticsPropertyModel,
    appsFlyerInfoMapNoPromoCode: AttributionData,
    currentPaymentStatusObject: PaymentStatusResponse.Data?,
    paymentStatus: String?
) {
    // Runs only when the bundle is non-null and holds "payByDTH" as true. getBoolean returns false
    // for a missing key, so a null bundle or an absent flag skips this event. The two delays and
    // the later events still run.
    if (subscriptionPurchaseSource?.getBoolean("payByDTH") == true) {
        // The status, provider and button fields are fixed literals, so this event always reports
        // a TP-WALLET failure. Nullable fields passed through toString() arrive as the text "null"
        // when absent. Fields passed through orEmpty() arrive as "" instead. originScreen also
        // becomes "null" when the activity is not a BaseActivity.
        subscriptionAnalytics.trackPaymentExit(
            paymentStatus = "FAILURE",
            paymentProvider = "TP-WALLET",
            btnExit = "FAILURE",
            playerVariant = "FAILURE",
            txnId = transactionId,
            originScreen = (activity as? BaseActivity)?.getScreenName().toString(),
            productName = currentAppsFlyerObject?.data?.productName.toString(),
            tenureInDaysDSuffix = currentAppsFlyerObject?.data?.selectedTenurePackPrice.toString(),
            selectedTenureInDaysWithDSuffix = currentAppsFlyerObject?.data?.subscriptionPackType.toString(),
            commonProperties = commonAnalyticsPropertyModel.productName,
            contentId = commonAnalyticsPropertyModel.mixpanelId,
            amount = commonAnalyticsPropertyModel.packAmount,
            productType = commonAnalyticsPropertyModel.packCategory,
            tenureInDays = currentAppsFlyerObject?.data?.selectedTenureType.toString(),
            firstPaidPackSubscriptionDate = PaymentStatusMapper.isNullString(currentAppsFlyerObject?.data?.firstPaidPackSubscriptionDate),
            appsflyerMediaSource = appsFlyerInfoMapNoPromoCode.getAttribute("media_source"),
            appsflyerAfChannel = appsFlyerInfoMapNoPromoCode.getAttribute("af_channel"),
            campaign = appsFlyerInfoMapNoPromoCode.getAttribute("campaign"),
            appsflyerAdset = appsFlyerInfoMapNoPromoCode.getAttribute("adset"),
            adGroup = appsFlyerInfoMapNoPromoCode.getAttribute("adgroup"),
            isRetargeting = appsFlyerInfoMapNoPromoCode.getAttribute("is_retargeting"),
            conversionType = appsFlyerInfoMapNoPromoCode.getAttribute("retargeting_conversion_type"),
            modificationChangeType = currentAppsFlyerObject?.data?.modificationChangeType.toString(),
            subscriptionChannel = currentAppsFlyerObject?.data?.subscriptionChannel.toString(),
            paymentType = "TP-WALLET",
            productId = currentAppsFlyerObject?.data?.productId.toString(),
            offerEligibility = currentAppsFlyerObject?.data?.offerEligibility.orEmpty(),
            offerCardShown = currentAppsFlyerObject?.data?.offerCardShown.orEmpty(),
            selectedPackType = currentAppsFlyerObject?.data?.selectedPackType.toString(),
            selectedPartnerList = currentAppsFlyerObject?.data?.selectedPartnerList.orEmpty(),
        )
    }

    // delay suspends the coroutine without blocking the thread. If the coroutine is cancelled
    // while waiting, delay throws and neither of the events below is sent.
    delay(300L)

    // Sent for every failure, whether or not the exit event above went out. txnStatus is fixed to
    // "Failed" while paymentResultStatus is true. The display and logical statuses fall back to
    // "FAILURE" when the view model returns null for them. balance is null when the wallet
    // response or any nested level of it is missing.
    subscriptionAnalytics.trackPaymentResult(
        txnId = resolvePaymentMode(subscriptionPurchaseSource),
        balance = viewModel.getWalletBalance()?.data?.balanceQueryRespDTO?.balance,
        txnStatus = "Failed",
        reason = "",
        failureResponse = "",
        paymentProvider = currentPaymentStatusObject?.paymentMethod.toString(),
        paymentStatus = transactionId,
        subscriptionStatus = "",
        productName = paymentStatus.toString(),
        amount = currentAppsFlyerObject?.data?.amount.toString(),
        itemName = currentAppsFlyerObject?.data?.productName.toString(),
        tenureInDays = currentAppsFlyerObject?.data?.selectedTenureInDaysWithDSuffix,
        contentId = currentAppsFlyerObject?.data?.productId,
        promoCode = currentPaymentStatusObject?.promoCode,
        price = currentAppsFlyerObject?.data?.amount,
        paymentMethod = currentPaymentStatusObject?.paymentMethod,
        appsflyerPrice = currentAppsFlyerObject?.data?.selectedTenurePackPrice,
        appsflyerTenureInDays = currentAppsFlyerObject?.data?.selectedTenureInDaysWithDSuffix,
        paymentDisplayStatus = viewModel.getPaymentDisplayStatus() ?: "FAILURE",
        txnLogicalStatus = viewModel.getTxnLogicalStatus() ?: "FAILURE",
        paymentResultStatus = true,
        originScreen = (activity as? BaseActivity)?.getScreenName().toString(),
        tenureInDaysDSuffix = currentAppsFlyerObject?.data?.selectedTenurePackPrice.toString(),
        paymentType = currentPaymentStatusObject?.paymentType.toString(),
        commonProperties = commonAnalyticsPropertyModel.productName,
        price2 = commonAnalyticsPropertyModel.packAmount,
        productType = commonAnalyticsPropertyModel.packCategory,
        selectedTenureType = currentAppsFlyerObject?.data?.selectedTenureType.toString(),
        firstPaidPackSubscriptionDate = PaymentStatusMapper.isNullString(currentAppsFlyerObject?.data?.firstPaidPackSubscriptionDate),
        appsflyerMediaSource = appsFlyerInfoMapNoPromoCode.getAttribute("media_source"),
        appsflyerAfChannel = appsFlyerInfoMapNoPromoCode.getAttribute("af_channel"),
        campaign = appsFlyerInfoMapNoPromoCode.getAttribute("campaign"),
        appsflyerAdset = appsFlyerInfoMapNoPromoCode.getAttribute("adset"),
        adGroup = appsFlyerInfoMapNoPromoCode.getAttribute("adgroup"),
        isRetargeting = appsFlyerInfoMapNoPromoCode.getAttribute("is_retargeting"),
        conversionType = appsFlyerInfoMapNoPromoCode.getAttribute("retargeting_conversion_type"),
        modificationChangeType = currentAppsFlyerObject?.data?.modificationChangeType,
        subscriptionChannel = currentAppsFlyerObject?.data?.subscriptionChannel,
        paymentMode = currentPaymentStatusObject?.paymentMethod.toString(),
        subscriptionPackType = currentAppsFlyerObject?.data?.subscriptionPackType.toString(),
        contentId2 = commonAnalyticsPropertyModel.mixpanelId,
        paymentType2 = resolvePaymentMode(subscriptionPurchaseSource),
    )

    // A second 300 ms wait puts the last event about 600 ms after the exit event. Cancellation
    // here drops only the final event.
    delay(300L)

    // reason falls back to "Deeplink" when the bundle is null or has no "fromScreen" string, since
    // getString returns null for a missing key. entitlementStatus has no fallback and is null in
    // the same cases. subscriptionStatus is always "PAID" and paymentResultStatus is always true,
    // whatever the inputs. The AppsFlyer attributes are read by the same keys as in the two calls
    // above.
    subscriptionAnalytics.trackSubscribeFailedAll(
        transactionId = paymentStatus.toString(),
        productName = currentAppsFlyerObject?.data?.productName.toString(),
        subscriptionStatus = "PAID",
        originScreen = resolvePaymentMode(subscriptionPurchaseSource),
        paymentMode = currentPaymentStatusObject?.paymentType.toString(),
        tenureInDaysDSuffix = currentAppsFlyerObject?.data?.selectedTenureType,
        reason = subscriptionPurchaseSource?.getString("fromScreen") ?: "Deeplink",
        failureResponse = commonAnalyticsPropertyModel.productName,
        productType = commonAnalyticsPropertyModel.mixpanelId,
        selectedTenureType = currentAppsFlyerObject?.data?.selectedTenurePackPrice.toString(),
        tenureInDays = commonAnalyticsPropertyModel.packAmount,
        packCategory = commonAnalyticsPropertyModel.packCategory,
        firstPaidPackSubscriptionDate = PaymentStatusMapper.isNullString(currentAppsFlyerObject?.data?.firstPaidPackSubscriptionDate),
        entitlementStatus = subscriptionPurchaseSource?.getString("modificationType"),
        amount = currentAppsFlyerObject?.data?.selectedTenurePackPrice.toString(),
        price = currentAppsFlyerObject?.data?.selectedTenureInDaysWithDSuffix.toString(),
        modificationType = currentPaymentStatusObject?.paymentMethod,
        promoCode = currentPaymentStatusObject?.promoCode,
        paymentResultStatus = true,
        txnStatus = currentAppsFlyerObject?.data?.amount,
        subscriptionType = currentAppsFlyerObject?.data?.productType,
        paymentStatus = transactionId,
        appsflyerMediaSource = appsFlyerInfoMapNoPromoCode.getAttribute("media_source"),
        appsflyerAfChannel = appsFlyerInfoMapNoPromoCode.getAttribute("af_channel"),
        campaign = appsFlyerInfoMapNoPromoCode.getAttribute("campaign"),
        appsflyerAdset = appsFlyerInfoMapNoPromoCode.getAttribute("adset"),
        adGroup = appsFlyerInfoMapNoPromoCode.getAttribute("adgroup"),
        isRetargeting = appsFlyerInfoMapNoPromoCode.getAttribute("is_retargeting"),
        conversionType = appsFlyerInfoMapNoPromoCode.getAttribute("retargeting_conversion_type"),
        ecommercePageType = currentAppsFlyerObject?.data?.modificationChangeType,
        partnerName = currentAppsFlyerObject?.data?.subscriptionChannel,
        paymentMode2 = currentPaymentStatusObject?.paymentMethod,
        screenPath = currentAppsFlyerObject?.data?.subscriptionPackType,
        originScreen2 = resolvePaymentMode(subscriptionPurchaseSource),
        productId = currentAppsFlyerObject?.data?.productId.toString(),
        offerEligibility = currentAppsFlyerObject?.data?.offerEligibility.orEmpty(),
        offerCardShown = currentAppsFlyerObject?.data?.offerCardShown.orEmpty(),
        selectedPackType = currentAppsFlyerObject?.data?.selectedPackType.toString(),
        selectedPartnerList = currentAppsFlyerObject?.data?.selectedPartnerList.orEmpty(),
    )
}
