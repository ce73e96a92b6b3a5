package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of a partner token request.
 */
class LionsGateResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("contentPlayBackAllowed")
        var contentPlayBackAllowed: Boolean? = null
    }
}
