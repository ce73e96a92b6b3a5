package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The playback urls a partner returns for a content.
 */
class ChaupalUrlResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("playUrl")
        var playUrl: String? = null

        @SerializedName("trailerUrl")
        var trailerUrl: String? = null

        @SerializedName("subtitles")
        var subtitles: List<MetaDetails.Subtitle>? = null
    }
}
