package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Removes devices (comma separated numbers) from an account.
 */
data class DeviceRemovalRequest(
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("deviceNumbers")
    val deviceNumbers: String? = null
)
