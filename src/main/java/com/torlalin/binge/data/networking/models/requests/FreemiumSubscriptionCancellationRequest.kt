package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Cancels a freemium subscription with the reason the user gave.
 */
data class FreemiumSubscriptionCancellationRequest(
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("baId")
    val baId: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("unlinkAddOns")
    val unlinkAddOns: Boolean? = null,
    @SerializedName("unlinkFreemiumPlan")
    val unlinkFreemiumPlan: Boolean? = null
)
