/*
 * Abstract binding for a layout made of a ConstraintLayout root and a ShapeableImageView, with
 * static inflate methods that build it through the data binding library. The three-argument
 * inflate supplies the default component and delegates to the four-argument one, which inflates
 * the layout resource and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageLayoutBinding extends ViewDataBinding {

    public final ShapeableImageView imageView;
    public final ConstraintLayout rootLayout;

    protected ShapeImageLayoutBinding(
            Object component,
            View view,
            int count,
            ConstraintLayout constraintLayout,
            ShapeableImageView imageView) {
        super(
                component,
                view,
                count);
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
    }

    public static ShapeImageLayoutBinding inflate(
            LayoutInflater inflater,
            ViewGroup group,
            boolean attachToRoot) {
        return inflate(
                inflater,
                group,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ShapeImageLayoutBinding inflate(
            LayoutInflater inflater,
            ViewGroup group,
            boolean attachToRoot,
            Object component) {
        // inflateInternal returns the binding created for the inflated layout; the cast expects a
        // ShapeImageLayoutBinding subclass and throws ClassCastException for any other binding.
        return (ShapeImageLayoutBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558822,
                group,
                attachToRoot,
                component);
    }
}
