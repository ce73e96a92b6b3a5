/*
 * Abstract binding for a row with a checkbox and title, subtitle and value texts. The static
 * inflate methods inflate a fixed layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxRowBinding2 extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * Stores the four views once, so they stay final for the binding's life.
     */
    protected CheckBoxRowBinding2(Object bindingComponent, View root, int localFieldCount, MaterialCheckBox checkBox, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public static CheckBoxRowBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. Pass a component through the four-argument
        // overload to use a different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CheckBoxRowBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the layout under this id to be bound to a subclass of this type.
        return (CheckBoxRowBinding2)ViewDataBinding.inflateInternal(inflater, 2131558853, root, attachToRoot, component);
    }
}
