/*
 * Carries a flat set of string and boolean attributes read from JSON: SEO text, image references,
 * country lists, drm_video_kid and file_key strings, advertising and broadcast channel values,
 * plus DVR, download and timeline-marker flags. Each field maps to its JSON key through
 * @SerializedName, so the Java name can differ from the key, as seoTitle does from seo_title.
 * custom_action keeps the key's snake-case spelling as its field name.
 */
package com.zennezo.model.continuewatching;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmfAttributes {
    @SerializedName("seo_title")
    @Expose
    private String seoTitle;
    /**
     * The three Boolean fields, isTimeLineMarker, isDownloadable and isDVR, are boxed and null
     * when their key is absent; treat null as its own case before unboxing.
     */
    @SerializedName("isTimeLineMarker")
    @Expose
    private Boolean isTimeLineMarker;
    /**
     * Holds the string under the generic key value, passed through unparsed.
     */
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * Country lists arrive as single Strings, here and in blocked_countries; this class stores
     * them unsplit, so any splitting is up to the caller.
     */
    @SerializedName("SVOD_countries")
    @Expose
    private String sVODCountries;
    @SerializedName("isDownloadable")
    @Expose
    private Boolean isDownloadable;
    @SerializedName("tv_background_image")
    @Expose
    private String tvBackgroundImage;
    @SerializedName("blocked_countries")
    @Expose
    private String blockedCountries;
    @SerializedName("seo_description")
    @Expose
    private String seoDescription;
    @SerializedName("drm_video_kid")
    @Expose
    private String drmVideoKid;
    /**
     * snp_tags and seo_tags are both single Strings as well, not lists.
     */
    @SerializedName("snp_tags")
    @Expose
    private String snpTags;
    @SerializedName("seo_tags")
    @Expose
    private String seoTags;
    @SerializedName("isDVR")
    @Expose
    private Boolean isDVR;
    @SerializedName("file_key")
    @Expose
    private String fileKey;
    @SerializedName("advertising")
    @Expose
    private String advertising;
    @SerializedName("poster")
    @Expose
    private String poster;
    @SerializedName("asset_landscape_image")
    @Expose
    private String assetLandscapeImage;
    @SerializedName("broadcast_channel")
    @Expose
    private String broadcastChannel;

    /**
     * Named after the JSON key itself; it has a getter but no setter, so only Gson's reflective
     * deserialization assigns it.
     */
    @SerializedName("custom_action")
    @Expose
    private String custom_action;

    /**
     * Returns null when custom_action was absent from the JSON.
     */
    public String getCustom_action() {
        return custom_action;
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

    public String getDrmVideoKid() {
        return drmVideoKid;
    }

    public String getFileKey() {
        return fileKey;
    }

    /**
     * Returns the boxed value, so writing if (getIsDVR()) throws NullPointerException when the key
     * was absent.
     */
    public Boolean getIsDVR() {
        return isDVR;
    }

    public Boolean getIsDownloadable() {
        return isDownloadable;
    }

    public Boolean getIsTimeLineMarker() {
        return isTimeLineMarker;
    }

    public String getPoster() {
        return poster;
    }

    /**
     * Getter and setter names follow the field sVODCountries, giving getSVODCountries rather than
     * a name built from the JSON key.
     */
    public String getSVODCountries() {
        return sVODCountries;
    }

    public String getSeoDescription() {
        return seoDescription;
    }

    public String getSeoTags() {
        return seoTags;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public String getSnpTags() {
        return snpTags;
    }

    public String getTvBackgroundImage() {
        return tvBackgroundImage;
    }

    public String getValue() {
        return value;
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

    public void setDrmVideoKid(String drmVideoKid) {
        this.drmVideoKid = drmVideoKid;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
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

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setSVODCountries(String sVODCountries) {
        this.sVODCountries = sVODCountries;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public void setSeoTags(String seoTags) {
        this.seoTags = seoTags;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public void setSnpTags(String snpTags) {
        this.snpTags = snpTags;
    }

    public void setTvBackgroundImage(String tvBackgroundImage) {
        this.tvBackgroundImage = tvBackgroundImage;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
