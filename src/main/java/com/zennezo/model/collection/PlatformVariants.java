/*
 * Holds one playback variant of a content item, four strings bound from JSON by Gson, which
 * Metadata collects in its platformVariants list.
 */
package com.zennezo.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformVariants {
    /**
     * Bound to the key "promotionUrl", so the field name promoUrl does not match the payload. Gson
     * uses the annotation string, not the field name.
     */
    @SerializedName("promotionUrl")
    @Expose
    private String promoUrl;

    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;

    @SerializedName("videoType")
    @Expose
    private String videoType;

    @SerializedName("trailerUrl")
    @Expose
    private String trailerUrl;

    public PlatformVariants() {
    }

    public String getPromoUrl() {
        return promoUrl;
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

    public void setPromoUrl(String promoUrl) {
        this.promoUrl = promoUrl;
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
