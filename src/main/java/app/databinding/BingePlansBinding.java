/*
 * Binds a ConfettiDialogViewModel to a plan card. It reads a formatted description from the view
 * model and five strings from the bingePlansVerbiages part of its config, then sets them as the
 * texts of one button and five text views. setViewModel sets bit 0x1 and invalidateAll sets bit
 * 0x2, and both schedule a rebind; executeBindings takes and clears the flags under the lock
 * before reading. Nothing here observes the view model, so later changes inside it show only after
 * another setViewModel or invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import confetti.dialog.ConfettiDialogViewModel;
import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

public class BingePlansBinding extends PlanCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views with no binding expression and their slots: the two guidelines, the image, the
     * touch spot and the price group take slots 7 to 11 of the 12-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline7, 7);
        sViewsWithIds.put(R.id.guideline8, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.priceGroup, 11);
        sViewsWithIds.put(R.id.touchSpot, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BingePlansBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BingePlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, kept below in rootLayout; slots 1 to 6 are the six views that
        // receive text.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (TextView) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (ImageView) bindings[9]
                , (Group) bindings[11]
                , (View) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to find the bound views.
        this.planButton.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConfettiDialogViewModel ViewModel) {
        // The field must be written before the bit is set and the rebind requested, because
        // executeBindings reads this.viewModel rather than a value passed in.
        this.viewModel = ViewModel;
        synchronized (this) {

            mDirtyFlags |= 0x1;
        }
        // Variable id 105 is the id that setVariable maps to this setter.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this is never asked
        // to react and always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String formattedDescription = null;
        String additionalText1 = null;
        String additionalText2 = null;
        String cta2 = null;
        String dialogTitle = null;
        String cta1 = null;
        ConfettiDialogViewModel viewModel = this.viewModel;
        java.lang.String viewModelConfigBingePlansVerbiagesAdditionalText1 = null;
        java.lang.String viewModelFormattedDescription = null;
        java.lang.String viewModelConfigBingePlansVerbiagesDialogTitle = null;
        java.lang.String viewModelConfigBingePlansVerbiagesAdditionalText2 = null;
        java.lang.String viewModelConfigBingePlansVerbiagesCta2 = null;
        ConfigResponse.Config viewModelConfig = null;
        ConfigResponse.BingePlansVerbiages viewModelConfigBingePlansVerbiages = null;
        java.lang.String viewModelConfigBingePlansVerbiagesCta1 = null;

        // Both bits share this path, since 0x3 covers 0x1 and 0x2. Each level of the chain
        // viewModel, config, bingePlansVerbiages is null-checked, so a missing level leaves every
        // value under it null. For example, a null config still yields the description but gives
        // null for all five verbiage texts.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.formattedDescription
                viewModelFormattedDescription = viewModel.getFormattedDescription();
                // read viewModel.config
                viewModelConfig = viewModel.getConfig();
            }


            // read viewModel.config.bingePlansVerbiages
            if (viewModelConfig != null) {
                viewModelConfigBingePlansVerbiages = viewModelConfig.getBingePlansVerbiages();
            }


            if (viewModelConfigBingePlansVerbiages != null) {
                // read viewModel.config.bingePlansVerbiages.additionalText1
                viewModelConfigBingePlansVerbiagesAdditionalText1 = viewModelConfigBingePlansVerbiages.getAdditionalText1();
                // read viewModel.config.bingePlansVerbiages.additionalText2
                viewModelConfigBingePlansVerbiagesAdditionalText2 = viewModelConfigBingePlansVerbiages.getAdditionalText2();
                // read viewModel.config.bingePlansVerbiages.dialogTitle
                viewModelConfigBingePlansVerbiagesDialogTitle = viewModelConfigBingePlansVerbiages.getDialogTitle();
                // read viewModel.config.bingePlansVerbiages.cta1
                viewModelConfigBingePlansVerbiagesCta1 = viewModelConfigBingePlansVerbiages.getCta1();
                // read viewModel.config.bingePlansVerbiages.cta2
                viewModelConfigBingePlansVerbiagesCta2 = viewModelConfigBingePlansVerbiages.getCta2();
            }


            formattedDescription = viewModelFormattedDescription;
            additionalText1 = viewModelConfigBingePlansVerbiagesAdditionalText1;
            additionalText2 = viewModelConfigBingePlansVerbiagesAdditionalText2;
            cta2 = viewModelConfigBingePlansVerbiagesCta2;
            dialogTitle = viewModelConfigBingePlansVerbiagesDialogTitle;
            cta1 = viewModelConfigBingePlansVerbiagesCta1;
        }
        // Runs on the same condition as the read block, so all six views are updated together, and
        // a missing value is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.planButton, cta1);
            TextViewBindingAdapter.setText(this.priceText, cta2);
            TextViewBindingAdapter.setText(this.titleText, additionalText2);
            TextViewBindingAdapter.setText(this.subtitleText, additionalText1);
            TextViewBindingAdapter.setText(this.badgeText, formattedDescription);
            TextViewBindingAdapter.setText(this.footerText, dialogTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 105 returns false and leaves the view model as it was.
        if (105 == variableId) {
            setViewModel((ConfettiDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
