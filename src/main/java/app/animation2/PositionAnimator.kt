/*
 * Builds a PositionAnimation only when a view's target position or size differs from its current
 * one, and reports itself as animating whenever the inherited duration is positive.
 */
package app.animation2

import android.view.View
import android.view.animation.Animation

class PositionAnimator : BaseAnimationProvider() {

    private companion object AnimationCompanion {
        private const val USE_TRANSLATE_ANIMATION = false
    }

    fun buildAnimation(view: View, x: Int, y: Int, width: Int, height: Int): Animation? {
        // Float coordinates are truncated before comparing, so an x of 10.6 against a target of 10
        // counts as unmoved.
        val moved = (view.x.toInt() != x || view.y.toInt() != y)
        val resized = (view.width != width || view.height != height)

        if (!moved && !resized) return null

        return PositionAnimation(view, x, y, width, height)


    }

    override fun createAnimation(
        view: View,
        x: Int,
        y: Int,
        width: Int,
        height: Int
    ): Animation? {
        return buildAnimation(view, x, y, width, height)
    }

    override fun isAnimating(): Boolean {
        return hasActiveAnimations()
    }

    fun hasActiveAnimations(): Boolean = duration > 0

}
