/*
 * Binds a PelteRel pack model to a pack detail card made of many text views, two cards, a group,
 * two recycler views and plain views. setPelteRel stores the model and marks a pending change.
 * executeBindings takes the flags under the lock and reads the model along with its nested
 * NetflixData, DeviceDetails, ComboChannelsInfo and ComponentList parts. It then builds the
 * combined strings and writes the texts and the group's visibility. The recycler views, the image
 * and the plain views are only handed to the superclass and are not touched here.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import com.torlalin.binge.data.networking.models.response.PelteRel;

import app.util.BindingAdapters;

/**
 * Binds a PelteRel to the pack detail card. Bit 0x2 marks a new pelteRel value and bit 0x4
 * marks a full invalidate, so the mask 0x6 means "recompute and apply every text and visibility".
 */
public class PartnerPackBinding2 extends PartnerPackDetailBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Six view ids map to slots 14 to 19 of the 20-slot array, and those views go to the
        // superclass unbound. Slot 10 becomes the device verbiage text view kept in this class.
        sViewsWithIds.put(2131363083, 14);
        sViewsWithIds.put(2131363082, 15);
        sViewsWithIds.put(2131363780, 16);
        sViewsWithIds.put(2131362465, 17);
        sViewsWithIds.put(2131363141, 18);
        sViewsWithIds.put(2131363777, 19);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private final android.widget.TextView deviceVerbiageView;

    public PartnerPackBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PartnerPackBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.primaryCard.setTag(null);
        this.detailsGroup.setTag(null);
        // The root field comes from slot 1, not slot 0, because slot 0 is a card passed to the
        // superclass.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRoot.setTag(null);
        this.deviceVerbiageView = (android.widget.TextView) bindings[10];
        this.deviceVerbiageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.durationText.setTag(null);
        this.descriptionText.setTag(null);
        this.offerText.setTag(null);
        this.ctaText.setTag(null);
        this.badgeText.setTag(null);
        this.footerText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits, including a pending 0x2. Since 0x4 alone passes the 0x6 test, a
            // pending model change is still applied.
            mDirtyFlags = 0x4L;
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
    public void setPelteRel(PelteRel PelteRel) {
        this.pelteRel = PelteRel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Runs outside the lock. The bit is already set, so a rebind that starts now sees it.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setPelteRel during the pass sets 0x2
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataPacksComponentsAppCountDataPacksComponentsAppsVerbiage = null;
        String dataPacksListItemsVerbiage = null;
        String dataPacksListItemsPackNetflixDetailsDeviceVerbiage = null;
        String dataPacksComponentsAppCount = null;
        String dataPacksComponentsAppsVerbiage = null;
        com.torlalin.binge.data.networking.models.response.PelteRel.ComponentList dataPacksComponentsAppCountDataPacksComponentsAppsVerbiageDataPacksComponents = null;
        int ifBooleanGoneElse = 0;
        java.lang.String dataPacksListItemsOttChannelVerbiage = null;
        java.lang.String dateAndTime = null;
        java.lang.String dateAndTimeText = null;
        java.lang.String amountWithTaxText = null;
        boolean dataPacksListItemsPackNetflixView = false;
        java.lang.String customPrice = null;
        com.torlalin.binge.data.networking.models.response.PelteRel.DeviceDetails dataPacksListItemsPackDeviceDetails = null;
        java.lang.String dataPacksListItemsPackNetflixDetailsVerbiage = null;
        com.torlalin.binge.data.networking.models.response.PelteRel.NetflixData dataPacksListItemsPackNetflixDetails = null;
        java.lang.String deviceEnhancedPlatformName = null;
        java.lang.String deviceEnhancedPlatformNameText = null;
        java.lang.String extraInfo = null;
        java.lang.String itemValidity = null;
        com.torlalin.binge.data.networking.models.response.PelteRel.ComboChannelsInfo dataPacksListItemsPackOttChannelsInfo = null;

        // Read once into a local, so the whole pass uses one model.
        PelteRel pelteRel = this.pelteRel;

        // With a null pelteRel every read is skipped, the locals keep their null or false
        // defaults, and detailsGroup ends up GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (pelteRel != null) {
                // read packs.amountTimePeriod
                dateAndTime = pelteRel.getAmountTimePeriod();
                // read packs.extraInfo
                extraInfo = pelteRel.getExtraInfo();
                // read packs.packValidity
                amountWithTaxText = pelteRel.getPackValidity();
                // read packs.amountWithoutTimePeriod
                customPrice = pelteRel.getAmountWithoutTimePeriod();
                // read packs.NetflixData
                dataPacksListItemsPackNetflixDetails = pelteRel.getNetflixData();
                // read packs.deviceDetails
                dataPacksListItemsPackDeviceDetails = pelteRel.getDeviceDetails();
                // read packs.productName
                itemValidity = pelteRel.getProductName();
                // read packs.comboPackChannelsInfo
                dataPacksListItemsPackOttChannelsInfo = pelteRel.getComboPackChannelsInfo();
                // read packs.getSelectedComponent
                dataPacksComponentsAppCountDataPacksComponentsAppsVerbiageDataPacksComponents = pelteRel.getGetSelectedComponent();
                // read packs.NetflixCombo
                dataPacksListItemsPackNetflixView = pelteRel.getNetflixCombo();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(dataPacksListItemsPackNetflixView) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

            // Resolved through the badge view's resources. Java string concatenation turns a null
            // amountTimePeriod into the text "null" after the resource string.
            dateAndTimeText = this.badgeText.getResources().getString(2132018544) + dateAndTime;
            // Example: getNetflixCombo false gives View.GONE for detailsGroup, and true gives
            // View.VISIBLE.
            ifBooleanGoneElse = dataPacksListItemsPackNetflixView ? View.VISIBLE : View.GONE;
            // Each nested object is read only when present. A missing NetflixData leaves both of
            // its texts null, which clears noteText and the device verbiage view.
            if (dataPacksListItemsPackNetflixDetails != null) {
                // read packs.NetflixData.verbiage
                dataPacksListItemsPackNetflixDetailsVerbiage = dataPacksListItemsPackNetflixDetails.getVerbiage();
                // read packs.NetflixData.deviceVerbiage
                dataPacksListItemsPackNetflixDetailsDeviceVerbiage = dataPacksListItemsPackNetflixDetails.getDeviceVerbiage();
            }
            if (dataPacksListItemsPackDeviceDetails != null) {
                // read packs.deviceDetails.enhancedPlatformName
                deviceEnhancedPlatformName = dataPacksListItemsPackDeviceDetails.getEnhancedPlatformName();
            }
            // Without comboPackChannelsInfo both combo strings stay null, which clears offerText
            // and priceText.
            if (dataPacksListItemsPackOttChannelsInfo != null) {
                // read packs.comboPackChannelsInfo.verbiage
                dataPacksListItemsVerbiage = dataPacksListItemsPackOttChannelsInfo.getVerbiage();
                // read packs.comboPackChannelsInfo.ottChannelsVerbiage
                dataPacksListItemsOttChannelVerbiage = dataPacksListItemsPackOttChannelsInfo.getOttChannelsVerbiage();
            }
            // Example: appCount "3" and appsVerbiage "apps" put "3", then the resource string,
            // then "apps" into titleText. A null component puts the text "null" in place of each
            // missing part.
            if (dataPacksComponentsAppCountDataPacksComponentsAppsVerbiageDataPacksComponents != null) {
                // read packs.getSelectedComponent.appCount
                dataPacksComponentsAppCount = dataPacksComponentsAppCountDataPacksComponentsAppsVerbiageDataPacksComponents.getAppCount();
                // read packs.getSelectedComponent.appsVerbiage
                dataPacksComponentsAppsVerbiage = dataPacksComponentsAppCountDataPacksComponentsAppsVerbiageDataPacksComponents.getAppsVerbiage();
            }
            // Follows the badge pattern: the resource string, then enhancedPlatformName, with null
            // printed as the text "null".
            deviceEnhancedPlatformNameText = this.durationText.getResources().getString(2132018544) + deviceEnhancedPlatformName;
            // appCount is overwritten with itself plus the resource string before the verbiage is
            // appended, so the resource string sits between the two parts.
            dataPacksComponentsAppCount = dataPacksComponentsAppCount + this.titleText.getResources().getString(2132018544);
            dataPacksComponentsAppCountDataPacksComponentsAppsVerbiage = dataPacksComponentsAppCount + dataPacksComponentsAppsVerbiage;
        }
        // Views are written only when this pass was caused by a new pelteRel value or a full
        // invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
            // Only detailsGroup changes visibility here. Every text view keeps its current
            // visibility and just receives new text.
            this.detailsGroup.setVisibility(ifBooleanGoneElse);
            TextViewBindingAdapter.setText(this.deviceVerbiageView, dataPacksListItemsPackNetflixDetailsDeviceVerbiage);
            TextViewBindingAdapter.setText(this.titleText, dataPacksComponentsAppCountDataPacksComponentsAppsVerbiage);
            TextViewBindingAdapter.setText(this.subtitleText, extraInfo);
            // The views receive the following: priceText gets the OTT channels verbiage,
            // descriptionText the pack validity, offerText the combo verbiage, ctaText the price
            // without time period, footerText the product name and noteText the Netflix verbiage.
            TextViewBindingAdapter.setText(this.priceText, dataPacksListItemsOttChannelVerbiage);
            TextViewBindingAdapter.setText(this.durationText, deviceEnhancedPlatformNameText);
            // The description and CTA go through bindHtmlTextPlain. Every other text goes through
            // TextViewBindingAdapter.setText.
            BindingAdapters.bindHtmlTextPlain(this.descriptionText, amountWithTaxText);
            TextViewBindingAdapter.setText(this.offerText, dataPacksListItemsVerbiage);
            BindingAdapters.bindHtmlTextPlain(this.ctaText, customPrice);
            TextViewBindingAdapter.setText(this.badgeText, dateAndTimeText);
            TextViewBindingAdapter.setText(this.footerText, itemValidity);
            TextViewBindingAdapter.setText(this.noteText, dataPacksListItemsPackNetflixDetailsVerbiage);
        }
    }
    /**
     * The all-ones initializer runs before the constructor body, so invalidateAll replaces it with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 74 is accepted and any other id returns false. A value for 74 that is not a
        // PelteRel throws ClassCastException at the cast.
        if (74 == variableId) {
            setPelteRel((PelteRel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
