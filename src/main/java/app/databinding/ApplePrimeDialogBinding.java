/*
 * Abstract data-binding holder for a dialog layout. It keeps final references to the dialog's
 * buttons, guidelines, images and texts, plus a protected model that subclasses bind. A subclass
 * constructor hands every view to the protected constructor, which stores each one once. Callers
 * then supply data through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.ui.features.dialog.ApplePrimeDialogModel;

public abstract class ApplePrimeDialogBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final Guideline guideStart;
    public final Guideline guideEnd;
    public final Guideline guideTop;
    public final Guideline guideBottom;
    public final LinearLayout buttonLayout;
    public final Guideline guideMiddle;
    public final ImageButton closeButton;
    public final ImageView logoImage;
    public final ImageView heroImage;
    public final ImageView iconImage;
    public final TextView bodyText;
    public final TextView titleText;
    /**
     * Holds whatever model a subclass stores from setModel and is null before that. It is
     * protected, so subclass binding code reads it directly.
     */
    protected ApplePrimeDialogModel model;

    /**
     * The views arrive already resolved from the inflated layout. Each is assigned exactly once,
     * so the fields can be final and stay valid for the life of the binding. localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ApplePrimeDialogBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, Guideline guideStart, Guideline guideEnd, Guideline guideTop, Guideline guideBottom, LinearLayout buttonLayout, Guideline guideMiddle, ImageButton closeButton, ImageView logoImage, ImageView heroImage, ImageView iconImage, TextView bodyText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.guideTop = guideTop;
        this.guideBottom = guideBottom;
        this.buttonLayout = buttonLayout;
        this.guideMiddle = guideMiddle;
        this.closeButton = closeButton;
        this.logoImage = logoImage;
        this.heroImage = heroImage;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    /**
     * Implemented by the concrete subclass. Nothing in this class writes model itself.
     */
    public abstract void setModel(ApplePrimeDialogModel adm);
}
