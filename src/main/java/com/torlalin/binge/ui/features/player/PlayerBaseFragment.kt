/*
 * Most of the player state sits in plain fields that subclasses read and write through getters and
 * setters. A few methods carry the flow: initViews wires the PlayerViewModel's details,
 * content-item and player-model streams. startPlayback, playWithLicense and reloadPlayer each post
 * a PlayerModel back to that view model for the player to be built. The TtnPlayer in mp is shared
 * by releasePlayer, shouldReloadPlayer and getVideoRendererIndex. Releasing the player sets mp to
 * null, which is what makes a re-posted model count as a reload. The logging methods only write
 * through Logger, and the open hooks do nothing unless overridden.
 */
package com.torlalin.binge.ui.features.player

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import analytics.events.PlayerViewModel
import app.util.AppUtils
import app.util.Logger
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.ui.features.player.model.AudioLanguage
import com.torlalin.binge.ui.features.player.model.Bitrate
import com.torlalin.binge.ui.features.player.model.VideoQuality
import com.ttn.ttnplayer.TtnPlayer
import app.ui.base.BaseFragment

/**
 * Base of the in-app content player screens: holds the TtnPlayer, the model it plays and the
 * playback state and timings that the analytics read; the subclass drives playback.
 */
abstract class PlayerBaseFragment<B : ViewDataBinding> : BaseFragment<B, ViewModel>() {

    /**
     * Set only through updatePlayerModel or direct assignment. While it is null, each details
     * answer in initViews posts the model again.
     */
    var playerModel: PlayerModel? = null
    /**
     * The current player. It is null before one is set and after releasePlayer.
     */
    private var mp: TtnPlayer? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelections: androidx.media3.exoplayer.trackselection.TrackSelectionArray? = null
    private var videoQuality: VideoQuality? = null
    private var audioLanguages = AudioLanguage()
    private var subtitleLanguages = AudioLanguage()
    private var errorView: ViewDataBinding? = null
    private var networkErrorView: ViewDataBinding? = null
    private var nextEpisodeClickListener: View.OnClickListener? = null
    /**
     * Bound to the main looper, so progressRunnable and any other posts run on the UI thread.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    private val pendingEvents = ArrayList<Any>()
    private val formatBuilder = StringBuilder()
    private var fullScreen = false
    /**
     * Starts true. Subclasses clear it through setFirstPlay.
     */
    private var firstPlay = true
    private var playerEnded = false
    private var analyticsActive = false
    private var autoPaused = false
    private var volumeOn = true
    private var lastVolume = 1f
    private var nextEpisodeAvailable = false
    private var playerVisible = false
    private var playerTwoSteps = false
    private var favourite: Boolean? = null
    private var subtitleState = "off"
    private var subtitleLanguageLabel = ""
    private var preferredAudioLanguage: String? = null
    private var preferredSubtitleLanguage: String? = null
    private var playStartTime = 0L
    private var playDuration = 0L
    private var watchedDuration = 0L
    private var startupTime = 0L
    /**
     * Taken once, when the fragment is constructed, and never changed. It stamps
     * getPlaybackSessionId and is returned by getLoadStartTime.
     */
    private val loadStartTime = System.currentTimeMillis()
    private var bufferStartTime = 0L
    private var firstFrameTime = 0L
    private var playStartDate: String? = null
    private var playEndDate: String? = null

    /**
     * Passes itself to syncWatchProgress, so an override can re-post it on progressHandler to
     * repeat. The base hook does nothing, so each post runs once.
     */
    private val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            // Does nothing once the player has been released.
            val player = mp ?: return
            syncWatchProgress(this, player.getCurrentPosition())
        }
    }

    fun mp(): TtnPlayer? = mp
    fun setMp(player: TtnPlayer?) { mp = player }
    /**
     * True only while mp is set.
     */
    fun checkTTNPlayerInitialisation(): Boolean = mp != null
    @Suppress("UNCHECKED_CAST")
    fun getPlayerBinding(): B = getBinding()
    private fun getPlayerViewModel(): PlayerViewModel = getViewModel() as PlayerViewModel
    /**
     * The view model is built as PlayerViewModel, which is why getPlayerViewModel can cast
     * getViewModel.
     */
    override fun getViewModelClass(): Class<*> = PlayerViewModel::class.java

    /**
     * The host hands over the model to play as "playerData": its details are requested, and once
     * they are in (the player's rental and entitlement steps read them) the model goes to the view
     * model, whose observer builds the player; only then, for an episode, are its neighbours asked
     * (building the player hides the Next control their answer shows), and so for each episode
     * the player moves to (its current item, set once that episode's playback is started) and each
     * time a failed or released player is built again for the model it holds (a retry, a reload).
     */
    override fun initViews() {
        // Without a "playerData" parcelable, no observers are added and no details are requested.
        val model = arguments?.getParcelable<PlayerModel>("playerData") ?: return
        getPlayerViewModel().detailsResponseLiveData.observe(viewLifecycleOwner) {
            // Once playerModel has been set, later details answers (a reload, for example) skip
            // this step.
            if (playerModel != null) return@observe
            getPlayerViewModel().setPlayerModel(model)
            // The type check ignores case, so "episode" and "EPISODE" both fetch neighbours.
            if ("EPISODE".equals(model.contentType, true)) model.contentId?.let { getPlayerViewModel().fetchNextPreviousEpisode(it) }
        }
        // Each content item posted with type EPISODE asks for neighbours by its id. Other types
        // and missing ids do nothing.
        getPlayerViewModel().contentItemLiveData().observe(viewLifecycleOwner) { r -> r.data?.takeIf { "EPISODE".equals(it.contentType, true) }?.id?.let { getPlayerViewModel().fetchNextPreviousEpisode(it) } }
        // The check uses identity (===): only the very instance held in playerModel passes, and
        // only while the player is missing or has failed.
        getPlayerViewModel().playerModelLiveData().observe(viewLifecycleOwner) { r -> r.data?.takeIf { it === playerModel && shouldReloadPlayer() && "EPISODE".equals(it.contentType, true) }?.contentId?.let { getPlayerViewModel().fetchNextPreviousEpisode(it) } }
        // A model without a content type is sent with an empty string.
        getPlayerViewModel().fetchDetails(model.contentId, model.contentType.orEmpty(), false)
    }

    /** The player's frame views (mini progress bar, poster, watchlist button, frame, back), typed as the details layout binds them; the view keeps its binding, also while it is destroyed (the player is released after onDestroyView). */
    fun getDetailsBinding(): com.zennezo.databinding.FragmentDetailsBinding = getBinding().root.findViewById<android.view.View>(com.torlalin.binge.R.id.player_frame_views)
        .let { androidx.databinding.DataBindingUtil.getBinding(it) ?: com.zennezo.databinding.FragmentDetailsBinding(null, it) }

    /**
     * Null until the details answer has data.
     */
    fun getDetailsResponse(): DetailsResponse? = getPlayerViewModel().detailsResponseLiveData.value?.data
    /**
     * When no item has been posted, each call returns a new empty ContentItem, which is not
     * stored.
     */
    fun getContentItem(): ContentItem = getPlayerViewModel().contentItemLiveData().value?.data ?: ContentItem()
    fun getContentId(): String? = playerModel?.contentId
    fun getContentType(): String? = playerModel?.contentType
    /**
     * Prefers the posted content item, e.g. after moving to the next episode, and falls back to
     * the model's id.
     */
    fun getCurrentContentId(): String? = getContentItem().contentId ?: getContentId()
    /**
     * Falls back to the model's type, then to an empty string.
     */
    fun getCurrentContentType(): String = getContentItem().contentType ?: getContentType().orEmpty()
    fun updatePlayerModel(model: PlayerModel?) { playerModel = model }

    fun getTrackSelector(): DefaultTrackSelector? = trackSelector
    fun setTrackSelector(selector: DefaultTrackSelector?) { trackSelector = selector }
    fun getTrackSelections(): androidx.media3.exoplayer.trackselection.TrackSelectionArray? = trackSelections
    fun setTrackSelections(selections: androidx.media3.exoplayer.trackselection.TrackSelectionArray?) { trackSelections = selections }
    fun getVideoQuality(): VideoQuality? = videoQuality
    fun setVideoQuality(quality: VideoQuality?) { videoQuality = quality }
    fun getAudioLanguages(): AudioLanguage = audioLanguages
    fun setAudioLanguages(languages: AudioLanguage) { audioLanguages = languages }
    fun getSubtitleLanguages(): AudioLanguage = subtitleLanguages
    fun setSubtitleLanguages(languages: AudioLanguage) { subtitleLanguages = languages }
    fun getPreferredAudioLanguage(): String? = preferredAudioLanguage
    fun setPreferredAudioLanguage(language: String?) { preferredAudioLanguage = language }
    fun getPreferredSubtitleLanguage(): String? = preferredSubtitleLanguage
    fun setPreferredSubtitleLanguage(language: String?) { preferredSubtitleLanguage = language }
    fun setSubtitleState(state: String) { subtitleState = state }
    fun setSubtitleLanguageLabel(label: String) { subtitleLanguageLabel = label }

    /** The index of the first video renderer of the current player, or -1. */
    fun getVideoRendererIndex(): Int {
        // Returns -1 when there is no player or no inner ExoPlayer.
        val player = mp?.getExoPlayer() ?: return -1
        // Returns the first match. E.g. renderers of types audio, video, text give 1.
        for (i in 0 until player.rendererCount) if (player.getRendererType(i) == C.TRACK_TYPE_VIDEO) return i
        return -1
    }

    /**
     * Gives Format.NO_VALUE when there is no player or no video format yet.
     */
    fun getVideoBitrate(player: ExoPlayer?): Int = player?.videoFormat?.bitrate ?: Format.NO_VALUE
    /**
     * Integer division to kbps: 2500000 gives "2500" and 999 gives "0". Zero, negatives and
     * NO_VALUE give "".
     */
    fun mapBitrate(bitrate: Int): String = if (bitrate <= 0) "" else (bitrate / 1000).toString()

    /**
     * Precondition: setErrorView must have run first, otherwise the !! throws.
     */
    fun getErrorBinding(): ViewDataBinding = errorView!!
    fun setErrorView(view: ViewDataBinding) { errorView = view }
    /**
     * Same precondition, with setNetworkErrorView.
     */
    fun getNetworkErrorBinding(): ViewDataBinding = networkErrorView!!
    fun setNetworkErrorView(view: ViewDataBinding) { networkErrorView = view }
    fun hideNetworkError() { networkErrorView?.root?.visibility = View.GONE }
    /**
     * Missing views are skipped by the safe calls.
     */
    fun hideErrorViews() { errorView?.root?.visibility = View.GONE; hideNetworkError() }
    fun isNetworkConnected(): Boolean = AppUtils.isNetworkConnected(requireContext())
    fun getDefaultErrorCode(): Int = -1
    /**
     * Only a media3 PlaybackException carries a code. Anything else, or null, gives -1.
     */
    fun getErrorCode(error: Exception?): Int = if (error is androidx.media3.common.PlaybackException) error.errorCode else getDefaultErrorCode()
    fun getErrorMessage(code: Int): String = getString(2132017681)

    fun getProgressHandler(): Handler = progressHandler
    fun getProgressRunnable(): Runnable = progressRunnable
    fun getPendingEvents(): MutableList<Any> = pendingEvents
    fun getFormatBuilder(): StringBuilder = formatBuilder
    fun getSettingsDialog(): Dialog? = null
    /**
     * Times in milliseconds: controls hide after 3 s, and seek and auto-next both use 10 s.
     */
    fun getControllerTimeoutMs(): Long = 3000L
    fun getSeekIncrementMs(): Long = 10000L
    fun getAutoNextDuration(): Long = 10000L
    fun getPlayTag(): String = "play"
    fun getReplayTag(): String = "replay"
    fun getForwardTag(): String = "forward"
    fun getRewindTag(): String = "rewind"
    fun getAudioTag(): String = "audio"
    fun getQualityTag(): String = "quality"
    fun getFullScreenTag(): String = "fullscreen"
    /**
     * Playback is reported with the NONE token type.
     */
    fun getPlayAuthType(): String = app.analytics8.TokenType.NONE.value

    fun isFullScreen(): Boolean = fullScreen
    /**
     * The base only tracks the flag. Overrides that resize the views should keep it in step.
     */
    open fun enterFullScreen() { fullScreen = true }
    open fun exitFullScreen() { fullScreen = false }
    open fun minimizePlayer() { fullScreen = false }
    fun isFirstPlay(): Boolean = firstPlay
    fun setFirstPlay(value: Boolean) { firstPlay = value }
    fun isPlayerEnded(): Boolean = playerEnded
    fun setPlayerEnded(value: Boolean) { playerEnded = value }
    fun isAnalyticsActive(): Boolean = analyticsActive
    fun setAnalyticsActive(value: Boolean) { analyticsActive = value }
    fun isAutoPaused(): Boolean = autoPaused
    fun setAutoPaused(value: Boolean) { autoPaused = value }
    fun isVolumeOn(): Boolean = volumeOn
    fun setVolumeOn(value: Boolean) { volumeOn = value }
    fun getLastVolume(): Float = lastVolume
    fun setLastVolume(value: Float) { lastVolume = value }
    fun hasNextEpisode(): Boolean = nextEpisodeAvailable
    fun setNextEpisodeAvailable(value: Boolean) { nextEpisodeAvailable = value }
    fun setPlayerVisible(value: Boolean) { playerVisible = value }
    fun setPlayerTwoSteps(value: Boolean) { playerTwoSteps = value }
    fun setFavourite(value: Boolean?) { favourite = value }
    fun getNextEpisodeClickListener(): View.OnClickListener? = nextEpisodeClickListener
    fun setNextEpisodeClickListener(listener: View.OnClickListener?) { nextEpisodeClickListener = listener }

    fun getPlayStartTime(): Long = playStartTime
    fun setPlayStartTime(value: Long) { playStartTime = value }
    fun getPlayDuration(): Long = playDuration
    fun setPlayDuration(value: Long) { playDuration = value }
    fun getWatchedDuration(): Long = watchedDuration
    fun setWatchedDuration(value: Long) { watchedDuration = value }
    fun getStartupTime(): Long = startupTime
    fun setStartupTime(value: Long) { startupTime = value }
    fun getLoadStartTime(): Long = loadStartTime
    fun setBufferStartTime(value: Long) { bufferStartTime = value }
    fun setFirstFrameTime(value: Long) { firstFrameTime = value }
    fun setPlayStartDate(value: String?) { playStartDate = value }
    fun setPlayEndDate(value: String?) { playEndDate = value }
    /**
     * Clears the four playback timings only. The buffer and first-frame times and the start and
     * end dates keep their values.
     */
    fun resetPlaybackStats() { playStartTime = 0L; playDuration = 0L; watchedDuration = 0L; startupTime = 0L }

    fun isUserLoggedIn(): Boolean = getAppPreferences().isLoggedIn()
    /**
     * E.g. user "u1" and loadStartTime 1700000000000 give "u1_1700000000000". The id is the same
     * for every call during the fragment's life.
     */
    fun getPlaybackSessionId(): String = "${getAppPreferences().getUserId()}_$loadStartTime"
    /**
     * A missing user id becomes an empty string.
     */
    fun getPlaybackUserId(): String = getAppPreferences().getUserId() ?: ""

    open fun syncWatchProgress(runnable: Runnable, position: Long) {}
    open fun setControllerVisible(visible: Boolean) {}
    open fun retryPlayback(fromStart: Boolean = false): Boolean = false
    open fun reloadContentDetails() {}
    /**
     * Setting mp to null is what makes checkTTNPlayerInitialisation false and shouldReloadPlayer
     * true.
     */
    open fun releasePlayer() { mp?.release(); mp = null }
    open fun onSettingsDialogDismissed() {}
    open fun onNetworkRetry() {}
    open fun onMediaItemTransition(windowIndex: Int, position: Long, isAutoPlay: Boolean) {}
    open fun checkPlayerReady() {}
    open fun changeVideoQuality(bitrate: Bitrate) {}
    open fun changeSubtitle(language: String?) {}
    open fun changeAudioLanguage(preferredAudioLanguage: Format?) {}
    open fun canControlTouchEvent(): Boolean = true
    open fun onPauseBtnTap(): Boolean = false

    /**
     * The answer comes from the stored subscription state alone.
     */
    fun hasPartnerSubscription(partnerSubType: String?): Boolean = getAppPreferences().isSubscriptionActive()
    /**
     * showSubscriptionDialog, openSubscription and tryAgainMessage all show the same string
     * through showError.
     */
    fun showSubscriptionDialog() = showError(getString(2132017681), false)
    fun openSubscription(contentItem: ContentItem) = showSubscriptionDialog()
    fun tryAgainMessage() = showError(getString(2132017681), false)
    /**
     * The player is released before the activity finishes, so playback stops with the screen.
     */
    fun forceLogout() { releasePlayer(); requireActivity().finish() }
    fun cancelToast() {}

    /** Plays the model from the given URL; the view model hands it back to the screen to rebuild the player. */
    fun startPlayback(provider: String, playbackUrl: String?, model: PlayerModel, partnerDeepLinkUrl: String?, isLive: Boolean, contentType: String) {
        // The model is changed in place and then posted. When it is the instance held in
        // playerModel, the identity check in initViews' playerModelLiveData observer passes.
        model.provider = provider
        model.playbackUrl = playbackUrl
        model.isLiveContent = isLive
        model.contentType = contentType
        getPlayerViewModel().setPlayerModel(model)
    }

    fun playWithLicense(playbackUrl: String?, licenseUrl: String?) {
        // Without a current model, no URL is applied and nothing is posted.
        val model = playerModel ?: return
        model.playbackUrl = playbackUrl
        model.drmLicenseUrl = licenseUrl
        getPlayerViewModel().setPlayerModel(model)
    }

    class ControlsBinding(val playerControlView: com.google.android.material.button.MaterialButton)
    private var controlsBinding: ControlsBinding? = null
    /**
     * Looked up on first use and cached until onDestroyView clears it, so a new view gets a fresh
     * lookup.
     */
    fun getControlsBinding(): ControlsBinding = controlsBinding
        ?: ControlsBinding(getBinding().root.findViewById(com.torlalin.binge.R.id.player_control_view)).also { controlsBinding = it }

    class NavArgs(private val bundle: android.os.Bundle?) {
        /**
         * Both values come from the fragment's current arguments. A null bundle gives null.
         */
        fun getContentItem(): ContentItem? = bundle?.get("contentItem") as ContentItem?
        fun getNavigateTo(): String? = bundle?.getString("navigateTo")
    }
    fun getNavArgs(): NavArgs = NavArgs(arguments)

    /** Keeps the watched seconds as the last-watch position of the view model. */
    fun saveWatchProgress(runnable: Runnable?, watchedSec: Int, totalSec: Int, viewModel: PlayerViewModel) {
        // Nothing is stored there when the view model has no last-watched entry.
        viewModel.getLastWatched()?.secondsWatched = watchedSec
        // Seconds to milliseconds: 90 gives 90000.
        viewModel.lastPosition = watchedSec * 1000L
    }

    /**
     * These four pass through to the view model's fetch for each playback source. The view model
     * then answers through its own streams.
     */
    fun playWithProviderContentId(providerContentId: String, contentType: String, isTrailer: Boolean) =
        getPlayerViewModel().fetchCookiePartnerPlayback(providerContentId, contentType, isTrailer)
    fun playSmartUrl(smartUrl: String, isTrailer: Boolean, showLoading: Boolean) = getPlayerViewModel().fetchSmartUrlPlayback(smartUrl, isTrailer)
    fun fetchPartnerPlayback(providerContentId: String, contentType: String, model: PlayerModel?) =
        getPlayerViewModel().fetchPartnerContent(providerContentId, contentType)
    fun requestPartnerPlayback(providerContentId: String, isTrailer: Boolean, contentType: String, partnerSubType: String?) =
        getPlayerViewModel().fetchVootPlayback(com.torlalin.binge.voot.model.VootRequest(providerContentId, contentType,
            playerModel?.provider?.replace("_", ""), getPlayerViewModel().getSharedPrefs().getUserId(), "DASH"), isTrailer)

    /**
     * Reports with the model's own resume time. A null model sends nothing.
     */
    fun startPartnerSession(model: PlayerModel?) { model?.let { getPlayerViewModel().sendPartnerContentAnalytics(it, it.resumeTime) } }
    /**
     * Both requestPlayback and refreshMetaDetails go through reloadContentDetails, which is empty
     * in the base.
     */
    fun requestPlayback() = reloadContentDetails()
    fun updateCurrentContent(contentItem: ContentItem) = getPlayerViewModel().setContentItem(contentItem)
    fun refreshPlayerState(ended: Boolean, visible: Boolean) { playerEnded = ended; playerVisible = visible }
    fun refreshMetaDetails() = reloadContentDetails()
    /**
     * Copies the purchase expiry from the details onto the item from getContentItem. With no item
     * posted, that item is a fresh one.
     */
    fun updateRentalInfo() { getContentItem().rentalExpiry = getDetailsResponse()?.data?.metaDetails?.purchaseExpiry }
    /**
     * True with no player, or with a player that reports a playback error.
     */
    fun shouldReloadPlayer(): Boolean = mp == null || mp?.hasPlaybackError() == true
    /**
     * Releasing first leaves mp null, so when the same instance is posted again, initViews'
     * playerModelLiveData observer passes both of its checks and, for an episode, asks for
     * neighbours again.
     */
    fun reloadPlayer() { releasePlayer(); playerModel?.let { getPlayerViewModel().setPlayerModel(it) } }
    /**
     * Removes only progressRunnable. Other posts on the handler stay.
     */
    fun onPlaybackReleased() { progressHandler.removeCallbacks(progressRunnable) }
    fun checkPreviewLimit(position: Long, duration: Long) {}

    fun showAudioSubtitleDialog(selector: DefaultTrackSelector?, selections: androidx.media3.exoplayer.trackselection.TrackSelectionArray?,
                                audio: AudioLanguage, subtitles: AudioLanguage, fullScreen: Boolean) {}
    fun showVideoQualityDialog(quality: VideoQuality) {}
    fun updateVideoQualities(groups: androidx.media3.exoplayer.source.TrackGroupArray, selections: androidx.media3.exoplayer.trackselection.TrackSelectionArray?,
                             enforceL3: Boolean, provider: String?) {}

    /**
     * All the log methods below write one info line under TAG. Their model and item arguments are
     * not included in the message.
     */
    fun logPlaybackError(model: PlayerModel?, message: String?, item: ContentItem?, fatal: Boolean) = Logger.info(TAG, "playback error $message")
    fun logErrorEvent(model: PlayerModel?, message: String?, userMessage: String?, page: String, source: String) = Logger.info(TAG, "$page $source $message")
    fun logPlaybackPaused(model: PlayerModel?, item: ContentItem?, detail: Map<String, Long>) = Logger.info(TAG, "paused $detail")
    fun logPlaybackResumed(model: PlayerModel, item: ContentItem?, detail: Map<String, Long>) = Logger.info(TAG, "resumed $detail")
    fun logPlaybackStarted(startupSeconds: String, startupMinutes: String, model: PlayerModel?, item: ContentItem?, bitrate: String, detail: Map<String, Long>) =
        Logger.info(TAG, "started $startupSeconds $bitrate $detail")
    fun logPlaybackStopped(model: PlayerModel?, item: ContentItem?, bitrate: String, detail: Map<String, Long>) = Logger.info(TAG, "stopped $bitrate $detail")
    fun logWatchSession(model: PlayerModel?, item: ContentItem?, detail: Map<String, Long>) = Logger.info(TAG, "session $detail")
    fun logWatchlistAdded() = Logger.info(TAG, "watchlist added")
    fun logWatchlistRemoved() = Logger.info(TAG, "watchlist removed")

    override fun onDestroyView() {
        // The null token clears every pending post on this handler, since the main looper outlives
        // the view.
        progressHandler.removeCallbacksAndMessages(null)
        // Drops the cached control view so getControlsBinding looks it up again in the next view.
        controlsBinding = null
        super.onDestroyView()
    }

    private companion object { const val TAG = "PlayerBaseFragment" }
}
