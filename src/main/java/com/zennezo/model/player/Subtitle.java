package com.zennezo.model.player;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the player data's "subtitle" list: the language name and the subtitle file URL.
 */
public class Subtitle {

    @Expose
    @SerializedName("subtitleLanguageName")
    private String subtitleLanguageName;
    @Expose
    @SerializedName("subtitleUrl")
    private String subtitleUrl;

    public String getSubtitleLanguageName() {
        return subtitleLanguageName;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }
}
