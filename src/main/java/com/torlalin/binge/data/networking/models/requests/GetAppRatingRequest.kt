package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks whether the app may ask the user for a rating.
 */
data class GetAppRatingRequest(
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("profileId")
    val profileId: String? = null
)
