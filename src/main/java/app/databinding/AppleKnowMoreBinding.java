/*
 * Holds five views of the know-more layout, an image, a shapeable image, a container and two
 * texts, for subclasses that find them and pass them in. The static inflate and bind methods
 * create or attach a binding for that layout, falling back to the default binding component when
 * none is given.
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
 * Base of ImageCardBinding7: the views the subclasses pass up, in the order they pass them.
 */
public abstract class AppleKnowMoreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapeableImageView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;

    /**
     * Stores each view argument in the field of the same name, so the subclass's argument order
     * decides which view each field refers to.
     */
    protected AppleKnowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView1, com.google.android.material.imageview.ShapeableImageView shapeableImageView1, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView textView1, android.widget.TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.shapeableImageView1 = shapeableImageView1;
        this.container = container;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @NonNull
    public static AppleKnowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppleKnowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_apple_know_more and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<AppleKnowMoreBinding>inflateInternal(inflater, R.layout.layout_apple_know_more, root, attachToRoot, component);
    }

    @NonNull
    public static AppleKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root and false mean the view is not added to any parent.
        return inflate(inflater, null, false);
    }

    public static AppleKnowMoreBinding bind(@NonNull View view) {
        // Binds an already inflated view, and the cast fails if its binding is of another type.
        return (AppleKnowMoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_apple_know_more);
    }
}
