package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Activates Apple Music for a profile.
 */
data class AppleMusicRedemptionRequest(
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("profileId")
    val profileId: String? = null,
    @SerializedName("defaultProfileId")
    val defaultProfileId: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null
)
