/*
 * Models the JSON answer for a pro-rated amount as Gson fills it. The top-level "data" object is
 * read into the nested Data class, and each field in both classes takes its value from the JSON
 * key named in its @SerializedName annotation. Renaming a Java field is therefore harmless, but
 * changing an annotation string breaks the mapping. Values are kept exactly as received: the
 * getters and setters only read and replace them, and nothing is parsed, checked or derived here.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * The pro-rated amount of a tenure change.
 */
public class ProRatedResponse extends BaseResponse {
    /**
     * Stays null when the response has no "data" key or sends it as JSON null, so callers need a
     * null check before reaching any nested value.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so a Data value can be built and held without an enclosing
     * ProRatedResponse.
     */
    public static class Data {
        /**
         * Balance and payable amount are raw strings, not numbers. No parsing happens in this
         * class, so any arithmetic or currency formatting has to parse them first and cope with
         * null or non-numeric text.
         */
        @SerializedName("currentBalance")
        private String currentBalance;
        @SerializedName("currentBalanceVerbiage")
        private String currentBalanceVerbiage;
        @SerializedName("payableAmount")
        private String payableAmount;
        @SerializedName("payableAmountVerbiage")
        private String payableAmountVerbiage;
        @SerializedName("proRateFooterMessage")
        private String proRateFooterMessage;
        @SerializedName("lastPendingTxnCartId")
        private String lastPendingTxnCartId;
        /**
         * Boxed Boolean, so there are three states: true, false, or null when the key is missing.
         * Unboxing the getter result straight into a boolean throws NullPointerException in the
         * null case.
         */
        @SerializedName("enableGooglePlayPayment")
        private Boolean enableGooglePlayPayment;
        @SerializedName("logoutDialogDescription")
        private String logoutDialogDescription;
        @SerializedName("logoutDialogTitle")
        private String logoutDialogTitle;
        @SerializedName("logoutDialogPrimaryCTA")
        private String logoutDialogPrimaryCTA;
        /**
         * Both expiry dates stay as the server's strings, with no date parsing or time zone
         * handling here, so their format is whatever the JSON holds.
         */
        @SerializedName("bingeSubscriptionExpiryDate")
        private String bingeSubscriptionExpiryDate;
        @SerializedName("amazonPrimeVideoExpiryDate")
        private String amazonPrimeVideoExpiryDate;

        public String getCurrentBalance() {
            return currentBalance;
        }

        public void setCurrentBalance(String currentBalance) {
            this.currentBalance = currentBalance;
        }

        public String getCurrentBalanceVerbiage() {
            return currentBalanceVerbiage;
        }

        public void setCurrentBalanceVerbiage(String currentBalanceVerbiage) {
            this.currentBalanceVerbiage = currentBalanceVerbiage;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public String getPayableAmountVerbiage() {
            return payableAmountVerbiage;
        }

        public void setPayableAmountVerbiage(String payableAmountVerbiage) {
            this.payableAmountVerbiage = payableAmountVerbiage;
        }

        public String getProRateFooterMessage() {
            return proRateFooterMessage;
        }

        public void setProRateFooterMessage(String proRateFooterMessage) {
            this.proRateFooterMessage = proRateFooterMessage;
        }

        /**
         * Returns null when the answer carried no lastPendingTxnCartId key.
         */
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
