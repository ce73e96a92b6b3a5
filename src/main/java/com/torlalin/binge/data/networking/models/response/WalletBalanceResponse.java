/*
 * Models the wallet balance answer as Gson fills it from JSON. The top level has the same four
 * fields as ValidateOTPResponse: a Data block, the subscriber profile under userData, the binge
 * subscription under bingeUserData and a subMessage, beside the BaseResponse fields. Data gathers
 * the low-balance flag, the nested balance object, the selected pack, tenure, price, offer and
 * partner details, the logout dialog texts and several flags. Most fields have a getter and a
 * setter that only read or write them, but two of Data's fields and the balance field have only a
 * getter and are set solely by Gson through reflection.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The DTH wallet balance and the pack it is asked for.
 */
public class WalletBalanceResponse extends BaseResponse {
    /**
     * data is null when the key is absent, so every read through Data needs a null check first.
     */
    @SerializedName("data")
    private Data data;
    /**
     * userData and bingeUserData reuse the profile and subscription types of other answers, so
     * their parsing follows those classes.
     */
    @SerializedName("userData")
    private SubscriberProfileListModel.Data userData;
    @SerializedName("bingeUserData")
    private LoginResponse.BingeSubscription bingeUserData;
    @SerializedName("subMessage")
    private String subMessage;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public SubscriberProfileListModel.Data getUserData() {
        return userData;
    }

    public void setUserData(SubscriberProfileListModel.Data userData) {
        this.userData = userData;
    }

    public LoginResponse.BingeSubscription getBingeUserData() {
        return bingeUserData;
    }

    public void setBingeUserData(LoginResponse.BingeSubscription bingeUserData) {
        this.bingeUserData = bingeUserData;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public static class Data {
        /**
         * hasLowBalanceForThisTxn is a boxed Boolean: true, false, or null when the key is
         * missing. Unboxing null in a condition throws NullPointerException, while
         * Boolean.TRUE.equals treats null as false.
         */
        @SerializedName("hasLowBalanceForThisTxn")
        private Boolean hasLowBalanceForThisTxn;
        private BalanceQueryRespDTO balanceQueryRespDTO;
        private String walletPaymentVerbiage;

        public String getWalletPaymentVerbiage() {
            return walletPaymentVerbiage;
        }

        /**
         * Returns the nested balance object, or null when the key is absent; calling getBalance on
         * it then needs its own null check.
         */
        public BalanceQueryRespDTO getBalanceQueryRespDTO() {
            return balanceQueryRespDTO;
        }
        /**
         * Field declarations resume after the two getters; Gson binds by field, not by position,
         * so this order does not affect parsing.
         */
        @SerializedName("logoutDialogTitle")
        private String logoutDialogTitle;
        @SerializedName("logoutDialogDescription")
        private String logoutDialogDescription;
        @SerializedName("logoutDialogPrimaryCTA")
        private String logoutDialogPrimaryCTA;
        @SerializedName("productName")
        private String productName;
        /**
         * selectedTenurePackPrice is text, not a number, so a value such as "299" must be parsed
         * by the caller, which also has to handle null.
         */
        @SerializedName("selectedTenurePackPrice")
        private String selectedTenurePackPrice;
        /**
         * modificationType and modificationChangeType are separate keys, and both are kept as
         * plain strings with no check on their values.
         */
        @SerializedName("modificationType")
        private String modificationType;
        @SerializedName("subscriptionPackType")
        private String subscriptionPackType;
        @SerializedName("selectedTenureType")
        private String selectedTenureType;
        /**
         * firstPaidPackSubscriptionDate and the other dates below stay as the server's strings;
         * nothing here parses or compares them.
         */
        @SerializedName("firstPaidPackSubscriptionDate")
        private String firstPaidPackSubscriptionDate;
        @SerializedName("paymentTransactionId")
        private String paymentTransactionId;
        @SerializedName("modificationChangeType")
        private String modificationChangeType;
        @SerializedName("subscriptionChannel")
        private String subscriptionChannel;
        @SerializedName("productId")
        private String productId;
        @SerializedName("offerEligibility")
        private String offerEligibility;
        /**
         * offerCardShown is a boxed Boolean with the same null-when-absent rule as
         * hasLowBalanceForThisTxn.
         */
        @SerializedName("offerCardShown")
        private Boolean offerCardShown;
        @SerializedName("selectedPackType")
        private String selectedPackType;
        /**
         * Each entry is parsed as PelteRel.PartnerList. An empty JSON array gives an empty list,
         * and an absent key gives null.
         */
        @SerializedName("selectedPartnerList")
        private List<PelteRel.PartnerList> selectedPartnerList;
        /**
         * enableManageApp, webPaymentJourneyFlow and enableGooglePlayPayment are also boxed
         * Boolean flags, and each is null when the server leaves it out.
         */
        @SerializedName("enableManageApp")
        private Boolean enableManageApp;
        @SerializedName("webPaymentJourneyFlow")
        private Boolean webPaymentJourneyFlow;
        @SerializedName("lastPendingTxnCartId")
        private String lastPendingTxnCartId;
        @SerializedName("enableGooglePlayPayment")
        private Boolean enableGooglePlayPayment;
        @SerializedName("items")
        private List<HomeResponse.Items> items;
        /**
         * The two expiry dates are independent strings: either can be null while the other is set,
         * and neither is compared with firstPaidPackSubscriptionDate here.
         */
        @SerializedName("bingeSubscriptionExpiryDate")
        private String bingeSubscriptionExpiryDate;
        @SerializedName("amazonPrimeVideoExpiryDate")
        private String amazonPrimeVideoExpiryDate;
        /**
         * This mixpanelId is Data's own copy, parsed from the key inside data, not from the top
         * level.
         */
        @SerializedName("mixpanelId")
        private String mixpanelId;
        /**
         * recommendedRechargeAmount is an Integer, so a missing key gives null, which stays
         * distinct from a sent 0.
         */
        @SerializedName("recommendedRechargeAmount")
        private Integer recommendedRechargeAmount;

        public Boolean getHasLowBalanceForThisTxn() {
            return hasLowBalanceForThisTxn;
        }

        public void setHasLowBalanceForThisTxn(Boolean hasLowBalanceForThisTxn) {
            this.hasLowBalanceForThisTxn = hasLowBalanceForThisTxn;
        }

        public String getLogoutDialogTitle() {
            return logoutDialogTitle;
        }

        public void setLogoutDialogTitle(String logoutDialogTitle) {
            this.logoutDialogTitle = logoutDialogTitle;
        }

        public String getLogoutDialogDescription() {
            return logoutDialogDescription;
        }

        public void setLogoutDialogDescription(String logoutDialogDescription) {
            this.logoutDialogDescription = logoutDialogDescription;
        }

        public String getLogoutDialogPrimaryCTA() {
            return logoutDialogPrimaryCTA;
        }

        public void setLogoutDialogPrimaryCTA(String logoutDialogPrimaryCTA) {
            this.logoutDialogPrimaryCTA = logoutDialogPrimaryCTA;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSelectedTenurePackPrice() {
            return selectedTenurePackPrice;
        }

        public void setSelectedTenurePackPrice(String selectedTenurePackPrice) {
            this.selectedTenurePackPrice = selectedTenurePackPrice;
        }

        public String getModificationType() {
            return modificationType;
        }

        public void setModificationType(String modificationType) {
            this.modificationType = modificationType;
        }

        public String getSubscriptionPackType() {
            return subscriptionPackType;
        }

        public void setSubscriptionPackType(String subscriptionPackType) {
            this.subscriptionPackType = subscriptionPackType;
        }

        public String getSelectedTenureType() {
            return selectedTenureType;
        }

        public void setSelectedTenureType(String selectedTenureType) {
            this.selectedTenureType = selectedTenureType;
        }

        public String getFirstPaidPackSubscriptionDate() {
            return firstPaidPackSubscriptionDate;
        }

        public void setFirstPaidPackSubscriptionDate(String firstPaidPackSubscriptionDate) {
            this.firstPaidPackSubscriptionDate = firstPaidPackSubscriptionDate;
        }

        public String getPaymentTransactionId() {
            return paymentTransactionId;
        }

        public void setPaymentTransactionId(String paymentTransactionId) {
            this.paymentTransactionId = paymentTransactionId;
        }

        public String getModificationChangeType() {
            return modificationChangeType;
        }

        public void setModificationChangeType(String modificationChangeType) {
            this.modificationChangeType = modificationChangeType;
        }

        public String getSubscriptionChannel() {
            return subscriptionChannel;
        }

        public void setSubscriptionChannel(String subscriptionChannel) {
            this.subscriptionChannel = subscriptionChannel;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getOfferEligibility() {
            return offerEligibility;
        }

        public void setOfferEligibility(String offerEligibility) {
            this.offerEligibility = offerEligibility;
        }

        public Boolean getOfferCardShown() {
            return offerCardShown;
        }

        public void setOfferCardShown(Boolean offerCardShown) {
            this.offerCardShown = offerCardShown;
        }

        public String getSelectedPackType() {
            return selectedPackType;
        }

        public void setSelectedPackType(String selectedPackType) {
            this.selectedPackType = selectedPackType;
        }

        public List<PelteRel.PartnerList> getSelectedPartnerList() {
            return selectedPartnerList;
        }

        public void setSelectedPartnerList(List<PelteRel.PartnerList> selectedPartnerList) {
            this.selectedPartnerList = selectedPartnerList;
        }

        public Boolean getEnableManageApp() {
            return enableManageApp;
        }

        public void setEnableManageApp(Boolean enableManageApp) {
            this.enableManageApp = enableManageApp;
        }

        public Boolean getWebPaymentJourneyFlow() {
            return webPaymentJourneyFlow;
        }

        public void setWebPaymentJourneyFlow(Boolean webPaymentJourneyFlow) {
            this.webPaymentJourneyFlow = webPaymentJourneyFlow;
        }

        public String getLastPendingTxnCartId() {
            return lastPendingTxnCartId;
        }

        public void setLastPendingTxnCartId(String lastPendingTxnCartId) {
            this.lastPendingTxnCartId = lastPendingTxnCartId;
        }

        public Boolean getEnableGooglePlayPayment() {
            return enableGooglePlayPayment;
        }

        public void setEnableGooglePlayPayment(Boolean enableGooglePlayPayment) {
            this.enableGooglePlayPayment = enableGooglePlayPayment;
        }

        public List<HomeResponse.Items> getItems() {
            return items;
        }

        public void setItems(List<HomeResponse.Items> items) {
            this.items = items;
        }

        public String getBingeSubscriptionExpiryDate() {
            return bingeSubscriptionExpiryDate;
        }

        public void setBingeSubscriptionExpiryDate(String bingeSubscriptionExpiryDate) {
            this.bingeSubscriptionExpiryDate = bingeSubscriptionExpiryDate;
        }

        public String getAmazonPrimeVideoExpiryDate() {
            return amazonPrimeVideoExpiryDate;
        }

        public void setAmazonPrimeVideoExpiryDate(String amazonPrimeVideoExpiryDate) {
            this.amazonPrimeVideoExpiryDate = amazonPrimeVideoExpiryDate;
        }

        public String getMixpanelId() {
            return mixpanelId;
        }

        public void setMixpanelId(String mixpanelId) {
            this.mixpanelId = mixpanelId;
        }

        /**
         * Returns null when the server sent no amount, and unboxing that into an int throws
         * NullPointerException.
         */
        public Integer getRecommendedRechargeAmount() {
            return recommendedRechargeAmount;
        }

        public void setRecommendedRechargeAmount(Integer recommendedRechargeAmount) {
            this.recommendedRechargeAmount = recommendedRechargeAmount;
        }
    }

    /**
     * BalanceQueryRespDTO is nested in WalletBalanceResponse, not in Data, so it is named
     * WalletBalanceResponse.BalanceQueryRespDTO even though only Data holds it. It has no setter,
     * so balance is set only by Gson from the key balance.
     */
    public static class BalanceQueryRespDTO {
        /**
         * balance is the string as received, such as "150.75", and the caller must turn it into a
         * number and handle null or non-numeric text.
         */
        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
