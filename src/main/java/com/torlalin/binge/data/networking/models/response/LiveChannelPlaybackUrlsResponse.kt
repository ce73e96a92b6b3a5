package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The playback urls of a live channel.
 */
class LiveChannelPlaybackUrlsResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("meta")
        var meta: String? = null
    }
}
