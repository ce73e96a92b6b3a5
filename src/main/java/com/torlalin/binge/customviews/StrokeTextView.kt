package com.torlalin.binge.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose letters are drawn as an outline of [strokeColor], [strokeWidthPx] wide, over
 * the normal fill.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeColor: Int = Color.WHITE

    var strokeWidthPx: Float = resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        val fillColor = currentTextColor
        // The outline is drawn first with the stroke colour, then the fill on top of it.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidthPx
        setTextColor(strokeColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(fillColor)
        super.onDraw(canvas)
    }
}
