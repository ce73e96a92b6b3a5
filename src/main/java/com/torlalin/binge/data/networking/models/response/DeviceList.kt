package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * One device logged in to the account.
 */
class DeviceList {
    @SerializedName("deviceName")
    var deviceName: String? = null

    @SerializedName("primary")
    var primary: Boolean? = null

    @SerializedName("deviceNumber")
    var deviceNumber: String? = null

    @SerializedName("isSelected")
    var isSelected: Boolean? = null

    @SerializedName("deviceNameTruncated")
    var deviceNameTruncated: String? = null
}
