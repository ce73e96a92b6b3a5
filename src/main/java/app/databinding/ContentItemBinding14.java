/*
 * Abstract binding for a single content card made of a MaterialCardView, a poster image and a root
 * layout, bound to one ContentItem. The static inflate methods create it through the data binding
 * library from a fixed layout resource. The abstract setItem leaves storing the item and rebinding
 * to the generated subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemBinding14 extends ViewDataBinding {

    public final MaterialCardView cardView;
    /**
     * Protected slot for the bound item; this class never assigns it, so it stays null until a
     * subclass does.
     */
    protected ContentItem item;
    public final ImageView posterImage;
    public final ConstraintLayout rootLayout;

    protected ContentItemBinding14(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, ImageView posterImage, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.posterImage = posterImage;
        this.rootLayout = rootLayout;
    }

    /**
     * Uses the library's default binding component, which is null when none has been registered.
     */
    public static ContentItemBinding14 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ContentItemBinding14 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast only holds if this layout resource is bound by a ContentItemBinding14 subclass.
        return (ContentItemBinding14) ViewDataBinding.inflateInternal(inflater, 2131558737, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setItem(ContentItem contentItem);
}
