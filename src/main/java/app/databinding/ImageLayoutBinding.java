/*
 * Abstract binding for a layout with an image and a title inside a constraint container; the
 * subclass maps the three views and the constructor stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;
    public final ConstraintLayout container;
    /**
     * Positional order is image, container, title, which differs from the field order.
     */
    protected ImageLayoutBinding(Object obj, View view, int i,
                                 ImageView image,
                                 ConstraintLayout container,
                                 TextView title){
        super(obj, view, i);
        this.image = image;
        this.container = container;
        this.title = title;
    }
}
