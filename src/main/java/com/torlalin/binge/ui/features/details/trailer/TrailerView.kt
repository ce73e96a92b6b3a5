/*
 * Wraps a single ExoPlayer in a controller-less PlayerView child. prepare stores the URL and sets
 * the media, building a player when there is none. startPlayback installs the listener, prepares
 * the URL, then starts or holds playback according to autoPlay. A Player.Listener mirrors the
 * player's state into playerState and forwards ready, ended, started and paused events. After
 * releasePlayer, the next prepare or reinitializePlayer builds a fresh player.
 */
package com.torlalin.binge.ui.features.details.trailer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import listener.AppleInterstitialListener
import player.PlayerStateType

/**
 * The trailer player view of the details and help pages: holds a trailer URL and plays it
 * through an ExoPlayer, reporting to its [AppleInterstitialListener].
 */
class TrailerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null before the first prepare and after every release.
     */
    var mPlayer: ExoPlayer? = null
    private var listener: AppleInterstitialListener? = null
    private var url: String? = null
    private var autoPlay = true
    private var paused = false
    /**
     * True until a player is built.
     */
    private var released = true
    var playerState = PlayerStateType.UNKNOWN
    var contentId: String? = null
    var contentType: String? = null
    var provider: String? = null
    var title: String? = null
    private var watchlisted = false
    private var trailerActive = false

    /**
     * Added to each new player and removed before it is released, so a released player sends no
     * more callbacks.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            playerState = when (state) {
                Player.STATE_IDLE -> PlayerStateType.IDLE
                Player.STATE_BUFFERING -> PlayerStateType.BUFFERING
                Player.STATE_READY -> PlayerStateType.READY
                Player.STATE_ENDED -> PlayerStateType.ENDED
                else -> PlayerStateType.UNKNOWN
            }
            // Fires on every entry into the ready state, including after a rebuffer.
            if (state == Player.STATE_READY) listener?.onBufferingEnded()
            if (state == Player.STATE_ENDED) listener?.onPlaybackEnded()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Losing playback reports a pause only when one was requested, so buffering or
            // reaching the end does not count as a pause.
            if (isPlaying) listener?.onPlaybackStarted() else if (paused) listener?.onPlaybackPaused()
        }
    }

    fun setContentDetails(contentId: String?, contentType: String?, provider: String?, title: String?) {
        this.contentId = contentId
        this.contentType = contentType
        this.provider = provider
        this.title = title
    }

    fun startPlayback(url: String?, listener: AppleInterstitialListener?, playerPrefs: Any?, container: FrameLayout?, chromeCastUrl: String?, dataManager: Any?) {
        // Set before preparing, so callbacks from this preparation reach the new listener.
        this.listener = listener
        prepare(url, null)
        startTrailer()
    }

    fun prepare(url: String?, cookies: String?) {
        this.url = url
        if (mPlayer == null) reinitializePlayer()
        // A null or empty URL is still stored, but the player keeps whatever media it had.
        if (!url.isNullOrEmpty()) {
            mPlayer?.setMediaItem(MediaItem.fromUri(url))
            mPlayer?.prepare()
        }
    }

    fun reinitializePlayer() {
        // Releasing the old player also calls onPlayerReleased on the listener.
        if (mPlayer != null) releasePlayer()
        mPlayer = ExoPlayer.Builder(context).build().also { it.addListener(playerListener) }
        // Old views are removed so only one PlayerView is attached.
        removeAllViews()
        addView(PlayerView(context).apply { player = mPlayer; useController = false })
        released = false
        playerState = PlayerStateType.IDLE
    }

    /**
     * autoPlay starts true; after setAutoPlay(false) the trailer stays prepared but paused.
     */
    fun startTrailer() = setPlayWhenReady(autoPlay)
    fun playTrailer() = play()
    fun play() = setPlaying(true)
    fun resumePlayback() = setPlaying(true)
    fun pauseTrailer() = setPlaying(false)
    fun replayTrailer() {
        seekTo(0L)
        play()
    }

    fun setPlaying(playing: Boolean) {
        val wasPlaying = isPlaying()
        paused = !playing
        mPlayer?.playWhenReady = playing
        // A pause while not playing gets no onIsPlayingChanged, so it is reported here. A pause
        // while playing is reported once, through the player listener.
        if (!playing && !wasPlaying) listener?.onPlaybackPaused()
    }

    /**
     * Unlike setPlaying, this never calls the listener directly.
     */
    fun setPlayWhenReady(playWhenReady: Boolean) {
        paused = !playWhenReady
        mPlayer?.playWhenReady = playWhenReady
    }

    fun isPlaying(): Boolean = mPlayer?.isPlaying == true
    fun isTrailerPaused(): Boolean = paused
    fun isPlayerReleased(): Boolean = released
    fun seekTo(position: Long) = mPlayer?.seekTo(position)
    /**
     * Volume 0 mutes the sound but playback continues.
     */
    fun setAudioEnabled(enabled: Boolean) { mPlayer?.volume = if (enabled) 1f else 0f }
    fun setAutoPlay(autoPlay: Boolean) { this.autoPlay = autoPlay }
    fun setWatchlisted(watchlisted: Boolean) { this.watchlisted = watchlisted }
    fun setTrailerActive(active: Boolean) { trailerActive = active }
    fun setVisibleState(visible: Boolean) { visibility = if (visible) VISIBLE else GONE }
    fun updateLayout() = requestLayout()

    /**
     * Keeps the player instance and the stored URL, unlike releasePlayer.
     */
    fun resetPlayer() {
        mPlayer?.stop()
        mPlayer?.clearMediaItems()
        paused = false
        playerState = PlayerStateType.IDLE
    }

    fun reset() {
        resetPlayer()
        url = null
    }

    /**
     * Sets playerState to UNKNOWN and calls onPlayerReleased even when there was no player to
     * release.
     */
    fun releasePlayer() {
        mPlayer?.removeListener(playerListener)
        mPlayer?.release()
        mPlayer = null
        released = true
        playerState = PlayerStateType.UNKNOWN
        listener?.onPlayerReleased()
    }

    fun release() = releasePlayer()

    /** The view has no controller, so there is no full-screen box. */
    fun getFullScreenCheckBox(): android.widget.CheckBox? = null
}
