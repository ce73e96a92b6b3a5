package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Revokes a pending cancellation of a subscription.
 */
data class CancellationRevokeRequest(
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("baId")
    val baId: String? = null,
    @SerializedName("subscriptionId")
    val subscriptionId: String? = null,
    @SerializedName("productId")
    val productId: String? = null
)
