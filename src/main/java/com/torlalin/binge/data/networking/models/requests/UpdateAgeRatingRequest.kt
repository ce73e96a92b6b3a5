package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Saves the age rating limit of a profile.
 */
data class UpdateAgeRatingRequest(
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("profileId")
    val profileId: String? = null,
    @SerializedName("ratingCode")
    val ratingCode: String? = null,
    @SerializedName("ratingLevel")
    val ratingLevel: String? = null,
    @SerializedName("customerId")
    val customerId: String? = null
)
