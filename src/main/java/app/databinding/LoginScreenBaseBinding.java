/*
 * Holds ten view references for a layout as public final fields, so callers reach each view
 * directly once the binding exists. A concrete subclass passes the views it has located, together
 * with the binding component, the root view and the count of observed local fields, through the
 * single protected constructor. That constructor forwards the first three to ViewDataBinding and
 * assigns each view field exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LoginScreenBaseBinding extends ViewDataBinding {

    protected LoginScreenBaseBinding(Object bindingComponent, View view, int localFieldCount,
            TextView titleText, TextView subtitleText, TextView messageText,
            MaterialButton primaryButton, MaterialButton secondaryButton,
            ConstraintLayout containerLayout, TextView footerText,
            TextView footerLinkText, TextView hintText, TextView captionText) {
        // localFieldCount tells the base class how many local fields it tracks for change
        // callbacks; the later parameters are stored as given.
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.containerLayout = containerLayout;
        this.footerText = footerText;
        this.footerLinkText = footerLinkText;
        this.hintText = hintText;
        this.captionText = captionText;
    }

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout containerLayout;
    public final TextView footerText;
    public final TextView footerLinkText;
    public final TextView hintText;
    public final TextView captionText;
}
