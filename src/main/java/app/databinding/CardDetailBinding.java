/*
 * Holds typed references to the views of a card detail layout, handed in once by a concrete
 * subclass, plus an abstract setter for a premium flag. Callers reach the poster, texts, play
 * button and card through the public fields, and the subclass decides what setPremium changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding helper for card detail layout.
 */
public abstract class CardDetailBinding extends ViewDataBinding {

    public final ConstraintLayout containerLayout;
    public final ShapeableImageView posterImage;
    public final TextView titleText;
    public final TextView ratingText;
    public final MaterialButton playButton;
    public final MaterialCardView cardView;
    public final TextView subtitleText;
    public final View divider;
    public final TextView genreText;
    public final TextView durationText;

    /**
     * Views arrive in this parameter order, not field order. Five TextViews sit side by side, so
     * passing two of them in swapped order compiles but puts the wrong text view in a field.
     */
    protected CardDetailBinding(Object bindingComponent, View rootView,
            int sdk, MaterialButton playButton, MaterialCardView cardView,
            ConstraintLayout containerLayout, View divider, ShapeableImageView posterImage,
            TextView titleText, TextView subtitleText, TextView ratingText,
            TextView genreText, TextView durationText) {


        super(bindingComponent, rootView, sdk);
        this.playButton = playButton;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingText = ratingText;
        this.genreText = genreText;
        this.durationText = durationText;
    }

    /**
     * A boxed Boolean, so besides true and false it can be null, which is its value until
     * something assigns it.
     */
    protected Boolean premiumFlag;

    /**
     * Abstract; the concrete binding decides how the flag is stored and which views it affects.
     */
    public abstract void setPremium(Boolean premium);

}
