package admonitor

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Watches the player from start() until stop() or release() and tells the listener when playback
 * enters or leaves an ad.
 */
class PlayerAdsMonitor(private val player: ExoPlayer, private val listener: AdsPlaybackListener) : Player.Listener {
    private var inAd = false

    fun start() {
        player.removeListener(this)
        player.addListener(this)
    }

    fun stop() = player.removeListener(this)

    fun release() = stop()

    override fun onEvents(player: Player, events: Player.Events) {
        if (player.isPlayingAd == inAd) return
        inAd = player.isPlayingAd
        if (inAd) listener.onAdBreakStarted() else listener.onAdBreakEnded()
    }
}
