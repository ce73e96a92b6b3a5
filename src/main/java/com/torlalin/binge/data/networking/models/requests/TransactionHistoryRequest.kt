package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for a page of the transaction history.
 */
data class TransactionHistoryRequest(
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("fromDate")
    val fromDate: String? = null,
    @SerializedName("toDate")
    val toDate: String? = null
)
