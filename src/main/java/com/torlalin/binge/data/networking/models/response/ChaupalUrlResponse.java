/*
 * Holds the playback answer for one content: a single play url and trailer url, subtitle entries,
 * and a list of PlayUrl items. Each PlayUrl pairs a url with its DRM type and licence url.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The playback urls a partner returns for a content.
 */
public class ChaupalUrlResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("playUrl")
        private String playUrl;
        @SerializedName("trailerUrl")
        private String trailerUrl;
        @SerializedName("subtitles")
        private List<MetaDetails.Subtitle> subtitles;
        /**
         * Parsed independently of playUrl, so one response can carry both, either or neither; each
         * reads null when its key is absent.
         */
        @SerializedName("playUrls")
        private List<PlayUrl> playUrls;

        public List<PlayUrl> getPlayUrls() { return playUrls; }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getTrailerUrl() {
            return trailerUrl;
        }

        public void setTrailerUrl(String trailerUrl) {
            this.trailerUrl = trailerUrl;
        }

        public List<MetaDetails.Subtitle> getSubtitles() {
            return subtitles;
        }

        public void setSubtitles(List<MetaDetails.Subtitle> subtitles) {
            this.subtitles = subtitles;
        }
    }

    public static class PlayUrl {
        private String drmType, url, licenceUrl;
        public String getDrmType() { return drmType; }
        public String getUrl() { return url; }
        public String getLicenceUrl() { return licenceUrl; }
    }
}
