/*
 * Declares an abstract binding base for a card layout that holds thirteen view references, from
 * images and text views to a Barrier, a Guideline, a Group, a button and a progress bar. A
 * subclass supplies them through the protected constructor. The class has no variables and no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ContentCardBinding5 extends ViewDataBinding {

    /**
     * Every field is final and assigned only in the constructor, so a binding cannot be pointed at
     * other views later; no null check is made on what is passed in.
     */
    public final ImageView posterImage;
    public final MaterialCardView cardView;
    public final Barrier textBarrier;
    public final Guideline guideline;
    public final ImageView logoImage;
    public final TextView titleText;
    public final MaterialButton actionButton;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final Group infoGroup;
    public final TextView ratingText;
    public final TextView durationText;
    public final ProgressBar progressBar;

    protected ContentCardBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView posterImage
        , MaterialCardView cardView
        , Barrier textBarrier
        , Guideline guideline
        , ImageView logoImage
        , TextView titleText
        , MaterialButton actionButton
        , TextView subtitleText
        , TextView descriptionText
        , Group infoGroup
        , TextView ratingText
        , TextView durationText
        , ProgressBar progressBar
    ) {
        // The local field count goes to ViewDataBinding, which sizes its observable-field tracking
        // from it; the view arguments are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.posterImage = posterImage;
        this.cardView = cardView;
        this.textBarrier = textBarrier;
        this.guideline = guideline;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.infoGroup = infoGroup;
        this.ratingText = ratingText;
        this.durationText = durationText;
        this.progressBar = progressBar;
    }
}
