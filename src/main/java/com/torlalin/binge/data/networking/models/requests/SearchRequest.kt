package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * A search query.
 */
data class SearchRequest(
    @SerializedName("query")
    val query: String? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("filter")
    val filter: String? = null
)
