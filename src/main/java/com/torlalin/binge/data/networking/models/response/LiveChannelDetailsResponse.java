/*
 * Maps the details of one live channel into four parts under data. Detail says how to play it
 * (playback type, DASH and Widevine urls, licence url, offer ids, session info, entitlements,
 * cookies). ChannelMeta names the channel and its provider, meta lists the programmes with their
 * times, and controllerButtonMeta says which player buttons to show. Each field is tied to its
 * JSON key by @SerializedName, so Java names can change without breaking parsing as long as the
 * annotation values stay. Every object and boxed field is null when the server omits its key.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The details of a live channel: the channel, its programmes (meta) and how it plays.
 */
public class LiveChannelDetailsResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The four parts are parsed independently, and any of them may be null when its key is
     * missing, so a caller reading detail.getDashUrl() must check detail first.
     */
    public static class Data {
        @SerializedName("detail")
        private Detail detail;
        @SerializedName("channelMeta")
        private ChannelMeta channelMeta;
        /**
         * One entry per programme; null when the key is absent, and empty when the server sends an
         * empty array.
         */
        @SerializedName("meta")
        private List<Meta> meta;
        @SerializedName("controllerButtonMeta")
        private ControllerButtonMeta controllerButtonMeta;

        public Detail getDetail() {
            return detail;
        }

        public void setDetail(Detail detail) {
            this.detail = detail;
        }

        public ChannelMeta getChannelMeta() {
            return channelMeta;
        }

        public void setChannelMeta(ChannelMeta channelMeta) {
            this.channelMeta = channelMeta;
        }

        public List<Meta> getMeta() {
            return meta;
        }

        public void setMeta(List<Meta> meta) {
            this.meta = meta;
        }

        public ControllerButtonMeta getControllerButtonMeta() {
            return controllerButtonMeta;
        }

        public void setControllerButtonMeta(ControllerButtonMeta controllerButtonMeta) {
            this.controllerButtonMeta = controllerButtonMeta;
        }
    }

    /**
     * Playback settings of the channel. dashUrl and dashWidewinePlayUrl are separate keys, so an
     * answer may carry either, both or neither, and the licence url sits beside them as its own
     * key.
     */
    public static class Detail {
        @SerializedName("playbackType")
        private String playbackType;
        /**
         * The JSON key is singular, but the value is parsed into the OfferIds type named on the
         * field.
         */
        @SerializedName("offerId")
        private OfferIds offerId;
        /**
         * Parsed into RrmSessionInfo; besides offerId, it is the only Detail field that is an
         * object rather than a string or a list.
         */
        @SerializedName("sessionInfo")
        private RrmSessionInfo sessionInfo;
        @SerializedName("imageBase")
        private String imageBase;
        @SerializedName("dashUrl")
        private String dashUrl;
        @SerializedName("contractName")
        private String contractName;
        @SerializedName("dashWidewinePlayUrl")
        private String dashWidewinePlayUrl;
        @SerializedName("dashWidewineLicenseUrl")
        private String dashWidewineLicenseUrl;
        @SerializedName("entitlements")
        private List<String> entitlements;
        @SerializedName("authorizedCookies")
        private String authorizedCookies;
        @SerializedName("contentDai")
        private String contentDai;

        /**
         * These six accessors have no setters, so unlike the fields further down they can only be
         * set by parsing.
         */
        public String getContractName() { return contractName; }
        public String getDashWidewinePlayUrl() { return dashWidewinePlayUrl; }
        public String getDashWidewineLicenseUrl() { return dashWidewineLicenseUrl; }
        public List<String> getEntitlements() { return entitlements; }
        public String getAuthorizedCookies() { return authorizedCookies; }
        public String getContentDai() { return contentDai; }

        public String getPlaybackType() {
            return playbackType;
        }

        public void setPlaybackType(String playbackType) {
            this.playbackType = playbackType;
        }

        public OfferIds getOfferId() {
            return offerId;
        }

        public void setOfferId(OfferIds offerId) {
            this.offerId = offerId;
        }

        public RrmSessionInfo getSessionInfo() {
            return sessionInfo;
        }

        public void setSessionInfo(RrmSessionInfo sessionInfo) {
            this.sessionInfo = sessionInfo;
        }

        public String getImageBase() {
            return imageBase;
        }

        public void setImageBase(String imageBase) {
            this.imageBase = imageBase;
        }

        public String getDashUrl() {
            return dashUrl;
        }

        public void setDashUrl(String dashUrl) {
            this.dashUrl = dashUrl;
        }
    }

    /**
     * Identity and provider of the channel; hd and digitalFeed are boxed Booleans, so each can be
     * null, true or false.
     */
    public static class ChannelMeta {
        @SerializedName("id")
        private String id;
        @SerializedName("hd")
        private Boolean hd;

        /**
         * The hd getter sits between field declarations; field order has no effect on Gson, which
         * matches each field by its annotation value.
         */
        public Boolean getHd() { return hd; }
        @SerializedName("channelName")
        private String channelName;
        @SerializedName("contentType")
        private String contentType;
        @SerializedName("digitalFeed")
        private Boolean digitalFeed;
        @SerializedName("digitalPartner")
        private String digitalPartner;
        @SerializedName("poweredBy")
        private String poweredBy;
        @SerializedName("providerImageUrl")
        private String providerImageUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public Boolean getDigitalFeed() {
            return digitalFeed;
        }

        public void setDigitalFeed(Boolean digitalFeed) {
            this.digitalFeed = digitalFeed;
        }

        public String getDigitalPartner() {
            return digitalPartner;
        }

        public void setDigitalPartner(String digitalPartner) {
            this.digitalPartner = digitalPartner;
        }

        public String getPoweredBy() {
            return poweredBy;
        }

        public void setPoweredBy(String poweredBy) {
            this.poweredBy = poweredBy;
        }

        public String getProviderImageUrl() {
            return providerImageUrl;
        }

        public void setProviderImageUrl(String providerImageUrl) {
            this.providerImageUrl = providerImageUrl;
        }
    }

    /**
     * One programme in the channel's schedule. startTime, endTime and duration are boxed Longs, so
     * a programme without times keeps null there, and a caller that unboxes them must check first.
     * Their unit is whatever the server sends; nothing here converts it.
     */
    public static class Meta {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("contentType")
        private String contentType;
        @SerializedName("provider")
        private String provider;
        @SerializedName("rating")
        private String rating;
        /**
         * genre and audio are lists of plain strings, one entry per value sent; either is null
         * when its key is missing.
         */
        @SerializedName("genre")
        private List<String> genre;
        @SerializedName("audio")
        private List<String> audio;
        @SerializedName("boxCoverImage")
        private String boxCoverImage;
        /**
         * Kept as received: nothing here checks that startTime comes before endTime or that
         * duration equals their difference.
         */
        @SerializedName("startTime")
        private Long startTime;
        @SerializedName("endTime")
        private Long endTime;
        @SerializedName("epgState")
        private String epgState;
        @SerializedName("actor")
        private List<String> actor;
        @SerializedName("duration")
        private Long duration;
        @SerializedName("showId")
        private String showId;

        /**
         * epgState, actor, duration and showId have getters only, so they stay as parsed, unlike
         * the fields with setters below.
         */
        public String getEpgState() { return epgState; }
        public List<String> getActor() { return actor; }
        public Long getDuration() { return duration; }
        public String getShowId() { return showId; }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public List<String> getGenre() {
            return genre;
        }

        public void setGenre(List<String> genre) {
            this.genre = genre;
        }

        public List<String> getAudio() {
            return audio;
        }

        public void setAudio(List<String> audio) {
            this.audio = audio;
        }

        public String getBoxCoverImage() {
            return boxCoverImage;
        }

        public void setBoxCoverImage(String boxCoverImage) {
            this.boxCoverImage = boxCoverImage;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * Flags for the player controls; both are boxed, so a missing key gives null, which is neither
     * show nor hide and must be settled by the caller.
     */
    public static class ControllerButtonMeta {
        @SerializedName("showRestart")
        private Boolean showRestart;
        @SerializedName("showGoLive")
        private Boolean showGoLive;

        public Boolean getShowRestart() {
            return showRestart;
        }

        public void setShowRestart(Boolean showRestart) {
            this.showRestart = showRestart;
        }

        public Boolean getShowGoLive() {
            return showGoLive;
        }

        public void setShowGoLive(Boolean showGoLive) {
            this.showGoLive = showGoLive;
        }
    }
}
