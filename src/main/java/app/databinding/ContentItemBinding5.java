/*
 * Abstract base for a content item row binding that holds the row's views, among them an included
 * SubscriptionItemBinding. It declares setContentItem for the ContentItem a concrete subclass
 * binds into those views, and has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.ContentItem;

@SuppressWarnings("unchecked")
public abstract class ContentItemBinding5 extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    /**
     * Binding of an included layout rather than a plain view.
     */
    @NonNull
    public final app.databinding.SubscriptionItemBinding actionBarInclude;
    /**
     * Left for subclasses; nothing in this class reads or writes it.
     */
    protected ContentItem mContentItem;

    /**
     * Parameters come in a different order from the field declarations, so a subclass must pass
     * views in this order. Each one is stored under the field of the same name.
     */
    protected ContentItemBinding5(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText
            , TextView subtitleText, ConstraintLayout rootLayout, Guideline startGuideline
            , Guideline endGuideline, View divider, SubscriptionItemBinding actionBarInclude,
                                  ImageView logoImage, TextView primaryText, TextView secondaryText
            , MaterialButton actionButton, ImageView iconImage) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the concrete
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.divider = divider;
        this.actionBarInclude = actionBarInclude;
        this.logoImage = logoImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
    }

    /**
     * Declared only; each concrete subclass decides how the item reaches the views.
     */
    public abstract void setContentItem(ContentItem contentItem);

}
