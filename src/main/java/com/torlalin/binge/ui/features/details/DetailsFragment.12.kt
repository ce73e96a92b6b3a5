package com.torlalin.binge.ui.features.details

import android.hardware.display.DisplayManager
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import callbacks.DialogActionListener
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.MetaDetails
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlBottomSheetResult
import com.torlalin.binge.ui.features.player.PlayerModel
import databinding.LayoutCustomToastBinding
import app.databinding.MetaDetailsBinding
import app.databinding.ProgressCardBinding
import interstitial.AppleInterstitialListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics2.EventTracker
import app.util.ActionListener
import app.util.AppConfig
import app.util.AppUtils
import app.util.PartnerPackFilter
import util.PartnerPackLoader
import app.util.SubscriptionStatus
import app.util.ToastUtils
import util.logDebug
import analytics.events.PlayerViewModel

@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener, ClickCallbacks, ActionListener.AppEventListener,
    () -> Unit {
    companion object {
        const val PLAYBACK = "PLAYBACK"
        const val NUDGE = "Nudges"

        /**
         * The result's status is matched against the status constants below, and its action
         * against the two action constants. A verified PIN therefore arrives as status
         * ACTION_PIN_VERIFIED with action ACTION_PIN_VERIFICATION.
         */
        private const val ACTION_PIN_VERIFICATION = "action_pin_verification"
        private const val ACTION_PIN_FORGOT = "action_pin_forgot"
        private const val ACTION_SUCCESS_DISMISS = "success dismiss"
        private const val ACTION_DISMISS = "dismiss"
        private const val ACTION_PIN_VERIFIED = "pin verified"
    }

    private var isSwipeRefresh: Boolean = false
    private var isPageLoadedStatus: Boolean = false
    private var isPartnerPlayback = false
    private var detailsResponse: DetailsResponse? = null
    private var partnerSubscriptionTypeOnPlay: String? = null
    private var playerModel: PlayerModel? = null

    private var isPartnerContent = false

    private var isAutoPlayEnabled = false
    private var isPlayerReady: Boolean = false

    // UI and navigation
    lateinit var contentBinding: ProgressCardBinding
    private var isVideoPlaying = false

    /**
     * Set when the tick journey is disabled and playback is forced. A later verified PIN then
     * tracks third-party playback with the PLAYBACK source instead of NUDGE.
     */
    private var forceResume = false
    private var displayManager: DisplayManager? = null
    private var metaDetails: MetaDetails? = null

    private var retryCount = 0
    private var contentLoaded = false
    /**
     * Once set, this flag is not cleared in this class, so only the first parental-control result
     * is acted on.
     */
    private var isResultHandled = false

    // Analytics
    lateinit var miscAnalytics: EventTracker
    private var isLoading = false
    private var isModifyClicked = false
    private var contentType: String? = null
    private var deepLinkSource: String? = null

    /**
     * Missing metadata becomes empty strings rather than nulls. With no partner packs loaded, plan
     * type and name both report FREEMIUM.
     */
    private fun sendContentAnalytics() {
        miscAnalytics.trackContentDetail(
            screenName = (activity as? LandingActivity)?.getScreenName() ?: "Content-Detail",
            railName = analyticsHelper.getAnalyticsModel()?.effectiveRailTitle ?: "",
            railPosition = contentItem.railPosition,
            contentType = detailsResponse?.data?.metaDetails?.contentType ?: "",
            railType = railTypeForAnalytics,
            railCategory = contentItem.railCategory,
            genre = detailsResponse?.data?.metaDetails?.genre?.joinToString(",")
                ?: "",
            language = detailsResponse?.data?.metaDetails?.audio?.joinToString(",")
                ?: "",
            vodType = detailsResponse?.data?.metaDetails?.genre?.getOrNull(0),
            provider = detailsResponse?.data?.metaDetails?.provider ?: contentItem.provider.toString(),
            isPartner = if (isPartnerPlayback) "YES" else "NO",
            categoryType = contentItem.categoryType ?: "",
            contentPosition = contentItem.contentPosition ?: "",
            rating = detailsResponse?.data?.metaDetails?.rating ?: "",
            parentIds = detailsResponse?.data?.metaDetails?.parentTitle
                ?: playerModel?.parentTitle ?: "",
            vodTitle = detailsResponse?.data?.metaDetails?.vodTitle ?: "",
            hooqFlag = if (!"PREMIUM".equals(
                    detailsResponse?.data?.metaDetails?.partnerSubscriptionType, true
                )
            ) "YES" else "NO",
            allCastName = metaDetails?.releaseYear ?: "",
            userId = subscriptionViewModel.getUserIdentifier() ?: "",
            actor = metaDetails?.actor?.joinToString(",") ?: "",
            deeplinkSource = contentItem.source.takeIf { it.isNotEmpty() } ?: "Deeplink",
            plan_type = PartnerPackLoader.getPelteRel()?.amountValue
                ?: "FREEMIUM",
            plan_name = PartnerPackLoader.getPelteRel()?.productName
                ?: "FREEMIUM",
            screen_name = "YES",
            isLive = if (PartnerPackFilter.isLiveOrAvailable(
                    contentItem.contentType,
                    detailsResponse?.data?.metaDetails?.isLiveContent
                )
            ) "YES" else "NO",
            contentTypeAnalytics = contentItem.contentTypeAnalytics,
            language2 = detailsResponse?.data?.metaDetails?.audio?.getOrNull(0) ?: ""
        )
    }

    private fun onParentalControlResult(result: ParentalControlBottomSheetResult) {
        logDebug("ParentalBack", "isResultHandled: $isResultHandled")
        // Any result after the first is only logged; the guard keeps a repeated delivery from
        // starting playback twice.
        if (!isResultHandled) {
            isResultHandled = true
            when (result.status) {
                ACTION_PIN_VERIFIED -> {
                    logDebug("ParentalBack", "PIN_VERIFIED: $isResultHandled")
                    if (result.action == ACTION_PIN_VERIFICATION) {
                        logDebug(
                            "ParentalBack",
                            "partnerSubscriptionTypeOnPlay: $partnerSubscriptionTypeOnPlay"
                        )
                        // The order matters: blocked partner playback is checked first, then
                        // non-partner content plays directly. Partner content goes to the
                        // subscription screen only when no subscription is active.
                        if (isPartnerPlaybackBlocked(partnerSubscriptionTypeOnPlay)) {
                            playAfterRattingCheck(
                                result.contentItem,
                                analyticsHelper.getAnalyticsModel(),
                                true,
                                true
                            )
                        } else if (!isPartnerContent) {
                            playContent()
                        } else if (!subscriptionViewModel.isSubscriptionActive()) {
                            startActivity(
                                AppUtils.getSubscriptionIntent(
                                    activity,
                                    source = NUDGE,
                                    showPacks = true,
                                    partnerId = detailsResponse?.data?.metaDetails?.partnerId ?: ""
                                )
                            )
                        } else if (forceResume) {
                            // Reached when forceResume was set by checkSubscriptionStatus because
                            // the tick journey is disabled.
                            trackOnThirdPartyPlayerPlay(
                                activity,
                                false,
                                PLAYBACK,
                                forcePlayback = true,
                                pageSource = "HOME#CONTENT"
                            )
                        } else {
                            trackOnThirdPartyPlayerPlay(
                                activity,
                                source = NUDGE,
                                forcePlayback = true
                            )
                        }
                    }
                }

                ACTION_DISMISS -> {
                    if (result.action == ACTION_PIN_VERIFICATION) {
                    }
                }

                ACTION_SUCCESS_DISMISS -> {
                    if (result.action == ACTION_PIN_FORGOT) {
                        val toastBinding = DataBindingUtil.inflate<LayoutCustomToastBinding>(
                            LayoutInflater.from(context),
                            R.layout.layout_custom_toast,
                            null,
                            false
                        )
                        // The reset toast is shown only for a dismissal that follows the
                        // forgot-PIN flow.
                        toastBinding.tvMessage.text = getString(R.string.pin_reset_success)
                        toastBinding.ivIcon.setImageResource(R.drawable.ic_success)
                        ToastUtils.showCustomToast(context, toastBinding.root, 7)
                    }
                }
            }
        }
    }

    /**
     * Checks subscription status and user entitlements before proceeding.
     * Determines appropriate action flow based on:
     * - Downgrade governance restrictions
     * - Subscription expiry and partner packs
     * - Free trial status
     * - Cancellation policies
     *
     * Shows appropriate dialogs or navigates to relevant screens based on status.
     */
    private fun checkSubscriptionStatus() {
        // Step -1: Safety check - ensure fragment is active
        if (!isAdded || activity == null || context == null) {
            // Returns before isLoading is set, so a detached fragment shows an error and leaves
            // the loading state unchanged.
            showError(
                ErrorModel(
                    mTitle = AppConfig.errorTitle(),
                    mMessage = AppConfig.errorMessage()
                )
            )
            return
        }

        // Step 0: Mark loading
        isLoading = true

        var shouldStartWithoutPelteRel = false
        var showSubscriptionLoader = false
        // Read once for the downgrade, FDO and expiry checks. Later steps call the loader again.
        val pelteRel = PartnerPackLoader.getPelteRel()

        // Step 2: Setup dialog callback for partner pack interactions
        val localCallback = object : DialogActionListener {
            override fun onPrimaryClick() {
                if (!shouldStartWithoutPelteRel) {
                    startPlayback(true)
                }
            }

            override fun onSecondaryClick() {
                // Clearing the flag means a dismiss that follows a secondary click does not
                // navigate back.
                showSubscriptionLoader = false
            }

            override fun onDismiss() {
                if (showSubscriptionLoader) {
                    navigateBack()
                }
            }
        }

        // Step 4: Check downgrade governance - blocks everything if active
        if (pelteRel != null && pelteRel.downgradeRequested == true) {
            // A pending downgrade blocks everything else, and every dialog action leaves the
            // screen.
            showDialog(
                DialogModel(
                    false,
                    R.drawable.ic_error,
                    "",
                    getString(R.string.downgrade),
                    "",
                    pelteRel.downgradeRequestedMessage ?: ""
                ),
                object : DialogActionListener {
                    override fun onPrimaryClick() {
                        navigateBack()
                    }

                    override fun onSecondaryClick() {
                        navigateBack()
                    }

                    override fun onDismiss() {
                        navigateBack()
                    }
                }
            )
            return
        }

        // A null modification option counts as not allowed, because only an explicit true skips
        // this check.
        if (pelteRel != null && pelteRel.upgradeFDOCheck == true &&
            pelteRel.planCTADetails?.modificationOption?.fdoModificationAllowed != true
        ) {
            if (isPlaybackAllowed().not()) {
                showPelteRelDialog(pelteRel)
                return
            }
        }

        // Step 5: Check if partner pack has expired
        if (pelteRel != null && pelteRel.isInactive()) {
            val nudgeContent = getNudgeContent(pelteRel)
            val (nudgeTitle, nudgeSubtitle, shouldOpenPack) = nudgeContent
            // A pending playback flag is consumed without starting playback, so the next call
            // proceeds normally.
            if (viewModel.isPlaybackPending) {
                viewModel.isPlaybackPending = false
                return
            } else {
                if (viewModel.isReverifyRequired() && !isPlaybackAllowed()) {
                    // The restart runs in lifecycleScope after 700 ms, so it is cancelled if the
                    // fragment's lifecycle is destroyed first.
                    lifecycleScope.launch {
                        delay(700)
                        startContentPlayback("CONTENT-PLAYBACK")
                    }
                    return
                } else {
                    startPlayback()
                }
            }
            return
        }

        // Step 7: Check the user's Binge subscription
        val bingeSubscription = subscriptionViewModel.getBingeSubscription()
        // This block is entered when there is no Binge subscription, when the free trial was
        // already availed, or when partner packs exist. Otherwise playback starts directly below.
        if (!(bingeSubscription != null && !bingeSubscription.freeTrialAvailed) ||
            PartnerPackLoader.getPelteRel() != null
        ) {
            // Step 8: Check whether the current pack is active and upgradable on mobile
            var isPackPurchased =
                false
            PartnerPackLoader.getPelteRel()?.let {
                // This is true only for a mobile-upgradable pack whose account status matches
                // ACTIVE ignoring case and that is not cancelled. A null status makes it false.
                isPackPurchased = it.mobileUpgradable &&
                        it.subscriptionDetailInfo?.bingeAccountStatus.equals(
                            SubscriptionStatus.ACTIVE.status,
                            true
                        ) &&
                        it.isCancelled.not()
            }

            // Step 9: Main decision logic block
            if (!isPackPurchased) {
                // No partner packs, or a pack flagged to be ignored, falls through to playback
                // without partner packs.
                if (pelteRel != null && !pelteRel.doNotConsiderThePack) {
                    val subscribedPartnerIds = viewModel.subscriptionHelper.subscribedPartnerIds
                    // Content partner is not among the subscribed partners
                    if (!subscribedPartnerIds.isNullOrEmpty()) {
                        // A missing partnerId is treated as not subscribed, because contains(null)
                        // is false unless the list holds null.
                        if (!subscribedPartnerIds.contains(detailsResponse?.data?.metaDetails?.partnerId) &&
                            !pelteRel.isCancelled
                        ) {
                            // Determine content type for dialog display
                            val vodType = if (contentType.equals("MOVIES", true)) "movie" else "show"
                            val message = String.format(
                                getString(R.string.login_to_binge_desc_3), vodType
                            )
                            miscAnalytics.trackSubscriptionPopupShown()
                            showSubscriptionLoader =
                                true
                            // Only an explicit false skips the dialog. A missing config or flag
                            // still shows it.
                            if (subscriptionViewModel.getConfigResponse()?.data?.config?.enableTickTickJourney == false) {
                                forceResume = true
                                startPlayback(true)
                                return
                            }
                            showDialog(
                                DialogModel(
                                    false,
                                    R.drawable.ic_exclamation_mark,
                                    getString(R.string.subscribe_plans),
                                    getString(R.string.subscribe_now),
                                    getString(R.string.maybe_later),
                                    message
                                ), localCallback
                            )
                            return
                        }
                    }
                    // Content partner is not subscribed and the pack is cancelled but still active
                    if (!subscribedPartnerIds.isNullOrEmpty()) {
                        if (!subscribedPartnerIds.contains(detailsResponse?.data?.metaDetails?.partnerId) &&
                            pelteRel.isCancelled && !pelteRel.isInactive()
                        ) {
                            miscAnalytics.trackSubscriptionPopupShown()
                            showSubscriptionLoader =
                                true
                            if (subscriptionViewModel.getConfigResponse()?.data?.config?.enableTickTickJourney == false) {
                                forceResume = true
                                startPlayback(true)
                                return
                            }
                            showDialog(
                                DialogModel(
                                    false,
                                    R.drawable.ic_exclamation_mark,
                                    pelteRel.verbiage?.contentSubs?.title
                                        ?: getString(R.string.subscribe_plans),
                                    getString(R.string.subscribe_now),
                                    getString(R.string.maybe_later),
                                    pelteRel.verbiage?.contentSubs?.message
                                ), localCallback
                            )
                            return
                        }
                    }
                    // Reached when the partner is subscribed, when no subscribed IDs are known, or
                    // when neither dialog case matched.
                    startPlayback()
                    return
                }
                shouldStartWithoutPelteRel = true
                showSubscriptionLoader = false
                startPlayback()
                return
            }
        }
        // Reached when the pack is purchased, or when a Binge subscription exists with the free
        // trial not availed and no partner packs are loaded.
        startPlayback()
    }
}
