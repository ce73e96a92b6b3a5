/*
 * Abstract base for a binding whose one exposed view is a FragmentContainerView, which subclasses
 * supply through this constructor and which is stored once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentSlotBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected FragmentSlotBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
