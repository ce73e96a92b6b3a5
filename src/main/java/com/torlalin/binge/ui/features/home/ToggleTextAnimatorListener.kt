/*
 * Alternates a TextView between two strings: each time the animation ends, it swaps the text and
 * starts the animator again, so the cycle repeats.
 */
package com.torlalin.binge.ui.features.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.widget.TextView

/**
 * Animator listener for toggling text between first and second state
 */
class ToggleTextAnimatorListener(
    private val view: TextView,
    private val firstText: String,
    private val secondText: String,
    private val animator: ObjectAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Any text other than firstText, including the starting text, becomes firstText.
        view.text = if (view.text == firstText) {
            secondText
        } else {
            firstText
        }
        animator.start()
    }
}
