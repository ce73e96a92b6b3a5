package com.zennezo.model.player;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zennezo.PlayerData;

/**
 * The playback URL response: resultCode "OK" with the player data in resultObj, or "KO" with an
 * errorDescription key. Fields are null when their keys are absent.
 */
public class PlaybackURLResponse {

    @Expose
    @SerializedName("resultCode")
    private String resultCode;
    @Expose
    @SerializedName("resultObj")
    private PlayerData playerData;
    @Expose
    @SerializedName("errorDescription")
    private String errorDescription;

    public String getResultCode() {
        return resultCode;
    }

    public PlayerData getPlayerData() {
        return playerData;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
