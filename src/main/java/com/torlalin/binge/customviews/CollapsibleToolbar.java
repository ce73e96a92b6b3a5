/*
 * Provides a MotionLayout that attaches a transition listener once its children have been
 * inflated; every callback of that listener is empty.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

import unnamed.ua0;

public final class CollapsibleToolbar extends MotionLayout {
    public CollapsibleToolbar(Context context, AttributeSet set) {
        this(context, set, 0, 4, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setTransitionListener(new CollapsibleToolbarTransitionListener());
    }

    /**
     * Bit 2 of mask replaces the attribute set with null, and bit 4 sets defStyleAttr to 0; the
     * two-argument constructor passes 4, so it keeps its set.
     */
    public CollapsibleToolbar(Context context, AttributeSet set, int defStyleAttr, int mask, ua0 marker) {
        this(context, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CollapsibleToolbar(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
}
