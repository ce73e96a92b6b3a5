/*
 * Abstract binding base for a card layout with two card views, three guidelines, image and text
 * views, and one nullable PelteRel variable. The constructor stores the eighteen view references
 * after ViewDataBinding takes the root; the static inflate methods create a concrete instance from
 * one fixed layout resource, and setPelteRel is where a subclass maps the model onto the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public abstract class PartnerPackCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView primaryCard;

    @NonNull
    public final MaterialCardView secondaryCard;

    /**
     * Guidelines hold no content; they only position other views, so code reads or moves them
     * rather than filling them.
     */
    @NonNull
    public final Guideline topGuide;

    @NonNull
    public final Guideline middleGuide;

    @NonNull
    public final Guideline bottomGuide;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView validityText;

    @NonNull
    public final TextView offerText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Nullable so the layout can bind before a model arrives.
     */
    @Nullable
    protected PelteRel pelteRel;

    protected PartnerPackCardBinding(Object bindingComponent, View root, int fieldCount, MaterialCardView primaryCard, MaterialCardView secondaryCard, Guideline topGuide, Guideline middleGuide, Guideline bottomGuide, ImageView logoImage, ImageView backgroundImage, ImageView iconImage, ImageView badgeImage, TextView nameText, TextView priceText, TextView durationText, TextView descriptionText, TextView validityText, TextView offerText, TextView statusText, TextView footerText, ImageView closeIcon) {
        super(bindingComponent, root, fieldCount);
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.topGuide = topGuide;
        this.middleGuide = middleGuide;
        this.bottomGuide = bottomGuide;
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.descriptionText = descriptionText;
        this.validityText = validityText;
        this.offerText = offerText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.closeIcon = closeIcon;
    }

    @NonNull
    public static PartnerPackCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartnerPackCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast assumes this layout resource is generated with this class as its binding;
        // inflateInternal picks the concrete subclass.
        return (PartnerPackCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558559, parent, attachToParent, bindingComponent);
    }

    /**
     * Accepts null; the subclass decides what the card shows then.
     */
    public abstract void setPelteRel(@Nullable PelteRel pelteRel);
}
