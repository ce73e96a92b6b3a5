/*
 * A MotionLayout used as a collapsing toolbar. Once inflation finishes, it registers a transition
 * listener that does nothing.
 */
package com.torlalin.binge.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

class CollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    /**
     * The listener is set after super.onFinishInflate, so it is attached once the children and the
     * motion scene exist.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // This is just an empty stub listener
        setTransitionListener(EmptyTransitionListener())
    }
}
