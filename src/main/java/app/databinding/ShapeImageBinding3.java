/*
 * Abstract data-binding base for the layout_apple_know_more layout. A subclass constructor maps
 * the inflated tree and hands five view references up to be kept in public final fields. The
 * static inflate overloads fill in any omitted arguments and all end in the four-argument form,
 * which passes this layout resource and the chosen binding component to
 * ViewDataBinding.inflateInternal. bind works differently: it wraps a view tree that already
 * exists, looking up the binding for the same layout id with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

/**
 * Base of ImageCardBinding6, ShapedImageBinding2: the views the subclasses pass up, in the order they pass them.
 */
public abstract class ShapeImageBinding3 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView noBadgeIcon;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapableImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView tempText;
    @NonNull
    public final android.widget.TextView cityText;

    /**
     * Subclasses call this after mapping the tree, and _localFieldCount goes straight to
     * ViewDataBinding. Each view argument is stored unchanged in the final field of the same name,
     * so callers must pass the views in this parameter order.
     */
    protected ShapeImageBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView noBadgeIcon, com.google.android.material.imageview.ShapeableImageView shapableImage, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView tempText, android.widget.TextView cityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noBadgeIcon = noBadgeIcon;
        this.shapableImage = shapableImage;
        this.container = container;
        this.tempText = tempText;
        this.cityText = cityText;
    }

    @NonNull
    public static ShapeImageBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShapeImageBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShapeImageBinding3>inflateInternal(inflater, R.layout.layout_apple_know_more, root, attachToRoot, component);
    }

    @NonNull
    public static ShapeImageBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the caller must add the root itself.
        return inflate(inflater, null, false);
    }

    /**
     * Unlike inflate, this expects the view to already be the root of layout_apple_know_more. The
     * cast assumes the binding found for that layout is of this type.
     */
    public static ShapeImageBinding3 bind(@NonNull View view) {
        return (ShapeImageBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_apple_know_more);
    }
}
