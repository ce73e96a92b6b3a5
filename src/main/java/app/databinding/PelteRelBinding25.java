/*
 * Binds a plan section that shows a cancel text and a my-plan text, and that shows or hides
 * dividers and a subtitle according to showPacks. It also forwards pelteRel, pack verbiage and
 * regional app info into an included PelteRelBinding3. Each setter stores its value, sets one
 * dirty bit, notifies observers and requests a rebind. executeBindings then copies the bits and
 * updates only the views whose masks intersect them; bit 256 stands for a full invalidation. The
 * three includes are invalidated, checked, given the lifecycle owner and executed together with
 * this binding.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torlalin.binge.data.networking.models.response.PackVerbiageData;
import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Binds partner-pack data and the showPacks flag. Three included layouts are observed as local
 * fields 0 to 2: UpgradePromptBinding, PelteRelBinding3 and CardDetailBinding.
 */
public class PelteRelBinding25 extends PelteRelBinding23 {

    /**
     * Root slot 1 includes three layouts, placed at slots 7, 8 and 9.
     */
    private static final IncludedLayouts includedLayouts2;
    /**
     * Maps view ids to slots 10 to 19. With root slot 0 and tagged views in slots 1 to 6, this
     * gives 20 slots.
     */
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts((int) 20);
        includedLayouts2 = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_tick_tick_pack_card", "layout_pack_upgrade_card", "layout_amazon_pack_new"}, new int[]{7, 8, 9}, new int[]{2131558856, 2131558783, 2131558685});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131364070, (int) 10);
        viewIdMap.put(2131364071, (int) 11);
        viewIdMap.put(2131363066, (int) 12);
        viewIdMap.put(2131364508, (int) 13);
        viewIdMap.put(2131362395, (int) 14);
        viewIdMap.put(2131362396, (int) 15);
        viewIdMap.put(2131362397, (int) 16);
        viewIdMap.put(2131362398, (int) 17);
        viewIdMap.put(2131362394, (int) 18);
        viewIdMap.put(2131364341, (int) 19);
    }

    public PelteRelBinding25(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts2, viewIdMap));
    }

    private PelteRelBinding25(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed to the superclass as a ConstraintLayout, while slot 1 becomes the
        // private rootLayout. The includes at slots 7, 8 and 9 are cast to PelteRelBinding3,
        // UpgradePromptBinding and CardDetailBinding, and each cast must match the layout included
        // there.
        super(bindingComponent, root, 3, (CardDetailBinding) bindings[9], (TextView) bindings[6], (ConstraintLayout) bindings[0], (ToggleButton) bindings[18], (ConstraintLayout) bindings[14], (ImageView) bindings[15], (TextView) bindings[16], (RecyclerView) bindings[17], (View) bindings[4], (View) bindings[2], (ImageButton) bindings[12], (PelteRelBinding3) bindings[7], (Guideline) bindings[10], (Guideline) bindings[11], (TextView) bindings[3], (TextView) bindings[19], (TextView) bindings[5], (TextView) bindings[13], (UpgradePromptBinding) bindings[8]);
        // Every bit starts set, so every mask in executeBindings would match until invalidateAll
        // narrows the value to 256.
        this.dirtyFlags = -1;
        setContainedBinding(this.includedLayout);
        this.titleText.setTag(null);
        this.containerLayout.setTag(null);
        this.firstDivider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.pelteRelLayout);
        this.secondDivider.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        setContainedBinding(this.upgradePrompt);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the invalidate-all bit. It appears in every view mask (272, 320, 384, 264),
            // so a full refresh updates all views.
            this.dirtyFlags = 256;
        }
        // The includes are invalidated too, so their views refresh in the same pass.
        this.pelteRelLayout.invalidateAll();
        this.includedLayout.invalidateAll();
        this.upgradePrompt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include makes this binding pending as well.
        if (this.pelteRelLayout.hasPendingBindings()) {
            return true;
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.upgradePrompt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setShowPacks(Boolean ShowPacks) {
        // showPacks owns bit 64, which is tested through mask 320 (64 | 256). 78 is its variable
        // id, the same id setVariable dispatches on.
        this.mShowPacks = ShowPacks;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setPelteRel(PelteRel PelteRel) {
        this.mPelteRel = PelteRel;
        synchronized (this) {
            // Bit 16 belongs to pelteRel. It is tested through mask 272 (16 | 256).
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    public void setRegionalAppInfo(PelteRel.RegionalAppInfo RegionalAppInfo) {
        this.mRegionalAppInfo = RegionalAppInfo;
        synchronized (this) {
            // Bit 8 belongs to regionalAppInfo. It is tested through mask 264 (8 | 256).
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public void setPackVerbiage(PackVerbiageData PackVerbiage) {
        this.mPackVerbiage = PackVerbiage;
        synchronized (this) {
            // Bit 128 belongs to packVerbiage. It is tested through mask 384 (128 | 256).
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pelteRelLayout.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
        this.upgradePrompt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler marks one of bits 1, 2 or 4, and only for fieldId 0. Any other local field
        // id returns false.
        if (localFieldId == 0) {
            return onAmazonPackChanged((UpgradePromptBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onUpgradeCardChanged((PelteRelBinding3) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onTickPackCardChanged((CardDetailBinding) object, fieldId);
    }

    private boolean onAmazonPackChanged(UpgradePromptBinding amazonPack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onUpgradeCardChanged(PelteRelBinding3 UpgradeCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onTickPackCardChanged(CardDetailBinding TickPackCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets its bit again and schedules another rebind.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PelteRel.RegionalAppInfo regionalAppInfo = this.mRegionalAppInfo;
        PelteRel pelteRel2 = this.mPelteRel;
        Boolean showPacks = this.mShowPacks;
        PackVerbiageData packVerbiageData = this.mPackVerbiage;
        // 272 = 16 (pelteRel) | 256 (invalidate-all).
        long pelteRelFlags = dirtyFlags2 & 272;
        int visibility = 0;
        String myPlanText = null;
        boolean webPaymentFlow;
        String cancelPlanText;
        boolean hasCancelText;
        if (pelteRelFlags != 0) {
            PelteRel.PlanOptions planCTADetails;
            // A null pelteRel counts as a non-web flow with no plan options, so the cancel text
            // falls back to the default string further down.
            if (pelteRel2 != null) {
                webPaymentFlow = pelteRel2.getWebPaymentFlow();
                planCTADetails = pelteRel2.getPlanCTADetails();
            } else {
                webPaymentFlow = false;
                planCTADetails = null;
            }
            if (pelteRelFlags != 0) {
                if (webPaymentFlow) {
                    // Bit 16384 marks the web-payment branch. It decides below whether the my-plan
                    // verbiage is read.
                    dirtyFlags2 |= 16384;
                } else {
                    dirtyFlags2 |= 8192;
                }
            }
            PelteRel.CancellationPlanOptions cancellationPlanOptions;
            if (planCTADetails != null) {
                cancellationPlanOptions = planCTADetails.getCancellationOptions();
            } else {
                cancellationPlanOptions = null;
            }
            if (cancellationPlanOptions != null) {
                cancelPlanText = cancellationPlanOptions.getCancelPlanText();
            } else {
                cancelPlanText = null;
            }
            // TextUtils.isEmpty treats null and zero-length text alike. A broken chain of nulls
            // and a blank cancel text therefore both lead to the default label.
            boolean isEmpty = TextUtils.isEmpty(cancelPlanText);
            hasCancelText = !isEmpty;
            if ((dirtyFlags2 & 272) != 0) {
                if (!isEmpty) {
                    dirtyFlags2 |= 4096;
                } else {
                    dirtyFlags2 |= 2048;
                }
            }
        } else {
            webPaymentFlow = false;
            hasCancelText = false;
            cancelPlanText = null;
        }
        // 320 = 64 (showPacks) | 256 (invalidate-all).
        long showPacksFlags = dirtyFlags2 & 320;
        if (showPacksFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showPacks hides the views.
            boolean showPacksValue = ViewDataBinding.safeUnbox(showPacks);
            if (showPacksFlags != 0) {
                if (showPacksValue) {
                    dirtyFlags2 |= 1024;
                } else {
                    dirtyFlags2 |= 512;
                }
            }
            if (!showPacksValue) {
                // 8 is View.GONE, and true leaves the value at 0, View.VISIBLE. For example,
                // setShowPacks(false) gives flags 64, 64 & 320 != 0 and visibility 8, which hides
                // both dividers and the subtitle.
                visibility = 8;
            }
        }
        // 384 = 128 (packVerbiage) | 256 (invalidate-all).
        long packVerbiageFlags = dirtyFlags2 & 384;
        // The verbiage is read only when the web-payment-flow bit is set and pelteRel is
        // non-null. Otherwise it is null.
        String verbiageMyPlan = (16384 & dirtyFlags2) != 0 && pelteRel2 != null ? pelteRel2.getVerbiageMyPlan() : null;
        long cancelTextFlags = 272 & dirtyFlags2;
        if (cancelTextFlags != 0) {
            // Fall back to the default cancel label when the pack provides none
            if (!hasCancelText) {
                // The string is read through titleText's resources, so it follows the view's
                // current configuration.
                cancelPlanText = this.titleText.getResources().getString(2132017344);
            }
        } else {
            // It stays null when neither pelteRel bit is set. In that case the text views below
            // are not touched.
            cancelPlanText = null;
        }
        // durationText shows the verbiage only in a web payment flow; otherwise it is set to null,
        // which clears it. For example, setPelteRel with webPaymentFlow true sets 16; 16 & 272 !=
        // 0, 16384 is added, and durationText shows getVerbiageMyPlan().
        if (cancelTextFlags != 0 && webPaymentFlow) {
            myPlanText = verbiageMyPlan;
        }
        if ((dirtyFlags2 & 320) != 0) {
            // The include receives the raw Boolean, null included, while this layout's visibility
            // uses the unboxed value.
            this.includedLayout.setPremium(showPacks);
            this.firstDivider.setVisibility(visibility);
            this.secondDivider.setVisibility(visibility);
            this.subtitleText.setVisibility(visibility);
        }
        // Uses the same mask 272 as the cancel text, so the pelteRel object reaches the
        // included layout together with these labels.
        if (cancelTextFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cancelPlanText);
            this.pelteRelLayout.setPelteRel(pelteRel2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, myPlanText);
        }
        // Pack verbiage is passed only to the included PelteRelBinding3; no view of this layout
        // reads it.
        if (packVerbiageFlags != 0) {
            this.pelteRelLayout.setPackVerbiageData(packVerbiageData);
        }
        // 264 = 8 (regionalAppInfo) | 256 (invalidate-all).
        if ((dirtyFlags2 & 264) != 0) {
            this.pelteRelLayout.setRegionalAppInfo(regionalAppInfo);
        }
        // The includes run after the values above have been pushed into pelteRelLayout, so those
        // values take effect in this same pass.
        executeBindingsOn(this.pelteRelLayout);
        executeBindingsOn(this.includedLayout);
        executeBindingsOn(this.upgradePrompt);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter notifies. An unknown id returns false.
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
