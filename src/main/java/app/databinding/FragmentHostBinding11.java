/*
 * Abstract binding base for a layout holding a fragment container, a background image and a root
 * constraint layout; it declares no variables, so the constructor only forwards the root to
 * ViewDataBinding and stores the three view references for callers to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding11 extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    protected FragmentHostBinding11(Object bindingComponent, View root, int fieldCount, FragmentContainerView fragmentContainer, ImageView backgroundImage, ConstraintLayout rootLayout) {
        super(bindingComponent, root, fieldCount);
        this.fragmentContainer = fragmentContainer;
        this.backgroundImage = backgroundImage;
        this.rootLayout = rootLayout;
    }
}
