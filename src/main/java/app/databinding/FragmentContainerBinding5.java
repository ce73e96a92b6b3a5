/*
 * Abstract binding that exposes a fragment container, an image and a ConstraintLayout from one
 * layout; it has no variables, and the constructor hands the root View to ViewDataBinding and
 * stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding5 extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final ImageView image;
    public final ConstraintLayout root;

    protected FragmentContainerBinding5(Object dataBindingComponent, View root, int localFieldCount
            , FragmentContainerView fragmentContainer, ImageView image, ConstraintLayout root1
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.image = image;
        // The public root field takes root1, not the View passed to super.
        this.root = root1;
    }
}
