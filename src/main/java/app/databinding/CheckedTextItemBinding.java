/*
 * Abstract binding for a layout whose one bound view is an AppCompat checked text view, with a
 * label string that subclasses supply through setLabel. The static inflate methods build the
 * concrete binding from a fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckedTextItemBinding extends ViewDataBinding {

    public final AppCompatCheckedTextView checkedTextView;
    protected String mLabel;

    protected CheckedTextItemBinding(Object obj, View view, int i, AppCompatCheckedTextView appCompatCheckedTextView) {
        super(obj, view, i);
        checkedTextView = appCompatCheckedTextView;
    }

    public static CheckedTextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the process-wide default binding component when the caller gives none.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CheckedTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CheckedTextItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558675, root, attachToRoot, component);
    }

    public abstract void setLabel(String label);
}
