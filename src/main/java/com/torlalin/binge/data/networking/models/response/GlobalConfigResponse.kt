/*
 * Gson response for global config flags and a channel name.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class GlobalConfigResponse : BaseResponse() {
    @SerializedName("data")
    var data: GlobalConfigResponse.Data? = null

    /**
     * The flags are Boolean?, so a missing key reads as null rather than false and callers must
     * choose a default.
     */
    data class Data(
        @SerializedName("enableGooglePaymentOption")
        val enableGooglePlayPayment: Boolean? = null,
        @SerializedName("enableAccountPubnubChannel")
        val enableAccountPubnubChannel: Boolean? = null,
        @SerializedName("channelName")
        val channelName: String? = null
    )
}
