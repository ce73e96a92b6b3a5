/*
 * Holds the views of a radio-option layout, an icon, a ToggleRadioButton and two texts, and
 * inflates that layout. Both inflate overloads end in ViewDataBinding.inflateInternal with one
 * fixed layout id. The short form takes the default binding component from DataBindingUtil. The
 * result is the binding the library creates for that layout, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RadioOptionBinding2 extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView iconImage;
    public final com.torlalin.binge.customviews.ToggleRadioButton toggleButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    protected RadioOptionBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconImage
            , com.torlalin.binge.customviews.ToggleRadioButton toggleButton
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


    public static RadioOptionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, or null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RadioOptionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return (RadioOptionBinding2) androidx.databinding.ViewDataBinding.<RadioOptionBinding2>inflateInternal(inflater, 2131558796, root, attachToRoot, component);
    }
}
