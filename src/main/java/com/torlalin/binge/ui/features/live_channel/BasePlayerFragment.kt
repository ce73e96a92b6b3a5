/*
 * Holds the shared state of a live channel player screen, plus default versions of its actions for
 * subclasses to read, set and override. Its fields record the playing item and player, the chosen
 * tracks and languages, the ad session and the watch timings. Many of its methods only flip a
 * flag, show or hide an error view, or write a line through Logger. The open hooks do nothing by
 * default, and errorView and networkErrorView are lateinit, so they must be set before any error
 * or default state is shown.
 */
package com.torlalin.binge.ui.features.live_channel

import android.app.Dialog
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.media3.common.Format
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelectionArray
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.ui.DefaultTimeBar
import app.ads.ImaDaiAds
import app.playback.PlaybackViewModel
import app.ui.base.BaseFragment
import app.util.AppConfig
import app.util.AppUtils
import app.util.Logger
import com.google.ads.interactivemedia.pal.NonceManager
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer.VideoStreamPlayerCallback
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.ui.features.player.PlayerModel
import com.torlalin.binge.ui.features.player.model.AudioLanguage
import com.torlalin.binge.ui.features.player.model.Bitrate
import com.torlalin.binge.ui.features.player.model.VideoQuality

/**
 * Base of the live TV channel player screen: the model and channel item it plays, track and
 * language choices, the error views, the DAI session and the playback timings the analytics read.
 */
abstract class BasePlayerFragment<B : ViewDataBinding> : BaseFragment<B, PlaybackViewModel>() {

    override fun getViewModelClass(): Class<*> = PlaybackViewModel::class.java
    val mainViewModel: PlaybackViewModel get() = viewModel

    /** The player's own controls, reached inside the screen's view. */
    inner class Controls {
        /**
         * Each getter searches the screen's view again on every access. Since the types are not
         * nullable, a layout without that id makes the getter throw.
         */
        val miniProgressPlayer: DefaultTimeBar get() = binding.root.findViewById(androidx.media3.ui.R.id.exo_progress)
        val btnVideoPlayPause: View get() = binding.root.findViewById(androidx.media3.ui.R.id.exo_play_pause)
        val imgBack: View get() = binding.root.findViewById(com.torlalin.binge.R.id.exo_img_back)
        val playerFrame: View get() = binding.root
    }
    /**
     * Creating it reads no view, so it can exist before the binding does; only its getters need
     * the view.
     */
    val controlsBinding = Controls()

    /** The screen's binding; named here because a bare `binding` resolves to the package of that name. */
    val binding: B @JvmName("screenBinding") get() = getBinding()
    /**
     * Null until a subclass creates the player; isPlayerPlaying reads null as not playing.
     */
    var player: com.ttn.ttnplayer.TtnPlayer? = null
    var playerModel: PlayerModel? = null
    var contentItem: ContentItem = ContentItem()
    var trackSelector: DefaultTrackSelector? = null
    var trackSelections: TrackSelectionArray? = null
    var videoQuality: VideoQuality? = null
    val audioLanguages = AudioLanguage()
    val subtitleLanguages = AudioLanguage()
    var audioLanguage: String? = null
    var subtitleLanguage: String? = null
    var subtitleLanguageName = ""
    var subtitleStatus = "off"
    var preferredAudioLanguage: String? = null
    var preferredSubtitleLanguage: String? = null
    lateinit var errorView: ViewDataBinding
    lateinit var networkErrorView: ViewDataBinding
    var loadingDialog: Dialog? = null
    var daiAds: ImaDaiAds? = null
    val adMarkers = ArrayList<Long>()
    var nonceManager: NonceManager? = null
    var videoStreamPlayerCallback: VideoStreamPlayerCallback? = null
    var adStartTime = 0L
    var startTime = 0L
    var lastPosition = 0L
    var watchDuration = 0L
    var totalWatchDuration = 0L
    var secondsWatched = 0L
    /**
     * 1f is full volume.
     */
    var savedVolume = 1f
    var playbackStartDate: String? = null
    var playbackEndDate: String? = null
    /**
     * Cleared by hideNetworkError, together with hiding the network error view.
     */
    var hasNetworkError = false
    var hasUpNextContent = false
    var isActiveFragment = false
    var isAudioEnabled = true
    var isAutoPaused = false
    var isFirstProgress = true
    /**
     * Written by showPlayerLoader, which changes no view.
     */
    var isLoadingState = false
    var isPlaybackEnded = false
    var isPlayerActive = false
    var isPlayerInitialized = false
    var isTvOrientation = false
    var isUserOnDetails = false
    private var daiStreamActive = false

    /**
     * Read from AppConfig once, when the fragment is built. getErrorCodeFor falls back to it for
     * any error that is not a PlaybackException, null included.
     */
    val playbackErrorCode: Int = AppConfig.defaultErrorCode()
    val controllerTimeout = 3000L
    /**
     * Ten seconds, in milliseconds.
     */
    val skipMs = 10000L
    /** Video is the first renderer of the player the screen builds. */
    val rendererIndex = 0
    val playTag = "play"
    val replayTag = "replay"
    val forwardTag = "forward"
    val rewindTag = "rewind"
    val audioTag = "audio"
    val bitrateTag = "bitrate"
    val playPauseTag = "mute"

    /**
     * A null player, or one with no video format, yields Format.NO_VALUE, which getBitrateIndex
     * turns into an empty string.
     */
    fun getVideoBitrate(player: ExoPlayer?): Int = player?.videoFormat?.bitrate ?: Format.NO_VALUE
    /**
     * Converts bits per second to whole kilobits per second: 2,500,000 gives "2500", 999 gives
     * "0", and 0 or a negative value gives "".
     */
    fun getBitrateIndex(bitrate: Int): String = if (bitrate <= 0) "" else (bitrate / 1000).toString()
    fun getErrorCodeFor(error: Exception?): Int = (error as? PlaybackException)?.errorCode ?: playbackErrorCode
    fun getErrorMessageForCode(code: Int): String = AppConfig.getErrorMessage()
    fun getPlayedDuration(): Long = watchDuration
    fun isNetworkConnected(): Boolean = AppUtils.isNetworkConnected(requireContext())
    /**
     * networkErrorView must be set first, or the lateinit access throws.
     */
    fun hideNetworkError() { hasNetworkError = false; networkErrorView.root.visibility = View.GONE }
    fun showErrorState(message: String?) { errorView.root.visibility = View.VISIBLE; Logger.info(TAG, "error $message") }
    /**
     * Hides both error views, so both lateinit views must be set.
     */
    fun showDefaultState() { errorView.root.visibility = View.GONE; hideNetworkError() }
    fun showErrorDialog(error: ErrorModel) = showError(error)
    fun showPlayerLoader(show: Boolean) { isLoadingState = show }
    fun hideWatchlistLoading() {}
    fun setDaiStreamActive(active: Boolean) { daiStreamActive = active }
    /**
     * Clears the position and watch counters and marks the next progress as the first. It leaves
     * totalWatchDuration alone, which is the value sendPlaybackStats reports.
     */
    fun resetPlaybackState() { watchDuration = 0L; lastPosition = 0L; secondsWatched = 0L; isFirstProgress = true }
    /**
     * Cancels the loading dialog if there is one and drops it, so a later call does nothing.
     */
    fun releaseAllViews() { loadingDialog?.cancel(); loadingDialog = null }
    /**
     * The subclass's releasePlayer runs before the activity finishes; in this class it does
     * nothing unless overridden.
     */
    fun releasePlayerAndFinish() { releasePlayer(); requireActivity().finish() }
    /**
     * Ends the screen exactly as releasePlayerAndFinish does.
     */
    fun logoutUser() = releasePlayerAndFinish()
    fun stopActivityTracking() { isActiveFragment = false }
    fun updateSeekBar(duration: Long, position: Long) {}
    fun updateAnalyticsForError(model: PlayerModel?, message: String?, item: ContentItem?) = Logger.info(TAG, "playback error $message")
    fun showTrackDialog(selector: DefaultTrackSelector?, selections: TrackSelectionArray?, audio: AudioLanguage,
                        subtitles: AudioLanguage, fullScreen: Boolean) {}
    fun showBitrateDialog(quality: VideoQuality) {}
    fun updateTrackGroups(groups: TrackGroupArray, selections: TrackSelectionArray?, enforceL3: Boolean) {}
    fun isPlayerPlaying(): Boolean = player?.isPlaying() == true
    /**
     * Like the analytics methods below it, this writes one line through Logger under TAG and sends
     * nothing else.
     */
    fun sendContentAnalytics(model: PlayerModel, message: String?, userMessage: String?, page: String, source: String) =
        Logger.info(TAG, "$page $source $message")
    fun sendPlayingAnalytics(startupSeconds: String, startupMinutes: String, model: PlayerModel?, item: ContentItem?, bitrate: String, detail: Map<String, Long>) =
        Logger.info(TAG, "started $startupSeconds $bitrate $detail")
    fun sendPlaybackStartEvent() = Logger.info(TAG, "playback start")
    fun sendResumeAnalytics(model: PlayerModel, item: ContentItem?, detail: Map<String, Long>) = Logger.info(TAG, "resumed $detail")
    fun sendPauseAnalytics(model: PlayerModel, item: ContentItem?, detail: Map<String, Long>) = Logger.info(TAG, "paused $detail")
    fun sendEndAnalytics(model: PlayerModel?, item: ContentItem?, bitrate: String) = Logger.info(TAG, "ended $bitrate")
    fun sendEndEventAnalytics(model: PlayerModel?, item: ContentItem?, detail: Map<String, Long>) = Logger.info(TAG, "end $detail")
    fun sendPlaybackStats() = Logger.info(TAG, "watched $totalWatchDuration ms")

    /**
     * The hooks below do nothing here; a subclass overrides the ones it needs.
     */
    open fun enterFullScreen() {}
    open fun enterTvFullScreen() {}
    open fun exitFullScreen() {}
    open fun setControlsVisible(visible: Boolean) {}
    open fun releasePlayer() {}
    open fun onPlayerIdle(currentWindowIndex: Int) {}
    open fun onProgressChanged(position: Long, contentPosition: Long, contentDuration: Long) {}
    open fun onPlaybackResumed() {}
    open fun onPlaybackCompleted() {}
    open fun onPlayerEnded() {}
    /**
     * Returns false unless overridden. Because pressed defaults to false, a call may pass only
     * isPlayerActive, by name.
     */
    open fun onBackPressed(pressed: Boolean = false, isPlayerActive: Boolean): Boolean = false
    open fun onFullScreenTap() {}
    open fun onPlayerTap(): Boolean = false
    open fun onDialogDismissed() {}
    open fun changeSubtitle(language: String?) {}
    open fun changeAudioLanguage(language: Format?) {}
    open fun changeBitrate(bitrate: Bitrate) {}
    open fun onMediaItemTransition(currentWindowIndex: Int, newWindowPosition: Long, autoPlay: Boolean) {}

    /**
     * Tag for every line this class writes through Logger.
     */
    private companion object { const val TAG = "BasePlayerFragment" }
}
