/*
 * Carries the playback urls of a live channel. meta is bound to its key by @SerializedName, while
 * dashUrl, playUrl and ldashUrl have no annotation and so map to keys named like the fields under
 * default naming. Only meta has a setter.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * The playback urls of a live channel.
 */
public class LiveChannelPlaybackUrlsResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("meta")
        private String meta;

        public String getMeta() {
            return meta;
        }

        public void setMeta(String meta) {
            this.meta = meta;
        }

        /**
         * No setters, so these three urls are filled only by parsing.
         */
        private String dashUrl;
        private String playUrl;
        private String ldashUrl;

        public String getDashUrl() {
            return dashUrl;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public String getLdashUrl() {
            return ldashUrl;
        }
    }
}
