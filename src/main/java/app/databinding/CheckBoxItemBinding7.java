/*
 * Abstract binding for a checkbox list item that exposes its icon, checkbox and two text views as
 * public final fields, filled once by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding7 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;

    /**
     * Parameters are assigned by position, so a subclass that swaps the two TextViews binds title
     * and description to each other's views without any error.
     */
    protected CheckBoxItemBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , com.google.android.material.checkbox.MaterialCheckBox checkBox
        , TextView title
        , TextView description
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.checkBox = checkBox;
        this.title = title;
        this.description = description;
    }

}
