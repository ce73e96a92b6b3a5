/*
 * Abstract binding exposing the root ConstraintLayout, two images, and the title and subtitle text
 * of one layout as public final fields, set once from views a subclass resolves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Component, view and count pass straight to ViewDataBinding, and the five views are stored
     * exactly as given.
     */
    protected InfoCardBinding(
            Object component,
            View view,
            int count,
            ConstraintLayout rootLayout,
            ImageView firstImage,
            ImageView secondImage,
            TextView titleText,
            TextView subtitleText) {
        super(
                component,
                view,
                count);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
