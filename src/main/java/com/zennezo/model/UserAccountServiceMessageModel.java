/*
 * Describes one subscription service on a user account as parsed by Gson: plan state flags, start
 * and validity times, payment details, ad switches and four price-change consent messages. Each
 * field fills from the JSON key in its SerializedName. The accessors read or assign with no
 * checks. Boxed fields such as isExpired or validityTill stay null when their key is missing,
 * while primitive flags fall back to false.
 */
package com.zennezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAccountServiceMessageModel {

    private static final long serialVersionUID = 2571914729479908288L;

    /**
     * This field is public, so callers can reach the array directly as well as through
     * getUpgradablePlans, and both routes see the same array.
     */
    @Expose
    @SerializedName ("upgradablePlans")
    public String[] upgradablePlans;
    /**
     * Boxed Booleans such as isContent, isDTGEnabled, isExpired and isRenewal keep a third state,
     * null, for a key the reply left out; unboxing a null one in a plain if throws
     * NullPointerException.
     */
    @Expose
    @SerializedName ("isContent")
    private Boolean isContent;
    @Expose
    @SerializedName ("isDTGEnabled")
    private Boolean isDTGEnabled;
    @Expose
    @SerializedName ("isExpired")
    private Boolean isExpired;
    @Expose
    @SerializedName ("isRenewal")
    private Boolean isRenewal;
    @Expose
    @SerializedName ("recPaymentsInd")
    private String recPaymentsInd;
    /**
     * validityTill and startDate are boxed Longs stored exactly as the JSON numbers arrive;
     * nothing here converts or checks them.
     */
    @Expose
    @SerializedName ("validityTill")
    private Long validityTill;
    @Expose
    @SerializedName ("startDate")
    private Long startDate;
    @Expose
    @SerializedName ("paymentMethod")
    private String paymentMethod;
    @Expose
    @SerializedName ("serviceName")
    private String serviceName;
    /**
     * From here on most flags are primitive booleans, so an absent key reads as false and cannot
     * be told apart from an explicit false.
     */
    @Expose
    @SerializedName ("upgradable")
    private boolean upgradable;
    @Expose
    @SerializedName ("skuType")
    private String skuType;
    @Expose
    @SerializedName ("adCluster")
    private String adCluster;
    @Expose
    @SerializedName ("serviceID")
    private String serviceID;
    @Expose
    @SerializedName ("status")
    private String status;
    @Expose
    @SerializedName ("description")
    private String description;
    @Expose
    @SerializedName ("name")
    private String name;
    /**
     * This end date arrives as text and is stored unparsed, apart from the numeric validityTill.
     */
    @Expose
    @SerializedName ("validityEndDate")
    private String validityEndDate;
    @Expose
    @SerializedName ("bannerAdsEnabled")
    private boolean bannerAdsEnabled;
    @Expose
    @SerializedName ("preRollAdsEnabled")
    private boolean preRollAdsEnabled;
    @Expose
    @SerializedName ("interstitialAdsEnabled")
    private boolean interstitialAdsEnabled;
    @Expose
    @SerializedName ("isUpgradeAllowed")
    private boolean isUpgradeAllowed;
    @Expose
    @SerializedName ("canShowConsent")
    private boolean canShowConsent;
    /**
     * Four consent message slots, one per numbered key; any of them may be null on its own.
     */
    @Expose
    @SerializedName ("priceChangeConsentMesg1")
    private String priceChangeConsentMesg1;
    @Expose
    @SerializedName ("priceChangeConsentMesg2")
    private String priceChangeConsentMesg2;
    @Expose
    @SerializedName ("priceChangeConsentMesg3")
    private String priceChangeConsentMesg3;
    @Expose
    @SerializedName ("priceChangeConsentMesg4")
    private String priceChangeConsentMesg4;
    /**
     * The JSON key is spelled "isInFreeTrail", and the SerializedName text must match it exactly
     * for the value to load.
     */
    @Expose
    @SerializedName ("isInFreeTrail")
    private boolean isInFreeTrail;

    public String getAdCluster() {
        return adCluster;
    }

    /**
     * Boxes the primitive canShowConsent, so unlike the other Boolean getters this one never
     * returns null; isCanShowConsent returns the same value unboxed.
     */
    public Boolean getCanShowConsent() {
        return canShowConsent;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getIsContent() {
        return isContent;
    }

    public Boolean getIsDTGEnabled() {
        return isDTGEnabled;
    }

    public Boolean getIsExpired() {
        return isExpired;
    }

    public Boolean getIsRenewal() {
        return isRenewal;
    }

    public String getName() {
        return name;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPriceChangeConsentMesg1() {
        return priceChangeConsentMesg1;
    }

    public String getPriceChangeConsentMesg2() {
        return priceChangeConsentMesg2;
    }

    public String getPriceChangeConsentMesg3() {
        return priceChangeConsentMesg3;
    }

    public String getPriceChangeConsentMesg4() {
        return priceChangeConsentMesg4;
    }

    public String getRecPaymentsInd() {
        return recPaymentsInd;
    }

    public String getServiceID() {
        return serviceID;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSkuType() {
        return skuType;
    }

    public Long getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The upgradable flag comes from the "upgradable" key and is separate from isUpgradeAllowed,
     * so the two can disagree.
     */
    public boolean getUpgradable() {
        return upgradable;
    }

    public String[] getUpgradablePlans() {
        return upgradablePlans;
    }

    public String getValidityEndDate() {
        return validityEndDate;
    }

    public Long getValidityTill() {
        return validityTill;
    }

    public boolean isBannerAdsEnabled() {
        return bannerAdsEnabled;
    }

    public boolean isCanShowConsent() {
        return canShowConsent;
    }

    public boolean isInFreeTrail() {
        return isInFreeTrail;
    }

    public boolean isInterstitialAdsEnabled() {
        return interstitialAdsEnabled;
    }

    public boolean isPreRollAdsEnabled() {
        return preRollAdsEnabled;
    }

    public boolean isUpgradeAllowed() {
        return isUpgradeAllowed;
    }

    public void setAdCluster(String adCluster) {
        this.adCluster = adCluster;
    }

    public void setBannerAdsEnabled(boolean bannerAdsEnabled) {
        this.bannerAdsEnabled = bannerAdsEnabled;
    }

    public void setCanShowConsent(boolean canShowConsent) {
        this.canShowConsent = canShowConsent;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The setter name drops the "is" prefix of the field and matches the isInFreeTrail getter.
     */
    public void setInFreeTrail(boolean inFreeTrail) {
        isInFreeTrail = inFreeTrail;
    }

    public void setInterstitialAdsEnabled(boolean interstitialAdsEnabled) {
        this.interstitialAdsEnabled = interstitialAdsEnabled;
    }

    /**
     * Setters for boxed fields accept null, which puts the field back in its "not sent" state.
     */
    public void setIsContent(Boolean content) {
        isContent = content;
    }

    public void setIsDTGEnabled(Boolean DTGEnabled) {
        isDTGEnabled = DTGEnabled;
    }

    public void setIsExpired(Boolean expired) {
        isExpired = expired;
    }

    public void setIsRenewal(Boolean renewal) {
        isRenewal = renewal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPreRollAdsEnabled(boolean preRollAdsEnabled) {
        this.preRollAdsEnabled = preRollAdsEnabled;
    }

    public void setRecPaymentsInd(String recPaymentsInd) {
        this.recPaymentsInd = recPaymentsInd;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpgradable(boolean upgradable) {
        this.upgradable = upgradable;
    }

    /**
     * Stores the caller's array reference, not a copy, so later edits to that array show through
     * getUpgradablePlans.
     */
    public void setUpgradablePlans(String[] upgradablePlans) {
        this.upgradablePlans = upgradablePlans;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public void setValidityTill(Long validityTill) {
        this.validityTill = validityTill;
    }

}
