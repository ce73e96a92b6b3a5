/*
 * Handles scrubbing on the trailer's full controller time bar, working entirely through shared
 * TrailerView state. Start sets isScrubbing only when playback was already paused, and move
 * updates the displayed position. Stop stores resumePosition, may restart autoplay and seeks the
 * player.
 */
package com.torlalin.binge.ui.features.details.trailer

import androidx.media3.ui.TimeBar
import app.ui.util.invisible
import app.ui.util.show

class ControllerScrubListener(private val trailerView: TrailerView) : TimeBar.OnScrubListener {
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        // Cleared first so the flag ends up true only for a scrub that began while paused.
        trailerView.isScrubbing = false
        if (!trailerView.isPlaying()) {
            trailerView.isScrubbing = true
            trailerView.togglePlayback(false)
        }
        // Remove the hide runnable until scrubbing ends.
        if (!trailerView.isControllerShown()) {
            trailerView.playerView?.showController()
        } else {
            trailerView.handlerHideRunnable.removeCallbacks(trailerView.hideRunnable)
            trailerView.controlsView?.show()
            trailerView.timeView?.show()
        }
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        trailerView.updateScrubPosition(position)
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        // Cancelled and completed scrubs are handled alike: the position is stored and the player
        // seeks to it.
        trailerView.resumePosition = position
        if (!trailerView.isPlaying() || trailerView.isAutoPlayOn()) {
            trailerView.isScrubbing = false
            trailerView.restartAutoPlay()
        }
        trailerView.timeBar?.setPosition(position)
        trailerView.timeView?.invisible()
        trailerView.mPlayer?.seekTo(position)
    }
}
