package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks a partner for a playback token.
 */
data class HoichoiRequest(
    @SerializedName("partner")
    val partner: String? = null
)
