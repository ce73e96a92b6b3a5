// Stand-in for utils.PlaybackAnalytics, the player's video-analytics SDK session that is not in the tree: it takes the session values and sends nothing.
package utils

import androidx.media3.exoplayer.ExoPlayer
import com.torlalin.binge.ui.features.player.PlayerModel

object PlaybackAnalytics {
    fun initialize(player: ExoPlayer, model: PlayerModel?, playbackUrl: String?, deviceId: String?) {}
    fun start() {}
    fun stop() {}
}
