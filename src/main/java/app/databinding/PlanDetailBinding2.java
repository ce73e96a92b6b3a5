/*
 * Abstract binding for a plan detail layout: it exposes buttons, guidelines, a price text, a
 * constraint Group and three nested bindings as public fields. It also holds a view model, which
 * concrete subclasses set through setModel and callers read through getModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PlanDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton planActivate;
    @NonNull
    public final com.google.android.material.button.MaterialButton planDeActivate;
    /**
     * devicesInfo, validityInfo and planInfo are nested binding objects, not views.
     */
    @NonNull
    public final app.databinding.FormFieldBinding devicesInfo;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuidline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final app.databinding.ContentDetailBinding7 validityInfo;
    @NonNull
    public final app.databinding.TextGroupBinding planInfo;
    /**
     * Protected so subclasses can store it; getModel returns null until it is assigned.
     */
    @Nullable
    protected app.login.OtpLoginViewModel mModel;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final androidx.constraintlayout.widget.Group planInfoGroup;

    /**
     * References are assigned in parameter order; the model is not a constructor argument and
     * starts null.
     */
    protected PlanDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton planActivate
        , com.google.android.material.button.MaterialButton planDeActivate
        , app.databinding.FormFieldBinding devicesInfo
        , androidx.constraintlayout.widget.Guideline startGuidline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , app.databinding.ContentDetailBinding7 validityInfo
        , app.databinding.TextGroupBinding planInfo
        , android.widget.TextView price
        , androidx.constraintlayout.widget.Group planInfoGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planActivate = planActivate;
        this.planDeActivate = planDeActivate;
        this.devicesInfo = devicesInfo;
        this.startGuidline = startGuidline;
        this.endGuideline = endGuideline;
        this.validityInfo = validityInfo;
        this.planInfo = planInfo;
        this.price = price;
        this.planInfoGroup = planInfoGroup;
    }
    /**
     * Left abstract, so storing the model is up to each subclass.
     */
    public abstract void setModel(@Nullable app.login.OtpLoginViewModel model);
    @Nullable
    public app.login.OtpLoginViewModel getModel() {
        return mModel;
    }
}
