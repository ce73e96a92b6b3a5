/*
 * Reports a failed payment to analytics as up to three events. The events are built from the
 * launch bundle, the add-pack response, the payment status data and attribution properties read
 * from the AppsFlyer helper. It runs as a suspend extension on PaymentProcessFragment and uses the
 * fragment's analytics reporter, view model, host activity and bundle-to-payment-method lookup, so
 * it must be called from a coroutine tied to that fragment. The wallet-exit event fires only for
 * DTH payments, and the result and subscribe-failed events always follow in that fixed order. Most
 * nullable inputs are turned into strings with toString, so a missing value reaches analytics as
 * the text "null" rather than being dropped.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import android.os.Bundle
import com.torlalin.binge.data.networking.models.response.AddPackResponse
import com.torlalin.binge.data.networking.models.response.PaymentStatusResponse
import kotlinx.coroutines.delay
import appsflyer.AppsFlyerHelper
import app.analytics7.CommonAnalyticsPropertyModel
import app.ui.base.BaseActivity
import app.util.PaymentStatusMapper as TransactionStatusMapper

// Sends the DTH wallet failure, payment result and subscribe-failed events, 300 ms apart.
internal suspend fun PaymentProcessFragment.trackPaymentOutcome(
    bundle: Bundle?,
    paymentReference: String,
    addPackResponse: AddPackResponse?,
    commonAnalyticsProperty: CommonAnalyticsPropertyModel,
    appsVersionHelper: AppsFlyerHelper,
    paymentInfo: PaymentStatusResponse.Data?,
    paymentStatus: String?
) {
    // A null bundle, or a bundle without the payByDTH key, makes this comparison false because
    // getBoolean defaults to false. So the wallet-exit event is sent only when the flag was
    // explicitly set to true.
    if (bundle?.getBoolean("payByDTH") == true) {
        // Every failure field here is a fixed literal, so this event records a wallet failure with
        // no server-provided reason, and only the transaction id and pack details vary. The screen
        // name becomes the string "null" when the host activity is not a BaseActivity. The
        // offer and partner lists fall back to empty lists instead of null.
        subscriptionAnalytics.reportPaymentFlowExit(
            paymentFlowStatus = "FAILURE",
            paymentFlowExitReason = "TP-WALLET",
            paymentFlowStatusCode = "FAILURE",
            dthWalletPaymentFailureReason = "FAILURE",
            transactionId = paymentReference,

            screenName = (activity as? BaseActivity<*, *>)?.screenName.toString(),
            productName = addPackResponse?.data?.productName.toString(),
            tenurePackPrice = addPackResponse?.data?.selectedTenurePackPrice.toString(),
            subscriptionPackType = addPackResponse?.data?.subscriptionPackType.toString(),
            parentProductName = commonAnalyticsProperty.productName,
            parentPackType = commonAnalyticsProperty.subscriptionPackType,
            parentAmount = commonAnalyticsProperty.packAmount,
            parentPackCategory = commonAnalyticsProperty.packCategory,
            lifecycleStage = addPackResponse?.data?.selectedTenureType.toString(),
            firstTransaction = TransactionStatusMapper.isNullString(addPackResponse?.data?.firstPaidPackSubscriptionDate),

            pMedia = appsVersionHelper.getAttribution("media_source"),
            aChannel = appsVersionHelper.getAttribution("af_channel"),
            pCampaign = appsVersionHelper.getAttribution("campaign"),
            pAdset = appsVersionHelper.getAttribution("adset"),
            pAdgroup = appsVersionHelper.getAttribution("adgroup"),
            reTarget = appsVersionHelper.getAttribution("is_retargeting"),
            revenueChannel = appsVersionHelper.getAttribution("retargeting_conversion_type"),

            changeType = addPackResponse?.data?.modificationChangeType.toString(),
            subChannel = addPackResponse?.data?.subscriptionChannel.toString(),
            failureMode = "TP-WALLET",
            productId = addPackResponse?.data?.productId.toString(),
            populatedBafs = addPackResponse?.data?.offerEligibility ?: emptyList(),
            offerEligibleShown = addPackResponse?.data?.offerCardShown ?: emptyList(),
            selectedPackType = addPackResponse?.data?.selectedPackType.toString(),
            selectedPartnerId = addPackResponse?.data?.selectedPartnerList ?: emptyList()
        )
    }
    // This pause runs whether or not the wallet event was sent, so the result event always comes
    // at least 300 ms after the call starts. Because delay is cancellable, cancelling the
    // coroutine here throws a CancellationException that ends the function, and the later events
    // are never sent.
    delay(300)
    // The flow status and wallet status code come from the view model and fall back to FAILURE
    // when unset. The frame-pay status is always Failed, and the token and discount fields are
    // always empty. With paymentInfo null, fields built with toString carry "null" and the rest
    // are passed as null. The wallet balance is null whenever the view model holds no wallet
    // balance response.
    subscriptionAnalytics.reportPaymentResult(
        paymentStatus = resolvePaymentMode(bundle),
        totalWalletBalance = viewModel.walletBalance?.data?.balanceQueryRespDTO?.balance,
        framePayStatus = "Failed",
        framePayCardTokenId = "",
        paymentTokenId = "",
        paymentMode = paymentInfo?.paymentMethod.toString(),
        totalSubtotal = paymentReference,
        totalDiscount = "",
        totalCharge = paymentStatus.toString(),
        totalToBePaid = addPackResponse?.data?.amount.toString(),
        tvProduct = addPackResponse?.data?.productName.toString(),
        tvDuration = addPackResponse?.data?.selectedTenureInDaysWithDSuffix,
        tvCoupon = addPackResponse?.data?.productId,
        tvPkLink = paymentInfo?.promoCode,
        tvOfferPrice = addPackResponse?.data?.amount,
        tvGst = paymentInfo?.paymentMethod,
        tvStreamLimits = addPackResponse?.data?.selectedTenurePackPrice,
        tvValidity = addPackResponse?.data?.selectedTenureInDaysWithDSuffix,
        paymentFlowStatus = viewModel.getPaymentDisplayStatus() ?: "FAILURE",
        walletPaymentFlowStatusCode = viewModel.getTxnLogicalStatus() ?: "FAILURE",
        isPayNowVisible = true,

        screenName = (activity as? BaseActivity<*, *>)?.screenName.toString(),
        tvPackAmount = addPackResponse?.data?.selectedTenurePackPrice.toString(),
        paymentType = paymentInfo?.paymentType.toString(),
        parentProductName = commonAnalyticsProperty.productName,
        parentPackType = commonAnalyticsProperty.subscriptionPackType,
        parentAmount = commonAnalyticsProperty.packAmount,
        parentPackCategory = commonAnalyticsProperty.packCategory,
        lifecycleStage = addPackResponse?.data?.selectedTenureType.toString(),
        firstTransaction = TransactionStatusMapper.isNullString(addPackResponse?.data?.firstPaidPackSubscriptionDate),

        pMedia = appsVersionHelper.getAttribution("media_source"),
        aChannel = appsVersionHelper.getAttribution("af_channel"),
        pCampaign = appsVersionHelper.getAttribution("campaign"),
        pAdset = appsVersionHelper.getAttribution("adset"),
        pAdgroup = appsVersionHelper.getAttribution("adgroup"),
        reTarget = appsVersionHelper.getAttribution("is_retargeting"),
        revenueChannel = appsVersionHelper.getAttribution("retargeting_conversion_type"),

        changeType = addPackResponse?.data?.modificationChangeType,
        subChannel = addPackResponse?.data?.subscriptionChannel,
        paymentMode2 = paymentInfo?.paymentMethod.toString(),
        packCategory2 = addPackResponse?.data?.subscriptionPackType.toString(),
        paymentMode3 = resolvePaymentMode(bundle)
    )
    // The second pause keeps the same spacing before the final event, so the two delays together
    // make the whole call take at least 600 ms.
    delay(300)
    // The source screen defaults to Deeplink when the bundle is null or has no fromScreen entry,
    // and the user type is always PAID. The failure reason is the paymentStatus argument as text,
    // so a null status is reported as "null". The transaction id repeats the payment reference
    // used by the two earlier events.
    subscriptionAnalytics.reportSubscribeFailed(
        failureReason = paymentStatus.toString(),
        productName = addPackResponse?.data?.productName.toString(),
        userType = "PAID",
        deviceType = resolvePaymentMode(bundle),
        paymentMethod = paymentInfo?.paymentType.toString(),
        packTenureType = addPackResponse?.data?.selectedTenureType,
        sourceScreen = bundle?.getString("fromScreen") ?: "Deeplink",
        parentPackType = commonAnalyticsProperty.subscriptionPackType,
        tvPackAmount = addPackResponse?.data?.selectedTenurePackPrice.toString(),
        parentProductName = commonAnalyticsProperty.productName,
        parentAmount = commonAnalyticsProperty.packAmount,
        parentPackCategory = commonAnalyticsProperty.packCategory,
        lifecycleStage = TransactionStatusMapper.isNullString(addPackResponse?.data?.firstPaidPackSubscriptionDate),
        modificationType = bundle?.getString("modificationType"),
        tvStreamLimits = addPackResponse?.data?.selectedTenurePackPrice.toString(),
        tvValidity = addPackResponse?.data?.selectedTenureInDaysWithDSuffix.toString(),
        tvProduct = paymentInfo?.paymentMethod,
        tvCoupon = paymentInfo?.promoCode,
        isPayNowVisible = true,
        tvOfferPrice = addPackResponse?.data?.amount,
        tvGst = addPackResponse?.data?.productType,
        transactionId = paymentReference,

        pMedia = appsVersionHelper.getAttribution("media_source"),
        aChannel = appsVersionHelper.getAttribution("af_channel"),
        pCampaign = appsVersionHelper.getAttribution("campaign"),
        pAdset = appsVersionHelper.getAttribution("adset"),
        pAdgroup = appsVersionHelper.getAttribution("adgroup"),
        reTarget = appsVersionHelper.getAttribution("is_retargeting"),
        revenueChannel = appsVersionHelper.getAttribution("retargeting_conversion_type"),

        changeType = addPackResponse?.data?.modificationChangeType,
        subChannel = addPackResponse?.data?.subscriptionChannel,
        paymentMode = paymentInfo?.paymentMethod,
        packCategory = addPackResponse?.data?.subscriptionPackType,
        paymentMode5 = resolvePaymentMode(bundle),
        productId = addPackResponse?.data?.productId.toString(),
        populatedBafs = addPackResponse?.data?.offerEligibility ?: emptyList(),
        offerEligibleShown = addPackResponse?.data?.offerCardShown ?: emptyList(),
        selectedPackType = addPackResponse?.data?.selectedPackType.toString(),
        selectedPartnerId = addPackResponse?.data?.selectedPartnerList ?: emptyList(),
    )
}
