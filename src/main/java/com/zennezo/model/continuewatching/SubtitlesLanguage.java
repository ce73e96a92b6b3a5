/*
 * Holds one subtitle track, an id, a language name and a URL, which Gson fills from JSON for the
 * subtitlesLanguages list of PlatformVariant.
 */
package com.zennezo.model.continuewatching;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SubtitlesLanguage {

    @SerializedName("subtitleId")
    @Expose
    private String subtitleId;
    @SerializedName("subtitleLanguageName")
    @Expose
    private String subtitleLanguageName;
    /**
     * The URL stays a raw String; nothing here checks that it is present or well formed.
     */
    @SerializedName("subtitleUrl")
    @Expose
    private String subtitleUrl;

    public String getSubtitleId() {
        return subtitleId;
    }

    public String getSubtitleLanguageName() {
        return subtitleLanguageName;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public void setSubtitleId(String subtitleId) {
        this.subtitleId = subtitleId;
    }

    public void setSubtitleLanguageName(String subtitleLanguageName) {
        this.subtitleLanguageName = subtitleLanguageName;
    }

    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

}
