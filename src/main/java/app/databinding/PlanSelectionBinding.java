/*
 * Exposes the views of a layout: an action button, two guidelines, two dividers, a label and a
 * nested ContentDetailBinding7 for an included layout. Its one variable, mPlan, has the type
 * LoginViewModel and arrives through the abstract setPlan(), which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import app.analytics13.LoginViewModel;

public abstract class PlanSelectionBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    /**
     * A nested binding object rather than a view; the included layout's views are reached through
     * it.
     */
    @NonNull
    public final ContentDetailBinding7 includedLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView label;
    @NonNull
    public final View bottomDivider;
    protected LoginViewModel mPlan;

    protected PlanSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , ConstraintLayout rootLayout
        , Guideline startGuideline
        , Guideline endGuideline
        , ContentDetailBinding7 includedLayout
        , View divider
        , TextView label
        , View bottomDivider
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.actionButton = actionButton;
            this.rootLayout = rootLayout;
            this.startGuideline = startGuideline;
            this.endGuideline = endGuideline;
            this.includedLayout = includedLayout;
            this.divider = divider;
            this.label = label;
            this.bottomDivider = bottomDivider;
    }
    /**
     * Accepts null. This class stores nothing itself, and mPlan is the protected field a subclass
     * may keep the value in.
     */
    public abstract void setPlan(@Nullable LoginViewModel plan);

}
