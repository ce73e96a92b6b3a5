/*
 * Declares the base binding for a content detail layout. It holds final references to a button,
 * layouts, guidelines, a group, image views and text views, all passed in by a subclass
 * constructor, plus the ContentItem variable. The constructor only stores what it is given and
 * forwards the component, root and local field count to ViewDataBinding. Subclasses implement
 * setItem, so how the item reaches these views is decided there.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemDetailBinding2 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ConstraintLayout detailsLayout;
    public final ConstraintLayout posterLayout;
    /**
     * Guidelines are invisible anchors that other views are constrained to, so they carry no
     * content to bind.
     */
    public final Guideline topGuideline;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing it
     * affects several views at once.
     */
    public final Group overlayGroup;
    public final Guideline bottomGuideline;
    public final ShapeableImageView posterImage;
    public final ShapeableImageView logoImage;
    public final ShapeableImageView watchlistImage;
    public final ShapeableImageView ageIcon;
    public final ShapeableImageView bellIcon;
    public final TextView topText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView metadataText;
    public final TextView captionText;
    public final TextView footerText;
    public final TextView badgeText;
    /**
     * Protected so that subclass code can store it in setItem and read it while binding. No getter
     * is declared here.
     */
    protected ContentItem item;

    protected ContentItemDetailBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final MaterialButton actionButton, final ConstraintLayout detailsLayout,
            final ConstraintLayout posterLayout, final Guideline topGuideline, final Group overlayGroup,
            final Guideline bottomGuideline, final ShapeableImageView posterImage,
            final ShapeableImageView logoImage, final ShapeableImageView watchlistImage,
            final ShapeableImageView ageIcon, final ShapeableImageView bellIcon, final TextView topText,
            final TextView titleText, final TextView subtitleText, final TextView descriptionText,
            final TextView metadataText, final TextView captionText, final TextView footerText,
            final TextView badgeText) {
        // The local field count tells ViewDataBinding how many observed fields the subclass
        // registers. It must match the ids that the subclass's onFieldChange handles.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.detailsLayout = detailsLayout;
        this.posterLayout = posterLayout;
        this.topGuideline = topGuideline;
        this.overlayGroup = overlayGroup;
        this.bottomGuideline = bottomGuideline;
        this.posterImage = posterImage;
        this.logoImage = logoImage;
        this.watchlistImage = watchlistImage;
        this.ageIcon = ageIcon;
        this.bellIcon = bellIcon;
        this.topText = topText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.metadataText = metadataText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

    /**
     * Abstract, so each concrete layout supplies its own storage and rebind logic. Nothing in this
     * class calls it.
     */
    public abstract void setItem(ContentItem item);
}
