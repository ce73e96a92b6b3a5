/*
 * Commands that ImaDaiAds sends to the player through its callback: play and pause, seeking, the
 * stream URL, the callback for player events, enabling controls, and errors. Each case overrides
 * toString with a short label for logs.
 */
package app.ads

import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer.VideoStreamPlayerCallback

sealed class PlayerAction {

    data object PlayAction : PlayerAction() {
        override fun toString() = "Play"
    }

    data object PauseAction : PlayerAction() {
        override fun toString() = "Pause"
    }

    /**
     * positionMs carries the time given to VideoStreamPlayer.seek, unchanged.
     */
    data class SeekAction(val positionMs: Long) : PlayerAction() {
        override fun toString() = "SeekTo(positionMs=$positionMs)"
    }


    data class SetStreamUrlAction(val url: String) : PlayerAction() {
        override fun toString() = "SetStreamUrlAndPlay(url=$url)"
    }

    data class SetCallbackAction(val listener: VideoStreamPlayerCallback) : PlayerAction() {
        override fun toString() = "SetVideoPlayerCallBack(listener=$listener)"
    }

    data class EnableControls(val enabled: Boolean) : PlayerAction() {
        override fun toString() = "EnablePlayerControls(isEnabled=$enabled)"
    }


    /**
     * message is nullable because it comes from either an exception's localizedMessage or an SDK
     * error message.
     */
    data class ErrorAction(val message: String?) : PlayerAction() {

        override fun toString() = "Error(message=$message)"
    }
}
