/*
 * Holds a check box view and two values for the search filters layout, and inflates or binds that
 * layout into a binding of this type. Each inflate overload passes down to the four-argument form,
 * which uses the given component, while bind uses the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

/**
 * Base of CheckBoxItemBinding2: the views the subclasses pass up, in the order they pass them.
 */
public abstract class AbstractCheckBoxBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;

    /**
     * Protected, so subclasses read and write it directly.
     */
    protected String title;

    /**
     * Boxed, so it may be null as well as true or false.
     */
    protected Boolean checked;

    protected AbstractCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.checkbox.MaterialCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    @NonNull
    public static AbstractCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractCheckBoxBinding>inflateInternal(inflater, R.layout.layout_search_filters, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the file are not applied and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    public static AbstractCheckBoxBinding bind(@NonNull View view) {
        return (AbstractCheckBoxBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_search_filters);
    }
}
