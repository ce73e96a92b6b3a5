package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for the control settings of a subscriber.
 */
data class ControlRequest(
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("profileId")
    val profileId: String? = null
)
