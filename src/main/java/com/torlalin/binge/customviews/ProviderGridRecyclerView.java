/*
 * A clickable RecyclerView that attaches its adapter one second after setAdapter is called, using
 * a delayed post on its own queue.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ProviderGridRecyclerView extends ClickableRecyclerView {

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Until the delay passes, the view keeps its previous adapter; quick repeated calls run in
        // order, so the last one wins.
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProviderGridRecyclerView.super.setAdapter(adapter);
            }
        }, 1000);
    }

    public ProviderGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProviderGridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
