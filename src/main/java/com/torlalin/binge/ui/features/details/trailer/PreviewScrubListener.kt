/*
 * Handles scrubbing on the preview time bar: start and move only update the preview position. Stop
 * records resumePosition and may restart autoplay, without seeking the player or changing
 * controller visibility.
 */
package com.torlalin.binge.ui.features.details.trailer

import androidx.media3.ui.TimeBar
import app.ui.util.invisible
import app.ui.util.show

class PreviewScrubListener (private val trailerView: TrailerView) : TimeBar.OnScrubListener {
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        trailerView.isScrubbing = false
        trailerView.updatePreviewPosition(position)
        if (!trailerView.isPlaying()) {
            trailerView.isScrubbing = true
            trailerView.togglePlayback(false)
        }
        trailerView.timeView?.show()
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        trailerView.updatePreviewPosition(position)
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        trailerView.resumePosition = position
        // Autoplay restarts when playback is paused or autoplay is enabled, and this clears the
        // scrub flag set at start.
        if (!trailerView.isPlaying() || trailerView.isAutoPlayOn()) {
            trailerView.isScrubbing = false
            trailerView.restartAutoPlay()
        }
        trailerView.timeView?.invisible()
    }
}
