/*
 * Holds the trailer reply: data carries trailerUrl and playUrl as separate strings, each null when
 * omitted, and data itself is null if the "data" key is missing.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * The trailer of a content.
 */
public class TrailerResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("trailerUrl")
        private String trailerUrl;
        /**
         * Both URLs are kept as given; nothing here picks one over the other.
         */
        @SerializedName("playUrl")
        private String playUrl;

        public String getTrailerUrl() {
            return trailerUrl;
        }

        public void setTrailerUrl(String trailerUrl) {
            this.trailerUrl = trailerUrl;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }
    }
}
