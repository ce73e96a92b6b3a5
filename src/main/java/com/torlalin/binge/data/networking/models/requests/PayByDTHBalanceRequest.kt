package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Pays a pack from the DTH wallet balance.
 */
data class PayByDTHBalanceRequest(
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null,
    @SerializedName("paymentTransactionId")
    val paymentTransactionId: String? = null,
    @SerializedName("cartCheckoutId")
    val cartCheckoutId: String? = null,
    @SerializedName("paymentFlag")
    val paymentFlag: Boolean? = null
)
