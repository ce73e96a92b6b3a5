/*
 * Gson response model whose nested data carries only the recharge URL.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class RechargeResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("rechargeUrl")
        var rechargeUrl: String? = null
    }
}
