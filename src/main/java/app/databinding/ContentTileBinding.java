/*
 * Abstract binding for a content tile that shows a title, a poster, a logo, an icon, and duration,
 * genre and rating texts, with a divider. It is bound to a ContentItem and two flags, and each has
 * an abstract setter that a generated subclass implements. The static inflate methods build it
 * from a fixed layout resource through the data binding library.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentTileBinding extends ViewDataBinding {

    public final View divider;
    public final TextView durationText;
    public final TextView genreText;
    public final ImageView iconImage;
    public final ShapeableImageView logoImage;
    protected ContentItem mItem;
    /**
     * The two flags are boxed Booleans, so each can be left null as well as true or false; nothing
     * in this class assigns them.
     */
    protected Boolean mIsFeatured;
    protected Boolean mIsLive;
    public final ShapeableImageView posterImage;
    public final ConstraintLayout rootLayout;
    public final TextView ratingText;
    public final TextView titleText;

    /**
     * The constructor arguments start with the root layout and end with the divider, unlike the
     * field order, so callers must pass views in this order.
     */
    protected ContentTileBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, ShapeableImageView posterImage, ImageView iconImage, ShapeableImageView logoImage, TextView durationText, TextView genreText, TextView ratingText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.durationText = durationText;
        this.genreText = genreText;
        this.logoImage = logoImage;
        this.posterImage = posterImage;
        this.rootLayout = rootLayout;
        this.ratingText = ratingText;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    public static ContentTileBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Falls back to the library's default binding component, which may be null.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ContentTileBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Inflates the fixed tile layout resource. When attachToParent is true, the inflated root
        // is added to viewGroup, as with LayoutInflater.
        return (ContentTileBinding) ViewDataBinding.inflateInternal(inflater, 2131558811, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setItem(ContentItem contentItem);

    public abstract void setIsFeatured(Boolean bool);

    public abstract void setIsLive(Boolean bool);
}
