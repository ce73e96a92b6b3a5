/*
 * Loads the next trending page as the grid nears its end. It moves the trending offset forward by
 * one, logs the new value, shows the bottom progress bar and fetches trending.
 */
package com.torlalin.binge.ui.features.search

import com.torlalin.binge.customviews.RVGridLayoutManager
import app.ui.util.setVisibleWithLoopingAnimation
import util.EndlessScrollListener
import app.util.logDebug

class TrendingScrollListener(
    rvGridLayoutManager: RVGridLayoutManager,
    private val fragment: SearchFragment
) : EndlessScrollListener(rvGridLayoutManager) {
    override fun onLoadMore(page: Int) {
        // The offset is raised before `fetchTrending` so that the fetch reads the new page. The
        // `page` argument is ignored.
        fragment.searchViewModel.setTrendingOffset(fragment.searchViewModel.getTrendingOffset() + 1)
        logDebug("Trending Offset", fragment.searchViewModel.getTrendingOffset().toString())
        fragment.binding.progressBarBottom.setVisibleWithLoopingAnimation(true)
        fragment.searchViewModel.fetchTrending(false)
    }

}
