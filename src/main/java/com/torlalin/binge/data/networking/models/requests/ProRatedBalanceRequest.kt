package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for the pro-rated balance of a tenure change.
 */
data class ProRatedBalanceRequest(
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("baId")
    val baId: String? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("tenureId")
    val tenureId: String? = null,
    @SerializedName("sessionToken")
    val sessionToken: String? = null
)
