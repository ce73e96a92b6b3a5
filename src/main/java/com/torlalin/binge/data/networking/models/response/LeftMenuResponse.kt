package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The side menu items of the app.
 */
class LeftMenuResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("bingeUserData")
    var bingeUserData: LoginResponse.BingeSubscription? = null

    class Data {
        @SerializedName("items")
        var items: List<LeftMenuItem>? = null

        @SerializedName("enableManageApp")
        var enableManageApp: Boolean? = null

        @SerializedName("webPaymentJourneyFlow")
        var webPaymentJourneyFlow: Boolean? = null

        @SerializedName("logoutDialogTitle")
        var logoutDialogTitle: String? = null

        @SerializedName("logoutDialogDescription")
        var logoutDialogDescription: String? = null

        @SerializedName("logoutDialogPrimaryCTA")
        var logoutDialogPrimaryCTA: String? = null

        @SerializedName("status")
        var status: Boolean? = null
    }
}
