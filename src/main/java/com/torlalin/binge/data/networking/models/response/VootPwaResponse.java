package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a partner playback request.
 */
public class VootPwaResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("contentPlayBackAllowed")
        private Boolean contentPlayBackAllowed;

        public Boolean getContentPlayBackAllowed() {
            return contentPlayBackAllowed;
        }

        public void setContentPlayBackAllowed(Boolean contentPlayBackAllowed) {
            this.contentPlayBackAllowed = contentPlayBackAllowed;
        }
    }
}
