/*
 * Describes one playable variant of a Content item: its video, trailer and picture URLs, video
 * type, trailer flag, download limits, and its audio and subtitle tracks as lists of AudioLanguage
 * and SubtitlesLanguage. Gson fills every field from the annotated JSON keys, and Content keeps a
 * list of these variants in platformVariants.
 */
package com.zennezo.model.continuewatching;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PlatformVariant {

    /**
     * Starts null and stays null when audioLanguages is absent, while an empty JSON array gives an
     * empty list; callers must handle both.
     */
    @SerializedName("audioLanguages")
    @Expose
    private List<AudioLanguage> audioLanguages = null;
    /**
     * The three download limits are boxed Long values, null when not sent; this class applies no
     * unit or range check to them.
     */
    @SerializedName("downloadHoursFromFirstPlay")
    @Expose
    private Long downloadHoursFromFirstPlay;
    @SerializedName("downloadMaxDays")
    @Expose
    private Long downloadMaxDays;
    @SerializedName("downloadMaxNumber")
    @Expose
    private Long downloadMaxNumber;
    /**
     * Boxed Boolean, so a trailer check on getHasTrailer must allow for null.
     */
    @SerializedName("hasTrailer")
    @Expose
    private Boolean hasTrailer;
    @SerializedName("pictureUrl")
    @Expose
    private String pictureUrl;
    @SerializedName("subtitlesLanguages")
    @Expose
    private List<SubtitlesLanguage> subtitlesLanguages = null;
    @SerializedName("trailerUrl")
    @Expose
    private String trailerUrl;
    @SerializedName("videoType")
    @Expose
    private String videoType;
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;

    /**
     * Returns the held list itself rather than a copy, so edits the caller makes change this
     * variant.
     */
    public List<AudioLanguage> getAudioLanguages() {
        return audioLanguages;
    }

    public Long getDownloadHoursFromFirstPlay() {
        return downloadHoursFromFirstPlay;
    }

    public Long getDownloadMaxDays() {
        return downloadMaxDays;
    }

    public Long getDownloadMaxNumber() {
        return downloadMaxNumber;
    }

    public Boolean getHasTrailer() {
        return hasTrailer;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public List<SubtitlesLanguage> getSubtitlesLanguages() {
        return subtitlesLanguages;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAudioLanguages(List<AudioLanguage> audioLanguages) {
        this.audioLanguages = audioLanguages;
    }

    public void setDownloadHoursFromFirstPlay(Long downloadHoursFromFirstPlay) {
        this.downloadHoursFromFirstPlay = downloadHoursFromFirstPlay;
    }

    public void setDownloadMaxDays(Long downloadMaxDays) {
        this.downloadMaxDays = downloadMaxDays;
    }

    public void setDownloadMaxNumber(Long downloadMaxNumber) {
        this.downloadMaxNumber = downloadMaxNumber;
    }

    public void setHasTrailer(Boolean hasTrailer) {
        this.hasTrailer = hasTrailer;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setSubtitlesLanguages(List<SubtitlesLanguage> subtitlesLanguages) {
        this.subtitlesLanguages = subtitlesLanguages;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
