/*
 * Abstract binding for a content-item layout. It exposes the root, three plain images, a shaped
 * image, a card, two text views and a badge image as public final fields, and holds a bindable
 * ContentItem. Subclasses supply setItem. The two static inflate methods create an instance from
 * one fixed layout resource, and the short form passes the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemBinding17 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final ShapeableImageView shapeImage;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView badgeImage;

    /**
     * Has no getter here, so only subclasses read it.
     */
    @Bindable
    protected ContentItem mItem;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass tracks; the
     * views are stored exactly as passed, with no null checks.
     */
    protected ContentItemBinding17(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
            ShapeableImageView shapeImage, MaterialCardView card, TextView titleText,
            TextView subtitleText, ImageView badgeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root=root;
        this.imageFirst=imageFirst;
        this.imageSecond=imageSecond;
        this.imageThird=imageThird;
        this.shapeImage=shapeImage;
        this.card=card;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.badgeImage=badgeImage;
    }

    public abstract void setItem(@Nullable ContentItem item);

    @NonNull
    public static ContentItemBinding17 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentItemBinding17 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and the inflated view is
        // not added to it, as with LayoutInflater.
        return inflateInternal(inflater, 2131558813, root, attachToRoot, component);
    }
}
