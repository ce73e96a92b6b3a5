package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for a token for a partner playback url.
 */
data class LionsgateRequest(
    @SerializedName("playbackUrl")
    val playbackUrl: String? = null
)
