/*
 * Carries the account's device list together with logout dialog texts, two footer messages, a
 * subscriber id and a small device count. The top level splits into data, holding the list and
 * these strings, and userData, which reuses SubscriberProfileListModel.Data. Every member is a
 * plain holder, so values reach callers exactly as read.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The devices logged in to the account.
 */
public class DeviceListResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;
    /**
     * userData reuses SubscriberProfileListModel.Data, the same type GetOtpGuestLoginResponse
     * reads under the same key.
     */
    @SerializedName("userData")
    private SubscriberProfileListModel.Data userData;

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

    public static class Data {
        /**
         * deviceList has no default, so it is null when the key is missing and may also be empty;
         * check both before iterating.
         */
        @SerializedName("deviceList")
        private List<DeviceList> deviceList;
        /**
         * The three logoutDialog strings share their key names with
         * FreemiumCancellationResponse.Data and GetOtpGuestLoginResponse.Data, though each class
         * keeps its own copy.
         */
        @SerializedName("logoutDialogDescription")
        private String logoutDialogDescription;
        @SerializedName("logoutDialogTitle")
        private String logoutDialogTitle;
        @SerializedName("logoutDialogPrimaryCTA")
        private String logoutDialogPrimaryCTA;
        @SerializedName("subscriberId")
        private String subscriberId;
        /**
         * smallDeviceCount is a boxed Integer that stays null when absent, and unboxing it to int
         * without a check throws NullPointerException.
         */
        @SerializedName("smallDeviceCount")
        private Integer smallDeviceCount;
        /**
         * The large and small footer messages are separate strings, and nothing here chooses
         * between them.
         */
        @SerializedName("largeDeviceFooterMessage")
        private String largeDeviceFooterMessage;
        @SerializedName("smallDeviceFooterMessage")
        private String smallDeviceFooterMessage;
        /**
         * verbiages has a getter but no setter, so only deserialization fills it.
         */
        @SerializedName("verbiages")
        private DeviceManagementVerbiages verbiages;

        public DeviceManagementVerbiages getVerbiages() {
            return verbiages;
        }

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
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

        public String getSubscriberId() {
            return subscriberId;
        }

        public void setSubscriberId(String subscriberId) {
            this.subscriberId = subscriberId;
        }

        public Integer getSmallDeviceCount() {
            return smallDeviceCount;
        }

        public void setSmallDeviceCount(Integer smallDeviceCount) {
            this.smallDeviceCount = smallDeviceCount;
        }

        public String getLargeDeviceFooterMessage() {
            return largeDeviceFooterMessage;
        }

        public void setLargeDeviceFooterMessage(String largeDeviceFooterMessage) {
            this.largeDeviceFooterMessage = largeDeviceFooterMessage;
        }

        public String getSmallDeviceFooterMessage() {
            return smallDeviceFooterMessage;
        }

        public void setSmallDeviceFooterMessage(String smallDeviceFooterMessage) {
            this.smallDeviceFooterMessage = smallDeviceFooterMessage;
        }
    }
}
