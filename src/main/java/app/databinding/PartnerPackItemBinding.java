/*
 * Fills a partner pack card from a PelteRel and its RegionalAppInfo: footer messages, prices,
 * device and app counts, platform names and four action buttons. The buttons' labels, visibility
 * and text colors come from the plan options. setPelteRel and setRegionalAppInfo store the value,
 * set a dirty bit and request a rebind. executeBindings then copies and clears the bits, derives
 * the values and writes only the view groups whose inputs changed. The third action button's text
 * depends only on the regional info, but its visibility also depends on the PelteRel's web payment
 * flag, so that button is refreshed when either input changes.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

import app.util.BindingAdapters;

public class PartnerPackItemBinding extends PelteRelBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, until the constructor's invalidateAll leaves only the full-rebind
     * bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public PartnerPackItemBinding(DataBindingComponent fbinding, View root) {
        // 26 slots: 0 to 17 are the card and the views this binding writes to, and 18 to 25 are
        // id-only views listed in sViewsWithIds.
        this(fbinding, root, ViewDataBinding.mapBindings(fbinding, root, 26, sIncludes, sViewsWithIds));
    }

    private PartnerPackItemBinding(DataBindingComponent fbinding, View root, Object[] objects) {
        super(fbinding, root, 0, (Barrier) objects[20], (MaterialButton) objects[16], (MaterialButton) objects[15], (MaterialButton) objects[17], (MaterialButton) objects[14], (MaterialButton) objects[25], (MaterialCardView) objects[0], (View) objects[21], (Guideline) objects[18], (Guideline) objects[19], (ImageView) objects[22], (RecyclerView) objects[24], (TextView) objects[5], (TextView) objects[8], (TextView) objects[23], (TextView) objects[13], (TextView) objects[10], (TextView) objects[9], (TextView) objects[12], (TextView) objects[3], (TextView) objects[1], (TextView) objects[2], (TextView) objects[6], (TextView) objects[7], (TextView) objects[11], (TextView) objects[4]);

        // Clears the tag on each view that executeBindings writes to.
        actionButtonOne.setTag(null);
        actionButtonTwo.setTag(null);
        actionButtonThree.setTag(null);
        actionButtonFour.setTag(null);
        cardView.setTag(null);
        headerText.setTag(null);
        titleText.setTag(null);
        priceText.setTag(null);
        validityText.setTag(null);
        discountText.setTag(null);
        offerText.setTag(null);
        descriptionText.setTag(null);
        termsText.setTag(null);
        amountText.setTag(null);
        footerText.setTag(null);
        statusText.setTag(null);
        detailText.setTag(null);
        noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches every mask used in executeBindings (0xA, 0xC, 0xE), so all views are
            // written on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPelteRel(PelteRel pelteRel) {
        // Read back in executeBindings, where 0x4 selects the PelteRel-driven views; 74 matches
        // the id accepted by setVariable.
        this.pelteRel = pelteRel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setRegionalAppInfo(PelteRel.RegionalAppInfo regionalAppInfo) {
        // 0x2 affects only the third action button's text and visibility; 83 matches the id
        // accepted by setVariable.
        this.regionalAppInfo = regionalAppInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    // Dirty bits: 0x2 regional app info, 0x4 partner packs, 0x8 full rebind; higher bits record which branch each derived value took.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both inputs are read once into locals, and every derived value in this pass comes from
        // these copies.
        PelteRel.RegionalAppInfo regionalAppInfo = this.regionalAppInfo;
        PelteRel pelteRel = this.pelteRel;
        // 0xA means the regional bit or the full-rebind bit is set.
        long regionalAppInfoFlags = dirtyFlags & 0xAL;
        boolean regionalAppCtaTextEmpty;
        String regionalAppCtaText;
        if (regionalAppInfoFlags != 0L) {
            if (regionalAppInfo != null) {
                regionalAppCtaText = regionalAppInfo.getEnableRegionalAppCTAVerbiage();
            } else {
                regionalAppCtaText = null;
            }
            // A null or empty verbiage is replaced later by a default string resource before it
            // reaches the third action button.
            regionalAppCtaTextEmpty = TextUtils.isEmpty(regionalAppCtaText);
            if (regionalAppInfoFlags != 0L) {
                dirtyFlags |= regionalAppCtaTextEmpty ? 8388608L : 4194304L;
            }
        } else {
            regionalAppCtaText = null;
            regionalAppCtaTextEmpty = false;
        }
        // 8 is View.GONE, used for the third action button during the web payment flow.
        int goneVisibility = 8;
        boolean hasGetPlanText;
        String renewPlanText;
        boolean hasRenewPlanText;
        int expiryFooterVisibility;
        String deviceCount;
        boolean webPaymentFlow;
        int renewPlanOptionFlag;
        String expiryFooterMessage;
        boolean otherPlanOptionVerbiageEmpty;
        String mxPlatformName;
        boolean renewPlanOption;
        String getPlanVerbiage;
        String appCount;
        String appsVerbiageText;
        String productFooterMessage;
        PelteRel.PlanOptions planCTADetails;
        String sunnxtFooterMessage;
        int sunnxtFooterVisibility;
        String otherPlanOptionVerbiage;
        String getPlanText;
        String packValidity;
        String enhancedPlatformLabel;
        String amountWithoutTimePeriod;
        String productName;
        int mxPlatformVisibility;
        String amountTimePeriodText;
        // 0xE means any input changed. The PelteRel fields are re-read only under 0xC (PelteRel or
        // full rebind), but webPaymentFlow is read for any change because the third button's
        // visibility needs it.
        if ((dirtyFlags & 0xEL) != 0L) {
            long pelteRelFlags = dirtyFlags & 0xCL;
            if (pelteRelFlags != 0L) {
                String amountTimePeriod;
                PelteRel.DeviceDetails deviceDetails;
                PelteRel.ComponentList selectedComponent;
                // A null PelteRel leaves every field null or false, so the texts are cleared and
                // the three optional text views below become GONE.
                if (pelteRel != null) {
                    amountTimePeriod = pelteRel.getAmountTimePeriod();
                    amountWithoutTimePeriod = pelteRel.getAmountWithoutTimePeriod();
                    productFooterMessage = pelteRel.getProductFooterMessage();
                    deviceDetails = pelteRel.getDeviceDetails();
                    planCTADetails = pelteRel.getPlanCTADetails();
                    packValidity = pelteRel.getPackValidity();
                    sunnxtFooterMessage = pelteRel.getSunnxtFooterMessage();
                    productName = pelteRel.getProductName();
                    expiryFooterMessage = pelteRel.getExpiryFooterMessage();
                    selectedComponent = pelteRel.getGetSelectedComponent();
                } else {
                    amountTimePeriod = null;
                    amountWithoutTimePeriod = null;
                    productFooterMessage = null;
                    deviceDetails = null;
                    planCTADetails = null;
                    packValidity = null;
                    sunnxtFooterMessage = null;
                    productName = null;
                    expiryFooterMessage = null;
                    selectedComponent = null;
                }
                // The same resource prefix is put before the time period, the enhanced platform
                // name and the apps verbiage.
                amountTimePeriodText = descriptionText.getResources().getString(2132018544) + amountTimePeriod;
                boolean sunnxtFooterEmpty = TextUtils.isEmpty(sunnxtFooterMessage);
                boolean expiryFooterEmpty = TextUtils.isEmpty(expiryFooterMessage);
                if (pelteRelFlags != 0L) {
                    dirtyFlags |= sunnxtFooterEmpty ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xCL) != 0L) {
                    dirtyFlags |= expiryFooterEmpty ? 32768L : 16384L;
                }
                String enhancedPlatformName;
                if (deviceDetails != null) {
                    deviceCount = deviceDetails.getDeviceCount();
                    mxPlatformName = deviceDetails.getMxPlatformName();
                    enhancedPlatformName = deviceDetails.getEnhancedPlatformName();
                } else {
                    deviceCount = null;
                    enhancedPlatformName = null;
                    mxPlatformName = null;
                }
                // Without plan CTA details every option is off and every label is empty, so each
                // button label falls back to its default string below.
                if (planCTADetails != null) {
                    renewPlanOption = planCTADetails.getRenewPlanOption();
                    otherPlanOptionVerbiage = planCTADetails.getOtherPlanOptionVerbiage();
                    getPlanVerbiage = planCTADetails.getGetPlanVerbiage();
                    renewPlanText = planCTADetails.getRenewPlanText();
                    getPlanText = planCTADetails.getGetPlanText();
                } else {
                    renewPlanOption = false;
                    otherPlanOptionVerbiage = null;
                    getPlanVerbiage = null;
                    renewPlanText = null;
                    getPlanText = null;
                }
                if ((dirtyFlags & 0x10L) != 0L) {
                    dirtyFlags |= renewPlanOption ? 2097152L : 1048576L;
                }
                String appsVerbiage;
                if (selectedComponent != null) {
                    appCount = selectedComponent.getAppCount();
                    appsVerbiage = selectedComponent.getAppsVerbiage();
                } else {
                    appCount = null;
                    appsVerbiage = null;
                }
                // An empty footer message hides its text view (8); a non-empty one shows it (0).
                sunnxtFooterVisibility = sunnxtFooterEmpty ? 8 : 0;
                expiryFooterVisibility = expiryFooterEmpty ? 8 : 0;
                boolean mxPlatformNameEmpty = TextUtils.isEmpty(mxPlatformName);
                enhancedPlatformLabel = amountText.getResources().getString(2132018544) + enhancedPlatformName;
                // An int copy of renewPlanOption, used after this block to force the footer
                // highlight on.
                if (renewPlanOption) {
                    renewPlanOptionFlag = 1;
                } else {
                    renewPlanOptionFlag = 0;
                }
                otherPlanOptionVerbiageEmpty = TextUtils.isEmpty(otherPlanOptionVerbiage);
                boolean renewPlanTextEmpty = TextUtils.isEmpty(renewPlanText);
                boolean getPlanTextEmpty = TextUtils.isEmpty(getPlanText);
                appsVerbiageText = headerText.getResources().getString(2132018544) + appsVerbiage;
                if ((dirtyFlags & 0xCL) != 0L) {
                    dirtyFlags |= mxPlatformNameEmpty ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0xCL) != 0L) {
                    if (renewPlanOptionFlag != 0) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        // 0x10000000 is set only when there is no renew option; it later gates
                        // reading getRevokeTextHighlighted.
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xCL) != 0L) {
                    dirtyFlags |= otherPlanOptionVerbiageEmpty ? 524288L : 262144L;
                }
                // The mx platform name view is GONE when the name is empty.
                mxPlatformVisibility = mxPlatformNameEmpty ? 8 : 0;
                hasRenewPlanText = !renewPlanTextEmpty;
                hasGetPlanText = !getPlanTextEmpty;
                if ((dirtyFlags & 0xCL) != 0L) {
                    dirtyFlags |= !renewPlanTextEmpty ? 134217728L : 67108864L;
                }
                dirtyFlags = (dirtyFlags & 0xCL) != 0L ? dirtyFlags | (!getPlanTextEmpty ? 128L : 64L) : dirtyFlags;
            } else {
                enhancedPlatformLabel = null;
                appsVerbiageText = null;
                renewPlanOptionFlag = 0;
                deviceCount = null;
                amountTimePeriodText = null;
                sunnxtFooterVisibility = 0;
                expiryFooterVisibility = 0;
                mxPlatformVisibility = 0;
                otherPlanOptionVerbiageEmpty = false;
                renewPlanOption = false;
                otherPlanOptionVerbiage = null;
                amountWithoutTimePeriod = null;
                productFooterMessage = null;
                planCTADetails = null;
                packValidity = null;
                sunnxtFooterMessage = null;
                productName = null;
                expiryFooterMessage = null;
                hasRenewPlanText = false;
                mxPlatformName = null;
                getPlanVerbiage = null;
                renewPlanText = null;
                getPlanText = null;
                appCount = null;
                hasGetPlanText = false;
            }
            if (pelteRel != null) {
                webPaymentFlow = pelteRel.getWebPaymentFlow();
            } else {
                webPaymentFlow = false;
            }
            if ((dirtyFlags & 0xCL) != 0L) {
                // 8224 sets 0x20 and 0x2000 for the web payment flow; 4112 sets 0x10 and 0x1000
                // otherwise. Later, 0x10 and 0x1000 are what let the renew buttons and the
                // get-plan button become visible.
                dirtyFlags |= webPaymentFlow ? 8224L : 4112L;
            }
            if ((dirtyFlags & 0xEL) != 0L) {
                if (webPaymentFlow) {
                    // 0x40000000 (not web payment) later gates reading the regional CTA flag.
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            enhancedPlatformLabel = null;
            amountWithoutTimePeriod = null;
            productFooterMessage = null;
            appsVerbiageText = null;
            packValidity = null;
            sunnxtFooterMessage = null;
            deviceCount = null;
            amountTimePeriodText = null;
            sunnxtFooterVisibility = 0;
            expiryFooterVisibility = 0;
            mxPlatformVisibility = 0;
            productName = null;
            expiryFooterMessage = null;
            mxPlatformName = null;
            getPlanVerbiage = null;
            otherPlanOptionVerbiage = null;
            planCTADetails = null;
            renewPlanOptionFlag = 0;
            hasRenewPlanText = false;
            otherPlanOptionVerbiageEmpty = false;
            renewPlanOption = false;
            renewPlanText = null;
            getPlanText = null;
            hasGetPlanText = false;
            webPaymentFlow = false;
            appCount = null;
        }
        // Only outside the web payment flow: a null or false enableRegionalAppCTA makes the third
        // button GONE, since safeUnbox turns a null Boolean into false.
        long regionalAppCtaFlags = dirtyFlags & 0x40000000L;
        int regionalAppCtaVisibility;
        if (regionalAppCtaFlags != 0L) {
            boolean regionalAppCtaEnabled = ViewDataBinding.safeUnbox(regionalAppInfo != null ? regionalAppInfo.getEnableRegionalAppCTA() : null);
            if (regionalAppCtaFlags != 0L) {
                dirtyFlags |= regionalAppCtaEnabled ? 137438953472L : 68719476736L;
            }
            if (!regionalAppCtaEnabled) {
                regionalAppCtaVisibility = 8;
            } else {
                regionalAppCtaVisibility = 0;
            }
        } else {
            regionalAppCtaVisibility = 0;
        }
        String renewPlanButtonText;
        // Empty labels fall back to default string resources: get plan for button two, other plan
        // option for button one and renew for button four.
        if ((dirtyFlags & 0xCL) != 0L) {
            if (!hasGetPlanText) {
                getPlanText = actionButtonTwo.getResources().getString(2132017875);
            }
            if (otherPlanOptionVerbiageEmpty) {
                otherPlanOptionVerbiage = actionButtonOne.getResources().getString(2132017392);
            }
            renewPlanButtonText = !hasRenewPlanText ? actionButtonFour.getResources().getString(2132018427) : renewPlanText;
        } else {
            renewPlanButtonText = null;
            getPlanText = null;
            otherPlanOptionVerbiage = null;
        }
        // The renew buttons are GONE outside the web payment flow when the renew option is off,
        // and the web payment check below hides them too. Example: renewPlanOption true and
        // webPaymentFlow false gives 0, so buttons one and four show.
        int renewPlanVisibility = (dirtyFlags & 0x10L) != 0L && !renewPlanOption ? 8 : 0;
        if ((dirtyFlags & 0xAL) != 0L) {
            if (regionalAppCtaTextEmpty) {
                regionalAppCtaText = actionButtonThree.getResources().getString(2132018410);
            }
        } else {
            regionalAppCtaText = null;
        }
        int revokeHighlighted;
        // The revoke highlight is read only when there is no renew option; with a renew option the
        // highlight is forced on below.
        if ((dirtyFlags & 0x10000000L) != 0L && (planCTADetails != null ? planCTADetails.getRevokeTextHighlighted() : false)) {
            revokeHighlighted = 1;
        } else {
            revokeHighlighted = 0;
        }
        // 0x1000 is set only outside the web payment flow; there, a false getPlanOption hides
        // button two.
        long getPlanFlags = dirtyFlags & 0x1000L;
        int getPlanVisibility;
        if (getPlanFlags != 0L) {
            boolean getPlanOption;
            if (planCTADetails != null) {
                getPlanOption = planCTADetails.getGetPlanOption();
            } else {
                getPlanOption = false;
            }
            if (getPlanFlags != 0L) {
                dirtyFlags |= getPlanOption ? 512L : 256L;
            }
            if (!getPlanOption) {
                getPlanVisibility = 8;
            } else {
                getPlanVisibility = 0;
            }
        } else {
            getPlanVisibility = 0;
        }
        long footerColorFlags = dirtyFlags & 0xCL;
        int highlightedColorRes = 2131099791;
        int productFooterColor;
        // The web payment flow hides the renew and get-plan buttons whatever the plan options say.
        // The product footer takes the highlighted color resource when the renew option is on or
        // the revoke text is highlighted, and the other color otherwise.
        if (footerColorFlags != 0L) {
            if (webPaymentFlow) {
                renewPlanVisibility = 8;
            }
            if (webPaymentFlow) {
                getPlanVisibility = 8;
            }
            if (renewPlanOptionFlag != 0) {
                revokeHighlighted = 1;
            }
            if (footerColorFlags != 0L) {
                dirtyFlags |= revokeHighlighted != 0 ? 8589936640L : 4294968320L;
            }
            productFooterColor = ViewDataBinding.getColorFromResource(priceText, revokeHighlighted == 0 ? 2131099797 : highlightedColorRes);
        } else {
            getPlanVisibility = 0;
            productFooterColor = 0;
            renewPlanVisibility = 0;
            revokeHighlighted = 0;
        }
        // Third button: GONE in the web payment flow, otherwise the regional CTA visibility; 0
        // when nothing changed, in which case it is not applied.
        int regionalAppCtaButtonVisibility = (dirtyFlags & 0xEL) != 0L ? !webPaymentFlow ? regionalAppCtaVisibility : goneVisibility : 0;
        int expiryHighlighted;
        int inactiveFlag;
        // 0x100000000 was set above only when revokeHighlighted is 0, so isInactive is read only
        // in that case.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            boolean inactive;
            if (pelteRel != null) {
                inactive = pelteRel.isInactive();
            } else {
                inactive = false;
            }
            expiryHighlighted = 1;
            if (inactive) {
                inactiveFlag = 1;
            } else {
                inactiveFlag = 0;
            }
        } else {
            expiryHighlighted = 1;
            inactiveFlag = 0;
        }
        long expiryColorFlags = dirtyFlags & 0xCL;
        int expiryFooterColor;
        // The expiry footer is highlighted when the product footer is, or else when the pack is
        // inactive. Example: no renew option, revoke text not highlighted and isInactive true give
        // expiryHighlighted 1, so it uses the same highlighted color resource as the product
        // footer.
        if (expiryColorFlags != 0L) {
            if (revokeHighlighted == 0) {
                expiryHighlighted = inactiveFlag;
            }
            if (expiryColorFlags != 0L) {
                dirtyFlags |= expiryHighlighted != 0 ? 33554432L : 16777216L;
            }
            TextView expiryView;
            int expiryColorRes;
            if (expiryHighlighted != 0) {
                expiryView = validityText;
                expiryColorRes = 2131099791;
            } else {
                expiryView = validityText;
                expiryColorRes = 2131100635;
            }
            expiryFooterColor = ViewDataBinding.getColorFromResource(expiryView, expiryColorRes);
        } else {
            expiryFooterColor = 0;
        }
        // All PelteRel-driven views are written together when the PelteRel or a full rebind is
        // pending; two of the texts go through bindHtmlTextPlain instead of plain setText.
        if ((dirtyFlags & 0xCL) != 0L) {
            TextViewBindingAdapter.setText(actionButtonOne, otherPlanOptionVerbiage);
            actionButtonOne.setVisibility(renewPlanVisibility);
            TextViewBindingAdapter.setText(actionButtonTwo, getPlanText);
            actionButtonTwo.setVisibility(getPlanVisibility);
            TextViewBindingAdapter.setText(actionButtonFour, renewPlanButtonText);
            actionButtonFour.setVisibility(renewPlanVisibility);
            TextViewBindingAdapter.setText(headerText, appsVerbiageText);
            TextViewBindingAdapter.setText(titleText, deviceCount);
            TextViewBindingAdapter.setText(priceText, productFooterMessage);
            priceText.setTextColor(productFooterColor);
            TextViewBindingAdapter.setText(validityText, expiryFooterMessage);
            validityText.setTextColor(expiryFooterColor);
            validityText.setVisibility(expiryFooterVisibility);
            TextViewBindingAdapter.setText(discountText, getPlanVerbiage);
            TextViewBindingAdapter.setText(offerText, mxPlatformName);
            offerText.setVisibility(mxPlatformVisibility);
            TextViewBindingAdapter.setText(descriptionText, amountTimePeriodText);
            TextViewBindingAdapter.setText(termsText, productName);
            BindingAdapters.bindHtmlTextPlain(amountText, amountWithoutTimePeriod);
            TextViewBindingAdapter.setText(footerText, enhancedPlatformLabel);
            BindingAdapters.bindHtmlTextPlain(statusText, packValidity);
            TextViewBindingAdapter.setText(detailText, sunnxtFooterMessage);
            detailText.setVisibility(sunnxtFooterVisibility);
            TextViewBindingAdapter.setText(noteText, appCount);
        }
        // The third button's label depends only on the regional info, but its visibility depends
        // on both inputs, hence the two different masks.
        if ((dirtyFlags & 0xAL) != 0L) {
            TextViewBindingAdapter.setText(actionButtonThree, regionalAppCtaText);
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            actionButtonThree.setVisibility(regionalAppCtaButtonVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the full-rebind bit set by the constructor, means work
            // is pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids of views that have no bound expression, filling slots 18 to 25 that the constructor
        // passes to the super class.
        sViewsWithIds.put(2131362909, 18);
        sViewsWithIds.put(2131362910, 19);
        sViewsWithIds.put(2131362107, 20);
        sViewsWithIds.put(2131362534, 21);
        sViewsWithIds.put(2131363093, 22);
        sViewsWithIds.put(2131364310, 23);
        sViewsWithIds.put(2131363780, 24);
        sViewsWithIds.put(2131362235, 25);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 74 sets the PelteRel and 83 the regional info; any other id returns false.
        if (74 == variableId) {
            setPelteRel((PelteRel) variable);
        } else if (83 == variableId) {
            setRegionalAppInfo((PelteRel.RegionalAppInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
