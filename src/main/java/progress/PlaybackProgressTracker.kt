/*
 * A main-thread Handler reposts a runnable that reads ExoPlayer's position, duration and buffered
 * position, so the listener is always called on the main thread.
 */
package progress

import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer

/** Reports the player's position to the listener every second between start and release. */
class PlaybackProgressTracker(private val player: ExoPlayer, private val listener: PlaybackProgressListener) {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            listener.onProgress(player.currentPosition, player.duration, player.bufferedPosition)
            // The runnable reposts itself, so ticks keep coming until release removes it.
            handler.postDelayed(this, 1000L)
        }
    }

    fun start() {
        // Clearing any pending tick first keeps a second start call from running two loops at
        // once.
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    fun release() = handler.removeCallbacks(tick)
}
