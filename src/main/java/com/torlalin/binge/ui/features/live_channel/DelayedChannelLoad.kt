/*
 * Waits 250 ms, then requests recommendations from the view model using the fragment's filters;
 * nothing is requested if no channel metadata is loaded.
 */
package com.torlalin.binge.ui.features.live_channel

import kotlinx.coroutines.delay

class DelayedChannelLoad(
    private val fragment: LiveChannelDetailsFragment,
) {
    suspend fun load() {
        delay(250L)

        val meta = viewModel(fragment).channelMeta ?: return

        // Falls back to the channel's own genres when no genre filter is set
        val effectiveGenre = fragment.filterState().genres
            .takeIf { it.size > 0 } ?: meta.genre

        // An empty language filter becomes null because, unlike genres, it has no fallback.
        val effectiveLanguage = fragment.filterState().language
            .takeIf { it.size > 0 }

        // The excluded id comes from the fragment only when isUpcomingFlow is non-null.
        val idForExclusion = if (fragment.isUpcomingFlow != null) fragment.currentChannelId() else meta.id

        viewModel(fragment).fetchRecommendations(
            genres = effectiveGenre,
            langs = effectiveLanguage,
            currentId = idForExclusion,
            25,
            0
        )
    }
}
