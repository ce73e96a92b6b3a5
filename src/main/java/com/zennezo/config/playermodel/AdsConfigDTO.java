/*
 * Gson-bound ad configuration: IMA settings for preroll and for midroll/postroll, an ad cluster
 * mapping, a per-session ad break count and session timeout, global ad switches, companion-ad size
 * and persistence flags, and preroll prefetch settings. Every member is a plain getter or setter
 * with no validation. Absent JSON keys therefore leave ints at 0, booleans false and objects null.
 * No field carries @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation would skip
 * all of them.
 */
package com.zennezo.config.playermodel;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import model.ImaAdConfigDTO;
import model.MidrollPostrollImaAdConfigDTO;

@Keep
public class AdsConfigDTO {

    /**
     * Nested DTOs stay null when their keys are absent, so callers need a null check before
     * reading them.
     */
    @SerializedName("ima_ad_config")
    private ImaAdConfigDTO imaAdConfig;
    @SerializedName("midroll_postroll_ima_ad_config")
    private MidrollPostrollImaAdConfigDTO midrollPostrollImaAdConfig;
    @SerializedName("ad_cluster_id_mapping")
    private AdClusterIdModel adClusterIdMapping;
    @SerializedName("number_ad_breaks_per_session")
    private int numberAdBreaksPerSession;
    /**
     * Measured in seconds, as the JSON key states.
     */
    @SerializedName("app_session_timeout_seconds")
    private int appSessionTimeoutSeconds;
    /**
     * Unlike the snake_case keys around it, this key is camelCase and includes the is prefix; the
     * JSON must match it exactly.
     */
    @SerializedName("isAllAdsDisabled")
    private boolean isAllAdsDisabled;
    @SerializedName("hide_ads_for_premium_user")
    private boolean hideAdsForPremiumUser;
    @SerializedName("dai_companion_ad_size")
    private String daiCompanionAdSize;
    /**
     * DAI and non-DAI companion persistence are separate flags, each false unless the JSON sets
     * it.
     */
    @SerializedName("daiAds_companion_persistence")
    private boolean daiAdsCompanionPersistence;
    @SerializedName("nonDaiAds_companion_persistence")
    private boolean nonDaiAdsCompanionPersistence;
    @SerializedName("enable_preroll_prefetch")
    private boolean enablePrerollPrefetch;
    /**
     * Read together with enablePrerollPrefetch; in seconds per the key, and 0 when absent.
     */
    @SerializedName("preroll_prefetch_timeout_secs")
    private int prerollPrefetchTimeoutSecs;

    public int getAppSessionTimeoutSeconds() {
        return this.appSessionTimeoutSeconds;
    }

    public void setAppSessionTimeoutSeconds(int appSessionTimeoutSeconds) {
        this.appSessionTimeoutSeconds = appSessionTimeoutSeconds;
    }

    public int getNumberAdBreaksPerSession() {
        return this.numberAdBreaksPerSession;
    }

    public void setNumberAdBreaksPerSession(int numberAdBreaksPerSession) {
        this.numberAdBreaksPerSession = numberAdBreaksPerSession;
    }

    public ImaAdConfigDTO getImaAdConfig() {
        return this.imaAdConfig;
    }

    public void setImaAdConfig(ImaAdConfigDTO imaAdConfigDTO) {
        this.imaAdConfig = imaAdConfigDTO;
    }

    /**
     * The doubled Is comes from the field name isAllAdsDisabled.
     */
    public boolean isIsAllAdsDisabled() {
        return this.isAllAdsDisabled;
    }

    public void setIsAllAdsDisabled(boolean isAllAdsDisabled) {
        this.isAllAdsDisabled = isAllAdsDisabled;
    }

    public boolean isHideAdsForPremiumUser() {
        return this.hideAdsForPremiumUser;
    }

    public void setHideAdsForPremiumUser(boolean hideAdsForPremiumUser) {
        this.hideAdsForPremiumUser = hideAdsForPremiumUser;
    }

    public String getDaiCompanionAdSize() {
        return this.daiCompanionAdSize;
    }

    public void setDaiCompanionAdSize(String daiCompanionAdSize) {
        this.daiCompanionAdSize = daiCompanionAdSize;
    }

    public boolean isDaiAdsCompanionPersistence() {
        return this.daiAdsCompanionPersistence;
    }

    public void setDaiAdsCompanionPersistence(boolean daiAdsCompanionPersistence) {
        this.daiAdsCompanionPersistence = daiAdsCompanionPersistence;
    }

    public boolean isNonDaiAdsCompanionPersistence() {
        return this.nonDaiAdsCompanionPersistence;
    }

    public void setNonDaiAdsCompanionPersistence(boolean nonDaiAdsCompanionPersistence) {
        this.nonDaiAdsCompanionPersistence = nonDaiAdsCompanionPersistence;
    }

    public AdClusterIdModel getAdClusterIdMapping() {
        return this.adClusterIdMapping;
    }

    public void setAdClusterIdMapping(AdClusterIdModel adClusterIdModel) {
        this.adClusterIdMapping = adClusterIdModel;
    }

    public MidrollPostrollImaAdConfigDTO getMidrollPostrollImaAdConfig() {
        return this.midrollPostrollImaAdConfig;
    }

    public void setMidrollPostrollImaAdConfig(MidrollPostrollImaAdConfigDTO midrollPostrollImaAdConfigDTO) {
        this.midrollPostrollImaAdConfig = midrollPostrollImaAdConfigDTO;
    }

    public boolean isEnablePrerollPrefetch() {
        return this.enablePrerollPrefetch;
    }

    public void setEnablePrerollPrefetch(boolean enablePrerollPrefetch) {
        this.enablePrerollPrefetch = enablePrerollPrefetch;
    }

    public int getPrerollPrefetchTimeoutSecs() {
        return this.prerollPrefetchTimeoutSecs;
    }

    public void setPrerollPrefetchTimeoutSecs(int prerollPrefetchTimeoutSecs) {
        this.prerollPrefetchTimeoutSecs = prerollPrefetchTimeoutSecs;
    }

}
