/*
 * Gson model of a next-content reply. Data runs from the top-level status fields into resultObj (a
 * NextContentResult), whose nextEpisode list holds NextEpisode entries. Each entry's next field is
 * an EpisodeContent that carries ContentAction and ParentInfo lists, untyped categories and a
 * Metadata object. ExtraMetadata maps a flat set of mostly snake_case keys to typed fields. All of
 * these are inner classes, so code elsewhere names them as NextContentResponse.NextEpisode and so
 * on. Every list field starts as null and stays null when its key is missing.
 */
package com.zennezo.player.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zennezo.model.collection.Metadata;

import java.util.List;

@Keep
public class NextContentResponse {

    @SerializedName("errorDescription")
    @Expose
    private String errorDescription;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("resultCode")
    @Expose
    private String resultCode;
    /**
     * Null when the reply has no resultObj, so check it before drilling into nextEpisode.
     */
    @SerializedName("resultObj")
    @Expose
    private NextContentResult resultObj;
    /**
     * A raw string, not converted to a number here.
     */
    @SerializedName("systemTime")
    @Expose
    private String systemTime;

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public NextContentResult getResultObj() {
        return resultObj;
    }

    public void setResultObj(NextContentResult resultObj) {
        this.resultObj = resultObj;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * The object found under resultObj. It carries its own errorDescription, filled from the
     * nested JSON independently of the top-level field with the same key.
     */
    public class NextContentResult {

        /**
         * The blank line does not detach the annotations from the field. The list stays null when
         * nextEpisode is absent, and an empty JSON array gives an empty list, so callers must
         * handle both cases.
         */
        @SerializedName("nextEpisode")
        @Expose

        public List<NextEpisode> nextEpisode = null;
        /**
         * With element type Object, Gson builds each element by its JSON kind: objects become
         * maps, arrays lists, numbers Double and strings String. Reading these values means
         * casting by kind.
         */
        @SerializedName("previousEpisode")
        @Expose
        public List<Object> previousEpisode = null;

        @SerializedName("errorDescription")
        @Expose
        public String errorDescription;

        public String getErrorDescription2() {
            return errorDescription;
        }

        public void setErrorDescription2(String errorDescription) {
            this.errorDescription = errorDescription;
        }

        public List<NextEpisode> getNextEpisode() {
            return nextEpisode;
        }

        public void setNextEpisode(List<NextEpisode> nextEpisode) {
            this.nextEpisode = nextEpisode;
        }

        public List<Object> getPreviousEpisode() {
            return previousEpisode;
        }

        public void setPreviousEpisode(List<Object> previousEpisode) {
            this.previousEpisode = previousEpisode;
        }

    }

    /**
     * One entry of nextEpisode. It pairs a contentId with the item in next and an error slot.
     * Either object field is null when its key is absent, so check both before use.
     */
    public class NextEpisode {

        @SerializedName("contentId")
        @Expose
        public String contentId;
        @SerializedName("next")
        @Expose
        public EpisodeContent next;

        @SerializedName("error")
        @Expose
        public Error error;

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public EpisodeContent getNext() {
            return next;
        }

        public void setNext(EpisodeContent next) {
            this.next = next;
        }

        public Error getError() {
            return error;
        }

        public void setError(Error error) {
            this.error = error;
        }

    }

    /**
     * The content item reached through NextEpisode.next. Its actions, categories and parents lists
     * each stay null when their key is missing.
     */
    public class EpisodeContent {

        /**
         * Each array element becomes a ContentAction with key, targetType and uri copied from the
         * JSON strings.
         */
        @SerializedName("actions")
        @Expose
        public List<ContentAction> actions = null;
        /**
         * Parsed the same untyped way as previousEpisode, so elements come back as maps, lists,
         * Double or String.
         */
        @SerializedName("categories")
        @Expose
        public List<Object> categories = null;
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("layout")
        @Expose
        public String layout;
        /**
         * Typed as com.zennezo.model.collection.Metadata, so the mapping of this sub-object is
         * defined by that class's own annotations.
         */
        @SerializedName("metadata")
        @Expose
        public Metadata metadata;
        /**
         * Each element becomes a ParentInfo. An empty JSON array gives an empty list, and a
         * missing key gives null.
         */
        @SerializedName("parents")
        @Expose
        public List<ParentInfo> parents = null;

        public void setId(String id) {
            this.id = id;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        public String getId() {
            return id;
        }

        public String getLayout() {
            return layout;
        }

        public Metadata getMetadata() {
            return metadata;
        }

        public List<ParentInfo> getParents() {
            return parents;
        }

        public List<ContentAction> getActions() {
            return actions;
        }

        public List<Object> getCategories() {
            return categories;
        }

        public void setParents(List<ParentInfo> parents) {
            this.parents = parents;
        }

        public void setActions(List<ContentAction> actions) {
            this.actions = actions;
        }

        public void setCategories(List<Object> categories) {
            this.categories = categories;
        }

        public void setMetadata(Metadata metadata) {
            this.metadata = metadata;
        }
    }

    /**
     * Maps keys such as "blocked_countries", "tv_background_image" and "SVOD_countries" to
     * camelCase fields. Gson requires an exact match, case included, so "svod_countries" would
     * leave svodCountries null. Every String field is copied as received, with no splitting of
     * lists or URLs.
     */
    public class ExtraMetadata {
        @SerializedName("value")
        @Expose
        public String value;
        @SerializedName("advertising")
        @Expose
        public String advertising;
        @SerializedName("blocked_countries")
        @Expose
        public String blockedCountries;
        @SerializedName("broadcast_channel")
        @Expose
        public String broadcastChannel;
        @SerializedName("cast_and_crew")
        @Expose
        public String castAndCrew;
        @SerializedName("custom_bands")
        @Expose
        public String customBands;
        @SerializedName("file_key")
        @Expose
        public String fileKey;
        /**
         * The three flags use the Boolean wrapper, so a missing key gives null rather than false.
         * Unboxing one directly in a condition then throws NullPointerException; compare with
         * Boolean.TRUE.equals instead.
         */
        @SerializedName("isDVR")
        @Expose
        public Boolean isDVR;
        @SerializedName("isTimeLineMarker")
        @Expose
        public Boolean isTimeLineMarker;
        @SerializedName("isDownloadable")
        @Expose
        public Boolean isDownloadable;
        @SerializedName("SVOD_countries")
        @Expose
        public String svodCountries;
        @SerializedName("seo_description")
        @Expose
        public String seoDescription;
        @SerializedName("seo_tags")
        @Expose
        public String seoTags;
        @SerializedName("seo_title")
        @Expose
        public String seoTitle;
        @SerializedName("snp_tags")
        @Expose
        public String snpTags;
        @SerializedName("thumbnail")
        @Expose
        public String thumbnail;
        @SerializedName("tv_background_image")
        @Expose
        public String tvBackgroundImage;

        public String getAdvertising() {
            return advertising;
        }

        public String getBlockedCountries() {
            return blockedCountries;
        }

        public String getBroadcastChannel() {
            return broadcastChannel;
        }

        public String getCastAndCrew() {
            return castAndCrew;
        }

        public String getCustomBands() {
            return customBands;
        }

        public String getFileKey() {
            return fileKey;
        }

        public void setSvodCountries(String svodCountries) {
            this.svodCountries = svodCountries;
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

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getSeoTitle() {
            return seoTitle;
        }

        public String getSnpTags() {
            return snpTags;
        }

        public String getThumbnail() {
            return thumbnail;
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

        public void setBlockedCountries(String blockedCountries) {
            this.blockedCountries = blockedCountries;
        }

        public void setBroadcastChannel(String broadcastChannel) {
            this.broadcastChannel = broadcastChannel;
        }

        public void setCastAndCrew(String castAndCrew) {
            this.castAndCrew = castAndCrew;
        }

        public void setCustomBands(String customBands) {
            this.customBands = customBands;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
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

        public String getSvodCountries() {
            return svodCountries;
        }

        public String getSeoDescription() {
            return seoDescription;
        }

        public String getSeoTags() {
            return seoTags;
        }

        public void setTvBackgroundImage(String tvBackgroundImage) {
            this.tvBackgroundImage = tvBackgroundImage;
        }

        public void setValue(String value) {
            this.value = value;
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

    }

    /**
     * One action on a content item, made of a key, a target type and a uri. All three are plain
     * strings taken from the JSON with no validation here.
     */
    public class ContentAction {

        @SerializedName("key")
        @Expose
        public String key;
        @SerializedName("targetType")
        @Expose
        public String targetType;
        @SerializedName("uri")
        @Expose
        public String uri;

        public String getKey() {
            return key;
        }

        public String getTargetType() {
            return targetType;
        }

        public String getUri() {
            return uri;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }

    public class ParentInfo {

        /**
         * An Integer, so a missing key leaves null and a fractional JSON number such as 3.5 makes
         * Gson fail with a syntax error. A quoted whole number such as "42" is read by Gson's
         * number parsing.
         */
        @SerializedName("parentId")
        @Expose
        public Integer parentId;
        @SerializedName("parentType")
        @Expose
        public String parentType;
        @SerializedName("parentSubType")
        @Expose
        public String parentSubType;

        public Integer getParentId() {
            return parentId;
        }

        public void setParentType(String parentType) {
            this.parentType = parentType;
        }

        public String getParentType() {
            return parentType;
        }

        public void setParentId(Integer parentId) {
            this.parentId = parentId;
        }

        public String getParentSubType() {
            return parentSubType;
        }

        public void setParentSubType(String parentSubType) {
            this.parentSubType = parentSubType;
        }
    }

    public class PlaceholderEntry {
    }

}
