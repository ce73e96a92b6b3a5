/*
 * One selectable playback quality option: an integer id and bitrate plus subtitle, title and
 * render-title strings, bound by Gson and listed under playback_ql_options in
 * PlaybackQualityCfgDTO. It is Serializable so that list can be serialized along with its config.
 */
package com.zennezo.config.playermodel;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class PlaybackQlOptionsDTO implements Serializable {
    @SerializedName("playback_ql_subtitle")
    private String playbackQlSubtitle;
    /**
     * Absent ints read as 0, so an option without an id or bitrate cannot be told apart from one
     * explicitly set to 0.
     */
    @SerializedName("playback_ql_id")
    private int playbackQlId;
    @SerializedName("playback_ql_title")
    private String playbackQlTitle;
    /**
     * The render title is a separate string from the title, each bound from its own key.
     */
    @SerializedName("playback_ql_render_title")
    private String playbackQlRenderTitle;
    @SerializedName("playback_ql_bitrate")
    private int playbackQlBitrate;

    public String getPlaybackQlSubtitle() {
        return playbackQlSubtitle;
    }

    public int getPlaybackQlId() {
        return playbackQlId;
    }

    public String getPlaybackQlTitle() {
        return playbackQlTitle;
    }

    public String getPlaybackQlRenderTitle() {
        return playbackQlRenderTitle;
    }

    public int getPlaybackQlBitrate() {
        return playbackQlBitrate;
    }

    public void setPlaybackQlSubtitle(String playbackQlSubtitle) {
        this.playbackQlSubtitle = playbackQlSubtitle;
    }

    public void setPlaybackQlId(int playbackQlId) {
        this.playbackQlId = playbackQlId;
    }

    public void setPlaybackQlTitle(String playbackQlTitle) {
        this.playbackQlTitle = playbackQlTitle;
    }

    public void setPlaybackQlRenderTitle(String playbackQlRenderTitle) {
        this.playbackQlRenderTitle = playbackQlRenderTitle;
    }

    public void setPlaybackQlBitrate(int playbackQlBitrate) {
        this.playbackQlBitrate = playbackQlBitrate;
    }
}
