/*
 * Carries the reply of an OTP request: data holds the subscriber id, the rmn value and a masked
 * number. Gson maps each from its JSON key, and getters and setters read or replace them.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

public final class GetOtpResponse extends BaseResponse {
    @SerializedName("data")
    private UserData data;
    public final UserData getData() {
        return this.data;
    }
    public final void setData(UserData data) {
        this.data = data;
    }

    public final class UserData {
        /**
         * The JSON key subscriberId is stored under the shorter field name sid, so getSid and
         * setSid read and write that key.
         */
        @SerializedName("subscriberId")
        private String sid;
        @SerializedName("rmn")
        private String rmn;
        @SerializedName("maskedNumber")
        private String maskedNumber;
        public final String getSid() {
            return this.sid;
        }

        public final String getRmn() {
            return this.rmn;
        }

        public final String getMaskedNumber() {
            return this.maskedNumber;
        }

        public final void setSid(String sid) {
            this.sid = sid;
        }

        public final void setRmn(String rmn) {
            this.rmn = rmn;
        }

        public final void setMaskedNumber(String maskedNumber) {
            this.maskedNumber = maskedNumber;
        }
    }
}
