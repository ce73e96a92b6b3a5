/*
 * Sends up to four subscription analytics events for a completed payment, in a fixed order, with a
 * 300 ms suspension between each. Every value comes from the constructor arguments: the launching
 * bundle, the add-pack response, payment status data, the two pack records, common properties and
 * AppsFlyer attribution. It also reads the fragment's analytics object, view model and activity,
 * and these are read when each event is built, not when the task is constructed. The DTH event is
 * sent only when the bundle flags payByDTH, and the modification event only when the bundle holds
 * a modificationType. The pack-completed and success events are sent on every run that is not
 * cancelled, and nullable fields fall back in a set order, usually payment status data, then the
 * pack record, then a literal.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import android.os.Bundle
import app.analytics7.CommonAnalyticsPropertyModel
import app.ui.base.BaseActivity
import app.util.PaymentStatusMapper
import com.torlalin.binge.data.networking.models.response.AddPackResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PaymentStatusResponse
import kotlinx.coroutines.delay
import appsflyer.AppsFlyerHelper

/**
 * Sends the payment success analytics events of [PaymentProcessFragment], 300 ms apart.
 */
class PaymentAnalyticsTask(
    private val bundle: Bundle?,
    private val fragment: PaymentProcessFragment,
    private val subscriptionId: String,
    private val response: AddPackResponse?,
    private val commonProperties: CommonAnalyticsPropertyModel,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val paymentData: PaymentStatusResponse.Data?,
    private val packs: PelteRel?,
    private val selectedPacks: PelteRel?
) {
    /**
     * Must be called from a coroutine. The three delays run whether or not the conditional events
     * fire, so the final success event goes out about 900 ms (3 × 300) after the call starts.
     * Because delay is cancellable, cancelling the calling coroutine throws CancellationException
     * at the next delay, and the events after that point are not sent.
     */
    suspend fun execute() {
        // DTH success (only when payByDTH)
        if (bundle?.getBoolean("payByDTH") == true) {
            // A null bundle makes the condition false, so this event is skipped. Calling
            // toString() on a null value gives the literal "null", so a missing response sends
            // "null" for product name, amount, category and the other fields, not an empty string.
            // Here isRetargeting is cast with as? Boolean, so a non-Boolean attribution value is
            // sent as null; the two later events pass the raw value. The screen name becomes
            // "null" when the activity is detached or is not a BaseActivity.
            fragment.subscriptionAnalytics.DTHsucess(
                    status = "SUCCESS",
                    paymentMethod = "TP-WALLET",
                    paymentStatus = "SUCCESS",
                    transactionStatus = "SUCCESS",
                    subscriptionId = subscriptionId,
                    addPackActivityName = (fragment.activity as? BaseActivity<*, *>)?.getScreenName().toString(),
                    addPackProductName = response?.data?.productName.toString(),
                    addPackAmount = response?.data?.selectedTenurePackPrice.toString(),
                    addPackPackCategory = response?.data?.subscriptionPackType.toString(),
                    commonPropertyProductName = commonProperties.productName,
                    commonPropertySubscriptionPackType = commonProperties.subscriptionPackType,
                    commonPropertyPackAmount = commonProperties.packAmount,
                    commonPropertyPackCategory = commonProperties.packCategory,
                    addPackSelectedTenureType = response?.data?.selectedTenureType.toString(),
                    isFirstPaidPackSubscriptionDateNull = PaymentStatusMapper.isNullString(response?.data?.firstPaidPackSubscriptionDate),
                    mediaSource = appsFlyerHelper.getAttributionValue("media_source"),
                    afChannel = appsFlyerHelper.getAttributionValue("af_channel"),
                    campaign = appsFlyerHelper.getAttributionValue("campaign"),
                    adset = appsFlyerHelper.getAttributionValue("adset"),
                    adgroup = appsFlyerHelper.getAttributionValue("adgroup"),
                    isRetargeting = appsFlyerHelper.getAttributionValue("is_retargeting") as? Boolean,
                    retargetingConversionType = appsFlyerHelper.getAttributionValue("retargeting_conversion_type"),
                    modificationChangeType = response?.data?.modificationChangeType.toString(),
                    subscriptionChannel = response?.data?.subscriptionChannel.toString(),
                    paymentMode = "TP-WALLET",
                    productId = response?.data?.productId.toString(),
                    offerEligibility = response?.data?.offerEligibility ?: emptyList(),
                    offerCardShown = response?.data?.offerCardShown ?: emptyList(),
                    selectedPackType = response?.data?.selectedPackType.toString(),
                    selectedPartnerList = response?.data?.selectedPartnerList ?: emptyList()
            )
        }

        // This spaces the DTH event from the next one. The fragment's view model and activity are
        // read again after the suspension, so they reflect the state at that moment.
        delay(300L)
        // The payment method resolves from payment status data first, then the pack record, and
        // each field handles a double null differently. With both null, paymentMethodName is the
        // string "null", paymentMethod is null, and paymentMode2 is the literal "null".
        // addPackPaymentType prefers paymentData.paymentType; otherwise OPEL_ONE_TIME maps to
        // ONETIME, OPEL_RECURRING maps to RECURRING, and any other mode, including a null pack,
        // gives an empty string. status and statusWithMessage fall back to "SUCCESS" when the view
        // model returns null.
        fragment.subscriptionAnalytics.PackSubscriptionCompleted(
                paymentMode = fragment.resolvePaymentMode(bundle),
                walletBalance = fragment.viewModel.walletBalance?.data?.balanceQueryRespDTO?.balance,
                paymentStatus = "COMPLETED",
                responseMessage = "",
                failureReason = "",
                paymentMethodName = paymentData?.paymentMethod ?: packs?.paymentMethod.toString(),
                subscriptionId = subscriptionId,
                partnerMessage = "",
                ownerName = null,
                price = response?.data?.amount.toString(),
                productName = response?.data?.productName.toString(),
                totalTenure = response?.data?.selectedTenureInDaysWithDSuffix,
                productId = response?.data?.productId,
                promoCode = paymentData?.promoCode ?: packs?.promoCode,
                amount = response?.data?.amount,
                paymentMethod = paymentData?.paymentMethod ?: packs?.paymentMethod,
                selectedTenurePackPrice = response?.data?.selectedTenurePackPrice,
                selectedTenureInDaysWithDSuffix = response?.data?.selectedTenureInDaysWithDSuffix,
                status = fragment.viewModel.getPaymentDisplayStatus() ?: "SUCCESS",
                statusWithMessage = fragment.viewModel.getTxnLogicalStatus() ?: "SUCCESS",
                responseMessageWithPartnerMessage = fragment.viewModel.isFirstPurchase,
                addPackActivityName = (fragment.activity as? BaseActivity<*, *>)?.getScreenName().toString(),
                addPackSelectedTenurePackPrice = response?.data?.selectedTenurePackPrice.toString(),
                addPackPaymentType = paymentData?.paymentType ?: when (packs?.paymentMode) {
                    "OPEL_ONE_TIME" -> "ONETIME"
                    "OPEL_RECURRING" -> "RECURRING"
                    else -> ""
                },
                commonPropertyProductName = commonProperties.productName,
                commonPropertyPackAmount = commonProperties.packAmount,
                commonPropertyPackCategory = commonProperties.packCategory,
                addPackSelectedTenureType = response?.data?.selectedTenureType.toString(),
                isFirstPaidPackSubscriptionDateNull = PaymentStatusMapper.isNullString(response?.data?.firstPaidPackSubscriptionDate),
                mediaSource = appsFlyerHelper.getAttributionValue("media_source"),
                afChannel = appsFlyerHelper.getAttributionValue("af_channel"),
                campaign = appsFlyerHelper.getAttributionValue("campaign"),
                adset = appsFlyerHelper.getAttributionValue("adset"),
                adgroup = appsFlyerHelper.getAttributionValue("adgroup"),
                isRetargeting = appsFlyerHelper.getAttributionValue("is_retargeting"),
                retargetingConversionType = appsFlyerHelper.getAttributionValue("retargeting_conversion_type"),
                modificationChangeType = response?.data?.modificationChangeType.toString(),
                subscriptionChannel = response?.data?.subscriptionChannel.toString(),
                paymentMode2 = paymentData?.paymentMethod
                    ?: packs?.paymentMethod
                    ?: "null",
                addPackSubscriptionPackType = response?.data?.subscriptionPackType.toString(),
                commonPropertySubscriptionPackType = commonProperties.subscriptionPackType,
                paymentMode3 = fragment.resolvePaymentMode(bundle)
        )
        // This second spacing delay runs even when the modification event below is skipped. In
        // that case the success event follows the completed event after 600 ms.
        delay(300L)

        // Pack modification completed, only in the modification flow
        if (bundle?.getString("modificationType") != null) {
            // Most fields prefer values the launching screen put in the bundle, then the response,
            // then a literal. For example, packName is the bundle's packName, else the response
            // productName, else "". tenureInDays appends "D" to the response validityInDays ("30"
            // becomes "30D") and falls back to the pack's packDurationInDaysWithDSuffix.
            // selectedPackType prefers packs.packType, while selectedTenureType prefers
            // selectedPacks.packType. Both then give "FREE" only when
            // selectedPacks.freeTrialStatus is true, and "PAID" otherwise, including when
            // selectedPacks is null. The after-subscription tenure type comes from
            // PaymentStatusMapper.toPackSummary and is null when selectedPacks is null.
            // isFirstPaidPack defaults to false.
            fragment.subscriptionAnalytics.PackSubscriptionModificationCompleted(
                    sourceScreen = bundle?.getString("fromScreen") ?: "Deeplink",
                    packName = bundle?.getString("packName") ?: response?.data?.productName ?: "",
                    amount = bundle?.getString("packPrice") ?: response?.data?.amount ?: "",
                    subscriptionType = bundle?.getString("modificationType") ?: "",
                    productId = response?.data?.productId,
                    tenureInDays = response?.data?.validityInDays?.plus("D")
                        ?: packs?.packDurationInDaysWithDSuffix,
                    promoCode = paymentData?.promoCode ?: packs?.promoCode,
                    paymentMethod = paymentData?.paymentMethod ?: packs?.paymentMethod,
                    amountPaid = response?.data?.amount,
                    packId = selectedPacks?.productId,
                    sourceForAppsFlyer = bundle?.getString("sourceForAppsFlyer") ?: "Home",
                    selectedTenurePackPrice = bundle?.getString("selectedTenurePackPrice")
                        ?: response?.data?.amount ?: "",
                    selectedTenureDurationInDaysWithDSuffix = bundle?.getString(
                            "selectedTenureDurationInDaysWithDSuffix"
                    )
                        ?: packs?.packDurationInDaysWithDSuffix,
                    selectedPackType = packs?.packType ?: if (selectedPacks?.freeTrialStatus == true) {
                        "FREE"
                    } else {
                        "PAID"
                    },
                    selectedPackName = selectedPacks?.productName,
                    selectedTenureType = selectedPacks?.packType ?: if (selectedPacks?.freeTrialStatus == true) {
                        "FREE"
                    } else {
                        "PAID"
                    },
                    selectedTenurePackPriceAfterSubscription = selectedPacks?.amountValue,
                    selectedTenureTypeAfterSubscription = selectedPacks?.let { PaymentStatusMapper.toPackSummary(it) }?.tenureType,
                    selectedTenureInDaysWithDSuffixAfterSubscription = bundle?.getString(
                            "selectedTenureType"
                    )
                        ?: response?.data?.selectedTenureType,
                    isFirstPaidPack = bundle?.getBoolean("isFirstPaidPack", false) ?: false,
                    productType = response?.data?.productType
            )
        }
        // After this last delay the success event is sent unconditionally. Its paymentMode is
        // "TSWALLET" when the bundle flags payByDTH and "PG" otherwise, unlike the "TP-WALLET"
        // literal in the DTH event. purchaseType falls back to "PAID" when the pack record or its
        // type is missing. isFromNudge comes from the activity intent extras and is false when the
        // activity, intent or extras are absent. packNudgeLogic and fdoLogic are false when packs
        // is null. packPaymentType uses the same ONETIME/RECURRING mapping as the completed event.
        delay(300L)

        // Fire PackSubscriptionSuccess
        fragment.subscriptionAnalytics.PackSubscriptionSuccess(
                purchaseType = packs?.packType ?: "PAID",
                sourceForAppSFlyerPackSuccess = bundle?.getString("fromScreen") ?: "Deeplink",
                packNameForAppsFlyer = response?.data?.productName.toString(),
                packPriceForAppsFlyer = response?.data?.selectedTenurePackPrice.toString(),
                isFromNudge = fragment.activity?.intent?.extras?.getBoolean("isFromNudge") ?: false,
                packNudgeLogic = packs?.fdoRequested ?: false,
                packNudgeOffer = "",
                packNudgeType = response?.data?.modificationType,
                paymentMode = if (bundle?.getBoolean("payByDTH") == true) "TSWALLET" else "PG",
                packPaymentType = paymentData?.paymentType ?: when (packs?.paymentMode) {
                    "OPEL_ONE_TIME" -> "ONETIME"
                    "OPEL_RECURRING" -> "RECURRING"
                    else -> ""
                },
                packId = response?.data?.productId,
                couponCode = paymentData?.promoCode ?: packs?.promoCode,
                paymentMethod = paymentData?.paymentMethod ?: packs?.paymentMethod,
                fdoLogic = packs?.userIsOnFirstPaidPack ?: false,
                packCost = response?.data?.amount,
                sourceForAppsFlyerSubscription = bundle?.getString("sourceForAppsFlyer") ?: "Home",
                selectedTenurePackPrice = response?.data?.selectedTenurePackPrice.toString(),
                selectedTenureInDaysWithDSuffix = response?.data?.selectedTenureInDaysWithDSuffix,
                productNameCommonProperty = commonProperties.productName,
                subscriptionPackTypeCommonProperty = commonProperties.subscriptionPackType,
                packAmountCommonProperty = commonProperties.packAmount,
                packCategoryCommonProperty = commonProperties.packCategory,
                selectedTenureType = response?.data?.selectedTenureType,
                isFirstPaidPackSubscriptionDateNull = PaymentStatusMapper.isNullString(
                    response?.data?.firstPaidPackSubscriptionDate
                ),
                responseMessageWithPartnerMessage = fragment.viewModel.isFirstPurchase,
                productTypeForAppsFlyer = response?.data?.productType,
                subscriptionId = subscriptionId,
                mediaSource = appsFlyerHelper.getAttributionValue("media_source"),
                afChannel = appsFlyerHelper.getAttributionValue("af_channel"),
                campaign = appsFlyerHelper.getAttributionValue("campaign"),
                adset = appsFlyerHelper.getAttributionValue("adset"),
                adgroup = appsFlyerHelper.getAttributionValue("adgroup"),
                isRetargeting = appsFlyerHelper.getAttributionValue("is_retargeting"),
                retargetingConversionType = appsFlyerHelper.getAttributionValue("retargeting_conversion_type"),
                modificationChangeType = response?.data?.modificationChangeType,
                subscriptionChannel = response?.data?.subscriptionChannel,
                paymentMode2 = paymentData?.paymentMethod ?: packs?.paymentMethod.toString(),
                addPackSubscriptionPackType = response?.data?.subscriptionPackType.toString(),
                paymentMode3 = fragment.resolvePaymentMode(bundle),
                offerEligibility = response?.data?.offerEligibility ?: emptyList(),
                offerCardShown = response?.data?.offerCardShown ?: emptyList(),
                selectedPackType = response?.data?.selectedPackType.toString(),
                selectedPartnerList = response?.data?.selectedPartnerList ?: emptyList()
        )
    }
}
