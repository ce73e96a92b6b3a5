/*
 * Abstract binding that holds the eight views of an animated dialog layout in public final fields,
 * so callers reach them directly. A subclass supplies the views through the constructor, which
 * passes bindingComponent, root and numBindings to ViewDataBinding and stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Animated dialog databinding layout.
 */
public abstract class AnimatedDialogBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    public final ConstraintLayout footerLayout;
    public final LottieAnimationView animationView;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final MaterialButton actionButton;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, and arguments of the same type, such as
     * the two ConstraintLayouts, two Guidelines and two TextViews, can be swapped without a
     * compile error, so a subclass must match this order exactly.
     */
    protected AnimatedDialogBinding(Object bindingComponent, View root, int numBindings,
                                    MaterialButton actionButton, ConstraintLayout contentLayout,
                                    ConstraintLayout footerLayout, Guideline endGuideline,
                                    Guideline startGuideline, LottieAnimationView animationView,
                                    TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, numBindings);
        this.endGuideline = endGuideline;
        this.contentLayout = contentLayout;
        this.startGuideline = startGuideline;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.animationView = animationView;
        this.titleText = titleText;
    }

}
