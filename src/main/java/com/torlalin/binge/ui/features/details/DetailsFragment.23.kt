package com.torlalin.binge.ui.features.details

import android.hardware.display.DisplayManager
import androidx.lifecycle.G_2
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.pubnub.PubnubHelper
import com.torlalin.binge.ui.features.player.PlayerModel
import common.Resource
import analytics.events.ContentAnalyticsTracker
import analytics.events.PlayerViewModel
import app.databinding.MetaDetailsBinding
import extensions.gone
import extensions.show
import helpers.SmartUrlHelper
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import listeners.AppleInterstitialListener
import app.util.AppConfig
import util.OrientationHelper
import app.util.PartnerPackFilter
import util.PartnerPackLoader

/**
 * Besides the listener interfaces, the fragment is itself a () -> Unit, so it can be passed
 * wherever a no-argument callback is expected.
 */
@UnstableApi
open class DetailsFragment : 
    BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener,
    ClickCallbacks,
    OrientationHelper.PlayerEventCallback,
    () -> Unit {
    private var detailsResponse: DetailsResponse? = null
    private var playerModel: PlayerModel? = null
    private var contentType: String? = null
    private var isSubscribed = false
    private var isAutoPlayEnabled = false
    private var isFullscreen = false
    private var isPipMode = false
    private var isLoading = false
    private var isAutoPlayEnabled2 = false
    private var dashWidewineLicenseUrl: String? = null
    private var adaptivePlaybackUrl: String? = null
    private var contentLoaded2 = false
    private var retryCount = 0
    private var pendingPosition = 0
    private var displayManager: DisplayManager? = null
    private var isPlayerReady = false
    lateinit var analyticsTracker: ContentAnalyticsTracker
    lateinit var pubnubHelper: PubnubHelper
    private var orientationLiveData = G_2<Resource<OrientationHelper.PlayerEventListener>>()
    val args: DetailsFragmentArgs by navArgs()

    override fun onViewCreated() {
        super.onViewCreated()
        getViewModel().getMainState().observe(viewLifecycleOwner) { handleMainState(it) }
        getAppleViewModel().getDetailsLoaded().observe(viewLifecycleOwner) { result -> onDetailsLoaded(result) }
        getAppleViewModel().getSubscriptionChanged().observe(viewLifecycleOwner) { result -> onSubscriptionChanged(result) }
        viewLifecycleOwner.lifecycleScope.d {
            getViewModel().getUiStateFlow().collectLatest { state -> onUiState(state) }
        }
        
        getAppleViewModel().getAppleState().observe(viewLifecycleOwner) {
            result -> onAppleStateChanged(result)
        }
        getViewModel().getPlaybackResult().observe(viewLifecycleOwner) { result -> onPlaybackResult(result) }
        getViewModel().getPlayUrlResult().observe(viewLifecycleOwner) { result -> onPlayUrlResult(result) }
        getViewModel().getPlayUrlLoaded().observe(viewLifecycleOwner) { result -> onPlayUrlLoaded(result) }
        getViewModel().getPlayUrlsLoaded().observe(viewLifecycleOwner) { result -> onPlayUrlsLoaded(result) }
        getViewModel().getSheetState().observe(viewLifecycleOwner) { handleSheetState(it) }
        getViewModel().getNavigationEvent().observe(viewLifecycleOwner) { handleNavigationEvent(it) }
        // This observer is tied to the fragment's own lifecycle rather than the view's.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("keyGuestLoginBottomSheetResult")
            ?.observe(this) { result ->
                onGuestLoginResult(result)
            }
        // Register result listener for the apple activation journey
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("apple-activate-journey-from-apple-help")
            ?.observe(viewLifecycleOwner) { b ->
                handleAppleActivateResult(b)
            }

        // Register result listener for parental control sheet and observe result
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<ParentalControlBottomSheetResult>("parentalControlBottomDialogResult")
            ?.observe(viewLifecycleOwner) { result ->
                handleParentalControlResult(result)
            }
        getViewModel().getSonyTokenResult().observe(viewLifecycleOwner) { result ->
            onSonyTokenResult(result)
        }
        getViewModel().getDetailPlayUrlResult().observe(viewLifecycleOwner) { result ->
            onDetailPlayUrlResult(result)
        }
        getViewModel().getControlTokenResult().observe(viewLifecycleOwner) { result ->
            onControlTokenResult(result)
        }
        // This observer is bound to the activity rather than the view lifecycle, so it stays
        // registered after this view is destroyed.
        getViewModel().getPageResult().observe(requireActivity()) { result -> onPageResult(result) }
        getViewModel().getVootPlaybackResult().observe(viewLifecycleOwner) { result ->
            onVootPlaybackResult(result)
        }
        getViewModel().getVootKidsPlaybackResult().observe(viewLifecycleOwner) { result ->
            onVootKidsPlaybackResult(result)
        }
        getViewModel().getHoichooPlaybackResult().observe(viewLifecycleOwner) { result ->
            onHoichooPlaybackResult(result)
        }
        getViewModel().getErrorResult().observe(viewLifecycleOwner) {
            result -> onErrorResult(result)
        }
        getAppleViewModel().getAppleStatus().observe(viewLifecycleOwner) {
            result -> onAppleStatusResult(result)
        }
        orientationLiveData.observe(viewLifecycleOwner) { result -> onOrientationResult(result) }
        getViewModel().getSeriesListResult().observe(viewLifecycleOwner) { result -> onSeriesListResult(result) }
        getViewModel().getSubscriptionResult().observe(viewLifecycleOwner) {
            result -> onSubscriptionResult(result)
        }
        getViewModel().getContentResult().observe(viewLifecycleOwner) { result -> onContentResult(result) }
        getViewModel().getDetailsResponseResult().observe(viewLifecycleOwner) { result -> onDetailsResponseResult(result) }
        getViewModel().getRecommendationResult().observe(viewLifecycleOwner) { result -> onRecommendationResult(result) }
        getViewModel().getSeriesListChanged().observe(viewLifecycleOwner) { result -> onSeriesListChanged(result) }
        getViewModel().getTagResult().observe(viewLifecycleOwner) { result -> onTagResult(result) }
        getViewModel().getLionsgateTokenResult().observe(viewLifecycleOwner) {
            result -> onLionsgateTokenResult(result)
        }
        getViewModel().getVootTokenResult().observe(viewLifecycleOwner) {
            result -> onVootTokenResult(result)
        }
        getViewModel().getDetailsEvent().observe(viewLifecycleOwner) { handleDetailsEvent(it) }
    }

    protected fun getModelValue(): com.torlalin.binge.ui.features.player.PlayerModel? {
        return playerModel
    }

    protected fun trackPlayContentAnalytics(model: PlayerModel?, tag: String, via_popup: String) {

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
            args.analyticsModel?.effectiveRailTitle ?: "",
            getContentItem().origin.uppercase(Locale.getDefault()),
            getAnalyticsSource2(),
            model?.audioLanguages,
            PartnerPackLoader.getPelteRel(),
            getContentItem().railPosition,
            model?.contractName ?: "",
            detailsResponse?.data?.metaDetails?.parentTitle
                ?: if (model != null) model.parentTitle else getContentItem().title,
            (getContentItem().partnerSubscriptionType?.contains(
                "PREMIUM",
                ignoreCase = true
            ) == false), // true if not premium type
            getCurrentSource(),
            getRailTypeForAnalytics(),
            getContentItem().railCategory,
            model?.audioLanguages?.getOrNull(0),
            model?.genre?.getOrNull(0),
            if (isAutoPlayEnabled) "YES" else "NO",
            getContentItem().contentType,
            getContentItem().contentPosition,
            detailsResponse?.data?.metaDetails?.rating ?: "",
            detailsResponse?.data?.metaDetails?.releaseYear ?: "",
            getPreferences().getReferralSource() ?: "",
            detailsResponse?.data?.metaDetails?.actor,
            if (getPreferences().isLoggedIn() && isSubscribed) {
                "YES"
            } else {
                "NO"
            },
            if (PartnerPackFilter.isLive(
                    getContentItem().contentType,
                    detailsResponse?.data?.metaDetails?.isLiveContent
                )
            ) {
                "YES"
            } else {
                "NO"

            },
            "",
            "",
            getContentItem().contentTypeAnalytics,
            tag,
            pageTypeForAnalytics,
            taUseCase = getContentItem().taUseCase,
            popup_seen = if (model?.provider?.equals(
                    AppConfig.getPopupProvider(),
                    ignoreCase = true
                ) == true
            ) {
                // popup_seen is sent only when the provider matches the popup provider, ignoring
                // case. Otherwise it is null.
                via_popup
            } else null,
            prime_pack_mixpanel_status = getViewModel().getPelteRel()?.apvDetails?.primePackMixpanelStatus
                ?: "",
            show_rewards_dialog = if (getViewModel().getPelteRel()?.apvDetails?.claimNudgeShow == true) {
                "YES"
            } else {
                "NO-INPUT"
            },
            get_watching_related_content_id = getContentId2(),
            channel_popup_name = if (
                args.analyticsModel?.railSectionSource.equals(
                    "BROWSE_BY_CHANNEL",
                    true
                )
            ) getContentItem().railName else null,
            Browse_page_name = getContentItem().browsePageName,
            option = getContentItem().option,
            searchKey = getContentItem().searchKeyword,
        )

        // A null partnerSubscriptionType compares unequal to false, so it lands in the premium
        // branch. The same null also reports "not premium" as false in the analytics call above.
        if (getContentItem().partnerSubscriptionType?.contains(
                "PREMIUM",
                ignoreCase = true
            ) == false
        ) {
            // Each first-play event is sent at most once, because its preference flag is set right
            // after tracking and checked before it.
            if (!getPreferences().isFreeContentPlayTracked()) {
                analyticsTracker.trackFirstFreeContentPlay(
                    model?.title ?: "Not Available",
                    model?.contentType ?: "",
                    model?.provider ?: ""
                )
                getPreferences().setFreeContentPlayTracked()
            }
        } else if (!getPreferences().isPremiumContentPlayTracked()) {
            analyticsTracker.trackFirstPremiumContentPlay(
                model?.title ?: "Not Available",
                model?.contentType ?: "",
                model?.provider ?: ""
            )
            getPreferences().setPremiumContentPlayTracked()
        }

    }

    override fun onOrientationChanged(event: OrientationHelper.PlayerEventListener?) {
        // A null event is published as PORTRAIT, so observers always receive a non-null
        // orientation.
        orientationLiveData.m(Resource(event ?: OrientationHelper.PlayerEventListener.PORTRAIT))
    }



    override fun onDestroyView2() {
        // Exceptions while resetting the views are swallowed, so the fullscreen exit and the super
        // call below still run.
        try {
            getBinding().playerFrame.gone()
            getBinding().miniProgressPlayer.gone()
            getBinding().trailerView.gone()
            getBinding().miniProgress.gone()
            getBinding().ivPoster.show()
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
        val isWatchList = args.analyticsModel?.railSectionSource.equals("WATCHLIST", ignoreCase = true) ||
                args.contentItem?.source?.contains("WATCHLIST", ignoreCase = true) == true
        return if (isWatchList)
            "BINGE_LIST"
        else
            getContentItem().railTypeAnalytics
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
        getViewModel().fetchPlayUrl(SmartUrlHelper.getPlayUrl(smartURL), fetchFresh)
    }
}
