/*
 * Carries one dunning message string, read from the JSON key response nested under data.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class DunningResponse : BaseResponse() {

    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("response")
        var dunningMessage: String? = null
    }
}
