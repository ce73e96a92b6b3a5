/*
 * Sends the analytics for a completed payment as a fixed sequence of up to four events from one
 * suspending call. The events are a wallet-exit event for DTH payments, a payment-result event, a
 * pack-modification event and a subscribe-success event. Every event draws on the same inputs:
 * navigation arguments in the bundle, the add-pack response, the payment status with the partner
 * pack as fallback, the shared analytics properties and AppsFlyer attribution values. The
 * fragment's analytics tracker, view model and activity are read at each step. Because the steps
 * are separated by suspending delays, a later event can see fragment state that has changed since
 * an earlier one ran. The caller must run this inside a coroutine, and cancelling that coroutine
 * stops any events not yet sent.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import android.os.Bundle
import com.torlalin.binge.data.networking.models.response.AddPackResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PaymentStatusResponse
import kotlinx.coroutines.delay
import appsflyer.AppsFlyerHelper
import app.analytics7.CommonAnalyticsPropertyModel
import app.ui.base.BaseActivity
import app.util.PaymentStatusMapper as TransactionStatusMapper

/**
 * Reports the analytics events of a successful payment one after another,
 * pausing briefly between them.
 */
internal suspend fun trackPaymentEvents(
    bundle: Bundle?,
    fragment: PaymentProcessFragment,
    subscriptionSource: String,
    addPackResponse: AddPackResponse?,
    analyticsProperties: CommonAnalyticsPropertyModel,
    appsFlyerHelper: AppsFlyerHelper,
    paymentStatus: PaymentStatusResponse.Data?,
    partnerPack: PelteRel?,
    otherPack: PelteRel?
) {
    // apply makes the fragment's own members the receivers for the rest of the body, namely
    // subscriptionAnalytics, viewModel, activity and resolvePaymentMode. Every call below
    // therefore reads the fragment's state at the moment it runs, not at the moment the function
    // was entered.
    fragment.apply {
        // A null bundle skips getBoolean entirely, and a bundle without the key returns false, so
        // this event is sent only when "payByDTH" was explicitly stored as true. The outcome
        // fields are fixed literals rather than values from the response. The is_retargeting
        // attribution value is narrowed with as? Boolean here, so any non-Boolean value is
        // reported as null.
        if (bundle?.getBoolean("payByDTH") == true) {
            // Nullable response fields passed through toString() arrive as the text "null" rather
            // than being left out. The same happens to content_type when the fragment has no
            // activity or the activity is not a BaseActivity.
            subscriptionAnalytics.reportPaymentFlowExit(
                paymentMethod = "SUCCESS",
                messageToBePassed = "TP-WALLET",
                status = "SUCCESS",
                errorCode = "SUCCESS",
                subscription_source = subscriptionSource,
                content_type = (activity as? BaseActivity<*, *>)?.getScreenName()
                    .toString(),
                productName = addPackResponse?.data?.productName
                    .toString(),
                selectedTenurePackPrice = addPackResponse?.data?.selectedTenurePackPrice
                    .toString(),
                subscriptionPackType = addPackResponse?.data?.subscriptionPackType
                    .toString(),
                product_name = analyticsProperties.productName,
                pack_type = analyticsProperties.subscriptionPackType,
                amount = analyticsProperties.packAmount,
                pack_category = analyticsProperties.packCategory,
                selectedTenureType = addPackResponse?.data?.selectedTenureType.toString(),
                isFirstPaidPack = TransactionStatusMapper.isNullString(addPackResponse?.data?.firstPaidPackSubscriptionDate),
                media_source = appsFlyerHelper.getAttributionValue("media_source"),
                af_channel = appsFlyerHelper.getAttributionValue("af_channel"),
                campaign = appsFlyerHelper.getAttributionValue("campaign"),
                adset = appsFlyerHelper.getAttributionValue("adset"),
                adgroup = appsFlyerHelper.getAttributionValue("adgroup"),
                is_retargeting = appsFlyerHelper.getAttributionValue("is_retargeting") as? Boolean,
                retargeting_conversion_type = appsFlyerHelper.getAttributionValue("retargeting_conversion_type"),
                modification_change_type = addPackResponse?.data?.modificationChangeType.toString(),
                subscription_channel = addPackResponse?.data?.subscriptionChannel
                    .toString(),
                payment_method_type = "TP-WALLET",
                selectedPackTypeID = addPackResponse?.data?.productId
                    .toString(),
                who_first_choose = addPackResponse?.data?.offerEligibility
                    ?: emptyList(),
                card_shown = addPackResponse?.data?.offerCardShown
                    ?: emptyList(),
                showCased_pack_type = addPackResponse?.data?.selectedPackType
                    .toString(),
                subscription_partner_list = addPackResponse?.data?.selectedPartnerList
                    ?: emptyList()
            )
        }
        // Each of the three 300 ms delays runs whether or not the neighbouring conditional event
        // was sent, so the subscribe-success event goes out at least 900 ms after entry. If the
        // coroutine is cancelled during a delay, delay throws CancellationException and none of
        // the later events are reported.
        delay(300L)
        // This event is always sent. pg prefers the payment status method and otherwise
        // stringifies the partner pack method, so it becomes the text "null" when both are
        // missing, which matches the literal fallback used for payment_method_type. Without a
        // payment status, subscription_pack_type maps the partner pack mode: "OPEL_RECURRING"
        // gives "RECURRING", "OPEL_ONE_TIME" gives "ONETIME", and any other value or null gives
        // "". payment_result and pack_ID fall back to "SUCCESS" when the view model returns null.
        // resolvePaymentMode is called twice, once for paymentStatus and once for payment_status.
        // walletBalance is null if any link in the balance chain is missing.
        subscriptionAnalytics.reportPaymentResult(
            paymentStatus = resolvePaymentMode(bundle),
            walletBalance = (viewModel.walletBalance)
                ?.data
                ?.balanceQueryRespDTO
                ?.balance,
            status = "COMPLETED",
            errorMessage = "",
            errorCode = "",
            pg = paymentStatus?.paymentMethod ?: (partnerPack?.paymentMethod).toString(),
            subscription_source = subscriptionSource,
            sub_screen_variant = "",
            production_labels_array = null,
            pack_amount = addPackResponse?.data?.amount
                .toString(),
            product_name = addPackResponse?.data?.productName
                .toString(),
            pack_duration_days = addPackResponse?.data?.selectedTenureInDaysWithDSuffix,
            product_id = addPackResponse?.data?.productId,
            promo_code = paymentStatus?.promoCode ?: partnerPack?.promoCode,
            amount = addPackResponse?.data?.amount,
            payment_method = paymentStatus?.paymentMethod ?: partnerPack?.paymentMethod,
            pack_price = addPackResponse?.data?.selectedTenurePackPrice,
            selectedTenureInDaysWithDSuffix = addPackResponse?.data?.selectedTenureInDaysWithDSuffix,
            payment_result = viewModel.getPaymentDisplayStatus()
                ?: "SUCCESS",
            pack_ID = viewModel.getTxnLogicalStatus()
                ?: "SUCCESS",
            freeTrialStatus = viewModel.isFirstPurchase,
            subscription_pack_ID = (activity as? BaseActivity<*, *>)?.getScreenName()
                .toString(),
            subscription_pack_price = addPackResponse?.data?.selectedTenurePackPrice
                .toString(),
            subscription_pack_type = paymentStatus?.paymentType
                ?: when (partnerPack?.paymentMode) {
                    "OPEL_ONE_TIME" -> "ONETIME"
                    "OPEL_RECURRING" -> "RECURRING"
                    else -> ""
                },
            analytics_product_name = analyticsProperties.productName,
            analytics_amount = analyticsProperties.packAmount,
            pack_category = analyticsProperties.packCategory,
            selectedTenureType = addPackResponse?.data?.selectedTenureType
                .toString(),
            isFirstPaidPack = TransactionStatusMapper.isNullString(
                addPackResponse?.data?.firstPaidPackSubscriptionDate
            ),
            media_source = appsFlyerHelper.getAttributionValue("media_source"),
            af_channel = appsFlyerHelper.getAttributionValue("af_channel"),
            campaign = appsFlyerHelper.getAttributionValue("campaign"),
            adset = appsFlyerHelper.getAttributionValue("adset"),
            adgroup = appsFlyerHelper.getAttributionValue("adgroup"),
            is_retargeting = appsFlyerHelper.getAttributionValue("is_retargeting"),
            retargeting_conversion_type = appsFlyerHelper.getAttributionValue("retargeting_conversion_type"),
            modification_change_type = addPackResponse?.data?.modificationChangeType
                .toString(),
            subscription_channel = addPackResponse?.data?.subscriptionChannel
                .toString(),
            payment_method_type = paymentStatus?.paymentMethod
                ?: partnerPack?.paymentMethod
                ?: "null",
            subscriptionPackTypeDetail = addPackResponse?.data?.subscriptionPackType
                .toString(),
            pack_type = analyticsProperties.subscriptionPackType,
            payment_status = resolvePaymentMode(bundle)
        )
        // Gap between the payment result and the optional pack-modification event.
        delay(300L)

        // This check only passes when bundle is non-null, so the compiler smart-casts it and the
        // body can call bundle.getString without safe calls.
        if (bundle?.getString("modificationType") != null) {
            // Most fields try an explicit bundle argument first, then fall back to the add-pack
            // response, then to a literal. For example, with no "packName" argument and no
            // response, packName becomes "". packValidity appends "D" to the response's
            // validityInDays and uses the partner pack's suffixed duration only when that value is
            // absent. pack_type falls back on otherPack's free-trial flag when the partner pack
            // has no type: true gives "FREE", and false or a missing otherPack gives "PAID". The
            // upgraded_* fields, selectedTenurePackID and selectedTenurePackName describe
            // otherPack, while txnNumber uses the response's product id. isFirstPaidPack comes
            // from the bundle and defaults to false, unlike the other events, which derive it from
            // firstPaidPackSubscriptionDate.
            subscriptionAnalytics.reportModifyPackSuccess(
                fromScreen = bundle.getString("fromScreen")
                    ?: "Deeplink",
                packName = bundle.getString("packName")
                    ?: addPackResponse?.data?.productName
                    ?: "",
                packPrice = bundle.getString("packPrice")
                    ?: addPackResponse?.data?.amount
                    ?: "",
                modificationType = bundle.getString("modificationType")
                    ?: "",
                txnNumber = addPackResponse?.data?.productId,
                packValidity = addPackResponse?.data?.validityInDays?.plus("D")
                    ?: partnerPack?.packDurationInDaysWithDSuffix,
                promocode = paymentStatus?.promoCode ?: partnerPack?.promoCode,
                paymentMethod = paymentStatus?.paymentMethod
                    ?: partnerPack?.paymentMethod,
                amount = addPackResponse?.data?.amount,
                selectedTenurePackID = otherPack?.productId,
                sourceForAppsFlyer = bundle.getString("sourceForAppsFlyer")
                    ?: "Home",
                selectedTenurePackPrice = bundle.getString("selectedTenurePackPrice")
                    ?: addPackResponse?.data?.amount
                    ?: "",
                selectedTenureDurationInDaysWithDSuffix = bundle.getString("selectedTenureDurationInDaysWithDSuffix")
                    ?: partnerPack?.packDurationInDaysWithDSuffix,
                pack_type = partnerPack?.packType
                    ?: if (otherPack?.freeTrialStatus == true) {
                        "FREE"
                    } else {
                        "PAID"
                    },
                selectedTenurePackName = otherPack?.productName,
                upgraded_pack_type = otherPack?.packType ?: if (otherPack?.freeTrialStatus == true) {
                    "FREE"
                } else {
                    "PAID"
                },
                upgraded_amount = otherPack?.amountValue,
                upgraded_pack_category = otherPack?.let { TransactionStatusMapper.toPackSummary(it) }?.tenureType,
                selectedTenureType = bundle.getString("selectedTenureType")
                    ?: addPackResponse?.data?.selectedTenureType,
                isFirstPaidPack = bundle.getBoolean("isFirstPaidPack", false),
                productType = addPackResponse?.data?.productType
            )
        }
        // Gap before the final subscribe-success event, which is sent on every call.
        delay(300L)

        // payment_channel tests the same "payByDTH" flag as the first event, so "TSWALLET" is
        // reported exactly when the wallet-exit event was sent, and "PG" otherwise. isNudge is
        // false when the fragment has no activity, the intent has no extras or the "isFromNudge"
        // extra is absent. packType, isFDOEnabled and is_first_pack fall back to "PAID", false and
        // false when there is no partner pack. payment_type uses the same mode mapping as the
        // payment-result event. modification_change_type and subscription_channel are passed
        // without toString, so a missing value arrives as null here rather than as the text
        // "null".
        subscriptionAnalytics.reportSubscribeSuccess(
            packType = partnerPack?.packType ?: "PAID",
            fromScreen = bundle?.getString("fromScreen") ?: "Deeplink",
            packName = addPackResponse?.data?.productName.toString(),
            subscriptionPackName = addPackResponse?.data?.selectedTenurePackPrice
                .toString(),
            isNudge = activity?.intent?.extras?.getBoolean("isFromNudge")
                ?: false,
            isFDOEnabled = partnerPack?.fdoRequested ?: false,
            lionsGateUsageMode = "",
            changePlanScenario = addPackResponse?.data?.modificationType,
            payment_channel = if (bundle?.getBoolean("payByDTH") == true) {
                "TSWALLET"
            } else {
                "PG"
            },
            payment_type = paymentStatus?.paymentType
                ?: when (partnerPack?.paymentMode) {
                    "OPEL_ONE_TIME" -> "ONETIME"
                    "OPEL_RECURRING" -> "RECURRING"
                    else -> ""
                },
            product_id = addPackResponse?.data?.productId,
            promo_code = paymentStatus?.promoCode ?: partnerPack?.promoCode,
            payment_method = paymentStatus?.paymentMethod ?: partnerPack?.paymentMethod,
            is_first_pack = partnerPack?.userIsOnFirstPaidPack ?: false,
            amount = addPackResponse?.data?.amount,
            sourceForAppsFlyer = bundle?.getString("sourceForAppsFlyer")
                ?: "Home",
            selectedTenurePackPrice = addPackResponse?.data?.selectedTenurePackPrice
                .toString(),
            selectedTenureInDaysWithDSuffix = addPackResponse?.data?.selectedTenureInDaysWithDSuffix,
            product_name = analyticsProperties.productName,
            pack_type = analyticsProperties.subscriptionPackType,
            analytics_amount = analyticsProperties.packAmount,
            pack_category = analyticsProperties.packCategory,
            selectedTenureType = addPackResponse?.data?.selectedTenureType,
            isFirstPaidPack = TransactionStatusMapper.isNullString(
                addPackResponse?.data?.firstPaidPackSubscriptionDate
            ),
            freeTrialStatus = viewModel.isFirstPurchase,
            productType = addPackResponse?.data?.productType,
            subscription_source = subscriptionSource,
            media_source = appsFlyerHelper.getAttributionValue("media_source"),
            af_channel = appsFlyerHelper.getAttributionValue("af_channel"),
            campaign = appsFlyerHelper.getAttributionValue("campaign"),
            adset = appsFlyerHelper.getAttributionValue("adset"),
            adgroup = appsFlyerHelper.getAttributionValue("adgroup"),
            is_retargeting = appsFlyerHelper.getAttributionValue("is_retargeting"),
            retargeting_conversion_type = appsFlyerHelper.getAttributionValue("retargeting_conversion_type"),
            modification_change_type = addPackResponse?.data?.modificationChangeType,
            subscription_channel = addPackResponse?.data?.subscriptionChannel,
            payment_method_type = paymentStatus?.paymentMethod
                ?: (partnerPack?.paymentMethod).toString(),
            subscriptionPackTypeDetail = addPackResponse?.data?.subscriptionPackType
                .toString(),
            payment_status = resolvePaymentMode(bundle),
            who_first_choose = addPackResponse?.data?.offerEligibility
                ?: emptyList(),
            card_shown = addPackResponse?.data?.offerCardShown
                ?: emptyList(),
            showCased_pack_type = addPackResponse?.data?.selectedPackType
                .toString(),
            subscription_partner_list = addPackResponse?.data?.selectedPartnerList
                ?: emptyList()
        )
    }
}
