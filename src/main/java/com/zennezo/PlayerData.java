/*
 * Describes one playable item for the player: stream URLs, ad and DVR keys, licence details,
 * subtitles, cue points and episode metadata. Gson fills the annotated fields from JSON by the
 * keys given in @SerializedName, while unannotated fields would match JSON keys spelled exactly
 * like the Java names and can also be filled through setters. Every accessor is a plain read or
 * write of one field, with no checks or copies. @Keep keeps the class and its members through code
 * shrinking, so reflection-based parsing still finds them.
 */
package com.zennezo;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zennezo.model.LaDetails;
import com.zennezo.model.player.Subtitle;
import com.zennezo.model.player.multiLanguageVideoURL;
import com.zennezo.player.model.CuePointsInfoList;

import java.util.List;

@Keep
public class PlayerData {
    private String contentID;
    /**
     * Boxed, so an absent JSON value stays null; unboxing it into an int throws a
     * NullPointerException.
     */
    private Integer continueWatchingStartTime;
    @SerializedName("sprite_image_url")
    private String sprite_image_url;
    @Expose
    @SerializedName("trailerUrl")
    private String trailerUrl;
    @SerializedName("dai_asset_key")
    @Expose
    private String daiKey;
    @SerializedName("dai_asset_key_hlsfp")
    @Expose
    private String daiKeyHLSFP;
    @SerializedName("dai_asset_key_wm")
    @Expose
    private String daiKeyWN;
    private String deviceId;
    @Expose
    @SerializedName("downloadMaxDays")
    private Integer downloadMaxDays;
    private String duration;
    private String episodeNo;
    private String episodeSeason;
    private String episodeTitle;
    /**
     * The Boolean flags here are null when their key is missing, so test them with
     * Boolean.TRUE.equals rather than unboxing.
     */
    @Expose
    @SerializedName("isDVR")
    private Boolean isDVR;
    @Expose
    @SerializedName("isDefault")
    private Boolean isDefault;
    @Expose
    @SerializedName("isDownloadable")
    private Boolean isDownloadable;
    @Expose
    @SerializedName("isEncrypted")
    private Boolean isEncrypted;
    @Expose
    @SerializedName("isFromConviva")
    private Boolean isFromConviva;
    @Expose
    @SerializedName("is_preview_enabled")
    private Boolean isPreviewEnabled;
    @Expose
    @SerializedName("isTimeLineMarker")
    private Boolean isTimeLineMarker;
    @Expose
    @SerializedName("LA_Details")
    private LaDetails laDetails;
    /**
     * Reached through getDvrUrl and setDvrUrl; the m prefix is not part of the JSON key.
     */
    @Expose
    @SerializedName("dvrUrl")
    private String mDvrUrl;
    private String objectSubtype;
    private String objectType;
    @Expose
    @SerializedName("packId")
    private String packId;
    @SerializedName("parentId")
    private String parentId;
    /**
     * Primitive, so it defaults to false and is never null, unlike the Boolean flags.
     */
    private boolean shouldIncludeAds;
    @Expose
    @SerializedName("subtitle")
    private List<Subtitle> subtitle = null;
    private String timelinedvrUrl;
    private String title;
    private String userSelectedLanguage;
    /**
     * Read through getVideoUrl and setVideoUrl; the JSON key keeps the capitalised URL spelling.
     */
    @Expose
    @SerializedName("videoURL")
    private String videoURL;
    @Expose
    @SerializedName("cuepoints")
    private List<CuePointsInfoList> cuePointsInfoLists = null;
    @Expose
    @SerializedName("multiLanguageVideoURL")
    private List<multiLanguageVideoURL> multiLanguageVideoURL = null;

    /**
     * Gson uses this no-arg constructor, so field initializers run and keys absent from the JSON
     * leave their fields at those defaults.
     */
    public PlayerData() {
    }

    public List<CuePointsInfoList> getCuePointsInfoLists() {
        return this.cuePointsInfoLists;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getCuePointsInfoLists.
     */
    public void setCuePointsInfoLists(List<CuePointsInfoList> cuePointsInfoLists2) {
        this.cuePointsInfoLists = cuePointsInfoLists2;
    }

    public String getContentID() {
        return this.contentID;
    }

    public void setContentID(String contentID2) {
        this.contentID = contentID2;
    }

    public boolean isShouldIncludeAds() {
        return this.shouldIncludeAds;
    }

    public void setShouldIncludeAds(boolean shouldIncludeAds2) {
        this.shouldIncludeAds = shouldIncludeAds2;
    }

    public String getDvrUrl() {
        return this.mDvrUrl;
    }

    public void setDvrUrl(String mDvrUrl2) {
        this.mDvrUrl = mDvrUrl2;
    }

    public String getTimelinedvrUrl() {
        return this.timelinedvrUrl;
    }

    public void setTimelinedvrUrl(String timelinedvrUrl2) {
        this.timelinedvrUrl = timelinedvrUrl2;
    }

    public String getVideoUrl() {
        return this.videoURL;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoURL = videoUrl;
    }

    public Boolean getIsPreviewEnabled() {
        return this.isPreviewEnabled;
    }

    public void setIsPreviewEnabled(Boolean isPreviewEnabled2) {
        this.isPreviewEnabled = isPreviewEnabled2;
    }

    public Boolean getIsFromConviva() {
        return this.isFromConviva;
    }

    public void setIsFromConviva(Boolean isFromConviva2) {
        this.isFromConviva = isFromConviva2;
    }

    public Boolean getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(Boolean isDefault2) {
        this.isDefault = isDefault2;
    }

    public Integer getContinueWatchingStartTime() {
        return this.continueWatchingStartTime;
    }

    public void setContinueWatchingStartTime(Integer continueWatchingStartTime2) {
        this.continueWatchingStartTime = continueWatchingStartTime2;
    }

    public Boolean getIsEncrypted() {
        return this.isEncrypted;
    }

    public void setIsEncrypted(Boolean isEncrypted2) {
        this.isEncrypted = isEncrypted2;
    }

    public Boolean getIsDownloadable() {
        return this.isDownloadable;
    }

    public void setIsDownloadable(Boolean isDownloadable2) {
        this.isDownloadable = isDownloadable2;
    }

    public String getEpisodeSeason() {
        return this.episodeSeason;
    }

    public void setEpisodeSeason(String episodeSeason2) {
        this.episodeSeason = episodeSeason2;
    }

    /**
     * May be null; nothing here supplies a default number of days.
     */
    public Integer getDownloadMaxDays() {
        return this.downloadMaxDays;
    }

    public void setDownloadMaxDays(Integer downloadMaxDays2) {
        this.downloadMaxDays = downloadMaxDays2;
    }

    /**
     * Returns the stored list itself or null; no fallback to the single videoURL happens here.
     */
    public List<multiLanguageVideoURL> getMultiLanguageVideoURL() {
        return this.multiLanguageVideoURL;
    }

    public void setMultiLanguageVideoURL(List<multiLanguageVideoURL> multiLanguageVideoURL2) {
        this.multiLanguageVideoURL = multiLanguageVideoURL2;
    }

    public Boolean getIsDVR() {
        return this.isDVR;
    }

    public void setIsDVR(Boolean isDVR2) {
        this.isDVR = isDVR2;
    }

    public String getUserSelectedLanguage() {
        return this.userSelectedLanguage;
    }

    public void setUserSelectedLanguage(String userSelectedLanguage2) {
        this.userSelectedLanguage = userSelectedLanguage2;
    }

    public LaDetails getLaDetails() {
        return this.laDetails;
    }

    public void setLaDetails(LaDetails laDetails2) {
        this.laDetails = laDetails2;
    }

    public List<Subtitle> getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(List<Subtitle> subtitle2) {
        this.subtitle = subtitle2;
    }

    public String getDaiKey() {
        return this.daiKey;
    }

    public void setDaiKey(String daiKey2) {
        this.daiKey = daiKey2;
    }

    public String getDaiKeyHLSFP() {
        return this.daiKeyHLSFP;
    }

    public void setDaiKeyHLSFP(String daiKeyHLSFP2) {
        this.daiKeyHLSFP = daiKeyHLSFP2;
    }

    public String getDaiKeyWN() {
        return this.daiKeyWN;
    }

    public void setDaiKeyWN(String daiKeyWN2) {
        this.daiKeyWN = daiKeyWN2;
    }

    public String getSprite_image_url() {
        return this.sprite_image_url;
    }

    public String getPackId() {
        return this.packId;
    }

    public void setPackId(String packId2) {
        this.packId = packId2;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title2) {
        this.title = title2;
    }

    public Boolean getIsTimeLineMarker() {
        return this.isTimeLineMarker;
    }

    public void setIsTimeLineMarker(Boolean isTimeLineMarker2) {
        this.isTimeLineMarker = isTimeLineMarker2;
    }

    public void setSprite_image_url(String sprite_image_url2) {
        this.sprite_image_url = sprite_image_url2;
    }

    public String getTrailerUrl() {
        return this.trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl2) {
        this.trailerUrl = trailerUrl2;
    }

    /**
     * Episode number and season are strings, so any comparison is textual: "10" sorts before "9".
     */
    public String getEpisodeNo() {
        return this.episodeNo;
    }

    public void setEpisodeNo(String episodeNo2) {
        this.episodeNo = episodeNo2;
    }

    public String getEpisodeTitle() {
        return this.episodeTitle;
    }

    public void setEpisodeTitle(String episodeTitle2) {
        this.episodeTitle = episodeTitle2;
    }

    /**
     * Kept as a raw string; nothing in this class parses or checks its format.
     */
    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration2) {
        this.duration = duration2;
    }

    public String getObjectType() {
        return this.objectType;
    }

    public void setObjectType(String objectType2) {
        this.objectType = objectType2;
    }

    public String getObjectSubtype() {
        return this.objectSubtype;
    }

    public void setObjectSubtype(String objectSubtype2) {
        this.objectSubtype = objectSubtype2;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId2) {
        this.deviceId = deviceId2;
    }

    /**
     * Of deviceId and parentId, only parentId is read from JSON by an explicit key; deviceId is
     * filled only through its setter or a key named exactly deviceId.
     */
    public String getParentId() {
        return this.parentId;
    }

    public void setParentId(String parentId2) {
        this.parentId = parentId2;
    }
}
