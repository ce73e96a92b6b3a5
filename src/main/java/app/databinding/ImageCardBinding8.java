/*
 * Holds final references to a card's container, image and title views for a concrete subclass. It
 * declares no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding8 extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView image;
    public final TextView title;

    /**
     * Parameters arrive as image, container, title, which differs from the field order. Callers
     * must pass the views in this order.
     */
    protected ImageCardBinding8(Object bindingComponent, View root, int localFieldCount, ImageView image, ConstraintLayout container, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.title = title;
    }
}
