/*
 * Lays items out with flexbox, never scrolls, reports no start or end padding, and resizes each
 * item to a square sized from the owning grid view. The spanCount and recyclerView fields must be
 * set before layout, because checkLayoutParams reads both whenever a child's params are checked.
 */
package com.torlalin.binge.customviews;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderGridRecyclerView$getGridManagerLastRowCenter$1 extends FlexboxLayoutManager {
    int spanCount;
    ProviderGridRecyclerView recyclerView;

    // Clears the item's margins and makes it a square of the view width divided by the span count
    private static void applyItemSize(RecyclerView.LayoutParams params, ProviderGridRecyclerView recyclerView, int spanCount) {
        if (params != null) {
            params.setMargins(0, 0, 0, 0);
        }
        if (params != null) {
            // With a measured width of 1080px and spanCount 3, each item becomes 360 by 360; a
            // spanCount of 0 throws ArithmeticException inside the posted task.
            params.width = recyclerView.getMeasuredWidth() / spanCount;
        }
        if (params != null) {
            params.height = recyclerView.getMeasuredWidth() / spanCount;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public int getPaddingStart() {
        return 0;
    }

    @Override
    public int getPaddingEnd() {
        return 0;
    }

    @Override
    public boolean checkLayoutParams(final RecyclerView.LayoutParams p) {
        final ProviderGridRecyclerView view = this.recyclerView;
        final int count = this.spanCount;
        // The resize is posted to the view's queue rather than done inline, so it runs after the
        // current pass with the width measured by then; returning true accepts any params as they
        // are for now.
        view.post(new java.lang.Runnable() {
            @Override
            public final void run() {
                applyItemSize(p, view, count);
            }
        });
        return true;
    }

    @Override
    public void calculateItemDecorationsForChild(View child, Rect outRect) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        child.setLeft(0);
        child.setRight(0);
        super.calculateItemDecorationsForChild(child, outRect);
    }

    protected ProviderGridRecyclerView$getGridManagerLastRowCenter$1() {
        super(null);
    }
}
