package com.torlalin.binge.ui.features.details

import analytics.ContentAnalyticsProvider
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import app.apple.AppleRedemptionViewModel
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.PiPageVerbiageDetailsResponse
import app.databinding.MetaDetailsBinding
import app.databinding.ProgressCardBinding
import kotlinx.coroutines.launch
import listeners.AppleInterstitialListener
import res.ColorLoader
import tracking.EventTracker
import analytics.events2.PlaybackState
import ui.gone
import ui.show
import app.binge.userflow.SubscriptionViewModel
import app.binge.userflow.UiState
import app.util.ActionListener
import app.util.BindingAdapters
import util.DateUtils
import util.PartnerPackLoader
import analytics.events.PlayerViewModel
import viewmodels.ViewModelFactory

@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(), AppleInterstitialListener, ClickCallbacks, ActionListener.AppEventListener, () -> Unit {

    private var isPartnerPlayback = false
    private var pageVerbiageData: PiPageVerbiageDetailsResponse.Data? = null
    private var playerController: SubscriptionViewModel? = null


    private var guestMode = false
    private var isFullscreen = false
    private var isRecommendedList = false
    protected lateinit var contentItem: ContentItem
    private var isPipMode = false
    private var autoPlay = false
    lateinit var contentBinding: ProgressCardBinding
    lateinit var viewModelFactory: ViewModelFactory

    private var trailerFinished = false

    private var displayManager: DisplayManager? = null

    private var screenWidth = 0

    private var lifecycleObserverScheduled = false

    private var screenHeight = 0

    lateinit var contentAnalytics: ContentAnalyticsProvider

    private var playerBindError = false

    lateinit var detailAnalytics: EventTracker
    lateinit var appleViewModel: AppleRedemptionViewModel

    private var selectedItems: Set<*>? = null

    private var toggleFetchCalled = false

    private var isPlayerReady = false

    private var lastPosition = 0

    private var actionListener: ActionListener? = null

    private var fullscreenState: UiState = UiState.SuccessState

    private val ottAppId = ""

    private var isLoading = false

    private var playbackState: PlaybackState? = null


    fun updateAppleCta(callSubscriptionCheck: Boolean) {
        // Missing packs count as inactive
        val appleInactive = playerViewModel().getPelteRel()?.isInactive ?: true
        if (userState().hasActiveSubscription()) {
            // Trailers from the CMS leave the CTA as it is.
            if (isTrailerFromCms() == true) return
            val freshPacks = PartnerPackLoader.getPelteRel()
            // A null pack list from PartnerPackLoader or inactive packs both lead to the subscribe
            // CTA, and nothing below runs.
            if (freshPacks == null || appleInactive) {
                contentBinding.contentPlaybackBtn.icon =
                    if (pageVerbiageData?.piPageVerbiages?.showCrown == true) {
                        context?.let {
                            // The crown is 20dp in PiP (tablet) mode and 16dp otherwise. The size
                            // is set only while a context is attached, but requireContext below
                            // throws when detached.
                            val crownIconSize = if (isPipMode) DateUtils.dpToPx(
                                it, 20
                            ) else DateUtils.dpToPx(it, 16)
                            contentBinding.contentPlaybackBtn.iconSize = crownIconSize
                        }
                        ColorLoader.loadDrawable(requireContext(), R.drawable.crown_apple)
                    } else {
                        null
                    }
                // The page verbiage header takes priority over the generic verbiage message.
                contentBinding.contentPlaybackBtn.text =
                    (pageVerbiageData?.piPageVerbiages?.header ?: appleViewModel.getVerbiage("apple-subscribe-to-watch-cta")?.others?.message.toString())

                pageVerbiageData?.piPageVerbiages?.subHeader?.let {
                    BindingAdapters.setHtmlTextPlain(contentBinding.contentPlaybackBtnSubheader, it)
                    show(contentBinding.contentPlaybackBtnSubheader)
                } ?: gone(contentBinding.contentPlaybackBtnSubheader)

                return
            } else if (!isAppleActivated()) {
                contentBinding.contentPlaybackBtn.icon =
                    if (pageVerbiageData?.piPageVerbiages?.showCrown == true) {
                        context?.let {
                            val crownIconSize = if (isPipMode) DateUtils.dpToPx(
                                it, 20
                            ) else DateUtils.dpToPx(it, 16)
                            contentBinding.contentPlaybackBtn.iconSize = crownIconSize
                        }
                        ColorLoader.loadDrawable(requireContext(), R.drawable.crown_apple)
                    } else {
                        null
                    }
                contentBinding.contentPlaybackBtn.text =
                    (pageVerbiageData?.piPageVerbiages?.header ?: appleViewModel.getVerbiage("apple-upgrade-to-watch-cta")?.others?.message.toString())

                pageVerbiageData?.piPageVerbiages?.subHeader?.let {
                    BindingAdapters.setHtmlTextPlain(contentBinding.contentPlaybackBtnSubheader, it)
                    show(contentBinding.contentPlaybackBtnSubheader)
                } ?: gone(contentBinding.contentPlaybackBtnSubheader)

                return
            } else if (!appleInactive && isAppleActivated()) {
                val status = appleViewModel.getEntitlementStatus()
                val journey = appleViewModel.getJourney()
                val ctaText: String? =
                    if (journey.equals("REACTIVATION_RENEW", true) || journey.equals(
                            "REACTIVATION_MIGRATION",
                            true
                        ) || status.equals("ACTIVATED", true)
                    ) {
                        // This return leaves updateAppleCta entirely, not just the if-expression,
                        // so the icon, text and subheader all keep their previous values while
                        // playback is not STATE_PLAY.
                        if (playbackState != PlaybackState.STATE_PLAY) {
                            return
                        }
                        contentBinding.contentPlaybackBtn.icon =
                            ColorLoader.loadDrawable(requireContext(), R.drawable.ic_play_cta)
                        // When callSubscriptionCheck is false, the play icon is already set but
                        // ctaText stays null, so the text and subheader are left unchanged.
                        if (callSubscriptionCheck) {
                            pageVerbiageData?.piPageVerbiages?.header
                                ?: appleViewModel.getVerbiage("apple-play-cta")?.others?.message.toString()
                        } else null
                    } else if (status.equals("ENTITLED", ignoreCase = true)) {
                        contentBinding.contentPlaybackBtn.icon = null

                        appleViewModel.getVerbiage("apple-activation-cta")?.header.toString()
                    } else if (callSubscriptionCheck) {

                        contentBinding.contentPlaybackBtn.icon =
                            ColorLoader.loadDrawable(requireContext(), R.drawable.ic_play_cta)
                        pageVerbiageData?.piPageVerbiages?.header
                            ?: appleViewModel.getVerbiage("apple-play-cta")?.others?.message.toString()
                    } else null

                // Text and subheader are updated only for a non-null ctaText. Otherwise only the
                // icon may have changed.
                ctaText?.let {
                    contentBinding.contentPlaybackBtn.text = it
                    pageVerbiageData?.piPageVerbiages?.subHeader?.let { subHeader ->
                        BindingAdapters.setHtmlTextPlain(
                            contentBinding.contentPlaybackBtnSubheader,
                            subHeader
                        )
                        show(contentBinding.contentPlaybackBtnSubheader)
                    } ?: gone(contentBinding.contentPlaybackBtnSubheader)
                }
            }
        } else {
            // No active subscription: show the guest CTA text
            if (guestMode) {
                // Only guest mode clears the icon. Otherwise the current icon stays next to the
                // guest text.
                contentBinding.contentPlaybackBtn.icon = null
            }
            contentBinding.contentPlaybackBtn.text = appleViewModel.getVerbiage("apple-play-cta")?.others?.guestCTA
        }
    }

    override fun onPlaybackEnded() {
        trailerFinished = true
        // A missing player records a duration of 0.
        saveWatchedDuration((binding().trailerView.mPlayer?.duration ?: 0L).toString())
        // Fullscreen is left before the poster and trailer visibility is switched.
        if (isFullscreen) {
            exitFullscreen()
        }
        // In dim mode the trailer stays visible at 72.5% opacity over a hidden poster. Otherwise
        // the poster replaces the trailer and the trailer is reset.
        if (userState().shouldDimTrailer()) {
            binding().trailerView.alpha = 0.725f
            binding().ivPoster.alpha = 0f
        } else {
            show(binding().ivPoster)
            binding().ivPoster.alpha = 1f
            binding().trailerView.alpha = 0f
            resetTrailer()
        }
        // The CTA is updated last, once the visibility state is final.
        updateTrailerCta("onPlayerEnded")
    }

    fun requestAppleStatusVerbiage(appleStatus: String) {
        playerController?.let { it.fetchAccountDetails { response -> applyAppleVerbiage(appleStatus, response) } }
    }

    override fun onViewCreated2() {
        isPartnerPlayback = checkPartnerPlayback()
        viewLifecycleOwner.lifecycleScope.launch { userLocalStore().setDarkMode(false) }
        // updateAppleCta reads appleViewModel, so calling it before this assignment throws.
        appleViewModel = ViewModelProvider(this, factory())[AppleRedemptionViewModel::class.java]
        // This block runs only once the view lifecycle reaches STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val isDarkMode = playerViewModel().readDataStore()
            applyDataStoreFlag(isDarkMode)
        }
        // contentBinding is lateinit and every CTA update goes through it, so it must be set
        // before any of them run.
        contentBinding = binding().clButtons
        val ctx = context
        // Tablets are treated as PiP mode. The fullscreen state and the tablet layout below depend
        // on this flag being set first.
        if (ctx != null && DateUtils.isTablet(ctx)) {
            isPipMode = true
        }
        // Portrait always maps to ErrorState. Landscape maps to Loading on tablets and to
        // SuccessState otherwise.
        fullscreenState = if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            UiState.ErrorState
        } else {
            if (isPipMode) UiState.Loading else UiState.SuccessState
        }
        // Hero banner width is truncated and then incremented. For example, 1080 px gives
        // 1079.892, which becomes 1079, plus 1 gives 1080.
        screenWidth = if (analyticsHelper.getContentItem()?.railName == "HERO-BANNER") {
            (DateUtils.displayMetrics().widthPixels * 0.9999).toInt() + 1
        } else if (analyticsHelper.isLandscapeLayout()) {
            DateUtils.getScreenSize(requireContext()).x
        } else {
            DateUtils.getAvailableSize(requireContext()).x
        }

        // Height is derived from screenWidth, so it must be computed after it. For example, a
        // width of 1080 gives 1080 × 0.9999 × 0.56 = 604.74, which becomes 604.
        val screenHeightNew = if (analyticsHelper.getContentItem()?.railName == "HERO-BANNER") {
            (screenWidth * 0.9999 * 0.56).toInt()
        } else if (analyticsHelper.isLandscapeLayout()) {
            DateUtils.getScreenSize(requireContext()).y
        } else {
            DateUtils.getAvailableSize(requireContext()).y
        }
        screenHeight = screenHeightNew

        playerViewModel().initWith { isGuest, isOttLogin ->
            onSubscriptionStatus(isGuest, isOttLogin)
        }
        actionListener = ActionListener(activity, 3, this)
        if (isPipMode) {
            applyTabletLayout(true)
        }

        if (analyticsHelper.getContentItem()?.provider.isNullOrBlank()) {
            gone(binding().ivPoster)
        } else {
            show(binding().ivPoster)
        }

        // Shared element transitions match views by transition name, so this id-based name has to
        // equal the one on the launching view.
        binding().ivPoster.transitionName =
            "${analyticsHelper.getContentItem()?.id}image"

        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>?,
                sharedElements: MutableMap<String, View>?
            ) {
                super.onMapSharedElements(names, sharedElements)

                when {
                    // The poster is loaded only when shared elements were mapped. With none
                    // mapped, the scrolling content is hidden instead.
                    sharedElements?.isNotEmpty() == true -> {
                        posterUrl = DateUtils.getImageUrl(
                            playerViewModel().getDeviceId(), lastPosition,
                            screenHeight, analyticsHelper.getContentItem()?.imageItem ?: ""
                        )
                        loadPoster(posterUrl, binding().ivPoster, true)
                    }

                    else -> {
                        gone(binding().scrollingContentContainer)
                    }
                }
            }
        })

        selectedItems =
            playerViewModel().getDetailState().selectedItems
        // Loading is flagged before onDetailsLoaded runs on the main thread 250 ms later.
        playerViewModel().setLoading(true)
        Handler(Looper.getMainLooper())
            .postDelayed(::onDetailsLoaded, 250)
        binding().backButton.setOnClickListener { onBackClick(it) }
        contentBinding.footerButton.setOnClickListener { onFooterClick(it) }
        contentBinding.shareButton.setOnClickListener { onShareClick(it) }
        contentBinding.whatsappButton.setOnClickListener { shareOnWhatsApp(it) }
        binding().titleText2.setOnClickListener { onTitleClick(it) }
    }

    protected fun startPlayback(contentItem: ContentItem?) {
        val accountVm = playerViewModel()
        // The redirect flag is set before any branch, so it is pending whichever check follows.
        accountVm.setRedirectPending(true)
        // A required subscription goes straight to purchase verification with the current plan id.
        if (requireSubscription()) {
            accountVm.verifyPurchase(userState().getPlanId())
        } else if (
            (PartnerPackLoader.getPelteRel()?.flexiPlan == true) &&
            (PartnerPackLoader.getPelteRel()?.isInactive == false) &&
            ((playerViewModel().getPelteRel()?.ispEnabled != true) ||
                    ((playerViewModel().getPelteRel()?.appSelectionRequired == true)))
        ) {
            requestPackVerbiages("CONTENTPLAYBACK")
        } else {
            // All remaining cases fall back to the plain subscription status check.
            checkSubscriptionStatus()
        }
    }
}
