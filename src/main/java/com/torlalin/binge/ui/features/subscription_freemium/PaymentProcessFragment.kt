/*
 * Runs a payment-in-progress screen: it polls the payment status at intervals from config, moves
 * the screen between a processing tile with a countdown, a failure tile with retry and cancel
 * buttons, a success tile with a confetti dialog, and a bare loading state, and sends analytics at
 * each step. onFragmentReady reads the navigation bundles and session store, then either continues
 * with the device when no payment is needed or starts checkPaymentStatus. The view model answers
 * on paymentLiveData, and observeViewModel either continues on SUCCESS, polls again, or shows
 * failure. viewModel.paymentInfo holds the current tile variant, so handlePaymentState ignores a
 * repeat of the same variant. A broadcast receiver registered in onStart triggers an immediate
 * re-check whenever a payment-updated action arrives.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import analytics.subscription.SubscriptionAnalytics
import android.os.Bundle
import appsflyer.AppsFlyerHelper as AttributionData
import app.ui.base.BaseActivity
import app.analytics7.CommonAnalyticsPropertyModel
import app.util.PaymentStatusMapper
import com.torlalin.binge.data.networking.models.response.AddPackResponse
import com.torlalin.binge.data.networking.models.response.PaymentStatusResponse
import kotlinx.coroutines.delay
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.google.android.material.transition.MaterialSharedAxis
import com.google.gson.Gson
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.WalletBalanceResponse
import com.torlalin.binge.ui.features.dialog.DialogModel
import app.databinding.ServiceTilesBinding
import app.ui.util.gone
import app.ui.util.invisible
import app.ui.util.setOnDebouncedClickListener
import app.ui.util.setVisibleWithLoopingAnimation
import app.ui.util.show
import app.util.loadImage as loadImageUnmodified
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navargs.PaymentProcessFragmentArgs
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import app.analytics11.AnalyticsFactory
import app.analytics7.PaymentDevEventModel
import app.util.BindingAdapters
import app.util.AppUtils as DateUtils
import app.util.DeviceInfo
import app.util.HomeUiState
import app.util.NavigationHelper
import app.util.PartnerPackLoader
import app.util.SealedState
import app.util.ToastUtils
import app.util.Variant
import app.binge.viewmodel.PaymentSuccessViewModel

// Sends the payment exit event (DTH payments only), then the payment result and the
// subscription failure events, 300 ms apart.
internal suspend fun PaymentProcessFragment.trackPaymentEvents(
    subscriptionPurchaseSource: Bundle?,
    transactionId: String,
    currentAppsFlyerObject: AddPackResponse?,
    commonAnalyticsPropertyModel: CommonAnalyticsPropertyModel,
    appsFlyerInfoMapNoPromoCode: AttributionData,
    currentPaymentStatusObject: PaymentStatusResponse.Data?,
    paymentStatus: String?
) {
    // The exit event is sent only when the bundle is non-null and its "payByDTH" flag is true; a
    // null bundle or a missing key skips it, and the other two events still follow.
    if (subscriptionPurchaseSource?.getBoolean("payByDTH") == true) {
        // The status, button and variant fields are the fixed literal "FAILURE", and the provider
        // is "TP-WALLET". Nullable values that go through toString() become the text "null" rather
        // than an absent value, so a missing productName is sent as "null".
        subscriptionAnalytics.trackPaymentExit(
            paymentStatus = "FAILURE",
            paymentProvider = "TP-WALLET",
            btnExit = "FAILURE",
            playerVariant = "FAILURE",
            txnId = transactionId,
            originScreen = (activity as? BaseActivity<*, *>)?.getScreenName().toString(),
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

    // This suspends the calling coroutine, so trackPaymentEvents can only be called from a
    // coroutine, and the three events go out at least 300 ms apart in a fixed order.
    delay(300L)

    // The result event hard-codes txnStatus "Failed". The display and logical statuses come from
    // the view model, and each falls back to "FAILURE" when the view model returns null.
    // resolvePaymentMode turns the purchase bundle into "TP-WALLET", "GOOGLE-PLAY" or "PG" for the
    // two mode fields.
    subscriptionAnalytics.trackPaymentResult(
        txnId = resolvePaymentMode(subscriptionPurchaseSource),
        balance = viewModel.walletBalance?.data?.balanceQueryRespDTO?.balance,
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
        originScreen = (activity as? BaseActivity<*, *>)?.getScreenName().toString(),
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

    // A second 300 ms pause keeps the failure event behind the result event.
    delay(300L)

    // reason falls back to "Deeplink" when the bundle is null or has no "fromScreen" string.
    // entitlementStatus stays null in the same cases, because Bundle.getString returns null for an
    // absent key.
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

/**
 * Binds the ServiceTilesBinding layout, whose first, second and third tiles are the failure,
 * processing and success views, to a PaymentSuccessViewModel that it also uses as shared state
 * between polls.
 */
class PaymentProcessFragment : BaseFragment<ServiceTilesBinding, PaymentSuccessViewModel>() {
    /**
     * Navigation arguments carry two bundles. argumentsBundle holds the purchase flags read
     * throughout ("payByDTH", "payByGoogle", "isRenew", "cartId" and so on), and extrasBundle is
     * passed on when the payment journey is reopened.
     */
    private val args: PaymentProcessFragmentArgs by navArgs()

    /**
     * Starts as an empty response and is replaced by the session store's copy in onFragmentReady.
     * checkPaymentStatus and showFtvUpsell read this copy, while most other methods read
     * sessionStore.addPackResponse directly.
     */
    private var addPackResponse: AddPackResponse? = AddPackResponse()

    /**
     * Must be assigned before any tracking call runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionAnalytics: SubscriptionAnalytics

    /**
     * Assigned only by startCountdown, so cancelCountdown checks isInitialized before cancelling.
     */
    lateinit var timer: CountDownTimer
    /**
     * Holds the latest status poll. Each new poll cancels it first, so a pending delay from an
     * older poll never fires a second status request.
     */
    private var checkPaymentStatusJob: Job? = null
    /**
     * The countdown length in seconds. showProcessingVerbiage may overwrite it from config just
     * before startCountdown reads it, and the default of 59 gives a 59 000 ms timer.
     */
    private var paymentTimeoutSeconds = 59L

    /**
     * Set when the FTV upsell confirm button navigates away; the next onResume then leaves the
     * payment flow.
     */
    private var walletNavigated = false
    /**
     * Attached to the activity's back dispatcher with the view lifecycle in onFragmentReady, so it
     * is removed when the view is destroyed.
     */
    private val backPressedCallback = BackPressBlocker()

    /**
     * Listens on the local broadcast registered in onStart.
     */
    private val paymentUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == localBroadcastHelper.getACTION_PAYMENT_UPDATED()) {
                // Re-checks with isWallet false and isRetrying false, so the status request is
                // made at once, with no delay from packList.
                checkPaymentStatus(false, false)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_payment_process
    /**
     * The view model class handed to the base fragment.
     */
    override fun getViewModelClass(): Class<PaymentSuccessViewModel> =
        PaymentSuccessViewModel::class.java

    /**
     * Returns this fragment as the view model store owner, so the view model is scoped to this
     * fragment rather than shared through the activity.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this
    override fun isTopBarEnabled(): Boolean = false

    /**
     * Uses a 500 ms shared X-axis motion. The forward axis is used for enter and exit and the
     * backward axis for return and reenter, and the transitions are set before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val forwardAxis =
            MaterialSharedAxis(MaterialSharedAxis.X, true).apply { duration = 500 }
        val returnAxis =
            MaterialSharedAxis(MaterialSharedAxis.X, false).apply { duration = 500 }
        enterTransition = forwardAxis
        returnTransition = returnAxis
        reenterTransition = returnAxis
        exitTransition = forwardAxis
        super.onCreate(savedInstanceState)
    }

    /**
     * Entry point once the view is ready. It validates both navigation bundles, shows the
     * processing tile, loads the poll schedule and then picks one of three starts: a direct poll
     * for "Binge_Trial", a device continuation when no payment is needed, or a normal poll.
     */
    override fun onFragmentReady() {
        addPackResponse = sessionStore.addPackResponse
        // Bound to viewLifecycleOwner, so the callback goes away with the view and is added again
        // when the view is recreated.
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, backPressedCallback)

        val arguments = args.argumentsBundle
        // A missing argument bundle shows a generic error and stops, with no poll and no tile
        // change.
        if (arguments == null) {
            showError(ErrorModel())
            return
        } else {
            // The arguments are stored before the extras are checked, so when only extras are
            // missing viewModel.arguments is still set.
            viewModel.arguments = arguments
        }

        // Missing extras also show a generic error and return, and viewModel.extras is then never
        // set.
        val extras = args.extrasBundle ?: run {
            showError(ErrorModel())
            return
        }

        viewModel.extras = extras

        binding.icon.loadImageUnmodified(
            sessionStore.configResponse?.data?.config?.freemiumBackgroundPoster?.androidSubscriptionBackgroundPoster?.otherPackPoster
                ?: ""
        )
        // Shows the processing tile first; outside "Binge_Trial" this also starts the countdown,
        // which moves to the failure tile when it finishes.
        handlePaymentState(Variant.SecondVariant, SealedState.Success)

        // packList is the poll schedule in milliseconds, indexed by retry count. With the default
        // [10000, 30000] and a retry count starting at 0, the first poll waits 10 s. A first
        // INPROGRESS waits 10 s again at index 0, a second waits 30 s at index 1, and a third
        // INPROGRESS reaches count 2, which is not below the size of 2, so retries end.
        viewModel.packList =
            sessionStore.configResponse?.data?.config?.paymentCallbackArrayInfo?.paymentStatusApiArray
                ?: arrayListOf(10000L, 30000L)

        // Cleared again in the observer once the retries run out.
        viewModel.navigationAllowed = true

        // A pending journey source in the session store is used once. It is uppercased, mapped to
        // a transaction status, and then cleared so a later visit does not reuse it.
        val incoming = sessionStore.pendingJourneySource

        if (incoming != null) {
            viewModel.journeySource = incoming.uppercase()
            viewModel.transactionId =
                PaymentStatusMapper.mapTransactionStatus(viewModel.journeySource)
            sessionStore.pendingJourneySource = null
        }

        val argsBundle = arguments
        val journeyActivity = activity as? PaymentJourneyActivity

        // For "Binge_Trial" the payment-not-required flags are not checked at all; polling starts
        // at once, with the default retry delay.
        if (journeyActivity?.screenName == "Binge_Trial") {
            checkPaymentStatus(false)
            return
        }

        // Either flag means there is no payment to confirm, so the screen skips polling.
        val paymentNotRequired =
            argsBundle.getBoolean("upFrontMoneyCollected") ||
                    argsBundle.getBoolean("isPaymentNotRequested")

        when {
            paymentNotRequired -> {
                val deviceId = DeviceInfo.getAndroidId(requireContext())
                val isTab = DateUtils.isTablet(requireContext())

                // Hides the processing tile's content group so only the tile frame remains while
                // the device continuation runs.
                binding.secondTile.contentGroup?.let { it.gone() }

                viewModel.setPaymentNotRequired(true)

                // The same continuation the observer runs on a SUCCESS status.
                viewModel.continueWithDevice(deviceId, isTab)
            }

            else -> {
                // Default isRetrying true and retryCount 0, so the first poll waits packList[0]
                // milliseconds.
                checkPaymentStatus(false)
            }
        }
    }

    /**
     * Starts one status poll in lifecycleScope. isWallet marks a poll started from a failure-tile
     * button and switches to the loading state; isRetrying applies the delay from packList at
     * index retryCount; state is passed through to the view model's status request.
     */
    private fun checkPaymentStatus(
        isWallet: Boolean,
        isRetrying: Boolean = true,
        retryCount: Int = 0,
        state: SealedState? = null
    ) {
        // Cancelling first keeps a single poll in flight, because a superseded coroutine is
        // stopped while it is still inside its delay.
        checkPaymentStatusJob?.cancel()
        checkPaymentStatusJob = lifecycleScope.launch {
            userLocalStore.setNotificationsEnabled(false)
            // The order id is read before the delay, so it is the value current when the poll was
            // scheduled.
            val orderId = viewModel.getOrderId()
            // The observer reads walletLoaded later to choose between exiting or reopening the
            // journey and showing the failure tile.
            viewModel.walletLoaded = isWallet
            if (isWallet) {
                // A wallet poll hides every tile and shows loading until the status arrives.
                handlePaymentState(Variant.FourthVariant, SealedState.Retry, null)
            }
            if (isRetrying) {
                val packList = viewModel.packList
                if (packList != null) {
                    // Wait for the configured interval before polling the status again
                    packList.getOrNull(retryCount)?.let { delay(it) }
                }
            }
            // A null order id is sent as an empty string.
            viewModel.recordPaymentStatus(orderId.orEmpty(), state)
            // Reads the fragment's copy of the add-pack response taken in onFragmentReady, not a
            // fresh value from the session store.
            if (addPackResponse?.data?.enableGooglePlayPayment == true) {
                sendGooglePlayPurchase()
            }
        }
    }

    /**
     * Switches the screen to one tile variant. loading is cleared on every call, even a repeated
     * one, but the body runs only when the variant differs from viewModel.paymentInfo. For
     * example, repeated INPROGRESS results each ask for SecondVariant, yet only the first starts
     * the countdown, so it keeps running across polls.
     */
    private fun handlePaymentState(
        variant: Variant,
        sealedState: SealedState,
        viaTPWallet: PaymentStatusResponse? = null,
        isDelayRequired: Boolean = true
    ) {
        setLoading(false)
        if (viewModel.paymentInfo == variant) return
        viewModel.paymentInfo = variant
        val bind = binding
        when (variant) {
            // ThirdVariant is the success tile: the looping icon and countdown stop, the confetti
            // dialog is shown, and the other tiles are hidden.
            Variant.ThirdVariant -> {
                val icon = bind.secondTile.iconImage
                icon.setVisibleWithLoopingAnimation(false)
                cancelCountdown()
                showPaymentDialog(viaTPWallet?.data?.paymentStatusVerbiage)
                bind.firstTile.root.gone()
                bind.secondTile.root.gone()
                bind.thirdTile.root.show()
                // refreshPaymentStatus passes isDelayRequired as the inverse of
                // isPaymentProcessed. An unprocessed payment reaches the wallet analytics path,
                // and a processed one only tracks the zero-app selection events.
                if (isDelayRequired) {
                    prepareWalletPayment()
                } else {
                    trackZeroAppSelection()
                }
                // The upsell card appears over the success tile only under its own conditions.
                showFtvUpsell()
            }

            Variant.SecondVariant -> {
                val screenName = (activity as? PaymentJourneyActivity)?.screenName
                // The trial flow shows only the animated icon, with no titles and no countdown, so
                // this tile never times out to failure on its own.
                if (screenName == "Binge_Trial") {
                    bind.secondTile.apply {
                        iconImage.setVisibleWithLoopingAnimation(true)
                        subtitleText.gone()
                        titleText.gone()
                        captionText.gone()
                        root.show()
                    }

                } else {
                    val icon = bind.secondTile.iconImage
                    icon.setVisibleWithLoopingAnimation(true)
                    // Must run before startCountdown, because it can replace paymentTimeoutSeconds
                    // from config.
                    showProcessingVerbiage()
                    bind.thirdTile.root.gone()
                    bind.firstTile.root.gone()
                    bind.secondTile.root.show()
                    startCountdown()
                }
            }

            // FirstVariant is the failure tile, except for a new-user flow that is not a renewal:
            // that case shows loading and navigates back into the payment journey with
            // automateFirstPack and the original cart id.
            Variant.FirstVariant -> {
                val isRenew = viewModel.arguments?.getBoolean("isRenew") == true
                if (viewModel.isNewUserFlow() && !isRenew) {
                    showLoadingState(bind)
                    val directions = PaymentJourneyDirections.actionGlobalPaymentJourney(
                        "",
                        "DRAWER#CYOP",
                        "",
                        true,
                        automateFirstPack = true,
                        cartId = viewModel.arguments?.getString("cartId", null)
                    )
                    NavigationHelper.navigate(findNavController(), directions)
                } else {
                    val icon = bind.secondTile.iconImage
                    icon.setVisibleWithLoopingAnimation(false)
                    cancelCountdown()
                    bind.thirdTile.root.gone()
                    bind.secondTile.root.gone()
                    bind.firstTile.root.show()
                    val failVariantVW = bind.firstTile
                    // Compared without case, using the same mode resolution as the analytics.
                    val isGooglePlayPayment = resolvePaymentMode(viewModel.arguments).equals("GOOGLE-PLAY", true)
                    val addPackResponseOf = sessionStore.addPackResponse
                    // The retry popup runs, and the failure texts are set, only when the session
                    // store's add-pack response has data; otherwise the tile keeps whatever text
                    // the layout already holds.
                    addPackResponseOf?.data?.let {
                        lifecycleScope.launch { RetryPopupDelay(isGooglePlayPayment, this@PaymentProcessFragment, viaTPWallet)() }
                        sessionStore.configResponse?.data?.config?.paymentErrorVerbiagesDTO?.let { verbiage ->
                            if (isGooglePlayPayment && sealedState == SealedState.Failure) {
                                BindingAdapters.helper.setHtmlTextPlain(failVariantVW.titleText, sessionStore.addPackResponse?.data?.paymentErrorVerbiages?.gpbTransactionPendingVerbiage)
                                failVariantVW.primaryButton.show()
                                failVariantVW.secondaryButton.gone()
                                failVariantVW.tertiaryButton.gone()
                                failVariantVW.messageText.gone()
                            } else {
                                // In every other case the failure title and description come from
                                // config. The tertiary button carries the primary CTA label and
                                // the secondary button the secondary label.
                                BindingAdapters.helper.setHtmlTextPlain(failVariantVW.titleText, verbiage.paymentFailedTitle)
                                BindingAdapters.helper.setHtmlTextPlain(failVariantVW.messageText, verbiage.paymentFailedDesc)
                                failVariantVW.tertiaryButton.text = verbiage.paymentFailedCtaPrimary
                                failVariantVW.secondaryButton.text = verbiage.paymentFailedCtaSecondary

                            }
                        }
                    }

                    // The primary button always leaves the flow, whatever the state.
                    failVariantVW.primaryButton.setOnClickListener {
                        navigateAway()
                    }
                    // A 2000 ms debounce keeps a double tap from starting two polls. On Failure it
                    // polls again at once as a wallet poll, on Loading it reopens the payment
                    // journey, and in any other state it exits.
                    bind.firstTile.tertiaryButton.setOnDebouncedClickListener(2000L) {
                        trackPaymentEvent("PAYMENT-RETRY-PROCEED", viaTPWallet)
                        when (sealedState) {
                            SealedState.Failure -> {
                                checkPaymentStatus(true, false)
                            }

                            SealedState.Loading -> openPaymentJourney()

                            else -> navigateAway()
                        }
                    }
                    bind.firstTile.secondaryButton.setOnDebouncedClickListener(2000L) {
                        // paymentSuccessful is set before the poll, so if that wallet poll ends
                        // with INPROGRESS and no retries left, handleBackOrExit exits instead of
                        // reopening the journey.
                        viewModel.paymentSuccessful = true
                        trackPaymentEvent("PAYMENT-RETRY-CANCEL", viaTPWallet)

                        when (sealedState) {
                            // Failure polls again with the state passed on; every other state
                            // exits.
                            SealedState.Failure -> checkPaymentStatus(
                                true,
                                false,
                                state = sealedState
                            )

                            SealedState.Loading -> navigateAway()

                            else -> {
                                navigateAway()
                            }
                        }
                    }
                }
            }

            // FourthVariant is the bare loading state used while a wallet poll or a navigation is
            // pending.
            Variant.FourthVariant -> showLoadingState(bind)
        }
    }

    /**
     * Hides all three tiles and cancels the countdown, so a timer started earlier cannot later
     * replace the loading state with the failure tile.
     */
    private fun showLoadingState(bind: ServiceTilesBinding) {
        setLoading(true)
        bind.secondTile.iconImage.setVisibleWithLoopingAnimation(false)
        cancelCountdown()
        bind.thirdTile.root.gone()
        bind.firstTile.root.gone()
        bind.secondTile.root.gone()
    }

    private fun showFtvUpsell() {
        // Shows the upsell only when ftvUpsell is true and the success advertisement is not
        // enabled; a null from the advertisement check counts as not enabled.
        if (addPackResponse?.data?.ftvUpsell == true && viewModel.isPaymentSuccessAdvertisementEnabled() != true) {
            binding.thirdTile.apply {
                setOfferVerbiage(addPackResponse?.data?.ftvOfferVerbiage)
                // The retry button is made invisible but keeps its space, so the card lays out
                // where the button was.
                retryButton.invisible()
                subscriptionAnalytics.trackFtvUpsellViewed()
                cardView.show()
                cancelButton.setOnClickListener {
                    subscriptionAnalytics.trackFtvUpsellNotNowAll()
                    // Not now leaves with the check-up flag set.
                    navigateAway(true)
                }
                // Confirm opens the payment journey for the same cart and transaction id and sets
                // walletNavigated, so returning to this fragment leaves the flow in onResume.
                confirmButton.setOnClickListener {
                    subscriptionAnalytics.trackFtvUpsellProceedAll()
                    val cartId = viewModel.getCartId().orEmpty()
                    val directions = PaymentJourneyDirections.actionGlobalPaymentJourney(
                        "",
                        "",
                        "",
                        true,
                        true,
                        cartId,
                        addPackResponse?.data?.paymentTransactionId.orEmpty()
                    )
                    NavigationHelper.navigate(findNavController(), directions)
                    walletNavigated = true
                }
            }

        }
    }

    /**
     * Reopens the payment journey activity with the stored extras. Each missing piece (extras,
     * activity, or an activity that is not a PaymentJourneyActivity) shows a generic error and
     * returns.
     */
    private fun openPaymentJourney() {
        val bundleParams = viewModel.extras ?: run {
            showError(ErrorModel())
            return
        }

        val currentActivity = activity ?: run {
            showError(ErrorModel())
            return
        }

        // The loading state is set before the activity type is checked, so a failed cast leaves
        // the tiles hidden behind the error.
        handlePaymentState(Variant.FourthVariant, SealedState.Retry, null, true)
        val journeyActivity = currentActivity as? PaymentJourneyActivity ?: run {
            showError(ErrorModel())
            return
        }
        // Builds the journey intent from the extras bundle and starts it as a new activity.
        startActivity(DateUtils.createJourneyIntent(journeyActivity, bundleParams, true))
    }

    /**
     * Each of the three observers acts only when getContentIfNotHandled returns content, and all
     * of them stop with the view lifecycle.
     */
    override fun observeViewModel() {
        // A failure event in PaymentJourneyActivity exits at once. In any other host it shows a
        // session-expired snackbar and only navigates when the snackbar is dismissed: back through
        // the nav controller for an AppCompatActivity, or via navigateAway otherwise.
        viewModel.failureLiveData.observe(viewLifecycleOwner) { failure ->
            if (failure.getContentIfNotHandled() != null) {
                activity?.let {
                    if (it is PaymentJourneyActivity) {
                        navigateAway()
                    } else {
                        val appCompatActivity = it as? AppCompatActivity
                        if (appCompatActivity != null) {
                            ToastUtils.showSnackbarWithCallback(
                                requireContext(),
                                getString(R.string.payment_session_expired),
                                onDismiss = {
                                    NavigationHelper.navigateBack(findNavController(), appCompatActivity)
                                }
                            )
                        } else {
                            ToastUtils.showSnackbarWithCallback(
                                requireContext(),
                                getString(R.string.payment_session_expired),
                                onDismiss = { navigateAway() }
                            )
                        }
                    }
                }
            }
        }

        viewModel.purchaseLiveData.observe(viewLifecycleOwner) {
            // A purchase event moves the screen to the success tile through refreshPaymentStatus.
            if (it.getContentIfNotHandled() != null) refreshPaymentStatus()
        }

        viewModel.paymentLiveData.observe(viewLifecycleOwner) { res ->
            val response = res.getContentIfNotHandled()
            if (response != null) {
                setLoading(false)
                // Three outcomes follow. SUCCESS continues with the device, INPROGRESS polls again
                // while the retry budget lasts, and any other status, null included, is handled as
                // a failure.
                when (response.data?.paymentStatus) {
                    "SUCCESS" -> {
                        val deviceId = DeviceInfo.getAndroidId(requireContext())
                        val isTab = DateUtils.isTablet(requireContext())
                        viewModel.continueWithDevice(deviceId, isTab)
                    }

                    "INPROGRESS" -> {
                        // The retry budget is the size of packList, and a null list gives 0, so
                        // the first INPROGRESS goes straight to the exhausted branch.
                        if (viewModel.retryCount < (viewModel.packList?.size
                                ?: 0)
                        ) {
                            handlePaymentState(
                                variant = Variant.SecondVariant,
                                sealedState = SealedState.Success,
                                viaTPWallet = response
                            )
                            // The count is incremented before polling, but the old value is passed
                            // as the index. A count of 0 therefore waits packList[0] and leaves
                            // the count at 1.
                            val tempRetryCount = viewModel.retryCount
                            viewModel.retryCount = tempRetryCount + 1
                            checkPaymentStatus(
                                isWallet = false,
                                isRetrying = true,
                                retryCount = tempRetryCount
                            )
                        } else {
                            // Retries are exhausted here. A wallet poll goes to handleBackOrExit,
                            // and a normal poll records pending analytics and shows the failure
                            // tile with Failure, whose tertiary button polls again.
                            viewModel.navigationAllowed = false
                            if (viewModel.walletLoaded) {
                                handleBackOrExit()
                            } else {
                                trackFailedPurchase(response, sessionStore.addPackResponse)
                                handlePaymentState(
                                    variant = Variant.FirstVariant,
                                    sealedState = SealedState.Failure,
                                    viaTPWallet = response
                                )
                            }
                        }
                    }

                    else -> {
                        // A failed status after a wallet poll leaves the flow. Otherwise failure
                        // analytics run and the failure tile is shown with Loading, so its
                        // tertiary button reopens the payment journey.
                        if (viewModel.walletLoaded) {
                            navigateAway()
                        } else {
                            showPaymentFailure(response)
                            handlePaymentState(
                                variant = Variant.FirstVariant,
                                sealedState = SealedState.Loading,
                                viaTPWallet = response
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing while the fragment has no activity. Otherwise it runs PaymentExitHandler in
     * lifecycleScope, passing the check-up flag and the home state along with the activity.
     */
    internal fun navigateAway(isCheckUpNeeded: Boolean = false, source: HomeUiState = HomeUiState.Idle) {
        activity?.let {
            lifecycleScope.launch {
                PaymentExitHandler(
                    isCheckUpNeeded,
                    this@PaymentProcessFragment,
                    source,
                    activityRef = it
                )()
            }
        }
    }

    /**
     * Uses paymentSuccessful, which the failure tile's cancel button sets, to choose between
     * exiting and reopening the payment journey.
     */
    private fun handleBackOrExit() {
        if (viewModel.paymentSuccessful) {
            navigateAway()
        } else {
            openPaymentJourney()
        }
    }

    /**
     * Counts down paymentTimeoutSeconds, one tick per second. Cancelling first means only one
     * timer updates the title at a time.
     */
    private fun startCountdown() {
        cancelCountdown()
        timer = object : CountDownTimer((paymentTimeoutSeconds * 1000), 1000) {
            override fun onFinish() {
                // Both callbacks check isAdded and view, because the timer can fire after the
                // fragment has been detached or its view destroyed.
                if (!isAdded || view == null) return
                // A timeout shows the failure tile as a Failure, the same as exhausted retries.
                // The change is skipped if the failure tile is already the current variant.
                handlePaymentState(
                    variant = Variant.FirstVariant,
                    sealedState = SealedState.Failure,
                    viaTPWallet = null,
                    isDelayRequired = true
                )
            }

            override fun onTick(millisUntilFinished: Long) {
                if (!isAdded || view == null) return
                // Integer division floors the remaining time, and 0 is shown as 1. For example,
                // 8500 ms gives 8 and shows "00:08", 45000 ms shows "00:45", and 999 ms gives 0,
                // shown as "00:01".
                val seconds = (millisUntilFinished / 1000).let { if (it == 0L) 1 else it }
                if (seconds < 10) {
                    binding.secondTile.titleText.text = "00:0${seconds}"
                } else {
                    binding.secondTile.titleText.text = "00:${seconds}"
                }
            }
        }.start()
    }

    private fun cancelCountdown() {
        // Calling this before any countdown has started does nothing.
        if (::timer.isInitialized) timer.cancel()
    }

    /**
     * Moves to the success tile. First the stored status is cleared, unless the user type equals
     * "Non DTH User" ignoring case, and then the latest payment response is peeked to fill the
     * dialog text.
     */
    private fun refreshPaymentStatus() {
        if (!"Non DTH User".equals(sessionStore.userType, true))
            viewModel.clearPaymentStatus()

        val status = viewModel.paymentLiveData.value?.peekContent()

        handlePaymentState(
            variant = Variant.ThirdVariant,
            sealedState = SealedState.Empty,
            viaTPWallet = status,
            isDelayRequired = !viewModel.isPaymentProcessed()
        )
    }

    /**
     * Sends the pending-payment analytics used when retries run out: an exit event for DTH
     * payments only, then a result event and a subscribe-failed event, each 300 ms after the one
     * before.
     */
    private fun trackFailedPurchase(
        requestParams: PaymentStatusResponse,
        response: AddPackResponse?
    ) {
        val bundle = viewModel.arguments
        val appsFlyer = appsFlyerHelper
        lifecycleScope.launch {

            // Device id and tablet flag are read inside the coroutine with requireContext, so the
            // fragment must still be attached when it runs.
            val deviceId = DeviceInfo.getAndroidId(requireContext())
            val isTablet = DateUtils.isTablet(requireContext())
            val preSub = AnalyticsFactory.buildAnalyticsParams(sessionStore, deviceId, isTablet, true)

            val pelteRel = PartnerPackLoader.pelteRel

            val paymentData = requestParams.data

            // The string template turns a missing transaction id into the text "null".
            val orderId = "${response?.data?.paymentTransactionId}"

            // DTH payments take their error from the bundle's "dthFailedError"; any other payment
            // takes it from the status response.
            val errorResponse = if (bundle?.getBoolean("payByDTH") == true) {
                bundle.getString("dthFailedError")
            } else {
                requestParams.data?.errorResponse
            }

            val isGPB = resolvePaymentMode(bundle).equals("GOOGLE-PLAY", true)

            // Without an error from the response, fall back to the pending verbiage of the payment mode
            val finalPendingError = if (errorResponse == null) {
                // If the verbiage object itself is null, pending is null, and the template below
                // yields the text "null".
                val errorVerbiage = response?.data?.paymentErrorVerbiages

                val pending = errorVerbiage?.let {
                    if (isGPB)
                        it.gpbTransactionPendingVerbiage
                    else
                        it.transactionPendingVerbiage
                }

                "$pending"
            } else {
                errorResponse
            }

            // Only DTH payments get the exit event, with fixed "PENDING" statuses and "TP-WALLET"
            // as the provider.
            if (bundle?.getBoolean("payByDTH") == true) {
                subscriptionAnalytics.trackPaymentExit(
                    "PENDING",
                    "TP-WALLET",
                    "PENDING",
                    "PENDING",
                    orderId,
                    "${(activity as? BaseActivity<*, *>)?.screenName}",
                    "${response?.data?.productName}",
                    "${response?.data?.selectedTenurePackPrice}",
                    "${response?.data?.subscriptionPackType}",
                    preSub.productName,
                    preSub.packAmount,
                    preSub.packCategory,
                    preSub.subscriptionPackType,
                    "${response?.data?.selectedTenureType}",
                    PaymentStatusMapper.isNullString(response?.data?.firstPaidPackSubscriptionDate),
                    appsFlyer.getAttribution("media_source"),
                    appsFlyer.getAttribution("af_channel"),
                    appsFlyer.getAttribution("campaign"),
                    appsFlyer.getAttribution("adset"),
                    appsFlyer.getAttribution("adgroup"),
                    appsFlyer.getAttribution("is_retargeting"),
                    appsFlyer.getAttribution("retargeting_conversion_type"),
                    "${response?.data?.modificationChangeType}",
                    "${response?.data?.subscriptionChannel}",
                    "TP-WALLET",
                    "${response?.data?.productId}",
                    response?.data?.offerEligibility ?: emptyList(),
                    response?.data?.offerCardShown ?: emptyList(),
                    "${response?.data?.selectedPackType}",
                    response?.data?.selectedPartnerList ?: emptyList()
                )
            }

            // Keeps the result event at least 300 ms behind the exit event, or behind the start
            // when no exit event is sent.
            delay(300)

            // Sent as "PENDING", with the pending error in the product-name slot. The view model's
            // transaction id and journey source fall back to "PENDING" when null.
            subscriptionAnalytics.trackPaymentResult(
                resolvePaymentMode(bundle),
                viewModel.walletBalance?.data?.balanceQueryRespDTO?.balance,
                "PENDING",
                "",
                "",
                "${paymentData?.paymentMethod}",
                orderId,
                "",
                finalPendingError,
                "${response?.data?.amount}",
                "${response?.data?.productName}",
                response?.data?.selectedTenureInDaysWithDSuffix,
                response?.data?.productId,
                paymentData?.promoCode,
                response?.data?.amount,
                paymentData?.paymentMethod,
                response?.data?.selectedTenurePackPrice,
                response?.data?.selectedTenureInDaysWithDSuffix,
                viewModel.transactionId ?: "PENDING",
                viewModel.journeySource ?: "PENDING",
                true,
                "${(activity as? BaseActivity<*, *>)?.screenName}",
                "${response?.data?.selectedTenurePackPrice}",
                "${paymentData?.paymentType}",
                preSub.productName,
                preSub.packCategory,
                preSub.subscriptionPackType,
                "${response?.data?.selectedTenureType}",
                PaymentStatusMapper.isNullString(response?.data?.firstPaidPackSubscriptionDate),
                appsFlyer.getAttribution("media_source"),
                appsFlyer.getAttribution("af_channel"),
                appsFlyer.getAttribution("campaign"),
                appsFlyer.getAttribution("adset"),
                appsFlyer.getAttribution("adgroup"),
                appsFlyer.getAttribution("is_retargeting"),
                appsFlyer.getAttribution("retargeting_conversion_type"),
                response?.data?.modificationChangeType,
                response?.data?.subscriptionChannel,
                "${paymentData?.paymentMethod}",
                "${response?.data?.subscriptionPackType}",
                preSub.packAmount,
                resolvePaymentMode(bundle)
            )

            // After this pause the failure event uses "TSWALLET" or "PG" as its channel. Its
            // payment method falls back from the status response to the partner pack, and then to
            // the literal "null".
            delay(300)
            // Subscribe Failed Analytics
            subscriptionAnalytics.trackSubscribeFailedAll(
                finalPendingError,
                "${response?.data?.productName}",
                "PAID",
                if (bundle?.getBoolean("payByDTH") == true) "TSWALLET" else "PG",
                "${paymentData?.paymentType}",
                response?.data?.selectedTenureType,
                bundle?.getString("fromScreen") ?: "Deeplink",
                preSub.productName,
                preSub.packAmount,
                "${response?.data?.selectedTenurePackPrice}",
                preSub.packCategory,
                preSub.subscriptionPackType,
                PaymentStatusMapper.isNullString(response?.data?.firstPaidPackSubscriptionDate),
                bundle?.getString("modificationType"),
                "${response?.data?.selectedTenurePackPrice}",
                "${response?.data?.selectedTenureInDaysWithDSuffix}",
                paymentData?.paymentMethod,
                paymentData?.promoCode,
                viewModel.isFirstPurchase,
                response?.data?.amount,
                response?.data?.productType,
                orderId,
                appsFlyer.getAttribution("media_source"),
                appsFlyer.getAttribution("af_channel"),
                appsFlyer.getAttribution("campaign"),
                appsFlyer.getAttribution("adset"),
                appsFlyer.getAttribution("adgroup"),
                appsFlyer.getAttribution("is_retargeting"),
                appsFlyer.getAttribution("retargeting_conversion_type"),
                response?.data?.modificationChangeType,
                response?.data?.subscriptionChannel,
                paymentData?.paymentMethod ?: pelteRel?.paymentMethod ?: "null",
                response?.data?.subscriptionPackType,
                resolvePaymentMode(bundle),
                "${response?.data?.productId}",
                response?.data?.offerEligibility ?: emptyList(),
                response?.data?.offerCardShown ?: emptyList(),
                "${response?.data?.selectedPackType}",
                response?.data?.selectedPartnerList ?: emptyList()
            )
        }
    }

    /**
     * Collects the failure inputs on the calling thread while the fragment is attached, then hands
     * them to PaymentFailureAnalyticsTask in lifecycleScope. The DTH rule for the error text is
     * the same as in trackFailedPurchase.
     */
    private fun showPaymentFailure(requestParams: PaymentStatusResponse) {
        val preSub = AnalyticsFactory.buildAnalyticsParams(
            sessionStore, DeviceInfo.getAndroidId(requireContext()), DateUtils.isTablet(requireContext()), true
        )
        val bundle = viewModel.arguments
        val appsFlyer = appsFlyerHelper
        val packResponse = sessionStore.addPackResponse
        val paymentData = requestParams.data
        val orderId = "${packResponse?.data?.paymentTransactionId}"
        val errorResponse = if (bundle?.getBoolean("payByDTH") == true) {
            bundle.getString("dthFailedError")
        } else {
            requestParams.data?.errorResponse
        }
        lifecycleScope.launch {
            PaymentFailureAnalyticsTask(
                bundle, this@PaymentProcessFragment, orderId, packResponse, preSub, appsFlyer,
                paymentData, errorResponse
            ).execute()
        }
    }

    /**
     * Runs only when the arguments mark the payment as not requested. It then tracks by the
     * activity intent's "journeySource", and only the two exact values below send anything.
     */
    private fun trackZeroAppSelection() {
        val pelteRel = PartnerPackLoader.pelteRel

        viewModel.arguments?.let {
            if (it.getBoolean("isPaymentNotRequested")) {
                val journeySrc = (activity)?.intent?.extras?.getString("journeySource")
                if (journeySrc != null) {
                    when (journeySrc) {
                        "DRAWER#ZEROAPPSELECTION" -> {
                            val sourceAnalytics = (activity)?.intent?.getStringExtra("fromScreen")
                            // A missing "fromScreen" extra is sent as the text "null", and so are
                            // a missing partner pack or a tenure summary the mapper cannot build.
                            subscriptionAnalytics.trackAppsAddedView("$sourceAnalytics", pelteRel?.productName.toString(), pelteRel?.amountValue.toString(), pelteRel?.let { packs -> PaymentStatusMapper.toPackSummary(packs)?.tenureType }.toString())
                        }
                        "TICKTICK#APPDISCONTINUE" -> {
                            subscriptionAnalytics.viewPage(
                                    "APP-REPLACEMENT-SUCCESS-PAGE"
                                )
                            }
                    }
                }
            }
        }
    }

    /**
     * Sends one subscribe event for a retry or cancel tap, with source naming the button. It
     * reuses the pending-error rules and maps the response's payment status to an event status.
     */
    internal fun trackPaymentEvent(source: String, viaTPWallet: PaymentStatusResponse?) {
        val arguments = viewModel.arguments
        val appsFlyer = appsFlyerHelper
        val packResponse = sessionStore.addPackResponse
        val paymentData = viaTPWallet?.data
        val orderId = "${packResponse?.data?.paymentTransactionId}"

        val errorResponse = if (arguments?.getBoolean("payByDTH") == true) {
            arguments.getString("dthFailedError")
        } else {
            paymentData?.errorResponse
        } ?: "${packResponse?.data?.paymentErrorVerbiages?.transactionPendingVerbiage}"

        val deviceId = DeviceInfo.getAndroidId(requireContext())
        val isTablet = DateUtils.isTablet(requireContext())
        val preSub = AnalyticsFactory.buildAnalyticsParams(
            sessionStore, deviceId, isTablet, true
        )

        // For example, "SUCCESS" maps to "COMPLETED" and "INPROGRESS" to "PENDING". Any other
        // value, including a null response, maps to "Failed".
        val statusEvent = when (paymentData?.paymentStatus) {
            "SUCCESS" -> "COMPLETED"
            "INPROGRESS" -> "PENDING"
            else -> "Failed"
        }

        subscriptionAnalytics.trackSubscribeSuccessFull(
            source,
            if (arguments?.getBoolean("payByDTH") == true) "TSWALLET" else "PG",
            viewModel.walletBalance?.data?.balanceQueryRespDTO?.balance,
            statusEvent,
            "",
            "",
            "${paymentData?.paymentMethod}",
            orderId,
            "",
            errorResponse,
            "${packResponse?.data?.amount}",
            "${packResponse?.data?.productName}",
            packResponse?.data?.selectedTenureInDaysWithDSuffix,
            packResponse?.data?.productId,
            paymentData?.promoCode,
            packResponse?.data?.amount,
            paymentData?.paymentMethod,
            packResponse?.data?.selectedTenurePackPrice,
            packResponse?.data?.selectedTenureInDaysWithDSuffix,
            viewModel.transactionId ?: "PENDING",
            viewModel.journeySource ?: "PENDING",
            true,
            "${(activity as? BaseActivity<*, *>)?.screenName}",
            "${packResponse?.data?.selectedTenurePackPrice}",
            "${paymentData?.paymentType}",
            preSub.productName,
            preSub.packCategory,
            preSub.subscriptionPackType,
            "${packResponse?.data?.selectedTenureType}",
            PaymentStatusMapper.isNullString(packResponse?.data?.firstPaidPackSubscriptionDate),
            appsFlyer.getAttribution("media_source"),
            appsFlyer.getAttribution("af_channel"),
            appsFlyer.getAttribution("campaign"),
            appsFlyer.getAttribution("adset"),
            appsFlyer.getAttribution("adgroup"),
            appsFlyer.getAttribution("is_retargeting"),
            appsFlyer.getAttribution("retargeting_conversion_type"),
            packResponse?.data?.modificationChangeType,
            packResponse?.data?.subscriptionChannel,
            "${paymentData?.paymentMethod}",
            "${packResponse?.data?.subscriptionPackType}",
            preSub.packAmount,
            resolvePaymentMode(arguments),
            packResponse?.data?.offerEligibility ?: emptyList(),
            packResponse?.data?.offerCardShown ?: emptyList(),
            "${packResponse?.data?.selectedPackType}",
            packResponse?.data?.selectedPartnerList ?: emptyList()
        )
    }

    /**
     * DTH takes precedence over Google Play, so a bundle with both flags set gives "TP-WALLET". A
     * null bundle, or one with neither flag, gives "PG".
     */
    fun resolvePaymentMode(bundle: Bundle?): String {
        if (bundle != null && bundle.getBoolean("payByDTH")) {
            return "TP-WALLET"
        }
        if (bundle != null && bundle.getBoolean("payByGoogle")) {
            return "GOOGLE-PLAY"
        }
        return "PG"
    }

    fun sendGooglePlayPurchase() {
        // Returns without tracking when the session store has no add-pack data.
        val addPackData = sessionStore.addPackResponse?.data ?: return

        // Product id, order id and product name come from the add-pack data. The billing flags
        // come from the arguments, and a missing "payByGoogleAlternateBilling" counts as false.
        subscriptionAnalytics.trackPaymentStatusCheck(
            PaymentDevEventModel(
                productId = addPackData.payWithGooglePlay?.productId,
                orderId = addPackData.paymentTransactionId,
                packageName = addPackData.productName,
                isAlternatePurchase = viewModel.arguments?.getBoolean("payByGoogleAlternateBilling") == true,
                purchaseToken = viewModel.arguments?.getString("payByGoogleBillingToken")
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // After the upsell confirm has opened the payment journey, coming back to this fragment
        // leaves the flow with the check-up flag.
        if (walletNavigated) {
            navigateAway(true)
        }
    }

    override fun onStart() {
        // Registered each time the fragment starts, and only while a context is available.
        context?.let {
            localBroadcastHelper.registerBroadcast(
                it, paymentUpdateReceiver,
                localBroadcastHelper.getACTION_PAYMENT_UPDATED()
            )
        }
        super.onStart()
    }

    override fun onDestroyView() {
        // Unregistered when the view is destroyed, before the base class tears the view down.
        context?.let {
            localBroadcastHelper.unregisterBroadcast(
                it, paymentUpdateReceiver
            )
        }
        super.onDestroyView()
    }

    /**
     * Loading is held in the view model, which the base fragment presumably observes.
     */
    fun setLoading(value: Boolean) {
        viewModel.setLoadingState(value)
    }

    /**
     * Fills the processing tile's texts from config and sets the countdown length. A null
     * processing time resets it to 59, while a null verbiage object leaves the previous value in
     * place.
     */
    private fun showProcessingVerbiage() {
        val processingBinding = binding.secondTile
        val paymentVerbiage =
            sessionStore.configResponse?.data?.config?.paymentProcessingVerbiages

        paymentVerbiage?.let {
            processingBinding.subtitleText
                .setText(it.paymentProcessingTitle)
            processingBinding.captionText
                .setText(it.paymentProcessingDesc)

            paymentTimeoutSeconds = it.paymentProcessingTime?.toLong()
                ?: 59L
        }
    }

    /**
     * Runs the success analytics for a payment that still needs processing. It loads the wallet
     * balance from stored JSON for the result events, clears the session's pending pack response,
     * tracks a purchase event for free-trial packs, and then runs PaymentAnalyticsTask in
     * lifecycleScope.
     */
    private fun prepareWalletPayment() {
        val pelteRel = PartnerPackLoader.pelteRel
        val walletBalanceJson = sessionStore.walletBalanceJson
        viewModel.walletBalance = if (walletBalanceJson != null) {
            // Gson throws JsonSyntaxException on malformed JSON, and that is not caught here.
            Gson().fromJson(sessionStore.walletBalanceJson, WalletBalanceResponse::class.java)
        } else {
            null
        }

        val deviceId = DeviceInfo.getAndroidId(requireContext())
        val isTablet = DateUtils.isTablet(requireContext())
        val preSub = AnalyticsFactory.buildAnalyticsParams(
            sessionStore, deviceId, isTablet, true
        )

        val selectedPartnerPack = sessionStore.selectedPelteRel
        val sessnAddPackResponse = sessionStore.addPackResponse

        // Cleared before the analytics task starts, so later reads of the pending pack response
        // see null.
        sessionStore.pendingPackResponse = null
        val paymentData = viewModel.paymentLiveData.value?.peekContent()?.data
        val appsFlyer = appsFlyerHelper
        val orderId = "${sessnAddPackResponse?.data?.paymentTransactionId}"
        val bundle = viewModel.arguments
        // The purchase event goes out only when the selected partner pack's free-trial status is
        // true; null counts as false.
        if (selectedPartnerPack?.freeTrialStatus == true) {
            subscriptionAnalytics.trackPurchaseEvent()
        }
        lifecycleScope.launch {
            PaymentAnalyticsTask(
                bundle, this@PaymentProcessFragment, orderId, sessnAddPackResponse, preSub,
                appsFlyer, paymentData, pelteRel, selectedPartnerPack
            ).execute()
        }
    }

    /**
     * Fills the success tile's dialog and fires confetti. Header, message and footer prefer the
     * status verbiage and fall back to the bundle's "paymentHeader", "paymentMessage" and
     * "paymentFooter" strings.
     */
    private fun showPaymentDialog(paymentVerbiage: PaymentStatusResponse.PaymentStatusVerbiage?) {
        binding.thirdTile.apply {
            // A one-colour burst of rectangles and circles sized 8, each living 1000 ms with
            // fade-out. It is emitted from a strip along the top edge and streamed by
            // streamFor(250, 1500L).
            confettiView.build()
                .addColors(Color.parseColor("#FFA800"), Color.parseColor("#FFA800"))
                .setDirection(90.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(1000L)
                .addShapes(Shape.Rectangle(0.5f), Shape.Circle)
                .addSizes(Size(8))
                .setPosition(-50f, 2000f, -50f, -50f)
                .streamFor(250, 1500L)

            val bundle = viewModel.arguments
            // A null or false "addPackCalled" takes the second branch. Both branches build the
            // same dialog model.
            val addPackCalled = bundle?.getBoolean("addPackCalled")
            val headerTitle =
                paymentVerbiage?.header
                    ?: bundle?.getString("paymentHeader")
            val message =
                paymentVerbiage?.message
                    ?: bundle?.getString("paymentMessage")
            val footerMessage =
                paymentVerbiage?.footer
                    ?: bundle?.getString("paymentFooter")
            val dialogImageSrc: String?
            if (addPackCalled == true) {
                val dialogModel =
                    DialogModel(
                        false,
                        2131231947,
                        headerTitle ?: "",
                        getString(R.string.continue_name),
                        null,
                        message ?: "",
                        note = footerMessage ?: ""
                    )
                // The advertisement image is attached only when the view model reports the
                // advertisement enabled. A null image name leaves the model's image null.
                if (viewModel.isPaymentSuccessAdvertisementEnabled() == true) {
                    dialogImageSrc = paymentVerbiage
                        ?.advertisementImage
                        ?.let { DateUtils.buildImageUrl(viewModel.imageBaseUrl, it) }
                    dialogModel.apply {
                        image = dialogImageSrc
                    }
                }
                setDialogModel(dialogModel)
            } else {
                val dialogModel =
                    DialogModel(
                        false,
                        2131231947,
                        headerTitle ?: "",
                        getString(R.string.continue_name),
                        null,
                        message ?: "",
                        note = footerMessage ?: ""
                    )
                if (viewModel.isPaymentSuccessAdvertisementEnabled() == true) {
                    dialogImageSrc = paymentVerbiage
                        ?.advertisementImage
                        ?.let { DateUtils.buildImageUrl(viewModel.imageBaseUrl, it) }
                    dialogModel.apply {
                        image = dialogImageSrc
                    }
                }
                setDialogModel(dialogModel)
            }
            // The left icon appears only when the advertisement is enabled and an image name is
            // present.
            if (viewModel.isPaymentSuccessAdvertisementEnabled() == true && !paymentVerbiage?.advertisementImage.isNullOrEmpty()) {
                leftIcon.show()
            }
            // Debounced for 2000 ms. A journey source containing "DRAWER#ZEROAPPSELECTION" first
            // tracks apps-added-done, a substring check unlike the exact match in
            // trackZeroAppSelection, and every tap then leaves with the check-up flag.
            retryButton.setOnDebouncedClickListener(2000L) {
                if ((activity)?.intent?.extras?.getString("journeySource")
                        ?.contains("DRAWER#ZEROAPPSELECTION") == true
                ) {
                    PartnerPackLoader.pelteRel.let {
                        val sourceAnalytics = (activity)?.intent?.getStringExtra("fromScreen")
                        subscriptionAnalytics.trackAppsAddedDone("$sourceAnalytics", it?.productName.toString(), it?.amountValue.toString(), it?.let { packs -> PaymentStatusMapper.toPackSummary(packs)?.tenureType }.toString())
                    }
                }
                navigateAway(true)
            }
        }
    }

    companion object {
        /**
         * 300 ms, the same spacing the analytics sequences use between events.
         */
        const val EVENT_DELAY_MS = 300L
    }
}
