package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for the trailer of a content.
 */
data class TrailerRequest(
    @SerializedName("contentId")
    val contentId: String? = null,
    @SerializedName("contentType")
    val contentType: String? = null
)
