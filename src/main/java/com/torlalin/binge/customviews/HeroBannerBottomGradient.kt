/*
 * Fills the whole view with a vertical gradient in one tint. It runs from fully transparent at the
 * top, through alpha 150 at 70% of the height, to alpha 230 at the bottom. onDraw builds the
 * shader and then reuses it until the height changes or setMidColor clears it.
 */
package com.torlalin.binge.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class HeroBannerBottomGradient @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint()
    private var gradient: LinearGradient? = null
    private var lastHeight = -1
    private var midColor: Int = Color.parseColor("#781E45") // default value

    fun setMidColor(color: Int) {
        midColor = color
        // Clearing the shader makes onDraw rebuild the colour stops with the new tint, because
        // invalidate alone would keep drawing the cached gradient.
        gradient = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height
        if (gradient == null || h != lastHeight) {
            lastHeight = h
            val p = floatArrayOf(0f, 0.7f, 1f)
            val c = intArrayOf(
                Color.argb(0, Color.red(midColor), Color.green(midColor), Color.blue(midColor)),
                Color.argb(150, Color.red(midColor), Color.green(midColor), Color.blue(midColor)),
                Color.argb(230, Color.red(midColor), Color.green(midColor), Color.blue(midColor))
            )
            gradient = LinearGradient(0f, 0f, 0f, h.toFloat(), c, p, Shader.TileMode.CLAMP)
            paint.shader = gradient
        }
        canvas.drawRect(0f, 0f, width.toFloat(), h.toFloat(), paint)
    }
}
