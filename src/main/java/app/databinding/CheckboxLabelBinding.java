/*
 * Declares the view references for bindings of a layout with one Material checkbox and two text
 * labels; a subclass passes the three views in, and the super call sets up the base
 * ViewDataBinding state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckboxLabelBinding extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final TextView labelOne;
    public final TextView labelTwo;

    protected CheckboxLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox checkBox2, TextView labelOne2, TextView labelTwo2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox2;
        this.labelOne = labelOne2;
        this.labelTwo = labelTwo2;
    }
}
