/*
 * Loads further search results whenever PagingScrollListener calls onLoadMore: it shows the bottom
 * progress bar, advances the view model's page counter, requests the next batch and tracks the
 * page under the current search text.
 */
package com.torlalin.binge.ui.features.search

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.PagingScrollListener
import unnamed.setVisible

/**
 * The manager must be a GridLayoutManager, because a null manager or any other type makes the cast
 * fail at construction.
 */
class EndlessScrollListener(
    private val fragment: SearchFragment,
    manager: RecyclerView.LayoutManager?
) : PagingScrollListener(manager as GridLayoutManager) {
    /**
     * The page argument is ignored, and the view model's own counter decides which page is
     * fetched.
     */
    override fun onLoadMore(page: Int) {
        setVisible(fragment.binding.progressBarBottom, true)
        fragment.viewModel.page = fragment.viewModel.page + 1
        // Plain text paging is used only when both the query and the language filter are empty.
        // Otherwise a language-filtered search runs.
        if (TextUtils.isEmpty(fragment.searchQuery) && TextUtils.isEmpty(fragment.languageFilter)) {
            fragment.viewModel.loadSearchResults(
                false,
                "",
                fragment.viewModel.searchText,
                "",
                "",
                false
            )
        } else {
            fragment.viewModel.search(
                true,
                "LANGUAGE",
                fragment.searchQuery,
                fragment.languageFilter,
                "",
                false
            )
        }
        fragment.analytics.trackPage(fragment.viewModel.searchText)
    }
}
