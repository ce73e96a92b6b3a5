package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Checks whether the profile may watch content of an age rating.
 */
data class ValidateContentRatingRequest(
    @SerializedName("sid")
    val sid: String? = null,
    @SerializedName("rmn")
    val rmn: String? = null,
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("parentalLock")
    val parentalLock: Boolean? = null,
    @SerializedName("ageRating")
    val ageRating: String? = null
)
