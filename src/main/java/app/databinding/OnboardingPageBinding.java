/*
 * Declares the base binding for a page with a button, two guidelines, an image, a plain view and
 * four text views. The constructor stores the references a subclass passes in and forwards the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OnboardingPageBinding extends ViewDataBinding {

    public final MaterialButton nextButton;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView pageImage;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View pageDivider;

    /**
     * All fields are final, so the references cannot change after construction.
     */
    public final TextView titleText;


    public final TextView subtitleText;

    public final TextView bodyText;

    public final TextView footerText;

    protected OnboardingPageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final MaterialButton nextButton, final Guideline startGuideline, final Guideline endGuideline,
            final ImageView pageImage, final View pageDivider, final TextView titleText, final TextView subtitleText,
            final TextView bodyText, final TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.pageImage = pageImage;
        this.pageDivider = pageDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

}
