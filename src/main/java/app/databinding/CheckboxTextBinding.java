/*
 * Base binding for a checkbox with a text label that also holds two bound values, mChecked and
 * mLabel, for which subclasses must implement the setChecked and setLabel entry points.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckboxTextBinding extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final TextView labelView;
    /**
     * Boxed Boolean, so unlike a primitive it starts as null rather than false.
     */
    protected Boolean mChecked;
    protected String mLabel;

    public abstract void setChecked(Boolean bool);

    public abstract void setLabel(String str);

    protected CheckboxTextBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox checkBox2, TextView labelView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox2;
        this.labelView = labelView2;
    }
}
