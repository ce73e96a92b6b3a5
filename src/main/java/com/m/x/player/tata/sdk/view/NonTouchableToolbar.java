package com.m.x.player.tata.sdk.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar that does not consume touches on its own background, so they reach the player
 * underneath; its buttons and menu items still get their clicks.
 */
public class NonTouchableToolbar extends Toolbar {
    public NonTouchableToolbar(Context context) {
        super(context);
    }

    public NonTouchableToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonTouchableToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
