/*
 * Abstract binding for a card layout that shows one ContentItem. It holds the card, image,
 * container and label views and leaves setItem to a subclass. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the same fixed layout resource, and the shorter one
 * supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemBinding15 extends ViewDataBinding {

    public final MaterialCardView root;
    public final ImageView image;
    public final ConstraintLayout container;
    public final TextView label;

    /**
     * Kept for the subclass that implements setItem; this class never reads it.
     */
    protected ContentItem item;

    protected ContentItemBinding15(Object dataBindingComponent, View root, int localFieldCount
            , MaterialCardView root1, ImageView image, ConstraintLayout container, TextView label
    ) {
        super(dataBindingComponent, root, localFieldCount);
        // The public root field takes root1, not the View handed to super.
        this.root = root1;
        this.image = image;
        this.container = container;
        this.label = label;
    }

    public static ContentItemBinding15 inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentItemBinding15 inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object dataBindingComponent
    ) {
        // The result is cast to this type, so the inflated layout must produce a
        // ContentItemBinding15.
        return (ContentItemBinding15) ViewDataBinding.inflateInternal(inflater, 2131558738
                , root, attachToRoot, dataBindingComponent);
    }

    public abstract void setItem(ContentItem item);
}
