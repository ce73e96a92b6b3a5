/*
 * Provides a ConstraintLayout that inflates the parental control snackbar layout into itself. It
 * meets ContentViewCallback with empty animation methods, so the content plays no animation of its
 * own when shown or hidden.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.ContentViewCallback;
import com.torlalin.binge.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomSnackbarParentalControlView extends ConstraintLayout implements ContentViewCallback {

    public CustomSnackbarParentalControlView(Context context, AttributeSet set) {
        this(context, set, 0, 4, null);
    }

    /**
     * Bit 2 of mask drops the attribute set and bit 4 zeroes defStyleAttr; the two-argument
     * constructor passes 4, so it keeps its set.
     */
    public CustomSnackbarParentalControlView(Context context, AttributeSet set, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CustomSnackbarParentalControlView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        // Passing this as the root adds the inflated views as children of this layout.
        View.inflate(context, R.layout.snackbar_custom_parental_control, this);
    }

    @Override
    public void animateContentIn(int i, int i2) {
    }

    @Override
    public void animateContentOut(int i, int i2) {
    }
}
