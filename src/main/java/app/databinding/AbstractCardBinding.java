/*
 * Holds the views of a card layout with two images so that bindings built on it can expose them as
 * final public fields. The constructor takes views that are already located and passes the rest to
 * ViewDataBinding. Nothing here binds any data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for a card with two images.
 */
public abstract class AbstractCardBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.ImageView primaryImage;
    public final android.widget.ImageView secondaryImage;

    protected Integer pendingValue;

    /**
     * Subclasses pass localFieldCount, the number of observable fields ViewDataBinding must track,
     * together with the image and card views they have already found.
     */
    protected AbstractCardBinding(Object bindingComponent,
                           View root,
                           int localFieldCount,
                           android.widget.ImageView primaryImage,
                           android.widget.ImageView secondaryImage,
                           com.google.android.material.card.MaterialCardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.cardView = cardView;
    }

}
