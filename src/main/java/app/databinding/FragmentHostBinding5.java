/*
 * Holds typed references to a fragment host layout's container, background image, root
 * ConstraintLayout and separator view, which the constructor stores once for callers to use
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding5 extends ViewDataBinding {

    public final ImageView backgroundImage;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout containerLayout;
    public final View separatorView;

    /**
     * A subclass must pass views in this parameter order, which puts the fragment container before
     * the background image, unlike the field list.
     */
    protected FragmentHostBinding5(Object bindingComponent, View rootView,
            int sdk, FragmentContainerView fragmentContainer, ImageView backgroundImage,
            ConstraintLayout containerLayout, View separatorView) {


        super(bindingComponent, rootView, sdk);
        this.fragmentContainer = fragmentContainer;
        this.backgroundImage = backgroundImage;
        this.containerLayout = containerLayout;
        this.separatorView = separatorView;
    }

}
