/*
 * Draws a row of page markers: the selected page is a rounded pill 32dp wide, and every other page
 * is a circle of radius 4dp with 4dp spacing. Pages are counted from 1, so the default selection
 * of 0 highlights no page. Each onDraw recomputes one rectangle per page and then fills it, and
 * onMeasure sizes the view to hold one pill plus the remaining dots.
 */
package com.torlalin.binge.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torlalin.binge.R
import androidx.core.content.ContextCompat
import app.ui.util.dpToPx

class PageIndicatorView @Throws(Exception::class) @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val defaultPage: Int = 0
    private val defaultPageCount = 4
    private var selectedPage: Int = defaultPage
    private var totalPages: Int = defaultPageCount
    private val selectedPaint = Paint()
    private val unselectedPaint = Paint()
    private var dotSpacing = 4.dpToPx().toFloat()
    private var dotRadius = 4.dpToPx().toFloat()
    private val rects = ArrayList<RectF>()

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView)
            selectedPage = typedArray.getInt(R.styleable.PageIndicatorView_pv_default_display, defaultPage)
            totalPages = typedArray.getInt(R.styleable.PageIndicatorView_pv_total_pages, defaultPageCount)
            // Only a selected page beyond the total is rejected here, and the array is recycled
            // before the constructor throws.
            if (selectedPage > totalPages) {
                typedArray.recycle()
                throw Exception()
            }
            typedArray.recycle()
        }

        selectedPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.hp_gradient_mid)
            style = Paint.Style.FILL
        }

        unselectedPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.pi_bk)
            style = Paint.Style.FILL
        }
    }

    private fun computeRects() {
        rects.clear()
        // Each slot is 8dp of dot plus 4dp of spacing, so 12dp. For 3 pages with page 2 selected,
        // page 1 spans 0 to 8dp, the pill spans 12 to 44dp, and page 3 spans 36 + 12 = 48dp to
        // 56dp.
        for (i in 1..totalPages) {
            if (i < selectedPage) {
                rects.add(
                    RectF(
                        (i - 1) * ((dotRadius * 2) + dotSpacing), 0f,
                        ((i - 1) * ((dotRadius * 2) + dotSpacing)) + (dotRadius * 2), 8.dpToPx().toFloat()
                    )
                )
            } else if (i == selectedPage) {
                rects.add(
                    RectF(
                        (i - 1) * ((dotRadius * 2) + dotSpacing), 0f,
                        (i - 1) * ((dotRadius * 2) + dotSpacing) + 32.dpToPx(), 8.dpToPx().toFloat()
                    )
                )
            } else {
                // Pages after the selected one are shifted by the pill width plus spacing (36dp),
                // and the slots are counted from the selected page.
                rects.add(
                    RectF(
                        36.dpToPx() + (i - 2) * ((dotRadius * 2) + dotSpacing), 0f,
                        44.dpToPx() + (i - 2) * ((dotRadius * 2) + dotSpacing), 8.dpToPx().toFloat()
                    )
                )
            }
        }
    }

    fun getRects(): ArrayList<RectF> {
        return rects
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        computeRects()
        // Indexing assumes that rects holds exactly totalPages entries, which computeRects has
        // just built from the same count.
        for (i in 1..totalPages) {
            if (i != selectedPage) {
                canvas.drawCircle(
                    rects[i - 1].centerX(),
                    rects[i - 1].centerY(),
                    dotRadius,
                    unselectedPaint
                )
            } else {
                canvas.drawRoundRect(rects[i - 1], dotRadius, dotRadius, selectedPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val minWidth: Int = suggestedMinimumWidth + paddingLeft + paddingRight
        // The width is one pill plus 8dp of dot and 4dp of spacing per other page. For example, 4
        // pages give 32 + 24 + 12 = 68dp, converted to pixels.
        val desiredWidth: Int = (32.dpToPx()
                + (totalPages - 1) * 2 * dotRadius + dotSpacing * (totalPages - 1)).toInt()
        val desiredHeight: Int = maxOf(suggestedMinimumHeight + paddingTop + paddingBottom, 8.dpToPx())
        setMeasuredDimension(maxOf(minWidth, desiredWidth), desiredHeight)
    }

    fun setSelected(page: Int) {
        // Valid pages are 1 to totalPages, and anything else throws NumberFormatException. A
        // redraw is requested only when the page is valid.
        if (page < 1 || page > totalPages) {
            throw NumberFormatException()
        }
        selectedPage = page
        invalidate()
    }

    fun setTotalPages(totalPages: Int) {
        // Setting the count neither remeasures nor redraws, and the current selection is not
        // checked against the new count.
        this.totalPages = totalPages
    }

}
