/*
 * One Gson-parsed feature entry: an enabled flag plus an integer version code.
 */
package com.zennezo.config.playermodel;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * @description object to parse a feature in targeted delivery configuration
 */
@Keep
public class TargetedDeliveryFeature {

    /**
     * Initialized to true, so when the JSON omits enabled the feature counts as on. Gson keeps
     * this initializer because the class has a no-argument constructor.
     */
    @SerializedName("enabled")
    private boolean enabled = true;

    @SerializedName("versioncode")
    private int versionCode;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
