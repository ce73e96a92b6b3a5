/*
 * Parses a "data" block holding the next and previous episode items, each with its own boolean
 * flag, all through Gson field mapping.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * The episodes before and after the one playing.
 */
public class NextPreviousEpisodeResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("nextEpisode")
        private ContentItem nextEpisode;
        @SerializedName("previousEpisode")
        private ContentItem previousEpisode;
        /**
         * Primitive booleans read false when their keys are absent, so a missing flag looks the
         * same as an explicit false.
         */
        @SerializedName("nextEpisodeExists")
        private boolean nextEpisodeExists;
        @SerializedName("previousEpisodeExists")
        private boolean previousEpisodeExists;
        /**
         * The flags and the items are separate keys, and nothing here links them, so check an item
         * for null before using it even when its flag is true.
         */
        public boolean getNextEpisodeExists() { return nextEpisodeExists; }
        public boolean getPreviousEpisodeExists() { return previousEpisodeExists; }

        public ContentItem getNextEpisode() {
            return nextEpisode;
        }

        public void setNextEpisode(ContentItem nextEpisode) {
            this.nextEpisode = nextEpisode;
        }

        public ContentItem getPreviousEpisode() {
            return previousEpisode;
        }

        public void setPreviousEpisode(ContentItem previousEpisode) {
            this.previousEpisode = previousEpisode;
        }
    }
}
