/*
 * Watches the view model's playback state. On each true value it marks playback as started, if it
 * has not started yet and auto-play is allowed, then reloads the current channel with false.
 */
package com.torlalin.binge.ui.features.live_channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlaybackStateCollector(private val fragment: LiveChannelDetailsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.playbackState().collectLatest { state ->
            if (state.data == true) {
                if (!fragment.isPlaybackStarted && fragment.canAutoPlay()) {
                    fragment.setPlaybackStarted(true)
                }
                fragment.loadChannel(fragment.channelId, false)
            }
        }
    }
}
