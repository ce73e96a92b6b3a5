/*
 * Provides a MaterialCardView whose two constructors set the bottom gradient drawable as its
 * background right after the superclass has applied the XML attributes.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.R;

/**
 * Customize MaterialCardView
 */
public final class CustomMaterialCardView extends MaterialCardView {

    public CustomMaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyGradientBackground();
    }

    /**
     * Because it runs after super, this replaces any background the attributes set; calling it
     * again later resets the background to the gradient.
     */
    public final void applyGradientBackground() {
        setBackgroundResource(R.drawable.bg_bottom_gradient);
    }

    public CustomMaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyGradientBackground();
    }
}
