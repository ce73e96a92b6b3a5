/*
 * Holds the result of a cancellation as one data object with a pending cart id, a payment flag,
 * logout dialog texts and two expiry dates, each a field with a getter and setter. Values pass
 * through unchanged, and nothing here parses or checks them.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a freemium subscription cancellation.
 */
public class FreemiumCancellationResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;

    /**
     * Returns null when the answer has no data key.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * lastPendingTxnCartId has no default and is null when the key is absent.
         */
        @SerializedName("lastPendingTxnCartId")
        private String lastPendingTxnCartId;
        /**
         * enableGooglePlayPayment is a boxed Boolean, so it can be null, and unboxing a null value
         * throws NullPointerException.
         */
        @SerializedName("enableGooglePlayPayment")
        private Boolean enableGooglePlayPayment;
        /**
         * The logout dialog title, description and primary button text match, by key, those of
         * DeviceListResponse.Data.
         */
        @SerializedName("logoutDialogDescription")
        private String logoutDialogDescription;
        @SerializedName("logoutDialogTitle")
        private String logoutDialogTitle;
        @SerializedName("logoutDialogPrimaryCTA")
        private String logoutDialogPrimaryCTA;
        /**
         * Both expiry dates are kept as raw strings in whatever format the server sends, so any
         * date parsing or comparison has to happen in the caller.
         */
        @SerializedName("bingeSubscriptionExpiryDate")
        private String bingeSubscriptionExpiryDate;
        @SerializedName("amazonPrimeVideoExpiryDate")
        private String amazonPrimeVideoExpiryDate;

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
    }
}
