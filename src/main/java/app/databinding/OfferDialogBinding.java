/*
 * Abstract binding for an offer dialog. The constructor sets final references once to three
 * buttons, a card, three images, two linear containers, six text views and a confetti view. Two
 * variables, the offer text from an AddPackResponse and a DialogModel, are left for a subclass to
 * bind through the abstract setters. No view is read or changed in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.AddPackResponse;
import com.torlalin.binge.ui.features.dialog.DialogModel;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class OfferDialogBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;

    public final MaterialButton cancelButton;

    public final MaterialButton retryButton;

    public final MaterialCardView cardView;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ImageView logoImage;

    public final LinearLayoutCompat offerContainer;

    public final LinearLayoutCompat detailsContainer;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    public final TextView priceText;

    public final TextView ctaText;

    public final TextView footerText;

    /**
     * The offer text shown in the dialog; it stays null until setOfferVerbiage stores one.
     */
    protected AddPackResponse.FTVOfferVerbiage mOfferVerbiage;
    /**
     * The dialog's model; it stays null until setDialogModel stores one.
     */
    protected DialogModel mDialogModel;

    /**
     * Declared after the variables, yet it is passed as the last constructor argument, after
     * footerText.
     */
    public final KonfettiView confettiView;

    protected OfferDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton confirmButton, MaterialButton cancelButton, MaterialButton retryButton,
        MaterialCardView cardView, ImageView leftIcon, ImageView rightIcon, ImageView logoImage,
        LinearLayoutCompat offerContainer, LinearLayoutCompat detailsContainer,
        ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
        TextView descriptionText, TextView priceText, TextView ctaText, TextView footerText, KonfettiView confettiView) {
        // The local field count tells the base class how many observable fields the subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.cardView = cardView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.logoImage = logoImage;
        this.offerContainer = offerContainer;
        this.detailsContainer = detailsContainer;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.ctaText = ctaText;
        this.footerText = footerText;
        this.confettiView = confettiView;
    }

    /**
     * A subclass implements both setters and decides which views depend on each value.
     */
    public abstract void setOfferVerbiage(AddPackResponse.FTVOfferVerbiage offerVerbiage);
    public abstract void setDialogModel(DialogModel dialogModel);

}
