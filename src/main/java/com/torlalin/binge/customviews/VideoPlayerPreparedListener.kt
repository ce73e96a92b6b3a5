/*
 * Once the MediaPlayer is prepared, an info listener is installed that sets the VideoPlayer's
 * alpha to 1.0 when the first video frame starts rendering; every other info event returns false.
 */
package com.torlalin.binge.customviews

import android.media.MediaPlayer

class VideoPlayerPreparedListener(private val player: VideoPlayer) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.setOnInfoListener(
            VideoPlayerInfoListener(player)
        )
    }

    class VideoPlayerInfoListener(private val player: VideoPlayer) : MediaPlayer.OnInfoListener {
        override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                player.setAlpha(1.0f)
                return true
            }

            return false
        }
    }
}
