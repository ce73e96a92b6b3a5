/*
 * Calls the callback when a RecyclerView scroll comes to rest after its last scroll step had a
 * positive dx. onScrolled records the direction of the latest step, and onScrollStateChanged reads
 * it on IDLE.
 */
package app.util

import androidx.recyclerview.widget.RecyclerView

class ScrollStateListener(private val callback: () -> Unit) : RecyclerView.OnScrollListener() {

    private var scrollDirection = 0 // 1 = right, -1 = left, 0 = none

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (scrollDirection == 1) {
                    callback()
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // user is dragging
                println("Scrolling now")
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {
                // user lifted finger and it's snapping into place
                println("Scroll Settling")
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only the last dx counts. A scroll that ends with a zero or negative step leaves 0 or -1,
        // so no callback fires.
        scrollDirection = when {
            dx > 0 -> 1
            dx < 0 -> -1
            else -> 0
        }
    }
}
