/*
 * Waits 300 ms and then resets paging to page 0. If the search text has reached the configured
 * suggestion threshold, it hides the suggestions and requests new ones; the threshold is 2 when
 * the config is absent.
 */
package com.torlalin.binge.ui.features.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SearchDebounceAction(private val fragment: SearchFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(300)
        fragment.viewModel.page = 0
        val searchLength = fragment.viewModel.searchText.length
        val threshold =
            fragment.appConfig.configResponse?.data?.config?.searchSuggestionThershold ?: 2
        // With the default threshold of 2, "a" requests nothing while "ab" loads suggestions.
        if (searchLength >= threshold) {
            fragment.isSuggestionsVisible = false
            fragment.viewModel.loadSuggestions(true, fragment.viewModel.searchText)
        }
    }
}
