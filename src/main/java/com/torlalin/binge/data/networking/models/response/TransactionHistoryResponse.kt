package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The transaction history of the account.
 */
class TransactionHistoryResponse : BaseResponse() {
    @SerializedName("data")
    var data: String? = null
}
