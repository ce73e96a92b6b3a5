/*
 * Implements two Player.Listener callbacks by logging. State changes are logged at debug level as
 * their integer state, and errors at error level with the error code name and stack trace.
 */
package binge.liveplayer

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/** Logs the state changes and errors of the live card's player. */
class LivePlayerStateListener(fragment: LivePlayerFragment) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        Log.d(TAG, "onPlaybackStateChanged: $playbackState")
    }

    override fun onPlayerError(error: PlaybackException) {
        Log.e(TAG, "onPlayerError: ${error.errorCodeName}", error)
    }

    private companion object {
        const val TAG = "LivePlayerStateListener"
    }
}
