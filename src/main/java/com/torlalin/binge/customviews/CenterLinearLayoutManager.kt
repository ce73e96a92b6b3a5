/*
 * Makes a RecyclerView's first and last items sit centred. Measuring either end item sets padding
 * on the matching edge of the RecyclerView, chosen by orientation and reverseLayout. The
 * RecyclerView reference is captured in onAttachedToWindow and must exist before any measuring.
 * onLayoutChildren measures item 0 before the first layout, so the start padding is already in
 * place when the first pass runs.
 */
package com.torlalin.binge.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Make sure child views (items) are centered when list is scrolled to either end.
 * This is done by calculating the sidePadding as half of what remains after subtracting head/tail child view's size from the layout's size and adding that padding to start/end of the RecyclerView accordingly.
 */

open class CenterLinearLayoutManager : LinearLayoutManager {

    /**
     * This is set only in onAttachedToWindow, so measuring earlier would throw.
     */
    private lateinit var recyclerView: RecyclerView

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        val position = lp.absoluteAdapterPosition

        // The child is measured first, because the padding below depends on its measured size.
        super.measureChildWithMargins(child, widthUsed, heightUsed)

        // Middle items only get measured and leave the padding unchanged.
        if (position != 0 && position != itemCount - 1) {
            return
        }

        when (orientation) {
            HORIZONTAL -> {
                // For example, with a width of 1080 and a child 600 wide, the padding is 240. A
                // child wider than the layout gives 0 rather than a negative value.
                val sidePadding = ((width - child.measuredWidth) / 2).coerceAtLeast(0)

                // With reverseLayout, item 0 sits at the end, so the start and end sides swap.
                when (reverseLayout) {
                    false -> {
                        // Each call replaces one side and copies the other three from the current
                        // padding, so the two end items never overwrite each other.
                        if (position == 0) recyclerView.setPaddingRelative(sidePadding, recyclerView.paddingTop, recyclerView.paddingEnd, recyclerView.paddingBottom)
                        if (position == itemCount - 1) recyclerView.setPaddingRelative(recyclerView.paddingStart, recyclerView.paddingTop, sidePadding, recyclerView.paddingBottom)
                    }

                    true -> {
                        if (position == 0) recyclerView.setPaddingRelative(recyclerView.paddingStart, recyclerView.paddingTop, sidePadding, recyclerView.paddingBottom)
                        if (position == itemCount - 1) recyclerView.setPaddingRelative(sidePadding, recyclerView.paddingTop, recyclerView.paddingEnd, recyclerView.paddingBottom)
                    }
                }
            }

            VERTICAL -> {
                // This is the same calculation on the vertical axis, padding the top and bottom
                // instead of the start and end.
                val sidePadding = ((height - child.measuredHeight) / 2).coerceAtLeast(0)

                when (reverseLayout) {
                    false -> {
                        if (position == 0) recyclerView.setPaddingRelative(recyclerView.paddingStart, sidePadding, recyclerView.paddingEnd, recyclerView.paddingBottom)
                        if (position == itemCount - 1) recyclerView.setPaddingRelative(recyclerView.paddingStart, recyclerView.paddingTop, recyclerView.paddingEnd, sidePadding)
                    }

                    true -> {
                        if (position == 0) recyclerView.setPaddingRelative(recyclerView.paddingStart, recyclerView.paddingTop, recyclerView.paddingEnd, sidePadding)
                        if (position == itemCount - 1) recyclerView.setPaddingRelative(recyclerView.paddingStart, sidePadding, recyclerView.paddingEnd, recyclerView.paddingBottom)
                    }
                }
            }

            else -> Unit
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        // The view is stored before super so that any measuring triggered from here can use it.
        recyclerView = view
        super.onAttachedToWindow(view)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // This runs only when no children are laid out yet and the adapter has items.
        if (childCount == 0 && state.itemCount > 0) {
            // Measure the first view so the padding is applied before the first layout.
            val v = recycler.getViewForPosition(0)
            measureChildWithMargins(v, 0, 0)
            // The probe view goes back to the recycler so the real layout pass can reuse it.
            recycler.recycleView(v)
        }

        super.onLayoutChildren(recycler, state)
    }
}
