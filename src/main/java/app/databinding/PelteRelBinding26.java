/*
 * Rebinds a layout that nests three included bindings. Setters and child change callbacks set bits
 * in mDirtyFlags and request a rebind; executeBindings snapshots the flags, derives the cancel
 * text, the my-plan text and a visibility from the current values, and writes them to views or
 * forwards them to pelteRelLayout. The children are invalidated, checked for pending work and
 * given the lifecycle owner together with this binding, and every pass ends by executing each
 * child's bindings.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlalin.binge.data.networking.models.response.PackVerbiageData;
import com.torlalin.binge.data.networking.models.response.PelteRel;

import app.R;

/**
 * Binding for the partner packs layout. pelteRel drives the cancel and my-plan texts and is
 * passed to pelteRelLayout. showPacks drives visibility and the premium flag. Three included layouts are
 * observed as child bindings.
 */
@SuppressWarnings("unchecked")
public class PelteRelBinding26 extends PelteRelBinding23  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 20 binding slots; the three included layouts sit inside the view in slot
        // 1, and their bindings fill slots 7, 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1,
            new String[] {"layout_tick_tick_pack_card", "layout_pack_upgrade_card", "layout_amazon_pack_new"},
            new int[] {7, 8, 9},
            new int[] {R.layout.layout_tick_tick_pack_card,
                    R.layout.layout_pack_upgrade_card,
                    R.layout.layout_amazon_pack_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 19 are views found by id only.
        sViewsWithIds.put(R.id.partnerProdmo, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.packViewAll, 12);
        sViewsWithIds.put(R.id.webPaymentFlow, 13);
        sViewsWithIds.put(R.id.cancelButton, 14);
        sViewsWithIds.put(R.id.repeaterButton, 15);
        sViewsWithIds.put(R.id.upgradeButton, 16);
        sViewsWithIds.put(R.id.toggleExpand, 17);
        sViewsWithIds.put(R.id.cancelText, 18);
        sViewsWithIds.put(R.id.myPlan, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PelteRelBinding26(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PelteRelBinding26(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the three child bindings observed under local ids 0 to 2.
        // Views are passed in the parent's parameter order, not slot order, so bindings[9] comes
        // first.
        super(bindingComponent, root, 3
            , (app.databinding.CardDetailBinding) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ToggleButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageButton) bindings[12]
            , (app.databinding.PelteRelBinding3) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (app.databinding.UpgradePromptBinding) bindings[8]
            );
        // Each included binding is registered as contained by this one before any rebind is
        // requested.
        setContainedBinding(this.includedLayout);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        // Slot 1 is the container of the includes; it is not a parent field, so it is kept here.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.pelteRelLayout);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        setContainedBinding(this.upgradePrompt);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 matches every mask that writes values, and each child is invalidated
                // too, so all of them rebind in the same pass.
                mDirtyFlags = 0x100L;
        }
        pelteRelLayout.invalidateAll();
        upgradePrompt.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each child in turn; any pending child
        // makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pelteRelLayout.hasPendingBindings()) {
            return true;
        }
        if (upgradePrompt.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pelteRelLayout.setLifecycleOwner(lifecycleOwner);
        this.upgradePrompt.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are upgradePrompt, pelteRelLayout and includedLayout; a true return
        // tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTickViewModel((app.databinding.UpgradePromptBinding) object, fieldId);
            case 1 :
                return onChangePackViewModel((app.databinding.PelteRelBinding3) object, fieldId);
            case 2 :
                return onChangeInfoViewModel((app.databinding.CardDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which stands for a change to the whole object, is handled. No mask in
     * executeBindings tests the bit set here; it only makes the flags non-zero, and the pass still
     * runs executeBindingsOn for every child.
     */
    private boolean onChangeTickViewModel(app.databinding.UpgradePromptBinding TickViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePackViewModel(app.databinding.PelteRelBinding3 PackViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoViewModel(app.databinding.CardDetailBinding InfoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setShowPacks(@Nullable java.lang.Boolean ShowPacks) {
        this.mShowPacks = ShowPacks;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setPelteRel(@Nullable com.torlalin.binge.data.networking.models.response.PelteRel PelteRel) {
        this.mPelteRel = PelteRel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Bit 0x8 forwards the value unchanged to pelteRelLayout through the 0x108 mask.
     */
    public void setRegionalAppInfo(@Nullable com.torlalin.binge.data.networking.models.response.PelteRel.RegionalAppInfo RegionalAppInfo) {
        this.mRegionalAppInfo = RegionalAppInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x80 forwards the verbiage to pelteRelLayout through the 0x180 mask.
     */
    public void setPackVerbiage(@Nullable com.torlalin.binge.data.networking.models.response.PackVerbiageData PackVerbiage) {
        this.mPackVerbiage = PackVerbiage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so bits that setters set during this pass
        // wait for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PelteRel.RegionalAppInfo PelteRelRegionalAppInfo = this.mRegionalAppInfo;
        PelteRel PelteRelViewModel = this.mPelteRel;
        java.lang.Boolean ShowPacks = this.mShowPacks;
        PackVerbiageData PelteRelPackVerbiage = this.mPackVerbiage;
        // showPacks ? View.VISIBLE:View.GONE
        int showPacksViewVISIBLEViewGONE = 0;
        // These defaults stand when a link in the pelteRel chain is null: texts stay null and
        // booleans stay false.
        java.lang.String myPlanTextValue = null;
        java.lang.String myPlan = null;
        boolean pelteRelWebPaymentFlow = false;
        java.lang.String PelteRelCancelText = null;
        boolean hasCancelText = false;
        boolean androidXDatabindingViewDatabindingSafeUnboxShowPacks = false;
        PelteRel.PlanOptions PelteRelPlanCTADetails = null;
        PelteRel.CancellationPlanOptions pelteRelPlanCTADetailsCancellationOptions = null;

        // 0x110 means pelteRel (0x10) changed or invalidate all (0x100).
        if ((dirtyFlags & 0x110L) != 0) {

                // With a null pelteRel, webPaymentFlow stays false and both derived texts fall
                // to their defaults below.
                if (PelteRelViewModel != null) {
                    // read pelteRel.webPaymentFlow
                    pelteRelWebPaymentFlow = PelteRelViewModel.getWebPaymentFlow();
                    // read pelteRel.planCTADetails
                    PelteRelPlanCTADetails = PelteRelViewModel.getPlanCTADetails();
                }
                // Branch bits are set only in the local copy: 0x4000 when webPaymentFlow is true,
                // else 0x2000. 0x4000 is later the only condition for reading verbiageMyPlan.
                if((dirtyFlags & 0x110L) != 0) {
                    if(pelteRelWebPaymentFlow) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Each step of the chain pelteRel, planCTADetails, cancellationOptions,
                // cancelPlanText is null-checked, so any missing link leaves the cancel text null.
                if (PelteRelPlanCTADetails != null) {
                    // read pelteRel.planCTADetails.cancellationOptions
                    pelteRelPlanCTADetailsCancellationOptions = PelteRelPlanCTADetails.getCancellationOptions();
                }
                if (pelteRelPlanCTADetailsCancellationOptions != null) {
                    // read pelteRel.planCTADetails.cancellationOptions.cancelPlanText
                    PelteRelCancelText = pelteRelPlanCTADetailsCancellationOptions.getCancelPlanText();
                }
                // TextUtils.isEmpty is true for both null and an empty string, so either one
                // selects the fallback text below.
                hasCancelText = !TextUtils.isEmpty(PelteRelCancelText);
                if((dirtyFlags & 0x110L) != 0) {
                    // 0x1000 and 0x800 record whether a cancel text was found; the fallback
                    // decision below uses hasCancelText directly.
                    if(hasCancelText) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showPacks)
                androidXDatabindingViewDatabindingSafeUnboxShowPacks = androidx.databinding.ViewDataBinding.safeUnbox(ShowPacks);
            // Records 0x400 for VISIBLE or 0x200 for GONE in the local flags; a null showPacks
            // unboxes to false and so hides the views.
            if((dirtyFlags & 0x140L) != 0) {
                if(androidXDatabindingViewDatabindingSafeUnboxShowPacks) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // showPacks ? View.VISIBLE:View.GONE
                showPacksViewVISIBLEViewGONE = ((androidXDatabindingViewDatabindingSafeUnboxShowPacks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x4000 can only be set earlier in this same pass, so verbiageMyPlan is read only when
        // pelteRel or a full rebind is being applied and webPaymentFlow is true.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (PelteRelViewModel != null) {
                // read pelteRel.verbiageMyPlan
                myPlan = PelteRelViewModel.getVerbiageMyPlan();
            }
        }

        // Example: a pelteRel with webPaymentFlow false and no cancellation options gives
        // titleText the cancel_sub_same_lang string and durationText null; with webPaymentFlow
        // true, durationText gets verbiageMyPlan instead.
        if ((dirtyFlags & 0x110L) != 0) {
            if(!hasCancelText) {
                    // The string resource is taken from titleText, the view that shows the result.
                    PelteRelCancelText = titleText.getResources().getString(R.string.cancel_sub_same_lang);
            }
            if(pelteRelWebPaymentFlow) {
                    myPlanTextValue = myPlan;
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // setPremium gets the boxed value, so a null showPacks reaches the child as null,
            // while the views here treat it as false.
            this.includedLayout.setPremium(ShowPacks);
            this.firstDivider.setVisibility(showPacksViewVISIBLEViewGONE);
            this.secondDivider.setVisibility(showPacksViewVISIBLEViewGONE);
            this.subtitleText.setVisibility(showPacksViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, PelteRelCancelText);
            // pelteRelLayout receives the raw pelteRel, null included, under the same mask as the
            // derived texts.
            this.pelteRelLayout.setPelteRel(PelteRelViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, myPlanTextValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.pelteRelLayout.setPackVerbiageData(PelteRelPackVerbiage);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.pelteRelLayout.setRegionalAppInfo(PelteRelRegionalAppInfo);
        }
        // Children run after this binding has handed them their new values, so they apply those
        // values in this same pass.
        executeBindingsOn(pelteRelLayout);
        executeBindingsOn(upgradePrompt);
        executeBindingsOn(includedLayout);
    }
    /**
     * Starts with every bit set and is reset to 0x100 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) upgradePrompt
        flag 1 (0x2L) ic
        flag 2 (0x4L) includedLayout
        flag 3 (0x8L) regionalAppInfo
        flag 4 (0x10L) pelteRel
        flag 6 (0x40L) showPacks
        flag 7 (0x80L) packVerbiage
        flag 8 (0x100L) invalidate all
        flags 9 to 14: results of the showPacks, cancel text and webPaymentFlow checks
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 78, 86, 83 and 75 match the ids each setter passes to notifyPropertyChanged; any
        // other id returns false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (78 == variableId) {
            setShowPacks((java.lang.Boolean) variable);
        } else if (86 == variableId) {
            setPelteRel((com.torlalin.binge.data.networking.models.response.PelteRel) variable);
        } else if (83 == variableId) {
            setRegionalAppInfo((com.torlalin.binge.data.networking.models.response.PelteRel.RegionalAppInfo) variable);
        } else if (75 == variableId) {
            setPackVerbiage((com.torlalin.binge.data.networking.models.response.PackVerbiageData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
