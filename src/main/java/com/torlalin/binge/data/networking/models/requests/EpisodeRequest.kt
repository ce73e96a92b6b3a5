package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for an episode's details.
 */
data class EpisodeRequest(
    @SerializedName("episodeId")
    val episodeId: String? = null,
    @SerializedName("uniqueId")
    val uniqueId: String? = null,
    @SerializedName("sessionId")
    val sessionId: String? = null
)
