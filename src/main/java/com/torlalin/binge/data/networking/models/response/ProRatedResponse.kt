package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The pro-rated amount of a tenure change.
 */
class ProRatedResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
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
