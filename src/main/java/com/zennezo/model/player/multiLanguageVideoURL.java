package com.zennezo.model.player;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One audio-language variant of the content: its language, video URL and DVR URL/flag. The keys
 * follow the player data's own ("videoURL", "dvrUrl", "isDVR").
 */
public class multiLanguageVideoURL {

    @Expose
    @SerializedName("metadataLanguage")
    private String metadataLanguage;
    @Expose
    @SerializedName("videoURL")
    private String videoURL;
    @Expose
    @SerializedName("dvrUrl")
    private String dvrUrl;
    @Expose
    @SerializedName("isDVR")
    private Boolean isDvr;

    public String getMetadataLanguage() {
        return metadataLanguage;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public String getDvrUrl() {
        return dvrUrl;
    }

    public Boolean getIsDvr() {
        return isDvr;
    }
}
