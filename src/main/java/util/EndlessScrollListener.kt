package util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a grid is scrolled to within [visibleThreshold] items of its end.
 * A request counts as pending until the adapter's item count grows; an emptied list starts the
 * page count again.
 */
abstract class EndlessScrollListener(
    private val layoutManager: GridLayoutManager,
    private val visibleThreshold: Int = DEFAULT_VISIBLE_THRESHOLD
) : RecyclerView.OnScrollListener() {

    private var currentPage = STARTING_PAGE
    private var previousTotalItemCount = 0
    private var loading = true

    /**
     * Called with the number of the page to load.
     */
    abstract fun onLoadMore(page: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (totalItemCount < previousTotalItemCount) {
            currentPage = STARTING_PAGE
            previousTotalItemCount = totalItemCount
            loading = totalItemCount == 0
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage)
            loading = true
        }
    }

    companion object {
        private const val STARTING_PAGE = 0
        private const val DEFAULT_VISIBLE_THRESHOLD = 5
    }
}
