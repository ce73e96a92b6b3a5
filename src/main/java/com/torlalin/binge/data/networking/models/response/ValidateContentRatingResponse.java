/*
 * Models the content rating check answer. Gson fills data and bingeUserData from JSON, and Data
 * adds contentItem and playAfterCheck, which have no @SerializedName. The other Data keys match
 * the first six of UserPlaybackEligibilityResponse.Data, but the two classes are separate, so a
 * change to one does not carry over to the other.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Whether the profile may watch content of an age rating.
 */
public class ValidateContentRatingResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;
    @SerializedName("bingeUserData")
    private LoginResponse.BingeSubscription bingeUserData;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public LoginResponse.BingeSubscription getBingeUserData() {
        return bingeUserData;
    }

    public void setBingeUserData(LoginResponse.BingeSubscription bingeUserData) {
        this.bingeUserData = bingeUserData;
    }

    public static class Data {
        /**
         * contentItem and playAfterCheck are matched by their Java names as keys under Gson's
         * default naming. When those keys are absent, they keep null and false.
         */
        private ContentItem contentItem;
        /**
         * playAfterCheck is a primitive boolean, so it defaults to false, and Gson skips a JSON
         * null for it, which also leaves it false.
         */
        private boolean playAfterCheck;

        public ContentItem getContentItem() {
            return contentItem;
        }

        public void setContentItem(ContentItem contentItem) {
            this.contentItem = contentItem;
        }

        public boolean getPlayAfterCheck() {
            return playAfterCheck;
        }

        public void setPlayAfterCheck(boolean playAfterCheck) {
            this.playAfterCheck = playAfterCheck;
        }

        /**
         * These fields are declared after the accessors above; Gson binds by field, so declaration
         * order has no effect on parsing.
         */
        @SerializedName("enableManageApp")
        private Boolean enableManageApp;
        @SerializedName("webPaymentJourneyFlow")
        private Boolean webPaymentJourneyFlow;
        /**
         * items is null when the key is absent and empty for [], so code that iterates it needs a
         * null check.
         */
        @SerializedName("items")
        private List<HomeResponse.Items> items;
        @SerializedName("logoutDialogTitle")
        private String logoutDialogTitle;
        @SerializedName("logoutDialogDescription")
        private String logoutDialogDescription;
        @SerializedName("logoutDialogPrimaryCTA")
        private String logoutDialogPrimaryCTA;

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

        public List<HomeResponse.Items> getItems() {
            return items;
        }

        public void setItems(List<HomeResponse.Items> items) {
            this.items = items;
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
    }
}
