/*
 * Passes a flag read from the view model's data store to the fragment. It then hides the playback
 * button for logged-in users, or sets the login-required playback state otherwise.
 */
package com.torlalin.binge.ui.features.live_channel

import app.livechannel.PlaybackState
import app.ui.util.gone

class PlaybackButtonUpdater(
    private val fragment: LiveChannelDetailsFragment,
) {
    suspend fun update() {
        val flag = viewModel(fragment).readDataStore()
        fragment.applyStoredFlag(flag)

        if (viewModel(fragment).isUserLoggedIn()) {
            binding(fragment).contentPlaybackBtn.gone()
        } else {
            viewModel(fragment).setPlaybackState(PlaybackState.STATE_LOGIN_REQUIRED)
        }
    }
}
