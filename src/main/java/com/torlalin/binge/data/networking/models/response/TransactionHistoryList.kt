package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * One transaction of the transaction history.
 */
class TransactionHistoryList {
    @SerializedName("paymentModeVerbiage")
    var paymentModeVerbiage: String? = null

    @SerializedName("transactionId")
    var transactionId: String? = null

    @SerializedName("invoiceNo")
    var invoiceNo: String? = null

    @SerializedName("expiryDate")
    var expiryDate: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("paymentMethodType")
    var paymentMethodType: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("amount")
    var amount: String? = null
}
