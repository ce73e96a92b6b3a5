package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The pro-rated amount of a tenure change.
 */
class ProRatedResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("currentBalance")
        var currentBalance: String? = null

        @SerializedName("currentBalanceVerbiage")
        var currentBalanceVerbiage: String? = null

        @SerializedName("payableAmount")
        var payableAmount: String? = null

        @SerializedName("payableAmountVerbiage")
        var payableAmountVerbiage: String? = null

        @SerializedName("proRateFooterMessage")
        var proRateFooterMessage: String? = null

        @SerializedName("lastPendingTxnCartId")
        var lastPendingTxnCartId: String? = null

        @SerializedName("enableGooglePlayPayment")
        var enableGooglePlayPayment: Boolean? = null

        @SerializedName("logoutDialogDescription")
        var logoutDialogDescription: String? = null

        @SerializedName("logoutDialogTitle")
        var logoutDialogTitle: String? = null

        @SerializedName("logoutDialogPrimaryCTA")
        var logoutDialogPrimaryCTA: String? = null

        @SerializedName("bingeSubscriptionExpiryDate")
        var bingeSubscriptionExpiryDate: String? = null

        @SerializedName("amazonPrimeVideoExpiryDate")
        var amazonPrimeVideoExpiryDate: String? = null
    }
}
