/*
 * Drives the skip-intro, skip-credits and play-next overlay from playback position updates.
 * updateForPosition inflates the stub views when they are first needed and toggles them. A
 * play-next countdown runs on the next button's message queue through countdownRunnable, and
 * clicks or the end of the countdown call PlaybackControl to seek, set the position or stop.
 * introSkipEnabled and creditsSkipEnabled are cleared once the viewer acts, so the control does
 * not come back. setLandscape may be called before inflation because the orientation is stored and
 * applied later.
 */
package com.media.player.tata.sdk.internal

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.m.x.player.tata.sdk.PlayerResources

/**
 * Shows the skip-intro, skip-credits and play-next controls over the player.
 * The controls are inflated from their view stubs on first use.
 */
class SkipOverlayController(
    private val parentView: View,
    private val feed: VideoDetail,
    private val skipListener: PlaybackControl
) : View.OnClickListener {

    /**
     * Bottom margin used in portrait; largeMargin is used in landscape.
     */
    private val smallMargin =
        parentView.resources.getDimension(PlayerResources.dimen.dp16)
            .toInt()
    private val largeMargin =
        parentView.resources.getDimension(PlayerResources.dimen.dp70)
            .toInt()

    /**
     * Intro skip needs a non-empty window that ends after zero; for example, a start of 222 and an
     * end of 253 enable it, while 0 and 0 do not.
     */
    private var introSkipEnabled =
        (feed.introEndTime > feed.introStartTime) && feed.introEndTime > 0
    /**
     * Credits handling needs the end after the start and a start above zero, so a credits start of
     * 0 keeps it off.
     */
    private var creditsSkipEnabled =
        (feed.creditsEndTime > feed.creditsStartTime) && feed.creditsStartTime > 0

    private var skipIntroView: TextView? = null
    private var skipCreditsView: TextView? = null
    private var cancelButton: TextView? = null
    private var nextButton: TextView? = null

    /**
     * countdownStarted stops the timer from being posted again on every position update;
     * countdownSeconds goes back to 10 whenever the credits region is left.
     */
    private var countdownStarted = false
    private var countdownSeconds = 10
    private var overlayInflated = false
    private var landscape = false

    // Shows or hides the skip controls for the current playback position and duration
    fun updateForPosition(positionMs: Long, durationMs: Long) {
        if (introSkipEnabled && positionMs < feed.introEndTime && positionMs > feed.introStartTime) {
            if (!overlayInflated) inflateSkipViews()
            skipIntroView!!.visibility = View.VISIBLE
        } else if (overlayInflated) {
            skipIntroView!!.visibility = View.GONE
        }

        // When the video runs past the credits end, reaching the credits starts a play-next
        // countdown; otherwise a skip-credits button is shown instead.
        if (durationMs > feed.creditsEndTime) {
            if (creditsSkipEnabled && positionMs > feed.creditsStartTime) {
                if (!overlayInflated) inflateSkipViews()
                if (!countdownStarted) {
                    countdownStarted = true
                    val next = nextButton!!
                    // The first tick comes one second after the starting value is shown.
                    next.postDelayed(countdownRunnable, 1000)
                    next.text = String.format(
                        next.context.resources.getString(PlayerResources.string.player_next_count_mx_tata),
                        countdownSeconds
                    )
                    cancelButton!!.visibility = View.VISIBLE
                    next.visibility = View.VISIBLE
                }
            } else if (overlayInflated) {
                // Leaving the credits region, or losing creditsSkipEnabled, cancels the pending
                // tick and resets the countdown so it can start again later.
                nextButton!!.removeCallbacks(countdownRunnable)
                cancelButton!!.visibility = View.GONE
                nextButton!!.visibility = View.GONE
                countdownSeconds = 10
                countdownStarted = false
            }
        } else if (creditsSkipEnabled && positionMs < feed.creditsEndTime && positionMs > feed.creditsStartTime) {
            if (!overlayInflated) inflateSkipViews()
            skipCreditsView!!.visibility = View.VISIBLE
        } else if (overlayInflated) {
            skipCreditsView!!.visibility = View.GONE
        }
    }

    /**
     * A single shared instance, so removeCallbacks can find and cancel the posted tick.
     */
    private val countdownRunnable = Runnable { tickCountdown() }

    override fun onClick(v: View) {
        when (v.id) {
            PlayerResources.id.tv_skip_intro_landscape -> {
                // Each action clears its flag, so updateForPosition will not show that control
                // again for this controller.
                skipListener.seek(feed.introEndTime.toLong())
                introSkipEnabled = false
            }
            PlayerResources.id.tv_skip_credits_landscape -> {
                skipListener.setPosition(feed.creditsEndTime.toLong())
                creditsSkipEnabled = false
            }
            PlayerResources.id.tv_play_cancel_landscape -> {
                // Cancel stops the timer; with creditsSkipEnabled false, the next position update
                // hides both buttons and resets the count.
                cancelCountdown()
                creditsSkipEnabled = false
            }
            PlayerResources.id.tv_play_next_landscape -> {
                skipListener.stop()
                creditsSkipEnabled = false
            }
        }
    }

    // Stops the play-next countdown
    fun cancelCountdown() {
        // Does nothing before inflation, since no countdown can be pending then. Setting the count
        // to 0 leaves countdownStarted true, so the countdown does not restart until
        // updateForPosition resets it.
        if (!overlayInflated) return
        nextButton!!.removeCallbacks(countdownRunnable)
        countdownSeconds = 0
    }

    // Inflates the skip controls from their view stubs on first use
    private fun inflateSkipViews() {
        if (overlayInflated) return

        val skipStub =
            parentView.findViewById<ViewStub>(PlayerResources.id.skip_intro_view_stub)
        val skipContainer = skipStub.inflate()

        skipIntroView = skipContainer.findViewById<TextView>(PlayerResources.id.tv_skip_intro_landscape)
            .apply {
                visibility = View.GONE
                setOnClickListener(this@SkipOverlayController)
            }
        skipCreditsView = skipContainer.findViewById<TextView>(PlayerResources.id.tv_skip_credits_landscape)
            .apply {
                visibility = View.GONE
                setOnClickListener(this@SkipOverlayController)
            }

        // The play-next stub lives inside the inflated skip container, so it can only be found
        // after the first stub is inflated.
        val nextStub =
            skipContainer.findViewById<ViewStub>(PlayerResources.id.stub_skip_play_next_landscape)
        val nextContainer = nextStub.inflate()

        cancelButton = nextContainer.findViewById<TextView>(PlayerResources.id.tv_play_cancel_landscape)
            .apply {
                visibility = View.GONE
                setOnClickListener(this@SkipOverlayController)
            }
        nextButton = nextContainer.findViewById<TextView>(PlayerResources.id.tv_play_next_landscape)
            .apply {
                visibility = View.GONE
                setOnClickListener(this@SkipOverlayController)
            }

        // Set only after all four views exist, which the !! accesses elsewhere rely on; the stored
        // orientation is then applied.
        overlayInflated = true
        setLandscape(landscape)
    }

    // Applies the bottom margin of the controls for the current orientation
    fun setLandscape(isLandscape: Boolean) {
        // The orientation is stored first, so a call made before inflation still takes effect when
        // inflateSkipViews runs.
        landscape = isLandscape
        if (!overlayInflated) return
        val margin = if (isLandscape) largeMargin else smallMargin

        // The casts assume the intro and credits views sit in a FrameLayout and the countdown
        // buttons in a LinearLayout. Reassigning layoutParams makes each view lay out again with
        // the new margin.
        val introParams = skipIntroView!!.layoutParams as FrameLayout.LayoutParams
        introParams.bottomMargin = margin
        skipIntroView!!.layoutParams = introParams
        val creditsParams = skipCreditsView!!.layoutParams as FrameLayout.LayoutParams
        creditsParams.bottomMargin = margin
        skipCreditsView!!.layoutParams = creditsParams
        val cancelParams = cancelButton!!.layoutParams as LinearLayout.LayoutParams
        cancelParams.bottomMargin = margin
        cancelButton!!.layoutParams = cancelParams
        val nextParams = nextButton!!.layoutParams as LinearLayout.LayoutParams
        nextParams.bottomMargin = margin
        nextButton!!.layoutParams = nextParams
    }

    // Counts down once a second and plays the next video when the count runs out
    private fun tickCountdown() {
        val next = nextButton!!
        next.text = String.format(
            next.context.resources.getString(PlayerResources.string.player_next_count_mx_tata),
            countdownSeconds
        )
        // Starting from 10, the ticks display 10, 9, down to 0. The count then reaches -1 and
        // playback is stopped, about 11 seconds after the countdown began.
        countdownSeconds--
        if (countdownSeconds < 0) {
            skipListener.stop()
            creditsSkipEnabled = false
        } else {
            nextButton!!.postDelayed(countdownRunnable, 1000)
        }
    }
}
