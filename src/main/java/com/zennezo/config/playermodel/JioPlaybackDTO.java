/*
 * Serializable Gson model with two integer levels, one for live content and one for VOD, nested in
 * PlaybackQualityCfgDTO under jio_playback; an absent key reads as 0.
 */
package com.zennezo.config.playermodel;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class JioPlaybackDTO implements Serializable {
    @SerializedName("level_for_live")
    private int levelForLive;
    @SerializedName("level_for_vod")
    private int levelForVod;

    public int getLevelForLive() {
        return levelForLive;
    }

    public int getLevelForVod() {
        return levelForVod;
    }

    public void setLevelForLive(int levelForLive) {
        this.levelForLive = levelForLive;
    }

    public void setLevelForVod(int levelForVod) {
        this.levelForVod = levelForVod;
    }
}
