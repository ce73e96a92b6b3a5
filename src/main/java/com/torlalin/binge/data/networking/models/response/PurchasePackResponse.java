/*
 * Models the JSON answer to a pack purchase as Gson fills it: each field takes the value of the
 * JSON key named in its @SerializedName annotation. Several fields reuse models from other
 * response classes, so those parts of the payload are shaped by those classes' own mappings, and
 * changing those classes changes what is read here. The nested Data object extends PelteRel, so
 * Gson also fills whatever fields PelteRel declares from the same JSON object. Getters and setters
 * only read and replace references, and nothing is validated or derived.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of a pack purchase.
 */
public class PurchasePackResponse extends BaseResponse {
    /**
     * Null when the "data" key is missing or is JSON null, so callers must check it before reading
     * Data's fields.
     */
    @SerializedName("data")
    private Data data;
    /**
     * Typed with SubscriberProfileListModel.Data, so the "userData" object is parsed with that
     * class's field mappings, not with anything declared in this file.
     */
    @SerializedName("userData")
    private SubscriberProfileListModel.Data userData;
    @SerializedName("bingeUserData")
    private LoginResponse.BingeSubscription bingeUserData;
    @SerializedName("subMessage")
    private String subMessage;
    /**
     * Boxed Boolean: null when absent, which is distinct from false, and unboxing it into a
     * boolean without a check throws NullPointerException. The same holds for playAfterCheck and
     * the Boolean fields in Data.
     */
    @SerializedName("enableFsPopup")
    private Boolean enableFsPopup;
    /**
     * Boxed Integer, null when the key is missing, so it must be null-checked before unboxing to
     * int. ftvPopupDismissFrequency behaves the same way.
     */
    @SerializedName("ftvLaunchFrequency")
    private Integer ftvLaunchFrequency;
    @SerializedName("ftvPopupDismissFrequency")
    private Integer ftvPopupDismissFrequency;
    /**
     * Null when the key is absent, and an empty list for an empty JSON array. The getter hands
     * back the stored list itself, so a caller that adds or removes items changes this response's
     * list too.
     */
    @SerializedName("contentItem")
    private List<ContentItem> contentItem;
    @SerializedName("playAfterCheck")
    private Boolean playAfterCheck;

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

    public Boolean getEnableFsPopup() {
        return enableFsPopup;
    }

    public void setEnableFsPopup(Boolean enableFsPopup) {
        this.enableFsPopup = enableFsPopup;
    }

    public Integer getFtvLaunchFrequency() {
        return ftvLaunchFrequency;
    }

    public void setFtvLaunchFrequency(Integer ftvLaunchFrequency) {
        this.ftvLaunchFrequency = ftvLaunchFrequency;
    }

    public Integer getFtvPopupDismissFrequency() {
        return ftvPopupDismissFrequency;
    }

    public void setFtvPopupDismissFrequency(Integer ftvPopupDismissFrequency) {
        this.ftvPopupDismissFrequency = ftvPopupDismissFrequency;
    }

    public List<ContentItem> getContentItem() {
        return contentItem;
    }

    public void setContentItem(List<ContentItem> contentItem) {
        this.contentItem = contentItem;
    }

    public Boolean getPlayAfterCheck() {
        return playAfterCheck;
    }

    public void setPlayAfterCheck(Boolean playAfterCheck) {
        this.playAfterCheck = playAfterCheck;
    }

    /**
     * Static nested class. As a PelteRel subclass it can be passed wherever a PelteRel is
     * expected, carrying the extra fields below.
     */
    public static class Data extends PelteRel {
        @SerializedName("logoutDialogTitle")
        private String logoutDialogTitle;
        @SerializedName("logoutDialogDescription")
        private String logoutDialogDescription;
        @SerializedName("logoutDialogPrimaryCTA")
        private String logoutDialogPrimaryCTA;
        @SerializedName("enableManageApp")
        private Boolean enableManageApp;
        @SerializedName("webPaymentJourneyFlow")
        private Boolean webPaymentJourneyFlow;
        @SerializedName("lastPendingTxnCartId")
        private String lastPendingTxnCartId;
        @SerializedName("enableGooglePlayPayment")
        private Boolean enableGooglePlayPayment;
        @SerializedName("bingeSubscriptionExpiryDate")
        private String bingeSubscriptionExpiryDate;
        @SerializedName("amazonPrimeVideoExpiryDate")
        private String amazonPrimeVideoExpiryDate;
        /**
         * Entries reuse HomeResponse.Items, so each one is parsed by that class's mappings.
         */
        @SerializedName("items")
        private List<HomeResponse.Items> items;
        @SerializedName("mixpanelId")
        private String mixpanelId;
        @SerializedName("forceLogoutHybrid")
        private Boolean forceLogoutHybrid;
        /**
         * Elements are declared as PelteRel, and Gson builds each entry from the declared element
         * type. Entries therefore get only PelteRel's fields, and any Data-only keys present in an
         * entry, such as mixpanelId, are not read into it.
         */
        @SerializedName("packsList")
        private List<PelteRel> packsList;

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

        public List<HomeResponse.Items> getItems() {
            return items;
        }

        public void setItems(List<HomeResponse.Items> items) {
            this.items = items;
        }

        public String getMixpanelId() {
            return mixpanelId;
        }

        public void setMixpanelId(String mixpanelId) {
            this.mixpanelId = mixpanelId;
        }

        public Boolean getForceLogoutHybrid() {
            return forceLogoutHybrid;
        }

        public void setForceLogoutHybrid(Boolean forceLogoutHybrid) {
            this.forceLogoutHybrid = forceLogoutHybrid;
        }

        /**
         * Returns the stored list reference, or null when the key was missing.
         */
        public List<PelteRel> getPacksList() {
            return packsList;
        }

        public void setPacksList(List<PelteRel> packsList) {
            this.packsList = packsList;
        }
    }
}
