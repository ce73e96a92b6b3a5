/*
 * Holds a flat set of per-item attributes that Gson fills from one JSON object: mostly strings
 * such as image addresses, identifiers and labels, plus a few flags. Each field is tied to its
 * JSON key by @SerializedName, so the Java name can differ from the key. Each field is read or
 * written through plain accessors that do no checks or conversion. Metadata holds one instance
 * under its "emfAttributes" key, so both objects are built in the same Gson pass.
 */
package com.zennezo.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the implicit no-arg one and nothing is validated. Any
 * String or Boolean field is null when its key is absent or null in the JSON, while primitive
 * booleans stay false.
 */
public class EmfAttributes {

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("home_team")
    @Expose
    private String homeTeam;

    @SerializedName("custom_action")
    @Expose
    private String custom_action;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("snp_tags")
    @Expose
    private String snpTags;

    @SerializedName("ad_cluster_id")
    @Expose
    private String adClusterId;

    @SerializedName("cast_and_crew")
    @Expose
    private String cast_and_crew;

    @SerializedName("asset_landscape_image")
    @Expose
    private String assetLandscapeImage;

    @SerializedName("drm_video_kid")
    @Expose
    private String drmVideoKid;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller. Metadata has its own
     * preview_duration read from its own top-level key, and the two values are not linked.
     */
    @SerializedName("preview_duration")
    @Expose
    private String preview_duration;

    /**
     * Primitive boolean, so a missing key leaves it false. A JSON null also leaves it false,
     * because Gson does not write null into primitive fields.
     */
    @SerializedName("is_preview_enabled")
    @Expose
    private boolean is_preview_enabled;

    /**
     * Same primitive default as is_preview_enabled: absent data reads as false, never null.
     */
    @SerializedName("kids_safe")
    @Expose
    private boolean kids_safe;

    @SerializedName("broadcast_channel")
    @Expose
    private String broadcastChannel;

    /**
     * detailCoverBg, the four masthead background and foreground fields and mobileDetailsCoverBg
     * have getters but no setters. After construction, only Gson's reflection can fill them.
     */
    @SerializedName("detail_cover_bg")
    @Expose
    private String detailCoverBg;

    @SerializedName("masthead_background")
    @Expose
    private String mastheadBackground;

    @SerializedName("masthead_background_mobile")
    @Expose
    private String mastheadBackgroundMobile;

    @SerializedName("masthead_foreground")
    @Expose
    private String mastheadForeground;

    @SerializedName("masthead_foreground_mobile")
    @Expose
    private String mastheadForegroundMobile;

    @SerializedName("masthead_logo")
    @Expose
    private String mastheadLogo;

    /**
     * The key "packageid" is all lowercase. Gson matches keys case-sensitively, so the annotation
     * string must match the payload exactly even if the field is renamed.
     */
    @SerializedName("packageid")
    @Expose
    private String packageId;

    @SerializedName("poster")
    @Expose
    private String poster;

    @SerializedName("square_thumb")
    @Expose
    private String squareThumb;

    @SerializedName("landscape_thumb")
    @Expose
    private String landscapeThumb;

    /**
     * Bound to "detail_cover_bg_mobile", whose word order differs from the field name, so
     * searching the code for the key will not find the field by name.
     */
    @SerializedName("detail_cover_bg_mobile")
    @Expose
    private String mobileDetailsCoverBg;

    /**
     * Held as a single String, so Gson expects a JSON string or primitive here. A JSON array under
     * this key makes deserialization fail with a syntax exception.
     */
    @SerializedName("blocked_countries")
    @Expose
    private String blockedCountries;

    /**
     * Bound to "matchid", which is separate from Metadata's matchId on "match_id". Both can be
     * present in the same payload with different values.
     */
    @SerializedName("matchid")
    @Expose
    private String matchid;

    /**
     * Boxed Booleans here and in isDownloadable and isDVR stay null when the key is absent.
     * Unboxing their getters straight into a boolean throws NullPointerException, so callers
     * compare against Boolean.TRUE or check for null first.
     */
    @SerializedName("isTimeLineMarker")
    @Expose
    private Boolean isTimeLineMarker;

    @SerializedName("advertising")
    @Expose
    private String advertising;
    @SerializedName("isDownloadable")
    @Expose
    private Boolean isDownloadable;

    @SerializedName("isDVR")
    @Expose
    private Boolean isDVR;

    @SerializedName("portrait_thumb")
    @Expose
    private String portraitThumb;
    /**
     * Has a getter but no setter, so only deserialization sets it. Being primitive, it is false
     * when the key is missing.
     */
    @SerializedName("isSponsorAdAvailable")
    @Expose
    private boolean isSponsorAdAvailable;

    public String getAdClusterId() {
        return adClusterId;
    }

    public String getAdvertising() {
        return advertising;
    }

    public String getAssetLandscapeImage() {
        return assetLandscapeImage;
    }

    public String getBlockedCountries() {
        return blockedCountries;
    }

    public String getBroadcastChannel() {
        return broadcastChannel;
    }

    public String getCast_and_crew() {
        return cast_and_crew;
    }

    public String getCustom_action() {
        return custom_action;
    }

    public String getDetailCoverBg() {
        return detailCoverBg;
    }

    public String getDrmVideoKid() {
        return drmVideoKid;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public Boolean getIsDVR() {
        return isDVR;
    }

    public Boolean getIsDownloadable() {
        return isDownloadable;
    }

    public Boolean getIsTimeLineMarker() {
        return isTimeLineMarker;
    }

    /**
     * Gson reads and writes fields directly rather than through accessors, so names like
     * getIs_preview_enabled do not affect JSON mapping.
     */
    public boolean getIs_preview_enabled() {
        return is_preview_enabled;
    }

    public boolean getKids_safe() {
        return kids_safe;
    }

    public String getLandscapeThumb() {
        return landscapeThumb;
    }

    public String getMastheadBackground() {
        return mastheadBackground;
    }

    public String getMastheadBackgroundMobile() {
        return mastheadBackgroundMobile;
    }

    public String getMastheadForeground() {
        return mastheadForeground;
    }

    public String getMastheadForegroundMobile() {
        return mastheadForegroundMobile;
    }

    public String getMastheadLogo() {
        return mastheadLogo;
    }

    public String getMatchid() {
        return matchid;
    }

    public String getMobileDetailsCoverBg() {
        return mobileDetailsCoverBg;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPortraitThumb() {
        return portraitThumb;
    }

    public String getPoster() {
        return poster;
    }

    public String getPreview_duration() {
        return preview_duration;
    }

    public String getSnpTags() {
        return snpTags;
    }

    public String getSquareThumb() {
        return squareThumb;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getValue() {
        return value;
    }

    public boolean isSponsorAdAvailable() {
        return isSponsorAdAvailable;
    }

    /**
     * Setters assign the reference as given, with no copying, trimming or null checks.
     */
    public void setAdClusterId(String adClusterId) {
        this.adClusterId = adClusterId;
    }

    public void setAdvertising(String advertising) {
        this.advertising = advertising;
    }

    public void setAssetLandscapeImage(String assetLandscapeImage) {
        this.assetLandscapeImage = assetLandscapeImage;
    }

    public void setBlockedCountries(String blockedCountries) {
        this.blockedCountries = blockedCountries;
    }

    public void setBroadcastChannel(String broadcastChannel) {
        this.broadcastChannel = broadcastChannel;
    }

    public void setCast_and_crew(String cast_and_crew) {
        this.cast_and_crew = cast_and_crew;
    }

    public void setCustom_action(String custom_action) {
        this.custom_action = custom_action;
    }

    public void setDrmVideoKid(String drmVideoKid) {
        this.drmVideoKid = drmVideoKid;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setIsDVR(Boolean isDVR) {
        this.isDVR = isDVR;
    }

    public void setIsDownloadable(Boolean isDownloadable) {
        this.isDownloadable = isDownloadable;
    }

    public void setIsTimeLineMarker(Boolean isTimeLineMarker) {
        this.isTimeLineMarker = isTimeLineMarker;
    }

    public void setIs_preview_enabled(boolean is_preview_enabled) {
        this.is_preview_enabled = is_preview_enabled;
    }

    public void setKids_safe(boolean kids_safe) {
        this.kids_safe = kids_safe;
    }

    public void setLandscapeThumb(String landscapeThumb) {
        this.landscapeThumb = landscapeThumb;
    }

    /**
     * mastheadLogo is the only masthead field with a setter.
     */
    public void setMastheadLogo(String mastheadLogo) {
        this.mastheadLogo = mastheadLogo;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPortraitThumb(String portraitThumb) {
        this.portraitThumb = portraitThumb;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPreview_duration(String preview_duration) {
        this.preview_duration = preview_duration;
    }

    public void setSnpTags(String snpTags) {
        this.snpTags = snpTags;
    }

    public void setSquareThumb(String squareThumb) {
        this.squareThumb = squareThumb;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
