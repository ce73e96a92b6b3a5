/*
 * Binds a PelteRel pack onto a row. setPelteRel stores the pack, marks its dirty bit and requests
 * a rebind. executeBindings reads the pack, its subscription details and its app list, formats the
 * price and app-count texts from string resources, chooses the action button label, and writes
 * everything to the views inherited from PelteRelBinding15. All view writes happen in one block
 * once either the pack or a full rebind is pending.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.customviews.CustomMaterialCardView;
import com.torlalin.binge.data.networking.models.response.CommonSubscriptionDetailsModel;
import com.torlalin.binge.data.networking.models.response.PelteRel;
import com.torlalin.binge.data.networking.models.response.Providers;

import java.util.List;

import app.util.BindingAdapters;
import app.util.SubscriptionStatus;

/**
 * Binding for a partner pack row. Bit 2 marks pelteRel and bit 4 marks a full rebind; updates
 * are gated on mask 6, their union.
 */
public class PelteRelBinding16 extends PelteRelBinding15 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All bits are set at first, then replaced with 4 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    /**
     * The root layout is held here because the superclass constructor is not given slot 0.
     */
    private final ConstraintLayout rootLayout;

    static {
        // Ids for slots 7 to 11 of the 12-slot view array; slots 0 to 6 come from binding tags.
        VIEWS_WITH_IDS.put(R.id.actionBarrier, 7);
        VIEWS_WITH_IDS.put(R.id.detailCard, 8);
        VIEWS_WITH_IDS.put(R.id.field, 9);
        VIEWS_WITH_IDS.put(R.id.more, 10);
        VIEWS_WITH_IDS.put(R.id.upiTxt, 11);
    }

    public PelteRelBinding16(DataBindingComponent varBindingComponent, View root) {
        this(varBindingComponent, root, mapBindings(varBindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered; only setPelteRel or
        // invalidateAll schedule work.
        return false;
    }

    @Override
    public void setPelteRel(PelteRel pelteRel) {
        this.pelteRel = pelteRel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 74 is the property id for the pack, the same id setVariable accepts.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them atomically, so a concurrent setter is
            // picked up on the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PelteRel pelteRel = this.pelteRel;
        long j2 = j & 6;
        String buttonText = null;
        boolean isActive = false;
        CommonSubscriptionDetailsModel commonSubscriptionDetailsModel;
        String extraInfo;
        boolean isCancelled;
        String appCountText;
        String priceLabel;
        String packName;
        int migratedVisibility;
        int extraInfoVisibility;
        if (j2 != 0) {
            List<Providers> appList;
            int formattedPrice;
            String renewalCycle;
            if (pelteRel != null) {
                commonSubscriptionDetailsModel = pelteRel.getSubscriptionDetailInfo();
                extraInfo = pelteRel.getExtraInfo();
                appList = pelteRel.getAppList();
                isCancelled = pelteRel.isCancelled();
                renewalCycle = pelteRel.getRenewalCycle();
                packName = pelteRel.getPackName();
                formattedPrice = pelteRel.getFormattedPrice();
            } else {
                // A null pack yields null texts, price 0, no apps and not cancelled. The app count
                // reads 0, and the subtitle and validity views go GONE.
                renewalCycle = null;
                commonSubscriptionDetailsModel = null;
                extraInfo = null;
                appList = null;
                packName = null;
                formattedPrice = 0;
                isCancelled = false;
            }
            boolean isMigrated;
            if (commonSubscriptionDetailsModel != null) {
                // Missing subscription details count as not migrated, which hides the validity
                // view.
                isMigrated = commonSubscriptionDetailsModel.getMigrated();
            } else {
                isMigrated = false;
            }
            if (j2 != 0) {
                j |= isMigrated ? 256L : 128L;
            }
            boolean isExtraInfoEmpty = TextUtils.isEmpty(extraInfo);
            if ((j & 6) != 0) {
                if (isCancelled) {
                    // Bit 1024 marks a cancelled pack and is what later allows the account status
                    // lookup.
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
            // A null app list counts as 0 apps, and the size is the only argument to the app-count
            // format string.
            int size = appList != null ? appList.size() : 0;
            String lowerRenewalCycle = renewalCycle != null ? renewalCycle.toLowerCase() : null;
            migratedVisibility = isMigrated ? 0 : 8;
            appCountText = String.format(this.detailsText.getResources().getString(2132018205), Integer.valueOf(size));
            // The price text is formatted from the integer price and the renewal cycle in lower
            // case; the cycle stays null when absent.
            priceLabel = String.format(this.priceText.getResources().getString(2132018451), Integer.valueOf(formattedPrice), lowerRenewalCycle);
            if ((j & 6) != 0) {
                j |= !isExtraInfoEmpty ? 16L : 8L;
            }
            // Visible (0) only when extra info is non-empty, otherwise GONE (8).
            extraInfoVisibility = !isExtraInfoEmpty ? 0 : 8;
        } else {
            priceLabel = null;
            packName = null;
            appCountText = null;
            commonSubscriptionDetailsModel = null;
            extraInfo = null;
            isCancelled = false;
            migratedVisibility = 0;
            extraInfoVisibility = 0;
        }
        boolean equalsIgnoreCase;
        if ((j & 1024) != 0) {
            // Compared case-insensitively with the ACTIVE status string. A missing status or
            // missing details counts as no match.
            String status = SubscriptionStatus.ACTIVE.getStatus();
            String bingeAccountStatus = commonSubscriptionDetailsModel != null ? commonSubscriptionDetailsModel.getBingeAccountStatus() : null;
            equalsIgnoreCase = bingeAccountStatus != null ? bingeAccountStatus.equalsIgnoreCase(status) : false;
        } else {
            equalsIgnoreCase = false;
        }
        long j3 = j & 6;
        if (j3 != 0) {
            if (isCancelled) {
                // The pack counts as active for the button only when it is cancelled and its
                // account status matches ACTIVE. A pack that is not cancelled keeps isActive
                // false.
                isActive = equalsIgnoreCase;
            }
            if (j3 != 0) {
                j |= isActive ? 64L : 32L;
            }
            // Example: a cancelled pack whose status is active picks the first string resource; a
            // pack that is not cancelled, or cancelled with another status, picks the second.
            buttonText = this.actionButton.getResources().getString(isActive ? 2132018443 : 2132018090);
        }
        if ((j & 6) != 0) {
            BindingAdapters.bindButtonText(this.actionButton, true, buttonText);
            TextViewBindingAdapter.setText(this.subtitleText, extraInfo);
            this.subtitleText.setVisibility(extraInfoVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, packName);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            this.validityText.setVisibility(migratedVisibility);
            TextViewBindingAdapter.setText(this.detailsText, appCountText);
        }
    }

    private PelteRelBinding16(DataBindingComponent varBindingComponent, View root, Object[] objects) {
        super(varBindingComponent, root, 0, (Barrier) objects[7], (MaterialButton) objects[6], (CustomMaterialCardView) objects[8], (RecyclerView) objects[9], (TextView) objects[10], (TextView) objects[5], (TextView) objects[1], (TextView) objects[2], (TextView) objects[4], (TextView) objects[11], (TextView) objects[3]);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.validityText.setTag(null);
        this.detailsText.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass fills every view before a pack is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 74 is accepted; any other id returns false.
        if (74 == variableId) {
            setPelteRel((PelteRel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
