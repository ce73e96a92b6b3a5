/*
 * Binds one PelteRel subscription item into a card layout. It fills the title, description, price
 * and offer texts, sets the visibility of several texts and of the second card and logo, and
 * chooses the action button label. setPelteRel() marks bit 2 and requests a rebind.
 * executeBindings() snapshots the flags, derives every value from the item in one block, and then
 * writes all views together. A null item gives null texts, hidden optional views and the default
 * button label. Bit 4096, recorded when the item is a combo, is read again to decide whether the
 * channels show.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomMaterialCardView;
import com.torlalin.binge.data.networking.models.response.CommonSubscriptionDetailsModel;
import com.torlalin.binge.data.networking.models.response.PelteRel;

import app.util.BindingAdapters;
import app.util.SubscriptionStatus;

/**
 * Binds one PelteRel item to this layout. Bit 2 marks pelteRel as changed and bit 4 is the
 * full invalidation set by invalidateAll(). Every view write is gated on mask 6, so neither bit means no view
 * is touched.
 */
public class PelteRelBinding18 extends SelectedPackComboCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cleared at the start of every pass. The higher bits are added only to the local copy inside
     * executeBindings(), never to this field.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public PelteRelBinding18(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 18 slots: the root at 0, slots 1 to 11 found through binding tags, and slots 12 to 17
        // through the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private PelteRelBinding18(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Every slot from 1 to 17 is passed here. The argument order follows the base
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, view, 0, (Barrier) bindings[12], (MaterialButton) bindings[7], (CustomMaterialCardView) bindings[13], (CustomMaterialCardView) bindings[9], (ImageView) bindings[8], (RecyclerView) bindings[17], (RecyclerView) bindings[14], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[10]);
        // Starts with every bit set; invalidateAll() at the end of the constructor overwrites it with 4.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.secondCard.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.validityText.setTag(null);
        this.offerText.setTag(null);
        this.benefitText.setTag(null);
        this.buttonText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362101, 12);
        sViewsWithIds.put(2131362264, 13);
        sViewsWithIds.put(2131363780, 14);
        sViewsWithIds.put(2131364532, 15);
        sViewsWithIds.put(2131364324, 16);
        sViewsWithIds.put(2131363777, 17);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PelteRel pelteRel = this.pelteRel;
        // bits 2 and 4: partner packs changed or everything invalidated
        long packsDirty = dirtyFlags & 6;
        PelteRel.ComboChannelsInfo comboChannelsInfo;
        boolean combo;
        boolean cancelled;
        boolean active;
        int benefitVisibility;
        String offerString;
        int descriptionVisibility;
        int priceVisibility;
        String extraInfo;
        String appsGridHeader;
        String packName;
        String subsTitle;
        String channelsVerbiage;
        String ottChannelsVerbiage;
        if (packsDirty != 0) {
            // The active status is fetched once per pass. It is compared ignoring case, so a
            // status that differs only in letter case still counts as active.
            String activeStatus = SubscriptionStatus.ACTIVE.getStatus();
            CommonSubscriptionDetailsModel subscriptionDetailInfo;
            PelteRel.Verbiage verbiage;
            int formattedPrice;
            String renewalCycle;
            if (pelteRel != null) {
                subscriptionDetailInfo = pelteRel.getSubscriptionDetailInfo();
                extraInfo = pelteRel.getExtraInfo();
                verbiage = pelteRel.getVerbiage();
                cancelled = pelteRel.isCancelled();
                renewalCycle = pelteRel.getRenewalCycle();
                packName = pelteRel.getPackName();
                formattedPrice = pelteRel.getFormattedPrice();
                comboChannelsInfo = pelteRel.getComboPackChannelsInfo();
                combo = pelteRel.isCombo();
            } else {
                combo = false;
                cancelled = false;
                renewalCycle = null;
                subscriptionDetailInfo = null;
                extraInfo = null;
                verbiage = null;
                packName = null;
                formattedPrice = 0;
                comboChannelsInfo = null;
            }
            if (packsDirty != 0) {
                // Bit 4096 marks a combo item, and the showChannels test further down reads it.
                dirtyFlags |= combo ? 4096 : 2048;
            }
            String bingeAccountStatus;
            boolean migrated;
            if (subscriptionDetailInfo != null) {
                bingeAccountStatus = subscriptionDetailInfo.getBingeAccountStatus();
                migrated = subscriptionDetailInfo.getMigrated();
            } else {
                bingeAccountStatus = null;
                migrated = false;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= migrated ? 1024 : 512;
            }
            boolean extraInfoEmpty = TextUtils.isEmpty(extraInfo);
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= cancelled ? 16384 : 8192;
            }
            if (verbiage != null) {
                subsTitle = verbiage.getSubsTitle();
                appsGridHeader = verbiage.getAppsGridHeader();
            } else {
                appsGridHeader = null;
                subsTitle = null;
            }
            // toLowerCase() uses the default locale. For example, "MONTHLY" becomes "monthly", and
            // a null cycle stays null.
            String renewalCycleLower = renewalCycle != null ? renewalCycle.toLowerCase() : null;
            if (comboChannelsInfo != null) {
                channelsVerbiage = comboChannelsInfo.getVerbiage();
                ottChannelsVerbiage = comboChannelsInfo.getOttChannelsVerbiage();
            } else {
                channelsVerbiage = null;
                ottChannelsVerbiage = null;
            }
            if (bingeAccountStatus != null) {
                // Without subscription details, or without a status, the account counts as not
                // active.
                active = bingeAccountStatus.equalsIgnoreCase(activeStatus);
            } else {
                active = false;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= active ? 65536 : 32768;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the benefit text shows only for migrated
            // subscriptions.
            if (migrated) {
                benefitVisibility = 0;
            } else {
                benefitVisibility = 8;
            }
            // Example: a formattedPrice of 299 and a cycle of "MONTHLY" pass 299 and "monthly" as
            // the two format arguments; the string resource decides how they appear.
            offerString = String.format(this.offerText.getResources().getString(2132018451), Integer.valueOf(formattedPrice), renewalCycleLower);
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= extraInfoEmpty ? 8 : 16;
            }
            if (active) {
                descriptionVisibility = 0;
            } else {
                descriptionVisibility = 8;
            }
            // The price text is hidden when extraInfo is null or empty; otherwise it shows
            // extraInfo itself.
            if (extraInfoEmpty) {
                priceVisibility = 8;
            } else {
                priceVisibility = 0;
            }
        } else {
            combo = false;
            cancelled = false;
            offerString = null;
            descriptionVisibility = 0;
            priceVisibility = 0;
            active = false;
            extraInfo = null;
            appsGridHeader = null;
            packName = null;
            subsTitle = null;
            channelsVerbiage = null;
            benefitVisibility = 0;
            comboChannelsInfo = null;
            ottChannelsVerbiage = null;
        }
        // Example: a combo item with null channel info gives false here, so the second card and
        // the logo are hidden.
        boolean showChannels = (dirtyFlags & 4096) != 0 && comboChannelsInfo != null;
        String actionButtonText;
        if ((dirtyFlags & 6) != 0) {
            // Overwrites active. The action label uses the other text only when the item is
            // cancelled and the account is active; any other combination gives the default label.
            // descriptionVisibility was already computed from the earlier value of active.
            if (!cancelled) {
                active = false;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= active ? 256 : 128;
            }
            // Example: cancelled true with an active account picks string 2132018443. Cancelled
            // false picks 2132018090, whatever the status is.
            actionButtonText = this.actionButton.getResources().getString(active ? 2132018443 : 2132018090);
        } else {
            actionButtonText = null;
        }
        int channelsVisibility;
        if ((dirtyFlags & 6) != 0) {
            // A non-combo item never shows channels, even when channel info is present.
            if (!combo) {
                showChannels = false;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= showChannels ? 64 : 32;
            }
            // The second card and the logo share this value, so they always appear or disappear
            // together.
            channelsVisibility = showChannels ? 0 : 8;
        } else {
            channelsVisibility = 0;
        }
        if ((6 & dirtyFlags) != 0) {
            // Every view is written in this one block after all values are derived. A pass
            // therefore never mixes views from the new item with views from the old one.
            BindingAdapters.bindButtonText(this.actionButton, true, actionButtonText);
            this.secondCard.setVisibility(channelsVisibility);
            this.logoImage.setVisibility(channelsVisibility);
            TextViewBindingAdapter.setText(this.titleText, channelsVerbiage);
            TextViewBindingAdapter.setText(this.descriptionText, subsTitle);
            this.descriptionText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.priceText, extraInfo);
            this.priceText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.validityText, packName);
            TextViewBindingAdapter.setText(this.offerText, offerString);
            this.benefitText.setVisibility(benefitVisibility);
            TextViewBindingAdapter.setText(this.buttonText, appsGridHeader);
            TextViewBindingAdapter.setText(this.footerText, ottChannelsVerbiage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The views change only when the requested pass runs, not during this call.
     */
    @Override
    public void setPelteRel(@Nullable PelteRel pelteRel) {
        this.pelteRel = pelteRel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 74 is the property id that setPelteRel() notifies. Any other id returns false.
        if (74 == variableId) {
            setPelteRel((PelteRel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
