/*
 * Connects touches on the player area to the seek, double-tap and single-tap listeners, and
 * manages the left and right fast-seek indicators. onGestureStart builds a PlayerGestureListener
 * from the screen width and a TouchGestureDetector on a main-looper handler. It then returns a
 * touch listener that feeds both of them. The same handler runs the hide runnables. Each
 * showFastBackward or showFastForward call hides the opposite indicator and zeroes its counter,
 * adds 10 s to its own counter, shows the total and posts its own hide.
 */
package com.media.player.tata.sdk.internal

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.m.x.player.tata.sdk.PlayerResources
import com.m.x.player.tata.sdk.view.PlayerGestureListener

/**
 * Gestures on the player area: seek drags, double-tap seeks with their left and right
 * indicators, and single taps. The indicators hide 1 s after the last double tap.
 */
class GestureController(
    private val activity: Activity,
    private val parent: ViewGroup,
    private val player: TataPlayer,
    private val seekListener: PlayerGestureListener.SeekListener,
    private val doubleTapListener: PlayerGestureListener.DoubleTapListener,
    private val singleTapListener: PlayerGestureListener.SingleTapListener,
    private val gestureStartListener: GestureStartListener
) {

    interface GestureStartListener {
        fun onGestureStart()
    }

    /**
     * Counts repeated 10 s seeks in one direction, for the "N seconds" label of its layout.
     */
    class SeekCounter(private val layout: View?) {
        /**
         * Grows by 10 on each tick and returns to 0 only on reset, so three ticks give 30.
         */
        private var seconds = 0

        fun tick() {
            seconds += 10
        }

        fun getSeconds(): Int {
            return seconds
        }

        fun reset() {
            seconds = 0
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var landscape = false
    /**
     * The parent may lack either indicator, and every use of these two views allows for null.
     */
    private val backwardView: View? = parent.findViewById(PlayerResources.id.tap_left_view)
    private val forwardView: View? = parent.findViewById(PlayerResources.id.tap_right_view)
    private val backwardCounter = SeekCounter(backwardView)
    private val forwardCounter = SeekCounter(forwardView)

    private val hideBackward = Runnable {
        backwardView?.visibility = View.GONE
        backwardCounter.reset()
    }
    private val hideForward = Runnable {
        forwardView?.visibility = View.GONE
        forwardCounter.reset()
    }

    fun setLandscape(landscape: Boolean) {
        this.landscape = landscape
    }

    /**
     * The touch listener that feeds the player view's touches to the gesture detector; each new
     * touch tells the GestureStartListener.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun onGestureStart(): View.OnTouchListener {
        // Each call builds a new listener and detector, so each returned touch listener keeps its
        // own gesture state.
        val gestureListener = PlayerGestureListener(
            activity.resources.displayMetrics.widthPixels,
            seekListener,
            doubleTapListener,
            singleTapListener
        )
        val detector = TouchGestureDetector(activity, gestureListener, handler)
        return View.OnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                gestureStartListener.onGestureStart()
            }
            // The detector's result is returned from the touch listener, which tells the view
            // whether the touch was consumed.
            detector.onTouchEvent(event)
        }
    }

    /**
     * Cancels both pending hides and then runs them directly, so both indicators vanish and both
     * counters drop to 0 now instead of after the delay.
     */
    fun hideFastSeekLayouts() {
        cancelBackwardHide()
        cancelForwardHide()
        hideBackward.run()
        hideForward.run()
    }

    fun cancelBackwardHide() {
        handler.removeCallbacks(hideBackward)
    }

    fun cancelForwardHide() {
        handler.removeCallbacks(hideForward)
    }

    /**
     * Three quick left double taps show 30; a right double tap in between resets the left count,
     * so the next left tap shows 10 again.
     */
    fun showFastBackward() {
        forwardView?.visibility = View.GONE
        forwardCounter.reset()
        backwardCounter.tick()
        showCount(backwardView, PlayerResources.id.tap_left_seek_time, backwardCounter)
        handler.postDelayed(hideBackward, 1000L)
    }

    fun showFastForward() {
        backwardView?.visibility = View.GONE
        backwardCounter.reset()
        forwardCounter.tick()
        showCount(forwardView, PlayerResources.id.tap_right_seek_time, forwardCounter)
        handler.postDelayed(hideForward, 1000L)
    }

    /**
     * The label is the counter total, a space and the seconds string resource. If the layout has
     * no time text view, the indicator still shows but its label is not updated.
     */
    private fun showCount(view: View?, timeId: Int, counter: SeekCounter) {
        if (view == null) return
        view.visibility = View.VISIBLE
        view.findViewById<TextView?>(timeId)?.text =
            counter.getSeconds().toString() + " " + activity.getString(PlayerResources.string.seconds_mx_tata)
    }
}
