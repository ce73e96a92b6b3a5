/*
 * Collects the view model's recommendation flow, handing each emission to a new
 * RecommendationCollector; load suspends until the flow completes.
 */
package com.torlalin.binge.ui.features.live_channel

class RecommendationFlowLoader(
    private val fragment: LiveChannelDetailsFragment,
) {
    suspend fun load() {
        viewModel(fragment).recommendationFlow().collect { response ->
            RecommendationCollector(fragment).handleRecommendations(response)
        }
    }
}
