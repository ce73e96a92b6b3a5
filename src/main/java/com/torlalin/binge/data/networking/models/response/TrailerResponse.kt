package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The trailer of a content.
 */
class TrailerResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("trailerUrl")
        var trailerUrl: String? = null

        @SerializedName("playUrl")
        var playUrl: String? = null
    }
}
