/*
 * Abstract binding for a checkbox row with a label. It exposes both views and provides static
 * factories that inflate the layout through data binding. The three-argument inflate fills in the
 * default binding component and delegates to the four-argument one, which casts the result of
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckboxItemBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final TextView labelText;

    protected CheckboxItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
                                   , MaterialCheckBox checkBox
                                   , TextView labelText
    ) {
        // The two views are stored without checks; a subclass must pass non-null views.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    @NonNull
    public static CheckboxItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckboxItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the given layout resource id produces a binding that extends
        // this class. With attachToRoot true, the inflated view is added to root.
        return (CheckboxItemBinding2) ViewDataBinding.inflateInternal(inflater, 2131558786, root, attachToRoot, component);
    }
}
