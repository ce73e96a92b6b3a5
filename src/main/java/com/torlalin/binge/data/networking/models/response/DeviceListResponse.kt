package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The devices logged in to the account.
 */
class DeviceListResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("userData")
    var userData: SubscriberProfileListModel.Data? = null

    class Data {
        @SerializedName("deviceList")
        var deviceList: List<DeviceList>? = null

        @SerializedName("logoutDialogDescription")
        var logoutDialogDescription: String? = null

        @SerializedName("logoutDialogTitle")
        var logoutDialogTitle: String? = null

        @SerializedName("logoutDialogPrimaryCTA")
        var logoutDialogPrimaryCTA: String? = null

        @SerializedName("subscriberId")
        var subscriberId: String? = null

        @SerializedName("smallDeviceCount")
        var smallDeviceCount: Int? = null

        @SerializedName("largeDeviceFooterMessage")
        var largeDeviceFooterMessage: String? = null

        @SerializedName("smallDeviceFooterMessage")
        var smallDeviceFooterMessage: String? = null
    }
}
