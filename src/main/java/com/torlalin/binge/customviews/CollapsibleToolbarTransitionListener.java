/*
 * Implements every MotionLayout transition callback with an empty body, so a layout that has it
 * attached does nothing when a transition changes, completes, starts or triggers.
 */
package com.torlalin.binge.customviews;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class CollapsibleToolbarTransitionListener
        implements MotionLayout.TransitionListener {
    @Override
    public void onTransitionChange(
            MotionLayout motionLayout, int i, int i2, float f) {
    }

    @Override
    public void onTransitionCompleted(
            MotionLayout motionLayout, int i) {
    }

    @Override
    public void onTransitionStarted(
            MotionLayout motionLayout, int i, int i2) {
    }

    @Override
    public void onTransitionTrigger(
            MotionLayout motionLayout, int i, boolean b, float f) {
    }

    /**
     * Package-private, so only code in this package, such as CollapsibleToolbar, creates it.
     */
    CollapsibleToolbarTransitionListener() {
    }
}
