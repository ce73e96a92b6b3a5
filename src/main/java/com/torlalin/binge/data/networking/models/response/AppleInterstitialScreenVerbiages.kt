package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Texts of the Apple TV+ interstitial screen; absent keys stay null.
 */
data class AppleInterstitialScreenVerbiages(
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("subHeader")
    var subHeader: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("ctaText")
    var ctaText: String? = null
)
