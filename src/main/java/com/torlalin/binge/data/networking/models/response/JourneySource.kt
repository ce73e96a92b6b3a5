package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Where a journey started, as the analytics events name it; absent keys stay null.
 */
data class JourneySource(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("heroBannerSource")
    var heroBannerSource: String? = null,
    @SerializedName("piPageSource")
    var piPageSource: String? = null
)
