/*
 * Wraps the side-menu answer. Data holds the list of LeftMenuItem entries plus menu-wide flags and
 * the texts of the logout dialog. bingeUserData carries the account's subscription in the same
 * BingeSubscription shape that LoginResponse uses for each selectable account. The flags are
 * boxed, so a key the server leaves out stays null, and callers must check before unboxing.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The side menu items of the app.
 */
public class LeftMenuResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;
    /**
     * Reuses LoginResponse.BingeSubscription, so the key names of a login's subscriptions apply
     * here too, and any change to that class changes what this answer reads.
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
        @SerializedName("items")
        private List<LeftMenuItem> items;
        /**
         * Boolean rather than boolean, so null means the key was absent, a third state beside true
         * and false; testing a null value in an if throws NullPointerException on unboxing.
         */
        @SerializedName("enableManageApp")
        private Boolean enableManageApp;
        @SerializedName("webPaymentJourneyFlow")
        private Boolean webPaymentJourneyFlow;
        @SerializedName("logoutDialogTitle")
        private String logoutDialogTitle;
        @SerializedName("logoutDialogDescription")
        private String logoutDialogDescription;
        @SerializedName("logoutDialogPrimaryCTA")
        private String logoutDialogPrimaryCTA;
        /**
         * Also a nullable Boolean, so an absent status and a false one stay distinct.
         */
        @SerializedName("status")
        private Boolean status;

        public List<LeftMenuItem> getItems() {
            return items;
        }

        public void setItems(List<LeftMenuItem> items) {
            this.items = items;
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

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }
    }
}
