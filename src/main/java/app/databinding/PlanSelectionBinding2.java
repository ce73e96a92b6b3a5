/*
 * Holds final references to a plan-selection layout's button, texts, guideline, divider, close
 * button and list. The subclass constructor supplies every view, and each is stored as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.injection2.ProfileViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for the plan-selection views and the ProfileViewModel variable. Subclasses implement
 * the setter and the binding logic.
 */
public abstract class PlanSelectionBinding2 extends ViewDataBinding {
    public final MaterialButton ctaButton;
    public final ConstraintLayout rootLayout;
    public final TextView footerText;
    public final TextView cancelText;
    public final TextView priceText;
    public final Guideline guideline;
    public final View divider;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageButton closeButton;
    /**
     * This class never assigns the field, so it is null until a subclass setter stores a value.
     */
    protected ProfileViewModel planOptions;
    public final RecyclerView recyclerView;

    /**
     * The argument order differs from the field declaration order, and rootLayout comes last.
     * Subclasses must pass the views in exactly this order.
     */
    protected PlanSelectionBinding2(Object bindingComponent, View root, int localFieldCount, MaterialButton ctaButton, Guideline guideline, ImageButton closeButton, RecyclerView recyclerView, TextView priceText, TextView cancelText, View divider, TextView subtitleText, TextView titleText, TextView footerText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ctaButton = ctaButton;
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.cancelText = cancelText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    public abstract void setPlanOptions(ProfileViewModel planOptions);
}
