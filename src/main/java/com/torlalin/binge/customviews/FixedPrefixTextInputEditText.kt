package com.torlalin.binge.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.textfield.TextInputEditText
import com.torlalin.binge.R

class FixedPrefixTextInputEditText : TextInputEditText {
    internal var mOriginalLeftPadding = -1f
    var colorOfText = Color.WHITE

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Resolve onBackground color for the prefix text.
        resolveTextColor(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Resolve onBackground color for the prefix text.
        resolveTextColor(context)
    }

    /**
     * Runs at most once: -1f marks that prefix padding has not been applied yet, so repeated
     * onMeasure calls do not keep widening the padding.
     */
    private fun applyPrefixPadding() {
        if (mOriginalLeftPadding == -1f) {
            // Measure the width of the prefix.
            val prefix = tag as String
            val widths = FloatArray(prefix.length)
            // The prefix width is the sum of its glyph widths; for glyph widths 10 and 12 px, 22
            // px is added to the left padding.
            paint.getTextWidths(prefix, widths)
            var prefixWidth = 0f
            for (width in widths) {
                prefixWidth += width
            }
            // Add the width of the prefix to the left padding.
            mOriginalLeftPadding = compoundPaddingLeft.toFloat()
            setPadding((mOriginalLeftPadding + prefixWidth).toInt(), paddingTop, paddingRight, paddingBottom)
        }
    }

    private fun resolveTextColor(context: Context) {
        // Resolve onBackground color for the prefix text.
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(R.attr.colorOnBackground, typedValue, true)

        colorOfText = typedValue.data
    }

    override fun onDraw(canvas: Canvas) {
        // Draw the EditText.
        super.onDraw(canvas)

        // Draw the assigned tag as a hint to the left of the input area.
        val prefix = tag as String
        paint.color = colorOfText
        // The baseline of the first line is used, so the prefix sits on the same line as the typed
        // text.
        canvas.drawText(prefix, mOriginalLeftPadding, getLineBounds(0, null).toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        applyPrefixPadding()
    }
}
