/*
 * Subscription response whose "data" object gives a subscriber ID and a transaction ID.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class BingeSubscriptionResponse : BaseResponse() {
    @SerializedName("data")
    var transactionDetail: TransactionDetail? = null

    inner class TransactionDetail {
        /**
         * The JSON key "subscriberId" fills the property sId.
         */
        @SerializedName("subscriberId")
        var sId: String? = null

        @SerializedName("transactionId")
        var transactionId: String? = null
    }
}
