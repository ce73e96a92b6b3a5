package com.torlalin.binge.ui.features.details

import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.util.UnstableApi
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.player.PlayerModel
import databinding.DetailsBinding
import analytics.events2.ContentType
import analytics.events2.PlaybackState
import javax.inject.Inject
import listeners.AppleInterstitialListener
import res.DrawableResources
import app.analytics2.EventTracker
import app.util.AppConfig
import util.AppEvents
import util.DateUtils
import analytics.events.PlayerViewModel
import viewmodel.ViewModelFactory

@UnstableApi
open class DetailsFragment() : BingeSubscriptionFragment<DetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener,
    ClickCallbacks,
    AppEvents.AppEventListener,
    Function0<Unit> {
    @JvmField
    @Inject
    var viewModelFactory: ViewModelFactory? = null
    lateinit var miscAnalytics: EventTracker
    private var detailsResponse: DetailsResponse? = null
    /**
     * Clamped to the metadata duration in updatePlaybackState. It is reset to 0 for replay and
     * fresh play.
     */
    private var resumePositionSeconds = 0 // in seconds
    private var contentId: String? = null
    private var contentType: String? = null
    private var forceResume = false
    private var isProgressVisible = false
    private var playerModel: PlayerModel? = null
    private var isSubscriptionActive = false
    private var guestMode = false
    private var partnerType: String? = null
    private var contentLoaded2 = false
    private var trailerFinished = false
    private var isLoading = false
    private var threshold = 0
    private var isActivityReady = false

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
        getViewModel().requestPlayback(contentId, type, isTrailer)
    }

    override fun onPlaybackStarted() {
        isProgressVisible = true
        trailerFinished = false // reset
        binding.playerView.setAlpha(1f)
        binding.posterView.alpha = 0f
        getActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setPlayerPlaying(true)
        // These casts throw if the fragment has no activity or the activity is not an
        // AppCompatActivity. The screen-on flag and the playing state are set before this point,
        // so they apply even when a dialog is showing.
        if ((getActivity() as AppCompatActivity).supportFragmentManager.findFragmentByTag("DialogTag") != null || (getActivity() as AppCompatActivity).supportFragmentManager.findFragmentByTag(
                "LogoutDialogTag"
            ) != null
        ) {
            binding.playerView.j0(false)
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
            durationInSeconds = detailsResponse?.getData()?.getMetaDetails()?.getDuration() ?: 1
            // Store the fetched duration in the content data
            getViewModel().getContentData()?.setDurationInSeconds(durationInSeconds)
        }
        val isNearComplete = DateUtils.isNearlyComplete(
            durationInSeconds,
            getViewModel().getContentData()?.getSecondsWatched() ?: 0
        )
        // Clamp the resume point to the metadata duration. For example, a duration of 1800 with a
        // resume of 2000 gives 1800. A missing duration gives a threshold of 0, so any positive
        // resume point drops to 0.
        threshold = detailsResponse?.getData()?.getMetaDetails()?.getDuration() ?: 0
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
                getButtonBinding().playButton.setIcon(
                    DrawableResources.getDrawable(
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
                    // only when shouldShowSeasonEpisode allows, which gives labels such as "Play
                    // S2 E5".
                    if (getViewModel().getContentData()?.getSeason() != 0) {
                        if (guestMode) {
                            if (getViewModel().shouldShowSeasonEpisode()) {
                                playText.append(" S" + getViewModel().getContentData()
                                    ?.getSeason())
                            }
                        } else {
                            playText.append(" S" + getViewModel().getContentData()?.getSeason())
                        }
                    }
                    if (getViewModel().getContentData()?.getEpisodeId() != 0) {
                        if (guestMode) {
                            if (getViewModel().shouldShowSeasonEpisode()) {
                                playText.append(" E" + getViewModel().getContentData()
                                    ?.getEpisodeId())
                            }
                        } else {
                            playText.append(" E" + getViewModel().getContentData()?.getEpisodeId())
                        }
                    }
                }
                getButtonBinding().playButton.setText(playText)
                playbackState2 = PlaybackState.STATE_REPLAY

            } else if (getViewModel().getContentData()?.getContentTitle() != null) {
                resumePositionSeconds = getViewModel().getContentData()?.getSecondsWatched() ?: 0
                getButtonBinding().playButton.setIcon(
                    DrawableResources.getDrawable(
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
                    if (getViewModel().getContentData()?.getSeason() != 0) {
                        if (guestMode) {
                            if (getViewModel().shouldShowSeasonEpisode()) {
                                playTextBuilder.append(" S" + getViewModel().getContentData()
                                    ?.getSeason())
                            }
                        } else {
                            playTextBuilder.append(" S" + getViewModel().getContentData()
                                ?.getSeason())
                        }
                    }
                    if (getViewModel().getContentData()?.getEpisodeId() != 0) {
                        if (guestMode) {
                            if (getViewModel().shouldShowSeasonEpisode()) {
                                playTextBuilder.append(" E" + getViewModel().getContentData()
                                    ?.getEpisodeId())
                            }
                        } else {
                            playTextBuilder.append(" E" + getViewModel().getContentData()
                                ?.getEpisodeId())
                        }
                    }
                }
                getButtonBinding().playButton.setText(playTextBuilder)
                playbackState2 = PlaybackState.STATE_RESUME // Resume watching

            } else { // Not near complete and nothing to resume
                resumePositionSeconds = 0
                getButtonBinding().playButton.setIcon(
                    DrawableResources.getDrawable(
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
                    if (detailsResponse?.getData()?.getMetaDetails()?.getSeason() != 0) {
                        if (guestMode) {
                            if (getViewModel().shouldShowSeasonEpisode()) {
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
                    if (detailsResponse?.getData()?.getMetaDetails()?.getEpisodeId() != 0) {
                        if (guestMode) {
                            if (getViewModel().shouldShowSeasonEpisode()) {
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
                getButtonBinding().playButton.setText(playTextBuilder)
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
        refreshDetailsView()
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
        if (isTrailerFromCms() == true && getViewModel().getPlaybackConfig()
                .isAutoPlayAllowed() && !getViewModel().isTrailerPlaying()
        ) {
            // A partner deep link suppresses trailer autoplay. Analytics are sent before playback
            // starts.
            if (detailsResponse?.getData()?.getMetaDetails()?.getPartnerDeepLinkUrl().isNullOrEmpty()) {
                sendContentAnalytics()
                startPlayback()
            }
        }
        // This runs independently of the trailer check above, so one call can reach startPlayback
        // twice.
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
            getAnalyticsHelper().getAnalyticsModel()?.getRailSectionSource().equals(
                "WATCHLIST", true
            )
        return if (!isWatchlistPage) {
            // 1. Check the content item's source
            val contentItem = getAnalyticsHelper().getItem()
            if (contentItem?.getSource()?.contains("WATCHLIST", ignoreCase = true) == true) {
                return "Watchlist"
            }
            // 2. Check the rail section source
            val analyticsModel = getAnalyticsHelper().getAnalyticsModel()
            if (analyticsModel != null) {
                val railSectionSource = analyticsModel.getRailSectionSource()
                if (railSectionSource != null && railSectionSource.equals(
                        "BROWSE_BY_CHANNEL",
                        ignoreCase = true
                    )
                ) {
                    // This rail name is returned only for the BROWSE_BY_CHANNEL rail section.
                    return getContentItem().getRailName()
                }
            }
            // 3. Check if navigated from a tab within LandingActivity
            val activity = getActivity()
            if (activity is LandingActivity) {
                val selectedTab = activity.selectedTabTitle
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
}
