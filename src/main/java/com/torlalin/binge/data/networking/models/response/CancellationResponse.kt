package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of a subscription cancellation.
 */
class CancellationResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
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

        @SerializedName("forceLogoutHybrid")
        var forceLogoutHybrid: Boolean? = null

        @SerializedName("packsList")
        var packsList: List<PelteRel>? = null
    }
}
