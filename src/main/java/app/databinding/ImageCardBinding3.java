/*
 * Declares the views of the image card layout and inflates that layout. inflate passes the default
 * DataBindingComponent to inflateInternal, which asks ViewDataBinding to inflate
 * R.layout.layout_image_card and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.R;

public abstract class ImageCardBinding3 extends ViewDataBinding {

    public final ShapeableImageView primaryImage;
    public final ShapeableImageView secondaryImage;
    public final ImageView badgeImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected ImageCardBinding3(Object component, View root, int index, ShapeableImageView primaryImage, ShapeableImageView secondaryImage, ImageView badgeImage, ConstraintLayout rootLayout) {
        super(component, root, index);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.badgeImage = badgeImage;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ImageCardBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null when none was set.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageCardBinding3 inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for this layout is a subclass of this type;
        // otherwise a ClassCastException is thrown.
        return (ImageCardBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.layout_image_card, root, attachToRoot, component);
    }
}
