/*
 * requestLayout posts at most one relayoutDeferred run at a time. The flag stays set until that
 * run begins, so repeated requests made in between share one pass, which lays the view out again
 * at its current bounds.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView that runs one extra layout pass, posted after a layout request.
 */
public final class CustomRecyclerView extends RecyclerView {

    /**
     * True while a deferred run is posted and has not yet started.
     */
    private boolean layoutPosted;

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static final void relayoutDeferred(CustomRecyclerView customRecyclerView) {
        Intrinsics.checkNotNullParameter(customRecyclerView, "this$0");
        // Cleared before laying out, so that requests made during this pass can post another run.
        customRecyclerView.layoutPosted = false;
        int l6 = customRecyclerView.getLeft();
        int t6 = customRecyclerView.getTop();
        int r6 = customRecyclerView.getRight();
        int b6 = customRecyclerView.getBottom();
        customRecyclerView.layout(l6, t6, r6, b6);
        boolean z = false;
        // Calls onLayout directly, with changed set to false and the current bounds, in addition
        // to the layout() call above.
        customRecyclerView.onLayout(z,  customRecyclerView.getLeft(),  customRecyclerView.getTop(),  customRecyclerView.getRight(),  customRecyclerView.getBottom());
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        if (!this.layoutPosted) {
            this.layoutPosted = true;
            final CustomRecyclerView customRecyclerView = this;
            post(() -> relayoutDeferred(customRecyclerView));
        }
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
