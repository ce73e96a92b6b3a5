package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for the continue-watching rail of a profile.
 */
data class CWRequest(
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("profileId")
    val profileId: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("accessToken")
    val accessToken: String? = null
)
