/*
 * Abstract binding for a checkbox row: the subclass supplies the mapped checkbox and label, and
 * the constructor stores them as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxItemBinding4 extends ViewDataBinding{

    public final MaterialCheckBox checkBox;
    public final TextView labelText;

    /**
     * Positional order is the checkbox, then the label.
     */
    protected CheckBoxItemBinding4(Object obj, View view, int i,
                                   MaterialCheckBox checkBox,
                                   TextView labelText){
        super(obj, view, i);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }
}
