/*
 * Calls loadMore when scrolling brings the last adapter item on screen, unless data is loading or
 * this is the last page. For example, 6 visible children starting at position 14 of 20 items gives
 * 20 >= 20.
 */
package app.ui.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition returns -1 when no item is visible, and the last check
        // excludes that case.
        if (!isLoading() && !isLastPage() &&
            visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0
        ) {
            loadMore()
        }
    }

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    protected abstract fun loadMore()
}
