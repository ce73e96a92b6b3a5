/*
 * Gson-bound playback quality settings: a top title and subtitle, positive and negative button
 * labels, a nested object with live and VOD levels, and the list of quality options. The class is
 * Serializable, and so are its nested object and its list elements, which Java serialization
 * requires for the whole object graph to serialize.
 */
package com.zennezo.config.playermodel;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class PlaybackQualityCfgDTO implements Serializable {
    @SerializedName("playback_ql_top_subtitle")
    private String playbackQlTopSubtitle;
    @SerializedName("playback_ql_btn_positive")
    private String playbackQlBtnPositive;
    @SerializedName("playback_ql_top_title")
    private String playbackQlTopTitle;
    @SerializedName("playback_ql_btn_negative")
    private String playbackQlBtnNegative;
    /**
     * Null when the key is absent.
     */
    @SerializedName("jio_playback")
    private JioPlaybackDTO jioPlayback;
    /**
     * The explicit null matches the default; Gson leaves it null when the key is missing, so
     * callers must tell an absent list from an empty one.
     */
    @SerializedName("playback_ql_options")
    private List<PlaybackQlOptionsDTO> playbackQlOptions = null;

    public String getPlaybackQlTopSubtitle() {
        return playbackQlTopSubtitle;
    }

    public String getPlaybackQlBtnPositive() {
        return playbackQlBtnPositive;
    }

    public String getPlaybackQlTopTitle() {
        return playbackQlTopTitle;
    }

    public String getPlaybackQlBtnNegative() {
        return playbackQlBtnNegative;
    }

    public JioPlaybackDTO getJioPlayback() {
        return jioPlayback;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this object.
     */
    public List<PlaybackQlOptionsDTO> getPlaybackQlOptions() {
        return playbackQlOptions;
    }

    public void setPlaybackQlTopSubtitle(String playbackQlTopSubtitle) {
        this.playbackQlTopSubtitle = playbackQlTopSubtitle;
    }

    public void setPlaybackQlBtnPositive(String playbackQlBtnPositive) {
        this.playbackQlBtnPositive = playbackQlBtnPositive;
    }

    public void setPlaybackQlTopTitle(String playbackQlTopTitle) {
        this.playbackQlTopTitle = playbackQlTopTitle;
    }

    public void setPlaybackQlBtnNegative(String playbackQlBtnNegative) {
        this.playbackQlBtnNegative = playbackQlBtnNegative;
    }

    public void setJioPlayback(JioPlaybackDTO jioPlayback) {
        this.jioPlayback = jioPlayback;
    }

    /**
     * Stores the caller's list reference without copying.
     */
    public void setPlaybackQlOptions(List<PlaybackQlOptionsDTO> playbackQlOptions) {
        this.playbackQlOptions = playbackQlOptions;
    }
}
