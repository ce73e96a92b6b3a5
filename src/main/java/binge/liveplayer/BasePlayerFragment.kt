/*
 * Holds the state that a live-channel player screen shares with its subclass: the TtnPlayer and
 * its ExoPlayer, the channel details and player model, the ad and nonce objects, the track
 * choices, the session flags and the playback timings. Subclasses store values through the setters
 * as playback moves on and read them back through the getters. The report methods here only write
 * a log line, and the dialog methods have empty bodies. Most open hooks do nothing or return
 * false, so the real behaviour comes from overrides. releasePlayer is the one hook that changes
 * state: it frees the controller and drops it.
 */
package binge.liveplayer

import android.app.Dialog
import android.content.Context
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelectionArray
import app.account.SessionStore
import app.ads.ImaDaiAds
import app.util.AppConfig
import app.util.logInfo
import com.google.ads.interactivemedia.pal.NonceManager
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer.VideoStreamPlayerCallback
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.LiveChannelDetailsResponse
import com.torlalin.binge.ui.features.player.PlayerModel
import com.torlalin.binge.ui.features.player.model.AudioLanguage
import com.torlalin.binge.ui.features.player.model.Bitrate
import com.torlalin.binge.ui.features.player.model.VideoQuality
import com.ttn.ttnplayer.TtnPlayer
import com.ttn.ttnplayer.ui.TtnPlayerView

/**
 * Base of the live-channel players: holds the TtnPlayer, the channel and model it plays, the
 * session flags and the timings the live analytics read; the subclass drives playback.
 */
abstract class BasePlayerFragment : Fragment(), DisplayManager.DisplayListener {

    /**
     * The subclass sets this through setPlayerController. releasePlayer releases it and sets it
     * back to null, and after that getVideoRendererIndex returns -1.
     */
    private var playerController: TtnPlayer? = null
    private var playerModel: PlayerModel? = null
    private var contentItem: ContentItem? = null
    private var contentId: String? = null
    private var channelDetails: LiveChannelDetailsResponse? = null
    private var contentAnalyticsModel: ContentAnalyticsModel? = null
    private var userSession: SessionStore? = null
    private var nonceManager: NonceManager? = null
    private var streamSession: VideoStreamPlayerCallback? = null
    private var daiAdsWrapper: ImaDaiAds? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelections: TrackSelectionArray? = null
    private var videoQuality: VideoQuality? = null
    /**
     * Each is created once with the fragment and never replaced, so its getter hands out the same
     * instance every time and callers fill it in place.
     */
    private val audioOptions = AudioLanguage()
    private val subtitleOptions = AudioLanguage()
    private var preferredAudioLanguage: String? = null
    private var preferredSubtitleLanguage: String? = null
    /**
     * These start as no language and the "off" state until a subclass calls setSubtitleLanguage or
     * setSubtitleState.
     */
    private var subtitleLanguage = ""
    private var subtitleState = "off"
    /**
     * These session flags all start false, and the subclass flips them through the setters below.
     */
    private var inFullScreen = false
    private var playerStarted = false
    private var playbackStarting = false
    private var playbackCompleted = false
    private var sessionActive = false
    private var contentAuthorized = false
    private var pausedForOptions = false
    private var analyticsPending = false
    /**
     * Sound starts on at full volume (1f). setVolumeLevel stores whatever float it is given,
     * without clamping.
     */
    private var soundEnabled = true
    private var volumeLevel = 1f
    /**
     * This is read only through canResumePlayback, together with the fragment's resumed state.
     */
    private var connectionLost = false
    private var stalled = false
    private var initProgress = true
    /**
     * The playback timings start at zero. resetPlaybackStats zeroes four of them but leaves
     * playStartTimestamp and seekStartTime as they are.
     */
    private var playDuration = 0L
    private var resumeTimestamp = 0L
    private var playStartTimestamp = 0L
    private var seekStartTime = 0L
    private var startupDelay = 0L
    private var totalWatchTime = 0L
    /**
     * Wall-clock milliseconds taken when the fragment object is constructed, not when its view is
     * made. The value is never updated, so a reused instance keeps the first value.
     */
    private val loadStartTime = System.currentTimeMillis()
    private var playStartDate: String? = null
    private var playEndDate: String? = null

    fun getPlayerController(): TtnPlayer? = playerController
    fun setPlayerController(controller: TtnPlayer?) { playerController = controller }
    fun getPlayerModel(): PlayerModel? = playerModel
    fun setPlayerModel(model: PlayerModel?) { playerModel = model }
    /**
     * Never returns null. With no item set, it builds a new empty ContentItem on each call and
     * does not store it, so changes made to that object are lost.
     */
    fun getContentItem(): ContentItem = contentItem ?: ContentItem()
    fun setContentItem(item: ContentItem?) { contentItem = item }
    fun setContentId(id: String?) { contentId = id }
    fun getChannelDetails(): LiveChannelDetailsResponse? = channelDetails
    fun setChannelDetails(details: LiveChannelDetailsResponse?) { channelDetails = details }
    /**
     * Null when no details are set or their data is missing.
     */
    fun getChannelMeta() = channelDetails?.data?.channelMeta
    /** The EPG entry on air now. */
    fun getCurrentMeta() = channelDetails?.data?.meta?.firstOrNull { app.livechannel.PlaybackMode.ON_AIR.value.equals(it.epgState, ignoreCase = true) }
    fun getContentAnalyticsModel(): ContentAnalyticsModel? = contentAnalyticsModel
    fun setContentAnalyticsModel(model: ContentAnalyticsModel?) { contentAnalyticsModel = model }
    fun getUserSession(): SessionStore? = userSession
    fun setUserSession(session: SessionStore?) { userSession = session }
    fun getNonceManager(): NonceManager? = nonceManager
    fun setNonceManager(manager: NonceManager?) { nonceManager = manager }
    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    fun getPlayerContext(): Context = requireContext()
    /**
     * The activity is looked up when the returned lambda runs, not when it is fetched, so running
     * it after the fragment detaches throws IllegalStateException. getConnectivityCheck behaves
     * the same way with its context.
     */
    fun getUiRunner(): (Runnable) -> Unit = { requireActivity().runOnUiThread(it) }
    fun getConnectivityCheck(): () -> Boolean = { app.util.AppUtils.isNetworkConnected(requireContext()) }
    fun getActiveDialog(): Dialog? = null
    fun getVideoStreamPlayerCallback(): VideoStreamPlayerCallback? = streamSession
    fun setStreamSession(session: VideoStreamPlayerCallback?) { streamSession = session }
    fun getDaiAdsWrapper(): ImaDaiAds? = daiAdsWrapper
    fun setDaiAdsWrapper(wrapper: ImaDaiAds?) { daiAdsWrapper = wrapper }
    /**
     * The runtime class's simple name, so a subclass named LivePlayerFragment reports
     * "LivePlayerFragment", not this base class.
     */
    fun getSourceScreen(): String = javaClass.simpleName

    fun getTrackSelector(): DefaultTrackSelector? = trackSelector
    fun setTrackSelector(selector: DefaultTrackSelector?) { trackSelector = selector }
    fun getTrackSelections(): TrackSelectionArray? = trackSelections
    fun getVideoQuality(): VideoQuality? = videoQuality
    fun getAudioOptions(): AudioLanguage = audioOptions
    fun getSubtitleOptions(): AudioLanguage = subtitleOptions
    fun getPreferredAudioLanguage(): String? = preferredAudioLanguage
    fun setSelectedAudioLanguage(language: String?) { preferredAudioLanguage = language }
    fun getPreferredSubtitleLanguage(): String? = preferredSubtitleLanguage
    fun setSelectedSubtitleLanguage(language: String?) { preferredSubtitleLanguage = language }
    fun setSubtitleLanguage(language: String) { subtitleLanguage = language }
    fun setSubtitleState(state: String) { subtitleState = state }

    /** The index of the first video renderer of the current player, or -1. */
    fun getVideoRendererIndex(): Int {
        // -1 when there is no controller or the controller has no ExoPlayer.
        val player = playerController?.getExoPlayer() ?: return -1
        // Scans the renderers in index order. For renderers [audio, video, text] it returns 1, and
        // a player with no video renderer falls through to -1.
        for (i in 0 until player.rendererCount) if (player.getRendererType(i) == C.TRACK_TYPE_VIDEO) return i
        return -1
    }

    /**
     * Format.NO_VALUE (-1) when the player or its current video format is null. A format whose
     * bitrate is unknown also carries NO_VALUE.
     */
    fun getVideoBitrate(player: ExoPlayer?): Int = player?.videoFormat?.bitrate ?: Format.NO_VALUE
    /**
     * Integer division truncates: 2_499_999 bps gives "2499" and 999 gives "0". Zero, negative
     * values and NO_VALUE give an empty string.
     */
    fun toKbps(bitrate: Int): String = if (bitrate <= 0) "" else (bitrate / 1000).toString()
    fun getDefaultErrorCode(): Int = AppConfig.defaultErrorCode()
    fun getErrorMessage(code: Int): String = AppConfig.getErrorMessage()
    /**
     * The controller timeout is 3 s and the seek step below is 10 s, both in milliseconds.
     */
    fun getControllerTimeoutMs(): Long = 3000L
    fun getSeekIncrementMs(): Long = 10000L
    /**
     * Fixed strings naming the player controls; callers that compare against them must use the
     * same text.
     */
    fun getPlayTag(): String = "play"
    fun getReplayTag(): String = "replay"
    fun getForwardTag(): String = "forward"
    fun getRewindTag(): String = "rewind"
    fun getBackTag(): String = "back"
    fun getAudioSubtitleTag(): String = "audio"
    fun getVideoQualityTag(): String = "quality"
    fun getFullScreenTag(): String = "fullscreen"

    fun isInFullScreen(): Boolean = inFullScreen
    fun setInFullScreen(value: Boolean) { inFullScreen = value }
    fun isPlayerStarted(): Boolean = playerStarted
    fun setPlayerStarted(value: Boolean) { playerStarted = value }
    fun isPlaybackStarting(): Boolean = playbackStarting
    fun setPlaybackStarting(value: Boolean) { playbackStarting = value }
    fun setPlaybackCompleted(value: Boolean) { playbackCompleted = value }
    fun isSessionActive(): Boolean = sessionActive
    fun setSessionActive(value: Boolean) { sessionActive = value }
    fun isContentAuthorized(): Boolean = contentAuthorized
    fun setContentAuthorized(value: Boolean) { contentAuthorized = value }
    fun isPausedForOptions(): Boolean = pausedForOptions
    fun setPausedForOptions(value: Boolean) { pausedForOptions = value }
    fun isAnalyticsPending(): Boolean = analyticsPending
    fun setAnalyticsPending(value: Boolean) { analyticsPending = value }
    fun isSoundEnabled(): Boolean = soundEnabled
    fun setSoundEnabled(value: Boolean) { soundEnabled = value }
    fun getVolumeLevel(): Float = volumeLevel
    fun setVolumeLevel(value: Float) { volumeLevel = value }
    fun setConnectionLost(value: Boolean) { connectionLost = value }
    fun setStalled(value: Boolean) { stalled = value }
    fun shouldInitProgress(): Boolean = initProgress
    fun setShouldInitProgress(value: Boolean) { initProgress = value }
    /**
     * True only when a connection loss was recorded and the fragment is currently resumed; if
     * either is false, it returns false.
     */
    fun canResumePlayback(): Boolean = connectionLost && isResumed
    fun isErrorShown(): Boolean = false
    /**
     * False when the model is null or its isTrailer is not true.
     */
    fun isPreview(): Boolean = playerModel?.isTrailer == true
    fun isAutoPlayNext(): Boolean = false
    /**
     * contentAuthorized starts false, so playback counts as restricted until
     * setContentAuthorized(true) is called.
     */
    fun isPlaybackRestricted(): Boolean = !contentAuthorized

    fun getPlayDuration(): Long = playDuration
    fun setPlayDuration(value: Long) { playDuration = value }
    fun getResumeTimestamp(): Long = resumeTimestamp
    fun setResumeTimestamp(value: Long) { resumeTimestamp = value }
    fun setPlayStartTimestamp(value: Long) { playStartTimestamp = value }
    fun setSeekStartTime(value: Long) { seekStartTime = value }
    fun getStartupDelay(): Long = startupDelay
    fun setStartupDelay(value: Long) { startupDelay = value }
    fun getTotalWatchTime(): Long = totalWatchTime
    fun setTotalWatchTime(value: Long) { totalWatchTime = value }
    fun getLoadStartTime(): Long = loadStartTime
    fun setPlayStartDate(value: String?) { playStartDate = value }
    fun setPlayEndDate(value: String?) { playEndDate = value }
    /**
     * Clears the play duration, resume time, startup delay and total watch time. The play start
     * timestamp, seek start, load start and the play dates keep their values.
     */
    fun resetPlaybackStats() { playDuration = 0L; resumeTimestamp = 0L; startupDelay = 0L; totalWatchTime = 0L }

    fun showAudioSubtitleDialog(selector: DefaultTrackSelector?, selections: TrackSelectionArray?,
                                audio: AudioLanguage, subtitles: AudioLanguage, fullScreen: Boolean) {}
    fun showVideoQualityDialog(quality: VideoQuality) {}

    fun updateVideoQualities(groups: androidx.media3.exoplayer.source.TrackGroupArray, selections: TrackSelectionArray?, restricted: Boolean) {}

    /**
     * Each of these report methods writes a single log line under TAG with the message, bitrate or
     * percent it is given.
     */
    fun showPlaybackError(model: PlayerModel?, message: String?, item: ContentItem?) = logInfo(TAG, "playback error $message")
    fun trackContentViewed(model: PlayerModel?, item: ContentItem?, bitrate: String) = logInfo(TAG, "viewed $bitrate")
    fun trackFullScreenClicked(model: PlayerModel?, item: ContentItem?, bitrate: String) = logInfo(TAG, "full screen $bitrate")
    fun trackWatchStarted(model: PlayerModel?, item: ContentItem?, bitrate: String) = logInfo(TAG, "watch started $bitrate")
    fun trackPlaybackStarted(startupSeconds: String, startupMinutes: String, model: PlayerModel?, item: ContentItem?, bitrate: String, percent: String) =
        logInfo(TAG, "started $startupSeconds $bitrate $percent")
    fun trackPlaybackPaused(model: PlayerModel?, item: ContentItem?, percent: String) = logInfo(TAG, "paused $percent")
    fun trackPlaybackResumed(model: PlayerModel?, item: ContentItem?, percent: String) = logInfo(TAG, "resumed $percent")
    fun trackPlaybackStopped(model: PlayerModel?, item: ContentItem?, percent: String) = logInfo(TAG, "stopped $percent")
    fun trackWatchEnded(model: PlayerModel?, item: ContentItem?, percent: String) = logInfo(TAG, "watch ended $percent")
    /**
     * Returns this fragment, so events sent through the tracker land in the logging methods above.
     */
    fun getEventTracker(): BasePlayerFragment = this
    /**
     * Writes one log line with the channel name, provider and source.
     */
    fun trackLiveContentPlay(channelName: String, contentType: String, genre: Any?, audio: Any?, origin: String, section: String,
        source: String, provider: String, channelTitle: String, live: Boolean, sourceScreen: String, railPosition: Any?,
        railType: Any?, railSectionType: Any?, audioLanguage: String?, primaryGenre: String?, authorized: String,
        itemContentType: Any?, contentPosition: Any?, rating: Any?, partner: String, subscriptionType: String, actors: Any?,
        packAmount: String?, packName: String?, autoPlayed: String, liveContent: String, contentTypeAnalytics: Any?,
        searchKeyword: Any?, suggestor: Any?, tabPosition: String, isBingeTrial: Boolean, sourceModule: Any?,
        sourceContentId: Any?, sourceRailName: Any?, sourcePageType: Any?, sourcePositionIndex: Any?, isPipMode: Boolean) =
        logInfo(TAG, "live play $channelName $provider $source")

    /**
     * Open hooks for subclasses. The defaults do nothing, and the Boolean ones return false.
     */
    open fun setFillMode(mPlayerView: TtnPlayerView) {}
    open fun setZoomMode(mPlayerView: TtnPlayerView) {}
    open fun setFitMode(mPlayerView: TtnPlayerView) {}
    open fun onPreparePlayer(force: Boolean) {}
    /**
     * Every concrete player must supply its own callback for network changes.
     */
    abstract fun getNetworkCallback(): ConnectivityManager.NetworkCallback
    open fun handleConnectionLost() {}
    open fun onPlayerMuteStateChanged(isMuted: Boolean) {}
    open fun shouldResetPlaybackUrlsAndPlayContent(release: Boolean, refreshUrls: Boolean = false): Boolean = false
    open fun resumePlayback() {}
    open fun onAudioTrackChanged(format: Format?) {}
    open fun changeSubtitle(textName: String?) {}
    /**
     * Nulls the controller after releasing it. An override that skips super must clear it too, or
     * the getters keep handing out a released player.
     */
    open fun releasePlayer() { playerController?.release(); playerController = null }
    open fun changeBitrate(bitrate: Bitrate) {}
    open fun retryPlayback() {}
    open fun onPlaybackStopped() {}
    open fun onProgressUpdate(position: Long, contentPosition: Long, contentBufferedPosition: Long) {}
    open fun onWindowChanged(currentWindowIndex: Int, defaultPositionMs: Long, autoPlay: Boolean) {}
    open fun onPlayerClicked(): Boolean = false
    open fun initializePlayerHelper(bundle: Bundle?) {}
    /**
     * These DisplayListener callbacks do nothing here, and this class does not register itself
     * with DisplayManager.
     */
    override fun onDisplayAdded(displayId: Int) {}
    override fun onDisplayChanged(displayId: Int) {}
    override fun onDisplayRemoved(displayId: Int) {}

    private companion object { const val TAG = "BasePlayerFragment" }
}
