/*
 * Holds two display strings read by Gson from the SIMULCAST_onGoLive and SIMULCAST_onPlayer keys.
 * There are no setters, so the values arrive through Gson's reflection.
 */
package com.zennezo.data.dictionary;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Dictionary {

    @SerializedName("SIMULCAST_onGoLive")
    private String onGoLiveStreamingNow;
    @SerializedName("SIMULCAST_onPlayer")
    private String playerStreamingNow;

    public String getOnGoLiveStreamingNow() {
        return onGoLiveStreamingNow;
    }

    public String getPlayerStreamingNow() {
        return playerStreamingNow;
    }
}
