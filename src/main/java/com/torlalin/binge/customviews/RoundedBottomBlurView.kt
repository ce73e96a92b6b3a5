/*
 * Clips the blurred content and children to the view's bounds, with 8 dp rounded bottom corners
 * and square top corners.
 */
package com.torlalin.binge.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import eightbitlab.com.blurview.BlurView

/** Blur panel whose bottom corners are rounded. */
class RoundedBottomBlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BlurView(context, attrs) {

    private val path = Path()
    private val radius = 8 * resources.displayMetrics.density

    override fun dispatchDraw(canvas: Canvas) {
        path.reset()
        // The radii array holds x,y pairs for top-left, top-right, bottom-right and bottom-left,
        // so only the last four values round the bottom. Rebuilding the path on each draw makes it
        // follow size changes.
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()),
            floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius), Path.Direction.CW)
        // save and restore keep the clip to this dispatch only.
        canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
