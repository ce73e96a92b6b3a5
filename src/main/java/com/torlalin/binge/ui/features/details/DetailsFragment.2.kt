package com.torlalin.binge.ui.features.details

import analytics.events.PlayerViewModel
import analytics.events.ViewModelFactory
import analytics.events2.TrailerState
import analytics.events2.PlaybackState2

import app.home.rail.ImageSource
import android.hardware.display.DisplayManager
import android.net.Uri
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.LionsGateResponse
import com.torlalin.binge.data.networking.models.response.MetaDetails
import com.torlalin.binge.data.networking.models.response.PiPageVerbiageDetailsResponse
import com.torlalin.binge.data.networking.models.response.RailPoint
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.data.networking.models.response.TrailerResponse
import com.torlalin.binge.ui.features.player.PlayerModel

import app.util.ActionListener
import app.util.ScrollStateListener
import app.util.ToastUtils
import app.util.AppUtils
import app.util.HomeSectionTypes
import app.util.CONTINUE_WATCHING_LANDSCAPE
import app.util.EDITORIAL
import app.util.navigateSafe
import app.util.logInfo
import app.util.logWarning

import app.ui.util.show
import app.ui.util.gone
import app.ui.util.isVisible

import app.databinding.DetailsBinding
import app.models2.RailsModel
import app.ui.base.BingeSubscriptionFragment
import app.ui.interstitial.AppleInterstitialListener
import app.ui.click.ClickCallbacks
import app.network.Resource
import monitoring.ErrorReporter
import java.util.Locale

/**
 * Because the class implements () -> Unit, an instance can be passed wherever a no-argument
 * callback is expected.
 */
@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<DetailsBinding, PlayerViewModel>(), AppleInterstitialListener,
    ClickCallbacks, ActionListener.AppEventListener, () -> Unit {

    private var scrollView: NestedScrollView? = null

    lateinit var viewModelFactory: ViewModelFactory

    var detailsResponse: DetailsResponse? = null
    private var pageVerbiageData: PiPageVerbiageDetailsResponse.Data? = null
    private var isDataLoaded = false
    var metaDetails: MetaDetails? = null
    private var pendingPosition: Int = 0
    private lateinit var displayManager: DisplayManager
    private var isAutoPlayEnabled = false
    private var isAutoPlayedUsed = false
    private var isSubscribed = false
    private var isPlaybackInitiated = false
    private var retryCount = 0
    private var isLoading = true
    private var isPlayerReady = false
    private val screenTag: String = ""
    private val detailsTag: String = ""

    private var playerModel: PlayerModel? = null
    private var contentType: String = ""

    private var deepLinkSource: String? = ""
    val trackTitleClickListener: RailTitleClickListener = RailTitleClickListener()
    /**
     * Item clicks on the rail are handed refreshContentState as their callback.
     */
    val rowListener: RailItemClickListener = RailItemClickListener(::refreshContentState)
    val analyticsListener: RecommendationListener = RecommendationListener()

    /**
     * State managers..
     */
    private var trailerState = TrailerState.STATE_REST
    /**
     * updateTrailerState reads both this and trailerState. Playback changes have an effect only
     * while the trailer state is STATE_TRAILER.
     */
    private var playbackState = PlaybackState2.NONE

    protected lateinit var contentItem: ContentItem

    /**
     * Returns without any message when the resource has no data. A null kid is reported and shown
     * as a toast, and playback does not start.
     */
    private fun onLionsGateResponse(resource: Resource<LionsGateResponse>) {
        val response = resource.data ?: return
        if (response.data?.kid == null) {
            ErrorReporter.reportError(-400, "kid is null", "zee5-playback-api/lionsgate-api/fetch-playback-api/token")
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
                        prepareTrailerPlayback()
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
            getBinding().llRecommended.show()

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
                getViewModel().setRecommendations(response)
            }
            getBinding().infoSection.setRailModel(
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
                        logo = getViewModel().sessionStore.getProviderLogo(),
                        railPoint = RailPoint(),
                        sessionStore = getViewModel().sessionStore,
                        refId = response.data?.refId ?: "",
                        subTitle = "",
                        sectionType = response.data?.sectionType
                            ?: "Rail".uppercase(Locale.ROOT)
                    )
                )
            )

            // Old listeners are cleared first. Without this, each refetch would add another
            // listener and report every impression again.
            getBinding().infoSection.itemsList.clearOnScrollListeners()
            getBinding().infoSection.itemsList.addOnScrollListener(ScrollStateListener {
                analyticsListener.trackRailImpression(
                    title,
                    if (isPlaybackInitiated) 2 else 1,
                    contentItem.contentConfigType.uppercase(Locale.getDefault()),
                    response.data?.sectionSource ?: HomeSectionTypes.getEditorialType()
                )
            })

            response.data?.let { data ->
                val seriesId = data.id
                getBinding().infoSection.leftIcon.setOnClickListener {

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
                                "sectionSource" to EDITORIAL,
                                "ageAppropriateRating" to null
                            )
                        )
                    }
                }
            }
        } else {
            getBinding().llRecommended.gone()

        }
    }

    /**
     * With no URL, nothing happens and the loader stays on screen.
     */
    private fun onVootDeeplinkFetched(resource: Resource<String>) {
        resource.data?.let { url ->
            logInfo("VootPwaDeeplinkUrl", url)
            hideLoader()
            openDeepLink(Uri.parse(url))
        }
    }

    /**
     * GlideImageListener is given the hideTrailer flag and this fragment when the image is loaded
     * into imageView.
     */
    private fun startEnterTransitionAfterLoadingImage(url: String, imageView: ImageView, hideTrailer: Boolean = false) {
        Glide.with(this).load(url).h()
            .Q0(Glide.with(this).load(deepLinkSource)).diskCacheStrategy(DiskCacheStrategy.e)
            .H0(GlideImageListener(hideTrailer, this)).into(imageView)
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
                getButtonBinding().setBannerAlpha(0f)
                isLandSc = true
            } else {
                // Portrait tablet
                getButtonBinding().setBannerAlpha(0f)
            }
        }
        // With the secondary button visible, the bottom container sits below it. The primary and
        // alternate buttons end at the secondary button's start.
        if (getButtonBinding().btnSecondary.isVisible()) {
            ConstraintSet().run {
                p(getButtonBinding().root as ConstraintLayout)
                n(getButtonBinding().btnPrimary.id, ConstraintSet.BOTTOM)
                n(getButtonBinding().bottomContainer.id, ConstraintSet.START)
                connect(
                    getButtonBinding().bottomContainer.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                connect(
                    getButtonBinding().bottomContainer.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                connect(
                    getButtonBinding().bottomContainer.id,
                    ConstraintSet.TOP,
                    getButtonBinding().btnSecondary.id,
                    ConstraintSet.BOTTOM
                )

                connect(
                    getButtonBinding().btnPrimary.id,
                    ConstraintSet.END,
                    getButtonBinding().btnSecondary.id,
                    ConstraintSet.START
                )
                connect(
                    getButtonBinding().btnAlternate.id,
                    ConstraintSet.END,
                    getButtonBinding().btnSecondary.id,
                    ConstraintSet.START
                )
                n(getButtonBinding().btnPrimary.id, ConstraintSet.START)
                n(getButtonBinding().btnAlternate.id, ConstraintSet.START)
                n(getButtonBinding().btnSecondary.id, ConstraintSet.END)

                // In landscape, button edges attach to the guides. If a guide is absent from the
                // binding, that edge gets no new connection.
                if (isLandSc) {
                    getButtonBinding().startGuide?.id?.let {
                        connect(
                            getButtonBinding().btnAlternate.id, ConstraintSet.START,
                            it,
                            ConstraintSet.START
                        )
                        connect(
                            getButtonBinding().btnPrimary.id, ConstraintSet.START,
                            it,
                            ConstraintSet.START
                        )
                    }
                    getButtonBinding().endGuide?.id?.let {
                        connect(
                            getButtonBinding().btnSecondary.id, ConstraintSet.END,
                            it,
                            ConstraintSet.START
                        )
                    }
                } else {
                    // In portrait, the button edges attach to the parent edges instead of the
                    // guides.
                    connect(
                        getButtonBinding().btnAlternate.id, ConstraintSet.START,
                        ConstraintSet.PARENT_ID, ConstraintSet.START
                    )
                    connect(
                        getButtonBinding().btnPrimary.id, ConstraintSet.START,
                        ConstraintSet.PARENT_ID, ConstraintSet.START
                    )
                    connect(
                        getButtonBinding().btnSecondary.id, ConstraintSet.END,
                        ConstraintSet.PARENT_ID, ConstraintSet.END
                    )
                }
                i(getButtonBinding().root as ConstraintLayout)
            }
        } else {
            // Without the secondary button, the bottom container sits below topAnchor. The primary
            // and alternate buttons each span the parent from start to end.
            ConstraintSet().run {
                p(getButtonBinding().root as ConstraintLayout)
                n(getButtonBinding().bottomContainer.id, ConstraintSet.START)
                n(getButtonBinding().bottomContainer.id, ConstraintSet.TOP)
                connect(
                    getButtonBinding().bottomContainer.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                connect(
                    getButtonBinding().bottomContainer.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                connect(
                    getButtonBinding().bottomContainer.id,
                    ConstraintSet.TOP,
                    getButtonBinding().topAnchor.id,
                    ConstraintSet.BOTTOM
                )
                connect(
                    getButtonBinding().btnPrimary.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                connect(
                    getButtonBinding().btnAlternate.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                connect(
                    getButtonBinding().btnPrimary.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                connect(
                    getButtonBinding().btnAlternate.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                n(getButtonBinding().btnPrimary.id, ConstraintSet.BOTTOM)
                n(getButtonBinding().btnAlternate.id, ConstraintSet.BOTTOM)
                U(getButtonBinding().btnPrimary.id, ConstraintSet.START, 0)
                U(getButtonBinding().btnAlternate.id, ConstraintSet.END, 0)
                U(getButtonBinding().btnPrimary.id, ConstraintSet.END, 0)
                U(getButtonBinding().btnAlternate.id, ConstraintSet.START, 0)

                i(getButtonBinding().root as ConstraintLayout)

                (getButtonBinding().btnPrimary.layoutParams as ConstraintLayout.LayoutParams).T = dpToPx(400)
                getButtonBinding().btnAlternate.layoutParams =
                    (getButtonBinding().btnAlternate.layoutParams as ConstraintLayout.LayoutParams).apply {
                        T = dpToPx(400)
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
            detailsResponse?.data?.metaDetails?.partnerTrailerInfo = response.data?.url
            setupTrailer()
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

        getBinding().scrollingContentContainer?.removeView(getBinding().scrollView)
        getBinding().scrollingContentContainer.gone()
        getBinding().miniProgress.gone()
        getButtonBinding().watchlistBtn.gone()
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
            bindDetails()
            refreshVerbiage()
        }
    }

}
