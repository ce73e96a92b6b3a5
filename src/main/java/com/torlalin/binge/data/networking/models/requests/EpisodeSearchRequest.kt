package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Searches the episodes of a series.
 */
data class EpisodeSearchRequest(
    @SerializedName("seriesId")
    val seriesId: String? = null,
    @SerializedName("query")
    val query: String? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("limit")
    val limit: Int? = null
)
