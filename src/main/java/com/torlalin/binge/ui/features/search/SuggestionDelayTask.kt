/*
 * Waits 300 milliseconds, resets the search offset to 0, and then requests suggestions once the
 * query is long enough. Cancelling the calling coroutine during the delay skips everything after
 * it.
 */
package com.torlalin.binge.ui.features.search

import kotlinx.coroutines.delay

class SuggestionDelayTask(
  private val fragment: SearchFragment
) {
    suspend operator fun invoke() {
        delay(300)
        fragment.searchViewModel.setSearchOffset(0)
        // The threshold comes from config and falls back to 2, so with no config "ab" fetches
        // suggestions and "a" does not.
        if (fragment.searchViewModel.getSearchQuery().length >= (fragment.appPreferences
                .getConfigResponse()?.data?.config?.searchSuggestionThershold ?: 2)
        ) {
            fragment.isSearchSubmitted = false
            fragment.searchViewModel.fetchSuggestions(
                true,
                fragment.searchViewModel.getSearchQuery()
            )
        }

    }
}
