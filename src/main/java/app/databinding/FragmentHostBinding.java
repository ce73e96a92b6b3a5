/*
 * Base binding for a screen that hosts a FragmentContainerView beside a logo, a divider view and a
 * ConstraintLayout named fragmentContainer. It has no variables, and the constructor only stores
 * the four views a subclass passes in, taken in its own parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public final View divider;
    public final ConstraintLayout fragmentContainer;
    public final ImageView logo;
    public final FragmentContainerView profileFragment;

    protected FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView profileFragment2, ImageView logo2, ConstraintLayout fragmentContainer2, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileFragment = profileFragment2;
        this.logo = logo2;
        this.fragmentContainer = fragmentContainer2;
        this.divider = divider2;
    }
}
