package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for the profile of a subscriber.
 */
data class FetchProfileRequest(
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("rmn")
    val rmn: String? = null
)
