package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of a guest login by OTP: the profile and binge user found.
 */
class GetOtpGuestLoginResponse : BaseResponse() {
    @SerializedName("userData")
    var userData: SubscriberProfileListModel.Data? = null

    @SerializedName("data")
    var data: Data? = null

    @SerializedName("bingeUserData")
    var bingeUserData: LoginResponse.BingeSubscription? = null

    @SerializedName("subMessage")
    var subMessage: String? = null

    class Data {
        @SerializedName("enterOTP")
        var enterOTP: String? = null

        @SerializedName("incorrectOtpVerbiage")
        var incorrectOtpVerbiage: String? = null

        @SerializedName("resendOtpHeading")
        var resendOtpHeading: String? = null

        @SerializedName("resendOtpInVerbiage")
        var resendOtpInVerbiage: String? = null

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
