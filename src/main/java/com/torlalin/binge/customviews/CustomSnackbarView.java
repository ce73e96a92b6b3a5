/*
 * Provides a ConstraintLayout that inflates the custom toast layout into itself and meets
 * ContentViewCallback with empty animation methods, leaving the content without its own in or out
 * animation.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.ContentViewCallback;
import com.torlalin.binge.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomSnackbarView extends ConstraintLayout implements ContentViewCallback {

    public CustomSnackbarView(Context context, AttributeSet set) {
        this(context, set, 0, 4, null);
    }

    /**
     * Bit 2 of mask nulls the set and bit 4 zeroes defStyleAttr; the two-argument constructor
     * passes 4.
     */
    public CustomSnackbarView(Context context, AttributeSet set, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CustomSnackbarView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        // Inflates with this as the root, so the toast views are attached here.
        View.inflate(context, R.layout.toast_custom, this);
    }

    @Override
    public void animateContentIn(int i, int i2) {
    }

    @Override
    public void animateContentOut(int i, int i2) {
    }
}
