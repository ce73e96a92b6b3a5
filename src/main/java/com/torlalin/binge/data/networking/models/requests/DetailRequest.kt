package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for the details of a content.
 */
data class DetailRequest(
    @SerializedName("contentId")
    val contentId: String? = null,
    @SerializedName("contentType")
    val contentType: String? = null,
    @SerializedName("subscriberId")
    val subscriberId: String? = null
)
