/*
 * Provides a MaterialButton subclass whose two constructors only pass their arguments to the
 * superclass, so it adds no behaviour of its own.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public final class CustomProgressButton extends MaterialButton {

    public CustomProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
