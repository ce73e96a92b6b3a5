/*
 * Abstract holder for a row layout with a divider, an icon, a switch and three text views, plus
 * five bindable values: an icon drawable, a label and three Boolean flags. Subclasses implement
 * the setters for those values. The constructor stores each view once in a final field.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchRowBinding4 extends ViewDataBinding {

    @Bindable
    protected Drawable iconDrawable;
    @Bindable
    protected String label;
    /**
     * These are boxed Booleans, so each flag can also be null, and subclasses decide how null is
     * treated.
     */
    @Bindable
    protected Boolean enabledFlag;
    @Bindable
    protected Boolean visibleFlag;
    @Bindable
    protected Boolean selectedFlag;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SwitchMaterial toggleSwitch;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;

    /**
     * Views arrive in the same order as the view fields, after the three base arguments.
     */
    protected SwitchRowBinding4(Object _bindingComponent, View _root,
            int _localFieldCount,
            View dividerView,
            ImageView iconView,
            SwitchMaterial toggleSwitch, TextView titleView,
            TextView subtitleView,
            TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.toggleSwitch = toggleSwitch;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

    public abstract void setLabel(@Nullable String label);

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

    public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

    public abstract void setSelectedFlag(@Nullable Boolean selectedFlag);
}
