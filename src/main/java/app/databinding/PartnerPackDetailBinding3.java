/*
 * Binds one partner pack into a detail screen that contains an included baseSettings layout.
 * setPelteRel() stores the pack, marks bit 0x4 and schedules a rebind. executeBindings() then
 * fills the price, activation, promotional, top and duration texts, and shows priceText only when
 * the pack has a non-empty sunnext footer message. invalidateAll(), hasPendingBindings(),
 * setLifecycleOwner() and executeBindings() each also act on baseSettings, so the included layout
 * is refreshed, reported and bound together with this one. Changes reported by the included
 * binding arrive through local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.customviews.ClickableRecyclerView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

import app.util.BindingAdapters;

public class PartnerPackDetailBinding3 extends PelteRelBinding8  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slots 0 and 1 have no superclass field, so this class keeps them as its own private fields.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    static {
        // 20 matches the slot count passed to mapBindings(). The include sits in slot 7, and mapped views
        // take slots 8 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // There is one include. Index 0 of the three parallel arrays gives its layout name, its
        // slot (7) and its layout id.
        String[] includedLayouts = new String[1];
        includedLayouts[0] = "layout_pack_fs_info";
        int[] includedLayoutIds = new int[1];
        includedLayoutIds[0] = 7;
        int[] includedLayoutLayouts = new int[1];
        includedLayoutLayouts[0] = 2131558781;
        sIncludes.setIncludes(1, includedLayouts, includedLayoutIds, includedLayoutLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362265, 8);
        sViewsWithIds.put(2131362264, 9);
        sViewsWithIds.put(2131362909, 10);
        sViewsWithIds.put(2131362910, 11);
        sViewsWithIds.put(2131363089, 12);
        sViewsWithIds.put(2131362962, 13);
        sViewsWithIds.put(2131364553, 14);
        sViewsWithIds.put(2131363780, 15);
        sViewsWithIds.put(2131363160, 16);
        sViewsWithIds.put(2131362715, 17);
        sViewsWithIds.put(2131363337, 18);
        sViewsWithIds.put(2131362219, 19);
    }
    public PartnerPackDetailBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PartnerPackDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single id handled in onFieldChange(). Argument order is fixed by the
        // superclass constructor, and same-typed views can be swapped without a compile error.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[19]
                , (MaterialCardView) bindings[9]
                , (MaterialCardView) bindings[8]
                , (ClickableRecyclerView) bindings[17]
                , (ListRowBinding) bindings[7]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (View) bindings[13]
                , (ImageView) bindings[12]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[18]
                , (ClickableRecyclerView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                );
        // Registering the include as a contained binding links it to this binding, so its rebind
        // requests are routed through this one.
        this.setContainedBinding(this.baseSettings);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.priceText.setTag(null);
        this.txtActivation.setTag(null);
        this.promotionalText.setTag(null);
        this.txtTop.setTag(null);
        this.durationText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside mask 0x14, so a call to invalidateAll() also refreshes all pack text.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so a full refresh covers both layouts.
        baseSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding runs the
        // include in its own executeBindings().
        if (baseSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _contentLayout2, int fieldId) {
        // Only local field 0 is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBinding((ListRowBinding) _contentLayout2, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterBinding(ListRowBinding FooterBinding, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id is ignored and returns false. Bit 0x1
        // lies outside mask 0x14, so it reruns none of this class's text bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        baseSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPelteRel(@Nullable PelteRel pelteRel) {
        // The pack is stored before 0x4 is set, so the next executeBindings() reads the new value.
        this.mPelteRel = pelteRel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A setPelteRel() during this pass therefore
        // keeps its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PelteRel pelteRel = mPelteRel;
        java.lang.String amount = null;
        java.lang.String pelteRelSunnextFooterMessage = null;
        java.lang.String pelteRelPackHeaderMessage = null;
        java.lang.String pelteRelProductName = null;
        java.lang.String pelteRelPackFooterMessage = null;
        boolean booleanValueOfSunnextFooterMessage = false;
        boolean sunnextFooterMessageEmpty = false;

        if ((dirtyFlags & 0x14L) != 0) {



                // A null pack leaves every text null, which also sends the footer message down the
                // null path below and hides priceText.
                if (pelteRel != null) {
                    // The amount is converted with toString() only when it is non-null; otherwise
                    // null is passed to bindHtmlTextPlain().
                    amount = pelteRel.getAmount() != null ? pelteRel.getAmount().toString() : null;
                    pelteRelProductName = pelteRel.getProductName();
                    pelteRelSunnextFooterMessage = pelteRel.getSunnextFooterMessage();
                    pelteRelPackHeaderMessage = pelteRel.getPackHeaderMessage();
                    pelteRelPackFooterMessage = pelteRel.getPackFooterMessage();
                }


                booleanValueOfSunnextFooterMessage = pelteRelSunnextFooterMessage == null ? true : false;


            if ((dirtyFlags & 0x14L) != 0) {
                // 0x40 marks a null message and 0x20 a non-null one. isEmpty() is checked below
                // only in the 0x20 case.
                if (booleanValueOfSunnextFooterMessage) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }


            if ((dirtyFlags & 0x20L) != 0) {

                    // read pelteRel.getSunnextFooterMessage().isEmpty()
                    sunnextFooterMessageEmpty = pelteRelSunnextFooterMessage != null ? pelteRelSunnextFooterMessage.isEmpty() : false;

            }
        }

        int pelteRelSunnextFooterMessageEmptyViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            // Visible only when the message is both non-null and non-empty: null gives GONE, ""
            // gives GONE, and "Renews monthly" gives VISIBLE.
            boolean sunnextFooterMessageVisible = booleanValueOfSunnextFooterMessage ? false : !sunnextFooterMessageEmpty;
            if (sunnextFooterMessageVisible) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            pelteRelSunnextFooterMessageEmptyViewVISIBLEViewGONE = sunnextFooterMessageVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x14L) != 0) {



                // GONE removes priceText from the layout rather than only hiding it.
                this.priceText.setVisibility(pelteRelSunnextFooterMessageEmptyViewVISIBLEViewGONE);


            // The text is set even when the view is hidden, so a null message also clears any old
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, pelteRelSunnextFooterMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtActivation, pelteRelProductName);
            BindingAdapters.bindHtmlTextPlain(this.promotionalText, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTop, pelteRelPackHeaderMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, pelteRelPackFooterMessage);
        }
        // This call sits outside every mask, so the include is bound on every pass, after this
        // binding's own views.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.baseSettings);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 74 is the same id setPelteRel() passes to notifyPropertyChanged(). Any other id returns
        // false.
        if (74 == variableId) {
            setPelteRel((PelteRel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
