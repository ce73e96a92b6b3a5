/*
 * Holds one audio track entry that Gson fills from the JSON keys audioId, audioLanguageName and
 * isPreferred; PlatformVariant keeps a list of these.
 */
package com.zennezo.model.continuewatching;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AudioLanguage {

    @SerializedName("audioId")
    @Expose
    private String audioId;
    @SerializedName("audioLanguageName")
    @Expose
    private String audioLanguageName;
    /**
     * Boxed Boolean: it is null when the key is absent, so check for null before unboxing.
     */
    @SerializedName("isPreferred")
    @Expose
    private Boolean isPreferred;

    public String getAudioId() {
        return audioId;
    }

    public String getAudioLanguageName() {
        return audioLanguageName;
    }

    public Boolean getIsPreferred() {
        return isPreferred;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setAudioLanguageName(String audioLanguageName) {
        this.audioLanguageName = audioLanguageName;
    }

    public void setIsPreferred(Boolean isPreferred) {
        this.isPreferred = isPreferred;
    }

}
