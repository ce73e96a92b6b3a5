package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Redeems the Apple TV+ entitlement of a subscription.
 */
data class AppleRedemptionRequest(
    @SerializedName("subscriptionId")
    val subscriptionId: String? = null,
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("partnerReference")
    val partnerReference: String? = null,
    @SerializedName("referenceId")
    val referenceId: String? = null
)
