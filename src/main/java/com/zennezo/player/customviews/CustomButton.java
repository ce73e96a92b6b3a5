/*
 * Button that keeps its current label on empty updates: setText passes text to the base button
 * only when it is neither null nor empty, and ignores every call inside the layout editor.
 */
package com.zennezo.player.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CustomButton extends AppCompatButton {

    public CustomButton(final Context context) {
        super(context);
        initView(context);
    }

    public CustomButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(final Context context) {
        if (isInEditMode()) {
            return;
        }
    }

    /**
     * Null or empty text leaves the existing label in place instead of clearing it; in edit mode
     * even non-empty text is discarded.
     */
    @Override
    public void setText(final CharSequence text, final BufferType type) {

        if (isInEditMode()) {
            return;
        }

        if (!TextUtils.isEmpty(text)) {
            super.setText(text, type);
        }
    }
}
