/*
 * Pages search results as the grid nears its end. Each `onLoadMore` shows the bottom progress bar
 * and moves the view model's search offset forward by one. It then fetches the next page as a
 * plain query search or as a language-filtered fetch, and records a load-more analytics event.
 */
package com.torlalin.binge.ui.features.search

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setVisibleWithLoopingAnimation
import util.EndlessScrollListener

class GridScrollListener(
    private val searchFragment: SearchFragment,
    layoutManager: RecyclerView.LayoutManager?
) :
    EndlessScrollListener(layoutManager as GridLayoutManager) {
    override fun onLoadMore(page: Int) {
        searchFragment.binding.progressBarBottom.setVisibleWithLoopingAnimation(true)
        // The offset is raised before the fetch so that the fetch reads the new page. The `page`
        // argument is not used.
        searchFragment.searchViewModel.setSearchOffset(searchFragment.searchViewModel.getSearchOffset() + 1)
        // The plain search runs only when both the language id and the language name are null or
        // empty. If either one is set, the filtered fetch runs with type "LANGUAGE".
        if (searchFragment.languageFilterId.isNullOrEmpty() && searchFragment.languageFilterName
                .isNullOrEmpty()
        ) {
            searchFragment.searchViewModel.fetchSearchResults(
                false,
                "",
                searchFragment.searchViewModel.getSearchQuery(),
                "", "", false
            )
        } else {
            searchFragment.searchViewModel.fetchFilteredResults(
                true,
                "LANGUAGE",
                searchFragment.languageFilterId,
                searchFragment.languageFilterName,
                "", false
            )
        }
        searchFragment.searchAnalytics.trackLoadMore(searchFragment.searchViewModel.getSearchQuery())
    }

}
