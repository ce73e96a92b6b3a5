/*
 * A linear layout manager that catches IndexOutOfBoundsException during child layout and logs its
 * message under a fixed tag, so the failed pass ends without crashing while other exceptions still
 * propagate.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Logger;

public final class RVLinearLayoutManager extends LinearLayoutManager {

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.log("RVLinearLayout", "Exception is : " + e.getMessage());
        }

    }

    public RVLinearLayoutManager(Context context) {
        super(context);
    }

    public RVLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
