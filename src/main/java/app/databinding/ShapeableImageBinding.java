/*
 * Holds the views of a layout with a ShapeableImageView, two side images and a label inside a
 * ConstraintLayout, and inflates that layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with one fixed layout id. The short form uses DataBindingUtil's
 * default component. The result is cast to this type, so callers reach the views through its
 * public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ShapeableImageBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.imageview.ShapeableImageView shapeableImage;
    public final android.widget.ImageView leftImage;
    public final android.widget.ImageView rightImage;
    public final android.widget.TextView labelText;

    protected ShapeableImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , com.google.android.material.imageview.ShapeableImageView shapeableImage
            , android.widget.ImageView leftImage
            , android.widget.ImageView rightImage
            , android.widget.TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout is stored as the subclass passes it; the constructor does not tie it to
        // _root.
        this.rootLayout = rootLayout;
        this.shapeableImage = shapeableImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.labelText = labelText;
    }


    public static ShapeableImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, or null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ShapeableImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return (ShapeableImageBinding) androidx.databinding.ViewDataBinding.<ShapeableImageBinding>inflateInternal(inflater, 2131558744, root, attachToRoot, component);
    }
}
