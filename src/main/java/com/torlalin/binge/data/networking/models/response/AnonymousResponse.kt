package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of an anonymous (guest) session: its id and the items it may see.
 */
class AnonymousResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("bingeUserData")
    var bingeUserData: LoginResponse.BingeSubscription? = null

    class Data {
        @SerializedName("enableManageApp")
        var enableManageApp: Boolean? = null

        @SerializedName("webPaymentJourneyFlow")
        var webPaymentJourneyFlow: Boolean? = null

        @SerializedName("anonymousId")
        var anonymousId: String? = null

        @SerializedName("preferredLanguages")
        var preferredLanguages: List<String>? = null

        @SerializedName("profileId")
        var profileId: String? = null

        @SerializedName("gAuthToken")
        var gAuthToken: String? = null

        @SerializedName("items")
        var items: List<HomeResponse.Items>? = null

        @SerializedName("logoutDialogTitle")
        var logoutDialogTitle: String? = null

        @SerializedName("logoutDialogDescription")
        var logoutDialogDescription: String? = null

        @SerializedName("logoutDialogPrimaryCTA")
        var logoutDialogPrimaryCTA: String? = null
    }
}
