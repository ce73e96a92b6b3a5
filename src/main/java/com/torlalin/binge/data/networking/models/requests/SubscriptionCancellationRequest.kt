package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Cancels a subscription, fully or one pack.
 */
data class SubscriptionCancellationRequest(
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("packId")
    val packId: String? = null,
    @SerializedName("fullCancel")
    val fullCancel: Boolean? = null,
    @SerializedName("packSelected")
    val packSelected: Boolean? = null
)
