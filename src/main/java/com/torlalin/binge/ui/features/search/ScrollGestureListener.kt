/*
 * Sends search analytics for the first downward scroll gesture only, using flags kept on the
 * fragment to suppress repeats.
 */
package com.torlalin.binge.ui.features.search

import android.view.GestureDetector
import android.view.MotionEvent

class ScrollGestureListener(
    private val fragment: SearchFragment
) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // `distanceY` is the previous Y minus the current Y, so a positive value means the finger
        // moved up and the content scrolls down.
        if (distanceY > 0 && !fragment.isScrollDownTracked) {
            fragment.isScrollDownTracked = true
            fragment.searchAnalytics.trackScroll(
                fragment.searchViewModel.getSearchQuery(),
                "DOWN",
                if (fragment.binding.searchToolbar.searchInput.hasFocus()) "OPEN" else "CLOSED"
            )
        } else if (distanceY < 0 && !fragment.isScrollUpTracked) {
            // An upward scroll only sets its flag and sends no event.
            fragment.isScrollUpTracked = true
        }
        // Returns the superclass result, which is `false`, so the gesture is not consumed.
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
