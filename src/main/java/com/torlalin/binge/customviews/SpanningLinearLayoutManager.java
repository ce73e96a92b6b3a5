/*
 * A linear layout manager that, in horizontal orientation, sizes every item it creates params for
 * to one third of its usable width, so three items span it. Each generate method passes the
 * superclass result through applySpanWidth.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpanningLinearLayoutManager extends LinearLayoutManager {
    private final int getUsableWidth() {
        // Width minus left and right padding, read at call time.
        return this.getWidth() - this.getPaddingRight() - this.getPaddingLeft();
    }

    // In horizontal orientation each item takes a third of the usable width
    private final RecyclerView.LayoutParams applySpanWidth(RecyclerView.LayoutParams lp) {
        if (this.getOrientation() == 0) {
            // Orientation 0 is horizontal. For example, a width of 1080 with padding 30 on each
            // side leaves 1020 usable, giving 340 per item; vertical params pass through
            // unchanged.
            lp.width = (int)Math.round(this.getUsableWidth() / 3.0);
        }

        return lp;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Only delegates, so params that already pass this check are never re-widened. The width
        // is fixed when params are generated and does not follow later resizes.
        return super.checkLayoutParams(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return this.applySpanWidth(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return this.applySpanWidth(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return this.applySpanWidth(super.generateLayoutParams(lp));
    }

    public SpanningLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
