package app.ui.common

import android.view.View

/**
 * Calls onDoubleClick when a click comes less than 300 ms after the previous one. Clicks at 1000
 * and 1250 ms fire it, but a third click at 1600 ms does not; single clicks do nothing.
 */
abstract class DebouncedClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View?) {
        val clickTime = System.currentTimeMillis()
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
            onDoubleClick(v)
        }
        lastClickTime = clickTime
    }

    abstract fun onDoubleClick(v: View?)

    companion object {
        private const val DOUBLE_CLICK_TIME_DELTA: Long = 300 // milliseconds
    }
}
