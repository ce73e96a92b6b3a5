/*
 * Abstract base for a header layout that holds its title, subtitle, description, optional footer,
 * icon, action button, divider and two guidelines. It only stores the view references that a
 * concrete binding resolves and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class HeaderButtonBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final Guideline endGuideline;
    /**
     * Unlike the other views, this one is nullable, so a layout variant may lack it; check for
     * null before use.
     */
    @Nullable
    public final TextView footerText;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;

    /**
     * Subclasses pass views by position in this parameter order, which differs from the field
     * order. Swapping two arguments of the same type, such as the TextViews, compiles without
     * error and binds the wrong view.
     */
    protected HeaderButtonBaseBinding(Object view, View rootView, int visualObservedId, TextView titleText, MaterialButton actionButton, Guideline startGuideline, Guideline endGuideline, ImageView iconImage, TextView subtitleText, TextView descriptionText, TextView footerText, View dividerView) {
        super(view, rootView, visualObservedId);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }

}
