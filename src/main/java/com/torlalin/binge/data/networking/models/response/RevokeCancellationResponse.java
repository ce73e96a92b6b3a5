/*
 * Maps the JSON reply to a revoke-cancellation request: Gson fills the data object, whose status
 * and message come with a nested Verbiages block of dialog texts. Data and Verbiages are plain
 * holders with no logic, and each field stays null when its key is missing.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of revoking a pending cancellation.
 */
public class RevokeCancellationResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("status")
        private String status;
        /**
         * Has a getter but no setter, so only parsing fills it.
         */
        @SerializedName("revokeSubscriptionVerbiages")
        private Verbiages revokeSubscriptionVerbiages;

        public Verbiages getRevokeSubscriptionVerbiages() {
            return revokeSubscriptionVerbiages;
        }
        @SerializedName("message")
        private String message;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /** Texts of the dialog shown after a revoke. */
    public static class Verbiages {
        private String icon;
        private String header;
        private String message;
        private String exploreCTA;

        public String getIcon() {
            return icon;
        }

        public String getHeader() {
            return header;
        }

        public String getMessage() {
            return message;
        }

        public String getExploreCTA() {
            return exploreCTA;
        }
    }
}
