/*
 * License URL request model that Gson serializes under the annotated names; browser defaults to
 * "chrome" and os to "android", and the other fields stay null until set.
 */
package com.zennezo.player.drm.api

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.zennezo.player.model.AdsParams

@Keep
class UnifiedVideoLAUrlRequest {

    @SerializedName("assetId")
    var assetId: String? = null

    @SerializedName("platform")
    var platform: String? = null


    @SerializedName("adsParams")
    var adsParams: AdsParams? = null

    @SerializedName("hasLAURLEnabled")
    var hasLAURLEnabled: Boolean? = null


    @SerializedName("browser")
    var browser: String = "chrome"

    @SerializedName("actionType")
    var actionType: String? = null

    @SerializedName("os")
    var os: String = "android"

    @SerializedName("deviceId")
    var deviceId: String? = null

    @SerializedName("drmDeviceId")
    var drmDeviceId: String? = null


    /**
     * Builds a query-style string from only assetId and platform, each under a fixed key, and
     * leaves every other field out.
     */
    override fun toString(): String {
        return "assetId=$assetId&TATA_SKY_BINGE_SDK_ANDROID=$platform"
    }


}
