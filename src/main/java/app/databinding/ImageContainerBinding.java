package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a ConstraintLayout and a poster ImageView, both set once in the
 * constructor. It declares no variables.
 */
public abstract class ImageContainerBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final ImageView posterPreview;

    protected ImageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout2, ImageView posterPreview2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout2;
        this.posterPreview = posterPreview2;
    }
}
