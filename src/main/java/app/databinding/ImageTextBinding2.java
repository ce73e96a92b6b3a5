/*
 * Abstract binding for an icon, label and divider row that also offers static inflate helpers.
 * Both helpers route to ViewDataBinding.inflateInternal, which inflates the layout and returns the
 * binding created for it, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public final View divider;
    protected ImageTextBinding2(Object obj, View view, int i,
                                ImageView icon,
                                TextView label,
                                View divider){
        // The three views are kept as public final fields for callers to reach directly.
        super(obj, view, i);
        this.icon = icon;
        this.label = label;
        this.divider = divider;
    }

    /**
     * Uses the default binding component; parent and attachToParent are passed through to the
     * second overload.
     */
    public static ImageTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ImageTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The layout resource id is fixed here. The cast throws if that layout is bound to a class
        // that is not an ImageTextBinding2.
        return (ImageTextBinding2) ViewDataBinding.inflateInternal(inflater, 2131558858, parent, attachToParent, bindingComponent);
    }
}
