/*
 * Abstract binding that exposes four child views of one layout as public final fields. Callers
 * reach the action button, the two images and the title text without looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final ImageView imageView;

    public final ImageView secondaryImage;

    public final TextView titleText;

    /**
     * Subclasses pass in views they have already resolved; component, view and count go unchanged
     * to ViewDataBinding.
     */
    protected ActionButtonsBinding(
            Object component,
            View view,
            int count,
            MaterialButton actionButton,
            ImageView imageView,
            ImageView secondaryImage,
            TextView titleText) {
        super(
                component,
                view,
                count);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.secondaryImage = secondaryImage;
        this.titleText = titleText;
    }

}
