/*
 * Fills a partner pack card from three bound values. Each value has a setter that stores it, sets
 * its dirty bit, notifies its property id and requests a rebind. executeBindings takes a locked
 * snapshot of the bits and derives texts, visibilities, fallbacks and a colour in groups keyed by
 * bit masks. It then writes each group of views only when that group's mask is set. While
 * deriving, it ORs higher bits into the local snapshot to record which side of a condition was
 * taken. Later steps read some of those bits to settle the buy button, the regional button and the
 * colour.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.MyPlanVerbiages;
import com.torlalin.binge.data.networking.models.response.PackVerbiageData;
import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Binds a partner pack card from three variables: RegionalAppInfo (dirty bit 0x2), PelteRel
 * (0x4) and PackVerbiageData (0x8). Bit 0x10 means invalidate all. Every group mask in
 * executeBindings contains 0x10, so a full invalidation refreshes every view group.
 */
@SuppressWarnings("unchecked")
public class PartnerPackBindingImpl extends PelteRelBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Maps nine view ids to binding slots 20 to 28, after the tagged views in slots 0 to 19,
        // which is why mapBindings is given 29 slots.
        viewIdMap.put(2131362909, 20);
        viewIdMap.put(2131362910, 21);
        viewIdMap.put(2131364320, 22);
        viewIdMap.put(2131363093, 23);
        viewIdMap.put(2131363780, 24);
        viewIdMap.put(2131363199, 25);
        viewIdMap.put(2131364559, 26);
        viewIdMap.put(2131364246, 27);
        viewIdMap.put(2131362235, 28);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x10 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public PartnerPackBindingImpl(androidx.databinding.DataBindingComponent myBindingComponent, View root) {
        // mapBindings finds the views into 29 slots and hands them to the private constructor.
        this(myBindingComponent, root, ViewDataBinding.mapBindings(myBindingComponent, root, 29, includes, viewIdMap));
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-invalidation bit. Assigning it drops other pending bits, which
            // 0x10 already covers.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, since it contains no included bindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (count 0 in the constructor). Edits inside a
        // bound object therefore don't trigger a rebind here; calling its setter again does.
        return false;
    }

    @Override
    public void setPelteRel(@Nullable PelteRel PelteRel) {
        // Stored before the bit is set, so a pass that sees 0x4 also sees the new value.
        this.pelteRel = PelteRel;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        // 74 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setPackVerbiageData(@Nullable PackVerbiageData packVerbiageData) {
        this.packVerbiageData = packVerbiageData;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        // 75 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setRegionalAppInfo(@Nullable PelteRel.RegionalAppInfo regionalAppInfo) {
        this.regionalAppInfo = regionalAppInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        // 83 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter called during this pass sets bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one set of values.
        PelteRel.RegionalAppInfo regionalAppInfo = this.regionalAppInfo;
        PelteRel pelteRel = this.pelteRel;
        PackVerbiageData packVerbiageData = this.packVerbiageData;
        // 0x12: RegionalAppInfo changed or a full invalidation.
        long regionalAppDirty = dirtyFlags & 0x12L;
        String enableRegionalAppCTAVerbiage;
        boolean regionalVerbiageEmpty;
        if (regionalAppDirty != 0L) {
            if (regionalAppInfo != null) {
                enableRegionalAppCTAVerbiage = regionalAppInfo.getEnableRegionalAppCTAVerbiage();
            } else {
                enableRegionalAppCTAVerbiage = null;
            }
            // A null or empty verbiage later selects a string resource as the regional button
            // text.
            regionalVerbiageEmpty = TextUtils.isEmpty(enableRegionalAppCTAVerbiage);
            if (regionalAppDirty != 0L) {
                dirtyFlags |= regionalVerbiageEmpty ? 4194304L : 2097152L;
            }
        } else {
            enableRegionalAppCTAVerbiage = null;
            regionalVerbiageEmpty = false;
        }
        String priceLabel;
        String mxPlatformName;
        boolean renewPlanOption;
        String otherPlanOptionVerbiage;
        int sunnxtFooterVisibility;
        int renewPlanOptionFlag;
        boolean otherPlanOptionEmpty;
        boolean hasRenewPlanText;
        boolean webPaymentFlow;
        String amountWithoutTimePeriod;
        String sunnxtFooterMessage;
        String productName;
        int mxPlatformNameVisibility;
        int getPlanVisibility;
        String getPlanVerbiage;
        PelteRel.PlanOptions planCTADetails;
        String renewPlanText;
        // 0x16 means PelteRel or RegionalAppInfo changed. Regional button visibility depends
        // on both, so webPaymentFlow is needed in either case.
        if ((dirtyFlags & 0x16L) != 0L) {
            // 0x14 is true only for a PelteRel change or a full invalidation. After a
            // RegionalAppInfo-only change, the PelteRel-derived values take defaults, and only
            // webPaymentFlow is read.
            long pelteRelDirty = dirtyFlags & 0x14L;
            if (pelteRelDirty != 0L) {
                PelteRel.DeviceDetails deviceDetails;
                String amountTimePeriod;
                if (pelteRel != null) {
                    amountTimePeriod = pelteRel.getAmountTimePeriod();
                    amountWithoutTimePeriod = pelteRel.getAmountWithoutTimePeriod();
                    deviceDetails = pelteRel.getDeviceDetails();
                    planCTADetails = pelteRel.getPlanCTADetails();
                    sunnxtFooterMessage = pelteRel.getSunnxtFooterMessage();
                    productName = pelteRel.getProductName();
                } else {
                    amountTimePeriod = null;
                    amountWithoutTimePeriod = null;
                    deviceDetails = null;
                    planCTADetails = null;
                    sunnxtFooterMessage = null;
                    productName = null;
                }
                // Java concatenation turns a null amountTimePeriod, including the case of a null
                // pelteRel, into the text "null" after the resource prefix.
                priceLabel = offerText.getResources().getString(2132018544) + amountTimePeriod;
                boolean sunnxtFooterEmpty = TextUtils.isEmpty(sunnxtFooterMessage);
                if (pelteRelDirty != 0L) {
                    dirtyFlags |= sunnxtFooterEmpty ? 65536L : 32768L;
                }
                if (deviceDetails != null) {
                    mxPlatformName = deviceDetails.getMxPlatformName();
                } else {
                    mxPlatformName = null;
                }
                // With no plan options, renewPlanOption is false and the texts are null, so the
                // text fallbacks further down apply.
                if (planCTADetails != null) {
                    renewPlanOption = planCTADetails.getRenewPlanOption();
                    otherPlanOptionVerbiage = planCTADetails.getOtherPlanOptionVerbiage();
                    getPlanVerbiage = planCTADetails.getGetPlanVerbiage();
                    renewPlanText = planCTADetails.getRenewPlanText();
                } else {
                    renewPlanOption = false;
                    otherPlanOptionVerbiage = null;
                    getPlanVerbiage = null;
                    renewPlanText = null;
                }
                if ((dirtyFlags & 0x80L) != 0L) {
                    dirtyFlags |= renewPlanOption ? 1048576L : 524288L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE: the footer note hides when its message
                // is null or empty.
                sunnxtFooterVisibility = sunnxtFooterEmpty ? 8 : 0;
                boolean mxPlatformNameEmpty = TextUtils.isEmpty(mxPlatformName);
                if (renewPlanOption) {
                    renewPlanOptionFlag = 1;
                } else {
                    renewPlanOptionFlag = 0;
                }
                otherPlanOptionEmpty = TextUtils.isEmpty(otherPlanOptionVerbiage);
                boolean getPlanVerbiageEmpty = TextUtils.isEmpty(getPlanVerbiage);
                boolean renewPlanTextEmpty = TextUtils.isEmpty(renewPlanText);
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= mxPlatformNameEmpty ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (renewPlanOptionFlag != 0) {
                        // 0x2000000 records that renewPlanOption is false. Only in that case does
                        // the highlight step consult getRevokeTextHighlighted.
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= otherPlanOptionEmpty ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= getPlanVerbiageEmpty ? 274877906944L : 137438953472L;
                }
                // The platform name and the get-plan text each hide when null or empty.
                mxPlatformNameVisibility = mxPlatformNameEmpty ? 8 : 0;
                getPlanVisibility = getPlanVerbiageEmpty ? 8 : 0;
                hasRenewPlanText = !renewPlanTextEmpty;
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= !renewPlanTextEmpty ? 16777216L : 8388608L;
                }
            } else {
                priceLabel = null;
                sunnxtFooterVisibility = 0;
                mxPlatformName = null;
                renewPlanOption = false;
                otherPlanOptionVerbiage = null;
                amountWithoutTimePeriod = null;
                getPlanVerbiage = null;
                planCTADetails = null;
                sunnxtFooterMessage = null;
                productName = null;
                renewPlanText = null;
                mxPlatformNameVisibility = 0;
                renewPlanOptionFlag = 0;
                otherPlanOptionEmpty = false;
                getPlanVisibility = 0;
                hasRenewPlanText = false;
            }
            if (pelteRel != null) {
                // Read whenever PelteRel or RegionalAppInfo is dirty, because both the buy button
                // and the regional button hide in the web payment flow.
                webPaymentFlow = pelteRel.getWebPaymentFlow();
            } else {
                webPaymentFlow = false;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                if (webPaymentFlow) {
                    dirtyFlags |= 0x100L;
                } else {
                    // 0x80 records a non-web flow for the PelteRel group; the buy button's
                    // visibility reads it.
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                if (webPaymentFlow) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    // 0x8000000 records a non-web flow, the only case in which the regional CTA
                    // flag is read below.
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            priceLabel = null;
            sunnxtFooterVisibility = 0;
            mxPlatformName = null;
            renewPlanOption = false;
            otherPlanOptionVerbiage = null;
            amountWithoutTimePeriod = null;
            getPlanVerbiage = null;
            planCTADetails = null;
            renewPlanText = null;
            renewPlanOptionFlag = 0;
            otherPlanOptionEmpty = false;
            webPaymentFlow = false;
            hasRenewPlanText = false;
            sunnxtFooterMessage = null;
            productName = null;
            mxPlatformNameVisibility = 0;
            getPlanVisibility = 0;
        }
        long verbiageDirty = dirtyFlags & 0x18L;
        String deviceLimitMessage;
        int changeAppVisibility;
        String numberOfApps;
        int chooseAppVisibility;
        String chooseAppCTA;
        int expiryFooterVisibility;
        String numberOfAppsMessage;
        String expiryFooterMessage;
        String planValidity;
        int fdoRaisedVisibility;
        String changeAppCTA;
        String deviceLimitCount;
        String bingeWatchListMessage;
        // 0x18: PackVerbiageData changed or a full invalidation. A null packVerbiageData or null
        // plan verbiages gives null texts.
        if (verbiageDirty != 0L) {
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
                numberOfApps = myPlanVerbiages.getNumberOfApps();
                changeAppCTAEnable = myPlanVerbiages.getChangeAppCTAEnable();
                chooseAppCTA = myPlanVerbiages.getChooseAppCTA();
                chooseAppCTAEnable = myPlanVerbiages.getChooseAppCTAEnable();
                numberOfAppsMessage = myPlanVerbiages.getNumberOfAppsMessage();
                expiryFooterMessage = myPlanVerbiages.getExpiryFooterMessage();
                planValidity = myPlanVerbiages.getPlanValidity();
                partnerChangeFDORaised = myPlanVerbiages.getPartnerChangeFDORaised();
                changeAppCTA = myPlanVerbiages.getChangeAppCTA();
                deviceLimitCount = myPlanVerbiages.getDeviceLimitCount();
                bingeWatchListMessage = myPlanVerbiages.getBingeWatchListMessage();
                deviceLimitMessage = myPlanVerbiages.getDeviceLimitMessage();
            } else {
                deviceLimitMessage = null;
                numberOfApps = null;
                changeAppCTAEnable = null;
                chooseAppCTA = null;
                chooseAppCTAEnable = null;
                numberOfAppsMessage = null;
                expiryFooterMessage = null;
                planValidity = null;
                partnerChangeFDORaised = null;
                changeAppCTA = null;
                deviceLimitCount = null;
                bingeWatchListMessage = null;
            }
            // safeUnbox turns a null Boolean into false, so a missing flag hides the matching
            // view.
            boolean changeAppEnabled = ViewDataBinding.safeUnbox(changeAppCTAEnable);
            boolean chooseAppEnabled = ViewDataBinding.safeUnbox(chooseAppCTAEnable);
            boolean expiryFooterEmpty = TextUtils.isEmpty(expiryFooterMessage);
            boolean fdoRaised = ViewDataBinding.safeUnbox(partnerChangeFDORaised);
            if (verbiageDirty != 0L) {
                dirtyFlags |= changeAppEnabled ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= chooseAppEnabled ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= expiryFooterEmpty ? 64L : 32L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= fdoRaised ? 1024L : 512L;
            }
            // The change-app and choose-app buttons show only when their enable flag is true. The
            // actions layout shows only when partnerChangeFDORaised is true, and the expiry footer
            // hides when empty.
            changeAppVisibility = changeAppEnabled ? 0 : 8;
            chooseAppVisibility = chooseAppEnabled ? 0 : 8;
            expiryFooterVisibility = expiryFooterEmpty ? 8 : 0;
            fdoRaisedVisibility = fdoRaised ? 0 : 8;
        } else {
            deviceLimitMessage = null;
            changeAppVisibility = 0;
            numberOfApps = null;
            chooseAppVisibility = 0;
            chooseAppCTA = null;
            expiryFooterVisibility = 0;
            numberOfAppsMessage = null;
            expiryFooterMessage = null;
            planValidity = null;
            fdoRaisedVisibility = 0;
            changeAppCTA = null;
            deviceLimitCount = null;
            bingeWatchListMessage = null;
        }
        long regionalCtaDirty = dirtyFlags & 0x8000000L;
        int regionalCtaVisibility;
        if (regionalCtaDirty != 0L) {
            // A null regionalAppInfo or a null flag unboxes to false, which gives GONE.
            boolean regionalCtaEnabled = ViewDataBinding.safeUnbox(
                    regionalAppInfo != null ? regionalAppInfo.getEnableRegionalAppCTA() : null);
            if (regionalCtaDirty != 0L) {
                dirtyFlags |= regionalCtaEnabled ? 68719476736L : 34359738368L;
            }
            if (!regionalCtaEnabled) {
                regionalCtaVisibility = 8;
            } else {
                regionalCtaVisibility = 0;
            }
        } else {
            regionalCtaVisibility = 0;
        }
        long packDirty = dirtyFlags & 0x14L;
        if (packDirty != 0L) {
            // Empty texts fall back to string resources, read through the button that shows them.
            if (otherPlanOptionEmpty) {
                otherPlanOptionVerbiage = shareButton.getResources().getString(2132017392);
            }
            if (!hasRenewPlanText) {
                renewPlanText = buyButton.getResources().getString(2132018427);
            }
        } else {
            // Outside the PelteRel group these are cleared, and the views that use them are not
            // written.
            renewPlanText = null;
            otherPlanOptionVerbiage = null;
        }
        // With the 0x80 bit from a non-web flow, a false renewPlanOption hides the buy button. The
        // web-flow step below also hides it, so the button is visible only in a non-web flow with
        // renewPlanOption true.
        int renewPlanVisibility = (dirtyFlags & 0x80L) != 0L && !renewPlanOption ? 8 : 0;
        // Uses the fallback string when the regional verbiage is empty and the verbiage otherwise.
        // It is null when the regional group isn't written.
        String regionalCtaText = (dirtyFlags & 0x12L) != 0L
                ? regionalVerbiageEmpty ? rentButton.getResources().getString(2132018410) : enableRegionalAppCTAVerbiage
                : null;
        int highlightFlag;
        // highlightFlag ends up as renewPlanOption OR getRevokeTextHighlighted. Example:
        // renewPlanOption false with revoke highlighted gives 1 here, while renewPlanOption true
        // skips this test and is set to 1 below.
        if ((dirtyFlags & 0x2000000L) != 0L
                && (planCTADetails != null ? planCTADetails.getRevokeTextHighlighted() : false)) {
            highlightFlag = 1;
        } else {
            highlightFlag = 0;
        }
        if (packDirty != 0L) {
            if (webPaymentFlow) {
                renewPlanVisibility = 8;
            }
            if (renewPlanOptionFlag != 0) {
                highlightFlag = 1;
            }
            if (packDirty != 0L) {
                if (highlightFlag != 0) {
                    // 0x80000000 marks no highlight, the only case in which isInactive is read.
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            renewPlanVisibility = 0;
            highlightFlag = 0;
        }
        // The regional button hides in the web payment flow and otherwise follows the regional CTA
        // flag.
        int regionalAppVisibility = (dirtyFlags & 0x16L) != 0L ? webPaymentFlow ? 8 : regionalCtaVisibility : 0;
        int highlightColor;
        int inactiveFlag;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            boolean inactive = pelteRel != null ? pelteRel.isInactive() : false;
            // highlightColor starts at 1 and keeps that value when highlightFlag is set.
            highlightColor = 1;
            if (inactive) {
                inactiveFlag = 1;
            } else {
                inactiveFlag = 0;
            }
        } else {
            highlightColor = 1;
            inactiveFlag = 0;
        }
        long colorDirty = dirtyFlags & 0x14L;
        int expiryFooterColor;
        if (colorDirty != 0L) {
            // Without highlight, the colour follows isInactive. Example: renewPlanOption false,
            // revoke not highlighted and isInactive true gives 1 and the first colour; isInactive
            // false gives 0 and the second.
            if (highlightFlag == 0) {
                highlightColor = inactiveFlag;
            }
            if (colorDirty != 0L) {
                dirtyFlags |= highlightColor != 0 ? 16384L : 8192L;
            }
            TextView colorView;
            int colorRes;
            if (highlightColor != 0) {
                colorView = yearText;
                colorRes = 2131099791;
            } else {
                colorView = yearText;
                colorRes = 2131099797;
            }
            // The colour resource is resolved through yearText's context in both branches.
            expiryFooterColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        } else {
            expiryFooterColor = 0;
        }
        // Views fed by PackVerbiageData; a change to that value alone rewrites only this group.
        if ((dirtyFlags & 0x18L) != 0L) {
            primaryButton.setVisibility(changeAppVisibility);
            TextViewBindingAdapter.setText(primaryButton, changeAppCTA);
            TextViewBindingAdapter.setText(watchButton, chooseAppCTA);
            watchButton.setVisibility(chooseAppVisibility);
            TextViewBindingAdapter.setText(titleText, numberOfApps);
            TextViewBindingAdapter.setText(subtitleText, numberOfAppsMessage);
            TextViewBindingAdapter.setText(durationText, deviceLimitCount);
            TextViewBindingAdapter.setText(ratingText, deviceLimitMessage);
            TextViewBindingAdapter.setText(categoryText, bingeWatchListMessage);
            TextViewBindingAdapter.setText(yearText, expiryFooterMessage);
            yearText.setVisibility(expiryFooterVisibility);
            TextViewBindingAdapter.setText(ctaText, planValidity);
            actionsLayout.setVisibility(fdoRaisedVisibility);
        }
        // Views fed by PelteRel. The expiry footer's text and visibility come from the verbiage
        // group, but its colour is set here from the plan values.
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(shareButton, otherPlanOptionVerbiage);
            TextViewBindingAdapter.setText(buyButton, renewPlanText);
            buyButton.setVisibility(renewPlanVisibility);
            yearText.setTextColor(expiryFooterColor);
            TextViewBindingAdapter.setText(languageText, getPlanVerbiage);
            languageText.setVisibility(getPlanVisibility);
            TextViewBindingAdapter.setText(synopsisText, mxPlatformName);
            synopsisText.setVisibility(mxPlatformNameVisibility);
            TextViewBindingAdapter.setText(offerText, priceLabel);
            TextViewBindingAdapter.setText(validityText, productName);
            // The amount goes through the BindingAdapters.setAmountText adapter rather than plain
            // setText.
            BindingAdapters.setAmountText(footerText, amountWithoutTimePeriod);
            TextViewBindingAdapter.setText(noteText, sunnxtFooterMessage);
            noteText.setVisibility(sunnxtFooterVisibility);
        }
        // The text depends only on RegionalAppInfo, while the visibility also needs webPaymentFlow
        // from PelteRel, so the two use different masks.
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(rentButton, regionalCtaText);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            rentButton.setVisibility(regionalAppVisibility);
        }
    }

    private PartnerPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Views are passed in the super constructor's parameter order, not
        // slot order, and two parameters get null.
        super(bindingComponent, root, 0, (MaterialButton) bindings[12], (MaterialButton) bindings[18],
                (MaterialButton) bindings[17], null, (MaterialButton) bindings[19], (MaterialButton) bindings[16],
                (MaterialButton) bindings[28], (ConstraintLayout) bindings[0], (Guideline) bindings[20],
                (Guideline) bindings[21], (ImageView) bindings[23], (ShapeableImageView) bindings[25],
                (RecyclerView) bindings[24], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[27],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[22], null,
                (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[14],
                (TextView) bindings[26], (LinearLayout) bindings[11]);
        // Clears each view's binding tag once the view is held.
        primaryButton.setTag(null);
        shareButton.setTag(null);
        watchButton.setTag(null);
        rentButton.setTag(null);
        buyButton.setTag(null);
        containerLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        durationText.setTag(null);
        ratingText.setTag(null);
        categoryText.setTag(null);
        yearText.setTag(null);
        languageText.setTag(null);
        synopsisText.setTag(null);
        offerText.setTag(null);
        validityText.setTag(null);
        footerText.setTag(null);
        ctaText.setTag(null);
        noteText.setTag(null);
        actionsLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every group.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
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
