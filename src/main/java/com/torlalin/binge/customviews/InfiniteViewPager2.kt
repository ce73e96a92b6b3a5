/*
 * Wraps an inflated ViewPager2 so that its pages loop, assuming the adapter holds one edge copy at
 * each end of the real pages. setAdapter must run before any scrolling, because it records the
 * item count that the scroll listener and getCurrentItem depend on, and it attaches that listener.
 * When the listener sees an edge copy come into view, it jumps back to the matching real page. An
 * optional main-thread coroutine advances one page every five seconds. It stops on drag, settle,
 * detach or focus loss, and it restarts on idle or regained focus when auto-scroll is on.
 */
package com.torlalin.binge.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torlalin.binge.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InfiniteViewPager2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {
    /**
     * This is first resolved in init, after inflation, so the lookup finds the inflated child.
     */
    private val viewPager2Lazy: ViewPager2 by lazy { this.findViewById<ViewPager2>(R.id.viewPager2) }
    private val recyclerViewLazy by lazy {
        // This relies on ViewPager2 keeping its internal RecyclerView as its first child.
        viewPager2Lazy.getChildAt(0) as RecyclerView
    }
    private val interval = 5000L
    private val scope = CoroutineScope(Dispatchers.Main)
    private var autoScrollJob: Job? = null
    private var autoScroll = false
    private var itemCount = 0
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private val pageChangeCallbacks = mutableListOf<ViewPager2.OnPageChangeCallback>()


    inner class PageScrollListener(private val layoutManager: LinearLayoutManager) :
        RecyclerView.OnScrollListener() {
        // Holds the adapter item count with the edge copies included, as set by setAdapter.
        private var lastPosition = 0

        fun setLastPosition(position: Int) {
            lastPosition = position
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A single page has nothing to loop to, so the jump logic is skipped.
            if (itemCount == 1) {
                super.onScrolled(recyclerView, dx, dy)

                return
            }
            super.onScrolled(recyclerView, dx, dy)
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()

            // Jump from the edge copies back to the matching real page
            if (firstVisible == lastPosition - 1 && dx > 0) {
                recyclerView.scrollToPosition(1)
            } else if (lastVisible == 0 && dx < 0) {
                recyclerView.scrollToPosition(lastPosition - 2)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Any drag or settle cancels the job, including the one that auto-scroll's own page
            // change starts. Reaching idle restarts it, so each five-second wait counts from the
            // end of the last scroll.
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (autoScroll) startAutoScroll()
                }

                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    stopAutoScroll()
                }

                RecyclerView.SCROLL_STATE_SETTLING -> {
                    stopAutoScroll()
                }
            }
        }
    }

    fun getAdapter(): RecyclerView.Adapter<*>? {
        return viewPager2Lazy.adapter
    }

    /**
     * Maps the internal position to a zero-based real page. With 5 items, position 0 gives 2,
     * position 4 gives 0, and position 2 gives 1.
     */
    fun getCurrentItem(): Int {
        return when (viewPager2Lazy.currentItem) {
            0 -> {
                itemCount - 3
            }

            itemCount - 1 -> {
                0
            }

            else -> {
                viewPager2Lazy.currentItem - 1
            }
        }

    }

    fun getInternalRecycler(): RecyclerView {
        return recyclerViewLazy
    }

    fun getLayoutManager(): LinearLayoutManager {
        return recyclerViewLazy.layoutManager as LinearLayoutManager
    }

    /**
     * Removes only the decoration most recently passed to setItemDecoration, because each call
     * overwrites the stored reference.
     */
    fun detachItemDecoration() {
        this.itemDecoration?.let {
            viewPager2Lazy.removeItemDecoration(it)
        }
    }

    /**
     * The listener is created in init once the layout manager exists, and setAdapter attaches it.
     */
    private val scrollListener: PageScrollListener

    init {
        // auto_scroll defaults to false, and recycle runs even if reading the attribute throws.
        context.obtainStyledAttributes(attributeSet, R.styleable.InfiniteViewPager2).apply {
            try {
                autoScroll = getBoolean(R.styleable.InfiniteViewPager2_auto_scroll, false)
            } finally {
                recycle()
            }
        }
        // Inflation must come before the lazy lookups below, which search this view's children.
        LayoutInflater.from(context).inflate(R.layout.layout_viewpager2, this, true)
        val layoutManager = recyclerViewLazy.layoutManager as LinearLayoutManager
        scrollListener = PageScrollListener(layoutManager)
    }


    fun removeScrollListener(scrollListener: RecyclerView.OnScrollListener) {
        recyclerViewLazy.removeOnScrollListener(scrollListener)
    }

    fun setCurrentItem(index: Int, animate: Boolean) {
        viewPager2Lazy.setCurrentItem(index, animate)
    }

    fun startAutoScroll() {
        // Cancelling first keeps at most one loop running when several callers restart it.
        stopAutoScroll()
        autoScrollJob = scope.launch {
            // The first advance waits a full interval, just like each later one.
            delay(interval)
            while (true) {
                withContext(Dispatchers.Main) {
                    getCurrentItem()
                    // Moves to the next internal position with animation, and the scroll listener
                    // handles the wrap past the edge copy.
                    viewPager2Lazy.setCurrentItem(viewPager2Lazy.currentItem + 1, true)
                }
                delay(interval)
            }
        }
    }

    private fun stopAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoScroll) {
            startAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    /**
     * Losing focus pauses auto-scroll, and regaining focus restarts it only when auto-scroll is
     * enabled.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (!hasWindowFocus) {
            stopAutoScroll()
        } else if (autoScroll) {
            startAutoScroll()
        }
    }

    fun <T : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<*>) {
        viewPager2Lazy.adapter = adapter
        // Starts on position 1, the first real page, so the left edge copy is skipped.
        viewPager2Lazy.setCurrentItem(1, false)
        // The count is read only here, so later size changes in the adapter are not seen by the
        // listener or by getCurrentItem.
        itemCount = adapter.itemCount
        scrollListener.setLastPosition(itemCount)
        val recycler = recyclerViewLazy
        // Removing before adding stops the same listener from being registered twice when
        // setAdapter is called again.
        removeScrollListener(scrollListener)
        recycler.addOnScrollListener(scrollListener)
    }

    fun setAutoScroll(autoScroll: Boolean) {
        this.autoScroll = autoScroll
        // The flag is also stored so that idle and focus events know whether to restart.
        if (autoScroll) {
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
    }

    fun setItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        this.itemDecoration = itemDecoration
        viewPager2Lazy.addItemDecoration(itemDecoration)
    }

    fun setOffscreenPageLimit(limit: Int) {
        viewPager2Lazy.offscreenPageLimit = limit
    }

    fun setPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        // Only one callback stays registered, because earlier ones are unregistered and forgotten
        // before the new one is added.
        pageChangeCallbacks.forEach {
            viewPager2Lazy.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallbacks.clear()
        pageChangeCallbacks.add(callback)
        viewPager2Lazy.registerOnPageChangeCallback(callback)
    }

    fun setPageTransformation(pageTransformer: ViewPager2.PageTransformer) {
        viewPager2Lazy.setPageTransformer(pageTransformer)
    }

    fun setRecycledViewPool(viewPool: RecyclerView.RecycledViewPool) {
        recyclerViewLazy.setRecycledViewPool(viewPool)
    }

    fun setUserInput(enabled: Boolean) {
        viewPager2Lazy.isUserInputEnabled = enabled
    }

}
