/*
 * Models a help-center reply whose data object gives a helpCenterToken and a tinyUrl from JSON,
 * plus a timestamp field that carries no JSON annotation.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class HelpCenterResponse extends BaseResponse {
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
        @SerializedName("helpCenterToken")
        private String helpCenterToken;
        @Expose
        @SerializedName("tinyUrl")
        private String tinyUrl;
        /**
         * Has no SerializedName or Expose annotation, unlike the two fields above; as a long it
         * defaults to 0 until a value is stored through setHelpCenterTokenTimeStamp.
         */
        private long helpCenterTokenTimeStamp;

        public final String getHelpCenterToken() {
            return this.helpCenterToken;
        }

        public final long getHelpCenterTokenTimeStamp() {
            return this.helpCenterTokenTimeStamp;
        }

        public final String getTinyUrl() {
            return this.tinyUrl;
        }

        public final void setHelpCenterToken(String helpCenterToken) {
            this.helpCenterToken = helpCenterToken;
        }

        public final void setHelpCenterTokenTimeStamp(long helpCenterTokenTimeStamp) {
            this.helpCenterTokenTimeStamp = helpCenterTokenTimeStamp;
        }

        public final void setTinyUrl(String tinyUrl) {
            this.tinyUrl = tinyUrl;
        }
    }
}
