/*
 * Gson-mapped analytics settings: an enable flag, three integer intervals and a beacon URL, read
 * by SplashActivity to start the analytics SDK. @Keep preserves the fields through shrinking so
 * reflection can still bind them.
 */
package com.zennezo.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GodavariAnalyticsSettings {
    /**
     * Missing from the JSON reads as false, and the SDK is then not initialised.
     */
    @SerializedName("godavari_enabled")
    @Expose
    private boolean enableGodavariSdk;
    /**
     * The three intervals are multiplied by 1000 before they reach the SDK; absent keys read as 0.
     */
    @SerializedName("godavari_heartbeat_interval")
    @Expose
    private int godavariHeartbeatInterval;
    @SerializedName("godavari_ad_heartbeat_interval")
    @Expose
    private int godavariAdHeartbeatInterval;
    @SerializedName("godavari_error_retryinterval")
    @Expose
    private int godavariErrorRetryInterval;
    @SerializedName("godavari_beacon_url")
    @Expose
    private String godavariBeaconUrl;

    public boolean isEnableGodavariSdk() {
        return enableGodavariSdk;
    }


    public int getGodavariHeartbeatInterval() {
        return godavariHeartbeatInterval;
    }

    public int getGodavariAdHeartbeatInterval() {
        return godavariAdHeartbeatInterval;
    }

    public int getGodavariErrorRetryInterval() {
        return godavariErrorRetryInterval;
    }


    public String getGodavariBeaconUrl() {
        return godavariBeaconUrl;
    }


}
