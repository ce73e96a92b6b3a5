/*
 * Abstract data binding base holding a fragment container, an image view and a root constraint
 * layout. A generated subclass inflates the layout and hands these views to the protected
 * constructor, which stores them in public final fields in the given order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerLayoutBinding2 extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;

    protected ContainerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, ImageView imageView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
}
