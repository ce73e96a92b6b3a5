/*
 * Abstract holder for a card layout's root ConstraintLayout, a ShapeableImageView and an
 * ImageView, plus static inflate helpers that build the binding from a layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageCardBinding5 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapeableImage;

    /**
     * The parameter order differs from the field order: shapeableImage comes before imageView, and
     * subclasses must pass them that way.
     */
    protected ImageCardBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout root
            , com.google.android.material.imageview.ShapeableImageView shapeableImage
            , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.shapeableImage = shapeableImage;
        this.imageView = imageView;
    }

    @NonNull
    public static ImageCardBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageCardBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the inflated layout's binding is an ImageCardBinding5; with
        // attachToRoot true, the new view is added to root.
        return (ImageCardBinding5) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558761, root, attachToRoot, bindingComponent);
    }
}
