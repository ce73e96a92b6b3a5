/*
 * A grid layout manager that lets a layout pass fail softly. An IndexOutOfBoundsException thrown
 * by the standard child layout is caught and its message is logged under a per-instance tag,
 * instead of propagating out of RecyclerView layout.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Logger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RVGridLayoutManager extends GridLayoutManager {
    public static final com.torlalin.binge.customviews.RVGridLayoutManager.Companion Companion = new com.torlalin.binge.customviews.RVGridLayoutManager.Companion((DefaultConstructorMarker)null);
    /**
     * Built by Logger.getTag from this instance in both constructors.
     */
    private final String tag;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A null state is rejected here, before the try block, so that failure is not swallowed.
        Intrinsics.checkNotNullParameter(state, "state");

        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.log(this.tag, e.getMessage());
        }

    }

    public RVGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        this.tag = Logger.getTag(this);
    }

    public RVGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.tag = Logger.getTag(this);
    }

    /**
     * Holds no members; only the static Companion field creates it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
