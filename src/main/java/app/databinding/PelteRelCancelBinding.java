package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PelteRel;


/**
 * Dirty bits are as follows. 0x1 and 0x2 mark a change in the first or second included addon row,
 * 0x4 marks a new pelteRel value, and 0x8 marks a full rebind set by invalidateAll().
 */
public class PelteRelCancelBinding extends PartnerPackBaseBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // There are eleven slots, matching the count passed to mapBindings. Slots 4 and 5 hold the
        // two included addon rows, both inflated from the same layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                11);
        sIncludes.setIncludes(
                0,
                new String[]{"item_cancel_addon", "item_cancel_addon"},
                new int[]{4, 5},
                new int[]{2131558664,
                        2131558664});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362904, 6);
        sViewsWithIds.put(2131362897, 7);
        sViewsWithIds.put(2131364597, 8);
        sViewsWithIds.put(2131362206, 9);
        sViewsWithIds.put(2131362219, 10);
    }

    public PelteRelCancelBinding(DataBindingComponent bindingComponent,
                                     View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11,
                        sIncludes, sViewsWithIds));
    }

    private PelteRelCancelBinding(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // These array indexes must line up with the include and id tables above. Swapping 4 and 5
        // would swap headerBinding and footerBinding.
        super(bindingComponent, root, 2,
                (CheckBoxItemBinding7) bindings[4],
                (CheckBoxItemBinding7) bindings[5],
                (MaterialButton) bindings[9],
                (MaterialButton) bindings[10],
                (Guideline) bindings[7],
                (Guideline) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (ImageView) bindings[8]);
        // This value is replaced by invalidateAll() at the end of the constructor.
        this.dirtyFlags = -1L;
        // Attaches both included bindings to this one; executeBindings() runs their pending bindings after its
        // own.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A field change in the first addon row only sets bit 0x1. executeBindings() uses no mask containing that
     * bit for its own views, but it still runs the included bindings.
     */
    private boolean onChangeCancelAddonFirst(CheckBoxItemBinding7 CheckBoxItemBinding,
                                             int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCancelAddonSecond(CheckBoxItemBinding7 CheckBoxItemBinding,
                                              int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with 0x8, then invalidates both included bindings so they
        // rebind in full too.
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        switch (index) {
            case 0:
                return onChangeCancelAddonFirst((CheckBoxItemBinding7) observable, fieldId);
            case 1:
                return onChangeCancelAddonSecond((CheckBoxItemBinding7) observable, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so that the included bindings share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPelteRel(
            PelteRel pelteRel) {
        this.mPelteRel = pelteRel;
        // Bit 0x4 makes the next executeBindings() re-read the three cancellation texts.
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        PelteRel pelteRel;
        String cancelHeaderText = null;
        String cancelFooterMessage = null;
        String cancelExpiryVerbiage = null;
        PelteRel.PlanOptions planCTADetails;
        PelteRel.CancellationPlanOptions cancellationOptions;

        // Copying and clearing under the lock keeps any bit set during binding for the next pass
        // instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        pelteRel = this.mPelteRel;

        // 0xc is 0x4 | 0x8. The texts are rebound after a new pelteRel or a full rebind, but
        // not after a change in an addon row alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // If pelteRel, its plan details or the cancellation options are null, all three
            // texts are passed on as null.
            if (pelteRel != null) {
                planCTADetails = pelteRel.getPlanCTADetails();
            } else {
                planCTADetails = null;
            }

            if (planCTADetails != null) {
                cancellationOptions = planCTADetails.getCancellationOptions();
            } else {
                cancellationOptions = null;
            }

            if (cancellationOptions != null) {
                cancelHeaderText = cancellationOptions.getCancelHeaderText();
                cancelFooterMessage = cancellationOptions.getCancelFooterMessage();
                cancelExpiryVerbiage = cancellationOptions.getCancelExpiryVerbiage();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The targets do not follow the names: titleText receives the footer message and
            // subtitleText the header text.
            TextViewBindingAdapter.setText(this.titleText, cancelFooterMessage);
            TextViewBindingAdapter.setText(this.subtitleText, cancelHeaderText);
            TextViewBindingAdapter.setText(this.priceText, cancelExpiryVerbiage);
        }
        // These run on every pass, whatever bits were set, so an addon row change is still bound.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has any.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setPelteRel((PelteRel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
