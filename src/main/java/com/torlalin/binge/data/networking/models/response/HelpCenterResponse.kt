/*
 * Gson response carrying a short URL and a help center token.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HelpCenterResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @Expose
        @SerializedName("tinyUrl")
        var tinyUrl: String? = null

        @Expose
        @SerializedName("helpCenterToken")
        var helpCenterToken: String? = null

        /**
         * This field has no SerializedName, so Gson maps it by its field name, and it stays 0 when
         * that key is absent.
         */
        var helpCenterTokenTimeStamp: Long = 0
    }
}
