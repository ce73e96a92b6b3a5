package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of revoking a pending cancellation.
 */
class RevokeCancellationResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("status")
        var status: String? = null

        @SerializedName("message")
        var message: String? = null
    }
}
