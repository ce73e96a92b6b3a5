/*
 * Models the playback eligibility answer that Gson fills from JSON: a Data block with the flags
 * and texts of the check, the binge subscription at the top level beside it, and code and message
 * from BaseResponse. Every accessor only reads or writes its field, and each key left out of the
 * JSON leaves its field null.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Whether the user may play a content.
 */
public class UserPlaybackEligibilityResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;
    /**
     * bingeUserData sits beside data, not inside it, so it can still be read when data is null.
     */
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
         * enableManageApp and webPaymentJourneyFlow are Boolean flags with the same
         * null-when-absent rule as contentPlayBackAllowed.
         */
        @SerializedName("enableManageApp")
        private Boolean enableManageApp;
        @SerializedName("webPaymentJourneyFlow")
        private Boolean webPaymentJourneyFlow;
        @SerializedName("items")
        private List<HomeResponse.Items> items;
        /**
         * The three logoutDialog fields hold a title, a description and a primary button text; any
         * one of them can be null while the others are set.
         */
        @SerializedName("logoutDialogTitle")
        private String logoutDialogTitle;
        @SerializedName("logoutDialogDescription")
        private String logoutDialogDescription;
        @SerializedName("logoutDialogPrimaryCTA")
        private String logoutDialogPrimaryCTA;
        /**
         * config stays the raw JSON string, and nothing here parses whatever structure it holds.
         */
        @SerializedName("config")
        private String config;
        /**
         * contentPlayBackAllowed is a boxed Boolean with three states: true, false, or null when
         * the key is absent. Unboxing it directly in a condition throws NullPointerException on
         * null, so compare it with Boolean.TRUE or check for null first.
         */
        @SerializedName("contentPlayBackAllowed")
        private Boolean contentPlayBackAllowed;
        /**
         * Each entry is parsed with the same LoginResponse.BingeSubscription mapping as
         * bingeUserData. An empty JSON array gives an empty list, and an absent key gives null.
         */
        @SerializedName("listOfBaIds")
        private List<LoginResponse.BingeSubscription> listOfBaIds;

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

        public String getConfig() {
            return config;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        public Boolean getContentPlayBackAllowed() {
            return contentPlayBackAllowed;
        }

        public void setContentPlayBackAllowed(Boolean contentPlayBackAllowed) {
            this.contentPlayBackAllowed = contentPlayBackAllowed;
        }

        public List<LoginResponse.BingeSubscription> getListOfBaIds() {
            return listOfBaIds;
        }

        public void setListOfBaIds(List<LoginResponse.BingeSubscription> listOfBaIds) {
            this.listOfBaIds = listOfBaIds;
        }
    }
}
