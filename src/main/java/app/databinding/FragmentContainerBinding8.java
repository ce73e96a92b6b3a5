/*
 * Holds the views of a layout made of a fragment container, an image and a separator. The
 * constructor sets all four once, and the class declares no bound variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding8 extends ViewDataBinding {
    /**
     * Fragments are placed in this view by a FragmentManager; the binding only keeps the
     * reference.
     */
    public final FragmentContainerView fragmentContainer;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final View separatorView;

    protected FragmentContainerBinding8(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainer, ImageView imageView, ConstraintLayout rootLayout,
        View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
    }
}
