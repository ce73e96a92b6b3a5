/*
 * Drives paging and scroll-linked effects for a SubFragment's list. isLoading and isLastPage come
 * from the fragment's homeViewModel, and loadMore flags loading before asking the fragment to
 * refresh. On every scroll, the listener fades the landing activity's blur view and pauses
 * playback on a visible holder that is no longer fully on screen.
 */
package com.torlalin.binge.ui.features.home.sub

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlalin.binge.ui.features.home.LandingActivity
import app.databinding.MainActivityBinding
import app.ui.common.EndlessScrollListener

class HomeScrollListener(
    linearLayoutManager: LinearLayoutManager,
    private val fragment: SubFragment,
) : EndlessScrollListener(linearLayoutManager) {

    override fun isLoading(): Boolean {
        return fragment.homeViewModel.isLoading()
    }

    override fun isLastPage(): Boolean {
        return fragment.homeViewModel.isLastPage()
    }

    override fun loadMore() {
        // Loading is flagged before refreshPage, so isLoading already reports true while the
        // refresh runs.
        fragment.homeViewModel.setLoading(true)
        fragment.refreshPage()
    }

    /**
     * Visibility is rechecked only once the list settles, not during a drag or fling.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.updateScrollVisibility(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // ---- Blur view fade ----
        val scrollY = recyclerView.computeVerticalScrollOffset().toFloat()
        // Opacity rises linearly over the first 500 units of offset: an offset of 250 gives 0.5,
        // and anything past 500 stays at 1.
        val opacity = (scrollY / 500f).coerceIn(0f, 1f)
        ((fragment.activity as? LandingActivity)?.landingViewBinding as MainActivityBinding?)?.blurView?.alpha = opacity

        // ---- Playback/audio control ----
        fragment.findVisibleHolder(recyclerView)?.let { holder ->
            val firstView = holder.itemView
            // Playback is only switched off here, never back on.
            if (!fragment.isFullyVisible(firstView)) {
                holder.setPlaybackEnabled(false)
            }
        }
    }
}
