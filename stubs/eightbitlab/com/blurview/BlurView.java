// Stand-in for eightbitlab.com.blurview.BlurView (BlurView library), which no registry serves.
// A plain FrameLayout that shows its children without blurring what lies behind it; the setup
// calls are taken and chained but change nothing.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class BlurView extends FrameLayout {

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurView setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        return this;
    }

    public BlurView setFrameClearDrawable(@Nullable Drawable frameClearDrawable) {
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        return this;
    }
}
