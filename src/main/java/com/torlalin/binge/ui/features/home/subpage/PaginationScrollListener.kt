/*
 * Reports loading and last-page state from the fragment's view model to the endless-scroll base
 * class, and loadMore asks the view model for more items and then refreshes the rails. Each scroll
 * also sets the blur view's alpha, and reaching idle hands the list to the fragment.
 */
package com.torlalin.binge.ui.features.home.subpage

import app.ui.common.EndlessScrollListener

/**
 * Scroll listener that pages in more rails and fades the blur view in with the scroll offset.
 */
class PaginationScrollListener internal constructor(
    manager: androidx.recyclerview.widget.LinearLayoutManager,
    private val fragment: com.torlalin.binge.ui.features.home.subpage.SubHomeFragment
) : EndlessScrollListener(manager) {

    public override fun isLoading(): Boolean = fragment.getHomeViewModel().isLoadingMore()
    public override fun isLastPage(): Boolean = fragment.getHomeViewModel().handleUsedNumbers()

    override fun loadMore() {
        fragment.getHomeViewModel().openMoviesTab(true)
        fragment.refreshRailsStatic()
    }

    override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val scrollY = recyclerView.computeVerticalScrollOffset()
        // Alpha rises linearly over the first 500 units of offset: 250 gives 0.5, and 800 gives
        // 1.6, which the clamp brings down to 1.
        val alpha = scrollY.toFloat() / 500f
        fragment.getBinding()?.blurView?.alpha = alpha.coerceIn(0f, 1f)
    }

    override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
        if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
            fragment.handleScrollIdle(recyclerView)
        }
    }
}
