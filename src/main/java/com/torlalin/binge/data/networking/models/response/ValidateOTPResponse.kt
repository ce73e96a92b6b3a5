package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of an OTP check: the profile and binge user it logs in.
 */
class ValidateOTPResponse : BaseResponse() {
    @SerializedName("userData")
    var userData: SubscriberProfileListModel.Data? = null

    @SerializedName("data")
    var data: Data? = null

    @SerializedName("bingeUserData")
    var bingeUserData: LoginResponse.BingeSubscription? = null

    @SerializedName("subMessage")
    var subMessage: String? = null

    class Data {
        @SerializedName("logoutDialogDescription")
        var logoutDialogDescription: String? = null

        @SerializedName("logoutDialogTitle")
        var logoutDialogTitle: String? = null

        @SerializedName("logoutDialogPrimaryCTA")
        var logoutDialogPrimaryCTA: String? = null

        @SerializedName("mixpanelId")
        var mixpanelId: String? = null
    }
}
