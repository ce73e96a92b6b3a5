/*
 * Abstract data binding for a content card layout: it holds the card's view references and two
 * bindable variables, a low-balance flag and a content item, and leaves the binding of them to a
 * subclass. Instances come from the static inflate methods, which inflate one fixed layout
 * resource through ViewDataBinding.inflateInternal and cast the result to this type. The
 * constructor only stores the views the subclass has already found, so every view field is fixed
 * for the binding's whole lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemCardBinding4 extends ViewDataBinding {

    public final RelativeLayout container;
    public final ContentCardBaseBinding contentTitle;
    public final ShapeableImageView thumbnail;
    public final MaterialCardView cardView;
    public final ShapeableImageView overlayImage;
    public final ImageView iconView;
    public final ShapeableImageView posterImage;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout progressLayout;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final TextView priceText;
    public final ImageView badgeIcon;
    /**
     * Hold the values last passed to the abstract setters; they are protected so the subclass can
     * read them while binding, and both start as null.
     */
    protected Boolean lowBalance;
    protected ContentItem contentItem;

    protected ContentItemCardBinding4(Object component, View view, int localFieldCount,
                                      RelativeLayout container,
                                      ContentCardBaseBinding contentTitle,
                                      ShapeableImageView thumbnail,
                                      MaterialCardView cardView,
                                      ShapeableImageView overlayImage,
                                      ImageView iconView,
                                      ShapeableImageView posterImage,
                                      ConstraintLayout contentLayout,
                                      RelativeLayout progressLayout,
                                      View divider,
                                      TextView titleText,
                                      TextView subtitleText,
                                      TextView durationText,
                                      TextView priceText,
                                      ImageView badgeIcon) {
        // localFieldCount is passed through to ViewDataBinding, which reserves that many slots for
        // objects the subclass observes.
        super(component, view, localFieldCount);
        // Each view is assigned once here; the public final fields give callers direct access
        // without any further lookup.
        this.container = container;
        this.contentTitle = contentTitle;
        this.thumbnail = thumbnail;
        this.cardView = cardView;
        this.overlayImage = overlayImage;
        this.iconView = iconView;
        this.posterImage = posterImage;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.priceText = priceText;
        this.badgeIcon = badgeIcon;
    }

    public abstract void setLowBalance(@Nullable Boolean lowBalance);

    public abstract void setContentItem(@Nullable ContentItem contentItem);

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil; it may be null, which the
     * four-argument form accepts.
     */
    public static @NonNull ContentItemCardBinding4 inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup viewGroup,
                                                           boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull ContentItemCardBinding4 inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup viewGroup,
                                                           boolean attachToParent,
                                                           @Nullable Object component) {
        // When attachToParent is true the inflated view is added to viewGroup, as with
        // LayoutInflater. The cast throws ClassCastException if the binding produced for this
        // layout is not a subclass of this type.
        return (ContentItemCardBinding4) ViewDataBinding.inflateInternal(inflater, 2131558809, viewGroup,
                attachToParent, component);
    }

}
