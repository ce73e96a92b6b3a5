/*
 * Abstract binding for a content card. The constructor sets final references to the card's images,
 * texts and card view once, along with a nested ContentCardBaseBinding for the thumbnail. It also
 * holds a ContentItem variable. No setter is declared here, so a subclass controls how mContent is
 * set and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentCardBinding12 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * A nested binding for an included layout, not a view; the thumbnail's own views are reached
     * through it.
     */
    public final ContentCardBaseBinding thumbnail;
    public final ImageView posterImage;
    public final ImageView logoImage;
    public final ImageView badgeImage;
    public final MaterialCardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView overlayImage;
    /**
     * The card's content item; it stays null until a subclass assigns it.
     */
    protected ContentItem mContent;

    protected ContentCardBinding12(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ContentCardBaseBinding thumbnail, ImageView posterImage,
        ImageView logoImage, ImageView badgeImage, MaterialCardView cardView, TextView titleText,
        TextView subtitleText, ImageView overlayImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.posterImage = posterImage;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.overlayImage = overlayImage;
    }
}
