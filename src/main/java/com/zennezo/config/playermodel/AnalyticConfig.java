/*
 * Gson-bound analytics switches and two string values. The boxed Booleans stay null when the JSON
 * omits a key, so callers must null-check them before unboxing.
 */
package com.zennezo.config.playermodel;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AnalyticConfig {
    /**
     * Bound from enable_catch_media; the JSON key, not the field name, decides the mapping.
     */
    @SerializedName("enable_catch_media")
    @Expose
    private Boolean enableElveTo;

    @SerializedName("enable_clevertap")
    @Expose
    private Boolean enableClevertap;

    /**
     * These two strings have getters only, so Gson is the only way they are filled.
     */
    @SerializedName("ga_mp_app_id")
    @Expose
    private String ga_mp_app_id;

    @SerializedName("ga_mp_api_secret")
    @Expose
    private String ga_mp_api_secret;

    public Boolean getEnableElveTo() {
        return enableElveTo;
    }

    public void setEnableElveTo(Boolean enableElveTo) {
        this.enableElveTo = enableElveTo;
    }

    public Boolean getEnableClevertap() {
        return enableClevertap;
    }

    public void setEnableClevertap(Boolean enableClevertap) {
        this.enableClevertap = enableClevertap;
    }

    public String getGa_mp_app_id() {
        return ga_mp_app_id;
    }

    public String getGa_mp_api_secret() {
        return ga_mp_api_secret;
    }
}
