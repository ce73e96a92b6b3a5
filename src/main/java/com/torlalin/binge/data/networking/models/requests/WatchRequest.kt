package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for a watch list or continue-watching rail page.
 */
data class WatchRequest(
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("contentType")
    val contentType: String? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("viewMore")
    val viewMore: Boolean? = null
)
