/*
 * A FrameLayout that draws a blurred grey glow around a transparent rectangle inset 10 pixels from
 * its edges, painted beneath its children.
 */
package com.torlalin.binge.customviews

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

class ComplimentaryAppShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val shadowPaint =
        Paint().apply {
            color = Color.TRANSPARENT
            setShadowLayer(18f, 0f, 0f, Color.GRAY)
            maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.OUTER)
            isAntiAlias = true
        }

    init {
        // Software rendering is needed because hardware-accelerated canvases do not apply
        // BlurMaskFilter.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The 10-pixel inset leaves room for the glow, whose blur radii are 18 and 10.
        val left = 10f
        val top = 10f
        val right = width - 10f
        val bottom = height - 10f
        canvas.drawRect(left, top, right, bottom, shadowPaint)
        // The rectangle is drawn before super.dispatchDraw, so the children are painted on top of
        // it.
        super.dispatchDraw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        val left = 10f
        val top = 10f
        val right = width - 10f
        val bottom = height - 10f
        canvas.drawRect(left, top, right, bottom, shadowPaint)
        super.onDraw(canvas)
    }
}
