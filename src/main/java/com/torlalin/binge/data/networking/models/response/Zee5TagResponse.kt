/*
 * Gson model that maps a JSON "data" object with an optional "tag" string onto the nested Tag.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Zee5TagResponse : BaseResponse() {

    @SerializedName("data")
    @Expose
    var data: Tag? = null

    inner class Tag {

        @SerializedName("tag")
        @Expose
        var tag: String? = null
    }
}
