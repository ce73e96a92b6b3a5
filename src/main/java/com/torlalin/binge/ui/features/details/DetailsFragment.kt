package com.torlalin.binge.ui.features.details

import app.rail.SeriesRailAdapter
import app.analytics2.EventTracker
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.os.Handler
import androidx.core.widget.NestedScrollView
import androidx.media3.common.util.UnstableApi
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.CWRequestGeneric
import com.torlalin.binge.data.networking.models.requests.PiPageVerbiageRequest
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.MetaDetails
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.data.networking.models.response.SeriesListResponse
import com.torlalin.binge.data.networking.models.response.Zee5TagResponse
import com.torlalin.binge.ui.features.player.PlayerModel
import app.databinding.MetaDetailsBinding
import events.Event
import kotlin.jvm.functions.Function0
import listeners.AppleInterstitialListener
import analytics.events2.PlaybackState
import app.binge.userflow.UiState
import tasks.DisposableTask
import utils.DateUtils
import app.util.DeviceInfo
import app.util.PartnerPackFilter
import utils.PartnerPackLoader
import utils.PlayerEventHelper
import utils.logDebug
import analytics.events.PlayerViewModel
import viewmodels.ViewModelFactory
import views.disableWithDim
import views.enable
import views.gone
import views.setOnDebouncedClickListener
import views.show

@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener, ClickCallbacks, PlayerEventHelper.PlayerEventCallback,
    Function0<Unit> {

    private var autoPlayPending = false
    private var contentLoaded = false
    lateinit var trailerDisposable: DisposableTask
    private var autoPlayEnabled2 = false
    private var playerModel: PlayerModel? = null
    private var detailsResponse: DetailsResponse? = null
    private var isNavigating = false
    private var pageIndex = 0
    private var scrollView: NestedScrollView? = null
    private var isLoading = false
    private var contentId4: String? = null
    private var partnerSubscriptionTypeOnPlay: String? = null
    private var isPipMode = false
    lateinit var viewModelFactory: ViewModelFactory
    private var isDelayedRedirect = false
    private var trailerFinished = false
    private var displayManager: DisplayManager? = null
    private var metaDetails: MetaDetails? = null
    private var isActivityReady = false
    private var recommendationResponse: RecommendationResponse? = null
    private var isAutoPlayEnabled = false
    private var isDetailClicked = false
    private var retryCount = 0
    private var isAutoPlayEnabled2 = false
    private var isResumeRequested = false
    lateinit var analyticsTracker2: EventTracker
    private var metaLoaded = false
    private var episodesLoaded = false
    private var retryCount3 = 0
    private var playerEventHelper: PlayerEventHelper? = null
    private var fullscreenState: UiState = UiState.SuccessState
    private val logTag5: String
    private var recommendationsLoaded: Boolean
    private val defaultPosition: Int
    private var publicId: String?
    private var contentType: String?

    private val analyticsListener: RecommendationListener

    private var playbackState2: PlaybackState

    private val analyticsTracker: RailTitleClickListener

    private fun resolvePackMessages(packs: PelteRel?): Pair<String, String> {
        // For ISP packs the header has "[partnername]" replaced by the provider's display name
        // from config, matched ignoring case, falling back to the raw provider name, then to an
        // empty string; the message is always empty.
        if (packs?.ispEnabled == true) {
            val configResponse = viewModel.sharedPrefs.getConfigResponse()
            val displayName = configResponse?.data?.config?.providerDisplayNames
                ?.firstOrNull { detailsResponse?.data?.metaDetails?.provider.equals(it.provider, true) }?.providerDisplayName

            return Pair(
                packs.ispHeaderVerbiage?.let {
                    it.replace("[partnername]", displayName ?: detailsResponse?.data?.metaDetails?.provider ?: "")
                } ?: "",
                ""
            )
        } else {
            return Pair(
                packs?.upgradeFDOHeader ?: "",
                packs?.upgradeFDOMessage ?: ""
            )
        }
    }

    private fun trackSeasonsTabClick() {
        // The seasons tab is always reported at position 1.
        analyticsTracker.onRailTitleClick("SEASONS", 1, contentItem.contentType, contentItem.railCategory)
    }

    private fun handleError(event: Event<ErrorModel>) {
        // getContentIfNotHandled makes each error log at most once, even if the event is observed
        // again.
        event.getContentIfNotHandled()?.let { model -> logDebug(logTag5, model.message) }
    }

    /**
     * Only non-null responses replace the cached recommendations, so a handled event keeps the
     * previous value.
     */
    private fun handleRecommendations(event: Event<RecommendationResponse>) {
        val response = event.getContentIfNotHandled()
        if (response != null) {
            recommendationResponse = response
            updateSimilarContentVisibility(response)
        }
    }

    private fun updateTrailerVisibility() {
        binding.trailerView.reset()
        show(binding.trailerView)
        binding.ivPoster.alpha = 0f

        // Reading resources needs an attached context, so visibility is left as it is while
        // detached.
        if (context != null) {
            val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            // In portrait the progress is shown until the trailer finishes and is never hidden
            // here; in landscape it shows only in PiP mode.
            if (isPortrait) {
                if (!trailerFinished) show(binding.miniProgress)
            } else {
                if (isPipMode && !trailerFinished) show(binding.miniProgress) else gone(binding.miniProgress)
            }
        }
    }

    private fun selectSavedTab() {
        // An out-of-range pageIndex gives a null tab and selects nothing.
        binding.tabLayout.getTabAt(pageIndex)?.select()
    }

    private fun bindMetaDetails(metaDetails: MetaDetails) {
        this.metaDetails = metaDetails

        // metaDetails is stored before this check, so a later bind can use it even when the UI
        // update is skipped here.
        if (autoPlayPending) {
            return
        }

        // Non-series content types show the default partner logo placeholder
        if (!contentType.equals("MOVIES", true) && !contentType.equals(
                "TV_SHOWS",
                true
            ) && !contentType.equals("SERIES", true) && !contentType.equals(
                "SERIES_CHILD_LOCAL",
                true
            ) && !contentType.equals("BRAND_CHILD_LOCAL", true) && !contentType.equals("BRAND", true)
            && !contentType.equals("WEB_SHORTS", true)
        ) {
            binding.ivPartnerLogo.setImageResource(2131232297)
        }

        val isRental = "RENTAL".equals(detailsResponse?.data?.detail?.contractName, true)

        // Rental contracts always take the else branch, so they never show the crown and always
        // fetch partner packs, whatever the eligibility check says.
        if (!isRental && DateUtils.isEligibleForPlay(
                isPremiumContent(),
                !sharedPrefs.hasActiveSubscription(),
                metaDetails.provider,
                metaDetails.partnerSubscriptionType
            )
        ) {
            isAutoPlayEnabled = false
            if (PartnerPackFilter.isCrownEnabled(sharedPrefs)) show(binding.ivPremiumIndicator)
        } else {
            isAutoPlayEnabled = true
            fetchPelteRel()
            gone(binding.ivPremiumIndicator)
        }

        // Any pack field that is absent is sent as false or an empty string, never as null.
        viewModel.fetchPiPageVerbiage(
            PiPageVerbiageRequest(
                viewModel.pelteRel?.hasActivePack == true,
                metaDetails.provider ?: "",
                isAutoPlayEnabled,
                viewModel.pelteRel?.amountValue ?: "",
                viewModel.pelteRel?.flexiPlan == true,
                viewModel.pelteRel?.currentTenure ?: "",
                viewModel.pelteRel?.appSelectionRequired == true,
                viewModel.pelteRel?.productId ?: "",
                viewModel.sharedPrefs.getCustomerId() ?: ""
            )
        )

        show(binding.ivPoster)
        DateUtils.setPartnerLogo(
            binding.ivPartnerLogo,
            this.metaDetails?.provider ?: "",
            viewModel.sharedPrefs.getPartnerLogoUrl(),
            2131231606,
            viewModel.deviceId
        )

        updateUiForContent()

        // Taps within 1000 ms of the previous one are ignored, so one press starts playback once.
        setOnDebouncedClickListener(buttonBinding.btnPrimary, 1000L) {
            // The ISP dialog is reachable only for a logged-in user with access, not premium, and
            // with neither the partner nor the first-episode subscription type equal to "free",
            // compared ignoring case; every other combination goes straight to startPlayback.
            if (viewModel.hasAccess() && !sharedPrefs.isPremiumUser()) {
                if (viewModel.isUserLoggedIn()) {
                    if (detailsResponse?.data?.metaDetails?.partnerSubscriptionType.equals(
                            "free",
                            ignoreCase = true
                        ) ||
                        detailsResponse?.data?.metaDetails?.firstEpisodeSubscriptionType.equals(
                            "free",
                            true
                        )
                    ) {
                        startPlayback()
                    } else {
                        val packs = PartnerPackLoader.getPelteRel()

                        // Only an explicit false opens the ISP dialog; null packs (not loaded)
                        // fall through to playback.
                        if (packs?.ispEnabled == false) {
                            showIspPlaybackDialog("CONTENT-PLAYBACK")
                        } else {
                            startPlayback()
                        }
                    }
                } else {
                    startPlayback()
                }
            } else {
                startPlayback()
            }
        }

        buttonBinding.btnWatch.setOnClickListener {
            updateTrailerState()
        }

        bindHeaderDetails(metaDetails)

        resolveTrailerUrl()
    }

    private fun handleSeriesResponse(event: Event<SeriesListResponse>) {
        val response = event.getContentIfNotHandled()
        response?.let { seriesResponse ->
            isAutoPlayEnabled2 = true
            show(binding.seriesRecycler)

            // This code marks a pending page: append a loader row to the adapter
            if (seriesResponse.code == -101010101) {
                (binding.seriesRecycler.adapter as SeriesRailAdapter).expand()
                (binding.seriesRecycler.adapter as SeriesRailAdapter).notifyItemInserted(
                    (binding.seriesRecycler.adapter as SeriesRailAdapter).itemCount
                )
            } else {
                onSeriesFetched(seriesResponse)
            }

            // Recommendations are fetched on every series response while contentLoaded is false.
            if (!contentLoaded) {
                fetchTaRecommendations()
            }
        }

        // This runs even when the event was already handled: the detail layout is shown the first
        // time, and later calls only clear the loading state.
        logDebug("onSeriesFetched", "isDetailShown: $isActivityReady")
        if (!isActivityReady) {
            showDetailLayout()
        } else {
            viewModel.setLoading(false)
        }
    }

    private fun startTrailerPlayback() {
        try {
            if (DateUtils.isNetworkAvailable(requireContext())) {
                DateUtils.setScreenOn(context)
                updateTrailerVisibility()

                // The progress view stays dimmed for 500 ms until the CTA switches to the trailer
                // state.
                disableWithDim(binding.miniProgress)
                Handler().postDelayed({
                    updateTrailerCta("showTrailer")
                    enable(binding.miniProgress)
                }, 500)
                showTrailerLayer()

                binding.trailerView.alpha = 1f
                binding.trailerView.setVisibleState(true)
                // The lateinit check avoids UninitializedPropertyAccessException when no trailer
                // task was ever assigned.
                if (::trailerDisposable.isInitialized) {
                    trailerDisposable.dispose()
                }
            } else {
                // When offline, the content page opens only if autoPlayEnabled2 is false;
                // otherwise nothing happens.
                if (!autoPlayEnabled2) {
                    openContentPage("", false)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun startPlayback() {
        val activity = activity
        // On tablets PiP mode is set before the network check, so it holds even when playback
        // falls back to the content page.
        if (activity != null && DateUtils.isTablet(activity)) {
            isPipMode = true
            updateButtonLayout()
        }
        // When contentId4 is null, "PREMIUM" is recorded as the subscription type at play time.
        partnerSubscriptionTypeOnPlay = contentId4 ?: "PREMIUM"

        try {
            if (DateUtils.isNetworkAvailable(requireContext())) {
                binding.trailerView.startTrailer()
                val configResponse = sharedPrefs.getConfigResponse()
                // One event is sent per matching entry, so a provider listed twice in
                // cwEventProviders sends the event twice.
                configResponse?.data?.config?.cwEventProviders?.forEach { provider ->
                    if (provider.equals(detailsResponse?.data?.metaDetails?.provider ?: "", true)
                        && sharedPrefs.hasActiveSubscription()
                    ) {
                        context?.let {
                            viewModel.sendContinueWatchingEvent(
                                "PLAYBACK-START",
                                CWRequestGeneric(
                                    DeviceInfo.getAndroidId(it),
                                    detailsResponse?.data?.metaDetails?.provider ?: "",
                                    "Android",
                                    sharedPrefs.getProfileId() ?: "",
                                    sharedPrefs.getSubscriptionPlan(),
                                    sharedPrefs.getUserType(),
                                    sharedPrefs.getDeviceModel() ?: "",
                                    sharedPrefs.getAppVersion()
                                )
                            )
                        }
                    }
                }
                when (playbackState2) {
                    PlaybackState.STATE_PLAY -> {
                        isDelayedRedirect = true
                        isResumeRequested = true

                        // A null isTrailerFromCms() counts as false. This branch returns before
                        // the subscription check, so these flags stay set even though plans are
                        // never offered.
                        if (isTrailerFromCms() == true || shouldSkipResume(contentId4)) {
                            guestMode({
                                pausePlayback()
                                launchPlayer()
                            })
                            return
                        }

                        if (sharedPrefs.hasActiveSubscription()) {
                            pausePlayback()
                            playContent()
                        } else {
                            navigateToPlans()
                        }
                    }

                    PlaybackState.STATE_RESUME -> {
                        isDelayedRedirect = true
                        isResumeRequested = true

                        if (isTrailerFromCms() == true || shouldSkipResume(contentId4)) {
                            guestMode({
                                pausePlayback()
                                launchPlayer()
                            })
                            return
                        }

                        if (sharedPrefs.hasActiveSubscription()) {
                            pausePlayback()
                            playContent()
                        } else {
                            navigateToPlans()
                        }
                    }

                    // Unlike play, resume and replay, this state leaves isDelayedRedirect and
                    // isResumeRequested untouched and never takes the guestMode shortcut.
                    PlaybackState.STATE_BLOCKED_PLAYBACK -> {
                        if (sharedPrefs.hasActiveSubscription()) {
                            pausePlayback()
                            playContent()
                        } else {
                            navigateToPlans()
                        }
                    }

                    PlaybackState.STATE_REPLAY -> {
                        isDelayedRedirect = true
                        isResumeRequested = true

                        if (isTrailerFromCms() == true || shouldSkipResume(contentId4)) {
                            guestMode({
                                pausePlayback()
                                launchPlayer()
                            })
                            return
                        }

                        if (sharedPrefs.hasActiveSubscription()) {
                            pausePlayback()
                            playContent()
                        } else {
                            navigateToPlans()
                        }
                    }

                    else -> {}
                }
            } else {
                openContentPage("", false)
            }
        } catch (e: Exception) {
            logDebug(logTag5, e.message)
        }
    }

    private fun handleZee5Tag(event: Event<Zee5TagResponse>) {
        val response = event.getContentIfNotHandled()
        response?.let {
            // A missing tag is passed on as an empty string, so playback is still attempted.
            val tag = it.data?.tag ?: ""
            playZee5Content(tag)
        }
    }
}
