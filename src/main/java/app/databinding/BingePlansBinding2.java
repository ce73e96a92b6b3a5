/*
 * Fills a plan card from the configuration held by a ConfettiDialogViewModel: five strings from
 * the config's plan verbiages and a formatted description from the view model become the text of a
 * button and five text views. setViewModel sets bit 1 and invalidateAll sets bit 2 of mDirtyFlags,
 * and both request a rebind. executeBindings copies and clears the flags under the lock and
 * rewrites every text when either bit is set. No view's visibility is changed here.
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

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import confetti.dialog.ConfettiDialogViewModel;

public class BingePlansBinding2 extends PlanCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 11 come from this table; slot 0 holds the root and slots 1 to 6 the bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_cta_top, 7);
        sViewsWithIds.put(R.id.g_cta_bottom, 8);
        sViewsWithIds.put(R.id.iv_prime, 9);
        sViewsWithIds.put(R.id.g_plan_benefits, 10);
        sViewsWithIds.put(R.id.hr_divider, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public BingePlansBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, six bound views and five views reached by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BingePlansBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (TextView) bindings[6], (Guideline) bindings[7], (Guideline) bindings[8], (ImageView) bindings[9], (Group) bindings[11], (View) bindings[10], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Overwritten with 2 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.planButton.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.badgeText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the mask 3 used in executeBindings, so every text is
            // rewritten.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConfettiDialogViewModel viewModel) {
        // Stored before the dirty bit is set, so the next pass sees the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 105 matches the id that setVariable accepts.
        this.notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String cta2 = null;
        String cta1 = null;
        String subTitle = null;
        String title = null;
        String badgeText = null;
        String footer = null;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter called during this pass leaves its
            // bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ConfettiDialogViewModel viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 3L;
        if (viewModelDirty != 0L) {
            // Null-safe walk: a missing view model, config or verbiages object leaves all six
            // strings null, so every text below is cleared rather than keeping an old value.
            ConfigResponse.Config config = (viewModel != null) ? viewModel.getConfig() : null;
            ConfigResponse.BingePlansVerbiages bingeVerbiages = (config != null) ? config.getBingePlansVerbiages() : null;
            if (bingeVerbiages != null) {
                subTitle = bingeVerbiages.getAdditionalText1();
                // Comes from the view model rather than the verbiages, and only when the verbiages
                // exist; viewModel cannot be null here, because non-null verbiages imply a config
                // obtained from it.
                badgeText = viewModel.getFormattedDescription();
                title = bingeVerbiages.getAdditionalText2();
                footer = bingeVerbiages.getDialogTitle();
                cta1 = bingeVerbiages.getCta1();
                cta2 = bingeVerbiages.getCta2();
            }
        }
        if (viewModelDirty != 0L) {
            // The texts are assigned by position, not by name: the second call-to-action goes into
            // priceText and the dialog title into footerText.
            TextViewBindingAdapter.setText(this.planButton, cta1);
            TextViewBindingAdapter.setText(this.priceText, cta2);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subTitle);
            TextViewBindingAdapter.setText(this.badgeText, badgeText);
            TextViewBindingAdapter.setText(this.footerText, footer);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not part of this layout.
        if (105 == variableId) {
            setViewModel((ConfettiDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
