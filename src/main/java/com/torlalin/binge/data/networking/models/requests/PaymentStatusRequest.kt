/*
 * Gson request body for a payment status call; all three fields are nullable and default to null.
 */
package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

data class PaymentStatusRequest(
    @SerializedName("baId")
    val baId: String? = null,
    @SerializedName("paymentTransaction")
    val paymentTransaction: String? = null,
    @SerializedName("notNowRetry")
    val notNowClicked: Boolean? = null
)
