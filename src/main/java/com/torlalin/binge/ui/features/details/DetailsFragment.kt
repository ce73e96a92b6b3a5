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
import analytics.events2.PlaybackState
import app.binge.userflow.UiState
import io.reactivex.disposables.Disposable as DisposableTask
import app.util.AppUtils as DateUtils
import app.util.DeviceInfo
import app.util.PartnerPackFilter
import app.util.PartnerPackLoader
import app.util.logDebug
import analytics.events.PlayerViewModel
import app.viewmodel.ViewModelFactory
import app.ui.util.disableWithDim
import app.ui.util.enable
import app.ui.util.gone
import app.ui.util.setOnDebouncedClickListener
import app.ui.util.show
import analytics.events2.TrailerState
import analytics.events2.PlaybackState2
import app.home.rail.ImageSource
import android.net.Uri
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.LionsGateResponse
import com.torlalin.binge.data.networking.models.response.PiPageVerbiageDetailsResponse
import com.torlalin.binge.data.networking.models.response.RailPoint
import com.torlalin.binge.data.networking.models.response.TrailerResponse
import app.util.ActionListener
import app.util.ScrollStateListener
import app.util.ToastUtils
import app.util.AppUtils
import app.util.HomeSectionTypes
import app.util.CONTINUE_WATCHING_LANDSCAPE
import app.util.navigateSafe
import app.util.logInfo
import app.util.logWarning
import app.ui.util.isVisible
import app.models2.RailsModel
import app.common.Resource
import tracking.UserTracker
import java.util.Locale
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.AppleRedemptionResponse
import app.account2.GlideImageHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.RecommendationListener
import listeners.RailItemClickListener
import listeners.Tray
import listeners.JustWatchCallback
import analytics.events.ContentAnalyticsTracker
import app.util.AppConfig
import app.util.logError
import app.analytics11.ContentAnalyticsFactory
import android.graphics.BitmapFactory
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.torlalin.binge.data.networking.models.response.GenericPartnerDRMResponse
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.ui.features.home.LandingActivity
import app.analytics8.TokenType
import analytics.events2.ContentType2
import com.torlalin.binge.data.networking.models.response.MetaDetails.Subtitle as SubtitleTrack
import android.content.ActivityNotFoundException
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.home.sub.HomeLandingDirections
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeActivity
import listener.AppleInterstitialListener
import app.binge.userflow.SubscriptionViewModel
import app.util.NavigationHelper
import com.torlalin.binge.data.networking.models.response.ChaupalUrlResponse
import com.torlalin.binge.data.networking.models.response.Tenure
import app.databinding.ProgressCardBinding
import io.reactivex.disposables.Disposable as CancelableTask
import androidx.navigation.NavOptions
import com.torlalin.binge.data.networking.models.response.PreviouslyUsedMobileNumbersResponse
import app.session.SessionManager
import util.navigate
import android.os.Looper
import app.util.ActivityNavigator
import app.util.BindingAdapters
import app.util.ConnectivityGuard
import com.torlalin.binge.data.networking.models.requests.HoichoiRequest
import com.torlalin.binge.data.networking.models.response.TaRelatedRail
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlBottomSheetResult
import databinding.LayoutCustomToastBinding
import app.util.SubscriptionStatus
import android.view.WindowManager
import android.widget.Toast
import com.zennezo.SDKStatus
import com.zennezo.SonyLIVSDKManager
import com.torlalin.binge.data.networking.models.response.AppleKnowMoreVerbiages
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.Others
import com.torlalin.binge.voot.model.VootPlayebackResponse
import app.launcher.HotstarIntentLauncher
import nudge.NudgeContent
import app.util.Logger as AppLogger
import utils.restartApp
import java.util.Calendar
import java.util.HashMap
import com.m.x.player.tata.sdk.MxSDK
import com.zennezo.DaltaLinSDKInitializeModel
import com.torlalin.binge.data.networking.models.response.HoichoiPlayebackResponse
import analytics.events2.DetailViewModel
import analytics.events2.DetailsFragmentArgs
import util.PlayerEventHelper
import app.util.StringUtils
import android.content.pm.ActivityInfo
import com.torlalin.binge.data.networking.models.response.Zee5TagApiCallbackResponse
import com.torlalin.binge.shemaroo.modal.ShemarooSafeUrlResponse
import java.net.URI
import android.content.res.ColorStateList
import app.analytics13.BannerPlacement
import player.PlayerStateType
import app.util.getLogTag
import app.util.PartnerRedirectDialog.showPartnerRedirectDialog
import com.torlalin.binge.data.networking.models.response.GenericPartnerPopupVerbiage
import listener.DialogActionListener
import app.util.DebouncedClickListener
import app.util.DeboardedPartnerCache
import extensions.visible
import app.launcher.HotstarVersionException
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import listener.DialogActionListener as DialogClickListener
import app.util.Logger
import app.util.PlayerConstants
import app.util.TimeUnitType
import app.analytics13.ScreenSource
import android.content.res.Resources
import com.torlalin.binge.data.networking.models.response.AppleReactivateVerbiage
import dialog.DialogActionListener as DialogListener
import app.databinding.ButtonCardBinding3 as BingeOfferBinding
import app.ui.util.invisible
import utils.HtmlTextUtils
import utils.OrientationListener
import utils.OrientationManager
import utils.isTablet
import androidx.appcompat.app.AppCompatActivity
import analytics.events2.ContentType
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.torlalin.binge.pubnub.PubnubHelper
import deeplink.DeepLinkDecoder
import kotlinx.coroutines.flow.collectLatest
import analytics.ApplyAnalyticsHelper
import app.watchlist.tracking.WatchlistTracker
import utils.OrientationListener.Orientation as PlayerEventListener
import android.webkit.URLUtil
import com.torlalin.binge.voot.model.VootRequest
import app.util.logException
import viewmodel.DetailsRepository
import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.transition.MaterialSharedAxis
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import androidx.core.app.SharedElementCallback
import app.apple.AppleRedemptionViewModel
import androidx.lifecycle.ViewModelStoreOwner
import util.getSubscriptionIntent
import util.navigateSafely
import utils.createPlanSelectionIntent
import com.torlalin.binge.ui.features.ttnplayer.ContentPlayerDestinations

/**
 * Details screen that starts playback for several partner providers and reports analytics. It
 * implements Function0<Unit>, so the fragment itself can be passed wherever a no-argument callback
 * is expected.
 */
@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener, ClickCallbacks, PlayerEventHelper.PlayerEventCallback,
    ActionListener.AppEventListener,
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
    private var recommendationsLoaded: Boolean = false
    private val defaultPosition: Int = 0
    private var publicId: String? = null

    private fun resolvePackMessages(packs: PelteRel?): Pair<String, String> {
        // For ISP packs the header has "[partnername]" replaced by the provider's display name
        // from config, matched ignoring case, falling back to the raw provider name, then to an
        // empty string; the message is always empty.
        if (packs?.ispEnabled == true) {
            val configResponse = viewModel.getSharedPrefs().getConfigResponse()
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
        homeAnalytics.onRailChipClick("SEASONS", "1", contentItem.railCategory, contentItem.contentType, contentItem.railPosition)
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
            onRecommendationFetched(response)
        }
    }

    private fun updateTrailerVisibility() {
        binding.trailerView.reset()
        show(binding.trailerView)
        binding.posterImage.alpha = 0f

        // Reading resources needs an attached context, so visibility is left as it is while
        // detached.
        if (context != null) {
            val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            // In portrait the progress is shown until the trailer finishes and is never hidden
            // here; in landscape it shows only in PiP mode.
            if (isPortrait) {
                if (!trailerFinished) show(binding.trailerProgressBar)
            } else {
                if (isPipMode && !trailerFinished) show(binding.trailerProgressBar) else gone(binding.trailerProgressBar)
            }
        }
    }

    private fun selectSavedTab() {
        // An out-of-range pageIndex gives a null tab and selects nothing.
        binding.tabs.getTabAt(pageIndex)?.select()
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
            binding.logoImage.setImageResource(2131232297)
        }

        val isRental = "RENTAL".equals(detailsResponse?.data?.detail?.contractName, true)

        // Rental contracts always take the else branch, so they never show the crown and always
        // fetch partner packs, whatever the eligibility check says.
        if (!isRental && DateUtils.isEligibleForPlay(
                isPremiumContent(),
                !sessionStore.hasActiveSubscription(),
                metaDetails.provider,
                metaDetails.partnerSubscriptionType
            )
        ) {
            isAutoPlayEnabled = false
            if (PartnerPackFilter.isCrownEnabled(sessionStore)) show(binding.ivPremiumIndicator)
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
                viewModel.getSharedPrefs().getCustomerId() ?: ""
            )
        )

        show(binding.posterImage)
        DateUtils.setPartnerLogo(
            binding.logoImage,
            this.metaDetails?.provider ?: "",
            viewModel.getSharedPrefs().getPartnerLogoUrl(),
            2131231606,
            viewModel.getDeviceId()
        )

        updatePlayButton()

        // Taps within 1000 ms of the previous one are ignored, so one press starts playback once.
        buttonBinding.primaryButton.setOnDebouncedClickListener(1000L) {
            // The ISP dialog is reachable only for a logged-in user with access, not premium, and
            // with neither the partner nor the first-episode subscription type equal to "free",
            // compared ignoring case; every other combination goes straight to startPlayback.
            if (viewModel.hasAccess() && !sessionStore.isPremiumUser()) {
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
                            requestPackVerbiages("CONTENT-PLAYBACK")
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

        buttonBinding.secondaryButton.setOnClickListener {
            updateTrailerState()
        }

        bindDetails(metaDetails)

        resolveTrailerUrl()
    }

    private fun handleSeriesResponse(event: Event<SeriesListResponse>) {
        val response = event.getContentIfNotHandled()
        response?.let { seriesResponse ->
            isAutoPlayEnabled2 = true
            show(binding.railsList)

            // This code marks a pending page: append a loader row to the adapter
            if (seriesResponse.code == -101010101) {
                (binding.railsList.adapter as SeriesRailAdapter).expand()
                (binding.railsList.adapter as SeriesRailAdapter).notifyItemInserted(
                    (binding.railsList.adapter as SeriesRailAdapter).itemCount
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
            scheduleScrollingReveal()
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
                disableWithDim(binding.trailerProgressBar)
                Handler().postDelayed({
                    updateTrailerCta("showTrailer")
                    enable(binding.trailerProgressBar)
                }, 500)
                hideTrailerView()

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
            logError(logTag5, e.localizedMessage)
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
                val configResponse = sessionStore.getConfigResponse()
                // One event is sent per matching entry, so a provider listed twice in
                // cwEventProviders sends the event twice.
                configResponse?.data?.config?.cwEventProviders?.forEach { provider ->
                    if (provider.equals(detailsResponse?.data?.metaDetails?.provider ?: "", true)
                        && sessionStore.hasActiveSubscription()
                    ) {
                        context?.let {
                            viewModel.sendContinueWatchingEvent(
                                "PLAYBACK-START",
                                CWRequestGeneric(
                                    DeviceInfo.getAndroidId(it),
                                    detailsResponse?.data?.metaDetails?.provider ?: "",
                                    "Android",
                                    sessionStore.getProfileId() ?: "",
                                    sessionStore.getSubscriptionPlan(),
                                    sessionStore.getUserType(),
                                    sessionStore.getDeviceModel() ?: "",
                                    sessionStore.getAppVersion()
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
                            checkForGuestUserPlaybackEligibility({
                                pausePlayback()
                                startPlayback2()
                            })
                            return
                        }

                        if (sessionStore.hasActiveSubscription()) {
                            pausePlayback()
                            playContent()
                        } else {
                            navigateToPayment("CONTENT-PLAYBACK")
                        }
                    }

                    PlaybackState.STATE_RESUME -> {
                        isDelayedRedirect = true
                        isResumeRequested = true

                        if (isTrailerFromCms() == true || shouldSkipResume(contentId4)) {
                            checkForGuestUserPlaybackEligibility({
                                pausePlayback()
                                startPlayback2()
                            })
                            return
                        }

                        if (sessionStore.hasActiveSubscription()) {
                            pausePlayback()
                            playContent()
                        } else {
                            navigateToPayment("CONTENT-PLAYBACK")
                        }
                    }

                    // Unlike play, resume and replay, this state leaves isDelayedRedirect and
                    // isResumeRequested untouched and never takes the guestMode shortcut.
                    PlaybackState.STATE_BLOCKED_PLAYBACK -> {
                        if (sessionStore.hasActiveSubscription()) {
                            pausePlayback()
                            playContent()
                        } else {
                            navigateToPayment("CONTENT-PLAYBACK")
                        }
                    }

                    PlaybackState.STATE_REPLAY -> {
                        isDelayedRedirect = true
                        isResumeRequested = true

                        if (isTrailerFromCms() == true || shouldSkipResume(contentId4)) {
                            checkForGuestUserPlaybackEligibility({
                                pausePlayback()
                                startPlayback2()
                            })
                            return
                        }

                        if (sessionStore.hasActiveSubscription()) {
                            pausePlayback()
                            playContent()
                        } else {
                            navigateToPayment("CONTENT-PLAYBACK")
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

    private var pageVerbiageData: PiPageVerbiageDetailsResponse.Data? = null
    private var isDataLoaded = false
    private var pendingPosition: Int = 0
    private var isAutoPlayedUsed = false
    private var isSubscribed = false
    private var isPlaybackInitiated = false
    private var isPlayerReady = false
    private val screenTag: String = ""
    private val detailsTag: String = ""

    val trackTitleClickListener: RailTitleClickListener = RailTitleClickListener()
    val analyticsListener: RecommendationListener = RecommendationListener()

    /**
     * State managers..
     */
    private var trailerState = TrailerState.STATE_REST

    /**
     * Returns without any message when the resource has no data. A null kid is reported and shown
     * as a toast, and playback does not start.
     */
    private fun onLionsGateResponse(resource: Resource<LionsGateResponse>) {
        val response = resource.data ?: return
        if (response.data?.kid == null) {
            UserTracker.trackError(-400, "kid is null", "zee5-playback-api/lionsgate-api/fetch-playback-api/token")
            ToastUtils.showToast(context, "Unable to play Content")
            return
        }
        // The player model gets its kid, token and license URL before startPlayback. A missing
        // token becomes an empty string, and a missing license URL falls back to the fixed proxy
        // URL. If playerModel is null, nothing is set and playback does not start.
        playerModel?.kid = response.data?.kid ?: ""
        playerModel?.token = response.data?.token ?: ""
        playerModel?.drmProxyUrl =
            response.data?.widevineLicenceUrl ?: "https://widevine-proxy.drm.technology/proxy"
        playerModel?.let { startPlayback(it) }
    }

    /**
     * Despite the name, this makes the trailer view visible and the poster fully transparent, so
     * the trailer shows in place of the poster.
     */
    private fun hideTrailerView() {
        getBinding().trailerView.show()
        getBinding().posterImage.alpha = 0F
    }

    /**
     * Acts only while trailerState is STATE_TRAILER; every other trailer state is ignored. Any
     * playback state not listed here, including NONE, falls through to playTrailer.
     */
    private fun updateTrailerState() {
        when (trailerState) {
            TrailerState.STATE_TRAILER -> {
                logWarning("tag111", playbackState.toString())
                when (playbackState) {
                    // Prepare has to come before start; the details view is closed only after the
                    // trailer has been started.
                    PlaybackState2.PLAY_TRAILER -> {
                        prepareTrailer()
                        startTrailerPlayback()
                        closeDetails()
                    }

                    PlaybackState2.PAUSE_TRAILER -> getBinding().trailerView.pauseTrailer()
                    // The trailer view is made visible before replaying, so the replay is not
                    // hidden behind the poster.
                    PlaybackState2.REPLAY_TRAILER -> {
                        hideTrailerView()
                        getBinding().trailerView.replayTrailer()
                        closeDetails()
                    }

                    else -> getBinding().trailerView.playTrailer()
                }
            }

            else -> {}
        }
    }

    /**
     * With no filtered items, the recommendation section is hidden. Otherwise it is shown and its
     * rail is rebuilt. Only the main fetch is also stored in the view model.
     */
    private fun onRecommendationFetched(
        response: RecommendationResponse,
        isMain: Boolean = false
    ) {
        val itemsSize = response.data?.filteredContentItems?.size ?: 0
        if (itemsSize > 0) {
            getBinding().metaInfoLayout.show()

            // A null title becomes "You may also like". An empty title is built from contentType
            // instead, for example "TV_SHOWS" gives "Related Shows". The checks run in order, so
            // the first match wins. If nothing matches, the title stays "Related " with its
            // trailing space.
            var title = (response.data?.title ?: "You may also like")
            if (title.isEmpty()) {
                val sb = StringBuffer("Related ")
                when {
                    contentType.contains("MOVIES") -> sb.append("Movies")
                    contentType.contains("TV_SHOWS") || contentType.contains("CATCH_UP") ->
                        sb.append(
                            "Shows"
                        )

                    contentType.contains("WEB_SHORTS") -> sb.append("Shorts")
                    contentType.contains("BRAND") -> sb.append("Brand")
                    contentType.contains("SERIES") -> sb.append("Series")
                }
                title = sb.toString()
                // The built title is written back into the response, so the see-all click below
                // reads it as screenTitle.
                response.data?.title = title
            }
            if (isMain) {
                getViewModel().applyRecommendationState(response)
            }
            getBinding().footerLayout.setLoaderState(
                RailsModel(
                    title, ImageSource(
                        rowListener, response.data?.filteredContentItems!!,
                        response.data?.layoutType!!,
                        0, getViewModel().pageSource,
                        response.data?.sectionSource ?: HomeSectionTypes.getEditorialType(),
                        response.data?.imageMetadata,
                        response.data?.railType ?: "",
                        false,
                        title = title,
                        logo = getViewModel().getSharedPrefs().getProviderLogo(),
                        railPoint = RailPoint(),
                        sessionStore = getViewModel().getSharedPrefs(),
                        refId = response.data?.refId ?: "",
                        subTitle = "",
                        sectionType = response.data?.sectionType
                            ?: "Rail".uppercase(Locale.ROOT)
                    )
                )
            )

            // Old listeners are cleared first. Without this, each refetch would add another
            // listener and report every impression again.
            getBinding().footerLayout.itemsList.clearOnScrollListeners()
            getBinding().footerLayout.itemsList.addOnScrollListener(ScrollStateListener {
                analyticsListener.trackRailImpression(
                    title,
                    if (isPlaybackInitiated) 2 else 1,
                    contentItem.contentConfigType.uppercase(Locale.getDefault()),
                    response.data?.sectionSource ?: HomeSectionTypes.getEditorialType()
                )
            })

            response.data?.let { data ->
                val seriesId = data.id
                getBinding().footerLayout.leftIcon.setOnClickListener {

                    // See-all navigates only when the response has an id. The section id adds
                    // "_cb" to it, so id 42 becomes "42_cb".
                    if (seriesId != null) {
                        val id = "${seriesId}_cb"
                        findNavController().navigateSafe(
                            R.id.seeAllRecommendation,
                            bundleOf(
                                "sectionId" to id,
                                "screenTitle" to response.data?.title,
                                "layoutType" to CONTINUE_WATCHING_LANDSCAPE,
                                "sectionSource" to HomeSectionTypes.getEditorialType(),
                                "ageAppropriateRating" to null
                            )
                        )
                    }
                }
            }
        } else {
            getBinding().metaInfoLayout.gone()

        }
    }

    /**
     * With no URL, nothing happens and the loader stays on screen.
     */
    private fun onVootDeeplinkFetched(resource: Resource<String>) {
        resource.data?.let { url ->
            logInfo("VootPwaDeeplinkUrl", url)
            updateScreenState(false)
            openCustomTab(Uri.parse(url))
        }
    }

    /**
     * GlideImageListener is given the hideTrailer flag and this fragment when the image is loaded
     * into imageView.
     */
    private fun startEnterTransitionAfterLoadingImage(url: String, imageView: ImageView, hideTrailer: Boolean = false) {
        Glide.with(this).load(url).dontAnimate()
            .thumbnail(Glide.with(this).load(deepLinkSource)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(GlideImageListener(hideTrailer, this)).into(imageView)
    }


    /**
     * Phones return early and keep their layout unchanged. Tablets set the banner alpha to 0 in
     * both orientations. If context is null, the method goes on with the portrait arrangement.
     */
    private fun updateButtonLayout() {

        var isLandSc = false
        context?.let {
            if (!AppUtils.isTablet(it)) {
                // Phones keep the default layout
                return
            } else if (AppUtils.isLandscape(it)) {
                // Landscape tablet
                buttonBinding.setProgress(0f)
                isLandSc = true
            } else {
                // Portrait tablet
                buttonBinding.setProgress(0f)
            }
        }
        // With the secondary button visible, the bottom container sits below it. The primary and
        // alternate buttons end at the secondary button's start.
        if (buttonBinding.secondaryButton.isVisible) {
            ConstraintSet().run {
                clone(buttonBinding.root as ConstraintLayout)
                clear(buttonBinding.primaryButton.id, ConstraintSet.BOTTOM)
                clear(buttonBinding.layoutBottom.id, ConstraintSet.START)
                connect(
                    buttonBinding.layoutBottom.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                connect(
                    buttonBinding.layoutBottom.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                connect(
                    buttonBinding.layoutBottom.id,
                    ConstraintSet.TOP,
                    buttonBinding.secondaryButton.id,
                    ConstraintSet.BOTTOM
                )

                connect(
                    buttonBinding.primaryButton.id,
                    ConstraintSet.END,
                    buttonBinding.secondaryButton.id,
                    ConstraintSet.START
                )
                connect(
                    buttonBinding.progressButton.id,
                    ConstraintSet.END,
                    buttonBinding.secondaryButton.id,
                    ConstraintSet.START
                )
                clear(buttonBinding.primaryButton.id, ConstraintSet.START)
                clear(buttonBinding.progressButton.id, ConstraintSet.START)
                clear(buttonBinding.secondaryButton.id, ConstraintSet.END)

                // In landscape, button edges attach to the guides. If a guide is absent from the
                // binding, that edge gets no new connection.
                if (isLandSc) {
                    buttonBinding.guidelineStart?.id?.let {
                        connect(
                            buttonBinding.progressButton.id, ConstraintSet.START,
                            it,
                            ConstraintSet.START
                        )
                        connect(
                            buttonBinding.primaryButton.id, ConstraintSet.START,
                            it,
                            ConstraintSet.START
                        )
                    }
                    buttonBinding.guidelineEnd?.id?.let {
                        connect(
                            buttonBinding.secondaryButton.id, ConstraintSet.END,
                            it,
                            ConstraintSet.START
                        )
                    }
                } else {
                    // In portrait, the button edges attach to the parent edges instead of the
                    // guides.
                    connect(
                        buttonBinding.progressButton.id, ConstraintSet.START,
                        ConstraintSet.PARENT_ID, ConstraintSet.START
                    )
                    connect(
                        buttonBinding.primaryButton.id, ConstraintSet.START,
                        ConstraintSet.PARENT_ID, ConstraintSet.START
                    )
                    connect(
                        buttonBinding.secondaryButton.id, ConstraintSet.END,
                        ConstraintSet.PARENT_ID, ConstraintSet.END
                    )
                }
                applyTo(buttonBinding.root as ConstraintLayout)
            }
        } else {
            // Without the secondary button, the bottom container sits below topAnchor. The primary
            // and alternate buttons each span the parent from start to end.
            ConstraintSet().run {
                clone(buttonBinding.root as ConstraintLayout)
                clear(buttonBinding.layoutBottom.id, ConstraintSet.START)
                clear(buttonBinding.layoutBottom.id, ConstraintSet.TOP)
                connect(
                    buttonBinding.layoutBottom.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                connect(
                    buttonBinding.layoutBottom.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                connect(
                    buttonBinding.layoutBottom.id,
                    ConstraintSet.TOP,
                    buttonBinding.layoutTop.id,
                    ConstraintSet.BOTTOM
                )
                connect(
                    buttonBinding.primaryButton.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                connect(
                    buttonBinding.progressButton.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                connect(
                    buttonBinding.primaryButton.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                connect(
                    buttonBinding.progressButton.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                clear(buttonBinding.primaryButton.id, ConstraintSet.BOTTOM)
                clear(buttonBinding.progressButton.id, ConstraintSet.BOTTOM)
                setMargin(buttonBinding.primaryButton.id, ConstraintSet.START, 0)
                setMargin(buttonBinding.progressButton.id, ConstraintSet.END, 0)
                setMargin(buttonBinding.primaryButton.id, ConstraintSet.END, 0)
                setMargin(buttonBinding.progressButton.id, ConstraintSet.START, 0)

                applyTo(buttonBinding.root as ConstraintLayout)

                (buttonBinding.primaryButton.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth = AppUtils.dpToPx(requireContext(), 400)
                buttonBinding.progressButton.layoutParams =
                    (buttonBinding.progressButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                        matchConstraintMaxWidth = AppUtils.dpToPx(requireContext(), 400)
                    }
            }
        }
    }

    /**
     * The trailer URL is stored on metaDetails before setupTrailer runs. If detailsResponse is
     * null, the URL is dropped but setupTrailer still runs.
     */
    private fun onTrailerFetched(resource: Resource<TrailerResponse>) {
        resource.data?.let { response ->
            detailsResponse?.data?.metaDetails?.partnerTrailerInfo = response.data?.trailerUrl
            resolveTrailerUrl()
        }
    }

    /**
     * Trailer view, poster and container heights are set from retryCount. On tablets, all three
     * are overridden to MATCH_PARENT in both dimensions.
     */
    private fun applyFullScreenLayout() {
        getBinding().trailerView.layoutParams =
            (getBinding().trailerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = retryCount
                setFullScreen(false)
                activity?.let {
                    if (AppUtils.isTablet(it)) {
                        width = MATCH_PARENT
                        height = MATCH_PARENT
                    }
                }
            }

        getBinding().posterImage.layoutParams =
            (getBinding().posterImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = retryCount
                activity?.let {
                    if (AppUtils.isTablet(it)) {
                        width = MATCH_PARENT
                        height = MATCH_PARENT
                    }
                }
            }

        getBinding().trailerContainer.layoutParams =
            (getBinding().trailerContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = retryCount
                activity?.let {
                    if (AppUtils.isTablet(it)) {
                        width = MATCH_PARENT
                        height = MATCH_PARENT
                    }
                }
            }

        // A reference to the scroll view is kept in the field before it is removed from its
        // container, so it remains reachable afterwards.
        scrollView = getBinding().scrollView

        getBinding().scrollView?.removeView(getBinding().scrollView)
        getBinding().scrollView.gone()
        getBinding().trailerProgressBar.gone()
        buttonBinding.footerText.gone()
        // Only subscribed users get the trailer view's updateLayout call.
        if (isSubscribed) {
            this.getBinding().trailerView.updateLayout()
        }

    }

    /**
     * The verbiage data is stored before bindDetails and refreshVerbiage, which run in that order.
     * A resource without data leaves the previous verbiage in place.
     */
    private fun onPageVerbiageFetched(resource: Resource<PiPageVerbiageDetailsResponse>) {
        resource.data?.let { response ->
            pageVerbiageData = response.data
            bindDetails(metaDetails)
            refreshPlayButton()
        }
    }

    private var isEntitlementRequested = false
    private var isPaused = false
    private var adaptivePlaybackUrl: String? = null
    private var billingClient: ActionListener? = null
    private lateinit var contentId5: String
    private lateinit var contentType2: String
    private lateinit var contentId3: String
    private var contentLoaded2 = false

    private val primePlayerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == -1) {
                result.data?.let { data ->
                    if (data.extras?.getBoolean("reopenDialog") == true) {
                        val contentItem = contentItem.apply {
                            partnerDeepLinkUrl =
                                detailsResponse?.data?.metaDetails?.primeAndroidDeeplink ?: ""
                            primeAndroidDeeplink =
                                detailsResponse?.data?.metaDetails?.primeAndroidDeeplink ?: ""
                        }
                        // Both deeplink fields get the Prime Android deeplink, or an empty string
                        // when the details are not loaded.
                        openPrimeJourney("APV-PLAY", contentItem, true)
                    }
                }
            }
        }

    private fun refreshScrollingContent() {
        getBinding().scrollView.show()
        // If the scrolling content is already a child of the container, the view is left as it is.
        if (getBinding().scrollView.indexOfChild(getBinding().scrollingContent) != -1) {
            return
        }

        scrollView?.let { scrollView ->
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    getBinding().scrollView?.let { container ->
                        container.removeAllViews()
                        delay(100)
                        // The transition is begun before addView so that adding the scroll view is
                        // animated with a fade.
                        TransitionManager.beginDelayedTransition(container, Fade())
                        container.addView(scrollView)
                    }
                    // Cleared once attached, so a later call finds no scroll view and launches
                    // nothing.
                    this@DetailsFragment.scrollView = null
                } catch (e: Exception) {
                    // Cancellation is rethrown so that cancelling the view lifecycle scope is not
                    // logged as an error.
                    if (e is CancellationException) throw e
                    logError(logTag5, e.localizedMessage)
                }
            }
        }
    }

    private fun trackRecommendationClick(
        position: Int,
        response: RecommendationResponse,
        view: View
    ) {
        // The position is paired with the rail title, which is empty when missing.
        val contentClickedViaRecommendation = Pair(position, response.data?.title ?: "")
        val sectionSource = response.data?.sectionSource ?: ""
        val placeholder = response.data?.placeHolder ?: ""
        val itemList = response.data?.configType
        val configType = response.data
        val sectionSource2 = response.data?.sectionSource
        val itemList2 = response.data?.sectionType
        val title = response.data?.title
        analyticsListener.onRailItemClicked(
            contentClickedViaRecommendation,
            sectionSource,
            null,
            placeholder,
            itemList,
            railData = configType,
            pageName = "",
            parentContent = null,
            railId = "",
            analyticsModel = ContentAnalyticsModel(sectionSource2, itemList2, title)
        )
    }

    private fun handleErrorResponse(errorState: Resource<*>) {
        errorState.getContent()?.let {
            // The content must be an ErrorModel; any other type throws ClassCastException. Null
            // content shows nothing.
            showError(it as ErrorModel, false)
        }
    }

    private fun playTrailer(trailerUrl: String?, chromeCastUrl: String?) {
        // The trailer starts only once the content id is set, the fragment is attached, autoplay is
        // allowed and the screen is not paused.
        if (hasTrailerUrl() && context != null && DateUtils.isAutoPlayAllowed(requireContext()) && !isPaused) {
            getBinding().trailerView.resetPlayer()
            getBinding().trailerView.setContentDetails(
                contentId,
                contentType,
                detailsResponse?.data?.metaDetails?.provider,
                detailsResponse?.data?.metaDetails?.title
            )
            getBinding().trailerView.startPlayback(
                trailerUrl,
                this,
                getViewModel().getSharedPrefs().getPlayerPreferences(),
                getBinding().trailerContainer,
                chromeCastUrl,
                getViewModel().getSharedPrefs()
            )
            // Set only when trailer playback was started above.
            isSubscribed = true
        }
    }

    private fun getCustomTabsBrowsers(): ArrayList<ResolveInfo> {
        val mPackageManager: PackageManager = requireActivity().packageManager
        // MATCH_ALL lists every handler of a plain http view intent, not only the default one.
        val activities: List<ResolveInfo> = mPackageManager.queryIntentActivities(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://www.example.com")
            ), PackageManager.MATCH_ALL
        )
        val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()
        for (info in activities) {
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            logDebug("getCustomTabsPackages", "info.activityInfo.packageName : "+info.activityInfo.packageName)
            // A handler is kept only if its package also resolves the Custom Tabs service.
            if (mPackageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info)
            }
        }
        return packagesSupportingCustomTabs
    }

    private fun showMxUpsellBanner(contentName: String) {
        // The provider match ignores case.
        if (AppConfig.getMxUpsellProviders().contains(contentName, true)) {
            val response = getAppPreferences().getConfigResponse()
            // A missing config counts as permission to show the popup.
            val showPopUp: Boolean = response?.data?.config?.mxUpsellInfo?.mxUpsellPopup ?: true
            if (showPopUp && !getAppPreferences().isMxUpsellDismissed()){
                val response = getAppPreferences().getConfigResponse()
                response?.data?.config?.mxUpsellInfo?.mxUpsellBannerUrl?.let {
                    GlideImageHelper.loadImageWithSizeCheck(getBinding().headerLayout.icon,
                        DateUtils.buildImageUrl(getAppPreferences().getImageBaseUrl(), it))
                } ?: kotlin.run {
                    getBinding().headerLayout.icon.setImageDrawable(context?.let { ContextCompat.getDrawable(it, 2131232369) })
                }
                val isSubscribedCheck: Boolean = AppUtils.isPartnerSubscribed(detailsResponse?.data?.detail?.contractName,
                    getViewModel().getSharedPrefs().getSubscribedPacks(),detailsResponse?.data?.metaDetails?.partnerId ?: "",
                    PartnerPackLoader.getPelteRel()?.subscriptionStatus)
                // Only users not subscribed to the partner see the banner.
                getBinding().setSubscribed(!isSubscribedCheck)

                getBinding().headerLayout.ivCloseMxBanner.setOnClickListener {
                    onUpsellDismissed(it)
                }
                getBinding().headerLayout.icon.setOnClickListener {
                    onPlanSelectionClick(it)
                }
                // Returning here skips the hide below. Every other path ends with the banner
                // hidden.
                return
            }
        }

        getBinding().setSubscribed(false)
    }

    private fun redirectAfterDelay() {
        getBinding().scrollingContent.smoothScrollTo(0, 0)
        isDelayedRedirect = false
    }

    private fun updateScreenState(showLoading: Boolean?) {
        // A null argument throws NullPointerException.
        getViewModel().postLoading(showLoading!!)
    }

    /**
     * Syncs the subscription through PubNub while the configured refresh limit is not reached,
     * otherwise continues directly with the subscription flow.
     */
    private fun syncAndOpenSubscription(
        context: Context,
        isAutoPlayVod: Boolean = false,
        errorType: String = "NOTIFICATION",
        isTrailerPlay: Boolean = false,
        isDownloaded: Boolean = false,
        reason: String = "",
    ) {
        getViewModel().postLoading(true)
        val refreshUserSubscription = getAppPreferences().getConfigResponse()?.data?.config?.smartTroubleShooting?.refreshUserSubscription
        // A refresh limit of 0 turns syncing off, and a missing config also gives a limit of 0, so
        // the count is never below it. With a limit of 3, counts 0, 1 and 2 sync through PubNub
        // and the fourth call launches the player directly.
        val isNotificationTimeoutError = if (refreshUserSubscription == 0) false
                        else getAppPreferences().getSubscriptionRefreshCount() < (getAppPreferences().getConfigResponse()?.data?.config?.smartTroubleShooting?.refreshUserSubscription ?: 0)

        if (isNotificationTimeoutError) {
            // The count is raised before the sync starts, so each attempt uses up one refresh even
            // if the sync callback never fires.
            getAppPreferences().setSubscriptionRefreshCount(getAppPreferences().getSubscriptionRefreshCount() + 1)
            pubnubHelper.syncSubscription(
                getViewModel().pelteRel?.productId ?: "",
                getViewModel().pelteRel?.subscriptionStatus ?: "",
                getAppPreferences().getConfigResponse()?.data?.config?.smartTroubleShooting?.trackMaTriggerFrequency?:-1,
                metaDetails?.provider
            ) {
                // On this path the player is not launched here; only the analytics event is sent
                // once the sync callback runs.
                sendAnalyticsEvent(this, context, isAutoPlayVod, errorType, isTrailerPlay, isDownloaded, reason)
            }
        } else {
            // A null parentTitle becomes the string "null" through toString().
            launchPlayer(context, isAutoPlayVod, errorType, isTrailerPlay, isDownloaded, reason, detailsResponse?.data?.metaDetails?.parentTitle.toString())
        }
    }

    private fun onUpsellDismissed(view: View) {
        getBinding().setSubscribed(false)
        // The dismissal is stored in preferences, so the banner stays hidden on later screens.
        getAppPreferences().setMxUpsellDismissed(true)
    }

    private fun handleSubscriptionUpdate(isReady: Boolean?) {
        val shouldReloadSubscription = findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.get<Boolean>("updateSubscription") ?: false
        // A null isReady throws NullPointerException.
        updateLoginState(isReady!!)
        val savedStateHandle = findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
        val isLoggingIn = savedStateHandle?.get<Boolean>("isFromLogin") == true
        // The partner pack access check runs only after a login and only when the view model asks
        // for it.
        if (isLoggingIn && getViewModel().shouldCheckPartnerAccess()) {
            findNavController()
                .currentBackStackEntry
                ?.savedStateHandle
                ?.set<Boolean>("isFromLogin", null)
            checkPartnerPackAccess()
        }
    }

    private fun handleAppleRedemption(response: Resource<*>) {
        response.getContent()?.let {
            // The content must be an AppleRedemptionResponse; a missing redemption URL opens
            // nothing.
            it as AppleRedemptionResponse
        }?.data?.let {
            it.redemption_url?.let { url ->
                openCustomTab(Uri.parse(url))
            }
        }
    }

    private fun onPlanSelectionClick(view: View) {
        playerController?.checkUserPlaybackEligibility { isSelected, isUpgrade ->
            handlePlaybackClick(this, isSelected, isUpgrade)
        }
    }

    private var seriesLastOffset: Int = 0
    private var isPackSubscribed: Boolean = false
    private var isPartnerSubscribed: Boolean = false
    private var isRefreshPending: Boolean = false

    private var selectedSeasonIndex: Int = 0
    private var seriesHasMore: Int = 0

    private var isDetailsLoaded: Boolean = false
    private lateinit var customTabsPackageName: String
    private var isResumePending: Boolean = false
    private var drmMode: String = ""
    private var selectedPackId: String? = null
    private var requestCode: Int = 0

    private fun onSeriesFetched(response: SeriesListResponse) {
        // contentLoaded2 is cleared before the null-data return below, so a response with no data
        // still resets it.
        contentLoaded2 = false
        val limit = response.getData()?.getLimit() ?: 0
        val total = response.getData()?.getTotal() ?: 0
        val offset = response.getData()?.getOffset() ?: 0
        // Every item is tagged EDITORIAL before the adapter sees it, whichever branch runs below.
        response.getData()?.getContentItem()?.forEach {
            it.setContentTypeAnalytics("EDITORIAL")
            it.setRailTypeAnalytics("EDITORIAL")
        }
        // A page whose offset is below the last forward offset is an earlier page being prepended,
        // and seriesLastOffset only moves forward. With seriesLastOffset 20, a response at offset
        // 10 is a prepend and seriesLastOffset stays 20.
        val isPrepend = offset < seriesLastOffset
        if (!isPrepend) seriesLastOffset = offset
        // A prepend never reports more pages. With limit 10, offset 20 and total 35, 30 < 35 gives
        // true; with total 30 it gives false.
        val hasMore = isPrepend.not() && limit + offset < total
        logDebug(
            "DetailsFragment",
            "onSeriesFetched isPrepand : $isPrepend" +
                    " , offset : $offset" +
                    " seriesLastOffset : $seriesLastOffset" +
                    " topOffset : $seriesHasMore"
        )

        // When data is null, offset is taken as 0, so seriesLastOffset is left as it was and the
        // adapter is not touched.
        if (response.getData() == null) return

        // The resume path replaces the whole list, keeps the offset in seriesHasMore and scrolls
        // to the top. Clearing isResumePending afterwards sends later responses down the paging
        // branches.
        if (isResumePending) {
            seriesHasMore = offset
            binding
                .railsList
                .show()
            isAutoPlayEnabled2 = true
            val adapter = binding.railsList.adapter as? SeriesRailAdapter
            adapter?.replaceItems(
                response.getData()!!.getContentItem(),
                hasMore,
                isSubscribed,
                analyticsHelper.getAnalyticsModel()
                    ?: ContentAnalyticsFactory.emptyModel()
            )
            binding.railsList.scrollToPosition(0)

            // Reset the flag
            isResumePending = false
        } else {
            if (isPrepend) {
                // Append items to the top of the list

                val adapter = binding.railsList.adapter as? SeriesRailAdapter
                // Prepended items carry no hasMore flag, because a prepend is never followed by a
                // later page.
                adapter?.appendItems(
                    response.getData()!!.getContentItem(),
                    isSubscribed,
                    analyticsHelper.getAnalyticsModel()
                        ?: ContentAnalyticsFactory.emptyModel()
                )
            } else {
                val adapter = binding.railsList.adapter as? SeriesRailAdapter
                // Forward pages replace the items and pass hasMore, so the rail knows whether
                // another page exists.
                adapter?.replaceItemsWithFlag(
                    response.getData()!!.getContentItem(),
                    hasMore,
                    isSubscribed,
                    analyticsHelper.getAnalyticsModel()
                        ?: ContentAnalyticsFactory.emptyModel()
                )
            }
        }
    }

    private fun handlePlaybackResponse(fragment: DetailsFragment, resource: Resource<*>) {
        val response = resource.data as GenericPartnerDRMResponse?
        response?.data?.playerDetail?.let { details ->
            val playType = details.playBackType
            // DEEPLINK responses do not start playback here. They fetch account details and hand
            // off to the partner deeplink.
            if (playType == "DEEPLINK") {
                fragment.playerController?.getPackVerbiage { verbiageResponse ->
                    fragment.onPackVerbiageFetched(fragment, details, verbiageResponse)
                }
            } else {
                fragment.playerModel?.playbackUrl = details.playUrl
                // A missing license URL becomes an empty string. A missing token leaves the
                // model's existing token in place.
                fragment.playerModel?.drmLicenseUrl = details.licenseUrl ?: ""
                fragment.playerModel?.cookieMap = details.cookies
                details.token?.let {
                    fragment.playerModel?.token = it
                }
                val mode = fragment.drmMode
                // drmMode is lowercased before comparing. If it matches neither value, no header
                // flag is set and subtitles are not assigned.
                if (mode.lowercase() == TokenType.DRM_ACCESS_TOKEN.value) {
                    fragment.playerModel?.setIsPollyconHeader(true)
                } else if (mode.lowercase() == TokenType.NONE.value) {
                    // Subtitles are only attached in the NONE mode. Null subtitles give an empty
                    // list.
                    val subtitlesTracks = ArrayList<SubtitleTrack>()
                    details.subtitles?.forEach { model ->
                        val track = SubtitleTrack()
                        track.setLanguage(model.language)
                        track.setUrl(model.url)
                        subtitlesTracks.add(track)
                    }
                    fragment.playerModel?.playbackSubtitleUrl = subtitlesTracks
                }
                // With no playerModel, all the assignments above are skipped and playback does not
                // start.
                fragment.playerModel?.let {
                    fragment.startPlayback(it)
                }
            }
        }
    }

    private fun sendAnalyticsEvent(
        fragment: DetailsFragment,
        context: Context,
        autoPlay: Boolean,
        contentId: String?,
        isTrailer: Boolean,
        isResume: Boolean,
        currentPackId: String?
    ) {
        // When metaDetails or parentTitle is null, toString() passes the literal text "null" as
        // the title.
        val metaDetails = fragment.detailsResponse?.data?.metaDetails
        fragment.launchPlayer(
            context,
            autoPlay,
            contentId,
            isTrailer,
            isResume,
            currentPackId,
            metaDetails?.parentTitle.toString()
        )
    }

    fun updateLoadingState(fragment: DetailsFragment, isLoading: Boolean) {
        fragment.updateScreenState(isLoading)
    }

    private fun mapContentType(contentType: String): String {
        return when {
            // Child, movie, web-short and TV-show types map to VOD
            contentType.contains("BRAND_CHILD_LOCAL") ||
                    contentType.contains("SERIES_CHILD_LOCAL") ||
                    contentType.contains("MOVIES") ||
                    contentType.contains("WEB_SHORTS") ||
                    contentType.contains("TV_SHOWS") -> {
                ContentType2.VOD.getType()
            }

            // The child-local types are matched first because they also contain BRAND or SERIES.
            // For example, BRAND_CHILD_LOCAL maps to VOD, not BRAND.
            contentType.contains("BRAND") -> {
                ContentType2.BRAND.getType()
            }

            contentType.contains("SERIES") -> {
                ContentType2.SERIES.getType()
            }

            contentType.contains("CATCH_UP") -> {
                ContentType2.CATCHUP.getType()
            }
            // Default fallback: empty string
            else -> ""
        }
    }

    private fun handlePlaybackClick(fragment: DetailsFragment, fromUserAction: Boolean, isEntitled: Boolean) {
        // Entitled users always go to playback. Everyone else needs both content availability and
        // user eligibility.
        if (!isEntitled &&
            (!fragment.requireViewModel().canPlayContent() ||
                    !fragment.requireViewModel().hasAccess())
        ) {
            fragment.navigateToPayment("CONTENT-PLAYBACK")
        } else {
            fragment.startContentPlayback("CONTENT-PLAYBACK")
        }
    }

    private fun openCustomTab(uri: Uri) {
        // Safely obtain the current Activity context
        val currentActivity = activity ?: return // Exit the function if no activity is attached

        // The loading state and past-binge flag are set before any tab is launched, including the
        // failure path that shows an error.
        requireViewModel().postLoading(true)
        playerController?.setPastBingeUser(true)

        // The styled tab is only used when the browser list contains customTabsPackageName.
        // Otherwise a default tab is launched.
        val customTabsPackage = getCustomTabsBrowsers()
            ?.firstOrNull { it.activityInfo.packageName == customTabsPackageName }

        if (customTabsPackage != null) {
            try {
                CustomTabsIntent.Builder().apply {
                    setShowTitle(false)
                    setCloseButtonIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_back))
                    setUrlBarHidingEnabled(true)

                    setDefaultColorSchemeParams(
                        CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(
                                // Use the explicitly captured currentActivity instead of requireContext()
                                ContextCompat.getColor(currentActivity, R.color.app_theme_color)
                            )
                            .build()
                    )

                    setShareState(2)
                }.build().apply {
                    // Restrict the intent to the matched browser package
                    intent.setPackage(customTabsPackageName)
                    launchUrl(currentActivity, uri)
                }
            } catch (e: Exception) {
                // Fall back to a default custom tab
                CustomTabsIntent.Builder().build().launchUrl(currentActivity, uri)
            }
        } else {
            try {
                CustomTabsIntent.Builder().build().launchUrl(currentActivity, uri)
            } catch (e: Exception) {
                // The error dialog appears only when the default tab launch itself throws.
                showError(
                    ErrorModel(
                        title = getString(R.string.scn_generic_error_msg_text),
                        statusCode = -101010102
                    )
                )
            }
        }
    }

    private fun onPackVerbiageFetched(
        fragment: DetailsFragment,
        details: GenericPartnerDRMResponse.PlayerDetails,
        verbiageResponse: PackVerbiageResponse
    ) {
        val deepLinkUrl = details.deepLinkUrl
        // parentTitle here holds the provider, or empty when metaDetails is absent. A missing
        // packageId becomes an empty string.
        val parentTitle = fragment.detailsResponse?.data?.metaDetails?.provider ?: ""
        val packId = details.packageId ?: ""
        val partnerVerbiage = verbiageResponse.data?.partnerSubscriptionVerbiage
        fragment.launchPartnerDeeplink(deepLinkUrl, parentTitle, packId, partnerVerbiage)
    }

    private fun onShareClick(fragment: DetailsFragment, view: View) {
        fragment.prepareShare()

        // Clicks are turned off before the chooser starts, and nothing in this method turns them
        // back on.
        fragment.buttonBinding.shareButton.isClickable = false
        fragment.startActivity(Intent.createChooser(fragment.createShareIntent(), "Share via"))

        val analytics = fragment.detailAnalytics
        val meta = fragment.detailsResponse?.data?.metaDetails
        val title = meta?.vodTitle ?: ""
        val type = meta?.contentType ?: ""
        val category = meta?.genre
        // When metaDetails has no provider, the content item's provider is used through
        // toString().
        val subCategory = meta?.provider ?: fragment.contentItem.provider.toString()

        val metaLanguage = meta?.audio
        val platform = fragment.contentItem.origin.uppercase()

        val currentAnalyticsModel = fragment.analyticsHelper.getAnalyticsModel()
        val railTitleAnalytics = currentAnalyticsModel?.effectiveRailTitle ?: ""

        val parentTitle = meta?.vodTitle ?: ""
        // The source, or "Deeplink" when it is empty, is sent as contentTitle. vodTitle is sent as
        // currentHsis.
        val hsisCurrent =
            fragment.contentItem.source.ifEmpty { "Deeplink" }

        // isFreemium is true only when partnerSubscriptionType starts with FREE in any case. A
        // null type gives false.
        val subscriptionType =
            meta?.partnerSubscriptionType
                ?.startsWith("FREE", ignoreCase = true) == true
        // The page name comes from the selected landing tab when the host is LandingActivity,
        // otherwise "Content-Detail".
        val pageName = (fragment.activity as? LandingActivity)?.getSelectedTabTitle()?.toString()
            ?: "Content-Detail"

        val railPosition = fragment.contentItem.railPosition
        val contentTypeValue = fragment.contentItem.contentConfigType.uppercase(Locale.getDefault())
        val railCategory = fragment.contentItem.railCategory
        // Only the first audio language and first genre are sent. An empty list gives null.
        val contentLanguage = meta?.audio?.getOrNull(0)
        val genreValue = meta?.genre?.getOrNull(0)
        val autoPlay = if (fragment.isAutoPlayEnabled) "YES" else "NO"
        val categoryType = fragment.contentItem.categoryType ?: ""
        val curosselName = fragment.contentItem.contentPosition ?: ""

        val rating = meta?.rating ?: ""
        val releaseYear = meta?.releaseYear ?: ""
        val contentPlayId = fragment.playerModel?.contentId ?: ""
        val actor = meta?.actor
        // With no partner pack, both price and plan name are reported as "FREEMIUM".
        val price = PartnerPackLoader.getPelteRel()?.amountValue
            ?: "FREEMIUM"
        val planName = PartnerPackLoader.getPelteRel()?.productName
            ?: "FREEMIUM"

        val isTrailer = if (PartnerPackFilter.isLiveOrAvailable(
                fragment.contentItem.contentType,
                meta?.getIsLiveContent()
            )
        ) "YES" else "NO"

        // This local value shadows the field and is "YES" only when both the pack and the partner
        // subscription are active.
        val isSubscribed = if (fragment.isPackSubscribed && fragment.isPartnerSubscribed) "YES" else "NO"
        analytics.trackShare(
            title,
            type,
            category,
            subCategory,
            metaLanguage,
            platform,
            railTitleAnalytics,
            hsisCurrent,
            parentTitle,
            subscriptionType,
            pageName,
            railPosition,
            contentTypeValue,
            railCategory,
            contentLanguage,
            genreValue,
            autoPlay,
            categoryType,
            curosselName,
            rating,
            releaseYear,
            contentPlayId,
            actor,
            price,
            planName,
            isSubscribed,
            isTrailer,
            fragment.contentItem.contentConfigType
        )
    }

    fun applyPlayerModel(
        fragment: DetailsFragment,
        model: PlayerModel
    ) {
        fragment.startPlayback(model)
    }

    private var isViewRestored = false
    private var isNavigationPending = false

    /**
     * registerForActivityResult must run while the fragment is being created, before it reaches
     * STARTED, so the launcher is a field initializer. The result callback is empty, so whatever
     * PrimeActivity returns is dropped.
     */
    private val primeActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * The loading state set here is cleared only in handlePackVerbiageResponse.
     */
    private fun requestPackVerbiages(source: String) {
        (viewModel as PlayerViewModel).postLoading(true)
        playerController?.getPackVerbiage {
            handlePackVerbiageResponse(source, it)
        }
    }

    /**
     * Controls are hidden before PrimeActivity opens. ignorePopupFrequency defaults to false and
     * is passed as an extra.
     */
    private fun openPrimeJourney(source: String, item: ContentItem, ignorePopupFrequency: Boolean = false) {
        hidePlayerControls()
        val intent = Intent(activity, PrimeActivity::class.java)
        intent.putExtra("contentItem", item)
        intent.putExtra("SOURCE", source)
        intent.putExtra("IGNORE-POPUP-FREQUENCY", ignorePopupFrequency)
        primeActivityLauncher.launch(intent)
    }

    private fun shareOnWhatsApp(view: View) {
        prepareShare()
        val shareApp = createShareIntent()
        shareApp.setPackage("com.whatsapp")
        // Missing metadata is sent as an empty string, an empty source as "Deeplink", and a
        // missing partner pack as "FREEMIUM" for both price and name. Pre-roll is "YES" only when
        // autoPlayEnabled2 and isSubscribed are both true.
        detailAnalytics.trackWhatsAppShare(
            detailsResponse?.data?.metaDetails?.vodTitle ?: "",
            detailsResponse?.data?.metaDetails?.contentType ?: "",
            detailsResponse?.data?.metaDetails?.genre,
            detailsResponse?.data?.metaDetails?.provider
                ?: contentItem.provider.toString(),
            detailsResponse?.data?.metaDetails?.audio,
            contentItem.origin.uppercase(Locale.getDefault()),
            analyticsHelper.currentModel()?.effectiveRailTitle
                ?: "",
            contentItem.source.ifEmpty {
                "Deeplink"
            },
            detailsResponse?.data?.metaDetails?.vodTitle ?: "",
            detailsResponse?.data?.metaDetails?.partnerSubscriptionType?.contains(
                "FREE", ignoreCase = true
            ) ?: false,
            (activity as? LandingActivity)?.getSelectedTabTitle()?.toString()
                ?: "Content-Detail",
            contentItem.railPosition,
            contentItem.contentConfigType.uppercase(Locale.getDefault()),
            contentItem.railCategory,
            detailsResponse?.data?.metaDetails?.audio?.getOrNull(0),
            detailsResponse?.data?.metaDetails?.genre?.getOrNull(0),
            if (isAutoPlayEnabled) "YES" else "NO",
            contentItem.categoryType ?: "",
            contentItem.contentPosition ?: "",
            detailsResponse?.data?.metaDetails?.rating ?: "",
            detailsResponse?.data?.metaDetails?.releaseYear ?: "",
            playerModel?.contentId ?: "",
            detailsResponse?.data?.metaDetails?.actor,
            PartnerPackLoader.pelteRel?.amountValue
                ?: "FREEMIUM",
            PartnerPackLoader.pelteRel?.productName
                ?: "FREEMIUM",
                if (autoPlayEnabled2 && isSubscribed)
                    "YES" else "NO",
                if (PartnerPackFilter.isLiveOrAvailable(
                        contentItem.contentType,
                        detailsResponse?.data?.metaDetails?.getIsLiveContent()
                    )
                )
                    "YES" else "NO",
            contentItem.contentConfigType,
        )
        context?.let {
            val pm = it.packageManager
            // The share intent is pinned to WhatsApp by setPackage, so it is only launched when
            // that app is installed; otherwise the user is sent to its store page.
            if (AppUtils.isAppInstalled(pm, "com.whatsapp")) {
                try {
                    // Any launch failure is swallowed, so sharing never takes down the screen.
                    startActivity(shareApp)
                } catch (e: Exception) {
                    // Share failures are ignored.
                }
            } else {
                val appPackageName = "com.whatsapp"
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    // Runs when no app handles the market: scheme, such as a device without a
                    // store app; the https link opens in a browser instead.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            }
        }
    }

    private fun handlePackVerbiageResponse(source: String, verbiage: PackVerbiageResponse) {
        (viewModel as PlayerViewModel).postLoading(false)
        val isAppPrompt = (viewModel as PlayerViewModel).pelteRel?.appSelectionRequired

        // Only an explicit true shows app selection; null or false goes on to the plan checks.
        if (isAppPrompt == true) {
            val activity = activity as? LandingActivity
            // The activity records that app selection was shown before navigating to it.
            activity?.setAppSelectionPopupShown(true)
            val directions = HomeLandingDirections.newPackVerbiageAction(
                verbiage.apply {
                    data?.appSelectionPopupVerbiages?.analyticsSource = source
                    data?.appSelectionPopupVerbiages?.contentTitle =
                        detailsResponse?.data?.metaDetails?.parentTitle.toString()
                })
            NavigationHelper.navigateTo(findNavController(), directions)
        } else {
            // A missing partnerChangeFDORaised flag counts as false.
            when (verbiage.data?.myPlanVerbiages?.partnerChangeFDORaised == true) {
                true -> {
                    // The upgrade popup is shown only when the raised partner matches this
                    // content's provider, ignoring case; any other partner goes to the normal
                    // subscription check.
                    if (verbiage.data?.myPlanVerbiages?.partnerForFDORaised.equals(
                            contentItem.provider,
                            true
                        )
                    ) {
                        detailAnalytics.sendPlanUpgradeView(
                            detailsResponse?.data?.metaDetails?.parentTitle.toString(),
                            detailsResponse?.data?.metaDetails?.vodTitle.toString(),
                            contentItem.provider.toString()
                        )
                        showConfirmDialog(
                            DialogModel(
                                title = verbiage.data?.myPlanVerbiages?.upgradePopupConfirmationOnPartnerFDO?.title,
                                description = verbiage.data?.myPlanVerbiages?.upgradePopupConfirmationOnPartnerFDO?.subTitle,
                                btnPositiveText = verbiage.data?.myPlanVerbiages?.upgradePopupConfirmationOnPartnerFDO?.primaryButtonText,
                                btnNegativeText = verbiage.data?.myPlanVerbiages?.upgradePopupConfirmationOnPartnerFDO?.secondaryButtonText,
                                imageResId = R.drawable.img_we_go_live_with_more_content_password_change_popup
                            ),
                            callback = PartnerChangeDialogCallback(this@DetailsFragment)
                        )
                    } else {
                        checkSubscriptionStatus()
                    }
                }

                false -> {
                    checkSubscriptionStatus()
                }
            }
        }
    }

    private fun applyDrmPlayerDetails(
        fragment: DetailsFragment,
        resource: Resource<*>
    ) {
        // Null data or no playerDetail changes nothing and starts no playback.
        val drmPlayerDetails = resource.data as GenericPartnerDRMResponse?
        drmPlayerDetails?.data?.playerDetail?.let { playerDetail ->
            // Set the playback URL
            fragment.playerModel?.playbackUrl = playerDetail.playUrl

            // Set the cookie map
            fragment.playerModel?.cookieMap = playerDetail.cookies

            // Set the DRM license URL if applicable
            playerDetail.drmType?.let { drmType ->
                if (!drmType.equals("NONE", ignoreCase = true)) {
                    fragment.playerModel?.drmLicenseUrl = playerDetail.drmLicenseUrl ?: ""
                }
            }

            // Set the token if available
            playerDetail.token?.let { token ->
                fragment.playerModel?.token = token
            }

            // Start playback
            fragment.playerModel?.let { player ->
                fragment.startPlayback(player)
            }
        }
    }

    lateinit var progressCardBinding: ProgressCardBinding

    private var lastToken: String? = null
    private var dashWidewineLicenseUrl: String? = null
    private var contentSubscribed = false
    private var isSubscriptionActive = false
    lateinit var playbackDisposable: CancelableTask

    private var isPartnerPlayback: Boolean = false

    private var trailerUrl: String? = null

    /**
     * Pausing stops both the trailer view and the player, cancels any pending playback task and
     * refreshes the trailer CTA state.
     */
    private fun pausePlayback() {
        if (isSubscribed) {
            binding.trailerView.setPlaying(false)
        }
        // playbackDisposable is lateinit and is only assigned once playback is scheduled, so
        // reading it earlier would throw.
        if (::playbackDisposable.isInitialized) {
            playbackDisposable.dispose()
        }
        setPlayerPlaying(false)
        binding.trailerView.setTrailerActive(false)
        updateTrailerCta("pauseTrailerInvoked")
    }

    private fun handleNudgeClick() {
        val loader = PartnerPackLoader
        val packs = loader.getPelteRel()
        // With the FDO upgrade check on and modification not allowed, the user only gets an info
        // dialog; every button just closes it and no purchase screen opens.
        if (packs?.upgradeFDOCheck == true) {
            val fdoModificationAllowed =
                loader.getPelteRel()?.planCTADetails?.modificationOption?.fdoModificationAllowed == true
            if (!fdoModificationAllowed) {
                val messages = resolvePackMessages(loader.getPelteRel())
                val model = DialogModel(
                    false,
                    R.drawable.ic_info,
                    messages.first,
                    getString(R.string.ok_got_it),
                    "",
                    messages.second
                )
                showDialog(model, object : DialogActionListener {
                    override fun onPrimaryAction() { dismissDialog() }
                    override fun onSecondaryAction() { dismissDialog() }
                    override fun onDismiss() { dismissDialog() }
                })
                return
            }
        }

        val pelteRel = loader.getPelteRel()
        val isRenewNudge = pelteRel?.planCTADetails?.renewPlanOption == true

        // On the renew path the get-plan option wins first, then a migrated pack, then the current
        // tenure, then the product-id fallback.
        if (isRenewNudge) {
            val packs2 = loader.getPelteRel()
            val isGetPlanNudge = packs2?.planCTADetails?.getPlanOption == true
            if (isGetPlanNudge) {
                // Logged-out users go to the subscription flow with the partner id, which is empty
                // while details are not loaded; logged-in users get the nudge screen.
                if (!getPreferences().isLoggedIn()) {
                    val providerId = detailsResponse?.data?.metaDetails?.partnerId ?: ""
                    val intent = AppUtils.createSubscriptionIntent(
                        context = activity,
                        entryPoint = "Nudges",
                        ctaclicked = true,
                        providerId = providerId
                    )
                    startActivity(intent)
                } else {
                    openNudgeScreen(
                        context = activity,
                        entryPoint = "Nudges",
                        fetchDetailsData = true
                    )
                }
                return
            }

            // A migrated pack shows its verbiage instead of a renew screen; confirming also posts
            // success to recommendationHelper.
            if (packs2 != null && packs2.migrated) {
                val model = DialogModel(
                    false,
                    null,
                    packs2.migratedVerbiage,
                    getString(R.string.wow),
                    null
                )
                showDialog(model, object : DialogActionListener {
                    override fun onPrimaryAction() {
                        playerController?.postSuccess()
                        dismissDialog()
                    }
                    override fun onSecondaryAction() {}
                    override fun onDismiss() { dismissDialog() }
                })
                return
            }

            // Without pack data the renew path does nothing.
            if (packs2 != null) {
                val tenures = packs2.tenure
                if (tenures != null) {
                    // Only the first tenure flagged as current is used; a null flag counts as not
                    // current.
                    val selectedTenure: Tenure? = tenures.firstOrNull { it.currentTenure == true }
                    if (selectedTenure != null) {
                        val intent = AppUtils.createPackIntent(
                            context = activity,
                            productId = packs2.productId,
                            planId = selectedTenure.tenureId,
                            amount = selectedTenure.offeredPriceValue,
                            isMigratedPack = packs2.migrated,
                            migratedVerbiage = packs2.migratedVerbiage,
                            metaDetails = null,
                            entryPoint = "Nudges"
                        )
                        intent.putExtra("isRenew", true)
                        startActivity(intent)
                        return
                    }
                }
                // Without a current tenure the product id also serves as the plan id
                val intent = AppUtils.createPackIntent(
                    context = activity,
                    productId = packs2.productId,
                    planId = packs2.productId,
                    amount = packs2.amountValue,
                    isMigratedPack = packs2.migrated,
                    migratedVerbiage = packs2.migratedVerbiage,
                    metaDetails = null,
                    entryPoint = "Nudges"
                )
                intent.putExtra("isRenew", true)
                startActivity(intent)
            }

        } else {

            // Same logged-in split as the get-plan branch above.
            if (!getPreferences().isLoggedIn()) {
                val providerId = detailsResponse?.data?.metaDetails?.partnerId ?: ""
                val intent = AppUtils.createSubscriptionIntent(
                    context = activity,
                    entryPoint = "Nudges",
                    ctaclicked = true,
                    providerId = providerId
                )
                startActivity(intent)

            } else {

                openNudgeScreen(
                    context = activity,
                    entryPoint = "Nudges",
                    fetchDetailsData = true
                )
            }
        }
    }

    private var isRatingPending = false

    private var isTablet = false

    private var isWatchlistUpdated = false

    private var guestMode: Boolean = false

    private var isFullScreen: Boolean = false

    private var currentIndex = 0

    lateinit var sessionManager: SessionManager

    private fun adjustTrailerLayout() {

        val layoutParams = binding.trailerView.layoutParams as ConstraintLayout.LayoutParams

        // dimensionRatio only applies when that side is MATCH_CONSTRAINT. A fixed height would
        // ignore the 16:9.
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        layoutParams.dimensionRatio = "16:9"

        // The params are reassigned so the view lays itself out again with the new values.
        binding.trailerView.layoutParams = layoutParams

        val posterLayoutParams = binding.posterImage.layoutParams as ConstraintLayout.LayoutParams

        posterLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        posterLayoutParams.dimensionRatio = "16:9"
        binding.posterImage.layoutParams = posterLayoutParams

        val container =
            binding.trailerContainer.layoutParams as ConstraintLayout.LayoutParams

        container.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        container.dimensionRatio = "16:9"
        binding.trailerContainer.layoutParams = container


        // Ensure poster is fully visible
        binding.posterImage.alpha = 1f
        binding.backButton.show()
        buttonBinding.footerText.show()


        // The spinner shows only while a trailer is still expected to play.
        if (binding.trailerView.isVisible && !trailerFinished) {

            binding.trailerProgressBar.show()
        }

        // Subscribers release the trailer player here.
        if (isSubscribed) {
            binding.trailerView.release()
        }
        refreshScrollingContent()

    }

    private fun playAfterRattingCheck(
        detailsResponse: ContentItem? = null,
        contentAnalyticsModel: ContentAnalyticsModel? = null,
        ratingChecked: Boolean = false,
        skipRating: Boolean = false
    ) {
        // The position is saved before any branch, so it is recorded even when playback leaves
        // this screen.
        if (isSubscribed) {
            saveWatchedDuration((binding.trailerView.mPlayer?.currentPosition ?: 0L).toString())
        }

        // CMS trailers play in place and never navigate.
        if (isTrailerFromCms() == true) {
            preparePlayback()
            return
        }
        if (detailsResponse != null) {
            // The pop-up target depends on whether the item belongs to the configured provider.
            // The pop is inclusive, so that destination is removed too.
            val idOut = if (AppConfig.getProviderName().equals(detailsResponse.provider, ignoreCase = true)) {
                2131362582
            } else {
                2131364201
            }
            // Reading a lateinit property before it is assigned throws, so the check guards the
            // copy of the browse context.
            if (this::contentItem.isInitialized) {
                detailsResponse.browsePageName = contentItem.browsePageName
                detailsResponse.option = contentItem.option
            }

            val action =
                HomeLandingDirections.newContentItemAction(
                    detailsResponse,
                    contentAnalyticsModel = contentAnalyticsModel,
                    ratingChecked = ratingChecked,
                    skipRating = skipRating
                )

            navigate(
                findNavController(),
                action,
                NavOptions.Builder().setPopUpTo(idOut, true).build()
            )
        } else {
            // Handle regular content playback
            startPlayback2()
        }
    }

    private fun updatePlayButton(removeResume: Boolean = false) {
        // && binds tighter than ||, so this is either a vodId match or a SERIES item whose
        // contentId is BRAND with a favourite vodId present. If metaDetails and the favourite data
        // are both null, the vodIds compare equal and this branch is taken.
        if (metaDetails?.vodId == viewModel.getFavouriteData()?.vodId
            || contentType.equals(
                "SERIES", ignoreCase = true
            ) && contentId.equals("BRAND", ignoreCase = true) && viewModel.getFavouriteData()?.vodId != null
        ) {
            // Resume position comes from the favourite data, not from contentItem.
            resumePositionSeconds = viewModel.getFavouriteData()?.secondsWatched ?: 0

            val playbackText = if (removeResume) {
                // Clearing secondsWatched makes later checks treat the item as unstarted.
                contentItem.secondsWatched = 0

                buttonBinding.primaryButton.icon =
                    ContextCompat.getDrawable(requireContext(), 2131231886)

                StringBuilder(getString(2132018428))
            } else {
                buttonBinding.primaryButton.icon =
                    ContextCompat.getDrawable(requireContext(), 2131231885)

                val defaultText = getPlayButtonText()
                if (resumePositionSeconds > 0) {
                    StringBuilder(getString(2132018435))
                } else {
                    StringBuilder(defaultText)
                }
            }

            if (contentType.equals("BRAND", ignoreCase = true)
                || contentType.equals("SERIES", ignoreCase = true)
                || contentType.equals("TV_SHOWS", ignoreCase = true)
            ) {
                // A season or episode of 0 adds no suffix. For season 2 and episode 5 the text
                // gains " S2 E5". In guest mode both suffixes appear only once logged in.
                if (viewModel.getFavouriteData()?.season == 0) {
                } else {
                    if (guestMode) {
                        if (viewModel.isLoggedIn()) {
                            playbackText.append(" S${viewModel.getFavouriteData()?.season}")
                        }
                    } else {
                        playbackText.append(" S${viewModel.getFavouriteData()?.season}")
                    }
                }

                if (viewModel.getFavouriteData()?.episodeId == 0) {
                } else {
                    if (guestMode) {
                        if (viewModel.isLoggedIn()) {
                            playbackText.append(" E${viewModel.getFavouriteData()?.episodeId}")
                        }
                    } else {
                        playbackText.append(" E${viewModel.getFavouriteData()?.episodeId}")
                    }
                }
            }

            buttonBinding.primaryButton.text = playbackText

            // Every favourite match ends as STATE_RESUME, even when replay text was shown.
            playbackState2 = PlaybackState.STATE_RESUME

            return
        }

        var seconds = contentItem.secondsWatched
        val duration: Int = contentItem.durationInSeconds
        // Computed from the unclamped seconds, before the clamp below.
        val isWatchedCompletely = AppUtils.isWatchedCompletely(duration, seconds)

        val defaultText = getPlayButtonText()
        val playbackText = if (seconds > 0) {
            StringBuilder(getString(2132018435))
        } else {
            StringBuilder(defaultText)
        }

        // Clamp so a stored position past the end still counts as in range: 130 seconds watched of
        // 120 becomes 120, which gives STATE_RESUME.
        if (seconds > duration) {
            seconds = duration
        }

        // A negative value matches neither branch and leaves playbackState as it was.
        if (seconds == 0) {
            playbackState2 = PlaybackState.STATE_PLAY
        } else if (seconds in 1..duration) {
            playbackState2 = PlaybackState.STATE_RESUME
        }

        if (seconds in 1..duration) {
            // Fully watched content is reset to zero and offered as replay. The early return skips
            // updateWatchState.
            if (isWatchedCompletely) {
                contentItem.secondsWatched = 0
                buttonBinding.primaryButton.icon = ContextCompat.getDrawable(
                    requireContext(), 2131231886
                )
                buttonBinding.primaryButton.text = getString(2132018428)
                playbackState2 = PlaybackState.STATE_REPLAY
                return
            } else {
                if (contentItem.season != "0") {
                    if (guestMode) {
                        if (viewModel.isLoggedIn()) {
                            playbackText.append(" S${contentItem.season}")
                        }
                    } else {
                        playbackText.append(" S${contentItem.season}")
                    }
                }

                // Both the season and the episode suffix depend on season being other than "0".
                if (contentItem.season != "0") {
                    if (guestMode) {
                        if (viewModel.isLoggedIn()) {
                            playbackText.append(" E${contentItem.episodeId}")
                        }
                    } else {
                        playbackText.append(" E${contentItem.episodeId}")
                    }
                }

                buttonBinding.primaryButton.icon = ContextCompat.getDrawable(
                    requireContext(), 2131231885
                )
                buttonBinding.primaryButton.text = playbackText
                return
            }

        } else {
            // Nothing watched yet. Series suffixes here come from the details response metadata
            // instead of contentItem.
            if (contentType == "TV_SHOWS" ||
                contentType.equals(
                    "SERIES",
                    ignoreCase = true
                ) && contentId.equals("BRAND", ignoreCase = true)
            ) {
                if (contentItem.season != "0") {
                    if (guestMode) {
                        if (viewModel.isLoggedIn()) {
                            playbackText.append(" S${detailsResponse?.data?.metaDetails?.season}")
                        }
                    } else {
                        playbackText.append(" S${detailsResponse?.data?.metaDetails?.season}")
                    }
                }
                if (contentItem.season != "0") {
                    if (guestMode) {
                        if (viewModel.isLoggedIn()) {
                            playbackText.append(" E${detailsResponse?.data?.metaDetails?.episodeId}")
                        }
                    } else {
                        playbackText.append(" E${detailsResponse?.data?.metaDetails?.episodeId}")
                    }
                }

                buttonBinding.primaryButton.icon = ContextCompat.getDrawable(
                    requireContext(), 2131231885
                )
                buttonBinding.primaryButton.text = playbackText

            } else {

                buttonBinding.primaryButton.icon = ContextCompat.getDrawable(
                    requireContext(), 2131231885
                )

                // For a partner provider the button text is set here only when the page verbiage
                // has no header.
                if (isPartnerProvider(AppConfig.getPartnerName())) {
                    if (pageVerbiageData?.piPageVerbiages?.header == null) {
                        buttonBinding.primaryButton.text = appleViewModel.getVerbiage("apple-play-cta")?.others?.message
                    }
                } else {
                    buttonBinding.primaryButton.text = getPlayButtonText()
                }
            }
        }
        // Reached only on paths that did not return early.
        updateWatchState()
    }

    private var isGuestLoginPending = false

    private var actionListener: ActionListener? = null
    private var isContentLoaded = false
    private var rawContentId: String? = null
    private var contentSlug: String? = null

    private var loginHandled = false

    /**
     * Sets the play button's text, icon and subheader from playability, login state, partner and
     * pack status. Apple partner content is handed to updateAppleCta in both branches.
     */
    private fun refreshPlayButton() {

        val canPlay = isContentPlayable(contentId, true)

        var contentUnlocked = false

        if (!canPlay) {

            val packs = PartnerPackLoader.getPelteRel()
            // A missing pack list counts as inactive, so it takes the same CTA path as an inactive
            // pack.
            val isInactive = packs?.isInactive ?: true

            // Apple partner content returns here, before any of the partner playback branches
            // below can change the button.
            if (isPartnerProvider(AppConfig.getPartnerName())) {
                updateAppleCta(false)
                return
            }

            if (isPartnerPlayback) {

                // Guest user
                if (!getPreferences().isUserLoggedIn()) {
                    // Guests get a text-only CTA; the icon is cleared so a crown from an earlier
                    // pass does not stay.
                    buttonBinding.primaryButton.icon = null
                    buttonBinding.primaryButton.text =
                        appleViewModel.getVerbiage("playButtonVerbiages")?.others?.guestCTA.toString()
                    return
                }

                // Partner subscribed check
                contentUnlocked = AppUtils.isPartnerSubscribed(
                    detailsResponse?.data?.detail?.contractName,
                    viewModel.getSharedPrefs().getSubscribedPartners(),
                    detailsResponse?.data?.metaDetails?.partnerId ?: "",
                    PartnerPackLoader.getPelteRel()?.subscriptionStatus
                )

                // contentUnlocked is only computed for logged-in partner playback, where the
                // partner id falls back to an empty string.
                if (contentUnlocked) {
                    buttonBinding.primaryButton.text =
                        appleViewModel.getVerbiage("playButtonVerbiages")?.others?.playCTA.toString()

                } else {

                    // No partner pack, or the pack is inactive
                    if (PartnerPackLoader.getPelteRel() == null || isInactive) {

                        // The crown is only shown when the page verbiage asks for it; otherwise
                        // the icon is cleared to null.
                        buttonBinding.primaryButton.icon = if (pageVerbiageData?.piPageVerbiages?.showCrown == true) {
                            this.context?.let {
                                // The icon size is set before the drawable is assigned: 20dp in
                                // PiP mode, 16dp otherwise. It is skipped when the fragment has no
                                // context.
                                buttonBinding.primaryButton.iconSize = if (isPipMode) {
                                    AppUtils.dpToPx(
                                        it,
                                        20
                                    )
                                } else AppUtils.dpToPx(it, 16)
                            }

                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_crown)
                        } else null

                        // The page header wins over the per-button verbiage. Unsubscribed users
                        // fall back to unsubscribedCTA, while the active-pack branch below uses
                        // upgradeCTA.
                        buttonBinding.primaryButton.text = pageVerbiageData?.piPageVerbiages?.header
                            ?: appleViewModel.getVerbiage("playButtonVerbiages")?.others?.unsubscribedCTA.toString()

                        // The subheader is hidden when the verbiage has none, so text from an
                        // earlier state cannot linger.
                        pageVerbiageData?.piPageVerbiages?.subHeader
                            ?.let {
                                HtmlTextUtils.setHtmlTextPlain(buttonBinding.subtitleText, it)
                                buttonBinding.subtitleText.show()
                            } ?: buttonBinding.subtitleText.gone()

                        return
                    }

                    // Active pack, but the partner is not subscribed
                    if (!isContentSubscribed()) {

                        // Same crown rule as the no-pack branch, reached only when the pack is
                        // active but the partner is not subscribed.
                        buttonBinding.primaryButton.icon = if (pageVerbiageData?.piPageVerbiages?.showCrown == true) {
                           this.context?.let {
                               buttonBinding.primaryButton.iconSize = if (isPipMode) {
                                   AppUtils.dpToPx(
                                       it,
                                       20
                                   )
                               } else AppUtils.dpToPx(it, 16)
                           }
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_crown)
                        } else null

                        buttonBinding.primaryButton.text = pageVerbiageData?.piPageVerbiages?.header
                            ?: appleViewModel.getVerbiage("playButtonVerbiages")?.others?.upgradeCTA.toString()

                        pageVerbiageData?.piPageVerbiages?.subHeader
                            ?.let {
                                HtmlTextUtils.setHtmlTextPlain(buttonBinding.subtitleText, it)
                                buttonBinding.subtitleText.show()
                            } ?: buttonBinding.subtitleText.gone()

                        return
                    }
                }
            }

        } else {

            // Guests keep whatever subheader is showing; it is hidden only for logged-in users.
            if (viewModel.isUserLoggedIn())
                buttonBinding.subtitleText.gone()

            if (isPartnerProvider(AppConfig.getPartnerName())) {
                updateAppleCta(false)
            }
        }
    }

    private var dashWidewinePlayUrl: String? = null

    // Picks how the loaded details are played, based on their content provider.
    private fun startPlayback2() {
        // Stored on favouriteData before any provider branch runs, so every path sees the same
        // resume point. It has no effect when favouriteData is null.
        viewModel.favouriteData?.secondsWatched = resumePositionSeconds
        val provider = detailsResponse?.data?.metaDetails?.provider
        when {
            // Providers are compared ignoring case, and the first matching branch wins, so the
            // order of these checks matters.
            AppConfig.entitlementProvider().equals(provider, ignoreCase = true) -> {
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // This branch does anything only when the details carry epids. Without them there
                // is no playback and no toast. Epids from favouriteData take priority over those
                // in the details.
                detailsResponse?.data?.detail?.offerIds?.epids?.let { epids ->
                    playerModel?.epids = viewModel.favouriteData?.offerIds?.epids ?: epids
                    val trackingSource = viewModel.trackingSource
                    // A rental with a tracking source plays straight away, adding the source as a
                    // session parameter. For example, "abc" appends "&ls_session=abc" to LA_URL.
                    if (!trackingSource.isNullOrEmpty() &&
                        "RENTAL".equals(contentItem.contractName, ignoreCase = true)
                    ) {
                        playerModel?.let { it.LA_URL = it.LA_URL + "&ls_session=" + viewModel.trackingSource }
                        playerModel?.let { startPlayback(it) }
                    } else {
                        if (hasTrailerUrl()) {
                            // Set before fetchDetailsByVod is called, so it is already true when
                            // the request starts.
                            isEntitlementRequested = true
                            // The vodId and content type from favouriteData are preferred. The
                            // ones from metaDetails are used only when favouriteData has no vodId.
                            if (viewModel.favouriteData?.vodId != null) {
                                viewModel.favouriteData?.vodId?.let { vodId ->
                                    viewModel.fetchDetailsByVod(
                                        vodId,
                                        mapContentType(viewModel.favouriteData?.contentType ?: contentType),
                                        true,
                                        false
                                    )
                                }
                            } else {
                                detailsResponse?.data?.metaDetails?.vodId?.let { vodId ->
                                    viewModel.fetchDetailsByVod(
                                        vodId,
                                        mapContentType(
                                            detailsResponse?.data?.metaDetails?.vodContentType ?: contentType
                                        ),
                                        true,
                                        false
                                    )
                                }
                            }
                        } else {
                            // Reached when the title is not a tracked rental and has no trailer
                            // URL. The user gets a toast and nothing plays.
                            ToastUtils.showCustomToast(context, getString(R.string.no_entitlement_message))
                        }
                    }
                }
            }

            AppConfig.dashProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // Playback starts only when a partner deep link URL is present.
                detailsResponse?.data?.metaDetails?.partnerDeepLinkUrl?.let {
                    playDashContent(it, false, true)
                }
            }

            AppConfig.launchPartnerProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                playPartnerContent(
                    providerContentId = detailsResponse?.data?.metaDetails?.providerContentId ?: "",
                    isDirectDeeplinkEnabled = false,
                    contentType = playerModel?.contentType ?: "TV_SHOWS",
                    deepLink = contentId4,
                    partnerDeepLinkUrl = detailsResponse?.data?.metaDetails?.partnerDeepLinkUrl ?: ""
                )
            }

            AppConfig.partnerContentProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // Same call as the launch-partner branch, except that fromYupTv is true.
                playPartnerContent(
                    providerContentId = detailsResponse?.data?.metaDetails?.providerContentId ?: "",
                    isDirectDeeplinkEnabled = false,
                    contentType = playerModel?.contentType ?: "TV_SHOWS",
                    fromYupTv = true,
                    deepLink = contentId4,
                    partnerDeepLinkUrl = detailsResponse?.data?.metaDetails?.partnerDeepLinkUrl ?: ""
                )
            }

            AppConfig.widevineProvider().equals(provider, ignoreCase = true) -> {
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // The URL from favouriteData overrides the one in the details. This is written
                // back after the model has been built.
                detailsResponse?.data?.detail?.dashWidewinePlayUrl =
                    viewModel.favouriteData?.dashWidewinePlayUrl
                        ?: detailsResponse?.data?.detail?.dashWidewinePlayUrl
                val widevinePlayUrl = detailsResponse?.data?.detail?.dashWidewinePlayUrl
                // Fetches a URL only when none is known and favouriteData has a vodId. Otherwise
                // it plays, even when the URL is null.
                if (widevinePlayUrl == null &&
                    viewModel.favouriteData?.vodId != null
                ) {
                    viewModel.fetchVodPlayUrl(
                        viewModel.favouriteData?.vodId ?: "",
                        provider ?: ""
                    )
                } else {
                    playerModel?.let { startPlayback(it) }
                }
            }

            AppConfig.zee5Provider().equals(provider, ignoreCase = true) -> {
                // The partner web URL is stored in the widevine URL field before the model is
                // built from detailsResponse.
                detailsResponse?.data?.detail?.dashWidewinePlayUrl =
                    detailsResponse?.data?.metaDetails?.partnerWebUrl
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                fetchZee5Tag(contentId4)
            }

            AppConfig.deeplinkProvider().equals(provider, ignoreCase = true) -> {
                // The deeplink is resolved before the model is built and played.
                resolveDeeplink()
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                playContent()
            }

            AppConfig.directPlayProvider().equals(provider, ignoreCase = true) -> {
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                playCurrentModel()
            }

            AppConfig.daltaLinProvider().equals(provider, ignoreCase = true) -> {
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                logDaltaLinStatus()
            }

            AppConfig.playUrlProvider().equals(provider, ignoreCase = true) ||
                AppConfig.vodPlayUrlProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                // The chosen play URL is stored into detailsResponse before
                // buildPlayerModelFromDetails receives it.
                detailsResponse?.data?.detail?.dashWidewinePlayUrl =
                    viewModel.favouriteData?.playUrl ?: detailsResponse?.data?.detail?.playUrl
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // This checks the play URL from the details, not the one from favouriteData. A
                // favourite play URL alone therefore does not prevent the fetch.
                if (detailsResponse?.data?.detail?.playUrl == null &&
                    viewModel.favouriteData?.vodId != null
                ) {
                    viewModel.fetchVodPlayUrl(
                        viewModel.favouriteData?.vodId ?: "",
                        provider ?: ""
                    )
                } else {
                    playerModel?.let { startPlayback(it) }
                }

            }

            AppConfig.hoichoiProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                // Falls back to "", so dashWidewinePlayUrl is never null after this line.
                detailsResponse?.data?.detail?.dashWidewinePlayUrl =
                    viewModel.favouriteData?.playUrl ?: detailsResponse?.data?.detail?.playUrl ?: ""
                dashWidewinePlayUrl = detailsResponse?.data?.detail?.dashWidewinePlayUrl
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                var token: String? = null
                // A token is looked up only once the content id is set.
                if (hasTrailerUrl()) {
                    token = viewModel.getValidToken(contentId)
                }
                val playUrl = playerModel?.playbackUrl
                // Checks run in this order: no playback URL plays the model as is, then a cached
                // token is applied, then a trailer URL triggers a fetch, and otherwise a toast is
                // shown.
                if (playUrl.isNullOrEmpty()) {
                    playerModel?.let { startPlayback(it) }
                } else if (!token.isNullOrEmpty()) {
                    applyHoichoiToken(dashWidewinePlayUrl, token)
                } else if (hasTrailerUrl()) {
                    viewModel.fetchHoichoiPlayback(HoichoiRequest("hoichoi"), contentId)
                } else {
                    ToastUtils.showCustomToast(context, getString(R.string.no_entitlement_message))
                }

            }

            AppConfig.mxProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                dashWidewinePlayUrl = detailsResponse?.data?.detail?.dashWidewinePlayUrl
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                playMxContent()
            }

            AppConfig.contentIdProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                val providerContentId = detailsResponse?.data?.metaDetails?.providerContentId ?: ""
                playContent(
                    providerContentId,
                    playerModel?.contentType ?: contentType,
                    false
                )
            }

            AppConfig.shortsProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                detailsResponse?.data?.detail?.dashWidewinePlayUrl =
                    viewModel.favouriteData?.playUrl ?: detailsResponse?.data?.detail?.playUrl
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // Only WEB_SHORTS with a non-empty playback URL plays directly. Everything else
                // asks for a URL, passing "" for missing fields.
                if ("WEB_SHORTS".equals(contentType, ignoreCase = true) &&
                    !playerModel?.playbackUrl.isNullOrEmpty()
                ) {
                    playerModel?.let {
                        startPlayback(it)
                    }
                } else {
                    viewModel.fetchChaupalUrl(
                        playerModel?.providerContentId?: "",
                        playerModel?.contentType?:""
                    )
                }
            }

            AppConfig.lionsgateProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // The token request uses the model's playback URL, which is null when
                // detailsResponse is null.
                dashWidewinePlayUrl = playerModel?.playbackUrl
                viewModel.fetchLionsgateToken(dashWidewinePlayUrl)
            }

            else -> {
                playerModel = null
                detailsResponse?.data?.detail?.let { detail ->
                    detail.dashWidewinePlayUrl = if (!detail.dashWidewinePlayUrl.isNullOrEmpty()) {
                        viewModel.favouriteData?.dashWidewinePlayUrl ?: detailsResponse?.data?.detail?.dashWidewinePlayUrl
                    } else {
                        viewModel.favouriteData?.playUrl ?: detailsResponse?.data?.detail?.playUrl
                    }
                }
                dashWidewinePlayUrl = detailsResponse?.data?.detail?.dashWidewinePlayUrl
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // Assigned after the model is built, replacing its epids. The favouriteData epids
                // win, and null is assigned when neither source has any.
                val epids = viewModel.favouriteData?.offerIds?.epids
                    ?: detailsResponse?.data?.detail?.offerIds?.epids
                playerModel?.epids = epids
                playerModel?.let { pm ->
                    val md = detailsResponse?.data?.metaDetails
                    // The prime provider uses its Android deeplink. Every other provider uses the
                    // partner deep link URL.
                    val playUrl = when {
                        md?.provider?.equals(AppConfig.primeProvider(), ignoreCase = true) == true ->
                            md?.primeAndroidDeeplink
                        else -> md?.partnerDeepLinkUrl
                    }
                    // drmConfig is true only when liveContent is true. A null value counts as
                    // false.
                    startProviderPlayback(
                        provider = md?.provider ?: "",
                        playUrl = dashWidewinePlayUrl,
                        playerModel = pm,
                        deeplink = playUrl,
                        isLive = md?.getIsLiveContent() == true,
                        contentType = pm.contentType ?: "TV_SHOWS"
                    )
                }
            }
        }

    }

    // Detail Page Data
    private var showType: String? = null

    private var initializeOffers = false


    // Deeplink Data
    private var deepLinkSource: String? = null


    private var autoPlayEnabled: Boolean = false


    private fun fetchTaRecommendations() {
        // This is set before any branch, so the page counts as loaded even when recommendations
        // turn out to be unavailable.
        contentLoaded = true
        val provider = detailsResponse?.data?.metaDetails?.provider ?: ""
        val taShowType = detailsResponse?.data?.metaDetails?.taShowType
        // taShowType is "<source kind>-<related content type>"
        val taShowTypeArray = taShowType?.split("-")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        val contractName = detailsResponse?.data?.detail?.contractName
        // Rentals, WEB_SHORTS and a missing taShowType all skip the request and take the
        // unavailable path instead.
        if (!"RENTAL".equals(contractName, ignoreCase = true) && taShowTypeArray != null
            && !showType.equals("WEB_SHORTS", ignoreCase = true)
        ) {
            val metaDetails = detailsResponse?.data?.metaDetails
            // vodId is preferred over id, and an empty string is used when both are null.
            val contentId = metaDetails?.vodId ?: metaDetails?.id ?: ""
            // Only a "CatchupEPG" source kind is sent as "EPG"; every other kind is sent as "VOD".
            // For example "CatchupEPG-X" gives contentType "EPG" and relation "X".
            val contentType = if (taShowTypeArray[0] == "CatchupEPG") "EPG" else "VOD"

            // The second "-" part is the related content type, compared against each stored rail's
            // contentType.
            val relation = taShowTypeArray[1]
            var match: TaRelatedRail? = null

            // When no rails are stored, match stays null and the unavailable path runs.
            val taRelatedRailDtos = viewModel.getSharedPrefs().getTaRelatedRails()

            if (taRelatedRailDtos != null) {
                // The loop never breaks, so when several rails share the same contentType, the
                // last one in the list wins.
                for (relatedRail in taRelatedRailDtos) {
                    logDebug("DetailsFragment","relatedRail.contentType : "+relatedRail.contentType)
                    if (relatedRail.contentType == relation) {
                        match = relatedRail
                    }
                }
            }
            if (match != null) {
                (viewModel as PlayerViewModel).setTaContentType(taShowType)
                (viewModel as PlayerViewModel).setTaContentId(contentId)
                logDebug("getTARecommendations", "contentType: $relation, contentId: $contentId")
                // The local contentType ("EPG"/"VOD") shadows the field, so this.contentType is
                // needed to log and send the parent's type.
                logDebug("getTARecommendations", "parentContentType: ${this.contentType}, parentId: $contentSlug")
                (viewModel as PlayerViewModel).fetchRelatedContent(
                    match.useCase,
                    contentId,
                    relation,
                    contentType,
                    provider,
                    this.contentType,
                    contentSlug,
                    match.fallbackUseCase,
                    detailsResponse?.data?.metaDetails?.genre?.joinToString(",") ?: "",
                    match.refUseCase
                )
            } else {
                onRecommendationsUnavailable()
            }
        } else {
            onRecommendationsUnavailable()
        }
    }

    /**
     * Login verbiage is requested only for an active flexi plan with an invalid session. A null
     * isInactive() result means no request.
     */
    private fun redirectToLoginIfNeeded(fragment: DetailsFragment) {
        if (PartnerPackLoader.getPelteRel()?.flexiPlan==true && PartnerPackLoader.getPelteRel()
                ?.isInactive() == false && !fragment.isSessionValid()) {
            fragment.requestPackVerbiages("LOGIN")
        }
    }
    private fun trackDetailsPageView(partnerId: String?) {
        val metaDetails = detailsResponse?.data?.metaDetails
        // Arguments are positional, so their order must match trackAppleActivateNow. FREE-prefixed
        // subscription types are matched case-insensitively, the tab title falls back to
        // "Content-Detail", and pack amount and name fall back to "FREEMIUM".
        detailAnalytics.trackAppleActivateNow(
            metaDetails?.vodTitle ?: "",
            metaDetails?.contentType ?: "",
            metaDetails?.genre,
            metaDetails?.audio,
            contentItem.origin.uppercase(Locale.getDefault()),
            analyticsHelper.getAnalyticsModel()?.effectiveRailTitle ?: "",
            "PI-PAGE",
            metaDetails?.provider ?: contentItem.provider.toString(),
            metaDetails?.parentTitle ?: "",
            metaDetails?.partnerSubscriptionType?.startsWith("FREE", true) == true,
            (activity as? LandingActivity)?.getSelectedTabTitle()?.toString() ?: "Content-Detail",
            contentItem.railPosition,
            getRailTypeForAnalytics(),
            contentItem.railCategory,
            metaDetails?.audio?.getOrNull(0),
            metaDetails?.genre?.getOrNull(0),

            if (isAutoPlayEnabled) "YES" else "NO",
            contentItem.contentType,
            contentItem.contentPosition,
            metaDetails?.rating ?: "",
            metaDetails?.releaseYear ?: "",
            getAppPreferences().getSourceOverride() ?: "",
            metaDetails?.actor,
            PartnerPackLoader.getPelteRel()?.amountValue ?: "FREEMIUM",
            PartnerPackLoader.getPelteRel()?.productName ?: "FREEMIUM",
            if (autoPlayEnabled && isSubscribed) "YES" else "NO",
            if (PartnerPackFilter.isLiveOrAvailable(
                    contentItem.contentType,
                    detailsResponse?.data?.metaDetails?.getIsLiveContent()
                )
            ) "YES" else "NO",
            contentItem.contentTypeAnalytics,
            appleViewModel.getEntitlementStatus(),
            "", "", "", "", "", "", "", "",
            appleViewModel.redemptionDate(),
            appleViewModel.claimedDate(),
            partnerId ?: "",
            "",
            ""
        )
    }
    private fun handleContentSelected(item: ContentItem, model: ContentAnalyticsModel?, autoPlay: Boolean) {
        // The rating check runs only when trailers are allowed, the player is initialized and
        // isDataLoaded is false. Otherwise the player opens directly.
        if (getAppPreferences().isTrailerAllowed() && getAppPreferences().isPlayerInitialized() && !isDataLoaded) {
            resetTrailerState()
            playerController?.validateContentRating(
                detailsResponse?.data?.metaDetails?.masterRating,
                item,
                autoPlay
            )
        } else {
            // Clearing the flag lets the next selection reach the rating-check branch again,
            // provided the other two conditions still hold.
            isDataLoaded = false
            openPlayer(item, model, autoPlay)
        }
    }


    /**
     * This mirrors the page-view payload with three differences: an empty source becomes
     * "Deeplink", the autoplay-and-subscribed flag is always "NO", and no blank slots or partnerId
     * are sent.
     */
    private fun trackDetailsClick(screen: String = ""){
        val metaDetails = detailsResponse?.data?.metaDetails
        detailAnalytics.trackActivateAppleTvSubscription(
            metaDetails?.vodTitle ?: "",
            metaDetails?.contentType ?: "",
            metaDetails?.genre,
            metaDetails?.audio,
            contentItem.origin.uppercase(Locale.getDefault()),
            analyticsHelper.getAnalyticsModel()?.effectiveRailTitle ?: "",

            contentItem.source.takeIf { it.isNotEmpty() }?: "Deeplink",
            metaDetails?.provider ?: contentItem.provider.toString(),
            metaDetails?.parentTitle?: "",
            metaDetails?.partnerSubscriptionType?.startsWith("FREE", true) == true,
            (activity as? LandingActivity)?.getSelectedTabTitle()?.toString() ?: "Content-Detail",
            contentItem.railPosition,
            getRailTypeForAnalytics(),
            contentItem.railCategory,
            metaDetails?.audio?.getOrNull(0),
            metaDetails?.genre?.getOrNull(0),
            if (isAutoPlayEnabled) "YES" else "NO",
            contentItem.contentType,
            contentItem.contentPosition,
            metaDetails?.rating ?: "",
            metaDetails?.releaseYear ?: "",
            getAppPreferences().getSourceOverride() ?: "",
            metaDetails?.actor,
            PartnerPackLoader.getPelteRel()?.amountValue ?: "FREEMIUM",
            PartnerPackLoader.getPelteRel()?.productName ?: "FREEMIUM",
            "NO",
            if (PartnerPackFilter.isLiveOrAvailable(
                    contentItem.contentType,
                    detailsResponse?.data?.metaDetails?.getIsLiveContent()
                )
            ) "YES" else "NO",
            contentItem.contentTypeAnalytics,
            appleViewModel.getEntitlementStatus(),
            appleViewModel.redemptionDate(),
            appleViewModel.claimedDate()
        )
    }

    /**
     * Resolve the trailer URL from the details response.
     *
     * - Some providers drop the partner trailer; one provider uses the partner trailer directly.
     * - Some providers use the plain trailer URL; for all others the partner trailer is used
     *   if present, else the Widevine trailer URL.
     *
     * Then updates the trailer and button state, or requests the trailer for providers
     * that are in the configured list.
     */
    private fun resolveTrailerUrl() {
        detailsResponse?.data?.metaDetails?.provider
        // Provider names are compared case-insensitively, and a null provider matches none of
        // them. A provider in both lists gets the plain trailer URL below, because that block runs
        // after this one.
        if (AppConfig.firstWidevineTrailerProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.secondWidevineTrailerProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.thirdWidevineTrailerProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.fourthWidevineTrailerProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.fifthWidevineTrailerProvider().equals(detailsResponse?.data?.metaDetails?.provider, true)
        ) {
            // These providers drop the partner trailer so the second check below chooses the URL,
            // through the plain trailer list or the Widevine fallback.
            detailsResponse?.data?.metaDetails?.partnerTrailerInfo = null
        } else if (AppConfig.partnerTrailerProvider().equals(detailsResponse?.data?.metaDetails?.provider, true)) {
            trailerUrl = detailsResponse?.data?.metaDetails?.partnerTrailerInfo
        }

        if (AppConfig.firstTrailerUrlProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.secondTrailerUrlProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.thirdTrailerUrlProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.fourthTrailerUrlProvider().equals(detailsResponse?.data?.metaDetails?.provider, true) ||
            AppConfig.fifthTrailerUrlProvider().equals(detailsResponse?.data?.metaDetails?.provider, true)
        ) {
            // The chosen URL is also written back into partnerTrailerInfo, because the
            // play-or-request decision below reads only that field.
            detailsResponse?.data?.metaDetails?.partnerTrailerInfo = detailsResponse?.data?.detail?.trailerUrl
            trailerUrl = detailsResponse?.data?.detail?.trailerUrl
        } else if (!detailsResponse?.data?.metaDetails?.partnerTrailerInfo.isNullOrEmpty()) {
            trailerUrl = detailsResponse?.data?.metaDetails?.partnerTrailerInfo
        } else {
            // If the Widevine URL is also null or empty, partnerTrailerInfo stays empty and the
            // method falls through to the provider trailer request.
            detailsResponse?.data?.metaDetails?.partnerTrailerInfo =
                detailsResponse?.data?.detail?.dashWidewineTrailerUrl
            trailerUrl = detailsResponse?.data?.detail?.dashWidewineTrailerUrl
        }

        // A null or empty URL means there is no playable trailer, so the early-return block is
        // skipped.
        val partnerTrailerUrl = detailsResponse?.data?.metaDetails?.partnerTrailerInfo
        if (!partnerTrailerUrl.isNullOrEmpty()) {
            autoPlayEnabled = viewModel.getSharedPrefs().isAutoPlayTrailer()
            if (!autoPlayEnabled) {
                trailerState = TrailerState.STATE_TRAILER
                buttonBinding.secondaryButton.text = getString(2132018769)
                // While an autoplay start is pending, the secondary button is not shown or enabled
                // here.
                if (!autoPlayPending) {
                    buttonBinding.let { buttonSection ->
                        show(buttonSection.secondaryButton)
                        enable(buttonSection.secondaryButton)
                    }
                    refresh()
                }
            } else {
                updateTrailerState()
                refresh()
            }
            if (!isSubscribed) {
                binding.trailerView.prepare("", detailsResponse?.data?.detail?.cookies)
            }
            // Preparing and scheduling happen only while the trailer view is hidden, so a repeated
            // call does not schedule a second autoplay start.
            if (binding.trailerView.visibility != View.VISIBLE) {
                if (!isSubscribed) {
                    prepareTrailer()
                    if (autoPlayEnabled) {
                        // The delay runs on the main thread, so playback starts on the thread that
                        // owns the views.
                        val autoPlayDisposable =
                            Completable.timer(
                                autoPlayDelaySeconds,
                                TimeUnit.SECONDS,
                                AndroidSchedulers.mainThread(),
                            ).subscribe {
                                startTrailerPlayback()
                            }
                        setPlayerHelper(autoPlayDisposable)
                    }
                }
            }
            if (isPipMode) {
                updateButtonLayout()
            }
            // A trailer is already available, so the provider request below is skipped.
            return
        }

        // Request the trailer for providers in the configured list
        val provider = detailsResponse?.data?.metaDetails?.provider ?: ""
        if (viewModel.getSharedPrefs().getTrailerApiProviders().contains(provider)) {
            viewModel.fetchProviderTrailer(
                assetSubType = detailsResponse?.data?.metaDetails?.let { metaDetails ->
                    if (metaDetails.assetSubType.isNullOrEmpty()) {
                        metaDetails.contentType
                    } else {
                        metaDetails.assetSubType
                    }
                } ?: "",
                providerContentId = detailsResponse?.data?.metaDetails?.let { metaDetails ->
                    if (metaDetails.contentType.equals("BRAND", true)) {
                        metaDetails.brandProviderContentId
                    } else {
                        metaDetails.providerContentId
                    }
                } ?: "",
                provider = provider,
            )
        }
        // This runs whether or not a request was sent, so the trailer state and button reflect the
        // missing trailer.
        updateTrailerState()
        refresh()
    }

    private fun onHelpPopupResult(result: Boolean?) {
        trackDetailsPageView("Help Popup")
        appleViewModel.trackPopupEvent(pageName = "PI-PAGE", response = "NO")
    }

    private fun trackAppleActivationVideo(action: String) {
        detailAnalytics.trackHelpClick(action, "Apple Activation Video")
    }

    /** Shows the poster in place of the trailer and reveals the page content. */
    private fun openContentPage(posterUrl: String, hideTrailer: Boolean) {
        gone(binding.trailerView)
        binding.posterImage.alpha = 1f
        if (posterUrl.isNotEmpty()) startEnterTransitionAfterLoadingImage(posterUrl, binding.posterImage, hideTrailer)
        scheduleScrollingReveal()
    }

    private fun shouldSkipResume(partnerSubscriptionType: String?) = isPlayable(partnerSubscriptionType)

    private fun isPartnerPlaybackBlocked(partnerSubscriptionType: String?) = !isPlayable(partnerSubscriptionType)

    private fun updateLoginState(isUpdated: Boolean) {
        if (isUpdated) refreshPlayButton()
    }

    private fun prepareShare() = pausePlayback()

    private fun hidePlayerControls() = gone(binding.trailerProgressBar)

    private fun updateWatchState() = buttonBinding.setProgress(0f)

    private val autoPlayDelaySeconds: Long = 3L
    private val rowListener = object : RailItemClickListener {
        override fun onTitleClick(tray: Tray?, position: Int, track: List<Any?>?) = Unit

        override fun onPageLoaded(
            railId: String,
            currentSize: Int,
            newSize: Int,
            callback: JustWatchCallback?,
        ) = Unit
    }

    private var isSwipeRefresh: Boolean = false
    private var isPageLoadedStatus: Boolean = false

    private var isPartnerContent = false

    // UI and navigation
    lateinit var contentBinding: ProgressCardBinding
    val buttonBinding: ProgressCardBinding get() = binding.actionLayout
    private var isVideoPlaying = false

    /**
     * Set when the tick journey is disabled and playback is forced. A later verified PIN then
     * tracks third-party playback with the PLAYBACK source instead of NUDGE.
     */
    private var forceResume = false

    /**
     * Once set, this flag is not cleared in this class, so only the first parental-control result
     * is acted on.
     */
    private var isResultHandled = false

    // Analytics
    lateinit var miscAnalytics: EventTracker
    private var isModifyClicked = false

    /**
     * Missing metadata becomes empty strings rather than nulls. With no partner packs loaded, plan
     * type and name both report FREEMIUM.
     */
    private fun sendContentAnalytics() {
        miscAnalytics.trackTrailerAutoplay(
            pageName = (activity as? LandingActivity)?.getScreenName() ?: "Content-Detail",
            railTitle = analyticsHelper.getAnalyticsModel()?.effectiveRailTitle ?: "",
            railPosition = contentItem.railPosition,
            contentType = detailsResponse?.data?.metaDetails?.contentType ?: "",
            railType = getRailTypeForAnalytics(),
            railCategory = contentItem.railCategory,
            contentGenre = detailsResponse?.data?.metaDetails?.genre?.joinToString(",")
                ?: "",
            contentLanguage = detailsResponse?.data?.metaDetails?.audio?.joinToString(",")
                ?: "",
            contentGenrePrimary = detailsResponse?.data?.metaDetails?.genre?.getOrNull(0),
            contentPartner = detailsResponse?.data?.metaDetails?.provider ?: contentItem.provider.toString(),
            contentAuth = if (isPartnerPlayback) "YES" else "NO",
            contentCategory = contentItem.categoryType ?: "",
            contentPosition = contentItem.contentPosition ?: "",
            contentRating = detailsResponse?.data?.metaDetails?.rating ?: "",
            contentParentTitle = detailsResponse?.data?.metaDetails?.parentTitle
                ?: playerModel?.parentTitle ?: "",
            contentTitle = detailsResponse?.data?.metaDetails?.vodTitle ?: "",
            contentFreeContent = if (!"PREMIUM".equals(
                    detailsResponse?.data?.metaDetails?.partnerSubscriptionType, true
                )
            ) "YES" else "NO",
            contentReleaseYear = metaDetails?.releaseYear ?: "",
            deviceType = sessionStore.getUserIdentifier() ?: "",
            actors = metaDetails?.actor?.joinToString(",") ?: "",
            source = contentItem.source.takeIf { it.isNotEmpty() } ?: "Deeplink",
            packPrice = PartnerPackLoader.getPelteRel()?.amountValue
                ?: "FREEMIUM",
            packName = PartnerPackLoader.getPelteRel()?.productName
                ?: "FREEMIUM",
            autoPlayed = "YES",
            liveContent = if (PartnerPackFilter.isLiveOrAvailable(
                    contentItem.contentType,
                    detailsResponse?.data?.metaDetails?.getIsLiveContent()
                )
            ) "YES" else "NO",
            contentConfigType = contentItem.contentTypeAnalytics,
            contentLanguagePrimary = detailsResponse?.data?.metaDetails?.audio?.getOrNull(0) ?: ""
        )
    }

    private fun onParentalControlResult(result: ParentalControlBottomSheetResult) {
        logDebug("ParentalBack", "isResultHandled: $isResultHandled")
        // Any result after the first is only logged; the guard keeps a repeated delivery from
        // starting playback twice.
        if (!isResultHandled) {
            isResultHandled = true
            when (result.resultStatus) {
                ACTION_PIN_VERIFIED -> {
                    logDebug("ParentalBack", "PIN_VERIFIED: $isResultHandled")
                    if (result.actionBeforeOpeningBottomSheet == ACTION_PIN_VERIFICATION) {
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
                        } else if (!sessionStore.isSubscriptionActive()) {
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
                            startPlayerActivity(
                                activity,
                                false,
                                PLAYBACK,
                                third = true,
                                tag = "HOME#CONTENT"
                            )
                        } else {
                            startPlayerActivity(
                                activity,
                                source = NUDGE,
                                third = true
                            )
                        }
                    }
                }

                ACTION_DISMISS -> {
                    if (result.actionBeforeOpeningBottomSheet == ACTION_PIN_VERIFICATION) {
                    }
                }

                ACTION_SUCCESS_DISMISS -> {
                    if (result.actionBeforeOpeningBottomSheet == ACTION_PIN_FORGOT) {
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
                    title = AppConfig.errorTitle(),
                    message = AppConfig.errorMessage()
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
            override fun onPrimaryAction() {
                if (!shouldStartWithoutPelteRel) {
                    startPlayback(true)
                }
            }

            override fun onSecondaryAction() {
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
                    override fun onPrimaryAction() {
                        navigateBack()
                    }

                    override fun onSecondaryAction() {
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
        val bingeSubscription = sessionStore.getBingeSubscription()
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
                    val subscribedPartnerIds = viewModel.getSharedPrefs().getSubscribedPartnerIds()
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
                            miscAnalytics.trackUpgradePopup()
                            showSubscriptionLoader =
                                true
                            // Only an explicit false skips the dialog. A missing config or flag
                            // still shows it.
                            if (sessionStore.getConfigResponse()?.data?.config?.enableTickTickJourney == false) {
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
                            miscAnalytics.trackUpgradePopup()
                            showSubscriptionLoader =
                                true
                            if (sessionStore.getConfigResponse()?.data?.config?.enableTickTickJourney == false) {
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

    private var isProgressVisible: Boolean = false

    private var isTrailerEnabled = false
    private var usePlayVerbiage = false
    private var toast: Toast? = null
    lateinit var eventTracker: EventTracker
    private val retryLimit: Int = 0

    private fun hideSecondaryButton(flag: Boolean = false) {
        // Guests keep the secondary button unless the flag forces it hidden.
        if (!viewModel.isUserLoggedIn() && !flag) return

        buttonBinding.secondaryButton.gone()
        hideBackButton()

    }

    private fun playContent() {
        // Either a playback URL or a provider content id is enough to continue. Both blank shows
        // the generic error.
        if (playerModel?.playbackUrl.isNullOrBlank() && playerModel?.providerContentId.isNullOrBlank()) {
            showError(
                ErrorModel(
                    -101010102,
                    AppConfig.getGenericErrorMessage()
                )
            )
            return
        }
        activity?.let {
            try {
                // Requested trailers cap the popup at a single showing. Otherwise the configured
                // popup limit applies.
                val playCount = if (viewModel.hasRequestedTrailers()) {
                     1
                } else {
                     viewModel.getHotstarPopupLimit()
                }
                val intentTool = HotstarIntentLauncher(context)
                with(intentTool) {
                    setContentId(playerModel?.providerContentId)
                    setLaunchType("VOD")
                    val params = HashMap<String, String>()

                    // TOKEN is sent only when one exists. DSN and DEVICE_TYPE are always set.
                    viewModel.getToken()?.let { params["TOKEN"] = it }
                    val uuid = viewModel.getDsn()
                    params["DSN"] = uuid
                    params["DEVICE_TYPE"] = "OPEN"
                    setMetadata(params)
                }
                val hotstarAppInstalled =
                    AppUtils.isAppInstalled("in.startv.hotstar", it.packageManager)
                AppLogger.i("HotstarAppIntalled", hotstarAppInstalled.toString())
                val data = viewModel.getHotstarPopUpAndroid()
                val configResponse = viewModel.getSharedPrefs().getConfigResponse()
                val popup = configResponse?.data?.config?.hotstarPopUp?.hotstarAndroid
                // downloadAppFrequency takes precedence over hotstarLaunchFrequency. With neither
                // configured the limit is 0.
                val downloadAppPromtLen = popup?.downloadAppFrequency
                    ?: popup?.hotstarLaunchFrequency ?: 0
                val playCounter = viewModel.getHotstarDownloadPopupCount()
                if (!hotstarAppInstalled) {
                    // Below the limit the counter is reset and the install popup is shown.
                    // Otherwise the store page opens directly.
                    if (playCounter < downloadAppPromtLen) {
                        viewModel.resetCounter()
                        showAppNotInstalledDialog(intentTool, data)
                    } else {
                        intentTool.openPlayStore()
                    }
                    // This leaves only the let block. Nothing follows it, so playback is not
                    // attempted when the app is missing.
                    return@let
                }

                // While plays are under the limit a confirmation dialog is shown first. Once it is
                // reached, the app opens without asking.
                if (viewModel.getPlayCount() < playCount) {
                    // Here "context" is the fragment itself, not an Android Context, so the
                    // lambdas below call fragment methods on it.
                    val context = this

                    // Extract values from data with defaults
                    val titleText = data?.appInstalledVerbiage
                        ?: context.getString(R.string.app_installed_verbiage)

                    val primaryButtonText = data?.appInstalledPrimaryCTA
                        ?: context.getString(R.string.okay_got_it)

                    val secondaryButtonText = data?.appInstalledSecondaryCTA
                        ?: context.getString(R.string.stay_here)

                    val title = viewModel.getTitle()
                    // The configured subtext gets the quoted title appended, e.g. "Watch on" and X
                    // give: Watch on "X".
                    val desc2 = data?.appInstalledSubtext?.let { "$it \"${title}\"" }
                        ?: context.getString(R.string.app_installed_desc, title)

                    // Create and configure dialog model
                    val dialogModel = DialogModel(
                        false,
                        title = titleText,
                        primaryButtonText = primaryButtonText,
                        secondaryButtonText = secondaryButtonText,
                        subText = desc2
                    ).apply { image = data?.hotstarPopupLogo }

                    // Extract callback handling
                    val primaryAction = { launchExternalApp(intentTool, data)
                                            trackOnThirdPartyPlayerPlay(context.playerModel)}
                    // "Stay here" only closes the dialog.
                    val secondaryAction = {  }

                    // Show dialog with action listener
                    context.showDialog(
                        dialogModel,
                        object : DialogActionListener {
                            override fun onPrimaryAction() {
                                primaryAction()
                                dismissDialog()
                            }

                            override fun onSecondaryAction() {
                                secondaryAction()
                                dismissDialog()
                            }

                            override fun onDismiss() {
                                dismissDialog()
                            }
                        }
                    )

                    viewModel.incrementPlayCount()

                    // Once the limit is reached, remember the start of today
                    if (viewModel.getPlayCount() == viewModel.getHotstarPopupLimit()) {

                        if (viewModel.getWatchTime() == 0L) {

                            val date = Calendar.getInstance()

                            date[Calendar.HOUR_OF_DAY] = 0
                            date[Calendar.MINUTE] = 0
                            date[Calendar.SECOND] = 0
                            date[Calendar.MILLISECOND] = 0

                            viewModel.setWatchTime(date.timeInMillis)
                            viewModel.setHotstarPopupLimitReached(true)
                        }

                    }

                } else {
                    trackOnThirdPartyPlayerPlay(playerModel)
                    if (hotstarAppInstalled) {
                        launchExternalApp(intentTool, data)
                    }

                }
            } catch (e: Exception) {
                ToastUtils.showToast(context, "Something went wrong!")
                AppLogger.d(logTag, e.message)
            }
        }

    }

    private fun getPlayButtonText(): String {
        if (usePlayVerbiage) {
            if (isPartnerProvider(AppConfig.appleTvProviderName())) {
                if (viewModel.isLoggedIn()) {
                    return appleViewModel.getVerbiage("apple-play-cta")
                        ?.others?.message.toString()
                }
                return appleViewModel.getVerbiage("apple-play-cta")
                    ?.others?.guestCTA.toString()
            }
            if (viewModel.isLoggedIn()) {
                return appleViewModel.getVerbiage("playButtonVerbiages")
                    ?.others?.playCTA.toString()
            }
            return appleViewModel.getVerbiage("playButtonVerbiages")
                ?.others?.guestCTA.toString()
        }
        return getString(2132018311)
    }

    private fun playInAppBrowserContent(url: String, show: Boolean = false) {
        val uri = Uri.parse(url)

        try {
            // Progress is saved before the browser is opened.
            saveWatchProgress()
            if (show) {
                // The empty value and "Play Popup" mark a launch that came through the play popup.
                trackOnThirdPartyPlayerPlay(playerModel, "", "Play Popup")

            } else {
                trackOnThirdPartyPlayerPlay(playerModel)
            }
            openCustomTab(uri)
        } catch (e: ActivityNotFoundException) {
            showError(
                ErrorModel(
                    message = getString(R.string.unable_to_play_content_in_single_tap),
                    code = -101010102
                )
            )
        }

    }

    private fun stopTrailer() {
        // Touch input is enabled again once the trailer stops.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        isFullscreen = false

        (activity as? LandingActivity)?.setRefreshPending(false)
        isProgressVisible = false
        binding.trailerProgressBar.gone()
        binding.trailerView.gone()
        binding.posterImage.alpha = 1.0f
        binding.metaLayout.show()
        // The player is released after the views are hidden, and the URL is cleared with it.
        binding.trailerView.releasePlayer()
        trailerUrl = null

    }

    private fun resetTrailerState() {
        // This acts only when trailers are enabled and a trailer is the current state.
        if (isTrailerEnabled && trailerState == TrailerState.STATE_TRAILER) {
            // Passing true hides the button for guests as well.
            hideSecondaryButton(true)
            refresh()
        }
    }

    private var isEntitled = false
    private var isDeepLinkContent = false
    private var autoPlay = false
    private val containerId = 0

    private fun sendSearchAnalytics() {
        // Only the two known search types are passed through. Any other value is also cleared in
        // the view model, so later events see an empty search type.
        var searchType = if (viewModel.searchType == "SEARCH-SUGGESTIONS") {
            "SEARCH-SUGGESTIONS"
        } else if (viewModel.searchType == "SEARCH-RESULTS") {
            "SEARCH-RESULTS"
        } else {
            viewModel.searchType = ""
            ""
        }
        // This is reset whether or not tracking runs below, so the search state is consumed even
        // when there is no content item.
        viewModel.isSearchActive = false
        // `contentItem` is `lateinit`, and reading it before assignment throws. Both tracking
        // blocks check `isInitialized` first, and without it neither event is sent.
        if (this::contentItem.isInitialized) {
            val isAppleContent = isPartnerProvider(AppConfig.currentPartnerName)
            val pendingClick: String? = if (isAppleContent) {
                // Any entitlement status other than these three leaves `pendingClick` null, the
                // same as for non-partner content.
                when (appleViewModel.getEntitlementStatus()) {
                    "ACTIVATED" -> "Default"
                    "ENTITLEMENT_INITIATED" -> "Apple Pending"
                    "ENTITLED" -> "Apple Not Claimed "
                    else -> null
                }
            }
            else{
                null
            }
            detailAnalytics.trackContentClick(
                detailsResponse?.data?.metaDetails?.vodTitle
                    ?: "", detailsResponse?.data?.metaDetails?.contentType
                    ?: "",
                detailsResponse?.data?.metaDetails?.genre, detailsResponse?.data?.metaDetails?.audio, contentItem.origin.uppercase(), analyticsHelper.currentModel()?.effectiveRailTitle?:"", getAnalyticsSource2(),
                detailsResponse?.data?.metaDetails?.provider
                    ?: "${contentItem.provider}", detailsResponse?.data?.metaDetails?.parentTitle
                    ?: "",
                detailsResponse?.data?.metaDetails?.partnerSubscriptionType?.equals(
                    "FREE",
                    ignoreCase = true
                )
                    ?: false,
                getCurrentSource(),
                contentItem.railPosition, getRailTypeForAnalytics(),
                contentItem.railCategory,
                detailsResponse?.data?.metaDetails?.audio?.getOrNull(
                    0
                ), detailsResponse?.data?.metaDetails?.genre?.getOrNull(
                    0
                ), if (isAutoPlayEnabled) "YES" else "NO",
                contentItem.contentType, contentItem.contentPosition,
                detailsResponse?.data?.metaDetails?.rating?: "",
                detailsResponse?.data?.metaDetails?.releaseYear ?: "",
                viewModel.searchKeyword?: "",
                detailsResponse?.data?.metaDetails?.actor,
                (PartnerPackLoader.pelteRel?.amountValue
                    ?: "FREEMIUM"),
                (PartnerPackLoader.pelteRel?.productName
                    ?: "FREEMIUM"),
                if (isEntitled && isSubscribed) "YES" else "NO",
                if (PartnerPackFilter.isLiveOrAvailable(
                        contentItem.contentType, detailsResponse?.data?.metaDetails?.getIsLiveContent()
                    )
                ) "YES" else "NO",
                contentItem.contentTypeAnalytics,
                contentItem.searchKeyword,
                contentItem.suggestorForMixpanel, appleViewModel.getEntitlementStatus(), searchType,
                appleViewModel.redemptionDate(), appleViewModel.claimedDate(),
                taUseCaseId = contentItem.taUseCase,
                piPageName = pendingClick,
                ctaType = pageVerbiageData?.piPageVerbiages?.header?.uppercase(Locale.ROOT) ?: "PLAY",
                contentId = contentId,
                channelName = if (analyticsHelper.currentModel()?.railSectionSource?.equals(
                        "BROWSE_BY_CHANNEL", ignoreCase = true) == true
                ) contentItem.railName else null,
                browsePageNameForId = contentItem.browsePageName,
                option =contentItem.option,
                piPlay = isTrailerFromCms() ?: false,
                moTargetInfo = contentItem.selectedChipName,
                targetPosition = contentItem.selectedChipIndex?: "",
            )
        }
        // The learn-action event is sent only when a search query was submitted for this item.
        if (this::contentItem.isInitialized && contentItem.isQuerySubmitted) {
            // The id prefers `vodId`, then the metadata `id`, and falls back to an empty string
            // when both are null.
            val id = detailsResponse?.data?.metaDetails?.vodId ?: detailsResponse?.data?.metaDetails?.id ?: ""
            val contentName = detailsResponse?.data?.metaDetails?.title
            val brandId = detailsResponse?.data?.metaDetails?.brandId
            val seriesId = detailsResponse?.data?.metaDetails?.seriesId
            val vodId = detailsResponse?.data?.metaDetails?.vodId
            val contentId = detailsResponse?.data?.metaDetails?.id
            logWarning(
                "LaHelper",
                "contentName : $contentName\nbrandId : $brandId \nseriesId : $seriesId \n vodId : $vodId \n id : $contentId \n contentType : $contentType"
            )
            viewModel.trackLearnActionWatch(
                detailsResponse?.data?.metaDetails?.partnerSubscriptionType,
                contentType,
                id,
                detailsResponse?.data?.metaDetails?.taShowType ?: "",
                detailsResponse?.data?.metaDetails?.provider ?: "",
                detailsResponse?.data?.detail?.contractName ?: "","SEARCH", contentItem.refId, contentItem.fromRelatedTA, detailsResponse?.data?.metaDetails?.seriesId,analyticsHelper.getAnalyticsModel(), contentItem,
                detailsResponse?.data?.metaDetails?.audio,
                detailsResponse?.data?.metaDetails?.rating,
                detailsResponse?.data?.metaDetails?.releaseYear,
                detailsResponse?.data?.metaDetails?.actor,
                isAutoPlayEnabled
            )

        }
    }

    /**
     * The token is stored in the view model as well as sent to the SDK.
     */
    private fun initDaltaLin(shortValidityToken: String) {
        viewModel.shortValidityToken = shortValidityToken
        // The fetch is marked in flight before the SDK starts. Its outcome arrives through the
        // listener below.
        viewModel.setFetchInFlight(true)
        val initializeModel = DaltaLinSDKInitializeModel()
        initializeModel.partnerLoginToken = viewModel.getSharedPrefs().partnerLoginToken
        initializeModel.shortValidityToken = shortValidityToken
        initializeModel.partnerDSN = viewModel.getSharedPrefs().dsn
        initializeModel.partnerName = "TorlaLin"
        initializeModel.partnerSource = "TSMOBILE"
        initializeModel.setSonyLIVSDKListener { status, errorModel ->
            onSdkStatusChanged(this, status, errorModel)
        }
        // Both tokens are masked in the log. Only the DSN and the fixed partner fields are
        // printed.
        logDebug(
            "SonyLIVSDKListener",
            "shortValidityToken : ***, partnerLoginToken : ***, partnerDSN : ${initializeModel.partnerDSN}, partnerName : ${initializeModel.partnerName}, partnerSource : ${initializeModel.partnerSource}"
        )
        // Without an attached context the SDK is never initialised. The in-flight flag set above
        // then stays set.
        context?.let { SonyLIVSDKManager.getInstance().initSDK(it, initializeModel) }
    }

    private fun playMxContent() {
        // A missing activity or player model means nothing is tracked or launched.
        val context = activity
        if (context != null) {
            playerModel?.let {
                // Playback state is prepared before tracking and before the external player is
                // started.
                preparePlayback()
                trackOnThirdPartyPlayerPlay(it)
                logDebug(
                    "MXplayer",
                    "getMXContentType(model.getContentType() ?: TYPE_TV_SHOWS): " + mapContentType2(
                        it.contentType ?: "TV_SHOWS"
                    ) + ",viewModel.getSharedPrefs().getAccessToken(): ***" + ",viewModel.getSharedPrefs().getDsn() :  " + viewModel.getSharedPrefs().dsn
                )
                // The `== true` treats a null flag as disabled. Only an enabled and subscribed
                // play passes the DSN and requires the real provider id. Otherwise a fixed content
                // id stands in when the provider id is null.
                if (viewModel.isMxPlayerEnabled() == true && contentSubscribed) {
                    MxSDK.startPlay().withContent(it.providerContentId ?: "", mapContentType2(
                        it.contentType ?: "TV_SHOWS"
                    )).withDSN(viewModel.getSharedPrefs().dsn)
                        .play(context)
                } else {
                    MxSDK.startPlay().withContent(it.providerContentId ?: "4694edb9f78497662881d646798d5425", mapContentType2(
                        it.contentType ?: "TV_SHOWS"
                    )
                    )
                        .play(context)
                }
                // This is set in both branches, after the external player has been asked to play.
                viewModel.setExternalPlayerLaunched(true)
            }
        }

    }

    private var shouldIncrementViewCount = false

    private var isFreemiumLock = false

    private var isListView = false
    private val logTag4: String = ""
    private var tvShowId: String = ""

    /**
     * Analytics must never break playback, so every failure here is caught and only logged. That
     * includes reading contentItem before it is initialised.
     */
    private fun trackPlayTrailer() {
        try {
            val analyticsManager = this.detailAnalytics
            val vodTitle = detailsResponse?.data?.metaDetails?.vodTitle ?: ""
            val contentType = detailsResponse?.data?.metaDetails?.contentType ?: ""
            val genre = detailsResponse?.data?.metaDetails?.genre
            val credits = if (viewModel.isUserSubscribed() == true) "YES" else "NO"
            val provider =
                detailsResponse?.data?.metaDetails?.provider ?: contentItem.provider.toString()
            val audio = detailsResponse?.data?.metaDetails?.audio
            val selectedTabTitle = (activity as? LandingActivity)?.getSelectedTabTitle()?.toString() ?: "Content-Detail"
            val effectiveRailTitle =
                analyticsHelper.contentAnalyticsModel()?.effectiveRailTitle.orEmpty()
            val railPosition = contentItem.railPosition
            val origin = contentItem.origin
            val railCategory = contentItem.railCategory
            // The first genre is used as the list name, or an empty string when there are no
            // genres.
            val listName = contentItem.genres.getOrNull(0) ?: ""
            val partnerName =
                detailsResponse?.data?.metaDetails?.provider ?: contentItem.provider.toString()
            // Reports whether the content was started by autoplay
            val genreTag = if (isAutoPlayEnabled) "YES" else "NO"
            val categoryType = contentItem.categoryType ?: ""
            val contentPosition = contentItem.contentPosition ?: ""
            val rating = detailsResponse?.data?.metaDetails?.rating ?: ""
            val tASeriesName =
                detailsResponse?.data?.metaDetails?.parentTitle
                    ?: playerModel.let { model -> if (model != null) model.parentTitle else "" }
            val premiumContent =
                if (!"PREMIUM".equals(
                        detailsResponse?.data?.metaDetails?.partnerSubscriptionType,
                        ignoreCase = true
                    )
                ) "YES" else "NO"
            val releaseYear = metaDetails?.releaseYear ?: ""
            val tokenId = viewModel.getSharedPrefs().getDeviceType() ?: ""
            val labels = metaDetails?.actor?.joinToString(",") ?: ""
            // An empty source means the screen was not reached from a rail, so it is reported as
            // "Deeplink".
            val source = contentItem.source.ifEmpty { "Deeplink" }
            val partnerPackLoader = PartnerPackLoader
            // With no partner pack loaded, both plan and product are reported as "FREEMIUM".
            val planName = partnerPackLoader.pelteRel?.amountValue ?: "FREEMIUM"
            val productName = partnerPackLoader.pelteRel?.productName ?: "FREEMIUM"
            val premiumPriority =
                if (autoPlayEnabled2 && isSubscribed) "YES" else "NO"
            val visible =
                if (PartnerPackFilter.isLiveOrAvailable(
                        contentItem.contentType,
                        detailsResponse?.data?.metaDetails?.getIsLiveContent()
                    )
                ) "YES" else "NO"
            val actionType = contentItem.contentConfigType
            analyticsManager.trackPlayTrailer(
                vodTitle, contentType, genre,
                credits, provider, audio, selectedTabTitle,
                effectiveRailTitle, railPosition,
                origin, railCategory, listName, partnerName, genreTag, categoryType,
                contentPosition, rating, tASeriesName, premiumContent, releaseYear,
                tokenId, labels, source, planName, productName,
                premiumPriority, visible, actionType
            )
        } catch (e: Exception) {
            logError("trackPlayTrailer", e.message.toString())
        }
    }

    private fun trackLearnAction() {
        // CMS trailers are not counted as watch actions; nothing below runs for them, and the
        // view-count flag is left unchanged.
        if (isTrailerFromCms() == true)
            return
        this.shouldIncrementViewCount = true
        val mId = detailsResponse?.data?.metaDetails?.id
        val vodId = detailsResponse?.data?.metaDetails?.vodId
        // The vod id is preferred over the plain content id
        val cAMGId = vodId ?: mId ?: ""
        val model = playerModel
        if (model != null) {
            val viewModel: DetailViewModel = getViewModel()
            getViewModel().fetchLastWatch(
                model.contentId!!,
                mapContentType(model.contentType!!),
                model.resumeTime.toInt() / 1000,
                model.totalDuration.toInt()
            )
            // Provider names are compared case-insensitively, so a model can match each
            // provider-specific report independently.
            if (AppConfig.partnerProvider().equals(
                    other = model.provider,
                    ignoreCase = true
                )
            ) {
                getViewModel().sendContentAnalytics(model,
                    "play",
                    "play",
                    1)
            }
            if (AppConfig.planetMarathiProvider().equals(
                    other = model.provider,
                    ignoreCase = true
                )
            ) {
                getViewModel().sendPlanetMarathiAnalytics(model, "play")
            }
        }
        logWarning(
            "LaHelper",
            "contentName : " + detailsResponse?.data?.metaDetails?.title + "\n" +
                    "brandId : " + detailsResponse?.data?.metaDetails?.brandId + " \n" +
                    "seriesId : " + detailsResponse?.data?.metaDetails?.seriesId + " \n" +
                    " vodId : " + detailsResponse?.data?.metaDetails?.vodId + " \n" +
                    " id : " + detailsResponse?.data?.metaDetails?.id + " \n" +
                    " contentType : " + contentType
        )
        val viewModel: DetailViewModel = getViewModel()
        val partnerSubscriptionType =
            detailsResponse?.data?.metaDetails?.partnerSubscriptionType
        val taShowType = detailsResponse?.data?.metaDetails?.taShowType ?: ""
        val provider = detailsResponse?.data?.metaDetails?.provider ?: ""
        val contractName = detailsResponse?.data?.detail?.contractName ?: ""
        val refId = contentItem.refId
        val fromRelatedTA = contentItem.fromRelatedTA
        val seriesId = detailsResponse?.data?.metaDetails?.seriesId
        viewModel.trackLearnActionWatch(
            partnerSubscriptionType,
            contentType,
            cAMGId,
            taShowType,
            provider,
            contractName,
            "CLICK",
            refId,
            fromRelatedTA,
            seriesId,
            analyticsHelper.getAnalyticsModel(),
            contentItem,
            detailsResponse?.data?.metaDetails?.audio,
            detailsResponse?.data?.metaDetails?.rating,
            detailsResponse?.data?.metaDetails?.releaseYear,
            detailsResponse?.data?.metaDetails?.actor,
            isAutoPlayEnabled
        )
    }

    private fun createShareIntent(): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        // Spaces become hyphens for the link slug, e.g. "Big Night" gives "Big-Night".
        val title = detailsResponse?.data?.metaDetails?.vodTitle?.replace(" ", "-")
        val name = this.contentType
        val type = StringUtils.replaceAll(name, "BRAND" to "SHOWS", "WEB_SHORTS" to "SPORTS_SHORTS", "_" to "-")
            .lowercase(Locale.ROOT)
        // For TV shows a non-empty tvShowId wins over the vod id; everything else uses the
        // screen's content id once it is set, else the one in the details.
        val id = if (name == "TV_SHOWS") {
            if (tvShowId.length > 0) tvShowId else detailsResponse?.data?.metaDetails?.vodId
        } else if (hasTrailerUrl()) {
            contentId
        } else {
            detailsResponse?.data?.metaDetails?.id
        }
        val string = getString(R.string.share_subject_text, "www.streamhub.example", type, title, id)
        intent.type = "text/plain"
        val mVodTitle = detailsResponse?.data?.metaDetails?.vodTitle ?: analyticsHelper.contentItem()?.title
        intent.putExtra("android.intent.extra.SUBJECT",
            "Watch " + (if (mVodTitle != null) "$mVodTitle on StreamHub! " else null))
        val mVodTitle2 = detailsResponse?.data?.metaDetails?.vodTitle ?: analyticsHelper.contentItem()?.title
        intent.putExtra("android.intent.extra.TEXT",
            "Watch " + (if (mVodTitle2 != null) "$mVodTitle2 on StreamHub! " else null) + string)
        return intent
    }

    private fun playDaltaLinContent() {
        // The ready flag is cleared before the context check, so it is reset even when the
        // fragment is already detached and nothing plays.
        viewModel.setPlayerReady(false)
        val context = this.context ?: return
        val model = this.playerModel
        // Trailers are played without watch tracking and without marking a fetch in flight.
        if (model != null && !model.isTrailer) {
            trackLearnAction()
            trackOnThirdPartyPlayerPlay(playerModel)
            getViewModel().isFetchInFlight = true
        }
        logDebug(
            Tag = "SonyLIVSDKListener",
            message = "inside playDaltaLinConent playerModel?.getContentId(): ${playerModel?.providerContentId}"
        )
        SonyLIVSDKManager.getInstance().playContent(playerModel?.providerContentId, context)
    }

    /**
     * Configured CTA text wins. The string resource is used when the config has no trailerCtas or
     * no text for that state. The when covers every state, so a new state must be added here.
     */
    private fun buildTitleFromItem(playbackState: PlaybackState2): String {
        val ctas = viewModel.getConfig()?.data?.config?.trailerCtas
        return when (playbackState) {
            PlaybackState2.PLAY_TRAILER -> ctas?.playTrailer
                ?: getString(R.string.play_trailer)

            PlaybackState2.PAUSE_TRAILER -> ctas?.pauseTrailer
                ?: getString(R.string.pause_trailer)

            PlaybackState2.RESUME_TRAILER -> {
                ctas?.resumeTrailer
                    ?: getString(R.string.resume_trailer)
            }

            PlaybackState2.REPLAY_TRAILER -> {
                ctas?.replayTrailer
                    ?: getString(R.string.replay_trailer)
            }
        }
    }

    private fun startTrailerPlayback2() {
        // State is reset before the autoplay close and analytics, and before the trailer is
        // chosen.
        viewModel.resetPlaybackState()
        if (autoPlayEnabled2) {
            closeDetails()
            sendContentAnalytics()
        }

        val provider = detailsResponse?.data?.metaDetails?.provider
        val trailer = detailsResponse?.data?.metaDetails?.partnerTrailerInfo ?: ""

        // Determine which trailer to play based on provider configuration
        when {
            // Providers match case-insensitively, and a null provider matches none of them. Any
            // non-null trailerUrl skips every provider branch and goes to the else branch.
            AppConfig.primaryProvider().equals(provider, true) && trailerUrl == null -> {
                playContent(trailer, contentType, true)
            }

            AppConfig.secondaryProvider().equals(provider, true) && trailerUrl == null -> {
                playDashContent(trailer, true, false)
            }

            AppConfig.quaternaryProvider()
                .equals(provider, true)
                    && trailerUrl == null -> {
                playPartnerTrailer(
                    detailsResponse?.data!!.metaDetails!!.partnerTrailerInfo ?: "",
                    true,
                    contentType
                )
            }

            AppConfig.tertiaryProvider()
                .equals(provider, true) && trailerUrl == null -> {
                playPartnerTrailer(
                    detailsResponse?.data!!.metaDetails!!.partnerTrailerInfo ?: "",
                    true,
                    contentType,
                    true
                )
            }

            else -> {
                // trailerUrl is written into the response first, so later reads of
                // dashWidewineTrailerUrl see the same value that is played, including null.
                detailsResponse?.data?.detail?.dashWidewineTrailerUrl = trailerUrl
                playTrailer(detailsResponse?.data?.detail?.dashWidewineTrailerUrl, null)
            }
        }
    }

    private fun playDashContent(url: String, isTrailer: Boolean, fromDeeplink: Boolean) {
        if (isTrailer) playTrailer(url, null) else playerModel?.let { it.playbackUrl = url; startPlayback(it) }
    }

    private fun playPartnerTrailer(providerContentId: String, isPremiumContent: Boolean, contentType: String, fromDeeplink: Boolean = false) =
        playPartnerContent(providerContentId, isPremiumContent, contentType, fromDeeplink, null, "")

    private fun showPelteRelDialog(packs: PelteRel) {
        val messages = resolvePackMessages(packs)
        showDialog(DialogModel(false, R.drawable.ic_info, messages.first, getString(R.string.ok_got_it), "", messages.second), object : DialogActionListener {
            override fun onPrimaryAction() { dismissDialog() }
            override fun onSecondaryAction() { dismissDialog() }
            override fun onDismiss() { dismissDialog() }
        })
    }

    private fun isPlayable(type: String?) = PartnerPackFilter.isNotPremium(type) || DateUtils.isPartnerSubscribed(detailsResponse?.data?.detail?.contractName,
        viewModel.getSharedPrefs().getPartnerIdsList(), detailsResponse?.data?.metaDetails?.partnerId ?: "", PartnerPackLoader.getPelteRel()?.subscriptionStatus)

    private fun populateSeasons(response: DetailsResponse) {
        val meta = response.data?.metaDetails ?: return
        val seriesId = meta.seriesId
        if (seriesId.isNullOrEmpty()) return
        lastToken = seriesId
        fun fetchSeason(season: String?) = viewModel.fetchSeriesList(
            com.torlalin.binge.data.networking.models.requests.SeriesRequest(seriesId, season, 0, viewModel.getPageSize()), true)
        // The episodes rail and a tab a season are built once; a touch on an episode opens its details, which play it.
        if (binding.railsList.adapter !is SeriesRailAdapter) {
            val episodeClick = object : app.home.HomeRailClickListener {
                override fun onItemClick(
                    contentItem: ContentItem, position: Int, railPosition: Int, contentType: String,
                    sharedElements: List<Pair<View, String>>?, railTitle: String, railName: String?,
                    gameInfo: com.torlalin.binge.data.database.model.GamesMixpanelInfoModel?,
                    railItemInfo: com.torlalin.binge.ui.features.home.model.RailItemsModel?, containerName: ContentAnalyticsModel,
                    fromPlayIcon: Boolean
                ) {
                    findNavController().navigateSafely(app.navigation.args.AppNavDirections.detailAction(contentItem, false, null, containerName, true, false))
                }
            }
            binding.railsList.adapter = SeriesRailAdapter(episodeClick, mutableListOf(), 0, app.livechannel.PlaybackState.UNKNOWN,
                meta.contentType ?: "", seriesId, null, null, episodeClick, isSubscribed) {}
            for (season in 1..meta.seasons) binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.season_tab, season)).setTag(season.toString()))
            binding.tabs.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) { fetchSeason(tab.tag as String) }
                override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) {}
                override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) {}
            })
        }
        fetchSeason(meta.season ?: binding.tabs.getTabAt(binding.tabs.selectedTabPosition)?.tag as String?)
    }

    private fun onPlaybackStatusChecked(isSubscribed: Boolean, isActive: Boolean) =
        if (isSubscribed && isActive) startContentPlayback("PLAYBACK") else navigateToPayment("PLAYBACK")

    private fun isPlaybackAllowed() = viewModel.canPlayContent()

    private fun preparePlayback() {
        // Built before the favourites URL is copied in below. Only the partner-provider branch
        // rebuilds it afterwards.
        playerModel = detailsResponse?.let { viewModel.createPlayerModel(it) }

        // Update playback URL from favorites if available
        detailsResponse?.data?.detail?.dashWidewinePlayUrl =
            viewModel.favouriteData?.dashWidewinePlayUrl
                ?: detailsResponse?.data?.detail?.dashWidewinePlayUrl

        // Check if partner content should be used
        if (isTrailerFromCms() == true && detailsResponse?.data?.metaDetails?.partnerWebUrl?.isNotEmpty() == true) {
            // Reached only when isTrailerFromCMS is exactly true (null counts as false) and
            // partnerWebUrl is non-empty.
            playerModel?.playbackUrl = detailsResponse?.data?.metaDetails?.partnerWebUrl

            if (AppConfig.partnerProviderName().equals(
                    detailsResponse?.data?.metaDetails?.provider,
                    true
                )
            ) {
                // Copying partnerWebUrl into the detail and rebuilding the model replaces the
                // model that got playbackUrl set above.
                detailsResponse?.data?.detail?.dashWidewinePlayUrl = detailsResponse?.data?.metaDetails?.partnerWebUrl
                playerModel = detailsResponse?.let { viewModel.createPlayerModel(it) }
                playZee5Content("")
            } else {
                playInAppBrowserContent(playerModel?.playbackUrl.orEmpty())
            }

            // The UI is refreshed after whichever playback path runs, in both branches.
            refresh()
        } else {
            playerModel?.let { startPlayback(it) }
            refresh()
        }
    }

    private fun trackEvent(eventName: String, category: String?, label: String?) {
        // Null label or category is sent as "NA".
        analytics2.AnalyticsTracker.getInstance().sendEvent(eventName, category ?: "NA", label ?: "NA", eventName, null)
    }

    /**
     * SUCCESS fills only the tag and apiUrl, and FAILURE fills only the reason, errorCode,
     * requestParams and apiUrl. Fields a branch does not set stay "" or null. A null model is
     * reported with the title "Not Available". freeContentAvailable is true only when
     * partnerSubscriptionType is non-null and lacks "PREMIUM". A null type gives false.
     */
    private fun trackZee5TagResponse(model: PlayerModel?, response: Zee5TagApiCallbackResponse) {

        var tagHeaderSuccess: String = ""
        var isError: Boolean = false
        var responseCode: String? = null
        var responseMessage: String? = null
        var type: String? = null
        var state: String? = null

        when (response) {
            is Zee5TagApiCallbackResponse.SUCCESS -> {
                // The string template turns a null tag into the text "null" rather than "".
                tagHeaderSuccess = "${response.tag}"
                type = response.apiUrl
                isError = false
            }

            is Zee5TagApiCallbackResponse.FAILURE -> {
                responseCode = response.reason
                responseMessage = response.errorCode
                state = "${response.requestParams}"
                type = response.apiUrl
                isError = true
            }
        }

        // Use the common helper with extra tag params
        analyticsTracker.trackPlayContent(
            title = model?.title ?: "Not Available",
            contentGenres = model?.genre,
            type = model?.contentType ?: "",
            startTime = "",
            stopTime = "",
            durationMinute = "",
            durationSecond = "",
            initialBufferSeconds = "",
            initialBufferMinutes = "",
            noOfPauses = "",
            noOfResumes = "",
            partnerName = model?.provider ?: "",
            rail = analyticsHelper.currentModel()?.effectiveRailTitle ?: "",
            origin = contentItem.origin.uppercase(Locale.getDefault()),
            source = contentItem.source.takeIf { it.isNotEmpty() } ?: "Deeplink",
            contentLanguages = model?.audioLanguages,
            packDetails = PartnerPackLoader.getPelteRel(),
            railPosition = contentItem.railPosition,
            contractName = model?.contractName ?: "",
            parentTitle = detailsResponse?.data?.metaDetails?.parentTitle
                ?: if (model != null) model.parentTitle else contentItem.title,
            isFreeContent = contentItem.partnerSubscriptionType?.contains(
                "PREMIUM",
                ignoreCase = true
            ) == false,
            pageName = (activity as? LandingActivity)?.getSelectedTabTitle()?.toString() ?: "Content-Detail",
            railType = getRailTypeForAnalytics(),
            railCategory = contentItem.railCategory,
            contentLanguagePrimary = model?.audioLanguages?.getOrNull(0),
            contentGenrePrimary = model?.genre?.getOrNull(0),
            contentAuth = if (isAutoPlayEnabled) "YES" else "NO",
            contentCategory = contentItem.contentType,
            contentPosition = contentItem.contentPosition,
            contentRating = detailsResponse?.data?.metaDetails?.rating ?: "",
            releaseYear = detailsResponse?.data?.metaDetails?.releaseYear ?: "",
            deviceType = getPreferences().getReferralSource() ?: "",
            contentActors = detailsResponse?.data?.metaDetails?.actor,
            autoPlayed = if (getPreferences().isLoggedIn() && isSubscribed) "YES" else "NO",
            liveContent = if (PartnerPackFilter.isLiveOrAvailable(contentItem.contentType, detailsResponse?.data?.metaDetails?.getIsLiveContent())) "YES" else "NO",
            seekBarProgress = "",
            videoQuality = "",
            contentConfigType = contentItem.contentTypeAnalytics,
            tagAvailable = tagHeaderSuccess,
            searchSource = "${buildZee5Uri(tagHeaderSuccess)}",
            playType = type,
            piSkip = isError,
            taUseCaseId = responseCode ?: "",
            viaPopup = responseMessage,
            bingePrimeStatus = state ?: "",
            existingPrime = "",
            contentId = contentId,
            channelName = null,
            searchKeyword = contentItem.searchKeyword
        )
    }

    private fun refresh() {
        updateButtonLayout()
    }

    private fun isTrailerFromCms(): Boolean? {
        return detailsResponse?.data?.metaDetails?.getIsTrailerFromCMS()
    }

    private fun sanitizeUrl(url: String): String {
        val uri = URI(url)
        val scheme = uri.scheme
        val host = uri.authority
        val path = uri.path
        val fragment = uri.fragment

        // Rebuild the URL without its query string
        return URI(scheme, host, path, null, fragment).toString()
    }

    private fun handleOrientationChange(resource: Resource<OrientationListener.Orientation>?) {

        when (resource?.data) {
            OrientationListener.Orientation.PORTRAIT,
            OrientationListener.Orientation.REVERSED_PORTRAIT,
            -> {
                exitFullscreen()
            }

            OrientationListener.Orientation.LANDSCAPE,
            OrientationListener.Orientation.REVERSED_LANDSCAPE,
            -> {
                if (isFullscreen) {
                    enterFullscreen()
                } else {
                    // In PiP a landscape event only frees the orientation to the user's choice and
                    // never enters fullscreen. A null resource or any other event does nothing.
                    if (isPipMode == true) {
                        activity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_USER
                        return
                    }
                    // Requested orientation is landscape (90° or 270°)
                    enterFullscreen()
                }
            }

            else -> {

            }
        }
    }

    /**
     * A null data is ignored, while a null adaptiveUrls throws. The first entry labelled "main"
     * (any case) wins. If none matches, adaptivePlaybackUrl keeps its earlier value.
     */
    private fun handleShemarooUrl(resource: Resource<ShemarooSafeUrlResponse>) {
        resource.data?.let { response ->
            for (item in response.adaptiveUrls!!) {
                if ("main".equals(item.label, true)) {
                    adaptivePlaybackUrl = item.playback_url
                    break
                }
            }

            // Only the exact "MOVIES" type updates the detail URL, with null stored as "".
            if (contentType == "MOVIES") {
                detailsResponse?.data?.detail?.dashWidewinePlayUrl =
                    adaptivePlaybackUrl ?: ""
            }

            // Update with the safe URL
            playerModel?.playbackUrl = adaptivePlaybackUrl
            // Playback starts even when no URL was found, as long as a model exists.
            playerModel?.let { startPlayback(it) }
        }
    }

    /**
     * Undoes FLAG_NOT_TOUCHABLE. Until this runs, the window ignores all touches.
     */
    private fun clearNotTouchableFlag() {
        // Let the screen take touches again
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun onActionComplete(resource: Resource<Unit>) {
        resource.data
    }

    private lateinit var playbackState: PlaybackState2
    private var isAutoPlayEnabled3: Boolean = false

    /**
     * The first adaptive URL labelled "main", in any case, replaces the trailer URL. adaptiveUrls,
     * each label checked and the chosen playback_url must be non-null.
     */
    private fun onShemarooUrlsLoaded(fragment: DetailsFragment, it: Resource<*>) {
        val urls = it.data as ShemarooSafeUrlResponse?
        if (urls != null) {
            for (item in urls.adaptiveUrls!!) {
                if ("main".equals(item.label!!, ignoreCase = true)) {
                    fragment.detailsResponse?.data?.detail?.dashWidewineTrailerUrl =
                        item.playback_url!!
                    fragment.trailerUrl = item.playback_url
                    break
                }
            }
            // This plays even when no "main" label matched, using whatever dashWidewineTrailerUrl
            // the details already held.
            fragment.playTrailer(
                fragment.detailsResponse?.data!!.detail!!.dashWidewineTrailerUrl,
                null
            )
        }
    }

    private fun playZee5Content(tag: String) {
        // The trailer is stopped before handing off, so it does not keep playing behind the
        // partner page.
        stopTrailer()
        val uri = buildZee5Uri(tag)
        try {
            logDebug(getLogTag(), "Zee5 : Tag : $tag Final URL : $uri")
            openCustomTab(uri!!)
            // Tracking runs only after the custom tab opened without an ActivityNotFoundException.
            trackOnThirdPartyPlayerPlay(playerModel, tag)
        } catch (_: ActivityNotFoundException) {
            showError(
                ErrorModel(
                    message = getString(R.string.zee5_cust_error_msg),
                    code = -101010102
                )
            )
        }
    }

    private fun onDetailsLoaded(fragment: DetailsFragment, it: Resource<*>) {
        val detailsResponse = it.data as DetailsResponse? ?: return
        // Responses arriving while isLoading is set are dropped without touching the stored
        // details.
        if (fragment.isLoading) {
            return
        }
        fragment.detailsResponse = detailsResponse
        // WEB_SHORTS content always turns autoplay on. Other types leave the flag as it was.
        if (fragment.contentType == "WEB_SHORTS") {
            fragment.isAutoPlayEnabled3 = true
        }
        fragment.detailsResponse?.data?.metaDetails?.apply {
            contentTypeLocal = fragment.contentType
            fragment.bindMetaDetails(this)
            fragment.bindDetails(this)
            fragment.setControlsVisible(true)
        }
    }

    /**
     * Works out the trailer play state from the player state, pause flag and position,
     * then updates the CTA text.
     */
    private fun updateTrailerCta(from: String) {
        if (viewModel.isTrailerBlocked()) {
            return
        }
        val isPaused = binding.trailerView.isTrailerPaused()
        val duration = binding.trailerView.mPlayer?.duration ?: 0L
        val vodId = detailsResponse?.data?.metaDetails?.vodId
        val playerState = binding.trailerView.playerState
        val currentPosition = binding.trailerView.mPlayer?.currentPosition ?: 0L
        logWarning(
            "TrailerCTA",
            "from>> $from: vodId= $vodId playerState= $playerState isTrailerPaused= $isPaused currentPosition= $currentPosition totalDuration= $duration"
        )
        // Example: BUFFERING at position 0 gives PLAY, paused at 12000 ms gives RESUME, and
        // unpaused at 12000 ms gives PAUSE. With no player, both position and duration fall back
        // to 0L.
        playbackState = when (playerState) {
            PlayerStateType.LOADING, PlayerStateType.BUFFERING -> {
                if (isPaused && currentPosition > 0L) {
                    PlaybackState2.RESUME_TRAILER
                } else if (currentPosition == 0L) {
                    PlaybackState2.PLAY_TRAILER
                } else {
                    PlaybackState2.PAUSE_TRAILER
                }
            }

            PlayerStateType.READY -> {
                if (isPaused) {
                    // A paused trailer whose position has reached the duration is treated as
                    // finished, so it offers REPLAY instead of RESUME.
                    if (currentPosition >= duration) PlaybackState2.REPLAY_TRAILER else PlaybackState2.RESUME_TRAILER
                } else if (this@DetailsFragment.isPaused) {
                    PlaybackState2.RESUME_TRAILER
                } else if (duration == 0L) {
                    PlaybackState2.PLAY_TRAILER
                } else {
                    PlaybackState2.PAUSE_TRAILER
                }
            }

            PlayerStateType.ENDED -> PlaybackState2.REPLAY_TRAILER
            PlayerStateType.IDLE, PlayerStateType.UNKNOWN -> PlaybackState2.PLAY_TRAILER
            else -> PlaybackState2.PLAY_TRAILER
        }
        buttonBinding.primaryButton.text = buildTitleFromItem(playbackState)
        logWarning("TrailerCTA", "updateTrailerStateAndCTA: after trailerPlayState= $playbackState")
    }

    private fun logDaltaLinStatus() {
        logDebug("SonyLIVSDKListener", "SonyLIVSDKManager.getInstance().status:" + SonyLIVSDKManager.getInstance().status)
        // Each call asks for a Sony token with the flag set to true.
        viewModel.fetchSonyToken(true)
    }

    private fun buildZee5Uri(tag: String): Uri? {
        // With no playback URL, the result holds only the query string. The tag is appended as
        // given, so an empty tag ends the URI with "tag=".
        val baseUrl = playerModel?.playbackUrl ?: ""
        return Uri.parse(
            "${sanitizeUrl(baseUrl)}?utm_source=streamhub&utm_medium=amazonstick&utm_campaign=zee5campaign&partner=streamhub&tag=$tag"
        )
    }

    private fun fetchZee5Tag(str: String?) {
        // A tag is requested only for subscribed users or PREMIUM content. Everyone else opens
        // Zee5 with an empty tag.
        if (contentSubscribed || "PREMIUM".equals(str, ignoreCase = true)) {
            val fragment = this@DetailsFragment
            viewModel.fetchZee5Tag(
                playerModel?.playbackUrl
            ) { onZee5TagResponse(fragment, it) }
        } else {
            playZee5Content("")
        }
    }

    private fun onZee5TagResponse(
        fragment: DetailsFragment,
        zee5TagResponse: Zee5TagApiCallbackResponse
    ) {
        fragment.trackZee5TagResponse(
            fragment.playerModel,
            zee5TagResponse
        )
    }

    private fun onContentDetailsLoaded(fragment: DetailsFragment, it: Resource<*>) {
        val detailsResponse = it.data as DetailsResponse? ?: return
        if (fragment.isLoading) {
            return
        }
        val provider = detailsResponse.data?.metaDetails?.provider
        if (provider != null) {
            // A logged-out user on partner playback for the partner's own content is sent to the
            // mobile-number flow. This returns before detailsResponse is stored, so nothing below
            // runs.
            if (fragment.isPartnerPlayback &&
                provider.contains(AppConfig.partnerName, ignoreCase = true) &&
                !fragment.viewModel.isUserLoggedIn()
            ) {
                fragment.viewModel.fetchPreviouslyUsedMobileNumbers(
                    BannerPlacement.PLAY_PI.value,
                    "PLAYBACK"
                )
                return
            }
            // This is launched without waiting, so binding and token requests below may run before
            // the blocking state for this provider is synced.
            fragment.lifecycleScope.launch {
                fragment.viewModel.syncPartnerBlockingStateByProvider(provider)
            }
        }
        fragment.detailsResponse = detailsResponse
        detailsResponse.data?.metaDetails?.contentTypeLocal = fragment.contentType
        if (fragment.contentType == "WEB_SHORTS") {
            fragment.isAutoPlayEnabled3 = true
        }

        // Get the subscriptionType from the details
        val subscriptionType =
            fragment.detailsResponse?.data?.metaDetails?.partnerSubscriptionType.toString()
        logDebug("ContentDetails", "partnerSubscriptionType: $subscriptionType")

        // Bind the meta details to the view
        detailsResponse.data?.metaDetails?.let { metaDetails ->
            fragment.bindMetaDetails(metaDetails)
        }

        val mxvpFreeContent = detailsResponse.data?.metaDetails?.provider
        fragment.showMxUpsellBanner(mxvpFreeContent.orEmpty())

        // Update the APV Upsell
        fragment.updateApvUpsell(detailsResponse.data?.metaDetails?.provider.toString())

        // Update content visibility
        fragment.updateSecondaryButton()

        // Update player controls
        fragment.updatePlaybackState()
        // A control token is fetched only after entitlement was requested. For the primary
        // provider, favouriteData's vodId and contentType win over the ones in the details.
        if (fragment.isEntitlementRequested) {
            if (AppConfig.primaryProvider.equals(
                    fragment.detailsResponse?.data?.metaDetails?.provider,
                    ignoreCase = true
                )
            ) {
                val epIds = fragment.playerModel?.epids ?: emptyList()
                if ((fragment.viewModel.favouriteData?.vodId ?: null) != null) {
                    fragment.viewModel.favouriteData?.vodId?.let { vodId ->
                        fragment.viewModel.fetchEntitlements(
                            epIds,
                            vodId,
                            fragment.viewModel.favouriteData?.contentType ?: fragment.contentType, true
                        )
                    }
                } else {
                    fragment.detailsResponse?.data?.metaDetails?.vodId?.let { vodId ->
                        fragment.viewModel.fetchEntitlements(
                            epIds,
                            vodId,
                            fragment.detailsResponse?.data?.metaDetails?.contentType
                                ?: fragment.contentType, true
                        )
                    }
                }
            } else if (fragment.drmMode.equals(TokenType.JWT_TOKEN.value, ignoreCase = true)) {
                fragment.detailsResponse?.data?.detail?.offerIds?.epids?.let { epids ->
                    detailsResponse.data?.metaDetails?.vodId?.let { vodId ->
                        fragment.viewModel.fetchJwtPlayback(
                            epids,
                            vodId,
                            fragment.detailsResponse?.data?.metaDetails?.contentType
                                ?: fragment.contentType,
                            true,
                            fragment.detailsResponse?.data?.metaDetails?.provider ?: ""
                        )
                    }
                }
            }

        }
    }


    private fun openExternalApp(
        deepLink: String?,
        redirectPartner: String?,
        packageName: String?
    ) {
        // Both deep link and package are required. Without them the configured error is shown and
        // nothing is launched.
        if (deepLink == null || packageName == null) {
            val errorTitle = AppConfig.errorTitle
            val errorMessage = AppConfig.errorMessage

            showError(
                ErrorModel(
                    message = errorMessage,
                    title = errorTitle
                )
            )
            return
        }
        // With no attached context, nothing happens and no error is shown.
        if (context != null) {
            try {
                stopTrailer()
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(deepLink.trim())
                ).setPackage(packageName)
                // The play event is tracked before startActivity, so it is recorded even when the
                // launch fails into the catch.
                trackOnThirdPartyPlayerPlay(playerModel)
                startActivity(intent)
            } catch (e: Exception) {
                logDebug(logTag, e.message)
                showPartnerRedirectDialog(this,
                    jioPopUpVerbiage = viewModel.jioCinemaVerbiage,
                    partnerName = redirectPartner.orEmpty(),
                    packageName = packageName
                )
            }
        }
    }

    // Update the APV Upsell
    private fun updateApvUpsell(provider: String) {
        // Content from any other provider always gets the black card and no nudge.
        if (!provider.equals(AppConfig.primeProvider(), ignoreCase = true)) {
            buttonBinding.cardView.setBackgroundTintList(
                ColorStateList.valueOf(resources.getColor(R.color.black, null))
            )
            gone(buttonBinding.iconImage)
            return
        }
        // The claim nudge stays hidden once the Prime pack has a status other than ENTITLED.
        if (viewModel.pelteRel?.subscriptionStatus == null || viewModel.pelteRel?.isInactive == true || viewModel.pelteRel?.apvDetails?.claimNudgeShow != true || (viewModel.pelteRel?.apvDetails?.primePackStatus != null && viewModel.pelteRel?.apvDetails?.primePackStatus != "ENTITLED")) {
            buttonBinding.cardView.setBackgroundTintList(
                ColorStateList.valueOf(resources.getColor(R.color.black, null))
            )
            gone(buttonBinding.iconImage)
        } else {
            var amazonClaimNudgeUrl : String? = null
            // When connected, the tab variant of the nudge URL is used. With no context the URL
            // stays null and the nudge is hidden.
            context?.let {
               amazonClaimNudgeUrl = if (AppUtils.isConnected(it)) {
                    viewModel.getConfig()?.data?.config?.amazonClaimNudge?.amazonClaimNudgeUrlTab
                } else {
                    viewModel.getConfig()?.data?.config?.amazonClaimNudge?.amazonClaimNudgeUrl

                }
            }
            if (amazonClaimNudgeUrl != null) {
                buttonBinding.cardView.setBackgroundTintList(
                    ColorStateList.valueOf(resources.getColor(R.color.dark_brown, null))
                )
               show(buttonBinding.iconImage)
                GlideImageHelper.loadTransparentImageWithCrossFade(
                    buttonBinding.iconImage,
                    AppUtils.getImageUrl(viewModel.imageBaseUrl, amazonClaimNudgeUrl)
                )
            } else {
                gone(buttonBinding.iconImage)
            }

            // The click listener is attached in this branch whether or not the image was shown.
            buttonBinding.iconImage.setOnClickListener {
                onApvNudgeClick(it)

            }
        }
    }

    /**
     * This must be set before any click handler or deeplink launch reads it, or access throws.
     */
    protected lateinit var contentItem: ContentItem
    private val logTag = DetailsFragment::class.java.simpleName

    private fun launchPartnerDeeplink(
        url: String?,
        source: String?,
        title: String?,
        verbiage: GenericPartnerPopupVerbiage?
    ) {
        // Without a URL or title nothing is launched. A generic error is shown instead.
        if (url == null || title == null) {
            val genericErrorCode = AppConfig.defaultErrorCode()
            val genericErrorMessage = AppConfig.defaultErrorMessage()
            showError(
                ErrorModel(
                    message = genericErrorMessage,
                    code = genericErrorCode
                )
            )
            return
        }
        // startActivity and getString need an attached host, so a detached fragment returns
        // silently.
        activity ?: return

        try {
            // The partner popup is shown only until the configured number of views is reached
            val position = if (sessionStore.isInPip) 1 else sessionStore.fallbackLimit
            val intent = Intent(Intent.ACTION_VIEW)
            // Trimmed before parsing, so surrounding whitespace in the deeplink does not end up in
            // the URI.
            val trimmedUrl = url.trim()
            intent.data = Uri.parse(trimmedUrl)
            // The popup is shown only while the stored count is below the limit. With isInPip the
            // limit is 1, so it shows only when the count is 0; otherwise the deeplink opens
            // straight away.
            if (sessionStore.playbackPosition < position) {
                val partialIcon = util.ProviderConfigStore.getAvailableProviders()[contentItem.provider?.lowercase()]?.logoProviderBBA
                val configResponse = viewModel.getSharedPrefs().getConfigResponse()
                val partnerName = configResponse?.data?.config?.providerDisplayNames?.firstOrNull {
                    it.provider.equals(detailsResponse?.data?.metaDetails?.provider, ignoreCase = true)
                }?.providerDisplayName
                val sourceText = sessionStore.sourceText
                var partnerDescription = verbiage?.redirectionVerbiage?.subTitle
                // Source text is appended only to a non-empty subtitle. An empty subtitle stays
                // empty, and only a null one falls back to the bundled body text.
                if (!partnerDescription.isNullOrEmpty()) {
                    partnerDescription = partnerDescription + " " + sourceText
                }
                // The [partner] placeholder becomes the configured display name, or is removed
                // when no provider matches.
                var partnerTitle = verbiage?.redirectionVerbiage?.title?.replace("[partner]", partnerName ?: "") ?: getString(R.string.details_apple_tv_title)
                var partnerButton = verbiage?.redirectionVerbiage?.primaryCTA ?: getString(R.string.details_apple_tv_button)
                var cancelButton = getString(R.string.general_cancel)
                if (partnerDescription == null) {
                    partnerDescription = getString(R.string.details_apple_tv_body, sourceText)
                }
                showDialog(
                    DialogModel(
                        title = partnerTitle,
                        text = partnerDescription,
                        primaryButtonText = partnerButton,
                        secondaryButtonText = cancelButton,
                        image = partialIcon
                    ),
                    object : DialogActionListener {
                        override fun onPrimaryAction() {
                            onPlaybackStarted()
                            startActivity(intent)
                            trackOnThirdPartyPlayerPlay(playerModel)
                            hideDialog()
                        }

                        override fun onSecondaryAction() {
                            hideDialog()
                        }

                        override fun onDismiss() {
                            hideDialog()
                        }
                    }
                )
                // The count rises when the popup is shown, not when it is confirmed, so cancelling
                // or dismissing still uses up one showing.
                sessionStore.incrementPopupCount()
                // This runs once, right after the showing that makes the count equal
                // fallbackLimit, and only if lastPlayed is 0. For example, with a limit of 3, the
                // third popup records the start time.
                if (sessionStore.playbackPosition == sessionStore.fallbackLimit && sessionStore.lastPlayed == 0L) {
                    // Truncated to local midnight, so the stored start time is the start of today
                    // rather than the moment of the click.
                    val calendar = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    sessionStore.setStartTime(calendar.timeInMillis)
                    sessionStore.setResumed(true)
                }
            } else {
                onPlaybackStarted()
                startActivity(intent)
                trackOnThirdPartyPlayerPlay(playerModel)
            }
        } catch (e: Exception) {
            ToastUtils.showCustomToast(context, "Something went wrong!")
            logDebug(logTag, e.message)
        }
    }

    private fun onApvNudgeClick(view: View) {
        // Both deeplink fields get the same Prime deeplink, or an empty string when the details
        // have none.
        contentItem.setPartnerDeepLinkUrl(detailsResponse?.data?.metaDetails?.primeAndroidDeeplink ?: "")
        contentItem.setPrimeAndroidDeeplink(detailsResponse?.data?.metaDetails?.primeAndroidDeeplink ?: "")
        openPrimeJourney(
            "APV-NUDGE",
            contentItem
        )
    }

    private fun bindDetails(details: MetaDetails?) {
        binding.ratingText.text = details?.vodDescription
        binding.setMetaDetails(details)

        binding.durationText.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // Every missing value falls back to a fixed default: "Content-Detail" outside
                // LandingActivity, "Deeplink" for an empty source, and "FREEMIUM" when no pack is
                // loaded.
                eventTracker.trackSynopsisMoreClick(
                    (activity as? LandingActivity)?.getSelectedTabTitle()?.toString() ?: "Content-Detail",
                    analyticsHelper.getModel()?.effectiveRailTitle ?: "",
                    contentItem.getRailPosition(),
                    detailsResponse?.data?.metaDetails?.contentType ?: "",
                    getRailTypeForAnalytics(),
                    contentItem.getRailCategory(),
                    (detailsResponse?.data?.metaDetails?.audio?.joinToString(",")) ?: "",
                    detailsResponse?.data?.metaDetails?.audio?.firstOrNull() ?: "",
                    detailsResponse?.data?.metaDetails?.genre?.joinToString(",") ?: "",
                    detailsResponse?.data?.metaDetails?.genre?.firstOrNull(),
                    detailsResponse?.data?.metaDetails?.provider ?: contentItem.getProvider().toString(),
                    if (isTrailerPlaying) "YES" else "NO",
                    contentItem.getContentType(),
                    contentItem.getContentPosition(),
                    detailsResponse?.data?.metaDetails?.rating ?: "",
                    detailsResponse?.data?.metaDetails?.parentTitle ?: playerModel?.parentTitle ?: "",
                    detailsResponse?.data?.metaDetails?.vodTitle ?: "",
                    if (!detailsResponse?.data?.metaDetails?.partnerSubscriptionType.equals("PREMIUM", ignoreCase = true)) "YES" else "NO",
                    metaDetails?.releaseYear ?: "",
                    sessionStore.lastPlayedId ?: "",
                    metaDetails?.actor?.joinToString(",") ?: "",
                    contentItem.getSource().takeIf { it.isNotEmpty() } ?: "Deeplink",
                    PartnerPackLoader.getPelteRel()?.amountValue ?: "FREEMIUM",
                    PartnerPackLoader.getPelteRel()?.productName ?: "FREEMIUM",
                    if (isPlayerVisible && isVideoPlaying()) "YES" else "NO",
                    if (PartnerPackFilter.isLiveOrAvailable(contentItem.getContentType(), detailsResponse?.data?.metaDetails?.getIsLiveContent())) "YES" else "NO",
                    contentItem.getContentTypeAnalytics()
                )
                // Navigation happens after the click is tracked, so the event is sent even if
                // navigation is skipped.
                NavigationHelper.navigateSafe(
                    findNavController(),
                    DetailsNavigation.openMetaDetails(metaDetails)
                )
            }
        })
    }

    private fun checkPartnerPackAccess() {
        val alreadyPaidRaw = PartnerPackFilter.isNotPremium(detailsResponse?.data?.metaDetails?.partnerSubscriptionType)
        // A prompt can appear only when isNotPremium returns false.
        if (!alreadyPaidRaw) {
            // With ISP packs enabled, the pack dialog replaces the subscription prompt, and the
            // method returns.
            if (PartnerPackLoader.getPelteRel()?.ispEnabled == true) {
                PartnerPackLoader.getPelteRel()?.let {
                    showPelteRelDialog(it)
                    return
                }
            } else {
                val remoteConfigCache = detailsResponse?.data?.detail?.contractName
                val alreadyPaid = AppUtils.isPartnerSubscribed(
                    remoteConfigCache,
                    viewModel.getSharedPrefs().getSubscribedPartnerIds(),
                    detailsResponse?.data?.metaDetails?.partnerId ?: "",
                    PartnerPackLoader.getPelteRel()?.subscriptionStatus
                )
                // The subscription prompt needs both a non-pending subscription and the crown
                // flag.
                if (!alreadyPaid && viewModel.isCrownEnabledFlag) {
                    navigateToPayment("CONTENT-PLAYBACK")
                }
            }
        }
    }

    internal fun updatePackDetail(showLoader: Boolean, from: Boolean) {
        logInfo("updatePackDetail", "2")
        val contentType = contentType.uppercase(Locale.getDefault())
        // The content type is uppercased first, so the checks for "MOVIES" and "WEB_SHORTS" do not
        // depend on case.
        if (ConnectivityGuard.checkConnectivity() && (contentType.contains("MOVIES") || contentType.contains("WEB_SHORTS"))) {
            viewModel.fetchPackDetail(contentId, mapContentType(contentType), showLoader, from)
        } else if (ConnectivityGuard.checkConnectivity() && mapContentType(contentType).isNotBlank()) {
            // VOD fetches by tvShowId, while every other mapped type fetches by the content id.
            if (mapContentType(contentType) == ContentType2.VOD.type) {
                viewModel.fetchPackDetail(tvShowId, mapContentType(contentType), showLoader, from)
            } else {
                viewModel.fetchPackDetail(contentId, mapContentType(contentType), showLoader, from)
            }
        } else {
            findNavController().popBackStack()
        }
        // Cached recommendations are shown again on every call, whichever branch ran above.
        recommendationResponse?.let {
            onRecommendationFetched(it, true)
        }
    }

    private fun updateSecondaryButton() {
        when (trailerState) {
            // Only the trailer state dims the button. Other states leave it as it is and do not
            // re-enable it.
            TrailerState.STATE_TRAILER -> buttonBinding.secondaryButton.disableWithDim() // trailer playing
            else -> {
            }
        }
    }

    private fun applyLayoutParams(
        params: ConstraintLayout.LayoutParams,
        width: Int,
        height: Int
    ): ConstraintLayout.LayoutParams {
        // Mutates and returns the same params instance passed in.
        return params.apply {
            this.width = width
            this.height = height
            this.startToStart = 0
            this.endToEnd = 0
        }
    }

    lateinit var analyticsTracker: ContentAnalyticsTracker
    private var isTrailerPlaying: Boolean = false
    private var isContentPlayable = true
    private var isErrorInRental = false
    private var selectedTabPosition = 0
    private var orientationHelper: PlayerConstants? = null
    private var isAppleVideoPlayback = false

private fun checkEligibilityForPayment(isTrailerPlaying: Boolean = false) {
    // DTH accounts without playback rights, or active users eligible for recharge, go to payment
    // and never start playback.
    if((viewModel.isDthAccount() && !isPlaybackAllowed()) || (viewModel.isBingeUserActive() && viewModel.isEligibleForRecharge())) {
        lifecycleScope.launch {
            // The delay runs on lifecycleScope, so the navigation is dropped if the lifecycle ends
            // first.
            delay(700L)
            navigateToPayment("CONTENT-PLAYBACK")
        }
        return
    }

    // Only non-DTH accounts that are not allowed playback reach startPlayback. All other cases do
    // nothing.
    if (!viewModel.isDthAccount() && !isPlaybackAllowed()) {
        startPlayback(isTrailerPlaying)
    }
}

private fun isProviderNotSubscribed() : Boolean{
    //get partner list
    val partnerList = HashSet<String>()
    PartnerPackLoader.getPelteRel()?.nonSubscribedPartnerList?.let {
        it.forEach { packs ->
            partnerList.add((packs.partnerName ?: "").lowercase(Locale.getDefault()))
        }
    }

    // Null packs, or an isInactive that is true or null, never count as not subscribed.
    if(PartnerPackLoader.getPelteRel() == null || PartnerPackLoader.getPelteRel()?.isInactive != false){
        return false
    }
    // True only when the provider is absent from the non-subscribed list. Matching ignores case,
    // and a null provider or partner name is compared as an empty string.
    return !partnerList.contains((metaDetails?.provider ?: "").lowercase(Locale.getDefault()))
}

private fun updateOrientation() {
    context?.let {
        // Phones are locked to portrait. Tablets follow the sensor.
        if (!AppUtils.isTablet(it)) {
            playerController?.postSelectedItem(
                OrientationListener.Orientation.PORTRAIT
            )
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }else{
            activity?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
            // The configuration orientation is compared against ActivityInfo constants, so only a
            // value equal to one of the three listed ones keeps the player in portrait; every
            // other value, including null, selects landscape.
            when (resources.configuration?.orientation) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> {
                    playerController?.postSelectedItem(
                        OrientationListener.Orientation.PORTRAIT
                    )
                }
                else -> {
                    playerController?.postSelectedItem(
                        OrientationListener.Orientation.LANDSCAPE
                    )
                }
            }
        }
    }
    // The player is paused even when no context is attached.
    setPlayerPlaying(false)
}

private fun showAppleKnowMore() {

    // Missing packs count as inactive, which hides the call to action.
    val isProjectInActive = viewModel.pelteRel?.isInactive ?: true

    val showAppleKnowMoreSeries = (isAppleKnowMoreEligible() && isPartnerProvider(AppConfig.getPartnerPlatform())
            && isProviderNotSubscribed() && !isProjectInActive)

    if(showAppleKnowMoreSeries) {

        buttonBinding.includeCard.container.visible()
        val apple = appleViewModel.getVerbiage("apple-know-more-cta")

        // Without verbiage the container is still shown and clickable, with its text left
        // unchanged.
        if (apple != null) {
            buttonBinding.includeCard.tempText.text = apple.header
            buttonBinding.includeCard.cityText.text = apple.others.message

            apple.others.imageURL?.let {
                GlideImageHelper.loadImageUnmodified(buttonBinding.includeCard.shapableImage, it)
            }
        }

        buttonBinding.includeCard.container.setOnClickListener {
            trackDetailsClick("PI PAGE")
            NavigationHelper.navigate(
                findNavController(),
                DetailsNavigation.openScreen("PI PAGE")
            )
        }
    }
    else{
        buttonBinding.includeCard.container.gone()
    }
}

private fun checkForGuestUserPlaybackEligibility(success: () -> Unit, failure: (() -> Unit)? = null) {
    if (viewModel.isUserSubscribed()) {
        success()
    } else {
        // Subscribed users skip the check. On failure, the failure callback runs before the login
        // prompt.
        viewModel.checkPlaybackEligibility {
            if(it) {
                success()
            } else {
                failure?.let { it() }
                showLoginPrompt()
            }
        }
    }
}

private fun showAppNotInstalledDialog(
    hotstarIntentLauncher: HotstarIntentLauncher,
    hotstarPopupAndroid: ConfigResponse.HotstarPopUpAndroid?
) {
    val deviceName = viewModel.getTitle()
    val verbiage = hotstarPopupAndroid?.appNotInstalledVerbiage ?: getString(R.string.install_hotstar_app_to_watch_content_on_tv)
    val primaryButtonName = hotstarPopupAndroid?.appNotInstalledPrimaryCTA ?: getString(R.string.install_app)
    val secondaryButtonName = hotstarPopupAndroid?.appNotInstalledSecondaryCTA ?: getString(R.string.cancel)
    // The config subtext is followed by the device name in quotes, e.g. `Not installed on "X"`.
    val subtext = hotstarPopupAndroid?.appNotInstalledVerbiageSubtext?.let {
        "$it \"$deviceName\""
    }
        ?: getString(
            R.string.hotstar_app_not_installed_on_x,
            deviceName
        )
    val model = DialogModel(
        false,
        title = verbiage,
        primaryButtonText = primaryButtonName,
        secondaryButtonText = secondaryButtonName,
        subText = subtext,
    )
    model.image = hotstarPopupAndroid?.hotstarPopupLogo
    showDialog(model, object : DialogClickListener {
        override fun onPrimaryAction() {
            hotstarIntentLauncher.openPlayStore()
        }

        // Cancel only dismisses the dialog.
        override fun onSecondaryAction() = Unit
    })
}

private fun handleApplePlaybackStatus(journey: String) {
    val status = appleViewModel.getEntitlementStatus()
    val channelProvider = appleViewModel.getJourney()

    // Reactivation claims take priority over entitlement status. Both are matched ignoring case.
    if(channelProvider.equals("REACTIVATION_RENEW", true)
        || channelProvider.equals("REACTIVATION_MIGRATION", true)){
        requestAppleStatusVerbiage(channelProvider)
        return
    }

    when {
        // ENTITLED dispatches the expiry check instead of playing. Only ACTIVATED starts playback.
        // Any other status, null included, shows a toast only if the verbiage supplies one.
        status.equals("ENTITLED", true)  ->{
            trackDetailsClick()
            appleViewModel.activateAppleTv(source = "PI-PAGE", interstitialPage = "NO")
        }
        status.equals("ACTIVATED", true) -> {
            startContentPlayback(journey)
        }
        else ->  {
            playerController?.getPackVerbiage {
                it.data?.appleSubscriptionVerbiage?.pendingToastMessage?.let { verbiage ->
                    showPendingToast(verbiage)
                }
            }
        }
    }
}

private fun isFromDeeplinkOrNotification(): Boolean{
    val fromScreen = (activity as? LandingActivity)?.intent?.extras?.getString("fromScreen")
    // Substring matches are case-sensitive, so "deeplink" would not match.
    if(fromScreen?.contains("Deeplink") == true ||  fromScreen?.contains("NOTIFICATION") == true){
        return true
    }
    return false
}

private fun isAppleKnowMoreEligible() :Boolean{
    // Eligible only when the status is not ACTIVATED, no claimed date exists and the popup
    // verbiage has a video URL.
    if (!appleViewModel.getEntitlementStatus()
            .equals("ACTIVATED", true) && appleViewModel.claimedDate() == null
    ) {
        val data = appleViewModel.getVerbiage("apple-know-more-popup")
        if (!data?.others?.videoUrl.isNullOrEmpty()) {
            return true
        }
    }
    return false
}

private fun launchExternalApp(
    it: HotstarIntentLauncher,
    hotstarPopupAndroid: ConfigResponse.HotstarPopUpAndroid?
) {
    try {
        // The launch is recorded only if launch returns without throwing. A missing app and
        // a version exception both lead to the install dialog.
        it.launch()
        viewModel.setExternalPlayerLaunched(true)
    }catch (ae : ActivityNotFoundException){
        showAppNotInstalledDialog(it, hotstarPopupAndroid)
    }catch (iae : IllegalArgumentException){
        showError(
            ErrorModel(
                -101010102,
                AppConfig.getGenericErrorMessage()
            )
        )
    }catch(e: HotstarVersionException){
        showAppNotInstalledDialog(it, hotstarPopupAndroid)
    }
}

private fun checkRentalExpiry() {
    try {
        Logger.d("checkRental", "isErrorInRental : $isErrorInRental, contentItem.rentalExpiry:${contentItem.rentalExpiry}")
        if ("RENTAL".equals(detailsResponse?.data?.detail?.contractName, true)
            || "RENTAL".equals(contentItem.contractName, true)) {
            buttonBinding.badgeText.gone()
            buttonBinding.shareBtn.gone()
            // The fallback is written back into the response so later reads of purchaseExpiry see
            // it.
            if (detailsResponse?.data?.metaDetails?.purchaseExpiry.isNullOrBlank()) {
                detailsResponse?.data?.metaDetails?.purchaseExpiry = contentItem.rentalExpiry
            }
            val purchaseExpiry = detailsResponse?.data?.metaDetails?.purchaseExpiry
            // Without any expiry from either source, rental content is marked unplayable.
            if (purchaseExpiry.isNullOrBlank()) {
                isErrorInRental = true
                viewModel.setPlayable(false)
                showError(ErrorModel(message = getString(2132017781)).apply { errorType = 190 })
                return
            }
            // Once an error is flagged, later calls skip the countdown, so the expiry error is
            // shown only once and the label stops updating.
            if (!isErrorInRental) {
                detailsResponse?.data?.metaDetails?.purchaseExpiry?.let {
                    // A non-numeric expiry throws here and is caught below, leaving the playable
                    // state and the expiry label unchanged.
                    val expiry = it.toLong()
                    val hoursLeft = AppUtils.getHoursLeft(expiry)
                    Logger.d("checkRental", "hour : $hoursLeft")
                    // Rental is treated as expired once less than a minute is left
                    if (hoursLeft <= 0L && AppUtils.getMinutesLeft(expiry) <= 1L) {
                        isErrorInRental = true
                        viewModel.setPlayable(false)
                        showError(ErrorModel(message = getString(2132017781)).apply { errorType = 190 })
                    }
                    // The label is still set after the rental is marked expired.
                    binding.tvRentalExpiry.text =
                        "Expires in: " + AppUtils.formatRemainingTime(expiry, TimeUnitType.DAY, TimeUnitType.MINUTE)
                }
            }
        }
    } catch (e: Exception) {
        Logger.d(logTag, e.message)
    }
}

private fun setPlayerCallback() {
    playerController?.setSubscribeCtaCallback { _, _ ->
        updatePlaybackState()
    }
}

/**
 * Player state is reset before any branch, including the ones that leave for login or
 * subscription.
 */
private fun onPlayClicked(requiresSubscription: Boolean) {
    viewModel.resetPlaybackState()
    if (requiresSubscription && !viewModel.isUserSubscribed()) {
        playerController?.launchLogin(ScreenSource.PLAY_PI.value, "PLAYBACK")
        return
    }
    // Free content asks for subscription status and hands the result to onPlaybackStatusChecked.
    if (!requiresSubscription) {
        viewModel.fetchSubscriptionStatus { isSubscribed, isActive ->
            onPlaybackStatusChecked(isSubscribed, isActive)
        }
        return
    }
    // A missing partner subscription type is treated as PREMIUM.
    if (partnerSubscriptionTypeOnPlay == null) {
        partnerSubscriptionTypeOnPlay = "PREMIUM"
    }
    if ("PREMIUM".equals(partnerSubscriptionTypeOnPlay, true) && !viewModel.isDthAccount()) {
        if (!viewModel.isLoggedIn()) {
            startActivity(
                AppUtils.getLoginIntent(
                    activity,
                    source = "PLAYBACK",
                    isFromPlayback = true,
                    partnerId = detailsResponse?.data?.metaDetails?.partnerId ?: ""
                )
            )
            return
        }
        navigateToPayment("PLAYBACK")
        return
    }
    // DTH accounts and non-premium types fall through to the subscription flow.
    playerController?.startSubscription(source = "PLAYBACK")
}

    private var skipParentalCheck = false
    private var isTrailerStopped = false
    private var screenWidth: Int = 0
    private lateinit var orientationManager: OrientationManager
    private var parentContentType: String = ""
    private var parentContentId: String = ""

    /** Shows the Apple reactivation or migration popup built from the pack verbiage response. */
    private fun handlePackVerbiage(fragment: DetailsFragment, reactivationType: String, it: PackVerbiageResponse) {
        it.data?.appleSubscriptionVerbiage?.let { verbiage ->
            var verbiageType = ""

            // Matched case-insensitively; any other type leaves both the verbiage and verbiageType
            // empty, which falls through to the "Empty Node" error below.
            val reactivateVerbiage: AppleReactivateVerbiage? = when {
                reactivationType.equals("REACTIVATION_RENEW", true) -> {
                    verbiageType = "REACTIVATION"
                    verbiage.reactivateVerbiage
                }
                reactivationType.equals("REACTIVATION_MIGRATION", true) -> {
                    verbiageType = "MIGRATION"
                    verbiage.reactivateExpiredVerbiage
                }
                else -> null
            }

            // Tracked before the verbiage check, so the page event fires even when no dialog
            // follows, with an empty type for unrecognised reactivation types.
            fragment.appleAnalytics.trackActivateAppleTvPopup(
                "PI-PAGE",
                AppConfig.getPlatform(),
                verbiageType,
                fragment.appleViewModel.redemptionDate(),
            )

            reactivateVerbiage?.let { verbiageData ->
                val header = verbiageData.header
                val primaryHeader = verbiageData.primaryHeader
                val logoUrl = it.data?.appleSubscriptionVerbiage?.applelogo
                val ctaText = verbiageData.primaryBtnCta

                val listener = object : DialogListener {
                    override fun onConfirm() {
                        when (verbiageType) {
                            "REACTIVATION" -> {
                                fragment.appleAnalytics.trackActivateAppleTvClick("PI-PAGE")
                            }

                            "MIGRATION" -> {
                                fragment.appleAnalytics.trackActivateAppleTvClick("PI-PAGE")
                            }
                        }
                    }

                    override fun onDismiss() {}
                }

                fragment.showDialog(
                    DialogModel(
                        cancelable = true,
                        text = header,
                        primaryButtonText = ctaText,
                        secondaryButtonText = null,
                        title = primaryHeader,
                        iconUrl = logoUrl
                    ),
                    listener
                )
                // Leaves early so a shown dialog is never followed by the error path.
                return
            }
        }

        // Reached when data, appleSubscriptionVerbiage or the matching verbiage is null.
        fragment.viewModel.setLoading(false)
        fragment.showError(ErrorModel(message = "Empty Node"))
    }

    private fun setOrientationListenerEnabled(enable: Boolean) {
        // orientationManager is lateinit; without this check a call before it is set would throw.
        if (this::orientationManager.isInitialized) {
            if (enable) orientationManager.enable() else orientationManager.disable()
        }
    }

    private fun bindDayOffer(fragment: DetailsFragment) {
        val offer = fragment.viewModel.bingeDayOffer
        // A null offer or null eligibility counts as not eligible.
        if (offer?.offerEligibility == true) {
            val offerBinding = fragment.buttonBinding.includePanel

            // Delayed 200 ms so bgImage has a chance to be measured; loadDayOfferBanner still
            // falls back to 640 px if the width is 0.
            offerBinding.icon.postDelayed({ loadDayOfferBanner(offerBinding, fragment) }, 200L)

            with(offerBinding) {
                HtmlTextUtils.setHtmlTextPlain(cardText, fragment.viewModel.bingeDayOffer?.piPageVerbiage)
                HtmlTextUtils.setHtmlTextPlain(addText, fragment.viewModel.bingeDayOffer?.piSubHeader)
                addCard.text = fragment.viewModel.bingeDayOffer?.piButtonVerbiage
                fragment.homeAnalytics.sendPiPageNudgeLaunch(
                    fragment.viewModel.bingeDayOffer?.offer.toString()
                )
                root.setOnClickListener { view -> onDayOfferPlayClicked(fragment, view) }
                addCard.setOnClickListener { view -> onDayOfferDetailsClicked(fragment, view) }
            }
        } else {
            // Hides the nudge for ineligible users so no empty banner remains.
            fragment.buttonBinding.includePanel.root.gone()
        }
    }

    private fun setupContent() {
        skipParentalCheck = analyticsHelper.shouldSkipParentalCheck()
        setContentId(contentItem.id)
        setContentType(contentItem.contentType)
        contentSlug = contentItem.id
        rawContentId = contentItem.contentType
        if (hasTrailerUrl()) {
            // tvShowId stays empty unless the item is a TV show, and the
            // TV_SHOWS last-watch query relies on it.
            if (contentType.uppercase() == "TV_SHOWS") {
                tvShowId = contentItem.id
            }
        }
        if (contentItem.freeEpisodesAvailable && !contentItem.isPartnerSubscribed) {
            binding.tvEpisodeFree.show()
        }
        // System resources report the whole display's width, not this window's, so the value
        // ignores split-screen sizing.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        binding.setViewModel(viewModel)
        logInfo(
            "DeepLinkSplit",
            "$contentId:$contentType:$tvShowId" + contentItem.provider
        )
        logInfo(
            "SkipParentalCheck",
            skipParentalCheck.toString()
        )
    }

    private fun loadDayOfferBanner(offerBinding: BingeOfferBinding, fragment: DetailsFragment) {
        val context = offerBinding.icon.context
        // Tablets use the large banner and phones the small one.
        val imageUrl = if (context.isTablet()) {
            fragment.viewModel.bingeDayOffer?.bannerContainerImageLarge
        } else {
            fragment.viewModel.bingeDayOffer?.bannerContainerImageSmall
        }
        var imageWidth = offerBinding.icon.width
        // Width is 0 before the view is laid out.
        if (imageWidth == 0) {
            imageWidth = 640
        }
        GlideImageHelper.loadTransparentImage(
            offerBinding.icon,
            AppUtils.buildImageUrlForWidth(fragment.viewModel.imageBaseUrl, imageUrl.toString(), imageWidth)
        )
        // The container becomes visible only after the image request is issued.
        offerBinding.root.show()
    }

    private fun startContentPlaybackOrRequest(fragment: DetailsFragment, cancelTrailer: Boolean, trialMode: Boolean) {
        // Without trial mode nothing happens. Logged-in users start playback directly, others go
        // through requestPlayback.
        if (trialMode && fragment.viewModel.isUserLoggedIn()) {
            fragment.startContentPlayback("CONTENT-PLAYBACK")
        } else if (trialMode && !fragment.viewModel.isUserLoggedIn()) {
            fragment.playerController?.launchLogin(source = "PLAYBACK")
        }
    }

    private fun applyParentMetadata(details: MetaDetails) {
        // Defaults to the item's own type and id; the BRAND and SERIES branches below override
        // them.
        parentContentType = contentType
        if (hasTrailerUrl()) parentContentId = contentId

        if (details.parentContentType != contentType
            && (details.parentContentType == "BRAND" || details.parentContentType == "SERIES")
        ) {
            isDelayedRedirect = true

            // Height is the screen width scaled by 0.9999 × 0.56 and truncated, a little under
            // 16:9; for 1080 px wide that gives 1079.892 × 0.56 = 604.74, so 604.
            val posterUrl = AppUtils.buildImageUrlForSize(
                viewModel.imageBaseUrl,
                screenWidth,
                (screenWidth * 0.9999 * 0.56).toInt(),
                details.imageItem
            )
            startEnterTransitionAfterLoadingImage(posterUrl, binding.posterImage)

            // Skipped only for a SERIES under a BRAND parent; every other redirect gets
            // vodContentType replaced by this screen's own type.
            if (!contentType.equals("SERIES", true)
                || !details.parentContentType.equals("BRAND", true)
            ) {
                details.vodContentType = contentType
            }

            // String.equals with ignoreCase returns false for a null provider, so content whose
            // response lacks a provider also gets its contentType overwritten here.
            if (!AppConfig.getCurrentProvider()
                    .equals(
                        detailsResponse?.data?.metaDetails?.provider,
                        true
                    )
            ) {
                details.contentType = contentType
            }

        } else {
            // boxCoverImage must be non-null here, or the !! throws.
            val posterUrl = AppUtils.buildImageUrlForSize(
                viewModel.imageBaseUrl ?: "",
                screenWidth,
                (screenWidth * 0.9999 * 0.56).toInt(),
                details.boxCoverImage!!
            )
            startEnterTransitionAfterLoadingImage(posterUrl, binding.posterImage)
        }

        if (details.parentContentType == "BRAND") {
            // With no brandId, the fallback is this item's own id when hasTrailerUrl() holds, else
            // empty.
            parentContentId = details.brandId ?: if (hasTrailerUrl()) contentId else ""
            parentContentType = "BRAND"
        } else if (details.parentContentType == "SERIES") {
            parentContentId = details.seriesId ?: if (hasTrailerUrl()) contentId else ""
            parentContentType = "SERIES"
        }
    }

    private fun navigateBack() = findNavController().popBackStack()

    private fun fetchLastWatchData(bypassCache: Boolean = false) {
        val contractName = detailsResponse?.data?.detail?.contractName
        val packs = viewModel.getSharedPrefs().getSubscribedPacks()
        val partnerId = detailsResponse?.data?.metaDetails?.partnerId ?: ""
        val subscriptionStatus = PartnerPackLoader.getPelteRel()?.subscriptionStatus

        val entitled = AppUtils.isPartnerSubscribed(
            contractName,
            packs,
            partnerId,
            subscriptionStatus
        )

        // Last-watch data is fetched only when hasTrailerUrl() holds; otherwise nothing is
        // requested.
        if (hasTrailerUrl()) {
            when {
                contentType.equals("TV_SHOWS", true) -> {
                    viewModel.fetchLastWatch(
                        tvShowId,
                        mapContentType(contentType),
                        entitled,
                        bypassCache
                    )
                }
                // A SERIES under a BRAND asks for the brand's last-watch entry, typed as BRAND,
                // instead of the series.
                contentType.equals("SERIES", true)
                        && parentContentType.equals("BRAND", true) -> {
                    viewModel.fetchLastWatch(
                        parentContentId,
                        mapContentType("BRAND"),
                        entitled,
                        bypassCache
                    )
                }
                else -> {
                    viewModel.fetchLastWatch(
                        parentContentId,
                        mapContentType(contentType),
                        entitled,
                        bypassCache
                    )
                }
            }
        }
    }

    private fun onDayOfferPlayClicked(fragment: DetailsFragment, view: View) {
        fragment.homeAnalytics.sendPiPageNudgeClick(
            fragment.viewModel.bingeDayOffer?.offer.toString()
        )
        fragment.handleNudgeClick()
    }

    private fun startPlayback(model: PlayerModel) {
        // Checked before any state changes, so a blocked start leaves the trailer and buttons
        // untouched.
        if (isExternalDisplayConnected()) {
            ToastUtils.showToast(context, getString(R.string.external_display_dolby))
            return
        }
        // Content from another provider needs a playback URL; content from the current provider
        // may start without one.
        if (!AppConfig.getProviderName().equals(model.provider, true) && model.playbackUrl.isNullOrEmpty()) {
            ToastUtils.showToast(context, "Unable to play Content")
            return
        }

        setOrientationListenerEnabled(true)

        // trailerDisposable is lateinit, so dispose only if a trailer subscription was ever
        // created.
        if (this::trailerDisposable.isInitialized) {
            trailerDisposable.dispose()
        }
        binding.trailerView.reset()
        binding.trailerView.gone()
        // Trailer teardown and player state clearing happen before the new model is set, so no
        // trailer output overlaps the content.
        isTrailerStopped = true

        viewModel.resetPlaybackState()

        detailsResponse?.data?.metaDetails?.brandTitle?.apply { model.brandTitle = this }

        buttonBinding.primaryButton.setText("Pause", null)

        buttonBinding.primaryButton.setOnClickListener(null)
        buttonBinding.primaryButton.show()

        // The secondary button is hidden only when playback replaces a trailer.
        if (trailerState == TrailerState.STATE_TRAILER) {
            hideSecondaryButton(true)
        }

        if (isPipMode) {
            buttonBinding.primaryButton.invisible()
        } else {
            buttonBinding.primaryButton.gone()
        }

        // Set last, after the UI is in its playing layout.
        viewModel.setPlayerModel(model)
        isAutoPlayEnabled = true

        binding.posterImage.alpha = 1f
    }

    private fun scheduleScrollingReveal() {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one; the 5 ms delay defers the reveal to a later message.
        Handler().postDelayed({ revealScrollingContent(this) }, 5)
    }

    private fun onDayOfferDetailsClicked(fragment: DetailsFragment, view: View) {
        fragment.homeAnalytics.sendPiPageNudgeClick(
            fragment.viewModel.bingeDayOffer?.offer.toString()
        )
        fragment.handleNudgeClick()
    }

    private fun revealScrollingContent(fragment: DetailsFragment) {
        fragment.viewModel.postLoading(false)
        fragment.binding.scrollView.show()

        // Details are bound only on the first reveal
        if (!fragment.isActivityReady) {
            fragment.bindDetails(fragment.metaDetails)
        }

        // Matched case-insensitively; a null contract name never shows the expiry value.
        if ("RENTAL".equals(fragment.detailsResponse?.data?.detail?.contractName, true)) {
            fragment.binding.tvExpireValue.show()
        }

        // Set after binding, so only the first reveal binds details; later reveals just show the
        // containers.
        fragment.isActivityReady = true
        fragment.binding.metaLayout.show()
    }

    /**
     * Clamped to the metadata duration in updatePlaybackState. It is reset to 0 for replay and
     * fresh play.
     */
    private var resumePositionSeconds = 0 // in seconds
    private var partnerType: String? = null
    private var threshold = 0

    private var playbackState2: PlaybackState? = null

    /**
     * Maps a content type string to the type value of the matching ContentType.
     */
    fun mapContentType2(contentType: String): String {
        // Matching is by substring, and the first match wins. For example, "WEB_SHORTS" maps to
        // SHORTS, and a string holding both "SERIES" and "MOVIES" maps to TV_SHOW. Empty or
        // unknown input also maps to TV_SHOW.
        val desTitle: String = when {
            contentType.contains("TV_SHOWS") -> ContentType.TV_SHOW.getType()
            contentType.contains("BRAND") -> ContentType.TV_SHOW.getType()
            contentType.contains("SERIES") -> ContentType.TV_SHOW.getType()
            contentType.contains("MOVIES") -> ContentType.MOVIES.getType()
            contentType.contains("WEB_SHORTS") -> ContentType.SHORTS.getType()
            else -> ContentType.TV_SHOW.getType()
        }
        return desTitle
    }

    protected fun requestPlayback(contentId: String, contentType: String, isTrailer: Boolean) {
        // Cookies are cleared before every request. A trailer is requested with the type "TRAILER"
        // in place of the content type.
        playerModel?.cookies = null
        val type = if (isTrailer) "TRAILER" else contentType
        getViewModel().fetchPlaybackDetails(contentId, type)
    }

    override fun onPlaybackStarted() {
        isProgressVisible = true
        trailerFinished = false // reset
        binding.trailerView.setAlpha(1f)
        binding.posterImage.alpha = 0f
        getActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setPlayerPlaying(true)
        // These casts throw if the fragment has no activity or the activity is not an
        // AppCompatActivity. The screen-on flag and the playing state are set before this point,
        // so they apply even when a dialog is showing.
        if ((getActivity() as AppCompatActivity).supportFragmentManager.findFragmentByTag("DialogTag") != null || (getActivity() as AppCompatActivity).supportFragmentManager.findFragmentByTag(
                "LogoutDialogTag"
            ) != null
        ) {
            binding.trailerView.setPlayWhenReady(false)
        }
    }

    open fun updatePlaybackState() {
        val partner = AppConfig.getPartnerName()

        // Marking both copies "Free" before partnerType is read keeps the partner's own content
        // playable. If partnerType were read first, it would keep the stale value.
        if (partner.equals(detailsResponse?.getData()?.getMetaDetails()?.getProvider(), ignoreCase = true)) {
            getViewModel().getContentData()?.setPartnerSubscriptionType("Free")
            detailsResponse?.getData()?.getMetaDetails()?.setPartnerSubscriptionType("Free")
        }
        partnerType = detailsResponse?.getData()?.getMetaDetails()?.getPartnerSubscriptionType()
        // Fetch duration and calculate near complete
        var durationInSeconds = getViewModel().getContentData()?.getDurationInSeconds() ?: 0
        if (durationInSeconds == 0) {
            // A missing metadata duration becomes 1, not 0. The result is cached in the content
            // data, so later calls skip this lookup unless the cached value is 0 again.
            durationInSeconds = detailsResponse?.getData()?.getMetaDetails()?.getDuration()?.toIntOrNull() ?: 1
            // Store the fetched duration in the content data
            getViewModel().getContentData()?.setDurationInSeconds(durationInSeconds)
        }
        val isNearComplete = DateUtils.isWatchedCompletely(
            durationInSeconds,
            getViewModel().getContentData()?.getSecondsWatched() ?: 0
        )
        // Clamp the resume point to the metadata duration. For example, a duration of 1800 with a
        // resume of 2000 gives 1800. A missing duration gives a threshold of 0, so any positive
        // resume point drops to 0.
        threshold = detailsResponse?.getData()?.getMetaDetails()?.getDuration()?.toIntOrNull() ?: 0
        if (resumePositionSeconds > threshold) {
            resumePositionSeconds = threshold
        }
        // With forceResume, the clamped resume point is kept, and neither the label logic nor
        // playbackState2 below runs.
        if (forceResume) {
            updatePlayButton(isNearComplete)
        } else {
            if (isNearComplete) {
                // Near complete: offer a replay from the start
                resumePositionSeconds = 0
                buttonBinding.primaryButton.setIcon(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_play_binge
                    )
                )
                val playText = StringBuilder(getString(R.string.play_binge))
                if (contentType.equals("BRAND", ignoreCase = true) ||
                    contentType.equals("SERIES", ignoreCase = true)
                ) {
                    // Replay and resume prefer the content data's partner subscription type and
                    // fall back to the first episode's. The fresh-play branch below checks them in
                    // the opposite order, first episode first.
                    var subscriptionType =
                        getViewModel().getContentData()?.getPartnerSubscriptionType()
                    if (subscriptionType == null) {
                        subscriptionType =
                            detailsResponse?.getData()?.getMetaDetails()
                                ?.getFirstEpisodeSubscriptionType()
                    }
                    partnerType = subscriptionType
                    // A season or episode of 0 is left out of the label. Guests see these parts
                    // only once logged in, which gives labels such as "Play
                    // S2 E5".
                    if (getViewModel().getContentData()?.getSeason()?.toIntOrNull() != 0) {
                        if (guestMode) {
                            if (getViewModel().isLoggedIn()) {
                                playText.append(" S" + getViewModel().getContentData()
                                    ?.getSeason())
                            }
                        } else {
                            playText.append(" S" + getViewModel().getContentData()?.getSeason())
                        }
                    }
                    if (getViewModel().getContentData()?.getEpisodeId()?.toIntOrNull() != 0) {
                        if (guestMode) {
                            if (getViewModel().isLoggedIn()) {
                                playText.append(" E" + getViewModel().getContentData()
                                    ?.getEpisodeId())
                            }
                        } else {
                            playText.append(" E" + getViewModel().getContentData()?.getEpisodeId())
                        }
                    }
                }
                buttonBinding.primaryButton.setText(playText)
                playbackState2 = PlaybackState.STATE_REPLAY

            } else if (getViewModel().getContentData()?.getContentTitle() != null) {
                resumePositionSeconds = getViewModel().getContentData()?.getSecondsWatched() ?: 0
                buttonBinding.primaryButton.setIcon(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_resume_play
                    )
                )
                val playText = getPlayButtonText()
                // "Resume watching" is used only when there is a positive position. Otherwise the
                // regular play text is used.
                val playTextBuilder =
                    if (resumePositionSeconds > 0) StringBuilder(getString(R.string.resume_watching)) else StringBuilder(playText)
                if (contentType.equals("BRAND", ignoreCase = true) ||
                    contentType.equals("SERIES", ignoreCase = true)
                ) {
                    var subscriptionType =
                        getViewModel().getContentData()?.getPartnerSubscriptionType()
                    if (subscriptionType == null) {
                        subscriptionType =
                            detailsResponse?.getData()?.getMetaDetails()
                                ?.getFirstEpisodeSubscriptionType()
                    }
                    partnerType = subscriptionType
                    if (getViewModel().getContentData()?.getSeason()?.toIntOrNull() != 0) {
                        if (guestMode) {
                            if (getViewModel().isLoggedIn()) {
                                playTextBuilder.append(" S" + getViewModel().getContentData()
                                    ?.getSeason())
                            }
                        } else {
                            playTextBuilder.append(" S" + getViewModel().getContentData()
                                ?.getSeason())
                        }
                    }
                    if (getViewModel().getContentData()?.getEpisodeId()?.toIntOrNull() != 0) {
                        if (guestMode) {
                            if (getViewModel().isLoggedIn()) {
                                playTextBuilder.append(" E" + getViewModel().getContentData()
                                    ?.getEpisodeId())
                            }
                        } else {
                            playTextBuilder.append(" E" + getViewModel().getContentData()
                                ?.getEpisodeId())
                        }
                    }
                }
                buttonBinding.primaryButton.setText(playTextBuilder)
                playbackState2 = PlaybackState.STATE_RESUME // Resume watching

            } else { // Not near complete and nothing to resume
                resumePositionSeconds = 0
                buttonBinding.primaryButton.setIcon(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_resume_play
                    )
                )
                val playText = getPlayButtonText()
                val playTextBuilder = StringBuilder(playText)
                playbackState2 = PlaybackState.STATE_PLAY
                if (contentType.equals("BRAND", ignoreCase = true) ||
                    contentType.equals("SERIES", ignoreCase = true)
                ) {
                    // The first-episode subscription type wins here, and the metadata partner type
                    // is only the fallback. Season and episode also come from the metadata rather
                    // than the content data.
                    var subscriptionType =
                        detailsResponse?.getData()?.getMetaDetails()
                            ?.getFirstEpisodeSubscriptionType()
                    if (subscriptionType == null) {
                        subscriptionType =
                            detailsResponse?.getData()?.getMetaDetails()
                                ?.getPartnerSubscriptionType()
                    }
                    partnerType = subscriptionType
                    if (detailsResponse?.getData()?.getMetaDetails()?.getSeason()?.toIntOrNull() != 0) {
                        if (guestMode) {
                            if (getViewModel().isLoggedIn()) {
                                playTextBuilder.append(
                                    " S" + detailsResponse?.getData()?.getMetaDetails()
                                        ?.getSeason()
                                )
                            }
                        } else {
                            playTextBuilder.append(
                                " S" + detailsResponse?.getData()?.getMetaDetails()?.getSeason()
                            )
                        }
                    }
                    if (detailsResponse?.getData()?.getMetaDetails()?.getEpisodeId()?.toIntOrNull() != 0) {
                        if (guestMode) {
                            if (getViewModel().isLoggedIn()) {
                                playTextBuilder.append(
                                    " E" + detailsResponse?.getData()?.getMetaDetails()
                                        ?.getEpisodeId()
                                )
                            }
                        } else {
                            playTextBuilder.append(
                                " E" + detailsResponse?.getData()?.getMetaDetails()?.getEpisodeId()
                            )
                        }
                    }
                }
                buttonBinding.primaryButton.setText(playTextBuilder)
            }
        }
        // Copy playback fields from the content data into the details response
        val tempContentData = getViewModel().getContentData()
        if (tempContentData != null && !tempContentData.getPartnerWebUrl().isNullOrEmpty()) {
            detailsResponse?.getData()?.getMetaDetails()
                ?.setPartnerWebUrl(getViewModel().getContentData()?.getPartnerWebUrl() ?: "")
        }
        if (!getViewModel().getContentData()?.getProviderContentId().isNullOrEmpty()) {
            detailsResponse?.getData()?.getMetaDetails()
                ?.setProviderContentId(getViewModel().getContentData()?.getProviderContentId())
        }
        if (!getViewModel().getContentData()?.getDashWidewinePlayUrl().isNullOrEmpty()) {
            detailsResponse?.getData()?.getDetail()
                ?.setDashWidewinePlayUrl(getViewModel().getContentData()?.getDashWidewinePlayUrl())
        }
        if (!getViewModel().getContentData()?.getCookies().isNullOrEmpty()) {
            detailsResponse?.getData()?.getDetail()
                ?.setCookies(getViewModel().getContentData()?.getCookies())
        }
        if (!getViewModel().getContentData()?.getPartnerDeepLinkUrl().isNullOrEmpty()) {
            detailsResponse?.getData()?.getMetaDetails()?.setPartnerDeepLinkUrl(
                getViewModel().getContentData()?.getPartnerDeepLinkUrl() ?: ""
            )
        }
        if (isPartnerProvider(AppConfig.getDefaultPartner())) {
            resolveDeeplink()
        }
        refresh()
        // A null from isTrailerFromCms never blocks, because only an explicit false passes this
        // check. When it does apply, the blocked state replaces whichever replay, resume or play
        // state was set above.
        if (!isPlayable(partnerType) && isTrailerFromCms() == false) {
            playbackState2 = PlaybackState.STATE_BLOCKED_PLAYBACK // Not playable for this subscription type
        }
        val response = detailsResponse
        if (response != null) {
            populateSeasons(response)
        }
        // Handle Autoplay Trailer
        if (isTrailerFromCms() == true && DateUtils.isAutoPlayAllowed(requireContext()) && !getViewModel().isTrailerPlaying()
        ) {
            // A partner deep link suppresses trailer autoplay. Analytics are sent before playback
            // starts.
            if (detailsResponse?.getData()?.getMetaDetails()?.getPartnerDeepLinkUrl().isNullOrEmpty()) {
                sendContentAnalytics()
                if (!isSubscriptionActive) startPlayback()
            }
        }
        // This runs independently of the trailer check above; when both apply, the trailer branch
        // leaves the single startPlayback call to this one.
        if (isSubscriptionActive) {
            startPlayback()
        }
    }

    /**
     * Checks run in a fixed order, and the first match wins. A watchlist rail section, an item
     * source containing "WATCHLIST", a channel-browse rail name, the selected landing tab, and
     * finally "Content-Detail".
     */
    fun getCurrentSource(): String {
        // A null rail section source compares as not equal, so it falls through to the item
        // checks.
        val isWatchlistPage =
            analyticsHelper.getAnalyticsModel()?.railSectionSource.equals(
                "WATCHLIST", true
            )
        return if (!isWatchlistPage) {
            // 1. Check the content item's source
            val contentItem = analyticsHelper.getItem()
            if (contentItem?.getSource()?.contains("WATCHLIST", ignoreCase = true) == true) {
                return "Watchlist"
            }
            // 2. Check the rail section source
            val analyticsModel = analyticsHelper.getAnalyticsModel()
            if (analyticsModel != null) {
                val railSectionSource = analyticsModel.railSectionSource
                if (railSectionSource != null && railSectionSource.equals(
                        "BROWSE_BY_CHANNEL",
                        ignoreCase = true
                    )
                ) {
                    // This rail name is returned only for the BROWSE_BY_CHANNEL rail section.
                    return contentItem?.getRailName() ?: ""
                }
            }
            // 3. Check if navigated from a tab within LandingActivity
            val activity = getActivity()
            if (activity is LandingActivity) {
                val selectedTab = activity.getSelectedTabTitle()?.toString()
                if (selectedTab != null) {
                    return selectedTab
                }
            }


            // 4. Default fallback
            "Content-Detail"
        } else {
            "Watchlist"
        }
    }


    /**
     * This returns the content id, not a source label, and is null until contentId is set.
     */
    protected fun getAnalyticsSource(): String? {
        return this.contentId
    }

    lateinit var playerAnalytics: ContentAnalyticsTracker

    /**
     * Flag indicating if player is in fullscreen mode
     */
    private var isFullscreen: Boolean = false


    override fun onControllerShown() {
        logDebug("TrailerView","inside onControllerShown")
        // The back button is only shown in fullscreen; outside it its visibility is left
        // unchanged.
        if (isFullscreen){
            binding.backButton.show()

        }

    }

    protected fun getContentSlug(): String? = contentSlug


    protected fun playCurrentModel() {
        logDebug("Eros","partnerUniqueId : ${viewModel.getSharedPrefs().getPartnerUniqueId()}")
        // Playback starts only while attached to a context and after a model has been set;
        // otherwise the call does nothing.
        if (context != null) {
            playerModel?.let {
                startPlayback(it)
            }
        }
    }

    protected fun getPlayAuthType(): String? = drmMode

    protected fun startProviderPlayback(
        provider: String,
        playUrl: String?,
        playerModel: PlayerModel,
        deeplink: String?,
        isLive: Boolean,
        contentType: String
    ) {
        // Auth type comes from the partner cache keyed by the lowercased provider; an unknown
        // provider or one with no Android auth config falls back to TokenType.NONE. It is stored
        // so getPlayAuthType returns what this call resolved.
        val authType = util.ProviderConfigStore.getAvailableProviders()[provider.lowercase()]?.authType?.android?.playAuthType ?: TokenType.NONE.value
        drmMode = authType


        // Checked before any auth type, so these two providers always play playUrl directly
        // whatever their configured auth type is.
        if (provider == AppConfig.primaryProvider() || provider == AppConfig.secondaryProvider()) {
            logDebug("Retry call= ","retry call Epicon deatils ")
            playerModel.playbackUrl = playUrl
            startPlayback(playerModel)
            return
        }
        // Must stay ahead of the plain NONE check below, or the token provider would play the raw
        // URL instead of fetching partner DRM. Category is always "vod" here, and BRAND or SERIES
        // is sent as TV_SHOWS.
        if (authType.lowercase() == TokenType.NONE.value && AppConfig.tokenProvider() == provider.lowercase()){
            (viewModel as DetailViewModel).fetchGenericPartnerDRM(playerModel.providerContentId,provider,"VOD".lowercase(), if(contentType.equals("BRAND",true) || contentType.equals("SERIES",true))"TV_SHOWS" else contentType,detailsResponse?.data?.metaDetails?.deeplinkPlaybackRequired ?: false)
            return
        }
        // Any other provider with no auth plays playUrl as given.
        if (authType.lowercase() == TokenType.NONE.value){
            playerModel.playbackUrl = playUrl
            startPlayback(playerModel)
            return
        }

        when {
            authType.lowercase() == TokenType.JWT_TOKEN.value -> {
                // With null epids this branch skips straight to the "No Entitlements found" toast.
                if (playerModel.epids != null ){
                    var isEntitlementAvailable = false
                    // Entitlement is requested by VOD id only once the content id is set; the
                    // favourite's vodId wins over the one in the details response.
                    if (hasTrailerUrl()){
                        isEntitlementRequested = true
                        if ((viewModel as PlayerViewModel).getFavouriteData()?.vodId != null){
                            val vodId = (viewModel as PlayerViewModel).getFavouriteData()?.vodId
                            vodId?.let {
                                (viewModel as PlayerViewModel).fetchDetailsByVod(
                                    vodId = it,
                                    category = mapContentType(contentType),
                                    cacheable = true,
                                    isPlayerUpdated = false
                                )
                                isEntitlementAvailable = true
                            }
                        }else{
                            val vodId = detailsResponse?.data?.metaDetails?.vodId
                            vodId?.let {
                                (viewModel as PlayerViewModel).fetchDetailsByVod(
                                    vodId = it,
                                    category = mapContentType(contentType),
                                    cacheable = true,
                                    isPlayerUpdated = false
                                )
                                isEntitlementAvailable = true
                            }
                        }
                    }else{
                        ToastUtils.showCustomToast(context,getString(R.string.entitlements_unavailable))
                        isEntitlementAvailable = true
                    }
                    // If neither source had a vodId, the flag stays false and the generic toast
                    // below is shown as well.
                    if (isEntitlementAvailable) return
                }
                ToastUtils.showCustomToast(context,"No Entitlements found")
            }


            // Token API partners and content that needs deeplink playback use the generic partner DRM call
            authType.lowercase() == TokenType.DRM_TOKENAPI.value ||
                detailsResponse?.data?.metaDetails?.deeplinkPlaybackRequired == true -> {
                (viewModel as DetailViewModel).fetchGenericPartnerDRM(playerModel.providerContentId,provider,if (isLive) "LIVE".lowercase() else "VOD".lowercase(),
                    if(contentType.equals("BRAND",true) || contentType.equals("SERIES",true))"TV_SHOWS" else contentType, detailsResponse?.data?.metaDetails?.deeplinkPlaybackRequired ?: false)
                return
            }

            // Reached only when deeplinkPlaybackRequired is not true, because the previous branch
            // takes those first; the same holds for every branch after it.
            authType.lowercase() == TokenType.DRM_LICENSED_TOKEN.value -> {
                (viewModel as DetailViewModel).fetchDrmPlayback(
                    contentId = playerModel.providerContentId,
                    partner = provider,
                    category = if (isLive) "LIVE".lowercase() else "VOD".lowercase(),
                    contentMeta = if (contentType.equals(
                            "BRAND", true
                        ) || contentType.equals("SERIES", true)
                    ) "TV_SHOWS" else contentType
                )
                return
            }


            authType.lowercase() == TokenType.DRM_ACCESS_TOKEN.value -> {
             // A Widevine URL in the details plays directly unless autoPlay is set. autoPlay is
             // then cleared, so a later call with the same details plays directly instead of
             // fetching again.
             if (!detailsResponse?.data?.detail?.dashWidewinePlayUrl.isNullOrEmpty() && autoPlay !=true) {
                 playerModel.playbackUrl = playUrl
                 startPlayback(playerModel)
                 return
             }
               autoPlay = false
               (viewModel as DetailViewModel).fetchGenericPartnerDRM(
                   playerModel.providerContentId,
                   provider,
                   if (isLive) "LIVE".lowercase() else "VOD".lowercase(),
                   if(contentType.equals("BRAND",true) || contentType.equals("SERIES",true))"TV_SHOWS" else contentType
               )
               return
            }


            // The configured in-app provider opens playUrl; every other provider opens the
            // deeplink.
            authType.lowercase() == TokenType.INAPPBROWSER.value -> {
                if(isPartnerProvider(AppConfig.inAppProvider())){
                    playInAppBrowserContent(playUrl.orEmpty())
                    return
                }else{
                    playInAppBrowserContent(deeplink.orEmpty())
                    return
                }
            }

            authType.equals(TokenType.DEEPLINK.value, true) -> {
                val partnerAppPackageId = util.ProviderConfigStore.getAvailableProviders()[provider.lowercase()]?.authType?.android?.partnerAppPackageId
                // For this provider nothing is launched here: the play is tracked and the
                // deeplink, or "" when null, is written onto contentItem itself, which must
                // already be initialised.
                if(provider.equals(AppConfig.primeProvider(),true)) {
                    trackOnThirdPartyPlayerPlay(playerModel)
                    val item = contentItem
                    item.primeAndroidDeeplink = deeplink ?: ""
                    openPrimeJourney("APV-PLAY", item)
                } else {
                openExternalApp(deeplink,provider,partnerAppPackageId)
                }
                return
            }

            else -> {
                // Any auth type not matched above ends in an update prompt. A blank
                // partnerUpdateMessage falls back to partner_update_required formatted with
                // recommendedVersion.
                val activeConfig = sessionStore.getAndroidConfig()
                val message = activeConfig?.partnerUpdateMessage
                    ?.takeIf { it.isNotBlank() }
                    ?: String.format(getText(R.string.partner_update_required).toString(), activeConfig?.recommendedVersion.toString())
                showDialog(
                    getString(R.string.need_update),
                    message,
                    null,
                    getString(R.string.update),
                    getString(R.string.not_now),
                    false
                )
                return
            }
        }
    }

    protected fun reportPlayerError(
        model: PlayerModel?,
        errorCode: String,
        errorMsg: String,
        origin: String,
        type: String
    ) {
        // A null model is reported with an empty provider.
        val provider = model?.provider.orEmpty()
        playerAnalytics.trackError(
            errorCode = errorCode,
            errorMsg = errorMsg,
            origin = origin,
            type = type,
            partnerName = provider
        )
    }

    /**
     * The token is appended as the whole query string, e.g. base "a/b.m3u8" and token "t=1" give
     * "a/b.m3u8?t=1". A null base clears adaptivePlaybackUrl and starts nothing.
     */
    fun applyHoichoiToken(baseUrl: String?, token: String) {
        adaptivePlaybackUrl = baseUrl
        baseUrl?.let {
            val playbackUrl = "$it?$token"
            adaptivePlaybackUrl = playbackUrl
            playerModel?.playbackUrl = playbackUrl
            logDebug(getLogTag(), "Hoichoi Playback URL: $adaptivePlaybackUrl")
            playerModel?.let { model -> startPlayback(model) }

        }
    }

    protected fun sendPlaybackAnalytics(
        model: PlayerModel?,
        errorMsg: String,
        item: ContentItem?,
        reportToFirebase: Boolean
    ) {
        // railSource uses "Deeplink" when the item's source is null or empty, while railSourceTab
        // keeps "". audioTrack and genreArray take the first entry of the same resolved lists, or
        // null when they are empty.
        playerAnalytics.trackPlayContent(
            title = model?.title ?: "Not Available",
            genre = genresOrFallback(detailsResponse, model),
            contentType = model?.contentType ?: "",
            errorMsg = errorMsg,
            provider = model?.provider ?: "",
            playbackId = analyticsHelper.getContentAnalyticsModel()?.effectiveRailTitle ?: "",
            railTitle = item?.origin?.uppercase(Locale.getDefault()) ?: "",
            railSource = item?.source?.takeIf { it.isNotEmpty() } ?: "Deeplink",
            language = audioLanguagesOrFallback(detailsResponse, model),
            deboardedPartners = PartnerPackLoader.getPelteRel(),
            railPosition = item?.railPosition ?: "",
            railTile = detailsResponse?.data?.metaDetails?.parentTitle ?: model?.parentTitle ?: "",
            railStatus = item?.partnerSubscriptionType?.startsWith("FREE", true) == true,
            railSourceTab = item?.source ?: "",
            railType =  getRailTypeForAnalytics(),
            railTypeName = item?.railCategory ?:"",
            audioTrack = audioLanguagesOrFallback(detailsResponse, model)?.getOrNull(0),
            genreArray = genresOrFallback(detailsResponse, model)?.getOrNull(0),
            autoplay = if(isAutoPlayEnabled)"YES" else "NO",
            contentSource = item?.contentType ?: "",
            position = item?.contentPosition ?: "",
            rating = detailsResponse?.data?.metaDetails?.rating ?: "",
            releaseYear =detailsResponse?.data?.metaDetails?.releaseYear?:"",
            subscriptionType= sessionStore.getSubscriptionStatus()?:""  ,
            actors = detailsResponse?.data?.metaDetails?.actor,
            isPartnerSubscribed =if(sessionStore.isSubscribedFlag() && isSubscribed )"YES" else "NO",
            isCrownContent =if(PartnerPackFilter.isLiveOrAvailable(item?.contentType,detailsResponse?.data?.metaDetails?.getIsLiveContent()))"YES" else "NO",
            contentTypeAnalytics =item?.contentTypeAnalytics?:"" , reportToFirebase = reportToFirebase
        )
    }


    override fun onAddToWatchlistClicked() {
        // Nothing happens while offline.
        if (ConnectivityGuard.checkConnectivity()) {
            if (sessionStore.checkSubscription()) {
                (viewModel as PlayerViewModel).toggleFavourite(
                    contentSlug.orEmpty(), DateUtils.formatDate(contentId), true
                )
            } else {
                // Without a subscription the item is not added: the screen is left, playback
                // paused and only the watchlist event is sent.
                activity?.onBackPressed()
                pausePlayback()
                (viewModel as DetailViewModel).updateWatchlist(action = "ADD-TO-BINGE-LIST")

            }
        }
    }

    private fun onAppleStateChanged(result: Resource<*>) {
        (result.data as? com.torlalin.binge.data.networking.models.response.AppleMusicRedemptionRes)?.data?.redemptionUrl?.let {
            openCustomTab(Uri.parse(it))
        }
    }

    @JvmName("handleSwitchEvent")
    private fun handleError(event: Resource<Boolean>) {
        event.getContentIfNotHandled()?.let { logDebug(logTag5, it.toString()) }
    }

    private fun handleDetailsState(resource: Resource<*>) {
        if (resource.data != null) updateButtonLayout()
    }

    private fun loadEpisodes(isResume: Boolean, offset: Int, limit: Int, showLoading: Boolean, reportError: Boolean) {
        isResumePending = isResume
        if (showLoading) viewModel.postLoading(true)
        viewModel.fetchSeriesList(
            com.torlalin.binge.data.networking.models.requests.SeriesRequest(detailsResponse?.data?.metaDetails?.seriesId, null, offset, limit),
            reportError
        )
    }

    private fun handleBackPress(): Boolean {
        if (!isFullscreen) return false
        exitFullscreen()
        return true
    }

    private fun releaseTrailer() = binding.trailerView.releasePlayer()

    private fun isPlaybackBlocked() = !sessionStore.isPlaybackAllowed()

    private fun saveWatchProgress() = viewModel.setLastPositionValue(binding.trailerView.mPlayer?.currentPosition ?: 0L)

    private fun clearSessionState() = viewModel.resetPlaybackState()

    private fun setControlsVisible(visible: Boolean) = if (visible) show(binding.actionLayout.root) else gone(binding.actionLayout.root)

    private fun checkPartnerPlayback() = viewModel.isCrownEnabledFlag

    private fun applyDataStoreFlag(isDarkMode: Boolean) = sessionStore.setDarkModeActive(isDarkMode)

    private fun onSubscriptionStatus(isGuest: Boolean, isOttLogin: Boolean) {
        guestMode = isGuest
    }

    private fun requireSubscription() = !viewModel.isUserSubscribed()

    private fun loadDetails(isRetry: Boolean) = viewModel.fetchDetails(contentId, contentType, isRetry)

    private fun broadcastManager() = localBroadcastHelper

    private fun broadcastReceiver(): android.content.BroadcastReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = Unit
    }

    lateinit var pubnubHelper: PubnubHelper
    lateinit var appleAnalytics: analytics.AnalyticsTracker
    lateinit var homeAnalytics: app.analytics8.HomeAnalyticsTracker
    private var orientationLiveData = MutableLiveData<Resource<OrientationListener.Orientation>>()
    val args: DetailsFragmentArgs by navArgs()

    override fun setupObservers() {
        super.setupObservers()
        getViewModel().loadingLiveData().observe(viewLifecycleOwner) { updateScreenState(it) }
        appleViewModel.getDetailsLoaded().observe(viewLifecycleOwner) { result -> onDetailsLoaded(this, result) }
        appleViewModel.getSubscriptionChanged().observe(viewLifecycleOwner) { result -> handleSubscriptionUpdate(result) }
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().getUiState().collectLatest { state -> updateScreenState(state.data) }
        }
        
        appleViewModel.observeActivation().observe(viewLifecycleOwner) {
            result -> onAppleStateChanged(result)
        }
        getViewModel().getPlaybackResult().observe(viewLifecycleOwner) { result -> handlePlaybackResponse(this, result) }
        getViewModel().getPlayUrlResult().observe(viewLifecycleOwner) { result -> onPlayUrlReceived(this, result) }
        getViewModel().getPlayUrlLoaded().observe(viewLifecycleOwner) { result -> onPlayUrlReceived(this, result) }
        getViewModel().playbackLiveData.observe(viewLifecycleOwner) { result -> onShemarooUrlsLoaded(this, result) }
        getViewModel().getSheetState().observe(viewLifecycleOwner) { handleSheetState(this, it) }
        getViewModel().getNavigationEvent().observe(viewLifecycleOwner) { handleNavigationEvent(this, it) }
        // This observer is tied to the view's lifecycle.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("keyGuestLoginBottomSheetResult")
            ?.observe(viewLifecycleOwner) { result ->
                handleGuestLoginResult(this, result)
            }
        // Register result listener for the apple activation journey
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("apple-activate-journey-from-apple-help")
            ?.observe(viewLifecycleOwner) { b ->
                onHelpPopupResult(b)
            }

        // Register result listener for parental control sheet and observe result
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<ParentalControlBottomSheetResult>("parentalControlBottomDialogResult")
            ?.observe(viewLifecycleOwner) { result ->
                onParentalControlResult(result)
            }
        getViewModel().getSonyTokenResult().observe(viewLifecycleOwner) { result ->
            onDaltaLinTokenChanged(this, result)
        }
        getViewModel().getDetailPlayUrlResult().observe(viewLifecycleOwner) { result ->
            onPlayUrlReceived(this, result)
        }
        getViewModel().getControlTokenResult().observe(viewLifecycleOwner) { result ->
            onLicenseSessionReceived(this, result)
        }
        // This observer is bound to the view lifecycle, so it is removed when this view is
        // destroyed.
        getViewModel().getPageResult().observe(viewLifecycleOwner) { result -> onPageVerbiageFetched(result) }
        getViewModel().getVootPlaybackResult().observe(viewLifecycleOwner) { result ->
            onVootPlaybackResponse(this, result)
        }
        getViewModel().getVootKidsPlaybackResult().observe(viewLifecycleOwner) { result ->
            onVootPlaybackResponse(this, result)
        }
        getViewModel().getHoichooPlaybackResult().observe(viewLifecycleOwner) { result ->
            onHoichoiTokenResult(this, result)
        }
        appleViewModel.observeRedemption().observe(viewLifecycleOwner) {
            result -> handleAppleRedemption(result)
        }
        orientationLiveData.observe(viewLifecycleOwner) { result -> handleOrientationChange(result) }
        getViewModel().seriesListLiveData.observe(viewLifecycleOwner) { result -> handleSeriesResponse(result as Event<SeriesListResponse>) }
        getViewModel().subscriptionLiveData.observe(viewLifecycleOwner) {
            result -> handleShemarooUrl(result)
        }
        getViewModel().contentLiveData.observe(viewLifecycleOwner) { result -> onContentDetailsLoaded(this, result) }
        getViewModel().detailsResponseLiveData.observe(viewLifecycleOwner) { result -> onContentDetailsLoaded(this, result) }
        getViewModel().recommendationLiveData.observe(viewLifecycleOwner) { result -> result.data?.let { onRecommendationFetched(it) } }
        getViewModel().getSeriesListChanged().observe(viewLifecycleOwner) { result -> handleSeriesResponse(result) }
        getViewModel().getTagResult().observe(viewLifecycleOwner) { result -> (result.data as? Zee5TagApiCallbackResponse)?.let { onZee5TagResponse(this, it) } }
        getViewModel().zee5TagLiveData.observe(viewLifecycleOwner) { result -> handleZee5Tag(result) }
        getViewModel().lionsgateTokenLiveData().observe(viewLifecycleOwner) {
            result -> onLionsGateResponse(Resource(result.data))
        }
        // A model set by startPlayback (the stream and licence chosen for the title) opens the player host.
        getViewModel().playerModelLiveData().observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let { playerModel = it; startPlayerActivity(activity) }
        }
        getViewModel().vootTokenLiveData().observe(viewLifecycleOwner) {
            result -> onVootDeeplinkFetched(Resource(result.data))
        }
        getViewModel().getDetailsEvent().observe(viewLifecycleOwner) { handleError(it) }
        getViewModel().trailerLiveData.observe(viewLifecycleOwner) { onTrailerFetched(it) }
        getViewModel().chaupalUrlLiveData.observe(viewLifecycleOwner) { handlePlaybackResponse(it) }
    }

    protected fun getModelValue(): com.torlalin.binge.ui.features.player.PlayerModel? {
        return playerModel
    }

    protected fun trackOnThirdPartyPlayerPlay(model: PlayerModel?, tag: String = "", via_popup: String = "") {

        // Only the two search sources pass through unchanged. Every other value, including null,
        // maps to an empty page type.
        val pageTypeForAnalytics = when (getPreferences().getSearchSource()) {
            "SEARCH-SUGGESTIONS" -> "SEARCH-SUGGESTIONS"
            "SEARCH-RESULTS" -> "SEARCH-RESULTS"
            else -> {""}
        }

        // Marks playback as started and clears the stored search query, so a later play does not
        // inherit it.
        getPreferences().setPlayStarted(true)
        getPreferences().setLastSearchQuery("")
        // The empty strings fill positional slots that this screen does not report.
        analyticsTracker.trackPlayContent(
            model?.title ?: "Not Available",
            model?.genre,
            model?.contentType ?: "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            model?.provider ?: "",
            args.contentAnalyticsModel?.effectiveRailTitle ?: "",
            contentItem.origin.uppercase(Locale.getDefault()),
            getAnalyticsSource2(),
            model?.audioLanguages,
            PartnerPackLoader.getPelteRel(),
            contentItem.railPosition,
            model?.contractName ?: "",
            detailsResponse?.data?.metaDetails?.parentTitle
                ?: if (model != null) model.parentTitle else contentItem.title,
            (contentItem.partnerSubscriptionType?.contains(
                "PREMIUM",
                ignoreCase = true
            ) == false), // true if not premium type
            getCurrentSource(),
            getRailTypeForAnalytics(),
            contentItem.railCategory,
            model?.audioLanguages?.getOrNull(0),
            model?.genre?.getOrNull(0),
            if (isAutoPlayEnabled) "YES" else "NO",
            contentItem.contentType,
            contentItem.contentPosition,
            detailsResponse?.data?.metaDetails?.rating ?: "",
            detailsResponse?.data?.metaDetails?.releaseYear ?: "",
            getPreferences().getReferralSource() ?: "",
            detailsResponse?.data?.metaDetails?.actor,
            if (getPreferences().isLoggedIn() && isSubscribed) {
                "YES"
            } else {
                "NO"
            },
            if (PartnerPackFilter.isLiveOrAvailable(
                    contentItem.contentType,
                    detailsResponse?.data?.metaDetails?.getIsLiveContent()
                )
            ) {
                "YES"
            } else {
                "NO"

            },
            "",
            "",
            contentItem.contentTypeAnalytics,
            tag,
            pageTypeForAnalytics,
            taUseCaseId = contentItem.taUseCase,
            viaPopup = if (model?.provider?.equals(
                    AppConfig.getPopupProvider(),
                    ignoreCase = true
                ) == true
            ) {
                // viaPopup is sent only when the provider matches the popup provider, ignoring
                // case. Otherwise it is null.
                via_popup
            } else null,
            bingePrimeStatus = getViewModel().pelteRel?.apvDetails?.primePackMixpanelStatus
                ?: "",
            existingPrime = if (getViewModel().pelteRel?.apvDetails?.claimNudgeShow == true) {
                "YES"
            } else {
                "NO-INPUT"
            },
            contentId = contentId,
            channelName = if (
                args.contentAnalyticsModel?.railSectionSource.equals(
                    "BROWSE_BY_CHANNEL",
                    true
                )
            ) contentItem.railName else null,
            browsePageName = contentItem.browsePageName,
            option = contentItem.option,
            searchKeyword = contentItem.searchKeyword,
        )

        // A null partnerSubscriptionType compares unequal to false, so it lands in the premium
        // branch. The same null also reports "not premium" as false in the analytics call above.
        if (contentItem.partnerSubscriptionType?.contains(
                "PREMIUM",
                ignoreCase = true
            ) == false
        ) {
            // Each first-play event is sent at most once, because its preference flag is set right
            // after tracking and checked before it.
            if (!getPreferences().isFreeContentPlayTracked()) {
                analyticsTracker.trackFirstContentFreePlay(
                    model?.title ?: "Not Available",
                    model?.contentType ?: "",
                    model?.provider ?: ""
                )
                getPreferences().setFreeContentPlayTracked()
            }
        } else if (!getPreferences().isPremiumContentPlayTracked()) {
            analyticsTracker.trackFirstContentPremiumPlay(
                model?.title ?: "Not Available",
                model?.contentType ?: "",
                model?.provider ?: ""
            )
            getPreferences().setPremiumContentPlayTracked()
        }

    }

    override fun onOrientationChanged(event: OrientationListener.Orientation?) {
        // A null event is published as PORTRAIT, so observers always receive a non-null
        // orientation.
        orientationLiveData.setValue(Resource(event ?: OrientationListener.Orientation.PORTRAIT))
    }


    override fun onDestroyView2() {
        // Exceptions while resetting the views are swallowed, so the fullscreen exit and the super
        // call below still run.
        try {
            getBinding().playerContainer.gone()
            getBinding().progressBar.gone()
            getBinding().trailerView.gone()
            getBinding().trailerProgressBar.gone()
            getBinding().posterImage.show()
            getBinding().trailerView.release()
        } catch (e: Exception) {
        }
        // Fullscreen is left before the view is torn down by the superclass.
        if (isFullscreen) {
            exitFullscreen()
        }
        super.onDestroyView2()
    }

    override fun onBackPressed() {
        closeDetails()
    }

    fun getRailTypeForAnalytics(): String {
        // Either a WATCHLIST rail section or a source containing WATCHLIST counts, and such rails
        // are reported as BINGE_LIST.
        val isWatchList = args.contentAnalyticsModel?.railSectionSource.equals("WATCHLIST", ignoreCase = true) ||
                args.contentItem?.source?.contains("WATCHLIST", ignoreCase = true) == true
        return if (isWatchList)
            "BINGE_LIST"
        else
            contentItem.railTypeAnalytics
    }

    /**
     * The seek position is stored and content marked loaded before episodes are requested for that
     * position using the view model's page size.
     */
    override fun onSeekPositionChanged(position: Int) {
        contentLoaded2 = true
        pendingPosition = position
        loadEpisodes(true, position, getViewModel().getPageSize(), false, false)
    }

    protected fun loadPlayUrl(smartURL: String, fetchFresh: Boolean, autoPlay: Boolean) {
        // Copies the stored urls into the response before the check below. A null stored value
        // clears whatever url the response had, which sends the call down the fetch path.
        detailsResponse?.data?.detail?.dashWidewinePlayUrl = adaptivePlaybackUrl
        detailsResponse?.data?.detail?.dashWidewineLicenseUrl = dashWidewineLicenseUrl
        // Movies that already carry a play url start directly without resolving the smart url
        if (!fetchFresh && detailsResponse?.data?.detail?.dashWidewinePlayUrl != null && contentType == "MOVIES") {
            // The non-null url check above already proves detailsResponse is non-null here. If no
            // model can be built, nothing plays, and the method still returns without fetching.
            val model = getViewModel().createPlayerModel(detailsResponse!!)
            playerModel = model
            if (model != null) {
                startPlayback(model)
            }
            return
        }
        // Every other case resolves the smart url through the view model, passing fetchFresh
        // along.
        getViewModel().fetchPlayUrl(DeepLinkDecoder.decode(smartURL), fetchFresh)
    }

    lateinit var analyticsHelper: ApplyAnalyticsHelper

    lateinit var watchAnalytics: WatchlistTracker


    private var trailerAllowed: Boolean = false
    private val defaultHeight = 0


    fun saveWatchedDuration(watchedDuration: String) {
        detailAnalytics.trackTrailerViewed(
            detailsResponse?.data?.metaDetails?.parentTitle ?: "",
            detailsResponse?.data?.metaDetails?.provider
                ?: "${
                    contentItem.provider
                }",
            "TRAILER",
            sessionStore.isAutoPlayTrailer(),
            if (contentItem.source.equals(
                    "SEARCH",
                    ignoreCase = true
                )
            ) contentItem.source else "CONTENT-DETAIL",
            detailsResponse?.data?.metaDetails?.audio,
            if (isTrailerFromCms() == false) "API" else "OTHERS",
            contentItem.contentPosition ?: "",
            analyticsHelper.getAnalyticsModel()?.effectiveRailTitle
                ?: "",
            contentItem.source.takeIf { it.isNotEmpty() } ?: "Deeplink",
            contentItem.railPosition,
            sessionStore.getPackName() ?: "",
            (activity as? LandingActivity)?.getSelectedTabTitle()?.toString() ?: "Content-Detail",
            getRailTypeForAnalytics(),
            contentItem.contentTypeAnalytics,
            watchedDuration,
        )
    }


    protected fun cancelToast() {
        toast?.cancel()
    }

    fun getAnalyticsSource2(): String {
        val railHelper = analyticsHelper
        val railActual = railHelper.getAnalyticsModel()
        val isWatchlist = railActual?.railSectionSource
            ?.equals("WATCHLIST", ignoreCase = true) == true

        // Watchlist rails report the selected tab title, except when opened from See-All. A stored
        // source containing WATCHLIST reports BINGELIST-PAGE. An empty source falls back to
        // "Deeplink".
        return if (isWatchlist && contentItem.source != "See-All") {
            (activity as? LandingActivity)?.getSelectedTabTitle()?.toString()
                ?: "Content-Detail"
        } else {
            val storedExtra = railHelper.getContentItem()
            if (storedExtra?.source?.contains("WATCHLIST", true) == true) {
                "BINGELIST-PAGE"
            } else {
                contentItem.source.takeIf { it.isNotEmpty() }
                    ?: "Deeplink"
            }
        }
    }

     fun onTrailerEnded() {
        viewModel
            .onTrailerCompleted()
        val shouldRetry = sessionStore.isAutoPlayTrailer() &&
            !trailerUrl.isNullOrEmpty()
        // With autoplay on, the trailer loops. A released player is rebuilt; a live one is rewound
        // to 0 and played again. Either way the watched position is reported first.
        if (shouldRetry) {
            // Without a player the reported duration is "0".
            saveWatchedDuration(
                (binding.trailerView
                    .mPlayer?.currentPosition ?: 0L
                        ).toString())
            if (binding.trailerView.isPlayerReleased() ?: false) {
                binding.trailerView
                    .alpha = 1.0f
                binding.trailerView.reinitializePlayer()
            } else {
                binding.trailerView.seekTo(0L)
                binding.trailerView.play()
            }
        } else {
            // With autoplay off, a valid trailer URL also saves watch progress. Autoplay on with
            // an empty URL reports nothing.
            if (!sessionStore.isAutoPlayTrailer()) {
                val url = trailerUrl
                if (url != null && URLUtil.isValidUrl(url)) {
                    saveWatchedDuration(
                        (binding
                            .trailerView.mPlayer?.currentPosition ?: 0L).toString()
                    )
                    saveWatchProgress()
                }
            }
        }
    }


     fun closeDetails() {
        val tracker = detailAnalytics
        // Sends the same fields as saveWatchedDuration, without a watched duration.
        tracker.trackTrailerStarted(
            detailsResponse?.data?.metaDetails?.parentTitle ?: "",
            detailsResponse?.data?.metaDetails?.provider ?: "${contentItem.provider}",
            "TRAILER",
            sessionStore.isAutoPlayTrailer(),
            if (contentItem.source.equals(
                    "SEARCH",
                    ignoreCase = true
                )
            ) contentItem.source else "CONTENT-DETAIL",
            detailsResponse?.data?.metaDetails?.audio,
            if (isTrailerFromCms() == false) "API" else "OTHERS",
            contentItem.contentPosition ?: "",
            analyticsHelper.getAnalyticsModel()?.effectiveRailTitle ?: "",
            contentItem.source.takeIf { it.isNotEmpty() } ?: "Deeplink",
            contentItem.railPosition,
            sessionStore.getPackName() ?: "",
            (activity as? LandingActivity)?.getSelectedTabTitle()?.toString() ?: "Content-Detail",
            getRailTypeForAnalytics(),
            contentItem.contentTypeAnalytics,
        )
    }


    override fun onFullscreenToggled(enabled: Boolean) {
        if (enabled) enterFullscreen2()
        else if (isFullscreen) {
            when (fullscreenState) {
                UiState.Loading -> enterFullscreen()
                UiState.Idle -> if (isPipMode) {
                    enterFullscreen()
                } else {
                    exitFullscreen()
                }

                else -> {
                    exitFullscreen()
                }
            }
        }
    }

    override fun isBackPressConsumed(): Boolean {
       return handleBackPress()
    }

    open fun enterFullscreen2() {
        // A repeated enter request does not reapply the layout. It only marks the state Idle,
        // which onFullscreenToggled then uses when fullscreen is turned off.
        if (isFullscreen) {
            fullscreenState = UiState.Idle
            return
        }
        isFullscreen = true
        (activity as? LandingActivity)?.setRefreshPending(true)
        playerController?.postSelectedItem(PlayerEventListener.LANDSCAPE)
        activity            ?.requestedOrientation=
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        applyFullScreenLayout()
    }

    open fun resetWatchState() {
        viewModel
            .setTrailerPlaying(false)
    }

    override fun shouldShowTrailer(): Boolean {
        return trailerAllowed
    }

    open fun exitFullscreen() {
        restoreSystemUi()
        isFullscreen = false
        fullscreenState = UiState.ErrorState
        (activity as? LandingActivity)?.setRefreshPending(false)
        playerController?.postSelectedItem(PlayerEventListener.PORTRAIT)
        activity?.let {
            // Phones are locked to portrait. Tablets return to sensor orientation.
            if (!DateUtils.isTablet(it)) {
               it.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
               it.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
        // Touches are blocked while orientation switches back. restoreTouch runs after one second,
        // so a tap during the rotation cannot land on the half-laid-out screen.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        Completable
            .timer(1, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { clearNotTouchableFlag() }
        adjustTrailerLayout()
    }

    fun isAutoPlayEnabled(): Boolean {
        return autoPlayEnabled
    }

    private class PartnerChangeDialogCallback(private val f: DetailsFragment) : DialogActionListener {
        private val meta get() = f.detailsResponse?.data?.metaDetails
        override fun onPrimaryAction() = f.detailAnalytics.sendPlanUpgradeProceed(meta?.parentTitle.toString(), meta?.vodTitle.toString(), f.contentItem.provider.toString())
        override fun onSecondaryAction() = f.detailAnalytics.sendPlanUpgradeNotNow(meta?.parentTitle.toString(), meta?.vodTitle.toString(), f.contentItem.provider.toString())
    }

    private fun playPartnerContent(providerContentId: String, isDirectDeeplinkEnabled: Boolean, contentType: String, deepLink: String?, partnerDeepLinkUrl: String, fromYupTv: Boolean = false) =
        playPartnerContent(providerContentId, false, contentType, isDirectDeeplinkEnabled, null, partnerDeepLinkUrl)

    protected fun playPartnerContent(
        providerContentId: String,
        isPremiumContent: Boolean,
        contentType: String,
        currentDeeplinkSource: Boolean,
        partnerSubType: String?,
        partnerDeepLinkUrl: String
    ) {

        // Here a null partnerSubType does not count as PREMIUM, unlike in isContentPlayable. Free,
        // unsubscribed content is opened through the partner deep link instead of in-app playback,
        // and the method returns right after.
        if (!contentSubscribed && !"PREMIUM".equals(partnerSubType, ignoreCase = true) && !isPremiumContent) {
            if (URLUtil.isValidUrl(partnerDeepLinkUrl)) {
                // Tracking parameters are appended only when the link has no utm_source, so an
                // existing campaign tag is never overwritten.
                val deeplinkToOpen = if (partnerDeepLinkUrl.contains("utm_source")) {
                    partnerDeepLinkUrl
                } else {
                    "$partnerDeepLinkUrl?&url_source=marketing&utm_source=exampleapp"
                }
                viewModel.fetchVootToken(
                    deeplinkToOpen
                )
            } else {
                ToastUtils.showToast(context, AppConfig.getGenericErrorMessage())
            }
            return
        }

        detailsResponse?.data?.detail?.dashWidewinePlayUrl = adaptivePlaybackUrl

        // BRAND and SERIES are both requested as TV_SHOWS. Other types pass through unchanged.
        val contentTypeAdjusted =
            if (contentType.equals("BRAND", true) || contentType.equals("SERIES", true)) "TV_SHOWS"
            else contentType

        // Underscores are stripped from the provider, so "VOOT_KIDS" is sent as "VOOTKIDS".
        val voodContentType = detailsResponse?.data?.metaDetails?.provider ?: "VOOT_KIDS"

        val voodRequest = VootRequest(
            providerContentId,
            contentTypeAdjusted,
            voodContentType.replace("_", ""),
            viewModel.getSharedPrefs().getSubscriberId(),
            "DASH"
        )

        if (currentDeeplinkSource) {
            viewModel.requestVootPlaybackFromDeeplink(voodRequest, isPremiumContent)
        } else {
            viewModel.requestVootPlayback(voodRequest, isPremiumContent)
        }
    }

    override fun onFragmentPaused() {
        // Fullscreen is left before pausing so orientation and touch handling are restored. The
        // trailer then stops playing before the base class pauses.
        if (isFullscreen) {
            exitFullscreen()
        }
        binding.trailerView.setPlayWhenReady(false)
        super.onFragmentPaused()
    }

    open fun enterFullscreen() {
        // Only used in PiP mode. Outside it this returns without touching state.
        if (!isPipMode) return
        restoreSystemUi()
        fullscreenState = UiState.Loading
        isFullscreen = false
        (activity as? LandingActivity)?.setRefreshPending(false)
        playerController?.postSelectedItem(
            PlayerEventListener.LANDSCAPE
        )
        var h = 0
        var w = 0
        // The trailer, poster and container all get the same 94dp × 56dp size. Without a context
        // both stay 0.
        context ?.let {
            w = it.resources.getDimension(R.dimen.dimens_94dp).toInt()
            h = it.resources.getDimension( R.dimen.dimens_56dp)
                .toInt()
        }
        binding
            .trailerView.layoutParams = applyLayoutParams(
            binding
                .trailerView.layoutParams as ConstraintLayout.LayoutParams,
            w,
            h
        )
        binding
            .posterImage.layoutParams = applyLayoutParams(
            binding
                .posterImage.layoutParams as ConstraintLayout.LayoutParams,
            w,
            h
        )
        binding
            .trailerContainer.layoutParams = applyLayoutParams(
            binding
                .trailerContainer.layoutParams as ConstraintLayout.LayoutParams,
            w,
            h
        )
        binding
            .posterImage.alpha = 1.0f

        binding.backButton.show()
        buttonBinding.footerText.show()
        // The mini progress bar is shown only while a visible trailer has not finished.
        if (binding.trailerView.visibility == View.VISIBLE && !trailerFinished) {
            binding.trailerProgressBar.show()
        }
        if (isSubscribed) {
            binding.trailerView.resumePlayback()
        }

        refreshScrollingContent()
        updateButtonLayout()
    }

    protected fun hasTrailerUrl(): Boolean {
        // True once contentId has been assigned. Reading contentId before that throws.
        return this::contentId.isInitialized
    }

    protected fun restartTrailer() {
        releaseTrailer()
    }

    /**
     * Function0 entry point. Invoking this fragment as a callback clears the trailer-playing flag.
     */
    override fun invoke() {
        resetWatchState()
    }

    protected fun resetTrailerState2() {
        startPlayback2()
        // Records in prefs that the trailer has played once playback has been started.
        sessionStore.setTrailerPlayed(true)
    }

    protected fun isContentPlayable(partnerSubscriptionType: String?, isPremiumContent: Boolean): Boolean {
        logDebug(
            "isContentPlayable",
            "contractName : ${detailsResponse?.data?.detail?.contractName}, partnerSubscriptionType: $partnerSubscriptionType"
        )
        var partnerSubscriptionType = partnerSubscriptionType ?: "PREMIUM"
        logDebug(
            "isContentPlayable",
            "sharedPrefs.getLoginStatus() : ${sessionStore.getLoginStatus()}, partnerSubType: $partnerSubscriptionType"
        )

        // Null partnerSubscriptionType is treated as PREMIUM. A partnerId starting with "0" or a
        // RENTAL contract overrides it to RENTAL, so rentals skip the PREMIUM gate below.
        if (detailsResponse?.data?.metaDetails?.partnerId?.startsWith("0") == true) {
            partnerSubscriptionType = "RENTAL"
        } else if ("RENTAL".equals(detailsResponse?.data?.detail?.contractName, ignoreCase = true)) {
            partnerSubscriptionType = "RENTAL"
        }

        val isDefaultProvider = AppConfig.getDefaultProvider().equals(detailsResponse?.data?.metaDetails?.provider, ignoreCase = true)
        // The default provider always counts as subscribed. Other providers need a partner
        // subscription match or a CMS trailer. The result is also stored in contentSubscribed,
        // which playPartnerContent reads, so call this first.
        val isContentSubscribed = if(isDefaultProvider) true else
            DateUtils.isPartnerSubscribed(detailsResponse?.data?.detail?.contractName, viewModel.getSharedPrefs().getPartnerIdsList(), detailsResponse?.data?.metaDetails?.partnerId?:"", PartnerPackLoader.getPelteRel()?.subscriptionStatus)||isTrailerFromCms()==true
        this.contentSubscribed = isContentSubscribed
        logDebug(
            "isContentPlayable",
            "isContentSubscribed : $isContentSubscribed viewModel.getSharedPrefs().getPartnerIdsList(): ${viewModel.getSharedPrefs().getPartnerIdsList()}, detailsResponse?.data?.metaDetails?.partnerId: ${detailsResponse?.data?.metaDetails?.partnerId}"
        )

        // Guest user check
        if (!sessionStore.getLoginStatus()) {
            // Guests may play only content that is neither flagged premium nor of PREMIUM partner
            // type. Subscription state is not consulted.
            return when {
                isPremiumContent -> false
                "PREMIUM".equals(partnerSubscriptionType, ignoreCase = true) -> false
                else -> true
            }
        }

        // Logged-in user check
        return if (sessionStore.getLoginStatus()) {
            // For a logged-in user, PREMIUM content is refused without a RENTAL contract or
            // partner subscription. Everything else still needs an active subscription and no
            // playback block.
            when {
                "PREMIUM".equals(partnerSubscriptionType, ignoreCase = true) &&
                        detailsResponse?.data?.detail?.contractName?.startsWith("RENTAL") != true && !isContentSubscribed -> false
                else -> viewModel.getSharedPrefs().isSubscriptionActive()&&!isPlaybackBlocked()
            }
        } else {
            true
        }
    }

    protected fun collapseTrailer() {
        binding.trailerView.setVisibleState(false)
    }

    override fun onMuteToggled(isMuted: Boolean) {
        viewModel.setMuted(isMuted)
    }

    fun isContentSubscribed(): Boolean {
        return contentSubscribed
    }

    protected fun setPlayerModel(playerModel: PlayerModel?){
        this.playerModel = playerModel
    }

    protected lateinit var contentId: String

    private var isDetached = false


    private var playerController: SubscriptionViewModel? = null

    lateinit var detailsRepository: DetailsRepository

    private val logTag5 = DetailsFragment::class.java.simpleName

    fun updateWatchlistState(isWatchlisted: Boolean?) {
        // Null counts as not watchlisted.
        if (isWatchlisted == true) {
            buttonBinding.footerText.setCompoundDrawablesWithIntrinsicBounds(
                null, ContextCompat.getDrawable(requireContext(), 2131231800), null, null
            )
            buttonBinding.footerText.text = getString(2132017234)
            binding.trailerView.setWatchlisted(true)
            return
        }
        buttonBinding.footerText.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(requireContext(), 2131231801), null, null
        )
        buttonBinding.footerText.text = getString(2132017234)
        binding.trailerView.setWatchlisted(false)
    }

    override fun onPlansDialogDismissed() {
        super.onPlansDialogDismissed()
        appleAnalytics.trackAppleInterstitialViewed(source = "OTHERS")
    }

    fun isPartnerProvider(partnerName: String): Boolean {
        // Matching ignores case; a missing provider never matches, so this returns false.
        return partnerName.equals(detailsResponse?.data?.metaDetails?.provider, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Create a MaterialSharedAxis transition with the specified direction and set its duration.
        val exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        // onActivityCreated runs after onCreate, so this replaces the exit transition set there;
        // both use the backward Z axis and 250 ms.
        exitTransition.duration = 250

        // Set the created transition as the exit transition for the current fragment.
        setExitTransition(exitTransition)

        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        playerController =
            ViewModelProvider(requireActivity(), viewModelFactory)[SubscriptionViewModel::class.java]

        playerController?.getRatingErrorLiveData()?.observe(viewLifecycleOwner) { resource ->
            handleErrorResponse(resource)
        }
        playerController?.getOfferLiveData()?.observe(viewLifecycleOwner) { resource ->
            handleDetailsState(resource)
        }

        playerController?.switchLiveData?.observe(viewLifecycleOwner) { resource ->
            handleError(resource)
        }
        // Binding expressions follow the view lifecycle, not the fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // defaultHeight is always 0, so only request code 0 with RESULT_OK collapses the trailer.
        if (requestCode == defaultHeight && resultCode == Activity.RESULT_OK) {
            collapseTrailer()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        app.base2.FragmentInjector.inject(this)
        super.onAttach(context)

        // Passing this as owner removes the callback when the fragment is destroyed; while the
        // fragment is started it takes every back press from the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isBackButtonShown()) {
                    when (getDetailsState(this@DetailsFragment)) {
                        is UiState.Idle -> {
                            if (isSubscribedFor(this@DetailsFragment)) {
                                enterFullscreen2()
                            } else {
                                exitFullscreen()
                            }
                        }
                        is UiState.Loading -> {
                            enterFullscreen2()
                        }

                        else -> exitFullscreen()
                    }
                } else {
                    (handleExitPlayer())
                    // Navigation is posted so it runs after handleExitPlayer, on a later
                    // main-thread pass. By then the fragment may be detached, hence the isAdded
                    // check; with no view nothing is posted.
                    view?.post {
                        try {
                            if (isAdded) {
                                findNavController().navigateUp()
                                if (!getPreferences().isContentRetained()) {
                                    getPreferences().setRetainedContentId("")
                                }
                            }
                        } catch (e: Exception) {
                            logException(logTag5, e.localizedMessage, e)
                        }
                    }
                    return
                }
            }
        })
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activity?.let {
            // Only tablets not already fullscreen react. Landscape enters fullscreen; either
            // orientation re-lays out the buttons and the episode rail. The safe cast skips other
            // adapters or a null one.
            if (AppUtils.isTablet(it) && !isFullscreen) {
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    enterFullscreen2()
                }
                updateButtonLayout()
                (binding.railsList.adapter as? SeriesRailAdapter)?.onOrientationChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsHelper = ApplyAnalyticsHelper(args)
        // Set here as well as in onResume: the details' answer can be handled before this screen resumes (while its
        // enter transition runs), and an episode opened to be played (playEpisode) starts only if this is set by then.
        isSubscriptionActive = args.playEpisode
        // Restores what onSaveInstanceState stored; a missing key leaves the lateinit field unset.
        savedInstanceState?.let {
            if (it.containsKey("id")) {
                contentId = it.getString("id", "")
            }
            if (it.containsKey("contentItem")) {
                val newItem = Gson().fromJson(it.getString("contentItem", null), ContentItem::class.java)
                contentItem = newItem
            }
        }
        playerController?.postSelectedItem(OrientationListener.Orientation.PORTRAIT)
        // Phones are locked to portrait, while tablets may rotate and are handled in
        // onConfigurationChanged.
        context?.let {
            if (!AppUtils.isTablet(it)) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // Create a MaterialSharedAxis transition with the specified direction and set its duration.
        val enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        enterTransition.duration = 250

        // Set the created transition as the enter transition for the current fragment.
        setEnterTransition(enterTransition)

        // Create a MaterialSharedAxis transition with the specified direction and set its duration.
        val returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        returnTransition.duration = 250

        // Set the created transition as the return transition for the current fragment.
        setReturnTransition(returnTransition)
        // Set the created transition as the reenter transition for the current fragment.
        setReenterTransition(returnTransition)
        // Set the created transition as the exit transition for the current fragment.
        setExitTransition(returnTransition)


    }

    protected fun isExternalDisplayConnected(): Boolean {
        if (displayManager == null) displayManager = context?.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
        logDebug("PlayerBaseFragment", "inside isExternalDisplayAvailable, mDisplayManager!!.displays.size: " + displayManager?.displays?.size)
        // More than one display means another display besides the built-in one; a null manager or
        // display list gives false.
        return (displayManager != null && displayManager?.displays != null) && (displayManager?.displays?.size ?: 0) > 1
    }

    override fun onDestroy() {
        try {
            // This scope belongs to no lifecycle, so the stop runs after the fragment is gone;
            // withTimeout cancels it after 5000 ms. Its failures happen on another thread and
            // never reach the catch below.
            CoroutineScope(Dispatchers.Default).launch {
                withTimeout(5000) {
                    stopPlaybackAfterDelay(this@DetailsFragment)
                }
            }

            // Falls back to position 0 when the trailer has no player.
            if (isSubscribed) {

                saveWatchedDuration(
                    (binding.trailerView.mPlayer?.currentPosition ?: 0L).toString()
                )
            }
            saveWatchProgress()
        } catch (ex: Exception) {
            logWarning(logTag5, "Exception caught: $ex")
            // Coroutine cancellation is rethrown, but any other failure is only logged so the view
            // count, clearSessionState and super.onDestroy below still run.
            if (ex is CancellationException)
                throw ex
        }

        // Counts once per destroy, and only if both this screen's flag and the preference allow
        // it.
        if (shouldIncrementViewCount && getPreferences().isViewCountEnabled()) {
            getPreferences().setViewCount(getPreferences().getViewCount() + 1)
        }

        clearSessionState()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // playbackState is lateinit; if the view goes before it is set, the access throws and only
        // a debug line is logged.
        try {
            viewModel.setPlayerReleased(true)

            // Trailer states keep their progress; other states save it unless playback is retained
            when (playbackState) {

                // Trailer states save nothing here. Every other state saves progress unless the
                // playback-retained preference is on.
                PlaybackState2.RESUME_TRAILER, PlaybackState2.PAUSE_TRAILER, PlaybackState2.REPLAY_TRAILER -> {
                }
                else -> {
                    if (!getPreferences().isPlaybackRetained())
                        saveWatchProgress()
                }
            }

        } catch (e: UninitializedPropertyAccessException) {

            logDebug(
                logTag5, e.message
            )
        }
        cancelToast()
    }


    override fun onPause() {
        super.onPause()
        isPaused = true

        setPlayerPlaying(false)
        pausePlayback()
        // Clears FLAG_SECURE on pause, so the secure-window block does not outlast this screen's
        // foreground time.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            if (AppUtils.isTablet(it)) {
                updateButtonLayout()
            }
        }
        isSubscriptionActive = args.playEpisode
        binding.executePendingBindings()
        buttonBinding.primaryButton.isClickable = true
        isPaused = false
        // Playback resumes by itself only in picture-in-picture mode; otherwise it stays paused
        // from onPause.
        if (isPipMode)
            setPlayerPlaying(true)
        // On return from a partner app, any Sony LIV content is stopped. isSubscriptionActive is
        // cleared whenever the partner played through a deep link: either a partner deep link URL,
        // or Hotstar with an app deeplink.
        if (viewModel.isPartnerPlaybackLaunched()) {
            activity?.let {
                if (AppUtils.isTablet(it)) {
                    if (it.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        enterFullscreen2()
                    } else {
                        refresh()
                    }
                }
            }
            setControlsVisible(true)
            AppConfig.daltaLinProvider().also {
                if (it.equals(detailsResponse?.data?.metaDetails?.provider, true)) {
                    SonyLIVSDKManager.getInstance().stopContent()
                    isSubscriptionActive = false
                }
            }
            if (detailsResponse?.data?.metaDetails?.partnerDeepLinkUrl.isNullOrEmpty()) {
                if (isPartnerProvider(AppConfig.getHotstarPartnerName())) {
                    if (!detailsResponse?.data?.metaDetails?.hotstarAppDeeplink.isNullOrEmpty()) {
                        isSubscriptionActive = false
                    }
                }
            } else {
                isSubscriptionActive = false
            }
        }

        if (isDelayedRedirect) {
            // The redirect waits 500 ms on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                redirectAfterDelay()
            }, 500L)
        }

        // Subscription update handler
        findNavController().currentBackStackEntry
            ?.savedStateHandle?.getLiveData<Boolean?>("updateSubscription")
            ?.also { it.removeObservers(viewLifecycleOwner) }
            ?.observe(viewLifecycleOwner) { subscribed ->
                handleSubscriptionUpdate(subscribed)
            }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Without these checks, saving state before the fields are set would throw
        // UninitializedPropertyAccessException.
        if (this::contentId.isInitialized) {
            outState.putString("id", contentId)
        }
        if (this::contentItem.isInitialized) {
            // Stored as Gson JSON under "contentItem" and parsed back in onCreate; the keys in
            // both places must match.
            outState.putString("contentItem", Gson().toJson(contentItem))
        }
        super.onSaveInstanceState(outState)

    }

    override fun onStop() {
        super.onStop()
        viewModel.setPlayerReleased(true)
    }


    protected fun isPlayerInitialized(): Boolean {
        return isAutoPlayEnabled3
    }

    protected fun setPlayerInitialized(value: Boolean) {
        isAutoPlayEnabled3 = value
    }


    private fun playContent(contentId: String, contentType: String, isTrailer: Boolean) = playContent(contentId, contentType, null)

    protected fun playContent(contentId: String, contentType: String, playerModel: PlayerModel?) {

        // WEB_SHORTS with a non-empty playback URL starts at once, with the type matched ignoring
        // case. Every other case, including WEB_SHORTS with no URL, fetches playback details
        // first.
        if ("WEB_SHORTS".equals(contentType, true) && !playerModel?.playbackUrl.isNullOrEmpty()) {
            playerModel?.let {
                startPlayback(it)
            }
        } else {
            viewModel.fetchPlaybackDetails(contentId, contentType)
        }
    }

    fun setPlayerFullscreen(value: Boolean) {
        autoPlayEnabled = value
    }

    protected fun isVideoPlaying() = isSubscribed

    private var isRecommendedList = false

    private var lifecycleObserverScheduled = false

    private var screenHeight = 0

    lateinit var contentAnalytics: ContentAnalyticsTracker

    private var playerBindError = false

    lateinit var detailAnalytics: analytics.events2.EventTracker
    lateinit var appleViewModel: AppleRedemptionViewModel

    private var selectedItems: Set<*>? = null

    private var toggleFetchCalled = false

    private var lastPosition = 0

    private val ottAppId = ""


    fun updateAppleCta(callSubscriptionCheck: Boolean) {
        // Missing packs count as inactive
        val appleInactive = viewModel.pelteRel?.isInactive ?: true
        if (sessionStore.hasActiveSubscription()) {
            // Trailers from the CMS leave the CTA as it is.
            if (isTrailerFromCms() == true) return
            val freshPacks = PartnerPackLoader.getPelteRel()
            // A null pack list from PartnerPackLoader or inactive packs both lead to the subscribe
            // CTA, and nothing below runs.
            if (freshPacks == null || appleInactive) {
                contentBinding.primaryButton.icon =
                    if (pageVerbiageData?.piPageVerbiages?.showCrown == true) {
                        context?.let {
                            // The crown is 20dp in PiP (tablet) mode and 16dp otherwise. The size
                            // is set only while a context is attached, but requireContext below
                            // throws when detached.
                            val crownIconSize = if (isPipMode) DateUtils.dpToPx(
                                it, 20
                            ) else DateUtils.dpToPx(it, 16)
                            contentBinding.primaryButton.iconSize = crownIconSize
                        }
                        ContextCompat.getDrawable(requireContext(), R.drawable.crown_apple)
                    } else {
                        null
                    }
                // The page verbiage header takes priority over the generic verbiage message.
                contentBinding.primaryButton.text =
                    (pageVerbiageData?.piPageVerbiages?.header ?: appleViewModel.getVerbiage("apple-subscribe-to-watch-cta")?.others?.message.toString())

                pageVerbiageData?.piPageVerbiages?.subHeader?.let {
                    HtmlTextUtils.setHtmlTextPlain(contentBinding.subtitleText, it)
                    show(contentBinding.subtitleText)
                } ?: gone(contentBinding.subtitleText)

                return
            } else if (!isAppleActivated()) {
                contentBinding.primaryButton.icon =
                    if (pageVerbiageData?.piPageVerbiages?.showCrown == true) {
                        context?.let {
                            val crownIconSize = if (isPipMode) DateUtils.dpToPx(
                                it, 20
                            ) else DateUtils.dpToPx(it, 16)
                            contentBinding.primaryButton.iconSize = crownIconSize
                        }
                        ContextCompat.getDrawable(requireContext(), R.drawable.crown_apple)
                    } else {
                        null
                    }
                contentBinding.primaryButton.text =
                    (pageVerbiageData?.piPageVerbiages?.header ?: appleViewModel.getVerbiage("apple-upgrade-to-watch-cta")?.others?.message.toString())

                pageVerbiageData?.piPageVerbiages?.subHeader?.let {
                    HtmlTextUtils.setHtmlTextPlain(contentBinding.subtitleText, it)
                    show(contentBinding.subtitleText)
                } ?: gone(contentBinding.subtitleText)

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
                        if (playbackState2 != PlaybackState.STATE_PLAY) {
                            return
                        }
                        contentBinding.primaryButton.icon =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_cta)
                        // When callSubscriptionCheck is false, the play icon is already set but
                        // ctaText stays null, so the text and subheader are left unchanged.
                        if (callSubscriptionCheck) {
                            pageVerbiageData?.piPageVerbiages?.header
                                ?: appleViewModel.getVerbiage("apple-play-cta")?.others?.message.toString()
                        } else null
                    } else if (status.equals("ENTITLED", ignoreCase = true)) {
                        contentBinding.primaryButton.icon = null

                        appleViewModel.getVerbiage("apple-activation-cta")?.header.toString()
                    } else if (callSubscriptionCheck) {

                        contentBinding.primaryButton.icon =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_cta)
                        pageVerbiageData?.piPageVerbiages?.header
                            ?: appleViewModel.getVerbiage("apple-play-cta")?.others?.message.toString()
                    } else null

                // Text and subheader are updated only for a non-null ctaText. Otherwise only the
                // icon may have changed.
                ctaText?.let {
                    contentBinding.primaryButton.text = it
                    pageVerbiageData?.piPageVerbiages?.subHeader?.let { subHeader ->
                        HtmlTextUtils.setHtmlTextPlain(
                            contentBinding.subtitleText,
                            subHeader
                        )
                        show(contentBinding.subtitleText)
                    } ?: gone(contentBinding.subtitleText)
                }
            }
        } else {
            // No active subscription: show the guest CTA text
            if (guestMode) {
                // Only guest mode clears the icon. Otherwise the current icon stays next to the
                // guest text.
                contentBinding.primaryButton.icon = null
            }
            contentBinding.primaryButton.text = appleViewModel.getVerbiage("apple-play-cta")?.others?.guestCTA
        }
    }

    override fun onPlaybackEnded() {
        trailerFinished = true
        // A missing player records a duration of 0.
        saveWatchedDuration((binding.trailerView.mPlayer?.duration ?: 0L).toString())
        // Fullscreen is left before the poster and trailer visibility is switched.
        if (isFullscreen) {
            exitFullscreen()
        }
        // In dim mode the trailer stays visible at 72.5% opacity over a hidden poster. Otherwise
        // the poster replaces the trailer and the trailer is reset.
        if (sessionStore.shouldDimTrailer()) {
            binding.trailerView.alpha = 0.725f
            binding.posterImage.alpha = 0f
        } else {
            show(binding.posterImage)
            binding.posterImage.alpha = 1f
            binding.trailerView.alpha = 0f
            resetTrailerState()
        }
        // The CTA is updated last, once the visibility state is final.
        updateTrailerCta("onPlayerEnded")
    }

    fun requestAppleStatusVerbiage(appleStatus: String) {
        playerController?.let { it.getPackVerbiage { response -> handlePackVerbiage(this, appleStatus, response) } }
    }

    override fun setupViews() {
        isPartnerPlayback = checkPartnerPlayback()
        viewLifecycleOwner.lifecycleScope.launch { userLocalStore().setDarkMode(false) }
        // updateAppleCta reads appleViewModel, so calling it before this assignment throws.
        appleViewModel = ViewModelProvider(this, viewModelFactory)[AppleRedemptionViewModel::class.java]
        // This block runs only once the view lifecycle reaches STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val isDarkMode = viewModel.readDataStore()
            applyDataStoreFlag(isDarkMode)
        }
        // contentBinding is lateinit and every CTA update goes through it, so it must be set
        // before any of them run.
        contentBinding = binding.actionLayout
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
            (DateUtils.getDisplayMetrics().widthPixels * 0.9999).toInt() + 1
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

        viewModel.initWith { isGuest, isOttLogin ->
            onSubscriptionStatus(isGuest, isOttLogin)
        }
        actionListener = ActionListener(activity, 3, this)
        if (isPipMode) {
            updateButtonLayout()
        }

        if (analyticsHelper.getContentItem()?.provider.isNullOrBlank()) {
            gone(binding.posterImage)
        } else {
            show(binding.posterImage)
        }

        // Shared element transitions match views by transition name, so this id-based name has to
        // equal the one on the launching view.
        binding.posterImage.transitionName =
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
                            viewModel.getDeviceId(), lastPosition,
                            screenHeight, analyticsHelper.getContentItem()?.imageItem ?: ""
                        )
                        startEnterTransitionAfterLoadingImage(posterUrl, binding.posterImage, true)
                    }

                    else -> {
                        gone(binding.scrollView)
                    }
                }
            }
        })

        selectedItems =
            viewModel.getDetailState().selectedItems
        // Loading is flagged before onDetailsLoaded runs on the main thread 250 ms later.
        viewModel.setLoading(true)
        Handler(Looper.getMainLooper())
            .postDelayed({ onDetailsLoaded(this) }, 250)
        binding.backButton.setOnClickListener { onBackClick(this, it) }
        contentBinding.footerButton.setOnClickListener { onPlayClicked(this, it) }
        contentBinding.shareButton.setOnClickListener { onShareClick(this, it) }
        contentBinding.badgeText.setOnClickListener { shareOnWhatsApp(it) }
        binding.titleText2.setOnClickListener { sendSeeAllEpisodesAnalytics(this, it) }
    }

    protected fun startPlayback(contentItem: ContentItem?) {
        val accountVm = viewModel
        // The redirect flag is set before any branch, so it is pending whichever check follows.
        accountVm.redirectPending = true
        // A required subscription goes straight to the current subscription check.
        if (requireSubscription()) {
            playerController?.checkSubscriptionStatus()
        } else if (
            (PartnerPackLoader.getPelteRel()?.flexiPlan == true) &&
            (PartnerPackLoader.getPelteRel()?.isInactive == false) &&
            ((viewModel.pelteRel?.ispEnabled != true) ||
                    ((viewModel.pelteRel?.appSelectionRequired == true)))
        ) {
            requestPackVerbiages("CONTENTPLAYBACK")
        } else {
            // All remaining cases fall back to the plain subscription status check.
            checkSubscriptionStatus()
        }
    }

    override fun handlePlayerPause() {
        // Lets the screen sleep again while playback is paused.
        activity?.window?.apply { clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
        isProgressVisible = false
        // The playing state is cleared only in portrait; in landscape it stays as it was.
        if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPlayerPlaying(false)
        }
        updateTrailerCta("onPlayerPause")
    }

    protected fun setContentType(value: String) {
        contentType = value
    }

    @JvmName("assignContentId")
    protected fun setContentId(value: String) {
        contentId = value
    }

    override fun getViewModelClass(): Class<PlayerViewModel> = PlayerViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_detail

    fun startPlayback(isHomeContent: Boolean) {
        // Set before the activity check, so it stays true even when no playback starts.
        isDelayedRedirect = true
        val currentActivity = activity
        if (currentActivity != null) {
            // Parental PIN check before playback
            if (preferences.isParentalLockEnabled() && preferences.getAgeRatings()?.ageRatingName.takeIf { it.isNullOrEmpty() || it == getString(2132018207) } == null) {
                // Reached only when parental lock is on and the stored age-rating name is
                // non-empty and differs from that string resource; playback then waits for PIN
                // verification and nothing else runs.
                isPartnerContent = false
                isPlayerReady = true
                (activity as? LandingActivity)?.setRefreshPending(true)
                findNavController().navigateSafely(
                    DetailsNavigation.openContentRestriction(
                        "action_pin_verification", null, false, "PLAY"
                    )
                )
                return
            }
            // Unsubscribed users go to the subscription screen instead, with an empty partner id
            // when none is known; the result returns under appleRedirectionFlag.
            if (!preferences.isSubscribed()) {
                startActivityForResult(
                    getSubscriptionIntent(
                        currentActivity, false,
                        detailsResponse?.data?.metaDetails?.partnerId ?: "", "PLAYBACK",
                        redirectToPlayer = true,
                        selectedPartnerId = detailsResponse?.data?.metaDetails?.partnerId ?: "",
                    ), appleRedirectionFlag
                )
                return
            }
            else if (isHomeContent) startPlayerActivity(
                currentActivity, false, "PLAYBACK", third = true, tag = "HOME#CONTENT"
            )
            else {
                startPlayerActivity(currentActivity, false, "PLAYBACK", third = true)
            }
        }
    }

    override val vodTitle: String
        get() = detailsResponse?.data?.metaDetails?.vodTitle ?: ""

    fun bindContent(isHomeContent: Boolean, isDeeplink: Boolean) {
        // Fills the lateinit contentId and contentType, which must happen before anything reads
        // them.
        this.contentId = contentItem.id
        setContentType(contentItem.contentType)
        if (hasTrailerUrl()) {
            // Compared in upper case, so any casing of the type matches.
            if (contentType.uppercase() == "TV_SHOWS") {
                this.tvShowId = contentItem.id
            }
        }
        // The free-episode label is only ever shown here, never hidden.
        if (contentItem.freeEpisodesAvailable
            && !contentItem.isPartnerSubscribed
        ) {
            binding.tvEpisodeFree.show()
        }
        updatePackDetail(isHomeContent, isDeeplink)
    }

    fun resolveDeeplink() {
        // Uses the favourite data's deeplink first, then the one in metaDetails, and only then
        // builds one from providerContentId; nothing happens while detail is null.
        if (detailsResponse?.data?.detail != null) detailsResponse?.data?.detail?.setDashWidewinePlayUrl(
            viewModel.getFavouriteData()?.hotstarAppDeeplink ?: detailsResponse?.data?.metaDetails?.hotstarAppDeeplink
            ?: "hotstar://" + detailsResponse?.data?.metaDetails?.providerContentId
        )
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    private lateinit var contentType: String
    private val enteredAtMillis: Long = 0L
    private val appleRedirectionFlag: Int = 0

    private fun isPremiumContent() = "PREMIUM".equals(detailsResponse?.data?.metaDetails?.partnerSubscriptionType, true)

    private fun fetchPelteRel() {
        playerController?.fetchPelteRel {}
    }

    private fun setPlayerPlaying(playing: Boolean) {
        isVideoPlaying = playing
    }

    private fun startContentPlayback(source: String) = startPlayback2()

    private fun navigateToPayment(source: String) =
        startActivity(createPlanSelectionIntent(requireContext(), source, false))

    private fun openPlayer(item: ContentItem, model: ContentAnalyticsModel?, autoPlay: Boolean) =
        findNavController().navigateSafely(ContentPlayerDestinations.createDestination(item, autoPlay, false, model))

    private fun launchPlayer(
        context: Context?, autoPlay: Boolean, contentId: String?, isTrailer: Boolean, isResume: Boolean,
        packId: String?, title: String
    ) = findNavController().navigateSafely(ContentPlayerDestinations.createDestination(contentItem, autoPlay, isTrailer))

    private fun prepareTrailer() = binding.trailerView.prepare(trailerUrl, detailsResponse?.data?.detail?.cookies)

    private fun setPlayerHelper(disposable: DisposableTask) {
        trailerDisposable = disposable
    }

    private fun onRecommendationsUnavailable() = gone(getBinding().footerLayout.root)

    private fun isSessionValid() = viewModel.isUserLoggedIn()

    private fun restoreSystemUi() = setFullScreen(false)

    private var posterUrl = ""

    private fun showPendingToast(message: String) = ToastUtils.showCustomToast(context, message)

    private fun openNudgeScreen(context: Context?, entryPoint: String, fetchDetailsData: Boolean) =
        startActivity(createPlanSelectionIntent(context ?: requireContext(), entryPoint, false))

    private fun hideBackButton() = binding.backButton.gone()

    private fun isBackButtonShown() = binding.backButton.isVisible

    private val isPlayerVisible get() = binding.playerContainer.isVisible

    private fun isAppleActivated() = appleViewModel.getEntitlementStatus().equals("ACTIVATED", true)

    private fun showLoginPrompt() {
        if (isSessionValid()) navigateToPayment("CONTENT-PLAYBACK") else activity?.let { ActivityNavigator.openLogin(it) }
    }

    /** Opens the player for this screen's item; [third] marks a forced start, [tag] the page it came from. */
    private fun startPlayerActivity(
        activity: Activity?, autoPlay: Boolean = false, source: String = PLAYBACK, third: Boolean = false, tag: String? = null
    ) = findNavController().navigateSafely(
        ContentPlayerDestinations.createDestination(contentItem, autoPlay, false, args.contentAnalyticsModel,
            playerModel = playerModel ?: detailsResponse?.let { viewModel.buildPlayerModelFromDetails(it) })
    )

    companion object {
        // Uses the Widevine stream and subtitles unless the content comes from the direct-playback provider
        private fun DetailsFragment.handlePlaybackResponse(resource: Resource<ChaupalUrlResponse>) {
            // A response without data is ignored and playback does not start.
            val response = resource.data ?: return
            val data = response.data ?: return

            val providerName = AppConfig.directPlayProvider()
            val provider = detailsResponse?.data?.metaDetails?.provider
            // The match ignores case; a null provider against a non-null configured name takes the
            // Widevine path.
            if (!providerName.equals(provider, ignoreCase = true)) {
                // playUrls must be non-null here or this throws. The first Widevine entry wins; if
                // none matches, the url and licence from an earlier response stay in place.
                for (url in data.playUrls!!) {
                    if ("widevine".equals(url.drmType, ignoreCase = true)) {
                        adaptivePlaybackUrl = url.url
                        dashWidewineLicenseUrl = url.licenceUrl
                        break
                    }
                }

                // Subtitles are rebuilt on every response, so content without subtitles hands the
                // player an empty list.
                val subtitlesList = arrayListOf<SubtitleTrack>()
                data.subtitles?.forEach { subtitle ->
                    val track = SubtitleTrack()
                    track.language = subtitle.language
                    track.url = subtitle.url
                    subtitlesList.add(track)
                }
                playerModel?.setPlaybackSubtitleUrl(subtitlesList)

                // Only movies write the stream back into detail; a missing url or licence is
                // stored as an empty string.
                if (contentType == "MOVIES") {
                    detailsResponse?.data?.detail?.setDashWidewinePlayUrl(adaptivePlaybackUrl ?: "")
                    detailsResponse?.data?.detail?.setDashWidewineLicenseUrl(dashWidewineLicenseUrl ?: "")
                }

                // The licence is pushed only when one is known, so an earlier value on the player
                // is not cleared.
                dashWidewineLicenseUrl?.let { licenseUrl -> playerModel?.setDrmLicenseUrl(licenseUrl) }

            } else {
                // Direct-playback content uses the plain playUrl and sets no licence or subtitles.
                adaptivePlaybackUrl = data.playUrl
            }

            playerModel?.setPlaybackUrl(adaptivePlaybackUrl)
            // Playback starts only when a player model exists.
            playerModel?.let { startPlayback(it) }
        }

        private fun DetailsFragment.handleTrailerResponse(chaupalUrlResponse: Resource<ChaupalUrlResponse>) {
            val response = chaupalUrlResponse.data ?: return
            val data = response.data ?: return

            // Same non-null playUrls rule; the first Widevine entry becomes the trailer.
            for (url in data.playUrls!!) {
                if (!"widevine".equals(url.drmType, ignoreCase = true)) {
                    continue
                }
                detailsResponse?.data?.detail?.setDashWidewineTrailerUrl(url.url)
                trailerUrl = url.url
                break
            }

            // Plays whatever trailer url detail holds, so a response without a Widevine entry
            // replays the earlier one; throws when details or detail are missing.
            playTrailer(detailsResponse?.data!!.detail!!.getDashWidewineTrailerUrl(), null)
        }

        fun DetailsFragment.handleExitPlayer() {
            stopTrailer()
        }

        fun setSubscriptionActive(fragment: DetailsFragment, active: Boolean) {
            fragment.isSubscriptionActive = active
        }

        private fun getDetailsState(fragment: DetailsFragment) = fragment.fullscreenState

        private fun isSubscribedFor(fragment: DetailsFragment) = fragment.isSubscriptionActive

        private suspend fun stopPlaybackAfterDelay(fragment: DetailsFragment) = fragment.userLocalStore().setDarkMode(true)

        private fun sendSeeAllEpisodesAnalytics(
            fragment: DetailsFragment,
            view: View
        ) {
            val tracker = fragment.analyticsTracker2
            val meta = fragment.detailsResponse?.data?.metaDetails
            val contentName = meta?.vodTitle.orEmpty()
            val assetType = meta?.contentType.orEmpty()
            val genre = meta?.genre?.joinToString(",").orEmpty()
            val activity = fragment.activity as? LandingActivity
            val tabName = activity?.getSelectedTabTitle()?.toString() ?: "Content-Detail"
            val justIn = fragment.args.contentAnalyticsModel?.railTitle.orEmpty()
            val railPosition = fragment.contentItem.railPosition
            val audioType = fragment.getRailTypeForAnalytics()
            val railName = fragment.contentItem.railCategory
            val originalLanguage = meta?.audio?.joinToString(",").orEmpty()
            val genreForAnalytics = meta?.genre?.getOrNull(0)
            val providerValue = meta?.provider ?: fragment.contentItem.provider.toString()
            // Reported as "YES" only when autoplay is enabled on this fragment.
            val isAutoplay = if (fragment.isAutoPlayEnabled) "YES" else "NO"
            val categoryType = fragment.contentItem.categoryType.orEmpty()
            val contentEntryPoint = fragment.contentItem.contentPosition.orEmpty()
            val materialClass = meta?.rating.orEmpty()
            val seriesTitle = meta?.parentTitle
                ?: fragment.playerModel.let { model -> if (model != null) model.parentTitle else "" }
            // "NO" only for PREMIUM partner subscriptions in any case; anything else, including
            // null, reports "YES".
            val isLive = if (meta?.partnerSubscriptionType.equals("PREMIUM", ignoreCase = true)) "NO" else "YES"
            val relaseDate = fragment.metaDetails?.releaseYear.orEmpty()
            val cpid = fragment.getPreferences().getCpId().orEmpty()
            val actors = fragment.metaDetails?.actor?.joinToString(",").orEmpty()
            val pelteRel = PartnerPackLoader.getPelteRel()
            // Without partner packs both mark and product fall back to "FREEMIUM".
            val mark = pelteRel?.amountValue ?: "FREEMIUM"
            // An empty source is reported as "Deeplink".
            val source = fragment.contentItem.source.takeIf { it.isNotEmpty() } ?: "Deeplink"
            val product = PartnerPackLoader.getPelteRel()?.productName ?: "FREEMIUM"
            // "YES" only when autoPlayEnabled2 and isSubscribed are both set.
            val isAuthToken = if (fragment.autoPlayEnabled2 && fragment.isSubscribed) "YES" else "NO"
            val isLiveContent = if (PartnerPackFilter.isLiveOrAvailable(fragment.contentItem.contentType, meta?.getIsLiveContent())) "YES" else "NO"
            val contentTypeAnalytics = fragment.contentItem.contentTypeAnalytics
            val primaryAudio = meta?.audio?.getOrNull(0).orEmpty()

            // The event is sent even when the navigation below does not happen.
            tracker.trackSeeAllEpisodes(
                tabName,
                justIn,
                railPosition,
                assetType,
                audioType,
                railName,
                originalLanguage,
                primaryAudio,
                genre,
                genreForAnalytics,
                providerValue,
                isAutoplay,
                categoryType,
                contentEntryPoint,
                materialClass,
                seriesTitle,
                contentName,
                isLive,
                relaseDate,
                cpid,
                actors,
                source,
                mark,
                product,
                isAuthToken,
                isLiveContent,
                contentTypeAnalytics
            )

            // Navigation needs both loaded details and a token; otherwise the click only logs
            // analytics.
            val details = fragment.detailsResponse
            if (details != null) {
                // Browse page and option are copied onto the shared response object before it is
                // handed to the next screen.
                details.browsePageName = fragment.contentItem.browsePageName
                details.option = fragment.contentItem.option
                val token = fragment.lastToken
                if (token != null) {
                    NavigationHelper.navigateSafely(
                        fragment.findNavController(),
                        DetailsNavigation.openSeries(
                            details,
                            fragment.binding.tabs.selectedTabPosition,
                            token,
                            fragment.contentSubscribed,
                            fragment.args.contentAnalyticsModel
                        )
                    )
                }
            }
        }

        private fun DetailsFragment.handleAnalyticsToggle(show: Boolean, enabled: Boolean): Unit {
            viewModel.setAnalyticsEnabled(enabled)
            return Unit
        }

        private fun onDetailsLoaded(fragment: DetailsFragment) {
            // A null context means the fragment is detached, and nothing happens.
            fragment.context?.let {
                // Without current content an error is shown and the item stays unassigned.
                if (fragment.analyticsHelper.currentContent == null) {
                    fragment.showError(
                        ErrorModel(
                            message = "The operation couldn’t be completed."
                        )
                    )
                    return@let
                }
                val newItem = fragment.analyticsHelper.currentContent!!
                fragment.contentItem = newItem
                fragment.setupContent()

                // The isLoading check prevents a second load while one is running.
                if (!fragment.isLoading) fragment.loadDetails(true)
            }
        }

        private fun handleSheetState(
            fragment: DetailsFragment, resource: Resource<*>
        ) {
            (resource.data as PreviouslyUsedMobileNumbersResponse?)?.let { data ->
                navigate(
                    fragment.findNavController(),
                    DetailsNavigation.openLogin(
                        fragment.viewModel.getMobileNumber(),
                        false,
                        false,
                        false,
                        data.data?.mobileNUmberList?.toTypedArray(),
                        fragment.viewModel.getLoginSource()
                    )
                )
            }
        }

        private fun handleNavigationEvent(
            fragment: DetailsFragment, resource: Resource<*>
        ) {
            (resource.data as ErrorModel?)?.let {
                // Runs only when the resource carries an ErrorModel, and opens login without a
                // number list.
                navigate(
                    fragment.findNavController(),
                    DetailsNavigation.openLogin(
                        fragment.viewModel.getMobileNumber(),
                        false,
                        false,
                        false,
                        null
                    )
                )
            }
        }

        private fun onBackClick(fragment: DetailsFragment, itemView: View) {
            fragment.activity?.onBackPressed()
        }

        fun setRatingRedirectionPending(fragment: DetailsFragment, value: Boolean) {
            fragment.isRatingPending = value
        }

        fun setWatchlistUpdated(fragment: DetailsFragment, value: Boolean) {
            fragment.isWatchlistUpdated = value
        }

        fun observeResourceEvent(fragment: DetailsFragment, resource: Resource<*>) =
            handleNavigationEvent(fragment, resource)

        fun observeStringEvent(fragment: DetailsFragment, response: String) = handleGuestLoginResult(fragment, response)

        /**
         * Handles the result delivered by the guest login bottom sheet.
         */
        private fun handleGuestLoginResult(
            fragment: DetailsFragment, result: String?
        ) {
            // Any result other than the two success values counts as not logged in.
            when (result) {
                "success" -> {
                    if (fragment.isGuestLoginPending) {
                        fragment.isGuestLoginPending = false
                    }

                    // Clear stored result
                    fragment.findNavController().currentBackStackEntry?.savedStateHandle?.set<String>(
                        "keyGuestLoginBottomSheetResult", null
                    )

                    // Fire once
                    if (!fragment.loginHandled) {
                        // The flag is set before the delayed post, so a second "success" delivery
                        // cannot schedule the redirect twice.
                        fragment.loginHandled = true
                        fragment.onTrailerEnded()

                        // The redirect runs 500 ms later on the main looper, not inside the result
                        // callback.
                        Handler(Looper.getMainLooper()).postDelayed({
                            fragment.redirectToLoginIfNeeded(fragment)
                        }, 500)
                    }
                }

                "success_open_ma" -> {
                    if (fragment.isGuestLoginPending) {
                       fragment.isGuestLoginPending = false
                    }

                    val openMa =
                        fragment.findNavController().currentBackStackEntry?.savedStateHandle?.get<String>(
                            "keyGuestLoginBottomSheetResult"
                        )

                    // Same one-shot guard as "success", but the delayed action is the primary
                    // button click.
                    if (!fragment.loginHandled) {
                        fragment.onTrailerEnded()
                        fragment.loginHandled = true
                        Handler(Looper.getMainLooper()).postDelayed({
                            clickPrimaryButton(fragment)
                        }, 500)
                    }
                }

                else -> {
                    // The login screen opens only if a guest login was pending, and the flag is
                    // cleared first so this happens once.
                    if (fragment.isGuestLoginPending) {
                        fragment.isGuestLoginPending = false
                       ActivityNavigator.openLogin(fragment.requireActivity())
                    }
                }
            }
        }

        /**
         * Click handler that needs connectivity: logged-in users go through the view model,
         * guests are handled before the binge list action is forwarded.
         */
        private fun onPlayClicked(fragment: DetailsFragment, v: View) {
            // With no connectivity the click does nothing.
            if (ConnectivityGuard.checkConnectivity()) {
                if (fragment.getPreferences().isUserLoggedIn()) {
                    fragment.viewModel.toggleFavourite(
                        fragment.contentSlug.orEmpty(),
                        AppUtils.normalizeId(fragment.rawContentId),
                        true
                    )
                    // Logged-in users stop here, so the guest watchlist path below never runs for
                    // them.
                    return
                }
                // Guests have playback paused before the binge list action is forwarded.
                fragment.pausePlayback()
                fragment.viewModel.updateWatchlist(action = "ADD-TO-BINGE-LIST")
            }
        }

        @JvmStatic
        fun onPlayUrlReceivedCallback(fragment: DetailsFragment, resource: Resource<*>) {
            // This forwards to the private handler, which callers outside the class cannot reach
            // directly.
            onPlayUrlReceived(fragment, resource)
        }


        @JvmStatic
        fun setSource(fragment: DetailsFragment, source: String?) {
            fragment.deepLinkSource = source;
        }

        @JvmStatic
        fun clickPrimaryButton(fragment: DetailsFragment) {
            // performClick runs the primary button's click listener the same way a tap would.
            fragment.buttonBinding.primaryButton.performClick();
        }

        @JvmStatic
        fun setPageIndex(fragment: DetailsFragment, index: Int) {
            fragment.pageIndex = index
        }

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

        // Free-trial nudge texts are used while the free trial is active
        private fun getNudgeContent(packs: PelteRel): NudgeContent {
            // A null freeTrialStatus counts as no free trial. Missing nudge fields become empty
            // strings.
            val nudgeTitle = if (packs.freeTrialStatus == true) {
                packs.freeTrialNudgeDetails?.nudgeTitle ?: ""
            } else {
                packs.subscriptionNudgeDetails?.nudgeTitle ?: ""
            }
            val nudgeMessage = if (packs.freeTrialStatus == true) {
                packs.freeTrialNudgeDetails?.nudgeMessage ?: ""
            } else {
                packs.subscriptionNudgeDetails?.nudgeMessage ?: ""
            }
            val nudgeButton = if (packs.freeTrialStatus == true) {
                packs.freeTrialNudgeDetails?.nudgeButton ?: ""
            } else {
                packs.subscriptionNudgeDetails?.nudgeButton ?: ""
            }
            return NudgeContent(nudgeTitle, nudgeMessage, nudgeButton)
        }

        private fun onBaseResponseReceived(
            fragment: DetailsFragment,
            result: Resource<*>
        ) {
            // Any non-null BaseResponse restarts the app. The receiver is unregistered first, and
            // that step is skipped when there is no context.
            val baseResponse = result.data as BaseResponse?

            if (baseResponse != null) {
                fragment.activity?.let { act ->
                    fragment.context?.let { ctx ->
                        fragment.broadcastManager().unregisterBroadcast(ctx, fragment.broadcastReceiver())
                    }
                    act.restartApp()
                }
            }
        }

        private fun onVootPlaybackResponse(
            fragment: DetailsFragment,
            result: Resource<*>
        ) {
            val response = result.data as VootPlayebackResponse?

            if (response != null) {
                // A missing URL becomes an empty string.
                fragment.adaptivePlaybackUrl = response.data?.url ?: ""

                // Only the first DRM entry's license URL is used. Without entries the license URL
                // is left unchanged, but playback still starts.
                if (!response.data?.filteredDRM.isNullOrEmpty()) {
                    fragment.dashWidewineLicenseUrl = response.data?.filteredDRM?.get(0)?.licenseURL

                    fragment.detailsResponse?.data?.detail?.setDashWidewineLicenseUrl(
                        fragment.dashWidewineLicenseUrl
                    )

                    fragment.playerModel?.setDrmLicenseUrl(fragment.dashWidewineLicenseUrl ?: "")
                }

                fragment.detailsResponse?.data?.detail?.setDashWidewinePlayUrl(
                    fragment.adaptivePlaybackUrl ?: ""
                )
                fragment.playerModel?.setPlaybackUrl(fragment.adaptivePlaybackUrl)
                fragment.playerModel?.let { model ->
                    fragment.startPlayback(model)
                }
            }
        }

        private fun onPlayUrlReceived(
            fragment: DetailsFragment,
            result: Resource<*>
        ) {
            val playUrl = result.data as String?

            if (playUrl != null) {
                // Without a player model, neither the favourite data nor the playback URL is
                // updated.
                fragment.playerModel?.let { model ->
                    fragment.viewModel.getFavouriteData()?.setDashWidewinePlayUrl(playUrl)
                    model.setPlaybackUrl(playUrl)
                    fragment.startPlayback(model)
                }
            }
        }

        private fun onLicenseSessionReceived(
            fragment: DetailsFragment,
            result: Resource<*>
        ) {
            val licenseSession = result.data as String?

            if (licenseSession != null) {
                // Drop a previous session parameter before appending the new one
                if (fragment.playerModel?.getLA_URL().orEmpty().contains("&ls_session")) {
                    // Splitting on "&ls_session=" keeps only the text before the old session, so a
                    // URL "a?x=1&ls_session=old" becomes "a?x=1" and then "a?x=1&ls_session=new".
                    // Anything that followed the old session parameter is dropped too.
                    val strUrl = fragment.playerModel?.getLA_URL()?.split("&ls_session=")?.get(0)

                    AppLogger.d("JWT Play URL ", strUrl)
                    if (strUrl != null) {
                        fragment.playerModel?.setLA_URL(strUrl)
                    }
                }
                fragment.playerModel?.setLA_URL(
                    fragment.playerModel?.getLA_URL() + "&ls_session=" + licenseSession
                )
                // The DRM license URL mirrors the LA URL that now carries the session.
                fragment.playerModel?.setDrmLicenseUrl(fragment.playerModel?.getLA_URL() ?: "")

                fragment.playerModel?.let {
                    fragment.startPlayback(it)
                }
            }
        }

        private fun onDaltaLinTokenChanged(fragment: DetailsFragment, tData: Resource<*>) {
            val token = tData.data as String?

            token?.let { Token ->
                AppLogger.d(
                    "SonyLIVSDKListener",
                    "observer t.data?.token received"
                )

                // The stored token is reused only if it equals the one received, has not expired
                // and the SDK reports SUCCESS. Failing any of these, the SDK is initialised again
                // with the new token.
                if ((fragment.viewModel.getSonyToken()
                        ?: "") == Token && (!fragment.viewModel.isTokenExpired()) && SonyLIVSDKManager.getInstance()
                        .status == SDKStatus.SUCCESS
                ) {
                    // play using old token
                    AppLogger.d("SonyLIVSDKListener", "play using old token")
                    fragment.playDaltaLinContent()
                } else {
                    AppLogger.d("SonyLIVSDKListener", "play using new token")
                    fragment.initDaltaLin(token)
                }
            }

        }

        /**
         * The fragment is passed explicitly because a companion function has no instance of its
         * own.
         */
        private fun handlePlaybackResponse2(
            fragment: DetailsFragment,
            response: Resource<*>
        ) {
            // Null data skips playback entirely. A missing inner payload still plays, with an
            // empty URL.
            val data = response.data as VootPlayebackResponse?
            if (data != null) {
                val url = data.data?.url ?: ""
                // The licence URL comes only from the first filtered DRM entry. An empty or
                // missing list gives null, so the trailer is handed over without a licence URL.
                val drmURL = if (data.data?.filteredDRM?.isNotEmpty() == true) data.data?.filteredDRM?.get(0)?.licenseURL else null
                fragment.playTrailer(url, drmURL)
            }
        }

        /**
         * The outcome is decided by the manager's current status, not by the status argument.
         */
        private fun onSdkStatusChanged(
            fragment: DetailsFragment,
            status: SDKStatus?,
            daltaLinErrorModel: com.zennezo.model.ErrorModel?,
        ) {
            // The loading state and splash flag are reset on both the success and failure paths.
            fragment.getViewModel().setLoading(false)
            SonyLIVSDKManager.getInstance().setSplashDisplayed(false)
            val nGetStatus = SonyLIVSDKManager.getInstance().status
            if (nGetStatus == SDKStatus.SUCCESS) {
                fragment.playDaltaLinContent()
            } else {
                // Handle SDK Status Failure
                val playerModel = fragment.playerModel
                // The failure is reported to playback analytics, player error reporting and the
                // event tracker before the user sees anything.
                fragment.sendPlaybackAnalytics(
                    playerModel,
                    daltaLinErrorModel?.errorCode + " : " + daltaLinErrorModel?.errorMessage,
                    fragment.contentItem,
                    false
                )

                fragment.reportPlayerError(
                    fragment.playerModel,
                    daltaLinErrorModel?.errorCode.orEmpty(),
                    daltaLinErrorModel?.errorMessage.orEmpty(),
                    "PI_PAGE",
                    "SDK"
                )
                fragment.trackEvent(
                    daltaLinErrorModel?.errorCode.orEmpty(),
                    daltaLinErrorModel?.errorMessage,
                    "SDK"
                )
                // The toast is shown only while the fragment still has a context, and it includes
                // the SDK error code.
                fragment.context?.let { ctx ->
                    ToastUtils.showToast(
                        ctx,
                        String.format(
                            fragment.getString(R.string.str_daltalin_failure_error_message),
                            daltaLinErrorModel?.errorCode
                        )
                    )
                }
            }
        }

        // Response handlers
        private fun onHoichoiTokenResult(fragment: DetailsFragment, a: Resource<HoichoiPlayebackResponse>) {
            // A resource with no data is ignored. A response without a token still applies an
            // empty token to the current URL.
            val resp = a.data
            if (resp != null) {
                val currentUrl = fragment.playerModel?.playbackUrl
                val token = resp.data?.token ?: ""
                fragment.applyHoichoiToken(currentUrl, token)
            }
        }

        private fun handleBackNavigation(fragment: DetailsFragment, a: Resource<Unit>) {
            // Back navigation happens only when the result carries data and no load is in flight,
            // so an ongoing load is not abandoned.
            if (a.data != null) {
                if (!fragment.getViewModel().isLoadingInFlight) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                }
            }
        }

        // Entry points for observers registered elsewhere in the class
        @JvmStatic
        fun onUpdateScreenStateCallback(fragment: DetailsFragment, b: Boolean?) {
            fragment.updateScreenState(b)
        }

        @JvmStatic
        fun onShemarooUrlsLoadedCallback(fragment: DetailsFragment, a: Resource<*>) {
            fragment.onShemarooUrlsLoaded(fragment, a)
        }
    }
}
