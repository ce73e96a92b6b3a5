/*
 * Holds the answer to a playback-token request: whether playback is allowed, plus a key id, a
 * token and a Widevine licence url for DRM playback. Only contentPlayBackAllowed has a setter; the
 * other three are filled by parsing alone.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a partner token request.
 */
public class LionsGateResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Boxed Boolean, so an absent key leaves null, which a caller must handle apart from
         * false.
         */
        @SerializedName("contentPlayBackAllowed")
        private Boolean contentPlayBackAllowed;
        @SerializedName("kid")
        private String kid;
        @SerializedName("token")
        private String token;
        @SerializedName("widevineLicenceUrl")
        private String widevineLicenceUrl;

        public String getKid() { return kid; }
        public String getToken() { return token; }
        public String getWidevineLicenceUrl() { return widevineLicenceUrl; }

        public Boolean getContentPlayBackAllowed() {
            return contentPlayBackAllowed;
        }

        public void setContentPlayBackAllowed(Boolean contentPlayBackAllowed) {
            this.contentPlayBackAllowed = contentPlayBackAllowed;
        }
    }
}
