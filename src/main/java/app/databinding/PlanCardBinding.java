/*
 * Abstract binding for a plan card. It holds price, title, subtitle, badge and footer texts, a
 * plan image, a button, a constraint Group and two guidelines, plus a ConfettiDialogViewModel
 * variable. Callers inflate it with the static methods and then call setViewModel, which a
 * subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import confetti.dialog.ConfettiDialogViewModel;

public abstract class PlanCardBinding extends ViewDataBinding {
    public final TextView badgeText;
    public final TextView footerText;
    public final View divider;
    public final ImageView planImage;
    public final TextView priceText;
    public final MaterialButton planButton;
    /**
     * A ConstraintLayout Group, so visibility or elevation set on it applies to every view it
     * references.
     */
    public final Group planGroup;
    public final TextView subtitleText;
    public final TextView titleText;
    public final Guideline endGuide;
    public final Guideline startGuide;
    /**
     * Null until a subclass implementation of setViewModel stores it.
     */
    protected ConfettiDialogViewModel viewModel;

    /**
     * The views are passed in a different order than the fields are declared. A subclass has to
     * follow this parameter order.
     */
    protected PlanCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton planButton,
            TextView priceText, Guideline startGuide, Guideline endGuide, ImageView planImage, Group planGroup,
            View divider, TextView titleText, TextView subtitleText, TextView badgeText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.planButton = planButton;
        this.priceText = priceText;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.planImage = planImage;
        this.planGroup = planGroup;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(ConfettiDialogViewModel viewModel);

    public static PlanCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PlanCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast holds only for a layout under this id that is bound to a PlanCardBinding
        // subclass.
        return (PlanCardBinding)ViewDataBinding.inflateInternal(inflater, 2131558695, root, attachToRoot, component);
    }
}
