/*
 * Declares the binding contract for a layout that shows a DeviceList. It holds a checkbox, an
 * icon, a name view and three Material text views, plus the DeviceList variable. A concrete
 * subclass supplies setDevice and the binding logic, and the static inflate methods create it from
 * one fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.torlalin.binge.data.networking.models.response.DeviceList;

public abstract class DeviceItemBinding extends ViewDataBinding {
    // views
    public final MaterialCheckBox checkBox;
    public final ImageView iconView;
    public final TextView nameView;
    public final MaterialTextView statusText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    // variables
    protected DeviceList device;

    protected DeviceItemBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCheckBox checkBox
        , ImageView iconView
        , TextView nameView
        , MaterialTextView titleText
        , MaterialTextView subtitleText
        , MaterialTextView statusText
    ) {
        // The views are final and assigned once here, so a subclass can change their content but
        // never replace them.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.nameView = nameView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    public abstract void setDevice(DeviceList device);

    public static DeviceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast requires the layout resource to inflate to a DeviceItemBinding subclass;
        // otherwise a ClassCastException is thrown.
        return (DeviceItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558669, root, attachToRoot, bindingComponent);
    }
}
