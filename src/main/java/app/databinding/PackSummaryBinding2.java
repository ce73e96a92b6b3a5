/*
 * Fills five text views from a PelteRel and a header title: the pack's extra info, its name, a
 * formatted price line, an app count and the header title itself. Two setters store their value,
 * raise their own dirty bit and request a rebind. executeBindings snapshots and clears the flags,
 * then recomputes only the group whose bits are set: the header title under mask 0x9 and the pack
 * under mask 0xa, so each group also refreshes on a full rebind. Visibility of the extra info and
 * header views comes from null and empty checks in the same pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.ClickableRecyclerView;
import com.torlalin.binge.customviews.CustomMaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;
import com.torlalin.binge.data.networking.models.response.Providers;

import java.util.List;

/**
 * Binds a pack summary and an optional header title to five texts. Bits: 0x1 headerTitle, 0x2
 * pelteRel, 0x8 full rebind; higher bits only record branch choices within one pass.
 */
public class PackSummaryBinding2 extends PelteRelDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PackSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        // Slots 6 to 13 come from the view ids in sViewsWithIds. Slot 0 is the root, and slots 1
        // to 5 are the text views the constructor untags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PackSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[6]
                , (CustomMaterialCardView) bindings[8]
                , (ClickableRecyclerView) bindings[11]
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[10]
                , (FrameLayout) bindings[12]
                , (ClickableRecyclerView) bindings[9]
                , (MaterialButton) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.durationText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole word and drops any pending setter bits, since 0x8 alone already
            // makes both masks 0x9 and 0xa fire.
            mDirtyFlags = 0x8L;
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
    public void setPelteRel(PelteRel pelteRel) {
        this.mpartnerPacks = pelteRel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. The local copy then also collects the
        // branch bits 0x10 to 0x800, which are never written back to mDirtyFlags.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once, so the whole pass uses one pair even if a setter changes a
        // field meanwhile.
        java.lang.String headerTitle = this.mheaderTitle;
        PelteRel packSummary = this.mpartnerPacks;
        // These defaults make a null title end up GONE, while a non-empty one keeps visibility 0,
        // which is View.VISIBLE.
        boolean headerTitleGone = true;
        int headerTitleVisibility = 0;
        boolean headerTitleIsNull;

        if ((dirtyFlags & 0x9L) != 0) {
            // read headerTitle == null
            headerTitleIsNull = headerTitle == null;
            // The inner test repeats the outer mask, so it always holds here. 0x800 records a null
            // title and 0x400 a non-null one.
            if ((dirtyFlags & 0x9L) != 0) {
                if (headerTitleIsNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            headerTitleIsNull = false;
        }

        boolean packSummaryExtraInfoNotNull;
        java.lang.String packSummaryPriceText;
        java.lang.String packSummaryAppCountText;
        java.lang.String packSummaryExtraInfo;
        java.lang.String packSummaryPackName;

        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.String packSummaryRenewalCycle;
            List<Providers> packSummaryAppList;
            int packSummaryFormattedPrice;

            // A null summary yields price 0 and no renewal cycle, extra info, app list or name,
            // yet both formatted texts are still built below.
            if (packSummary != null) {
                // read packSummary.renewalCycle
                packSummaryRenewalCycle = packSummary.getRenewalCycle();
                // read packSummary.extraInfo
                packSummaryExtraInfo = packSummary.getExtraInfo();
                // read packSummary.appList
                packSummaryAppList = packSummary.getAppList();
                // read packSummary.packName
                packSummaryPackName = packSummary.getPackName();
                // read packSummary.formattedPrice
                packSummaryFormattedPrice = packSummary.getFormattedPrice();
            } else {
                packSummaryFormattedPrice = 0;
                packSummaryRenewalCycle = null;
                packSummaryExtraInfo = null;
                packSummaryAppList = null;
                packSummaryPackName = null;
            }

            // read packSummary.renewalCycle.toLowerCase()
            java.lang.String packSummaryRenewalCycleJavaLangStringToLowerCase = packSummaryRenewalCycle != null ? packSummaryRenewalCycle.toLowerCase() : null;
            // read packSummary.extraInfo != null
            packSummaryExtraInfoNotNull = packSummaryExtraInfo != null;

            if ((dirtyFlags & 0xaL) != 0) {
                if (packSummaryExtraInfoNotNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read packSummary.appList.size()
            int packSummaryAppListSize = packSummaryAppList != null ? packSummaryAppList.size() : 0;
            // Formats the price string resource with the price and the lowercased cycle. Example:
            // price 299 and cycle "MONTHLY" pass 299 and "monthly", while a null summary passes 0
            // and null.
            packSummaryPriceText = java.lang.String.format(this.priceText.getResources().getString(2132018451), Integer.valueOf(packSummaryFormattedPrice), packSummaryRenewalCycleJavaLangStringToLowerCase);
            // Formats the count resource with the app list size, where a null list counts as 0;
            // for example, three providers pass 3.
            packSummaryAppCountText = java.lang.String.format(this.footerText.getResources().getString(2132018205), Integer.valueOf(packSummaryAppListSize));
        } else {
            packSummaryExtraInfoNotNull = false;
            packSummaryExtraInfo = null;
            packSummaryAppCountText = null;
            packSummaryPriceText = null;
            packSummaryPackName = null;
        }

        boolean packSummaryExtraInfoVisible;
        // 0x80 was set only for non-null extra info, so isEmpty is reached only then. "" gives
        // false and "HD" gives true.
        if ((dirtyFlags & 0x80L) != 0) {
            // read !packSummary.extraInfo.isEmpty()
            packSummaryExtraInfoVisible = packSummaryExtraInfo != null ? !packSummaryExtraInfo.isEmpty() : false;
        } else {
            packSummaryExtraInfoVisible = false;
        }
        // read headerTitle.isEmpty()
        boolean headerTitleIsEmpty = (dirtyFlags & 0x400L) != 0 && headerTitle != null ? headerTitle.isEmpty() : false;

        int packSummaryExtraInfoVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // Forces false for null extra info before mapping to a visibility. null or "" give
            // GONE, and any non-empty string gives VISIBLE.
            if (!packSummaryExtraInfoNotNull) {
                packSummaryExtraInfoVisible = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= packSummaryExtraInfoVisible ? 0x200L : 0x100L;
            }
            packSummaryExtraInfoVisibility = packSummaryExtraInfoVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            packSummaryExtraInfoVisibility = 0;
        }

        // Trace: a null title keeps headerTitleGone true and the visibility GONE. "" takes
        // isEmpty, which is true, so it is also GONE. "Plan" sets it false, and the visibility
        // stays 0, VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            if (!headerTitleIsNull) {
                headerTitleGone = headerTitleIsEmpty;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= headerTitleGone ? 0x20L : 0x10L;
            }
            if (headerTitleGone) {
                headerTitleVisibility = android.view.View.GONE;
            }
        }

        // The pack group writes extraInfo to titleText, packName to subtitleText, the price line
        // to priceText and the app count to footerText, on bit 0x2 or 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, packSummaryExtraInfo);
            this.titleText.setVisibility(packSummaryExtraInfoVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, packSummaryPackName);
            TextViewBindingAdapter.setText(this.priceText, packSummaryPriceText);
            TextViewBindingAdapter.setText(this.footerText, packSummaryAppCountText);
        }
        // The header group writes the raw title to durationText, so a hidden view still holds its
        // text.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.durationText, headerTitle);
            this.durationText.setVisibility(headerTitleVisibility);
        }
    }

    @Override
    public void setHeaderTitle(String headerTitle) {
        this.mheaderTitle = headerTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(Boolean isSelected) {
        // This only stores the value: no dirty bit, no notification and no rebind follow, and
        // executeBindings never reads it.
        this.misSelected = isSelected;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362101, 6);
        sViewsWithIds.put(2131362800, 7);
        sViewsWithIds.put(2131362264, 8);
        sViewsWithIds.put(2131363780, 9);
        sViewsWithIds.put(2131363160, 10);
        sViewsWithIds.put(2131362715, 11);
        sViewsWithIds.put(2131363778, 12);
        sViewsWithIds.put(2131364373, 13);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 74 and 91 are the ids each setter announces; any other id returns false and changes
        // nothing.
        if (74 == variableId) {
            setPelteRel((PelteRel) variable);
        } else if (91 == variableId) {
            setHeaderTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
