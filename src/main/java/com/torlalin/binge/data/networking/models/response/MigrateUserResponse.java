/*
 * Models a migration answer as Gson-bound fields. The outer class holds a Data block under "data"
 * and a subscription object under "bingeUserData", and each is null when its key is missing. Data
 * mixes two styles: the first eight fields have no annotation, so Gson matches them to keys equal
 * to their field names, and they have getters only, while the six annotated fields have both
 * getters and setters. Gson fills fields directly, so the missing setters do not stop parsing;
 * they only keep other code from changing those values afterwards.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of a user migration.
 */
public class MigrateUserResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;
    /**
     * Typed with the nested subscription class of LoginResponse, so this key is parsed with the
     * same field mapping as that class.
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
         * The key read here is exactly gAuthToken, since no annotation renames it; the capital G
         * in the getter name has no effect on parsing.
         */
        private String gAuthToken;
        private String anonymousId;
        private String mixpanelId;
        private String referenceId;
        private String dthStatus;
        private String rmn;
        private String userAuthenticateToken;
        /**
         * Boxed, so it is null when the key is absent; unbox it only after a null check.
         */
        private Boolean isPastBingeUser;

        public String getGAuthToken() {
            return gAuthToken;
        }

        public String getAnonymousId() {
            return anonymousId;
        }

        public String getMixpanelId() {
            return mixpanelId;
        }

        public String getReferenceId() {
            return referenceId;
        }

        public String getDthStatus() {
            return dthStatus;
        }

        public String getRmn() {
            return rmn;
        }

        public String getUserAuthenticateToken() {
            return userAuthenticateToken;
        }

        public Boolean getIsPastBingeUser() {
            return isPastBingeUser;
        }

        /**
         * These annotated fields are declared after the getters above; member order has no effect
         * in Java or on how Gson maps keys.
         */
        @SerializedName("enableManageApp")
        private Boolean enableManageApp;
        @SerializedName("webPaymentJourneyFlow")
        private Boolean webPaymentJourneyFlow;
        /**
         * Reuses the item model of HomeResponse and is null when absent; the setter keeps the
         * given list reference rather than copying it.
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
