/*
 * Abstract data-binding base for a content card: it exposes thirteen views as final fields and one
 * bindable ContentItem that concrete subclasses set through setContentItem. Callers inflate
 * through inflateCard or inflateCardWith, which return the concrete binding the data binding
 * library creates for the layout. They then hand it data with setContentItem, and getContentItem
 * reads back whatever sits in the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemBinding22 extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ToggleButton favoriteToggle;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final FrameLayout thumbnailContainer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageButton moreButton;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final TextView ratingText;
    @Bindable
    protected ContentItem contentItem;

    protected ContentItemBinding22(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, SeekBar progressBar, TextView titleText, ToggleButton favoriteToggle, TextView durationText, FrameLayout thumbnailContainer, TextView subtitleText, ImageView thumbnail, ImageView playIcon, ImageButton moreButton, ImageView badgeIcon, RelativeLayout overlayLayout, TextView ratingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.favoriteToggle = favoriteToggle;
        this.durationText = durationText;
        this.thumbnailContainer = thumbnailContainer;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
        this.moreButton = moreButton;
        this.badgeIcon = badgeIcon;
        this.overlayLayout = overlayLayout;
        this.ratingText = ratingText;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), which stays null unless the app installed a
     * default component.
     */
    @NonNull
    public static ContentItemBinding22 inflateCard(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateCardWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding's fixed layout through inflateInternal and casts the result to this
     * type. component supplies adapter instances that need one. With a null parent, attachToParent
     * has nothing to attach to.
     */
    @NonNull
    public static ContentItemBinding22 inflateCardWith(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ContentItemBinding22) inflateInternal(inflater,  2131558818, parent, attachToParent, component);
    }

    /**
     * Returns the stored item, possibly null, and never reads anything back from the views.
     */
    public ContentItem getContentItem() {
        return contentItem;
    }

    public abstract void setContentItem(@Nullable ContentItem contentItem);
}
