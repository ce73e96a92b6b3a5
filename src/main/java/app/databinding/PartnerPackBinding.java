/*
 * Binds three variables, a PelteRel plan, a PackVerbiageData and a PelteRel.RegionalAppInfo, to a
 * plan card of buttons and text views. Each setter stores its value, ORs its own bit into
 * dirtyFlags under the object's lock (0x2 regional, 0x4 plan, 0x8 verbiage) and requests a rebind,
 * while invalidateAll sets 0x10. executeBindings copies and clears the flags, derives texts,
 * fallback strings, visibilities and colours for each bit group, and writes a view only when a bit
 * that feeds it is set. Extra bits ORed into the local copy record branch choices that later steps
 * of the same pass read.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class PartnerPackBinding extends PelteRelBinding3 {

    // Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // View index map
    private static final SparseIntArray sViewIndexes = new SparseIntArray();

    // Dirty flags
    private long dirtyFlags = -1L;

    static {
        // Slots 22 to 30 of the 31-slot mapBindings array come from this id map; the constructor
        // casts them to guidelines, image views, a RecyclerView, text views and a button.
        // sIncludes is null because no other binding is embedded.
        sViewIndexes.put(2131362909, 22);
        sViewIndexes.put(2131362910, 23);
        sViewIndexes.put(2131364320, 24);
        sViewIndexes.put(2131363093, 25);
        sViewIndexes.put(2131363780, 26);
        sViewIndexes.put(2131363199, 27);
        sViewIndexes.put(2131364559, 28);
        sViewIndexes.put(2131364246, 29);
        sViewIndexes.put(2131362235, 30);
    }

    public PartnerPackBinding(DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(component, root, 31, sIncludes, sViewIndexes)
        );
    }

    /**
     * Marks all bindings dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask executeBindings tests (0x12, 0x14, 0x16, 0x18), so this
            // one bit forces every group to be recomputed and written on the next pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns whether any binding is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this object's own bits count.
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    /**
     * Handle property changes for observables.
     */
    @Override
    protected boolean onFieldChange(
            int field,
            Object value,
            int what
    ) {
        // The superclass was given 0 observed fields, so no field change is reported and this
        // always returns false.
        return false;
    }

    /**
     * Set the data object.
     */
    @Override
    public void setPelteRel(PelteRel pelteRel) {

        // Field first, then bit 0x4, so the rebind sees the new plan; setters called before the
        // pass runs add their bits to the same flags, so one pass serves them all.
        this.pelteRel = pelteRel;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        // 74, 75 and 83 are the ids setVariable routes to these three setters.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setPackVerbiageData(PackVerbiageData packVerbiageData) {
        this.packVerbiageData = packVerbiageData;
        // Bit 0x8 feeds only the 0x18 group: the MyPlanVerbiages texts and the button and layout
        // visibilities derived from them.
        synchronized (this) {
            // dirty flag
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setRegionalAppInfo(PelteRel.RegionalAppInfo regionalAppInfo) {
        this.regionalAppInfo = regionalAppInfo;
        // Bit 0x2 feeds the rent button's text (0x12) and, together with the plan bit, its
        // visibility (0x16).
        synchronized (this) {
            // dirty flag
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Perform UI updates when data changes.
     */
    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // From here dirtyFlags is a local copy, so the high bits ORed in below never reach the
            // field; they only steer this pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Observed variables
        PelteRel.RegionalAppInfo regionalAppInfo = this.regionalAppInfo;
        PelteRel pelteRel = this.pelteRel;
        PackVerbiageData packVerbiageData = this.packVerbiageData;

        // Nonzero after setRegionalAppInfo or invalidateAll; the emptiness of the CTA verbiage is
        // kept until the fallback step near the end.
        long regionalDirty = dirtyFlags & 0x12L;
        boolean isEmptyVerbiage;
        String enableRegionalAppCTAVerbiage;
        if (regionalDirty != 0L) {
            if (regionalAppInfo != null) {
                enableRegionalAppCTAVerbiage = regionalAppInfo.getEnableRegionalAppCTAVerbiage();
            } else {
                enableRegionalAppCTAVerbiage = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing RegionalAppInfo also takes
            // the fallback text later.
            isEmptyVerbiage = TextUtils.isEmpty(enableRegionalAppCTAVerbiage);
            if (regionalDirty != 0L) {
                if (isEmptyVerbiage) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            enableRegionalAppCTAVerbiage = null;
            isEmptyVerbiage = false;
        }

        PelteRel.PlanOptions planOptions;
        String offerValue;
        String mxPlatformName;
        boolean isRenewPlanOption;
        String otherPlanOptionVerbiage;
        String renewPlanText;
        int footerVisibility;
        int isRenewPlanOptionInt;
        boolean isOtherPlanEmpty;
        boolean hasRenewPlanText;
        boolean hasGetPlanText;
        boolean isViaWebPayment;
        String amountWithoutTimePeriod;
        String getPlanVerbiage;
        String sunnxtFooterMessage;
        String productName;
        int verbiageVisibility;
        int languageVisibility;
        String productFooterMessage;
        String getPlanText;

        // Runs for the plan bit, the regional bit or invalidateAll; the inner block needs the plan
        // bit or invalidateAll. Example: only setRegionalAppInfo was called, flags 0x2: this block
        // runs, the plan values stay null, yet the web payment flag is still read below because
        // the rent button's visibility needs it.
        if ((dirtyFlags & 0x16L) != 0L) {
            long packDirty = dirtyFlags & 0x14L;
            if (packDirty != 0L) {
                PelteRel.DeviceDetails deviceDetails;
                String amountTimePeriod;
                // A null plan leaves every plan value null, so the views it feeds are cleared or
                // take their empty-input visibility.
                if (pelteRel != null) {
                    amountTimePeriod = pelteRel.getAmountTimePeriod();
                    amountWithoutTimePeriod = pelteRel.getAmountWithoutTimePeriod();
                    productFooterMessage = pelteRel.getProductFooterMessage();
                    deviceDetails = pelteRel.getDeviceDetails();
                    planOptions = pelteRel.getPlanCTADetails();
                    sunnxtFooterMessage = pelteRel.getSunnxtFooterMessage();
                    productName = pelteRel.getProductName();
                } else {
                    amountTimePeriod = null;
                    amountWithoutTimePeriod = null;
                    productFooterMessage = null;
                    deviceDetails = null;
                    planOptions = null;
                    sunnxtFooterMessage = null;
                    productName = null;
                }
                // The string resource is prefixed to amountTimePeriod; Java string concatenation
                // writes the word null when the period is null.
                offerValue = offerText.getResources().getString(2132018544) + amountTimePeriod;

                boolean footerMsgEmpty = TextUtils.isEmpty(sunnxtFooterMessage);
                if (packDirty != 0L) {
                    if (footerMsgEmpty) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                if (deviceDetails != null) {
                    mxPlatformName = deviceDetails.getMxPlatformName();
                } else {
                    mxPlatformName = null;
                }

                // Without plan CTA details the renew option is false and every plan text null, so
                // the fallback step substitutes resource strings.
                if (planOptions != null) {
                    isRenewPlanOption = planOptions.getRenewPlanOption();
                    otherPlanOptionVerbiage = planOptions.getOtherPlanOptionVerbiage();
                    getPlanVerbiage = planOptions.getGetPlanVerbiage();
                    renewPlanText = planOptions.getRenewPlanText();
                    getPlanText = planOptions.getGetPlanText();
                } else {
                    isRenewPlanOption = false;
                    otherPlanOptionVerbiage = null;
                    getPlanVerbiage = null;
                    renewPlanText = null;
                    getPlanText = null;
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    if (isRenewPlanOption) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                footerVisibility = footerMsgEmpty ? View.GONE : View.VISIBLE;

                boolean isPlatformTextEmpty = TextUtils.isEmpty(mxPlatformName);
                isRenewPlanOptionInt = isRenewPlanOption ? 1 : 0;
                isOtherPlanEmpty = TextUtils.isEmpty(otherPlanOptionVerbiage);
                boolean isLanguageEmpty = TextUtils.isEmpty(getPlanVerbiage);
                boolean isRenewPlanEmpty = TextUtils.isEmpty(renewPlanText);
                boolean isGetPlanEmpty = TextUtils.isEmpty(getPlanText);

                if ((dirtyFlags & 0x14L) != 0) {
                    if (isPlatformTextEmpty) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }

                if ((dirtyFlags & 0x14L) != 0) {
                    // Bit 0x200000000, chosen when the renew option is off, is what lets the
                    // revoke-highlight step below consult planOptions.
                    if (isRenewPlanOptionInt != 0) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }

                if ((dirtyFlags & 0x14L) != 0) {
                    if (isOtherPlanEmpty) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }

                if ((dirtyFlags & 0x14L) != 0) {
                    if (isLanguageEmpty) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // Example: mxPlatformName "" hides synopsisText; getPlanVerbiage null hides
                // languageText.
                verbiageVisibility = isPlatformTextEmpty ? View.GONE : View.VISIBLE;
                languageVisibility = isLanguageEmpty ? View.GONE : View.VISIBLE;
                hasRenewPlanText = !isRenewPlanEmpty;
                hasGetPlanText = !isGetPlanEmpty;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (hasRenewPlanText) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }

                if ((dirtyFlags & 0x14L) != 0) {
                    if (hasGetPlanText) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                // Defaults set when only the regional bit is dirty are never written, since every
                // view write below uses the same mask that computed its value.
                offerValue = null;
                footerVisibility = 0;
                mxPlatformName = null;
                isRenewPlanOption = false;
                otherPlanOptionVerbiage = null;
                amountWithoutTimePeriod = null;
                productFooterMessage = null;
                getPlanVerbiage = null;
                planOptions = null;
                sunnxtFooterMessage = null;
                productName = null;
                renewPlanText = null;
                getPlanText = null;
                verbiageVisibility = 0;
                isRenewPlanOptionInt = 0;
                isOtherPlanEmpty = false;
                languageVisibility = 0;
                hasRenewPlanText = false;
                hasGetPlanText = false;
            }

            // Read on any 0x16 pass, since web payment hides the rent, buy and get-plan buttons.
            if (pelteRel != null) {
                isViaWebPayment = pelteRel.getWebPaymentFlow();
            } else {
                isViaWebPayment = false;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (isViaWebPayment) {
                    // Each constant sets two bits; 0x80 and 0x200000, chosen when web payment is
                    // off, later gate the buy-plan and get-plan visibility steps.
                    dirtyFlags |= 0x400100L;
                } else {
                    dirtyFlags |= 0x200080L;
                }
            }

            if ((dirtyFlags & 0x16L) != 0) {
                if (isViaWebPayment) {
                    // 0x800000000, chosen when web payment is off, lets the regional CTA flag be
                    // read below; with web payment on the rent button is hidden anyway.
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            offerValue = null;
            footerVisibility = 0;
            mxPlatformName = null;
            isRenewPlanOption = false;
            otherPlanOptionVerbiage = null;
            amountWithoutTimePeriod = null;
            productFooterMessage = null;
            planOptions = null;
            renewPlanText = null;
            getPlanText = null;
            isRenewPlanOptionInt = 0;
            isOtherPlanEmpty = false;
            isViaWebPayment = false;
            hasRenewPlanText = false;
            hasGetPlanText = false;
            getPlanVerbiage = null;
            sunnxtFooterMessage = null;
            productName = null;
            verbiageVisibility = 0;
            languageVisibility = 0;
        }

        // Nonzero after setPackVerbiageData or invalidateAll; a null PackVerbiageData or null
        // MyPlanVerbiages leaves every verbiage text null.
        long verbiageDirty = dirtyFlags & 0x18L;
        String deviceLimitMessage;
        int changeAppVisibility;
        String numberOfApps;
        int chooseAppVisibility;
        String chooseAppCTA;
        int textValidityVisibility;
        String numberOfAppsMessage;
        String expiryFooterMessage;
        String planValidity;
        int updateAppVisibility;
        String changeAppCTA;
        String deviceLimitCount;
        String bingeWatchListMessage;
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

            // safeUnbox turns a null Boolean into false, so a missing enable flag hides its view.
            // Example: changeAppCTAEnable null gives false and primaryButton GONE; Boolean.TRUE
            // gives VISIBLE.
            boolean changeAppCTAVisible = ViewDataBinding.safeUnbox(changeAppCTAEnable);
            boolean chooseAppCTAVisible = ViewDataBinding.safeUnbox(chooseAppCTAEnable);
            boolean expiryEmpty = TextUtils.isEmpty(expiryFooterMessage);
            // partnerChangeFDORaised drives the visibility of actionsLayout, not of a button.
            boolean upgradeVisible = ViewDataBinding.safeUnbox(partnerChangeFDORaised);

            if (verbiageDirty != 0) {
                if (changeAppCTAVisible) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            if ((dirtyFlags & 0x18L) != 0) {
                if (chooseAppCTAVisible) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }

            if ((dirtyFlags & 0x18L) != 0) {
                if (expiryEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x18L) != 0) {
                if (upgradeVisible) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            changeAppVisibility = changeAppCTAVisible ? View.VISIBLE : View.GONE;
            chooseAppVisibility = chooseAppCTAVisible ? View.VISIBLE : View.GONE;
            // An empty expiry footer hides yearText; its colour is set separately in the plan
            // group.
            textValidityVisibility = expiryEmpty ? View.GONE : View.VISIBLE;
            updateAppVisibility = upgradeVisible ? View.VISIBLE : View.GONE;
        } else {
            deviceLimitMessage = null;
            changeAppVisibility = 0;
            numberOfApps = null;
            chooseAppVisibility = 0;
            chooseAppCTA = null;
            textValidityVisibility = 0;
            numberOfAppsMessage = null;
            expiryFooterMessage = null;
            planValidity = null;
            updateAppVisibility = 0;
            changeAppCTA = null;
            deviceLimitCount = null;
            bingeWatchListMessage = null;
        }

        // Example: regional CTA enabled and web payment off set 0x800000000 above, so
        // regionalVisibleInt is VISIBLE; with web payment on the bit is absent, regionalVisibleInt
        // stays 0 and rentVisibility below becomes GONE regardless.
        long regionalCtaDirty = dirtyFlags & 0x800000000L;
        int regionalVisibleInt;
        if (regionalCtaDirty != 0L) {
            boolean isRegionCTAVisible = ViewDataBinding.safeUnbox(
                    regionalAppInfo != null ? regionalAppInfo.getEnableRegionalAppCTA() : null);
            if (regionalCtaDirty != 0L) {
                if (isRegionCTAVisible) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            regionalVisibleInt = isRegionCTAVisible ? View.VISIBLE : View.GONE;
        } else {
            regionalVisibleInt = 0;
        }

        String renewButtonText;
        if ((dirtyFlags & 0x14L) != 0L) {
            // Each empty plan string is swapped for a string resource looked up through the button
            // it will be set on; renewButtonText uses renewPlanText only when that is non-empty.
            if (!hasGetPlanText) {
                getPlanText = addToListButton.getResources().getString(2132017875);
            }
            if (isOtherPlanEmpty) {
                otherPlanOptionVerbiage = shareButton.getResources().getString(2132017392);
            }
            renewButtonText = !hasRenewPlanText
                    ? buyButton.getResources().getString(2132018427)
                    : renewPlanText;
        } else {
            renewButtonText = null;
            getPlanText = null;
            otherPlanOptionVerbiage = null;
        }

        // Bit 0x80 exists only when the plan group ran with web payment off. Example: web payment
        // off and renew option false give GONE; renew option true gives VISIBLE; web payment on
        // gives VISIBLE here, and the plan step below then forces GONE.
        int buyPlanVisibility = (dirtyFlags & 0x80L) != 0L && !isRenewPlanOption ? View.GONE : View.VISIBLE;

        if ((dirtyFlags & 0x12L) != 0L) {
            // Empty regional verbiage, including the null from a missing RegionalAppInfo, becomes
            // a string resource looked up through rentButton.
            if (isEmptyVerbiage) {
                enableRegionalAppCTAVerbiage = rentButton.getResources().getString(2132018410);
            }
        } else {
            enableRegionalAppCTAVerbiage = null;
        }

        int revokeHighlighted;
        // True only when the renew option is off (bit 0x200000000) and the plan options report
        // highlighted revoke text; the plan step below also forces it on when the renew option is
        // on.
        if ((dirtyFlags & 0x200000000L) != 0L
                && (planOptions != null ? planOptions.getRevokeTextHighlighted() : false)) {
            revokeHighlighted = 1;
        } else {
            revokeHighlighted = 0;
        }

        // Bit 0x200000 exists only when web payment is off; getPlanOption then picks VISIBLE or
        // GONE, and a null planOptions gives GONE.
        long getPlanDirty = dirtyFlags & 0x200000L;
        int getPlanVisibility;
        if (getPlanDirty != 0L) {
            boolean getPlanOption;
            if (planOptions != null) {
                getPlanOption = planOptions.getGetPlanOption();
            } else {
                getPlanOption = false;
            }

            if (getPlanDirty != 0L) {
                if (getPlanOption) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            getPlanVisibility = getPlanOption ? View.VISIBLE : View.GONE;
        } else {
            getPlanVisibility = 0;
        }

        long footerColorDirty = dirtyFlags & 0x14L;
        int directorInt;
        if (footerColorDirty != 0L) {
            // Web payment hides the buy and get-plan buttons whatever was decided above.
            if (isViaWebPayment) {
                buyPlanVisibility = View.GONE;
            }

            if (isViaWebPayment) {
                getPlanVisibility = View.GONE;
            }

            // After this revokeHighlighted is 1 when the renew option is on or the revoke text is
            // highlighted.
            if (isRenewPlanOptionInt != 0) {
                revokeHighlighted = 1;
            }
            if (footerColorDirty != 0L) {
                if (revokeHighlighted != 0) {
                    // 0x8000080000 includes bit 0x8000000000, which the inactive-state step below
                    // needs before it reads the plan.
                    dirtyFlags |= 0x10000100000L;
                } else {
                    dirtyFlags |= 0x8000080000L;
                }
            }
            // Highlighted gives directorText colour resource 2131099791, otherwise 2131099797.
            directorInt = ViewDataBinding.getColorFromResource(this.directorText,
                    revokeHighlighted == 0 ? 2131099797 : 2131099791);
        } else {
            getPlanVisibility = 0;
            buyPlanVisibility = 0;
            directorInt = 0;
            revokeHighlighted = 0;
        }

        int rentVisibility;
        if ((dirtyFlags & 0x16L) != 0L) {
            // Example: web payment off and regional CTA enabled give VISIBLE; web payment on gives
            // GONE.
            rentVisibility = isViaWebPayment ? View.GONE : regionalVisibleInt;
        } else {
            rentVisibility = 0;
        }

        int isInActiveInt;
        // Read only when the revoke text is not highlighted; when it is, yearText takes the
        // highlighted colour anyway.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            boolean isInActive;
            if (pelteRel != null) {
                isInActive = pelteRel.isInactive();
            } else {
                isInActive = false;
            }
            isInActiveInt = isInActive ? 1 : 0;
        } else {
            isInActiveInt = 0;
        }

        long expiryColorDirty = dirtyFlags & 0x14L;
        int yearInt;
        if (expiryColorDirty != 0L) {
            // Example: highlighted gives yearText colour 2131099791 like directorText; not
            // highlighted but inactive also gives 2131099791; not highlighted and active gives
            // 2131099797.
            if (revokeHighlighted != 0) {
                isInActiveInt = 1;
            }
            if (expiryColorDirty != 0L) {
                if (isInActiveInt != 0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            yearInt = ViewDataBinding.getColorFromResource(yearText,
                    isInActiveInt != 0 ? 2131099791 : 2131099797);
        } else {
            yearInt = 0;
        }

        // The MyPlanVerbiages fields go to views whose names differ from the data, e.g.
        // numberOfApps to titleText, deviceLimitCount to durationText, expiryFooterMessage to
        // yearText.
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
            yearText.setVisibility(textValidityVisibility);
            TextViewBindingAdapter.setText(validityText, planValidity);
            actionsLayout.setVisibility(updateAppVisibility);
        }

        // yearText's colour is set here while its text and visibility come from the verbiage
        // group, so each part updates only with its own bits.
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(shareButton, otherPlanOptionVerbiage);
            TextViewBindingAdapter.setText(addToListButton, getPlanText);
            addToListButton.setVisibility(getPlanVisibility);
            TextViewBindingAdapter.setText(buyButton, renewButtonText);
            buyButton.setVisibility(buyPlanVisibility);
            TextViewBindingAdapter.setText(directorText, productFooterMessage);
            directorText.setTextColor(directorInt);
            yearText.setTextColor(yearInt);
            TextViewBindingAdapter.setText(languageText, getPlanVerbiage);
            languageText.setVisibility(languageVisibility);
            TextViewBindingAdapter.setText(synopsisText, mxPlatformName);
            synopsisText.setVisibility(verbiageVisibility);
            TextViewBindingAdapter.setText(offerText, offerValue);
            TextViewBindingAdapter.setText(ctaText, productName);
            // footerText goes through BindingAdapters.bindHtmlTextPlain instead of
            // TextViewBindingAdapter.setText.
            BindingAdapters.bindHtmlTextPlain(footerText, amountWithoutTimePeriod);
            TextViewBindingAdapter.setText(noteText, sunnxtFooterMessage);
            noteText.setVisibility(footerVisibility);
        }

        // The rent button's text needs only the regional bit, but its visibility also depends on
        // the plan's web payment flag, hence the wider 0x16 mask below.
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(rentButton, enableRegionalAppCTAVerbiage);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            rentButton.setVisibility(rentVisibility);
        }
    }

    // --- PRIVATE CONSTRUCTOR used internally ---
    private PartnerPackBinding(
            DataBindingComponent component,
            View root,
            Object[] viewArray
    ) {
        // 0 observed local fields; the casts follow the slot order of the mapBindings array, with
        // slot 0 cast to a ConstraintLayout.
        super(
                component,
                root,
                0,
                (MaterialButton) viewArray[12],  // primaryButton
                (MaterialButton) viewArray[20],  // shareButton
                (MaterialButton) viewArray[13],  // watchButton
                (MaterialButton) viewArray[19],  // addToListButton
                (MaterialButton) viewArray[21],  // rentButton
                (MaterialButton) viewArray[18],  // buyButton
                (MaterialButton) viewArray[30],  // one more button
                (ConstraintLayout) viewArray[0],
                (Guideline) viewArray[22],
                (Guideline) viewArray[23],
                (ImageView) viewArray[25],
                (ShapeableImageView) viewArray[27],
                (RecyclerView) viewArray[26],
                (TextView) viewArray[4],
                (TextView) viewArray[5],
                (TextView) viewArray[29],
                (TextView) viewArray[6],
                (TextView) viewArray[7],
                (TextView) viewArray[9],
                (TextView) viewArray[24],
                (TextView) viewArray[17],
                (TextView) viewArray[10],
                (TextView) viewArray[14],
                (TextView) viewArray[16],
                (TextView) viewArray[3],
                (TextView) viewArray[1],
                (TextView) viewArray[2],
                (TextView) viewArray[8],
                (TextView) viewArray[15],
                (TextView) viewArray[28],
                (LinearLayout) viewArray[11]
        );

        // Set tags (internal part)
        this.primaryButton.setTag(null);
        // setTag(null) clears the tags mapBindings read from these views.
        this.shareButton.setTag(null);
        this.watchButton.setTag(null);
        this.addToListButton.setTag(null);
        this.rentButton.setTag(null);
        this.buyButton.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.ratingText.setTag(null);
        this.categoryText.setTag(null);
        this.directorText.setTag(null);
        this.yearText.setTag(null);
        this.languageText.setTag(null);
        this.synopsisText.setTag(null);
        this.offerText.setTag(null);
        this.ctaText.setTag(null);
        this.footerText.setTag(null);
        this.validityText.setTag(null);
        this.noteText.setTag(null);
        this.actionsLayout.setTag(null);

        // Link data binding root
        setRootTag(root);

        // Initial flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged; an unknown id returns
        // false, and a value of the wrong type fails the cast.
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
