/*
 * Models one subscription pack and the nested objects it carries as plain fields, with getters and
 * setters that hold no logic of their own. Gson maps values by field name, so each field name,
 * spelling included, is the JSON key it is read from and written to. Wrapper types such as Boolean
 * and Integer stay null when a key is absent. Primitive boolean and int fields fall back to false
 * and 0. For parcelling, writeToParcel turns the whole object graph into one string and CREATOR
 * builds a new instance from it, so every nested object must stay Gson-serialisable.
 */
package com.torlalin.binge.data.networking.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * A subscription pack of the user (the "packs" of a subscription response): what it costs, its
 * state and the texts and options the plan screens show for it. It is parcelled as its JSON form.
 */
public class PelteRel implements Parcelable {
    /**
     * Identity and price fields of the pack. All are Strings except amount and formattedPrice, and
     * none is parsed or checked here, so a malformed price reaches callers exactly as it arrived.
     */
    private String packId;
    private String productId;
    private String productName;
    private String packName;
    private String packType;
    private String packPrice;
    private String amountValue;
    /**
     * Integer, not int, so it is null when the key is missing and callers must check it before
     * unboxing. For JSON {"amount":199} it holds 199.
     */
    private Integer amount;
    private String amountTimePeriod;
    private String amountWithoutTimePeriod;
    /**
     * Primitive int, so a missing key and an explicit 0 both read back as 0 and cannot be told
     * apart. Unlike packPrice and amountValue, it holds a number rather than text.
     */
    private int formattedPrice;
    private String packValidity;
    private String packDurationInDaysWithDSuffix;
    private String renewalCycle;
    private String currentTenure;
    private String paymentMethod;
    private String paymentMode;
    private String promoCode;
    /**
     * Primitive flags such as this one, isInactive, isCancelled, isCombo and migrated read as
     * false when their key is missing. Boolean fields like ispEnabled stay null instead.
     */
    private boolean webPaymentFlow;
    private Boolean ispEnabled;
    private Boolean freeTrialStatus;
    private String subscriptionStatus;
    private String subscriptionType;
    private String subscriptionPackType;
    private String subscribedBingeProduct;
    private String packCreationDate;
    private String expiryDateWithTime;
    private String expirationDate;
    private String alternatePaidPackId;
    /**
     * No serialized-name annotation is used, so the JSON key is the field name itself: this reads
     * "isInactive", not "inactive". The same holds for isCancelled, isCombo and isDummyUser.
     */
    private boolean isInactive;
    private boolean isCancelled;
    /**
     * Has a getter but no setter, so it keeps the value the JSON supplied. zeroAppBlankBoxImage
     * below works the same way.
     */
    private boolean doNotConsiderThePack;
    private String zeroAppBlankBoxImage;
    private boolean isCombo;
    private Boolean isDummyUser;
    private boolean mobileUpgradable;
    private Boolean cancelBtn;
    private Boolean modifyBtn;
    private Boolean flexiPlan;
    /**
     * Public with no accessors, so callers read and write it directly. Gson still maps it under
     * the key "userSelectedApps", like the private fields.
     */
    public String userSelectedApps;
    private boolean migrated;
    private String migratedVerbiage;
    private boolean appSelectionRequired;
    private Boolean primeAutoSelect;
    private Boolean fdoRequested;
    private Boolean userIsOnFirstPaidPack;
    private Boolean eligibleFirestick;
    private String extraInfo;
    private String verbiageMyPlan;
    private String tenureFootageMessage;
    private String sunnxtFooterMessage;
    /**
     * Kept apart from sunnxtFooterMessage above. The two spellings are two JSON keys, each field
     * is filled only from its own key, and neither falls back to the other.
     */
    private String sunnextFooterMessage;
    private String productFooterMessage;
    private String expiryFooterMessage;
    private String packHeaderMessage;
    private String packFooterMessage;
    private boolean netflixCombo;
    /**
     * None of the nested holders from here down to subscriptionDetailInfo is created up front.
     * Each is null when its key is absent, so callers must null-check it before reading into it.
     */
    private PlanOptions planCTADetails;
    private ApvDetails apvDetails;
    private DeviceDetails deviceDetails;
    private FiberDetails fibreDetails;
    private PrimePack primePackDetails;
    private Verbiage verbiage;
    private NudgeDetails freeTrialNudgeDetails;
    private NudgeDetails subscriptionNudgeDetails;
    private KnowMore knowMoreDetails;
    private ComboChannelsInfo comboPackChannelsInfo;
    private NetflixData netflixData;
    private CommonSubscriptionDetailsModel subscriptionDetailInfo;
    /**
     * The "get" prefix is part of the field name, so the JSON key is "getSelectedComponent" and
     * the accessors come out as getGetSelectedComponent and setGetSelectedComponent.
     */
    private ComponentList getSelectedComponent;
    /**
     * These lists start empty rather than null. Gson drops null fields when writing and calls the
     * no-arg constructor when reading, so a list set to null comes back as a fresh empty list
     * after a parcel round trip.
     */
    private List<PartnerList> getSelectedComponentAppList = new ArrayList<>();
    private List<Providers> appList = new ArrayList<>();
    /**
     * Unlike the lists around it, this one has no initializer. It stays null when its key is
     * absent, both after parsing and after a parcel round trip.
     */
    private List<PartnerList> nonSubscribedPartnerList;
    private List<ComponentList> componentList = new ArrayList<>();
    private AppleDetails appleDetails;
    private Boolean contentPlayBackHybrid;
    /**
     * Null when the key is absent, because no empty list is assigned up front.
     */
    private List<Tenure> tenure;
    private Boolean freeTrial;
    private Boolean maxCardinalityReached;
    private Boolean showFibreMsg;
    private Boolean upgradeFDOCheck;
    private String upgradeFDOHeader;
    private String upgradeFDOMessage;
    private String atvCancelledMessage;
    private String packNameWithPrice;
    private String fiberVerbiage;
    private String ispHeaderVerbiage;
    /**
     * Plain string lists that are null when absent. Their getters hand back the stored list
     * itself, so adding to a returned list changes this pack.
     */
    private List<String> deboardedPartnerList;
    private List<String> searchDeboardedPartnersList;
    private List<String> marketingAssetPartnerList;
    private List<String> channelIds;
    /**
     * Both fields share the ProviderInfo type but are filled from separate keys, "analyticsInfo"
     * and "partnerUniqueIdInfo". Neither has a setter.
     */
    private ProviderInfo analyticsInfo;
    private ProviderInfo partnerUniqueIdInfo;

    /**
     * Returns null when the response left "analyticsInfo" out.
     */
    public ProviderInfo getAnalyticsInfo() {
        return analyticsInfo;
    }

    public ProviderInfo getPartnerUniqueIdInfo() {
        return partnerUniqueIdInfo;
    }
    /**
     * referenceId, reedemptionDate, claimedDate and burnRateType have getters only, so they carry
     * whatever the JSON held. The key "reedemptionDate" follows the field's spelling, so renaming
     * the field would change the key it matches.
     */
    private String referenceId;
    private String reedemptionDate;
    private String claimedDate;

    private String burnRateType;

    public String getBurnRateType() {
        return burnRateType;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getReedemptionDate() {
        return reedemptionDate;
    }

    public String getClaimedDate() {
        return claimedDate;
    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getPackType() {
        return packType;
    }

    public void setPackType(String packType) {
        this.packType = packType;
    }

    public String getPackPrice() {
        return packPrice;
    }

    public void setPackPrice(String packPrice) {
        this.packPrice = packPrice;
    }

    public String getAmountValue() {
        return amountValue;
    }

    public void setAmountValue(String amountValue) {
        this.amountValue = amountValue;
    }

    /**
     * May return null, because amount is an Integer. Unboxing it into an int without a check
     * throws NullPointerException when the key was missing.
     */
    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getAmountTimePeriod() {
        return amountTimePeriod;
    }

    public void setAmountTimePeriod(String amountTimePeriod) {
        this.amountTimePeriod = amountTimePeriod;
    }

    public String getAmountWithoutTimePeriod() {
        return amountWithoutTimePeriod;
    }

    public void setAmountWithoutTimePeriod(String amountWithoutTimePeriod) {
        this.amountWithoutTimePeriod = amountWithoutTimePeriod;
    }

    /**
     * Returns 0 both when the key was missing and when it held 0.
     */
    public int getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(int formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getPackValidity() {
        return packValidity;
    }

    public void setPackValidity(String packValidity) {
        this.packValidity = packValidity;
    }

    public String getPackDurationInDaysWithDSuffix() {
        return packDurationInDaysWithDSuffix;
    }

    public void setPackDurationInDaysWithDSuffix(String packDurationInDaysWithDSuffix) {
        this.packDurationInDaysWithDSuffix = packDurationInDaysWithDSuffix;
    }

    public String getRenewalCycle() {
        return renewalCycle;
    }

    public void setRenewalCycle(String renewalCycle) {
        this.renewalCycle = renewalCycle;
    }

    public String getCurrentTenure() {
        return currentTenure;
    }

    public void setCurrentTenure(String currentTenure) {
        this.currentTenure = currentTenure;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * Primitive, so false both when the JSON said false and when it left the key out.
     */
    public boolean getWebPaymentFlow() {
        return webPaymentFlow;
    }

    public void setWebPaymentFlow(boolean webPaymentFlow) {
        this.webPaymentFlow = webPaymentFlow;
    }

    /**
     * Returns null rather than false when the key was absent. Comparing with
     * Boolean.TRUE.equals(...) avoids unboxing a null.
     */
    public Boolean getIspEnabled() {
        return ispEnabled;
    }

    public void setIspEnabled(Boolean ispEnabled) {
        this.ispEnabled = ispEnabled;
    }

    /**
     * freeTrialStatus and freeTrial (further down) are separate keys and separate fields. Setting
     * one leaves the other unchanged.
     */
    public Boolean getFreeTrialStatus() {
        return freeTrialStatus;
    }

    public void setFreeTrialStatus(Boolean freeTrialStatus) {
        this.freeTrialStatus = freeTrialStatus;
    }

    /**
     * Has no matching setter, so the value is whatever the JSON supplied.
     */
    public String getSubscriptionType() {
        return subscriptionType;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public String getSubscriptionPackType() {
        return subscriptionPackType;
    }

    public void setSubscriptionPackType(String subscriptionPackType) {
        this.subscriptionPackType = subscriptionPackType;
    }

    public String getSubscribedBingeProduct() {
        return subscribedBingeProduct;
    }

    public void setSubscribedBingeProduct(String subscribedBingeProduct) {
        this.subscribedBingeProduct = subscribedBingeProduct;
    }

    public String getPackCreationDate() {
        return packCreationDate;
    }

    public void setPackCreationDate(String packCreationDate) {
        this.packCreationDate = packCreationDate;
    }

    public String getExpiryDateWithTime() {
        return expiryDateWithTime;
    }

    public void setExpiryDateWithTime(String expiryDateWithTime) {
        this.expiryDateWithTime = expiryDateWithTime;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getAlternatePaidPackId() {
        return alternatePaidPackId;
    }

    public void setAlternatePaidPackId(String alternatePaidPackId) {
        this.alternatePaidPackId = alternatePaidPackId;
    }

    /**
     * The bean-style pair isInactive and setInactive drops "is" only in the setter name; the JSON
     * key remains the field name "isInactive".
     */
    public boolean isInactive() {
        return isInactive;
    }

    public void setInactive(boolean isInactive) {
        this.isInactive = isInactive;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public void setCancelled(boolean isCancelled) {
        this.isCancelled = isCancelled;
    }

    public boolean isCombo() {
        return isCombo;
    }

    public void setCombo(boolean isCombo) {
        this.isCombo = isCombo;
    }

    /**
     * getIsDummyUser and isDummyUser both return the same Boolean field, and both yield null when
     * the key was absent.
     */
    public Boolean getIsDummyUser() {
        return isDummyUser;
    }

    public Boolean isDummyUser() {
        return isDummyUser;
    }

    public void setIsDummyUser(Boolean isDummyUser) {
        this.isDummyUser = isDummyUser;
    }

    /**
     * Getter only. It reads false when the key is missing, because the field is a primitive.
     */
    public boolean getDoNotConsiderThePack() {
        return doNotConsiderThePack;
    }

    public String getZeroAppBlankBoxImage() {
        return zeroAppBlankBoxImage;
    }

    public boolean getMobileUpgradable() {
        return mobileUpgradable;
    }

    public void setMobileUpgradable(boolean mobileUpgradable) {
        this.mobileUpgradable = mobileUpgradable;
    }

    /**
     * cancelBtn, modifyBtn and flexiPlan are Boolean, so each getter can return null as well as
     * true or false.
     */
    public Boolean getCancelBtn() {
        return cancelBtn;
    }

    public void setCancelBtn(Boolean cancelBtn) {
        this.cancelBtn = cancelBtn;
    }

    public Boolean getModifyBtn() {
        return modifyBtn;
    }

    public void setModifyBtn(Boolean modifyBtn) {
        this.modifyBtn = modifyBtn;
    }

    public Boolean getFlexiPlan() {
        return flexiPlan;
    }

    public void setFlexiPlan(Boolean flexiPlan) {
        this.flexiPlan = flexiPlan;
    }

    /**
     * Primitive, so false when absent; the paired migratedVerbiage can still be null when this is
     * true.
     */
    public boolean getMigrated() {
        return migrated;
    }

    public void setMigrated(boolean migrated) {
        this.migrated = migrated;
    }

    public String getMigratedVerbiage() {
        return migratedVerbiage;
    }

    public void setMigratedVerbiage(String migratedVerbiage) {
        this.migratedVerbiage = migratedVerbiage;
    }

    public boolean getAppSelectionRequired() {
        return appSelectionRequired;
    }

    public void setAppSelectionRequired(boolean appSelectionRequired) {
        this.appSelectionRequired = appSelectionRequired;
    }

    public Boolean getPrimeAutoSelect() {
        return primeAutoSelect;
    }

    public void setPrimeAutoSelect(Boolean primeAutoSelect) {
        this.primeAutoSelect = primeAutoSelect;
    }

    public Boolean getFdoRequested() {
        return fdoRequested;
    }

    public void setFdoRequested(Boolean fdoRequested) {
        this.fdoRequested = fdoRequested;
    }

    /**
     * userIsOnFirstPaidPack, fdoRequested, primeAutoSelect and eligibleFirestick are all nullable
     * Booleans.
     */
    public Boolean getUserIsOnFirstPaidPack() {
        return userIsOnFirstPaidPack;
    }

    public void setUserIsOnFirstPaidPack(Boolean userIsOnFirstPaidPack) {
        this.userIsOnFirstPaidPack = userIsOnFirstPaidPack;
    }

    public Boolean getEligibleFirestick() {
        return eligibleFirestick;
    }

    public void setEligibleFirestick(Boolean eligibleFirestick) {
        this.eligibleFirestick = eligibleFirestick;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getVerbiageMyPlan() {
        return verbiageMyPlan;
    }

    public void setVerbiageMyPlan(String verbiageMyPlan) {
        this.verbiageMyPlan = verbiageMyPlan;
    }

    public String getTenureFootageMessage() {
        return tenureFootageMessage;
    }

    public void setTenureFootageMessage(String tenureFootageMessage) {
        this.tenureFootageMessage = tenureFootageMessage;
    }

    public String getSunnxtFooterMessage() {
        return sunnxtFooterMessage;
    }

    public void setSunnxtFooterMessage(String sunnxtFooterMessage) {
        this.sunnxtFooterMessage = sunnxtFooterMessage;
    }

    public String getSunnextFooterMessage() {
        return sunnextFooterMessage;
    }

    public void setSunnextFooterMessage(String sunnextFooterMessage) {
        this.sunnextFooterMessage = sunnextFooterMessage;
    }

    public String getProductFooterMessage() {
        return productFooterMessage;
    }

    public void setProductFooterMessage(String productFooterMessage) {
        this.productFooterMessage = productFooterMessage;
    }

    public String getExpiryFooterMessage() {
        return expiryFooterMessage;
    }

    public void setExpiryFooterMessage(String expiryFooterMessage) {
        this.expiryFooterMessage = expiryFooterMessage;
    }

    public String getPackHeaderMessage() {
        return packHeaderMessage;
    }

    public void setPackHeaderMessage(String packHeaderMessage) {
        this.packHeaderMessage = packHeaderMessage;
    }

    public String getPackFooterMessage() {
        return packFooterMessage;
    }

    public void setPackFooterMessage(String packFooterMessage) {
        this.packFooterMessage = packFooterMessage;
    }

    public boolean getNetflixCombo() {
        return netflixCombo;
    }

    public void setNetflixCombo(boolean netflixCombo) {
        this.netflixCombo = netflixCombo;
    }

    public PlanOptions getPlanCTADetails() {
        return planCTADetails;
    }

    public void setPlanCTADetails(PlanOptions planCTADetails) {
        this.planCTADetails = planCTADetails;
    }

    public ApvDetails getApvDetails() {
        return apvDetails;
    }

    public void setApvDetails(ApvDetails apvDetails) {
        this.apvDetails = apvDetails;
    }

    public DeviceDetails getDeviceDetails() {
        return deviceDetails;
    }

    public void setDeviceDetails(DeviceDetails deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public FiberDetails getFibreDetails() {
        return fibreDetails;
    }

    public void setFibreDetails(FiberDetails fibreDetails) {
        this.fibreDetails = fibreDetails;
    }

    public PrimePack getPrimePackDetails() {
        return primePackDetails;
    }

    public void setPrimePackDetails(PrimePack primePackDetails) {
        this.primePackDetails = primePackDetails;
    }

    public Verbiage getVerbiage() {
        return verbiage;
    }

    public void setVerbiage(Verbiage verbiage) {
        this.verbiage = verbiage;
    }

    public NudgeDetails getFreeTrialNudgeDetails() {
        return freeTrialNudgeDetails;
    }

    public void setFreeTrialNudgeDetails(NudgeDetails freeTrialNudgeDetails) {
        this.freeTrialNudgeDetails = freeTrialNudgeDetails;
    }

    public NudgeDetails getSubscriptionNudgeDetails() {
        return subscriptionNudgeDetails;
    }

    public void setSubscriptionNudgeDetails(NudgeDetails subscriptionNudgeDetails) {
        this.subscriptionNudgeDetails = subscriptionNudgeDetails;
    }

    public KnowMore getKnowMoreDetails() {
        return knowMoreDetails;
    }

    public void setKnowMoreDetails(KnowMore knowMoreDetails) {
        this.knowMoreDetails = knowMoreDetails;
    }

    public ComboChannelsInfo getComboPackChannelsInfo() {
        return comboPackChannelsInfo;
    }

    public void setComboPackChannelsInfo(ComboChannelsInfo comboPackChannelsInfo) {
        this.comboPackChannelsInfo = comboPackChannelsInfo;
    }

    public NetflixData getNetflixData() {
        return netflixData;
    }

    public void setNetflixData(NetflixData netflixData) {
        this.netflixData = netflixData;
    }

    public CommonSubscriptionDetailsModel getSubscriptionDetailInfo() {
        return subscriptionDetailInfo;
    }

    public void setSubscriptionDetailInfo(CommonSubscriptionDetailsModel subscriptionDetailInfo) {
        this.subscriptionDetailInfo = subscriptionDetailInfo;
    }

    /**
     * Null when the key is absent, because this field, unlike the component list below it, is not
     * initialised.
     */
    public ComponentList getGetSelectedComponent() {
        return getSelectedComponent;
    }

    public void setGetSelectedComponent(ComponentList getSelectedComponent) {
        this.getSelectedComponent = getSelectedComponent;
    }

    /**
     * Returns the stored list, not a copy. Changes made through it show up in this pack and in
     * what writeToParcel writes next.
     */
    public List<PartnerList> getGetSelectedComponentAppList() {
        return getSelectedComponentAppList;
    }

    public void setGetSelectedComponentAppList(List<PartnerList> getSelectedComponentAppList) {
        this.getSelectedComponentAppList = getSelectedComponentAppList;
    }

    public List<Providers> getAppList() {
        return appList;
    }

    public void setAppList(List<Providers> appList) {
        this.appList = appList;
    }

    /**
     * Can return null. getGetSelectedComponentAppList, getAppList and getComponentList start as
     * empty lists instead, but their setters accept null too.
     */
    public List<PartnerList> getNonSubscribedPartnerList() {
        return nonSubscribedPartnerList;
    }

    public void setNonSubscribedPartnerList(List<PartnerList> nonSubscribedPartnerList) {
        this.nonSubscribedPartnerList = nonSubscribedPartnerList;
    }

    public List<ComponentList> getComponentList() {
        return componentList;
    }

    /**
     * Stores the given reference and accepts null. A later change to the caller's list therefore
     * changes this pack as well.
     */
    public void setComponentList(List<ComponentList> componentList) {
        this.componentList = componentList;
    }

    public AppleDetails getAppleDetails() {
        return appleDetails;
    }

    public void setAppleDetails(AppleDetails appleDetails) {
        this.appleDetails = appleDetails;
    }

    public Boolean getContentPlayBackHybrid() {
        return contentPlayBackHybrid;
    }

    public void setContentPlayBackHybrid(Boolean contentPlayBackHybrid) {
        this.contentPlayBackHybrid = contentPlayBackHybrid;
    }

    public List<Tenure> getTenure() {
        return tenure;
    }

    public void setTenure(List<Tenure> tenure) {
        this.tenure = tenure;
    }

    /**
     * Separate from freeTrialStatus: each reads its own key, and either can be null independently
     * of the other.
     */
    public Boolean getFreeTrial() {
        return freeTrial;
    }

    public void setFreeTrial(Boolean freeTrial) {
        this.freeTrial = freeTrial;
    }

    public Boolean getMaxCardinalityReached() {
        return maxCardinalityReached;
    }

    public void setMaxCardinalityReached(Boolean maxCardinalityReached) {
        this.maxCardinalityReached = maxCardinalityReached;
    }

    public Boolean getShowFibreMsg() {
        return showFibreMsg;
    }

    public void setShowFibreMsg(Boolean showFibreMsg) {
        this.showFibreMsg = showFibreMsg;
    }

    public Boolean getUpgradeFDOCheck() {
        return upgradeFDOCheck;
    }

    public void setUpgradeFDOCheck(Boolean upgradeFDOCheck) {
        this.upgradeFDOCheck = upgradeFDOCheck;
    }

    public String getUpgradeFDOHeader() {
        return upgradeFDOHeader;
    }

    public void setUpgradeFDOHeader(String upgradeFDOHeader) {
        this.upgradeFDOHeader = upgradeFDOHeader;
    }

    public String getUpgradeFDOMessage() {
        return upgradeFDOMessage;
    }

    /**
     * Getter only, placed between the upgradeFDOMessage getter and its setter. It returns null
     * when the key is absent.
     */
    public String getAtvCancelledMessage() {
        return atvCancelledMessage;
    }

    public void setUpgradeFDOMessage(String upgradeFDOMessage) {
        this.upgradeFDOMessage = upgradeFDOMessage;
    }

    public String getPackNameWithPrice() {
        return packNameWithPrice;
    }

    public void setPackNameWithPrice(String packNameWithPrice) {
        this.packNameWithPrice = packNameWithPrice;
    }

    public String getFiberVerbiage() {
        return fiberVerbiage;
    }

    public void setFiberVerbiage(String fiberVerbiage) {
        this.fiberVerbiage = fiberVerbiage;
    }

    public String getIspHeaderVerbiage() {
        return ispHeaderVerbiage;
    }

    public void setIspHeaderVerbiage(String ispHeaderVerbiage) {
        this.ispHeaderVerbiage = ispHeaderVerbiage;
    }

    public List<String> getDeboardedPartnerList() {
        return deboardedPartnerList;
    }

    public void setDeboardedPartnerList(List<String> deboardedPartnerList) {
        this.deboardedPartnerList = deboardedPartnerList;
    }

    public List<String> getSearchDeboardedPartnersList() {
        return searchDeboardedPartnersList;
    }

    public void setSearchDeboardedPartnersList(List<String> searchDeboardedPartnersList) {
        this.searchDeboardedPartnersList = searchDeboardedPartnersList;
    }

    public List<String> getMarketingAssetPartnerList() {
        return marketingAssetPartnerList;
    }

    public void setMarketingAssetPartnerList(List<String> marketingAssetPartnerList) {
        this.marketingAssetPartnerList = marketingAssetPartnerList;
    }

    /** The ids of the live channels the plan holds. */
    public List<String> getChannelIds() {
        // Hands back the stored list itself, or null when the key was absent. There is no setter
        // for it.
        return channelIds;
    }

    /**
     * Pairs each option's text with a primitive flag: change plan, change tenure, renew and get
     * plan. A missing flag reads as false while a missing text reads as null, so a true flag does
     * not imply that a text is present.
     */
    public static class PlanOptions {
        private String changePlanText;
        private boolean changePlanOption;
        private String changeTenureText;
        private boolean changeTenureOption;
        private String renewPlanText;
        private boolean renewPlanOption;
        private String getPlanText;
        private boolean getPlanOption;
        private String getPlanVerbiage;
        private String otherPlanOptionVerbiage;
        /**
         * Boolean, unlike the option flags above, so it can be null as well as true or false.
         */
        private Boolean revokeTextHighlighted;
        /**
         * Both sub-objects are null when their keys are absent.
         */
        private ModificationOption modificationOption;
        private CancellationPlanOptions cancellationOptions;

        public String getChangePlanText() {
            return changePlanText;
        }

        public void setChangePlanText(String changePlanText) {
            this.changePlanText = changePlanText;
        }

        public boolean getChangePlanOption() {
            return changePlanOption;
        }

        public void setChangePlanOption(boolean changePlanOption) {
            this.changePlanOption = changePlanOption;
        }

        public String getChangeTenureText() {
            return changeTenureText;
        }

        public void setChangeTenureText(String changeTenureText) {
            this.changeTenureText = changeTenureText;
        }

        public boolean getChangeTenureOption() {
            return changeTenureOption;
        }

        public void setChangeTenureOption(boolean changeTenureOption) {
            this.changeTenureOption = changeTenureOption;
        }

        public String getRenewPlanText() {
            return renewPlanText;
        }

        public void setRenewPlanText(String renewPlanText) {
            this.renewPlanText = renewPlanText;
        }

        public boolean getRenewPlanOption() {
            return renewPlanOption;
        }

        public void setRenewPlanOption(boolean renewPlanOption) {
            this.renewPlanOption = renewPlanOption;
        }

        public String getGetPlanText() {
            return getPlanText;
        }

        public void setGetPlanText(String getPlanText) {
            this.getPlanText = getPlanText;
        }

        public boolean getGetPlanOption() {
            return getPlanOption;
        }

        public void setGetPlanOption(boolean getPlanOption) {
            this.getPlanOption = getPlanOption;
        }

        public String getGetPlanVerbiage() {
            return getPlanVerbiage;
        }

        public void setGetPlanVerbiage(String getPlanVerbiage) {
            this.getPlanVerbiage = getPlanVerbiage;
        }

        public String getOtherPlanOptionVerbiage() {
            return otherPlanOptionVerbiage;
        }

        public void setOtherPlanOptionVerbiage(String otherPlanOptionVerbiage) {
            this.otherPlanOptionVerbiage = otherPlanOptionVerbiage;
        }

        public Boolean getRevokeTextHighlighted() {
            return revokeTextHighlighted;
        }

        public void setRevokeTextHighlighted(Boolean revokeTextHighlighted) {
            this.revokeTextHighlighted = revokeTextHighlighted;
        }

        public ModificationOption getModificationOption() {
            return modificationOption;
        }

        public void setModificationOption(ModificationOption modificationOption) {
            this.modificationOption = modificationOption;
        }

        public CancellationPlanOptions getCancellationOptions() {
            return cancellationOptions;
        }

        public void setCancellationOptions(CancellationPlanOptions cancellationOptions) {
            this.cancellationOptions = cancellationOptions;
        }
    }

    /**
     * Holds one nullable Boolean, read from the key "fdoModificationAllowed".
     */
    public static class ModificationOption {
        private Boolean fdoModificationAllowed;

        public Boolean getFdoModificationAllowed() {
            return fdoModificationAllowed;
        }

        public void setFdoModificationAllowed(Boolean fdoModificationAllowed) {
            this.fdoModificationAllowed = fdoModificationAllowed;
        }
    }

    /**
     * Texts for the cancel flow, with a parallel "addOn" set of header, footer and expiry texts.
     * cancelPlanOption and the header, message, icon and CTA fields below it have getters only.
     */
    public static class CancellationPlanOptions {
        private String cancelPlanText;
        private boolean cancelPlanOption;

        /**
         * Primitive, so false when the key is absent.
         */
        public boolean getCancelPlanOption() {
            return cancelPlanOption;
        }
        private String cancellationHeader;

        public String getCancellationHeader() {
            return cancellationHeader;
        }
        private String cancellationMessage;

        public String getCancellationMessage() {
            return cancellationMessage;
        }
        private String cancellationIcon;

        public String getCancellationIcon() {
            return cancellationIcon;
        }
        private String revokeCTA;

        public String getRevokeCTA() {
            return revokeCTA;
        }
        private String cancelCTA;

        public String getCancelCTA() {
            return cancelCTA;
        }
        /**
         * The plain and addOn texts use separate keys, and neither set falls back to the other
         * when empty or null.
         */
        private String cancelHeaderText;
        private String cancelFooterMessage;
        private String cancelExpiryVerbiage;
        private String addOnCancelHeaderText;
        private String addOnCancelFooterMessage;
        private String addOnCancelExpiryVerbiage;

        public String getCancelPlanText() {
            return cancelPlanText;
        }

        public void setCancelPlanText(String cancelPlanText) {
            this.cancelPlanText = cancelPlanText;
        }

        public String getCancelHeaderText() {
            return cancelHeaderText;
        }

        public void setCancelHeaderText(String cancelHeaderText) {
            this.cancelHeaderText = cancelHeaderText;
        }

        public String getCancelFooterMessage() {
            return cancelFooterMessage;
        }

        public void setCancelFooterMessage(String cancelFooterMessage) {
            this.cancelFooterMessage = cancelFooterMessage;
        }

        public String getCancelExpiryVerbiage() {
            return cancelExpiryVerbiage;
        }

        public void setCancelExpiryVerbiage(String cancelExpiryVerbiage) {
            this.cancelExpiryVerbiage = cancelExpiryVerbiage;
        }

        public String getAddOnCancelHeaderText() {
            return addOnCancelHeaderText;
        }

        public void setAddOnCancelHeaderText(String addOnCancelHeaderText) {
            this.addOnCancelHeaderText = addOnCancelHeaderText;
        }

        public String getAddOnCancelFooterMessage() {
            return addOnCancelFooterMessage;
        }

        public void setAddOnCancelFooterMessage(String addOnCancelFooterMessage) {
            this.addOnCancelFooterMessage = addOnCancelFooterMessage;
        }

        public String getAddOnCancelExpiryVerbiage() {
            return addOnCancelExpiryVerbiage;
        }

        public void setAddOnCancelExpiryVerbiage(String addOnCancelExpiryVerbiage) {
            this.addOnCancelExpiryVerbiage = addOnCancelExpiryVerbiage;
        }
    }

    /**
     * Four values, each read from its own key. primePackStatus and primePackMixpanelStatus also
     * appear in PrimeMixpanelInfo below, but the two classes are not linked here.
     */
    public static class ApvDetails {
        private Boolean claimNudgeShow;
        private String primePackMixpanelStatus;
        private String primePackStatus;
        private String primaryIdentity;

        public Boolean getClaimNudgeShow() {
            return claimNudgeShow;
        }

        public void setClaimNudgeShow(Boolean claimNudgeShow) {
            this.claimNudgeShow = claimNudgeShow;
        }

        public String getPrimePackMixpanelStatus() {
            return primePackMixpanelStatus;
        }

        public void setPrimePackMixpanelStatus(String primePackMixpanelStatus) {
            this.primePackMixpanelStatus = primePackMixpanelStatus;
        }

        public String getPrimePackStatus() {
            return primePackStatus;
        }

        public void setPrimePackStatus(String primePackStatus) {
            this.primePackStatus = primePackStatus;
        }

        public String getPrimaryIdentity() {
            return primaryIdentity;
        }

        public void setPrimaryIdentity(String primaryIdentity) {
            this.primaryIdentity = primaryIdentity;
        }
    }

    /**
     * deviceCount is kept as a String, so a count arrives as text such as "4" and needs parsing
     * before any arithmetic.
     */
    public static class DeviceDetails {
        private String mxPlatformName;
        private String enhancedPlatformName;
        private String deviceCount;

        public String getMxPlatformName() {
            return mxPlatformName;
        }

        public void setMxPlatformName(String mxPlatformName) {
            this.mxPlatformName = mxPlatformName;
        }

        public String getEnhancedPlatformName() {
            return enhancedPlatformName;
        }

        public void setEnhancedPlatformName(String enhancedPlatformName) {
            this.enhancedPlatformName = enhancedPlatformName;
        }

        public String getDeviceCount() {
            return deviceCount;
        }

        public void setDeviceCount(String deviceCount) {
            this.deviceCount = deviceCount;
        }
    }

    /**
     * The owning PelteRel field uses the key "fibreDetails", spelt differently from this class
     * name. fiberMoreAppsVerbiage, fiberPackValidity and logo have getters only; header, message1,
     * message2 and button also have setters.
     */
    public static class FiberDetails {
        private String fiberMoreAppsVerbiage;
        private String fiberPackValidity;
        private String logo;
        private String header;

        public String getFiberMoreAppsVerbiage() {
            return fiberMoreAppsVerbiage;
        }

        public String getFiberPackValidity() {
            return fiberPackValidity;
        }

        public String getLogo() {
            return logo;
        }
        /**
         * Declared after some getters; field order has no effect on how Gson maps them.
         */
        private String message1;
        private String message2;
        private String button;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getMessage1() {
            return message1;
        }

        public void setMessage1(String message1) {
            this.message1 = message1;
        }

        public String getMessage2() {
            return message2;
        }

        public void setMessage2(String message2) {
            this.message2 = message2;
        }

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }
    }

    /**
     * Top-level pack fields declared after the nested classes. Gson maps them like the others
     * wherever they sit, and each has a getter only.
     */
    private RegionalAppNudge regionalAppNudge;
    private String deboardedPartnerName;
    private Boolean downgradeRequested;
    private String downgradeRequestedMessage;
    private Boolean hasActivePack;
    /**
     * hasNoActiveInactivePack and fsRequestRaised are primitives and read false when absent.
     * hasActivePack is a Boolean and reads null.
     */
    private boolean hasNoActiveInactivePack;
    private boolean fsRequestRaised;
    private AppleNudgeDetails appleSubscriptionNudgeDetails;

    public String getDeboardedPartnerName() {
        return deboardedPartnerName;
    }

    public Boolean getDowngradeRequested() {
        return downgradeRequested;
    }

    public String getDowngradeRequestedMessage() {
        return downgradeRequestedMessage;
    }

    public Boolean getHasActivePack() {
        return hasActivePack;
    }

    public boolean getHasNoActiveInactivePack() {
        return hasNoActiveInactivePack;
    }

    /**
     * Named isFSRequestRaised, but the JSON key is the field name "fsRequestRaised".
     */
    public boolean isFSRequestRaised() {
        return fsRequestRaised;
    }

    public AppleNudgeDetails getAppleSubscriptionNudgeDetails() {
        return appleSubscriptionNudgeDetails;
    }


    /**
     * Null when "regionalAppNudge" is absent; callers must check it before calling
     * getEnableRegionalAppNudge.
     */
    public RegionalAppNudge getRegionalAppNudge() {
        return regionalAppNudge;
    }

    /**
     * Wraps one nullable Boolean flag, with a getter only.
     */
    public static class RegionalAppNudge {
        private Boolean enableRegionalAppNudge;

        public Boolean getEnableRegionalAppNudge() {
            return enableRegionalAppNudge;
        }
    }

    /**
     * A CTA flag and its text. Both are nullable and both have setters.
     */
    public static class RegionalAppInfo {
        private Boolean enableRegionalAppCTA;
        private String enableRegionalAppCTAVerbiage;

        public Boolean getEnableRegionalAppCTA() {
            return enableRegionalAppCTA;
        }

        public void setEnableRegionalAppCTA(Boolean enableRegionalAppCTA) {
            this.enableRegionalAppCTA = enableRegionalAppCTA;
        }

        public String getEnableRegionalAppCTAVerbiage() {
            return enableRegionalAppCTAVerbiage;
        }

        public void setEnableRegionalAppCTAVerbiage(String enableRegionalAppCTAVerbiage) {
            this.enableRegionalAppCTAVerbiage = enableRegionalAppCTAVerbiage;
        }
    }

    /**
     * Nudge texts, an action and scheduling values. Every field is a wrapper type or a String, so
     * any of them can be null when the payload leaves it out.
     */
    public static class NudgeDetails {
        private Boolean enableNudge;
        private String nudgeTitle;
        private String nudgeMessage;
        private String nudgeButton;
        private String nudgeAction;
        /**
         * Any comparison or arithmetic on these Integer counters unboxes them, so each must be
         * checked for null first or it throws.
         */
        private Integer nudgeToShowOnWhichDayAfterExpiry;
        private Integer nudgeToShowOnWhichDayBeforeExpiry;
        private Integer currentDay;
        private Integer expiryDaysLeft;
        /**
         * launchFrequency and timeFrequency are free-form Strings, and no format is enforced here.
         */
        private String launchFrequency;
        private String timeFrequency;
        private String lastPackPaymentType;

        public Boolean getEnableNudge() {
            return enableNudge;
        }

        public void setEnableNudge(Boolean enableNudge) {
            this.enableNudge = enableNudge;
        }

        public String getNudgeTitle() {
            return nudgeTitle;
        }

        public void setNudgeTitle(String nudgeTitle) {
            this.nudgeTitle = nudgeTitle;
        }

        public String getNudgeMessage() {
            return nudgeMessage;
        }

        public void setNudgeMessage(String nudgeMessage) {
            this.nudgeMessage = nudgeMessage;
        }

        public String getNudgeButton() {
            return nudgeButton;
        }

        public void setNudgeButton(String nudgeButton) {
            this.nudgeButton = nudgeButton;
        }

        public String getNudgeAction() {
            return nudgeAction;
        }

        public void setNudgeAction(String nudgeAction) {
            this.nudgeAction = nudgeAction;
        }

        public Integer getNudgeToShowOnWhichDayAfterExpiry() {
            return nudgeToShowOnWhichDayAfterExpiry;
        }

        public void setNudgeToShowOnWhichDayAfterExpiry(Integer nudgeToShowOnWhichDayAfterExpiry) {
            this.nudgeToShowOnWhichDayAfterExpiry = nudgeToShowOnWhichDayAfterExpiry;
        }

        public Integer getNudgeToShowOnWhichDayBeforeExpiry() {
            return nudgeToShowOnWhichDayBeforeExpiry;
        }

        public void setNudgeToShowOnWhichDayBeforeExpiry(Integer nudgeToShowOnWhichDayBeforeExpiry) {
            this.nudgeToShowOnWhichDayBeforeExpiry = nudgeToShowOnWhichDayBeforeExpiry;
        }

        public Integer getCurrentDay() {
            return currentDay;
        }

        public void setCurrentDay(Integer currentDay) {
            this.currentDay = currentDay;
        }

        public Integer getExpiryDaysLeft() {
            return expiryDaysLeft;
        }

        public void setExpiryDaysLeft(Integer expiryDaysLeft) {
            this.expiryDaysLeft = expiryDaysLeft;
        }

        public String getLaunchFrequency() {
            return launchFrequency;
        }

        public void setLaunchFrequency(String launchFrequency) {
            this.launchFrequency = launchFrequency;
        }

        public String getTimeFrequency() {
            return timeFrequency;
        }

        public void setTimeFrequency(String timeFrequency) {
            this.timeFrequency = timeFrequency;
        }

        public String getLastPackPaymentType() {
            return lastPackPaymentType;
        }

        public void setLastPackPaymentType(String lastPackPaymentType) {
            this.lastPackPaymentType = lastPackPaymentType;
        }
    }

    /**
     * Header, message, button, logo image and frequency, all Strings. Its PelteRel field uses the
     * key "appleSubscriptionNudgeDetails".
     */
    public static class AppleNudgeDetails {
        private String header;
        private String message;
        private String button;
        private String logoImage;
        private String frequency;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public String getLogoImage() {
            return logoImage;
        }

        public void setLogoImage(String logoImage) {
            this.logoImage = logoImage;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }
    }

    /**
     * Title, value and image URL texts, filled from the "knowMoreDetails" key of the pack.
     */
    public static class KnowMore {
        private String title;
        private String value;
        private String imageUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Channel verbiages plus a list of Channels. The list has no initializer, so it is null when
     * absent.
     */
    public static class ComboChannelsInfo {
        private String verbiage;
        private String ottChannelsVerbiage;
        private String footerVerbiageFirst;
        private String footerVerbiageSecond;
        private List<Channels> channels;

        public String getVerbiage() {
            return verbiage;
        }

        public void setVerbiage(String verbiage) {
            this.verbiage = verbiage;
        }

        public String getOttChannelsVerbiage() {
            return ottChannelsVerbiage;
        }

        public void setOttChannelsVerbiage(String ottChannelsVerbiage) {
            this.ottChannelsVerbiage = ottChannelsVerbiage;
        }

        public String getFooterVerbiageFirst() {
            return footerVerbiageFirst;
        }

        public void setFooterVerbiageFirst(String footerVerbiageFirst) {
            this.footerVerbiageFirst = footerVerbiageFirst;
        }

        public String getFooterVerbiageSecond() {
            return footerVerbiageSecond;
        }

        public void setFooterVerbiageSecond(String footerVerbiageSecond) {
            this.footerVerbiageSecond = footerVerbiageSecond;
        }

        public List<Channels> getChannels() {
            return channels;
        }

        public void setChannels(List<Channels> channels) {
            this.channels = channels;
        }
    }

    /**
     * name and count are both Strings, so count arrives as text, not as a number.
     */
    public static class Channels {
        private String name;
        private String count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    /**
     * partnerList starts empty and has no setter. It is filled from JSON, or by adding to the list
     * its getter returns. appCount is text, not an int.
     */
    public static class ComponentList {
        private String componentName;
        private List<PartnerList> partnerList = new ArrayList<>();

        public List<PartnerList> getPartnerList() {
            return partnerList;
        }
        private String appCount;
        private String appsVerbiage;

        public String getComponentName() {
            return componentName;
        }

        public void setComponentName(String componentName) {
            this.componentName = componentName;
        }

        public String getAppCount() {
            return appCount;
        }

        public void setAppCount(String appCount) {
            this.appCount = appCount;
        }

        public String getAppsVerbiage() {
            return appsVerbiage;
        }

        public void setAppsVerbiage(String appsVerbiage) {
            this.appsVerbiage = appsVerbiage;
        }
    }

    public static class NetflixData {
        private String verbiage;
        private String deviceVerbiage;

        public String getVerbiage() {
            return verbiage;
        }

        public void setVerbiage(String verbiage) {
            this.verbiage = verbiage;
        }

        public String getDeviceVerbiage() {
            return deviceVerbiage;
        }

        public void setDeviceVerbiage(String deviceVerbiage) {
            this.deviceVerbiage = deviceVerbiage;
        }
    }

    /**
     * Partner entry type, also used as the element type of the Kotlin PartnerList response.
     * fibrePosition and included have getters only, and included and isComplementary are nullable
     * Booleans.
     */
    public static class PartnerList {
        private String fibrePosition;
        private String partnerId;

        public String getFibrePosition() {
            return fibrePosition;
        }
        private Boolean included;

        public Boolean getIncluded() {
            return included;
        }
        private String providerId;
        private String partnerName;
        private String iconUrl;
        /**
         * The JSON key is "isComplementary", taken from the field name rather than from the
         * accessor names.
         */
        private Boolean isComplementary;

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getProviderId() {
            return providerId;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public Boolean getIsComplementary() {
            return isComplementary;
        }

        /**
         * Returns the same field as getIsComplementary under a second name.
         */
        public Boolean isComplementary() {
            return isComplementary;
        }

        public void setIsComplementary(Boolean isComplementary) {
            this.isComplementary = isComplementary;
        }
    }

    /**
     * Two status strings, using the same key names as in ApvDetails.
     */
    public static class PrimeMixpanelInfo {
        private String primePackStatus;
        private String primePackMixpanelStatus;

        public String getPrimePackStatus() {
            return primePackStatus;
        }

        public void setPrimePackStatus(String primePackStatus) {
            this.primePackStatus = primePackStatus;
        }

        public String getPrimePackMixpanelStatus() {
            return primePackMixpanelStatus;
        }

        public void setPrimePackMixpanelStatus(String primePackMixpanelStatus) {
            this.primePackMixpanelStatus = primePackMixpanelStatus;
        }
    }

    /**
     * enable, journeySource and analyticsSource have setters; verbiage has a getter only. enable
     * is a nullable Boolean.
     */
    public static class SubscriptionAwaitingDetails {
        private Boolean enable;
        private String journeySource;
        private String analyticsSource;
        private String verbiage;

        public String getVerbiage() {
            return verbiage;
        }

        public Boolean getEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public String getJourneySource() {
            return journeySource;
        }

        public void setJourneySource(String journeySource) {
            this.journeySource = journeySource;
        }

        public String getAnalyticsSource() {
            return analyticsSource;
        }

        public void setAnalyticsSource(String analyticsSource) {
            this.analyticsSource = analyticsSource;
        }
    }

    /**
     * Texts for the plan screens, with nested dialog texts for cancelling and two ContentSubs
     * blocks. Each nested object is null when absent.
     */
    public static class Verbiage {
        private String subsTitle;
        private String appsGridHeader;
        /**
         * The key is "recomendedMessage", spelt exactly as the field is, so renaming the field
         * would stop it matching.
         */
        private String recomendedMessage;
        private CancelSubs cancelSubs;
        private ContentSubs contentSubs;
        /**
         * Same type as contentSubs (a title and a message), but read from its own key
         * "revokeSubs".
         */
        private ContentSubs revokeSubs;

        public String getSubsTitle() {
            return subsTitle;
        }

        public void setSubsTitle(String subsTitle) {
            this.subsTitle = subsTitle;
        }

        public String getAppsGridHeader() {
            return appsGridHeader;
        }

        public void setAppsGridHeader(String appsGridHeader) {
            this.appsGridHeader = appsGridHeader;
        }

        public String getRecomendedMessage() {
            return recomendedMessage;
        }

        public void setRecomendedMessage(String recomendedMessage) {
            this.recomendedMessage = recomendedMessage;
        }

        public CancelSubs getCancelSubs() {
            return cancelSubs;
        }

        public void setCancelSubs(CancelSubs cancelSubs) {
            this.cancelSubs = cancelSubs;
        }

        public ContentSubs getContentSubs() {
            return contentSubs;
        }

        public void setContentSubs(ContentSubs contentSubs) {
            this.contentSubs = contentSubs;
        }

        public ContentSubs getRevokeSubs() {
            return revokeSubs;
        }

        public void setRevokeSubs(ContentSubs revokeSubs) {
            this.revokeSubs = revokeSubs;
        }

        /**
         * Groups the selection and confirmation dialogs of the cancel flow. Each is null when its
         * key is absent.
         */
        public static class CancelSubs {
            private SelectionDialogBox selectionDialogBox;
            private ConfirmationDialogBox confirmationDialogBox;

            public SelectionDialogBox getSelectionDialogBox() {
                return selectionDialogBox;
            }

            public void setSelectionDialogBox(SelectionDialogBox selectionDialogBox) {
                this.selectionDialogBox = selectionDialogBox;
            }

            public ConfirmationDialogBox getConfirmationDialogBox() {
                return confirmationDialogBox;
            }

            public void setConfirmationDialogBox(ConfirmationDialogBox confirmationDialogBox) {
                this.confirmationDialogBox = confirmationDialogBox;
            }
        }

        /**
         * A title and two checkbox labels, chkbox1 and chkbox2, all nullable Strings.
         */
        public static class SelectionDialogBox {
            private String title;
            private String chkbox1;
            private String chkbox2;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getChkbox1() {
                return chkbox1;
            }

            public void setChkbox1(String chkbox1) {
                this.chkbox1 = chkbox1;
            }

            public String getChkbox2() {
                return chkbox2;
            }

            public void setChkbox2(String chkbox2) {
                this.chkbox2 = chkbox2;
            }
        }

        /**
         * Titles and message for the confirmation step. primeTitle is a separate key from title,
         * and neither falls back to the other.
         */
        public static class ConfirmationDialogBox {
            private String title;
            private String subTitle;
            private String primeTitle;
            private String message;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getPrimeTitle() {
                return primeTitle;
            }

            public void setPrimeTitle(String primeTitle) {
                this.primeTitle = primeTitle;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        public static class ContentSubs {
            private String title;
            private String message;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }

    /**
     * Gson calls this no-argument constructor when reading, so the list initializers above run
     * before JSON values are set. If another constructor were added without keeping this one, Gson
     * would build instances without running the initializers, and those lists would start null.
     */
    public PelteRel() {
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only one string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a single string: the whole object graph as JSON from a default Gson, which leaves
        // out null fields and static fields such as CREATOR. The flags argument is ignored.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<PelteRel> CREATOR = new Creator<PelteRel>() {
        @Override
        public PelteRel createFromParcel(Parcel source) {
            // Reads back the one string written above and parses it into a new PelteRel. Anything
            // else added to writeToParcel would have to be read here in the same order. A field
            // that was null before parcelling stays null unless it has an initializer.
            return new Gson().fromJson(source.readString(), PelteRel.class);
        }

        @Override
        public PelteRel[] newArray(int size) {
            // Returns an array of nulls of the given size; for example, newArray(3) gives three
            // empty slots for the caller to fill.
            return new PelteRel[size];
        }
    };
}
