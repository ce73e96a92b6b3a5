package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for the installation slots of a date.
 */
data class SlotsRequest(
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("date")
    val date: String? = null
)
