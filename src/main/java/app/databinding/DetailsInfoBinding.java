/*
 * Abstract binding for a details panel. The constructor sets final references once to its
 * constraint helpers, text views, action button, images and an included OtpInputBinding. A
 * ParentalControlViewModel variable is left for a subclass to bind through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.parental.ParentalControlViewModel;

public abstract class DetailsInfoBinding extends ViewDataBinding {
    /**
     * Barrier, Group and Guideline entries are layout helpers rather than drawn content; a Group
     * shows or hides the views it references together.
     */
    public final Barrier barrier;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final MaterialButton actionButton;
    /**
     * A nested binding for an included layout, not a single view.
     */
    public final OtpInputBinding buttonRow;
    public final Group contentGroup;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView heroImage;
    public final TextView priceText;
    public final TextView ctaText;
    public final ImageView badgeImage;
    /**
     * The bound model; it stays null until setModel stores one.
     */
    protected ParentalControlViewModel mModel;

    protected DetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, TextView titleText, TextView subtitleText, TextView footerText,
        MaterialButton actionButton, OtpInputBinding buttonRow, Group contentGroup,
        Guideline startGuideline, Guideline endGuideline, ImageView heroImage, TextView priceText,
        TextView ctaText, ImageView badgeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.actionButton = actionButton;
        this.buttonRow = buttonRow;
        this.contentGroup = contentGroup;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.heroImage = heroImage;
        this.priceText = priceText;
        this.ctaText = ctaText;
        this.badgeImage = badgeImage;
    }

    /**
     * Each concrete binding decides which views read the model.
     */
    public abstract void setModel(ParentalControlViewModel Model);
}
