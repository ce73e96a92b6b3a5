/*
 * Binds a plan-details layout to four inputs (a PelteRel, a showPacks flag, regional app info and
 * pack verbiage) and forwards parts of them to included bindings. Each setter stores its value,
 * sets its own dirty bit, notifies its property id and requests a rebind. executeBindings then
 * derives extra bits from the branch outcomes and writes only the views whose masks match.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to pelteRelLayout,
 * includedLayout and upgradePrompt, and every executeBindings pass ends by executing those three.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torlalin.binge.data.networking.models.response.PackVerbiageData;
import com.torlalin.binge.data.networking.models.response.PelteRel;


/**
 * Flag bits: 0x1, 0x2 and 0x4 are the included bindings at local ids 0, 1 and 2. 0x8 is
 * regionalAppInfo, 0x10 pelteRel, 0x40 showPacks, 0x80 packVerbiage and 0x100 the full
 * refresh. 0x200 to 0x4000 are set locally from the branch outcomes.
 */
public class PelteRelBinding24 extends PelteRelBinding23 {

    /**
     * Eighteen slots: slot 1 declares three includes placed at slots 7 to 9, and the eight
     * id-tagged views fill slots 10 to 17.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1,
                new String[] {"layout_tick_tick_pack_card", "layout_pack_upgrade_card", "layout_amazon_pack_new"},
                new int[] {7, 8, 9},
                new int[] {2131558856, 2131558783, 2131558685});
        sViewsWithIds.put(2131363066, 10);
        sViewsWithIds.put(2131364508, 11);
        sViewsWithIds.put(2131362395, 12);
        sViewsWithIds.put(2131362396, 13);
        sViewsWithIds.put(2131362397, 14);
        sViewsWithIds.put(2131362398, 15);
        sViewsWithIds.put(2131362394, 16);
        sViewsWithIds.put(2131364341, 17);
    }

    /**
     * The inner layout at slot 1, which hosts the three includes; this class keeps it itself
     * instead of passing it to the superclass.
     */
    private final ConstraintLayout rootLayout;
    /**
     * -1 marks all bits pending until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public PelteRelBinding24(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    private PelteRelBinding24(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 9 is passed as a CardDetailBinding, slot 7 as a PelteRelBinding3 and slot 8 as an
        // UpgradePromptBinding, so the layout's includes must match those types or the casts
        // throw.
        super(component, view, 3,
                (CardDetailBinding) bindings[9],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[0],
                (ToggleButton) bindings[16],
                (ConstraintLayout) bindings[12],
                (ImageView) bindings[13],
                (TextView) bindings[14],
                (RecyclerView) bindings[15],
                (View) bindings[4],
                (View) bindings[2],
                (ImageButton) bindings[10],
                (PelteRelBinding3) bindings[7],
                null,
                null,
                (TextView) bindings[3],
                (TextView) bindings[17],
                (TextView) bindings[5],
                (TextView) bindings[11],
                (UpgradePromptBinding) bindings[8]);

        // Registers each include as a child binding of this one, so its rebinds are driven from
        // here.
        setContainedBinding(includedLayout);
        titleText.setTag(null);
        containerLayout.setTag(null);
        firstDivider.setTag(null);
        secondDivider.setTag(null);
        // A final field of this class can only be assigned after the superclass constructor
        // returns, so it is set here rather than earlier.
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        setContainedBinding(pelteRelLayout);
        subtitleText.setTag(null);
        durationText.setTag(null);
        setContainedBinding((UpgradePromptBinding) bindings[8]);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Local field id 2 routes here and sets 0x4; ids 1 and 0 set 0x2 and 0x1. No mask tested in
     * executeBindings contains these bits, so they only mark the binding pending.
     */
    private boolean onChangeTickTickCard(CardDetailBinding binding, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeUpgradeCard(PelteRelBinding3 binding, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAmazonCard(UpgradePromptBinding binding, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies in every input mask (0x108, 0x110, 0x140 and 0x180), so a full refresh
            // rewrites all bound views and forwards every value to the includes.
            mDirtyFlags = 256L;
        }
        pelteRelLayout.invalidateAll();
        includedLayout.invalidateAll();
        upgradePrompt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (pelteRelLayout.hasPendingBindings()) return true;
        if (includedLayout.hasPendingBindings()) return true;
        if (upgradePrompt.hasPendingBindings()) return true;
        return false;
    }

    /**
     * The casts depend on the include type registered at each local id; other ids are ignored and
     * report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object binding, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAmazonCard((UpgradePromptBinding) binding, fieldId);
            case 1:
                return onChangeUpgradeCard((PelteRelBinding3) binding, fieldId);
            case 2:
                return onChangeTickTickCard((CardDetailBinding) binding, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pelteRelLayout.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        upgradePrompt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setShowPacks(Boolean showPacks) {
        // 0x40 is read by mask 0x140, which drives the premium flag on includedLayout and the
        // visibility of both dividers and the subtitle.
        this.mShowPacks = showPacks;
        synchronized (this) {
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setPelteRel(PelteRel pelteRel) {
        // 0x10 is read by mask 0x110, which recomputes the cancel text and the my-plan text and
        // forwards the PelteRel to pelteRelLayout.
        this.mPelteRel = pelteRel;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    public void setRegionalAppInfo(PelteRel.RegionalAppInfo regionalAppInfo) {
        this.mRegionalAppInfo = regionalAppInfo;
        synchronized (this) {
            // 0x8 is read by mask 0x108, which forwards the regional info to an include.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public void setPackVerbiage(PackVerbiageData packVerbiage) {
        this.mPackVerbiage = packVerbiage;
        synchronized (this) {
            // 0x80 is read by mask 0x180, which forwards the verbiage to an include.
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PelteRel.RegionalAppInfo regionalAppInfo = this.mRegionalAppInfo;
        PelteRel pelteRel = this.mPelteRel;
        Boolean showPacks = this.mShowPacks;
        PackVerbiageData packVerbiage = this.mPackVerbiage;

        boolean hasCancellablePlan = false;
        boolean paymentNeedMyPlanText = false;
        boolean isTrue = false;
        String cancelPlanText = null;
        String txtMyPlanText = null;

        // A null pelteRel leaves webPaymentFlow false and the cancel text null, which leads to
        // the default text further down.
        if ((dirty & 0x110L) != 0) {
            PelteRel.PlanOptions planCTADetails = null;
            if (pelteRel != null) {
                paymentNeedMyPlanText = pelteRel.getWebPaymentFlow();
                planCTADetails = pelteRel.getPlanCTADetails();
            }
            if ((dirty & 0x110L) != 0) {
                // 0x4000 records that the web payment flow is on and 0x2000 that it is off; only
                // 0x4000 lets the my-plan verbiage be read below.
                dirty |= paymentNeedMyPlanText ? 0x4000L : 0x2000L;
            }
            PelteRel.CancellationPlanOptions cancellationOptions =
                    planCTADetails != null ? planCTADetails.getCancellationOptions() : null;
            cancelPlanText =
                    cancellationOptions != null ? cancellationOptions.getCancelPlanText() : null;
            // TextUtils.isEmpty treats null and "" alike, so either one counts as no cancel text;
            // 0x1000 marks a present cancel text and 0x800 a missing one.
            hasCancellablePlan = !TextUtils.isEmpty(cancelPlanText);
            if ((dirty & 0x110L) != 0) {
                dirty |= hasCancellablePlan ? 0x1000L : 0x800L;
            }
        }
        if ((dirty & 0x140L) != 0) {
            // safeUnbox maps a null showPacks to false, which hides both dividers and the
            // subtitle.
            isTrue = safeUnbox(showPacks);
            if ((dirty & 0x140L) != 0) {
                dirty |= isTrue ? 0x400L : 0x200L;
            }
        }
        // This read sits outside the 0x110 block, but this method sets 0x4000 only inside that
        // block, so it happens only when pelteRel changed or on a full refresh with web payment
        // on.
        String verbiageMyPlan = (dirty & 0x4000L) != 0 && pelteRel != null
                ? pelteRel.getVerbiageMyPlan() : null;
        if ((dirty & 0x110L) != 0) {
            // Falls back to the default cancel text when the plan has none.
            if (!hasCancellablePlan) {
                cancelPlanText = titleText.getResources().getString(2132017344);
            }
            // For example, with webPaymentFlow true and verbiage "X" the duration text becomes
            // "X"; with it false, txtMyPlanText stays null and the duration text is cleared.
            if (paymentNeedMyPlanText) {
                txtMyPlanText = verbiageMyPlan;
            }
        }

        if ((dirty & 0x140L) != 0) {
            includedLayout.setPremium(showPacks);
            // 0 is View.VISIBLE and 8 is View.GONE, so both dividers and the subtitle appear only
            // when showPacks is true.
            firstDivider.setVisibility(isTrue ? 0 : 8);
            secondDivider.setVisibility(isTrue ? 0 : 8);
            subtitleText.setVisibility(isTrue ? 0 : 8);
        }
        if ((dirty & 0x110L) != 0) {
            TextViewBindingAdapter.setText(titleText, cancelPlanText);
            // pelteRelLayout receives the same, possibly null, PelteRel whenever mask 0x110
            // matches.
            pelteRelLayout.setPelteRel(pelteRel);
            TextViewBindingAdapter.setText(durationText, txtMyPlanText);
        }
        if ((dirty & 0x180L) != 0) {
            pelteRelLayout.setPackVerbiageData(packVerbiage);
        }
        if ((dirty & 0x108L) != 0) {
            pelteRelLayout.setRegionalAppInfo(regionalAppInfo);
        }
        // The includes run on every pass and only after all values have been forwarded, so they
        // bind the new inputs within the same pass.
        ViewDataBinding.executeBindingsOn(pelteRelLayout);
        ViewDataBinding.executeBindingsOn(includedLayout);
        ViewDataBinding.executeBindingsOn(upgradePrompt);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter notifies with; any other id leaves variableSet false
        // and changes nothing.
        if (78 == variableId) {
            setShowPacks((Boolean) variable);
        } else if (86 == variableId) {
            setPelteRel((PelteRel) variable);
        } else if (83 == variableId) {
            setRegionalAppInfo((PelteRel.RegionalAppInfo) variable);
        } else if (75 == variableId) {
            setPackVerbiage((PackVerbiageData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
