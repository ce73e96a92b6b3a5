package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of switching to another account (BA id).
 */
class SwitchAccountResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("bingeUserData")
    var bingeUserData: LoginResponse.BingeSubscription? = null

    @SerializedName("favourite")
    var favourite: Boolean? = null

    @SerializedName("subMessage")
    var subMessage: String? = null

    class Data {
        @SerializedName("enableManageApp")
        var enableManageApp: Boolean? = null

        @SerializedName("webPaymentJourneyFlow")
        var webPaymentJourneyFlow: Boolean? = null

        @SerializedName("items")
        var items: List<HomeResponse.Items>? = null

        @SerializedName("logoutDialogTitle")
        var logoutDialogTitle: String? = null

        @SerializedName("logoutDialogDescription")
        var logoutDialogDescription: String? = null

        @SerializedName("logoutDialogPrimaryCTA")
        var logoutDialogPrimaryCTA: String? = null

        @SerializedName("mixpanelId")
        var mixpanelId: String? = null

        @SerializedName("userAuthenticateToken")
        var userAuthenticateToken: String? = null

        @SerializedName("deviceAuthenticateToken")
        var deviceAuthenticateToken: String? = null
    }
}
