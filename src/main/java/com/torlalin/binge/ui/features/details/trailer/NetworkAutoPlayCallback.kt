package com.torlalin.binge.ui.features.details.trailer

import android.app.Activity
import android.net.ConnectivityManager
import android.net.Network
import unnamed.Logger

/**
 * A [ConnectivityManager.NetworkCallback] that tries to resume trailer playback when a
 * `Network` becomes available.
 *
 * Behavior:
 * - When a network becomes available (`onAvailable`), the callback runs a check on the UI thread
 *   of the owning [TrailerView]'s activity. If the trailer has started and a player exists,
 *   the trailer is played again.
 *
 * Threading notes:
 * - Network callbacks are not delivered on the UI thread. This class schedules the
 *   UI-sensitive work on the UI thread by calling `Activity.runOnUiThread`.
 */
class NetworkAutoPlayCallback(private val trailerView: TrailerView) :
    ConnectivityManager.NetworkCallback() {
    /**
     * Either context must be an Activity, or this cast throws. onAvailable can fire for each
     * network that comes up, so the check below may run several times.
     */
    override fun onAvailable(network: Network) {
        // Prefer the view's stored activity context, falling back to the view's own context.
        val activityContext = trailerView.activityContext ?: trailerView.context
        (activityContext as Activity).runOnUiThread {
            autoPlayOnNetwork(trailerView)
        }
    }

    companion object {
        /**
         * Invoked on the UI thread when a network becomes available.
         *
         * Logs the trailer state and, if the trailer has started and its player exists,
         * plays the trailer again.
         *
         * @param trailerView the owning `TrailerView`.
         */
        private fun autoPlayOnNetwork(trailerView: TrailerView) {
            Logger.log(
                "TrailerView",
                "networkCallback isAutoPlayOn isTrailerStarted:" + trailerView.isTrailerStarted()
            )
            // Both conditions must hold, so a returning network only resumes a trailer that
            // already started and still has a player. It never starts one from scratch.
            if (trailerView.isTrailerStarted() && trailerView.player != null) {
                trailerView.playTrailer()
            }
        }
    }
}
