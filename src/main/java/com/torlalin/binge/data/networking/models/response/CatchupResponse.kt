/*
 * Catchup response extending BaseResponse; its "data" object holds one Detail and a MetaDetails
 * list.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CatchupResponse : BaseResponse() {
    @Expose
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @Expose
        @SerializedName("detail")
        var detail: Detail? = null

        /**
         * The JSON key "meta" fills metaDetails, which stays null when the key is absent.
         */
        @Expose
        @SerializedName("meta")
        var metaDetails: List<MetaDetails>? = null
    }
}
