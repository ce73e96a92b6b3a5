/*
 * Carries the answer to a favourite change for one content. It says whether the content is now a
 * favourite and gives a status text, along with playback fields for the same content: urls,
 * watched seconds, season, episode and offer ids. No field has a serialized-name annotation, so
 * under default naming each JSON key must equal the field name exactly.
 */
package com.torlalin.binge.data.networking.models.response;

/**
 * Whether a content is a favourite of the profile (the answer of a favourite toggle).
 */
public class IsFavouriteResponse extends BaseResponse {
    private Data data;
    /**
     * Primitive, so a missing key reads as false rather than null; with no setter, only parsing
     * fills it.
     */
    private boolean apiCallForMetaOnly;

    public boolean getApiCallForMetaOnly() {
        return apiCallForMetaOnly;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Also primitive, so an absent key reads as false, never as unknown.
         */
        private boolean favourite;
        private String status;
        private String vodId, contentType, playUrl, dashWidewinePlayUrl;
        /**
         * These default to 0 when their keys are absent, so a real 0 cannot be told apart from a
         * missing value.
         */
        private int secondsWatched, season, episodeId;
        private OfferIds offerIds;

        public String getVodId() { return vodId; }
        public String getContentType() { return contentType; }
        public String getPlayUrl() { return playUrl; }
        public String getDashWidewinePlayUrl() { return dashWidewinePlayUrl; }
        public void setDashWidewinePlayUrl(String dashWidewinePlayUrl) { this.dashWidewinePlayUrl = dashWidewinePlayUrl; }
        private String hotstarAppDeeplink;
        public String getHotstarAppDeeplink() { return hotstarAppDeeplink; }
        public int getSecondsWatched() { return secondsWatched; }
        public void setSecondsWatched(int secondsWatched) { this.secondsWatched = secondsWatched; }
        public int getSeason() { return season; }
        public int getEpisodeId() { return episodeId; }
        public OfferIds getOfferIds() { return offerIds; }

        public boolean getFavourite() {
            return favourite;
        }

        public void setFavourite(boolean favourite) {
            this.favourite = favourite;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

