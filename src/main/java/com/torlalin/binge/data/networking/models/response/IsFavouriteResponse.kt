package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Whether a content is a favourite of the profile.
 */
class IsFavouriteResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("bingeUserData")
    var bingeUserData: LoginResponse.BingeSubscription? = null

    class Data {
        @SerializedName("listOfBaIds")
        var listOfBaIds: List<LoginResponse.BingeSubscription>? = null

        @SerializedName("enableManageApp")
        var enableManageApp: Boolean? = null

        @SerializedName("webPaymentJourneyFlow")
        var webPaymentJourneyFlow: Boolean? = null

        @SerializedName("status")
        var status: Boolean? = null

        @SerializedName("items")
        var items: List<HomeResponse.Items>? = null
    }
}
