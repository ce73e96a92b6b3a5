/*
 * Abstract data-binding base for an icon with a divider and a close image. The three views are
 * fixed at construction as public final fields. The protected selected value is left to subclasses
 * through the abstract setSelected.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleImageBinding extends ViewDataBinding {

    public final ImageView icon;
    public final View divider;
    public final ImageView ivCloseMxBanner;
    protected Boolean selected;

    protected ToggleImageBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageView icon, final View divider, final ImageView ivCloseMxBanner) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.ivCloseMxBanner = ivCloseMxBanner;
    }

    public abstract void setSelected(final Boolean selected);
}
