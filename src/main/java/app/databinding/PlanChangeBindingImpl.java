/*
 * Binds a SubscriptionViewModel to a list and a text. The view model's packs adapter is attached
 * to itemsList, and its PelteRel's change-plan text is shown in ratingView. setViewModel sets bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2, which also triggers a one-time touch-area
 * setup on closeButton. executeBindings walks from the view model to PelteRel, then to plan CTA
 * details and the change-plan text, and treats a null at any step like an empty text.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.apps.PlanPricingInfo;
import app.util.BindingAdapters;
import app.binge.viewmodel.SubscriptionViewModel;

public class PlanChangeBindingImpl extends ContentDetailBinding9 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 viewModel and 0x2 full rebind; 0x4 and 0x8 exist only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SubscriptionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlalin.binge.data.networking.models.response.PelteRel PelteRel = null;
        com.torlalin.binge.data.networking.models.response.PelteRel.PlanOptions
                PelteRelPlanCTADetails = null;
        PlanPricingInfo ViewModelPacksAdapter = null;
        String string = null;
        String androidxDatabindingEmptyString = null;
        SubscriptionViewModel ViewModel = this.viewModel;

            // Stays false when no bit of 0x3 is set, but in that case the choice of text below is
            // skipped too.
            boolean isEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the adapter, PelteRel and text all null.
            if (ViewModel != null) {
                ViewModelPacksAdapter = ViewModel.getPacksAdapter();
                PelteRel = ViewModel.getPelteRel();
            }
            if (PelteRel != null) {
                PelteRelPlanCTADetails = PelteRel.getPlanCTADetails();
            }
            if (PelteRelPlanCTADetails != null) {
                androidxDatabindingEmptyString = PelteRelPlanCTADetails.getChangePlanText();
            }
            // TextUtils.isEmpty is true for both null and the empty string, so a broken chain and
            // a blank text behave the same.
            isEmpty = TextUtils.isEmpty(androidxDatabindingEmptyString);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isEmpty ? 0x4L : 0x8L;
            }
        }
        // Example: with a null view model the text is null and isEmpty is true. ratingView then
        // shows the resource string, looked up through ratingView's own resources.
        if ((dirtyFlags & 0x3L) != 0) {
            // Falls back to the default title when the plan has no change text
            string = isEmpty ? this.ratingView.getResources().getString(2132017396) : androidxDatabindingEmptyString;
        }
        // Only a full rebind (0x2) applies the 8.0F touch area; setting a new view model does not
        // repeat it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindTouchArea(this.closeButton, 8.0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter is rebound on every view-model change, and it is given null when the
            // view model is null.
            BindingAdapters.bindRecyclerAdapter(this.itemsList, ViewModelPacksAdapter);
            TextViewBindingAdapter.setText(this.ratingView, string);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362889, 4);
        sViewsWithIds.put(2131362888, 5);
        sViewsWithIds.put(2131362887, 6);
        sViewsWithIds.put(2131362886, 7);
        sViewsWithIds.put(2131364047, 8);
        sViewsWithIds.put(2131363355, 9);
        sViewsWithIds.put(2131364334, 10);
        sViewsWithIds.put(2131363104, 11);
        sViewsWithIds.put(2131362858, 12);
        sViewsWithIds.put(2131362819, 13);
        sViewsWithIds.put(2131363109, 14);
        sViewsWithIds.put(2131364349, 15);
        sViewsWithIds.put(2131362213, 16);
        sViewsWithIds.put(2131362383, 17);
    }

    public PlanChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: 0 to 3 are not listed in sViewsWithIds, and 4 to 17 come from it.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PlanChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemsList.setTag(null);
        this.ratingView.setTag(null);
        setRootTag(root);
        // Requests the first full pass, which sets the touch area and shows the fallback text
        // because no view model is set yet.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 104 is handled. A value that is not a SubscriptionViewModel throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (104 == variableId) {
            setViewModel((SubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
