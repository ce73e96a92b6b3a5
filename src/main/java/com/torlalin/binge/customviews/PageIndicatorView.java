/*
 * Draws a row of page dots in which the selected page is a wide rounded pill and every other page
 * is a small circle. The page count and selection come from XML attributes at construction, and
 * later from setSelected and setTotalPages. On each pass, onDraw rebuilds the rectangle list
 * through computeRects and then paints one shape per page from it. onMeasure computes a width that
 * matches the right edge of the last rectangle.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torlalin.binge.R;

import java.util.ArrayList;

import unnamed.ContextCompat;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.Styleables;
import unnamed.ViewExtensions;

public final class PageIndicatorView extends View {
    private final int defaultPageCount;
    // Never assigned, so it stays 0
    private int initialSelected;
    /**
     * 1-based number of the page drawn as the pill; every other page is drawn as a circle.
     */
    private int selectedPage;
    private int totalPages;
    private final Paint selectedPaint;
    private final Paint unselectedPaint;
    /**
     * computeRects mixes these values with fixed dp offsets (32, 36, 44), so the gaps around the
     * pill stay equal to spacing only while both are 4dp.
     */
    private float spacing;
    private float dotRadius;
    /**
     * Holds one rect per page at index page-1, rebuilt by computeRects on every draw.
     */
    private final ArrayList<RectF> rects;

    public PageIndicatorView(Context context, AttributeSet attrs) throws Exception {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) throws Exception {
        super(context, attrs, defStyleAttr);
        this.defaultPageCount = 4;
        this.selectedPage = this.initialSelected;
        this.totalPages = 4;
        this.selectedPaint = new Paint();
        this.unselectedPaint = new Paint();
        this.spacing = ViewExtensions.dpToPx(4);
        this.dotRadius = ViewExtensions.dpToPx(4);
        this.rects = new ArrayList<>();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.PageIndicatorView);
            // Index 0 supplies the selected page and index 1 the page count, each falling back to
            // the field defaults.
            this.selectedPage = typedArray.getInt(0, this.initialSelected);
            this.totalPages = typedArray.getInt(1, 4);
            // A selected page beyond the count fails construction with a plain Exception, but a
            // selected page equal to the count is allowed.
            if (this.selectedPage > this.totalPages) {
                throw new Exception();
            }

            typedArray.recycle();
        }

        this.selectedPaint.setAntiAlias(true);
        this.selectedPaint.setColor(ContextCompat.getColor(context, R.color.darkPrimary));
        this.selectedPaint.setStyle(Paint.Style.FILL);
        this.unselectedPaint.setAntiAlias(true);
        this.unselectedPaint.setColor(ContextCompat.getColor(context, R.color.darkHighlight));
        this.unselectedPaint.setStyle(Paint.Style.FILL);
    }

    // Bit 2 of defaultsMask drops attrs, bit 4 resets defStyleAttr to 0
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) throws Exception {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final ArrayList<RectF> getRects() {
        return this.rects;
    }

    /**
     * Lays out dots left to right with a step of 2*dotRadius+spacing (12dp at the defaults). Pages
     * before the selection are dots 2*dotRadius wide, the selected page keeps its slot but widens
     * to 32dp, and later pages shift right by 36dp less one step. For example, with 4 pages and
     * page 2 selected, page 1 spans 0 to 8dp, page 2 spans 12 to 44dp, page 3 spans 48 to 56dp and
     * page 4 spans 60 to 68dp, all 8dp tall.
     */
    private final void computeRects() {
        this.rects.clear();
        int pageCount = this.totalPages;

        for (int page = 1; page <= pageCount; ++page) {
            if (page < this.selectedPage) {
                this.rects.add(new RectF(((float) (page - 1) * ((float) 2 * this.dotRadius + this.spacing)) + (float) (0), (float) 0, ((float) (page - 1) * ((float) 2 * this.dotRadius + this.spacing)) + ((float) 2 * this.dotRadius), (float) ViewExtensions.dpToPx(8)));
            } else if (page == this.selectedPage) {
                this.rects.add(new RectF(((float) (page - 1) * ((float) 2 * this.dotRadius + this.spacing)) + (float) (0), (float) 0, ((float) (page - 1) * ((float) 2 * this.dotRadius + this.spacing)) + (float) ViewExtensions.dpToPx(32), (float) ViewExtensions.dpToPx(8)));
            } else {
                this.rects.add(new RectF(((float) (page - 2) * ((float) 2 * this.dotRadius + this.spacing)) + (float) ViewExtensions.dpToPx(36), (float) 0, ((float) (page - 2) * ((float) 2 * this.dotRadius + this.spacing)) + (float) ViewExtensions.dpToPx(44), (float) ViewExtensions.dpToPx(8)));
            }

            if (page == pageCount) {
                break;
            }
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Rects are rebuilt here rather than when values change, so the list always has totalPages
        // entries for the page-1 lookups below.
        this.computeRects();
        int pageCount = this.totalPages;

        for (int page = 1; page <= pageCount; ++page) {
            if (page != this.selectedPage) {
                // The circle is centred in the page's 8dp-tall rect, which it fills exactly at the
                // default 4dp radius.
                canvas.drawCircle(((RectF) this.rects.get(page - 1)).centerX(), ((RectF) this.rects.get(page - 1)).centerY(), this.dotRadius, this.unselectedPaint);
            } else {
                RectF selectedRect = (RectF) this.rects.get(page - 1);
                float x = this.dotRadius;
                // A corner radius of dotRadius on the 8dp-tall rect gives fully rounded ends at
                // the default 4dp.
                canvas.drawRoundRect(selectedRect, x, x, this.selectedPaint);
            }

            if (page == pageCount) {
                break;
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int minWidth = this.getSuggestedMinimumWidth();
        int minHeight = this.getSuggestedMinimumHeight();
        int paddedWidth = minWidth + (this.getPaddingLeft() + this.getPaddingRight());
        int paddedHeight = minHeight + (this.getPaddingTop() + this.getPaddingBottom());
        // The width is the 32dp pill plus one dot diameter and one spacing for each remaining
        // page: 4 pages at the defaults give 32 + 24 + 12 = 68dp, the right edge of the last rect.
        // The height is 8dp, and both are raised to the suggested minimum plus padding when that
        // is larger.
        float contentWidth = ViewExtensions.dpToPx(32);
        int pageCount = this.totalPages;
        contentWidth = contentWidth + (pageCount - 1) * 2 * this.dotRadius + this.spacing * (float) (pageCount - 1);
        this.setMeasuredDimension(Math.max(paddedWidth, (int) contentWidth), Math.max(paddedHeight, ViewExtensions.dpToPx(8)));
    }

    /**
     * Accepts 1 through totalPages and redraws; any other value throws NumberFormatException and
     * leaves the selection unchanged.
     */
    public final void setSelected(int pageNumber) {
        if (pageNumber >= 1 && pageNumber <= this.totalPages) {
            this.selectedPage = pageNumber;
            this.invalidate();
        } else {
            throw new NumberFormatException();
        }
    }

    /**
     * Stores the count without requesting a redraw or layout; the next onMeasure and onDraw pick
     * it up.
     */
    public final void setTotalPages(int pageNumber) {
        this.totalPages = pageNumber;
    }
}
