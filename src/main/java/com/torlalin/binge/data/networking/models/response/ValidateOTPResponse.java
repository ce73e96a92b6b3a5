/*
 * Models the OTP validation answer as Gson fills it: the subscriber profile under userData, the
 * binge subscription under bingeUserData, a subMessage string and a small Data block, beside the
 * BaseResponse fields. Each accessor only reads or writes its field, and every key left out of the
 * JSON leaves its field null.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of an OTP check: the profile and binge user it logs in.
 */
public class ValidateOTPResponse extends BaseResponse {
    /**
     * userData reuses SubscriberProfileListModel.Data and bingeUserData reuses
     * LoginResponse.BingeSubscription, so both parse with the mappings of those types and change
     * when those types change.
     */
    @SerializedName("userData")
    private SubscriberProfileListModel.Data userData;
    @SerializedName("data")
    private Data data;
    @SerializedName("bingeUserData")
    private LoginResponse.BingeSubscription bingeUserData;
    /**
     * subMessage is a separate key from message in BaseResponse, and either one can be present
     * without the other.
     */
    @SerializedName("subMessage")
    private String subMessage;

    public SubscriberProfileListModel.Data getUserData() {
        return userData;
    }

    public void setUserData(SubscriberProfileListModel.Data userData) {
        this.userData = userData;
    }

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

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public static class Data {
        /**
         * The three logoutDialog texts can each be null independently of the others.
         */
        @SerializedName("logoutDialogDescription")
        private String logoutDialogDescription;
        @SerializedName("logoutDialogTitle")
        private String logoutDialogTitle;
        @SerializedName("logoutDialogPrimaryCTA")
        private String logoutDialogPrimaryCTA;
        /**
         * mixpanelId is kept as the server's string and is not checked here.
         */
        @SerializedName("mixpanelId")
        private String mixpanelId;

        public String getLogoutDialogDescription() {
            return logoutDialogDescription;
        }

        public void setLogoutDialogDescription(String logoutDialogDescription) {
            this.logoutDialogDescription = logoutDialogDescription;
        }

        public String getLogoutDialogTitle() {
            return logoutDialogTitle;
        }

        public void setLogoutDialogTitle(String logoutDialogTitle) {
            this.logoutDialogTitle = logoutDialogTitle;
        }

        public String getLogoutDialogPrimaryCTA() {
            return logoutDialogPrimaryCTA;
        }

        public void setLogoutDialogPrimaryCTA(String logoutDialogPrimaryCTA) {
            this.logoutDialogPrimaryCTA = logoutDialogPrimaryCTA;
        }

        public String getMixpanelId() {
            return mixpanelId;
        }

        public void setMixpanelId(String mixpanelId) {
            this.mixpanelId = mixpanelId;
        }
    }
}
