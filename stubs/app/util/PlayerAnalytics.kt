// Stand-in for app.util.PlayerAnalytics, the live channel player's video-analytics SDK session (not served): it takes the session values and sends nothing.
package app.util

import androidx.media3.exoplayer.ExoPlayer
import com.torlalin.binge.ui.features.player.PlayerModel

object PlayerAnalytics {
    fun attach(player: ExoPlayer, model: PlayerModel?, position: Long, source: String?) {}
    fun flush() {}
    fun endSession() {}
}
