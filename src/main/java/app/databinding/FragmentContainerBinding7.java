/*
 * Abstract binding for a layout that holds a fragment container, an icon and a root constraint
 * layout, all public final fields assigned once by the constructor. It has no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding7 extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores each view as passed; field order follows the constructor parameters.
     */
    protected FragmentContainerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer, ImageView icon, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer=fragmentContainer;
        this.icon=icon;
        this.root=root;
    }
}
