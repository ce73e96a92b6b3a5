/*
 * Provides a ConstraintLayout that inflates the upgrade trial toast layout into itself and meets
 * ContentViewCallback with empty animation methods, so the content adds no animation when it
 * appears or leaves.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.ContentViewCallback;
import com.torlalin.binge.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomSnackbarUpgradeView extends ConstraintLayout implements ContentViewCallback {

    public CustomSnackbarUpgradeView(Context context, AttributeSet set) {
        this(context, set, 0, 4, null);
    }

    /**
     * Bit 2 of mask replaces the set with null and bit 4 replaces defStyleAttr with 0; the
     * two-argument constructor passes only bit 4.
     */
    public CustomSnackbarUpgradeView(Context context, AttributeSet set, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CustomSnackbarUpgradeView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        // With this as the root, the layout's views become children of this view.
        View.inflate(context, R.layout.layout_upgrade_trial_toast, this);
    }

    @Override
    public void animateContentIn(int i, int i2) {
    }

    @Override
    public void animateContentOut(int i, int i2) {
    }
}
