/*
 * Starts the animator on every run after attaching a fresh listener built from the text view, both
 * texts and the second animator, then posts itself back onto the layout, so the cycle repeats
 * every delayMillis with no stopping condition of its own.
 */
package com.torlalin.binge.ui.features.home

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView

class AnimationLoopRunner(
    private val animator: ObjectAnimator,
    private val layout: View,
    private val delayMillis: Long,
    private val textView: TextView,
    private val firstText: String,
    private val secondText: String,
    private val secondAnimator: ObjectAnimator,
) : Runnable {

    override fun run() {
        // Clearing first keeps exactly one listener attached, since without it each loop would add
        // another listener that fires on every later start.
        animator.removeAllListeners()

        animator.addListener(
            ToggleTextAnimatorListener(
                view = textView,
                firstText = firstText,
                secondText = secondText,
                animator = secondAnimator,
            ),
        )

        animator.start()
        // Re-schedules itself so the animation keeps looping
        layout.postDelayed(this, delayMillis)
    }
}
