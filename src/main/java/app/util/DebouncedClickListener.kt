/*
 * Debounces view clicks by comparing SystemClock.elapsedRealtime with the time of the last click.
 * Subclasses put their handling in onDebouncedClick and leave onClick alone.
 */
package app.util

import android.os.SystemClock
import android.view.View

/** Ignores clicks that come within [thresholdMillis] of the previous click. */
abstract class DebouncedClickListener(
    private val thresholdMillis: Long = THRESHOLD_MILLIS
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    abstract fun onDebouncedClick(v: View)

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // With the 400 ms default, a click at 1000 ms passes and one at 1300 ms is dropped,
        // because 300 is not above 400. A click at 1750 ms then passes, because 450 is above 400.
        if (currentTime - lastClickTime > thresholdMillis) {
            onDebouncedClick(v)
        }
        // This is updated for ignored clicks too, so a run of rapid taps keeps pushing the quiet
        // window forward.
        lastClickTime = currentTime
    }

    companion object {
        private const val THRESHOLD_MILLIS = 400L
    }
}
