package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The packs the user can choose from.
 */
class PackListResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("packsList")
        var packsList: List<PelteRel>? = null

        @SerializedName("defaultPackSelectedId")
        var defaultPackSelectedId: String? = null

        @SerializedName("logoutDialogDescription")
        var logoutDialogDescription: String? = null

        @SerializedName("logoutDialogTitle")
        var logoutDialogTitle: String? = null

        @SerializedName("logoutDialogPrimaryCTA")
        var logoutDialogPrimaryCTA: String? = null

        @SerializedName("additionalAppsInfo")
        var additionalAppsInfo: String? = null

        @SerializedName("verbiage")
        var verbiage: String? = null

        @SerializedName("bingeSubscriptionExpiryDate")
        var bingeSubscriptionExpiryDate: String? = null

        @SerializedName("amazonPrimeVideoExpiryDate")
        var amazonPrimeVideoExpiryDate: String? = null

        @SerializedName("forceLogoutHybrid")
        var forceLogoutHybrid: Boolean? = null
    }
}
