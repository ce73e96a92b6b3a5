package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for the episodes of a season.
 */
data class SeriesRequest(
    @SerializedName("seriesId")
    val seriesId: String? = null,
    @SerializedName("seasonId")
    val seasonId: String? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("limit")
    val limit: Int? = null
)
