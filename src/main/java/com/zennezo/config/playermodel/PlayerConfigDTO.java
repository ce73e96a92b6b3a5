/*
 * Holds the player configuration that Gson fills from JSON, with each field bound to a snake_case
 * key by @SerializedName and with nested objects for quality, rendering, DRM licensing, buffering
 * and feature settings. Callers read values through the getters, and the setters let code build or
 * override a configuration without JSON. A key missing from the payload leaves its field at the
 * Java default: 0 for ints, false for booleans and null for strings and nested objects. Readers
 * must therefore handle null nested configs.
 */
package com.zennezo.config.playermodel;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.daltalin.config.playerfeatures.PlayerFeatures;

import java.io.Serializable;

import playerconfig.DrmLicenseConfig;
import playerconfig.PlaybackBufferConfig;
import playerconfig.PlayerRenderConfig;

@Keep
public class PlayerConfigDTO implements Serializable {

    @SerializedName("playback_quality_cfg")
    private PlaybackQualityCfgDTO playbackQualityCfg;
    /**
     * Both retry values are plain ints with no unit or range check here. An absent key reads back
     * as 0, so a caller that needs a non-zero fallback must substitute it itself.
     */
    @SerializedName("stream_retry_count")
    private int streamRetryCount;
    @SerializedName("stream_retry_wait_time")
    private int streamRetryWaitTime;
    @SerializedName("beacon_url")
    private String beaconUrl;
    @SerializedName("enable_subtitle")
    private boolean enableSubtitle;
    @SerializedName("player_render_cfg")
    private PlayerRenderConfig playerRenderCfg;
    @SerializedName("drm_license_cfg")
    private DrmLicenseConfig drmLicenseCfg;
    /**
     * Kept as one raw string exactly as delivered. This class neither splits nor validates it, so
     * any parsing into individual codes happens in the caller.
     */
    @SerializedName("playback_retry_error_codes")
    private String playbackRetryErrorCodes;
    @SerializedName("dai_max_retry_interval_secs")
    private int daiMaxRetryIntervalSecs;
    @SerializedName("playback_buffer_config")
    private PlaybackBufferConfig playbackBufferConfig;
    @SerializedName("player_features")
    private PlayerFeatures playerFeatures;
    /**
     * An int rather than a boolean, so the payload can carry values other than 0 and 1, and this
     * class passes the number through unchanged. The same holds for show_suggested_overlay below.
     */
    @SerializedName("show_next_episode_overlay")
    private int showNextEpisodeOverlay;
    @SerializedName("upcoming_adcounter")
    private boolean upcomingAdcounter;
    /**
     * The JSON key names seconds, but the field is a String. The value is not converted here and
     * callers must parse it, and an absent key leaves null, not 0.
     */
    @SerializedName("certificate_display_time_in_sec")
    private String certificateDisplayTime;
    @SerializedName("show_suggested_overlay")
    private int showSuggestedOverlay;
    @SerializedName("upcoming_adcounter_time")
    private int upcomingAdcounterTime;

    /**
     * Like the other flags, these two map by annotation and stay false when their keys are
     * missing.
     */
    @SerializedName("ie_dai_fallback")
    private boolean ieDaiFallback;
    @SerializedName("adcounter_display")
    private boolean adCounterDisplay;


    /**
     * Getters hand back the stored references without copying. Any change made through a returned
     * nested object is therefore seen by every later reader of this configuration.
     */
    public PlaybackQualityCfgDTO getPlaybackQualityCfg() {
        return playbackQualityCfg;
    }

    public int getStreamRetryCount() {
        return streamRetryCount;
    }

    public int getStreamRetryWaitTime() {
        return streamRetryWaitTime;
    }

    public String getBeaconUrl() {
        return beaconUrl;
    }

    public boolean isEnableSubtitle() {
        return enableSubtitle;
    }

    public PlayerRenderConfig getPlayerRenderCfg() {
        return playerRenderCfg;
    }

    public DrmLicenseConfig getDrmLicenseCfg() {
        return drmLicenseCfg;
    }

    public String getPlaybackRetryErrorCodes() {
        return playbackRetryErrorCodes;
    }

    public int getDaiMaxRetryIntervalSecs() {
        return daiMaxRetryIntervalSecs;
    }

    public PlaybackBufferConfig getPlaybackBufferConfig() {
        return playbackBufferConfig;
    }

    public PlayerFeatures getPlayerFeatures() {
        return playerFeatures;
    }

    /**
     * Setters overwrite a field with no validation. Passing null clears a nested config, and the
     * matching getter then returns null.
     */
    public void setPlaybackQualityCfg(PlaybackQualityCfgDTO playbackQualityCfg) {
        this.playbackQualityCfg = playbackQualityCfg;
    }

    public void setStreamRetryCount(int streamRetryCount) {
        this.streamRetryCount = streamRetryCount;
    }

    public void setStreamRetryWaitTime(int streamRetryWaitTime) {
        this.streamRetryWaitTime = streamRetryWaitTime;
    }

    public void setBeaconUrl(String beaconUrl) {
        this.beaconUrl = beaconUrl;
    }

    public void setEnableSubtitle(boolean enableSubtitle) {
        this.enableSubtitle = enableSubtitle;
    }

    public void setPlayerRenderCfg(PlayerRenderConfig playerRenderCfg) {
        this.playerRenderCfg = playerRenderCfg;
    }

    public void setDrmLicenseCfg(DrmLicenseConfig drmLicenseCfg) {
        this.drmLicenseCfg = drmLicenseCfg;
    }

    public void setPlaybackRetryErrorCodes(String playbackRetryErrorCodes) {
        this.playbackRetryErrorCodes = playbackRetryErrorCodes;
    }

    public void setDaiMaxRetryIntervalSecs(int daiMaxRetryIntervalSecs) {
        this.daiMaxRetryIntervalSecs = daiMaxRetryIntervalSecs;
    }

    public void setPlaybackBufferConfig(PlaybackBufferConfig playbackBufferConfig) {
        this.playbackBufferConfig = playbackBufferConfig;
    }

    public void setPlayerFeatures(PlayerFeatures playerFeatures) {
        this.playerFeatures = playerFeatures;
    }

    public int getShowNextEpisodeOverlay() {
        return showNextEpisodeOverlay;
    }

    /**
     * Returns the raw string from the payload; it is null when certificate_display_time_in_sec was
     * absent.
     */
    public String getCertificateDisplayTime() {
        return certificateDisplayTime;
    }

    public void setCertificateDisplayTime(String certificateDisplayTime) {
        this.certificateDisplayTime = certificateDisplayTime;
    }

    public void setShowNextEpisodeOverlay(int showNextEpisodeOverlay) {
        this.showNextEpisodeOverlay = showNextEpisodeOverlay;
    }

    public int getShowSuggestedOverlay() {
        return showSuggestedOverlay;
    }

    public void setShowSuggestedOverlay(int showSuggestedOverlay) {
        this.showSuggestedOverlay = showSuggestedOverlay;
    }

    public int getUpcomingAdcounterTime() {
        return upcomingAdcounterTime;
    }

    public void setUpcomingAdcounterTime(int upcomingAdcounterTime) {
        this.upcomingAdcounterTime = upcomingAdcounterTime;
    }

    /**
     * The flag and the time below are independent fields, and nothing here ties one to the other.
     */
    public boolean isUpcomingAdcounter() {
        return upcomingAdcounter;
    }

    public void setUpcomingAdcounter(boolean upcomingAdcounter) {
        this.upcomingAdcounter = upcomingAdcounter;
    }

    public boolean isAdCounterDisplay() {
        return adCounterDisplay;
    }

    public void setAdCounterDisplay(boolean adCounterDisplay) {
        this.adCounterDisplay = adCounterDisplay;
    }

    public boolean isIeDaiFallback() {
        return ieDaiFallback;
    }

    public void setIeDaiFallback(boolean ieDaiFallback) {
        this.ieDaiFallback = ieDaiFallback;
    }
}
