/*
 * A RelativeLayout that measures its height with the same spec as its width.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under an exact width spec the height is forced to the same size, giving a square; under
        // a looser spec the height follows content within the width's limit.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
