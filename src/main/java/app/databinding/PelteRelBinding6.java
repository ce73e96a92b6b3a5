/*
 * Turns three variables, the plan item, its verbiage data and the regional app info, into texts,
 * visibilities and a text colour on a plan card's buttons and text views. Each setter stores its
 * value, sets its own dirty bit and requests a rebind, while invalidateAll() sets 0x10, a bit that
 * every mask includes. executeBindings() snapshots and clears the bits, computes values only for
 * the masks that were hit, and records each branch outcome as a higher bit that later steps test.
 * It then writes only the views whose masks were hit. The regional button depends on both the plan
 * item and the regional info.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.MyPlanVerbiages;
import com.torlalin.binge.data.networking.models.response.PackVerbiageData;
import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Binds a PelteRel item, its PackVerbiageData and its regional app info onto a plan card,
 * rebuilding only the views whose source variable changed since the last pass.
 */
public class PelteRelBinding6 extends PelteRelBinding3 {

    /**
     * There are no included layouts, so every view comes either from a binding tag or from
     * sViewIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        // Views without binding tags are found by id and placed in slots 20 to 28 of the 29-slot
        // array; slots 0 to 19 come from tagged views.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362909, 20);
        sViewIds.put(2131362910, 21);
        sViewIds.put(2131364320, 22);
        sViewIds.put(2131363093, 23);
        sViewIds.put(2131363780, 24);
        sViewIds.put(2131363199, 25);
        sViewIds.put(2131364559, 26);
        sViewIds.put(2131364246, 27);
        sViewIds.put(2131362235, 28);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() then narrows it to 0x10.
     */
    private long dirtyFlags = -1L;

    public PelteRelBinding6(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills 29 slots, which the private constructor
        // casts and passes to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewIds));
    }

    private PelteRelBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the PelteRelBinding3 constructor exactly, since every view
        // is passed by position; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[12]
                , (MaterialButton) bindings[18]
                , (MaterialButton) bindings[17]
                , null
                , (MaterialButton) bindings[19]
                , (MaterialButton) bindings[16]
                , (MaterialButton) bindings[28]
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[20]
                , (Guideline) bindings[21]
                , (ImageView) bindings[23]
                , (ShapeableImageView) bindings[25]
                , (RecyclerView) bindings[24]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[27]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[22]
                , null
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[26]
                , (LinearLayout) bindings[11]
        );
        // Each tagged view has its tag cleared once mapping has read it.
        this.primaryButton.setTag(null);
        this.shareButton.setTag(null);
        this.watchButton.setTag(null);
        this.rentButton.setTag(null);
        this.buyButton.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.ratingText.setTag(null);
        this.categoryText.setTag(null);
        this.yearText.setTag(null);
        this.languageText.setTag(null);
        this.synopsisText.setTag(null);
        this.offerText.setTag(null);
        this.validityText.setTag(null);
        this.footerText.setTag(null);
        this.ctaText.setTag(null);
        this.noteText.setTag(null);
        this.actionsLayout.setTag(null);

        // Stores this binding on the root view so that it can be looked up from that view later.
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask tested in executeBindings() (0x12, 0x14, 0x16 and
            // 0x18), so the next pass recomputes and writes every view.
            this.dirtyFlags = 0x10;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the bits, and true again after any setter
            // runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // No local fields are registered, so this always declines a change report.
        return false;
    }

    @Override
    public void setPelteRel(@Nullable PelteRel pelteRel) {
        // The value is stored before the bit is set under the lock, so any pass that sees the bit
        // also reads this value.
        this.pelteRel = pelteRel;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        // Property id 74 is the same id that setVariable() routes to this setter.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setPackVerbiageData(@Nullable PackVerbiageData packVerbiageData) {
        this.packVerbiageData = packVerbiageData;
        synchronized (this) {
            // Bit 0x8 falls only in the 0x18 mask, so only the verbiage-driven views are
            // rewritten.
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setRegionalAppInfo(@Nullable PelteRel.RegionalAppInfo regionalAppInfo) {
        this.regionalAppInfo = regionalAppInfo;
        synchronized (this) {
            // Bit 0x2 falls in masks 0x12 and 0x16, which update the regional button's text and
            // visibility; it also makes the pass read the web payment flag from the plan item
            // again.
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing the bits under the lock lets setters that run during the
            // pass set fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PelteRel.RegionalAppInfo regionalAppInfo = this.regionalAppInfo;
        PelteRel pelteRel = this.pelteRel;
        PackVerbiageData packVerbiageData = this.packVerbiageData;

        // 0x2 marks the regional app info, 0x4 the partner pack, 0x8 the verbiages; higher bits record branch results
        long regionalAppDirty = dirtyFlags & 0x12L;
        String regionalAppCtaVerbiage;
        boolean isRegionalAppCtaVerbiageEmpty;
        // A null info and a blank verbiage both count as empty, and an empty verbiage is later
        // replaced by a string resource in the button text.
        if (regionalAppDirty != 0L) {
            if (regionalAppInfo != null) {
                regionalAppCtaVerbiage = regionalAppInfo.getEnableRegionalAppCTAVerbiage();
            } else {
                regionalAppCtaVerbiage = null;
            }
            isRegionalAppCtaVerbiageEmpty = TextUtils.isEmpty(regionalAppCtaVerbiage);
            if (regionalAppDirty != 0L) {
                // Outcome bits like these go only into the local copy, so they are discarded when
                // the pass ends.
                dirtyFlags |= isRegionalAppCtaVerbiageEmpty ? 4194304L : 2097152L;
            }
        } else {
            regionalAppCtaVerbiage = null;
            isRegionalAppCtaVerbiageEmpty = false;
        }

        java.lang.String priceText;
        java.lang.String appPlatform;
        boolean isRenewPlan;
        java.lang.String otherPlanText;
        int footerVisibility;
        boolean isOtherPlanTextEmpty;
        boolean hasRenewPlanText;
        boolean webPaymentFlow;
        java.lang.String priceOnly;
        java.lang.String sunnxtFooterMessage;
        java.lang.String packName;
        int appPlatformVisibility;
        int getPlanOptionVisibility;
        java.lang.String getPlanOptionText;
        PelteRel.PlanOptions planCTADetails;
        java.lang.String renewPlanText;
        // Entered for plan-item, regional or full-rebind changes. The regional case needs only the
        // web payment flag, so the plan-item values below are computed only under 0x14.
        if ((dirtyFlags & 0x16L) != 0L) {
            long pelteRelDirty = dirtyFlags & 0x14L;
            if (pelteRelDirty != 0L) {
                PelteRel.DeviceDetails deviceDetails;
                java.lang.String durationText;
                if (pelteRel != null) {
                    // A null plan item leaves all six of these values null.
                    durationText = pelteRel.getAmountTimePeriod();
                    priceOnly = pelteRel.getAmountWithoutTimePeriod();
                    deviceDetails = pelteRel.getDeviceDetails();
                    planCTADetails = pelteRel.getPlanCTADetails();
                    sunnxtFooterMessage = pelteRel.getSunnxtFooterMessage();
                    packName = pelteRel.getProductName();
                } else {
                    durationText = null;
                    priceOnly = null;
                    deviceDetails = null;
                    planCTADetails = null;
                    sunnxtFooterMessage = null;
                    packName = null;
                }
                // The price text is a string resource followed by the time-period amount.
                priceText = this.offerText.getResources().getString(2132018544) + durationText;
                boolean isFooterMessageEmpty = TextUtils.isEmpty(sunnxtFooterMessage);
                if (pelteRelDirty != 0L) {
                    // Records whether the footer message is empty (0x10000) or present (0x8000).
                    dirtyFlags |= isFooterMessageEmpty ? 65536L : 32768L;
                }
                if (deviceDetails != null) {
                    appPlatform = deviceDetails.getMxPlatformName();
                } else {
                    appPlatform = null;
                }
                // Without CTA details the renew option is off and every option text is null. The
                // other-plan and renew texts then fall back to string resources further down, and
                // the get-plan text is hidden.
                if (planCTADetails != null) {
                    isRenewPlan = planCTADetails.getRenewPlanOption();
                    otherPlanText = planCTADetails.getOtherPlanOptionVerbiage();
                    getPlanOptionText = planCTADetails.getGetPlanVerbiage();
                    renewPlanText = planCTADetails.getRenewPlanText();
                } else {
                    isRenewPlan = false;
                    otherPlanText = null;
                    getPlanOptionText = null;
                    renewPlanText = null;
                }
                if ((dirtyFlags & 0x80L) != 0L) {
                    dirtyFlags |= isRenewPlan ? 1048576L : 524288L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so an empty footer message hides the
                // footer view.
                footerVisibility = isFooterMessageEmpty ? 8 : 0;
                boolean isAppPlatformEmpty = TextUtils.isEmpty(appPlatform);
                isOtherPlanTextEmpty = TextUtils.isEmpty(otherPlanText);
                boolean isGetPlanOptionTextEmpty = TextUtils.isEmpty(getPlanOptionText);
                boolean isRenewPlanTextEmpty = TextUtils.isEmpty(renewPlanText);
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= isAppPlatformEmpty ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    // Only when renew is off does bit 0x2000000 let the revoke-highlight flag be
                    // read further down.
                    dirtyFlags |= isRenewPlan ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= isOtherPlanTextEmpty ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= isGetPlanOptionTextEmpty ? 274877906944L : 137438953472L;
                }
                appPlatformVisibility = isAppPlatformEmpty ? 8 : 0;
                // An empty get-plan verbiage hides its text view; unlike the other option texts,
                // it has no fallback.
                getPlanOptionVisibility = isGetPlanOptionTextEmpty ? 8 : 0;
                hasRenewPlanText = !isRenewPlanTextEmpty;
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= !isRenewPlanTextEmpty ? 16777216L : 8388608L;
                }
            } else {
                // Only the regional bit is set here, so the plan-item values keep defaults, and
                // the 0x14-guarded writes that would use them are skipped.
                priceText = null;
                footerVisibility = 0;
                appPlatform = null;
                isRenewPlan = false;
                otherPlanText = null;
                priceOnly = null;
                getPlanOptionText = null;
                planCTADetails = null;
                sunnxtFooterMessage = null;
                packName = null;
                renewPlanText = null;
                appPlatformVisibility = 0;
                isOtherPlanTextEmpty = false;
                getPlanOptionVisibility = 0;
                hasRenewPlanText = false;
            }
            // Read whenever this block runs, because it decides both the renew button and whether
            // the regional button shows at all.
            if (pelteRel != null) {
                webPaymentFlow = pelteRel.getWebPaymentFlow();
            } else {
                webPaymentFlow = false;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                // Bit 0x80 means web payment is off, which later lets the renew button stay
                // visible when renew is on.
                dirtyFlags |= webPaymentFlow ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                dirtyFlags |= webPaymentFlow ? 0x10000000L : 0x8000000L;
            }
        } else {
            // With no plan, regional or full-rebind bit set, every plan and regional value keeps
            // its default, and the writes that would use them are skipped.
            priceText = null;
            footerVisibility = 0;
            appPlatform = null;
            isRenewPlan = false;
            otherPlanText = null;
            priceOnly = null;
            getPlanOptionText = null;
            planCTADetails = null;
            renewPlanText = null;
            isOtherPlanTextEmpty = false;
            webPaymentFlow = false;
            hasRenewPlanText = false;
            sunnxtFooterMessage = null;
            packName = null;
            appPlatformVisibility = 0;
            getPlanOptionVisibility = 0;
        }

        long verbiagesDirty = dirtyFlags & 0x18L;
        java.lang.String deviceLimitText;
        int changeAppButtonVisibility;
        java.lang.String numberOfApp;
        int chooseAppButtonVisibility;
        java.lang.String chooseAppCTA;
        int expiryNoteVisibility;
        java.lang.String numberOfAppsMessage;
        java.lang.String expiryFooterMessage;
        java.lang.String planValidity;
        int partnerChangeVisibility;
        java.lang.String changeAppText;
        java.lang.String deviceLimitCount;
        java.lang.String bingeWatchListMessage;
        // A missing verbiage object leaves every text null and, through safeUnbox, every Boolean
        // false.
        if (verbiagesDirty != 0L) {
            MyPlanVerbiages myPlanVerbiages;
            if (packVerbiageData != null) {
                myPlanVerbiages = packVerbiageData.getMyPlanVerbiages();
            } else {
                myPlanVerbiages = null;
            }
            Boolean changeAppCTAEnable;
            Boolean chooseAppCTAEnable;
            Boolean partnerChangeFDORaised;
            if (myPlanVerbiages != null) {
                numberOfApp = myPlanVerbiages.getNumberOfApps();
                changeAppCTAEnable = myPlanVerbiages.getChangeAppCTAEnable();
                chooseAppCTA = myPlanVerbiages.getChooseAppCTA();
                chooseAppCTAEnable = myPlanVerbiages.getChooseAppCTAEnable();
                numberOfAppsMessage = myPlanVerbiages.getNumberOfAppsMessage();
                expiryFooterMessage = myPlanVerbiages.getExpiryFooterMessage();
                planValidity = myPlanVerbiages.getPlanValidity();
                partnerChangeFDORaised = myPlanVerbiages.getPartnerChangeFDORaised();
                changeAppText = myPlanVerbiages.getChangeAppCTA();
                deviceLimitCount = myPlanVerbiages.getDeviceLimitCount();
                bingeWatchListMessage = myPlanVerbiages.getBingeWatchListMessage();
                deviceLimitText = myPlanVerbiages.getDeviceLimitMessage();
            } else {
                deviceLimitText = null;
                numberOfApp = null;
                changeAppCTAEnable = null;
                chooseAppCTA = null;
                chooseAppCTAEnable = null;
                numberOfAppsMessage = null;
                expiryFooterMessage = null;
                planValidity = null;
                partnerChangeFDORaised = null;
                changeAppText = null;
                deviceLimitCount = null;
                bingeWatchListMessage = null;
            }
            // safeUnbox maps a null Boolean to false, so an unset CTA flag hides its button; for
            // example, a null changeAppCTAEnable gives visibility 8.
            boolean isChangeAppEnable = ViewDataBinding.safeUnbox(changeAppCTAEnable);
            boolean isChooseAppEnable = ViewDataBinding.safeUnbox(chooseAppCTAEnable);
            boolean isExpiryFooterMessageEmpty = TextUtils.isEmpty(expiryFooterMessage);
            boolean isPartnerChangeRaised = ViewDataBinding.safeUnbox(partnerChangeFDORaised);
            if (verbiagesDirty != 0L) {
                dirtyFlags |= isChangeAppEnable ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= isChooseAppEnable ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= isExpiryFooterMessageEmpty ? 64L : 32L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= isPartnerChangeRaised ? 1024L : 512L;
            }
            // Enable flags map true to 0 (visible) and false to 8 (gone); the expiry note works
            // the other way, hidden when its message is empty.
            changeAppButtonVisibility = isChangeAppEnable ? 0 : 8;
            chooseAppButtonVisibility = isChooseAppEnable ? 0 : 8;
            expiryNoteVisibility = isExpiryFooterMessageEmpty ? 8 : 0;
            partnerChangeVisibility = isPartnerChangeRaised ? 0 : 8;
        } else {
            deviceLimitText = null;
            changeAppButtonVisibility = 0;
            numberOfApp = null;
            chooseAppButtonVisibility = 0;
            chooseAppCTA = null;
            expiryNoteVisibility = 0;
            numberOfAppsMessage = null;
            expiryFooterMessage = null;
            planValidity = null;
            partnerChangeVisibility = 0;
            changeAppText = null;
            deviceLimitCount = null;
            bingeWatchListMessage = null;
        }

        // regional app button is only evaluated when the web payment flow is off
        long regionalAppEnableDirty = dirtyFlags & 0x8000000L;
        int regionalAppVisibility;
        if (regionalAppEnableDirty != 0L) {
            // A null regional info unboxes to false, which hides the button.
            boolean isRegionalAppEnable = ViewDataBinding.safeUnbox(regionalAppInfo != null ? regionalAppInfo.getEnableRegionalAppCTA() : null);
            if (regionalAppEnableDirty != 0L) {
                dirtyFlags |= isRegionalAppEnable ? 68719476736L : 34359738368L;
            }
            regionalAppVisibility = isRegionalAppEnable ? 0 : 8;
        } else {
            regionalAppVisibility = 0;
        }

        // planOptionsDirty is non-zero for a plan-item change (0x4) or a full rebind (0x10).
        long planOptionsDirty = dirtyFlags & 0x14L;
        if (planOptionsDirty != 0L) {
            if (isOtherPlanTextEmpty) {
                // An empty other-plan verbiage is replaced with a string resource, so that button
                // gets default text.
                otherPlanText = this.shareButton.getResources().getString(2132017392);
            }
            if (!hasRenewPlanText) {
                // Likewise, a missing renew text falls back to a string resource.
                renewPlanText = this.buyButton.getResources().getString(2132018427);
            }
        } else {
            // These values go unused when 0x14 is clear, because the writes that read them are
            // skipped.
            renewPlanText = null;
            otherPlanText = null;
        }
        // Gone when web payment is off (0x80) and renew is off. Traced together with the check
        // below, the renew button shows only when web payment is off and renew is on.
        int renewPlanVisibility = (dirtyFlags & 0x80L) != 0L && !isRenewPlan ? 8 : 0;
        // Uses the verbiage when it is non-empty, otherwise a string resource. The value is null
        // when neither the regional bit nor the full-rebind bit is set, and then it is not
        // written.
        java.lang.String regionalAppButtonText = (dirtyFlags & 0x12L) != 0L
                ? isRegionalAppCtaVerbiageEmpty ? this.rentButton.getResources().getString(2132018410) : regionalAppCtaVerbiage
                : null;
        // Read only when renew is off. The block below forces it to true when renew is on, so the
        // result is renew on or the plan's own revoke-highlight flag.
        boolean isRevokeHighlighted = (dirtyFlags & 0x2000000L) != 0L
                && (planCTADetails != null ? planCTADetails.getRevokeTextHighlighted() : false);
        if (planOptionsDirty != 0L) {
            if (webPaymentFlow) {
                renewPlanVisibility = 8;
            }
            if (isRenewPlan) {
                isRevokeHighlighted = true;
            }
            if (planOptionsDirty != 0L) {
                // Bit 0x80000000 (not highlighted) is what allows the inactive check below.
                dirtyFlags |= isRevokeHighlighted ? 0x100000000L : 0x80000000L;
            }
        } else {
            renewPlanVisibility = 0;
            isRevokeHighlighted = false;
        }
        // Web payment on hides the regional button outright; otherwise the CTA flag decides. The
        // value 0 is only a placeholder for when no relevant bit is set.
        int regionalAppButtonVisibility = (dirtyFlags & 0x16L) != 0L ? webPaymentFlow ? 8 : regionalAppVisibility : 0;

        // the expiry note takes the highlight colour for a renew/revoke plan or an inactive pack
        boolean useHighlightColor = true;
        boolean isInactive = false;
        // Evaluated only when not highlighted, because a highlighted plan already takes the
        // highlight colour.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            isInactive = pelteRel != null ? pelteRel.isInactive() : false;
        }
        int expiryNoteTextColor;
        if ((dirtyFlags & 0x14L) != 0L) {
            if (!isRevokeHighlighted) {
                // Example: renew off, revoke flag false and plan inactive give true, which selects
                // the first colour resource.
                useHighlightColor = isInactive;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= useHighlightColor ? 16384L : 8192L;
            }
            // getColorFromResource resolves the colour through the view's context.
            expiryNoteTextColor = ViewDataBinding.getColorFromResource(this.yearText,
                    useHighlightColor ? 2131099791 : 2131099797);
        } else {
            expiryNoteTextColor = 0;
        }

        // Verbiage-driven views, written when bit 0x8 or 0x10 is set.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.primaryButton.setVisibility(changeAppButtonVisibility);
            TextViewBindingAdapter.setText(this.primaryButton, changeAppText);
            TextViewBindingAdapter.setText(this.watchButton, chooseAppCTA);
            this.watchButton.setVisibility(chooseAppButtonVisibility);
            TextViewBindingAdapter.setText(this.titleText, numberOfApp);
            TextViewBindingAdapter.setText(this.subtitleText, numberOfAppsMessage);
            TextViewBindingAdapter.setText(this.durationText, deviceLimitCount);
            TextViewBindingAdapter.setText(this.ratingText, deviceLimitText);
            TextViewBindingAdapter.setText(this.categoryText, bingeWatchListMessage);
            TextViewBindingAdapter.setText(this.yearText, expiryFooterMessage);
            this.yearText.setVisibility(expiryNoteVisibility);
            TextViewBindingAdapter.setText(this.ctaText, planValidity);
            this.actionsLayout.setVisibility(partnerChangeVisibility);
        }
        // Plan-item views, written for bit 0x4 or 0x10. These include the expiry note's colour,
        // even though its text comes from the verbiages.
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.shareButton, otherPlanText);
            TextViewBindingAdapter.setText(this.buyButton, renewPlanText);
            this.buyButton.setVisibility(renewPlanVisibility);
            this.yearText.setTextColor(expiryNoteTextColor);
            TextViewBindingAdapter.setText(this.languageText, getPlanOptionText);
            this.languageText.setVisibility(getPlanOptionVisibility);
            TextViewBindingAdapter.setText(this.synopsisText, appPlatform);
            this.synopsisText.setVisibility(appPlatformVisibility);
            TextViewBindingAdapter.setText(this.offerText, priceText);
            TextViewBindingAdapter.setText(this.validityText, packName);
            // The plain amount goes through BindingAdapters.setAmount rather than plain setText.
            BindingAdapters.setAmount(this.footerText, priceOnly);
            TextViewBindingAdapter.setText(this.noteText, sunnxtFooterMessage);
            this.noteText.setVisibility(footerVisibility);
        }
        // The regional button's text follows mask 0x12, but its visibility follows 0x16, because
        // it also depends on the plan item's web payment flag.
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.rentButton, regionalAppButtonText);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            this.rentButton.setVisibility(regionalAppButtonVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 74, 75 and 83 match the ids each setter passes to notifyPropertyChanged(); an
        // unknown id returns false and changes nothing.
        if (74 == variableId) {
            setPelteRel((PelteRel) variable);
        } else if (75 == variableId) {
            setPackVerbiageData((PackVerbiageData) variable);
        } else if (83 == variableId) {
            setRegionalAppInfo((PelteRel.RegionalAppInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
