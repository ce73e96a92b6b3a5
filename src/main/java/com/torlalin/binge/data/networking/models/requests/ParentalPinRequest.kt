package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Saves or verifies the parental pin of a profile.
 */
data class ParentalPinRequest(
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("profileId")
    val profileId: String? = null,
    @SerializedName("parentalPin")
    val parentalPin: String? = null,
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("parentalLock")
    val parentalLock: Boolean? = null,
    @SerializedName("pinAction")
    val pinAction: String? = null
)
