// Stand-in for util.PlaybackSessionTracker, the live player's video-analytics SDK session (not served): it takes the session values and sends nothing.
package util

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.BandwidthMeter
import com.torlalin.binge.ui.features.player.PlayerModel

object PlaybackSessionTracker {
    fun attach(player: ExoPlayer, model: PlayerModel?, bandwidthMeter: BandwidthMeter, subscriberId: String) {}
    fun start() {}
    fun stop() {}
}
