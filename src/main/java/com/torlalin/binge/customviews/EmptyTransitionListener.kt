/*
 * A MotionLayout.TransitionListener in which every callback does nothing, for use where a listener
 * must be supplied but no transition events need handling.
 */
package com.torlalin.binge.customviews

import androidx.constraintlayout.motion.widget.MotionLayout

class EmptyTransitionListener : MotionLayout.TransitionListener {
    override fun onTransitionStarted(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
    ) {
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float,
    ) {
    }

    override fun onTransitionCompleted(
        motionLayout: MotionLayout?,
        currentId: Int,
    ) {
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float,
    ) {
    }
}
