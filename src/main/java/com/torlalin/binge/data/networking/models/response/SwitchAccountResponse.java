/*
 * Holds the reply to an account switch. Data carries the baId, profileId and subscriberId of the
 * account switched to, a user token and a device token, a mixpanelId, two feature flags and the
 * texts of a logout dialog. subMessage sits beside data on the response. No field has
 * @SerializedName, so under Gson's default naming each JSON key must match the field name exactly.
 */
package com.torlalin.binge.data.networking.models.response;

/**
 * Answer of switching to another account (BA id): the new session tokens.
 */
public class SwitchAccountResponse extends BaseResponse {
    /**
     * Null when the reply has no "data" object, so check it before reading tokens from it.
     */
    private Data data;
    /**
     * subMessage lives on the response, not inside data, so it can be read even when data is null.
     */
    private String subMessage;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public static class Data {
        private String baId;
        private String profileId;
        private String subscriberId;
        /**
         * The two tokens are separate strings; nothing here ties one to the other or checks that
         * either is present.
         */
        private String userAuthenticateToken;
        private String deviceAuthenticateToken;
        private String mixpanelId;
        /**
         * These Boolean wrappers hold true, false, or null when the key is absent, so unboxing
         * needs a null check first.
         */
        private Boolean enableManageApp;
        private Boolean webPaymentJourneyFlow;
        /**
         * The title, description and primary button text of one dialog arrive as three independent
         * strings, and any of them may be null.
         */
        private String logoutDialogTitle;
        private String logoutDialogDescription;
        private String logoutDialogPrimaryCTA;

        /**
         * The accessors below read and write fields directly with no validation.
         */
        public String getBaId() {
            return baId;
        }

        public void setBaId(String baId) {
            this.baId = baId;
        }

        public String getProfileId() {
            return profileId;
        }

        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }

        public String getSubscriberId() {
            return subscriberId;
        }

        public void setSubscriberId(String subscriberId) {
            this.subscriberId = subscriberId;
        }

        public String getUserAuthenticateToken() {
            return userAuthenticateToken;
        }

        public void setUserAuthenticateToken(String userAuthenticateToken) {
            this.userAuthenticateToken = userAuthenticateToken;
        }

        public String getDeviceAuthenticateToken() {
            return deviceAuthenticateToken;
        }

        public void setDeviceAuthenticateToken(String deviceAuthenticateToken) {
            this.deviceAuthenticateToken = deviceAuthenticateToken;
        }

        public String getMixpanelId() {
            return mixpanelId;
        }

        public void setMixpanelId(String mixpanelId) {
            this.mixpanelId = mixpanelId;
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
    }
}

