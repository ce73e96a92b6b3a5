/*
 * Text view that keeps its current text on empty updates: setText passes only non-null, non-empty
 * text to the base view and does nothing inside the layout editor.
 */
package com.zennezo.player.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(final Context context) {
        super(context);
        initView();
    }

    public CustomTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        if (isInEditMode()) {
            return;
        }
    }

    /**
     * Setting null or empty text does not clear the view; the previous text stays, and in edit
     * mode every call is ignored.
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
