/*
 * Models a partner playback reply whose data object gives a token with its partner name, a
 * message, and an expiry split into expiryDuration and expiryUnit strings. Every field is tagged
 * Expose and SerializedName, so Gson fills it from the matching key even when Gson is built to
 * take only exposed fields. Getters and setters give plain access to each value.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class HoichoiPlayebackResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private Data data;
    public final Data getData() {
        return this.data;
    }
    public final void setData(Data data) {
        this.data = data;
    }
    public static final class Data {
        @Expose
        @SerializedName("expiryUnit")
        private String expiryUnit;
        /**
         * Kept as text, not a number; any parsing, and its pairing with expiryUnit, is left to
         * callers, and a missing key leaves it null here.
         */
        @Expose
        @SerializedName("expiryDuration")
        private String expiryDuration;
        @Expose
        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("partner")
        private String partner;
        @Expose
        @SerializedName("token")
        private String token;

        public final String getExpiryUnit() {
            return this.expiryUnit;
        }

        public final String getExpiryDuration() {
            return this.expiryDuration;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getPartner() {
            return this.partner;
        }

        public final String getToken() {
            return this.token;
        }

        public final void setExpiryUnit(String expiryUnit) {
            this.expiryUnit = expiryUnit;
        }

        public final void setExpiryDuration(String expiryDuration) {
            this.expiryDuration = expiryDuration;
        }

        public final void setMessage(String message) {
            this.message = message;
        }

        public final void setPartner(String partner) {
            this.partner = partner;
        }

        public final void setToken(String token) {
            this.token = token;
        }
    }
}
