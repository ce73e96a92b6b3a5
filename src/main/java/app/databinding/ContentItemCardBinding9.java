/*
 * Exposes a card layout made of a RelativeLayout container, a MaterialCardView and an image, with
 * one ContentItem variable. Callers create it through inflate and then pass the item to the
 * abstract setContentItem that a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemCardBinding9 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final RelativeLayout container;
    /**
     * Protected storage for the item; nothing in this class assigns it.
     */
    protected ContentItem mContentItem;

    protected ContentItemCardBinding9(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , MaterialCardView cardView
        , RelativeLayout container
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.cardView = cardView;
            this.container = container;
    }

    @NonNull
    public static ContentItemCardBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever androidx.databinding.DataBindingUtil.getDefaultComponent() returns as the binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout resource id to inflateInternal and casts the returned binding. With
     * attachToRoot false and a non-null root, the inflated view takes layout parameters from root
     * without being added to it.
     */
    @NonNull
    public static ContentItemCardBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContentItemCardBinding9)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558820, root, attachToRoot, bindingComponent);
    }
    public abstract void setContentItem(@Nullable ContentItem contentItem);

}
