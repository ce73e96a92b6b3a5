/*
 * Splits the guest OTP login answer into four top-level parts. userData reuses
 * SubscriberProfileListModel.Data, data is an object of OTP and logout dialog texts plus an id
 * string, bingeUserData reuses LoginResponse.BingeSubscription, and subMessage is a string. Every
 * field is a plain holder with a getter and setter, and nothing is derived or checked, so any part
 * absent from the JSON is null.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a guest login by OTP: the profile and binge user found.
 */
public class GetOtpGuestLoginResponse extends BaseResponse {
    @SerializedName("userData")
    private SubscriberProfileListModel.Data userData;
    @SerializedName("data")
    private Data data;
    /**
     * bingeUserData is read as LoginResponse.BingeSubscription, so a change to that nested class
     * changes what this answer can carry.
     */
    @SerializedName("bingeUserData")
    private LoginResponse.BingeSubscription bingeUserData;
    /**
     * subMessage sits at the top level, outside data, and is null when the key is missing.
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
         * The enterOTP key keeps its capital letters in the field name, so its accessors are
         * getEnterOTP and setEnterOTP.
         */
        @SerializedName("enterOTP")
        private String enterOTP;
        /**
         * None of the four OTP strings has a default, so a caller needs its own fallback text when
         * one is null.
         */
        @SerializedName("incorrectOtpVerbiage")
        private String incorrectOtpVerbiage;
        @SerializedName("resendOtpHeading")
        private String resendOtpHeading;
        @SerializedName("resendOtpInVerbiage")
        private String resendOtpInVerbiage;
        /**
         * These three logout dialog keys repeat those in DeviceListResponse.Data and
         * FreemiumCancellationResponse.Data, but this class keeps a separate copy.
         */
        @SerializedName("logoutDialogDescription")
        private String logoutDialogDescription;
        @SerializedName("logoutDialogTitle")
        private String logoutDialogTitle;
        @SerializedName("logoutDialogPrimaryCTA")
        private String logoutDialogPrimaryCTA;
        /**
         * mixpanelId is only stored here; this class does nothing else with it.
         */
        @SerializedName("mixpanelId")
        private String mixpanelId;

        public String getEnterOTP() {
            return enterOTP;
        }

        public void setEnterOTP(String enterOTP) {
            this.enterOTP = enterOTP;
        }

        public String getIncorrectOtpVerbiage() {
            return incorrectOtpVerbiage;
        }

        public void setIncorrectOtpVerbiage(String incorrectOtpVerbiage) {
            this.incorrectOtpVerbiage = incorrectOtpVerbiage;
        }

        public String getResendOtpHeading() {
            return resendOtpHeading;
        }

        public void setResendOtpHeading(String resendOtpHeading) {
            this.resendOtpHeading = resendOtpHeading;
        }

        public String getResendOtpInVerbiage() {
            return resendOtpInVerbiage;
        }

        public void setResendOtpInVerbiage(String resendOtpInVerbiage) {
            this.resendOtpInVerbiage = resendOtpInVerbiage;
        }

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
