/*
 * Abstract binding for a card holding a single logo image inside a ConstraintLayout. The static
 * inflate methods inflate a fixed layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding2 extends ViewDataBinding {
    public final ImageView logoImage;
    public final ConstraintLayout rootLayout;

    protected ImageCardBinding2(Object bindingComponent, View root, int localFieldCount, ImageView logoImage, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
    }

    public static ImageCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the layout under this id to be bound to this type. attachToRoot
        // controls whether the view is added to root.
        return (ImageCardBinding2)ViewDataBinding.inflateInternal(inflater, 2131558801, root, attachToRoot, component);
    }
}
