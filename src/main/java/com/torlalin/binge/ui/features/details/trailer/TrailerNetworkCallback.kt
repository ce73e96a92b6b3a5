/*
 * Restarts trailer autoplay when a network becomes available. It first moves to the host
 * activity's UI thread and acts only if the trailer had started and its listener is set.
 */
package com.torlalin.binge.ui.features.details.trailer

import android.app.Activity
import android.net.ConnectivityManager
import android.net.Network
import app.util.logDebug

class TrailerNetworkCallback (private val trailerView: TrailerView) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Prefers hostContext over the view's own context; whichever one is used must be an
        // Activity, or the cast fails.
        val currentHostContext =
            if (trailerView.hostContext == null) trailerView.context
            else trailerView.hostContext
        (currentHostContext as Activity).runOnUiThread { resumeAutoPlay() }
    }

    private fun resumeAutoPlay() {
        logDebug("TrailerView", "networkCallback isAutoPlayOn isTrailerStarted:" + trailerView.isTrailerStarted())
        // mListener is lateinit; only resume once it has been set.
        if (trailerView.isTrailerStarted() && runCatching { trailerView.mListener }.isSuccess) {
            trailerView.startAutoPlay()
        }
    }
}
