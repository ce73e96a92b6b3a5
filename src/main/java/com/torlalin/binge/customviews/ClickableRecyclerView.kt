package com.torlalin.binge.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that stays clickable as a whole: a tap that lands on no item is delivered to the
 * view's own click listener, so the card around the list reacts to taps between its items.
 */
open class ClickableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val handled = super.onTouchEvent(e)
        if (e.actionMasked == MotionEvent.ACTION_UP && scrollState == SCROLL_STATE_IDLE &&
            findChildViewUnder(e.x, e.y) == null
        ) {
            return performClick() || handled
        }
        return handled
    }

    override fun performClick(): Boolean = super.performClick()
}
