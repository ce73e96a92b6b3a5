/*
 * Draws a thin grey stroked ring in the centre of the view, but only while the radius given to
 * setCurrentRadius is larger than a maximum of half of 88dp. At or below that maximum, nothing is
 * drawn. init sets up the paints and the maximum, and every radius change triggers a redraw.
 */
package com.torlalin.binge.customviews

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.util.AppUtils

class MyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private lateinit var circlePaint: Paint
    private lateinit var highlightPaint: Paint
    private lateinit var strokePaint: Paint
    private var maxRadius: Float = 0f
    private var halfSize = 0f
    private var currentRadius = 0f

    init {
        initPaints()
    }

    private val animatorSet = AnimatorSet()

    fun getCurrentRadius(): Float {
        return currentRadius
    }


    private fun initPaints() {
        circlePaint = Paint().apply {
            isAntiAlias = true
            color = Color.argb(255, 219, 219, 219)
        }

        highlightPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.argb(0, 255, 255, 255)
        }

        strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = Color.argb(100, 128, 128, 128)
        }

        // The maximum is half of 88dp in pixels, which is 44dp. The radius starts equal to it, so
        // nothing is drawn until the radius grows past it.
        maxRadius = (AppUtils.convertDpToPixel(context, 88) / 2).toFloat()
        currentRadius = maxRadius
    }

    private val tag = MyView::class.java.name

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = canvas.width
        val height = canvas.height


        if (currentRadius > maxRadius) {
            // The ring sits 100 pixels outside the current radius and is centred on the canvas
            // size, not on the view size.
            canvas.drawCircle(width / 2f, height / 2f, currentRadius + 100, strokePaint)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        halfSize = minOf(w, h) / 2f
    }

    fun setCurrentRadius(radius: Float) {
        this.currentRadius = radius
        invalidate()
    }
}
