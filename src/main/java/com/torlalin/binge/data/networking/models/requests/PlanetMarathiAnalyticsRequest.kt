package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * A playback event reported to a partner.
 */
data class PlanetMarathiAnalyticsRequest(
    @SerializedName("udid")
    val udid: String? = null,
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("asset_id")
    val asset_id: String? = null,
    @SerializedName("timestamp")
    val timestamp: Any? = null,
    @SerializedName("hls_url")
    val hls_url: String? = null
)
