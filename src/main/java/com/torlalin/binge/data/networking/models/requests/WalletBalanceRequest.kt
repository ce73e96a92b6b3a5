package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for the DTH wallet balance of an account, optionally for a tenure of a pack.
 */
data class WalletBalanceRequest(
    @SerializedName("baId")
    val baId: String? = null,
    @SerializedName("tenureId")
    val tenureId: String? = null,
    @SerializedName("productId")
    val productId: String? = null
)
