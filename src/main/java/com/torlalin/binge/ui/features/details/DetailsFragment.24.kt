package com.torlalin.binge.ui.features.details

import analytics.ApplyAnalyticsHelper
import app.ui.base.BingeSubscriptionFragment
import callbacks.IOnClickCallBacks
import app.databinding.MetaDetailsBinding
import events.PlayerEventCallback
import extensions.show
import player.PlayerController
import app.binge.userflow.UiState
import provider.ContactProvider
import tracker.AnalyticsInternal
import tracking.WatchAnalyticsHelper
import app.util.AppConfig
import utils.DateUtils
import utils.OrientationManager.AppleInterstitialListener
import utils.OrientationManager.PlayerEventListener
import utils.PartnerPackLoader
import app.util.ToastUtils
import utils.logDebug
import viewmodel.ApplyViewModelFactory
import analytics.events.PlayerViewModel
import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.util.UnstableApi
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.player.PlayerModel
import com.torlalin.binge.voot.model.VootRequest
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0

@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(), PlayerEventCallback, IOnClickCallBacks, AppleInterstitialListener, Function0<Unit> {

    lateinit var viewModelFactory: ApplyViewModelFactory

    lateinit var analyticsHelper: ApplyAnalyticsHelper

    lateinit var watchAnalytics: WatchAnalyticsHelper


    lateinit var analyticsTracker: AnalyticsInternal

    private var detailsResponse: DetailsResponse? = null
    private var isSubscribed = false
    private var autoPlayEnabled = false
    private var contentSubscribed: Boolean = false
    private var trailerUrl: String? = null
    private var adaptivePlaybackUrl: String? = null
    private var isFullscreen: Boolean = false
    private var fullscreenState: UiState = UiState.SuccessState
    private var isPipMode: Boolean = false
    protected lateinit var contentId2: String
    private var trailerAllowed: Boolean = false
    private var isAutoPlayEnabled3 = false
    private var trailerFinished = false
    private var toast: Toast? = null
    private var contentLoaded2 = false
    private val defaultHeight = 0
    private var deepLinkSource: String? = null
    private var isLoading = false

    private var playerModel:PlayerModel?=null
    lateinit var trailerDisposable: F9.b_2
    private var playerController: PlayerController? = null


    fun saveWatchedDuration(watchedDuration: String) {
        getDetailAnalytics().trackTrailerViewed(
            detailsResponse?.data?.metaDetails?.parentTitle ?: "",
            detailsResponse?.data?.metaDetails?.provider
                ?: "${
                    getContentItem().provider
                }",
            "TRAILER",
            sharedPrefs.isAutoPlayTrailer(),
            if (getContentItem().source.equals(
                    "SEARCH",
                    ignoreCase = true
                )
            ) getContentItem().source else "CONTENT-DETAIL",
            detailsResponse?.data?.metaDetails?.audio,
            if (viewModel.isSourceApi()) "API" else "OTHERS",
            getContentItem().contentPosition ?: "",
            getContentAnalyticsProvider().getAnalyticsModel()?.getEffectiveRailTitle()
                ?: "",
            getContentItem().source.takeIf { it.isNotEmpty() } ?: "Deeplink",
            getContentItem().railPosition,
            sharedPrefs.getPackName() ?: "",
            (activity as? LandingActivity)?.getSelectedTabTitle() ?: "Content-Detail",
            getRailTypeForAnalytics(),
            getContentItem().contentTypeAnalytics,
            watchedDuration,
        )
    }



    protected fun cancelToast() {
        toast?.cancel()
    }

    fun getAnalyticsSource2(): String {
        val railHelper = getContentAnalyticsProvider()
        val railActual = railHelper.getAnalyticsModel()
        val isWatchlist = railActual?.getRailSectionSource()
            ?.equals("WATCHLIST", ignoreCase = true) == true

        // Watchlist rails report the selected tab title, except when opened from See-All. A stored
        // source containing WATCHLIST reports BINGELIST-PAGE. An empty source falls back to
        // "Deeplink".
        return if (isWatchlist && getContentItem().source != "See-All") {
            (activity as? LandingActivity)?.getSelectedTabTitle()
                ?: "Content-Detail"
        } else {
            val storedExtra = railHelper.getSourceItem()
            if (storedExtra?.source?.contains("WATCHLIST", true) == true) {
                "BINGELIST-PAGE"
            } else {
                getContentItem().source.takeIf { it.isNotEmpty() }
                    ?: "Deeplink"
            }
        }
    }

     fun onTrailerEnded() {
        viewModel
            .onTrailerCompleted()
        val shouldRetry = sharedPrefs.isAutoPlayTrailer() &&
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
            if (!sharedPrefs.isAutoPlayTrailer()) {
                val url = trailerUrl
                if (url != null && ContactProvider.isValid(url)) {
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
        val tracker = getDetailAnalytics()
        // Sends the same fields as saveWatchedDuration, without a watched duration.
        tracker.trackTrailerStarted(
            detailsResponse?.data?.metaDetails?.parentTitle ?: "",
            detailsResponse?.data?.metaDetails?.provider ?: "${getContentItem().provider}",
            "TRAILER",
            sharedPrefs.isAutoPlayTrailer(),
            if (getContentItem().source.equals(
                    "SEARCH",
                    ignoreCase = true
                )
            ) getContentItem().source else "CONTENT-DETAIL",
            detailsResponse?.data?.metaDetails?.audio,
            if (viewModel.isSourceApi()) "API" else "OTHERS",
            getContentItem().contentPosition ?: "",
            getContentAnalyticsProvider().getAnalyticsModel()?.getEffectiveRailTitle() ?: "",
            getContentItem().source.takeIf { it.isNotEmpty() } ?: "Deeplink",
            getContentItem().railPosition,
            sharedPrefs.getPackName() ?: "",
            (activity as? LandingActivity)?.getSelectedTabTitle() ?: "Content-Detail",
            getRailTypeForAnalytics(),
            getContentItem().contentTypeAnalytics,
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
        (activity as? LandingActivity)?.setRefreshRequired(true)
        playerController?.setOrientation(PlayerEventListener.LANDSCAPE)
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
        (activity as? LandingActivity)?.setRefreshRequired(false)
        playerController?.setOrientation(PlayerEventListener.PORTRAIT)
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
            .timer(1, TimeUnit.SECONDS, E9.a_2.a())
            .subscribe { restoreTouch(this) }
        adjustTrailerLayout()
    }

    fun isAutoPlayEnabled(): Boolean {
        return autoPlayEnabled
    }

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
            viewModel.sharedPrefs.getSubscriberId(),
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
        (activity as? LandingActivity)?.setRefreshRequired(false)
        playerController?.setOrientation(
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

        binding.imgBack.show()
        getButtonBinding().watchlistBtn.show()
        // The mini progress bar is shown only while a visible trailer has not finished.
        if (binding.trailerView.visibility == View.VISIBLE && !trailerFinished) {
            binding.miniProgress.show()
        }
        if (isSubscribed) {
            binding.trailerView.resumePlayback()
        }

        refreshScrollingContent()
        updateButtonLayout()
    }

    protected fun hasTrailerUrl(): Boolean {
        // True once contentId2 has been assigned. Reading contentId2 before that throws.
        return this::contentId2.isInitialized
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
        sharedPrefs.setTrailerPlayed(true)
    }

    protected fun isContentPlayable(partnerSubscriptionType: String?, isPremiumContent: Boolean): Boolean {
        logDebug(
            "isContentPlayable",
            "contractName : ${detailsResponse?.data?.detail?.contractName}, partnerSubscriptionType: $partnerSubscriptionType"
        )
        var partnerSubscriptionType = partnerSubscriptionType ?: "PREMIUM"
        logDebug(
            "isContentPlayable",
            "sharedPrefs.getLoginStatus() : ${sharedPrefs.getLoginStatus()}, partnerSubType: $partnerSubscriptionType"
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
            DateUtils.isPartnerSubscribed(detailsResponse?.data?.detail?.contractName, viewModel.sharedPrefs.getPartnerIdsList(), detailsResponse?.data?.metaDetails?.partnerId?:"", PartnerPackLoader.getPelteRel()?.subscriptionStatus)||isTrailerFromCms()==true
        this.contentSubscribed = isContentSubscribed
        logDebug(
            "isContentPlayable",
            "isContentSubscribed : $isContentSubscribed viewModel.sharedPrefs.getPartnerIdsList(): ${viewModel.sharedPrefs.getPartnerIdsList()}, detailsResponse?.data?.metaDetails?.partnerId: ${detailsResponse?.data?.metaDetails?.partnerId}"
        )

        // Guest user check
        if (!sharedPrefs.getLoginStatus()) {
            // Guests may play only content that is neither flagged premium nor of PREMIUM partner
            // type. Subscription state is not consulted.
            return when {
                isPremiumContent -> false
                "PREMIUM".equals(partnerSubscriptionType, ignoreCase = true) -> false
                else -> true
            }
        }

        // Logged-in user check
        return if (sharedPrefs.getLoginStatus()) {
            // For a logged-in user, PREMIUM content is refused without a RENTAL contract or
            // partner subscription. Everything else still needs an active subscription and no
            // playback block.
            when {
                "PREMIUM".equals(partnerSubscriptionType, ignoreCase = true) &&
                        detailsResponse?.data?.detail?.contractName?.startsWith("RENTAL") != true && !isContentSubscribed -> false
                else -> viewModel.sharedPrefs.isSubscriptionActive()&&!isPlaybackBlocked()
            }
        } else {
            true
        }
    }

    protected fun collapseTrailer() {
        setTrailerVisible(false)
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

}
