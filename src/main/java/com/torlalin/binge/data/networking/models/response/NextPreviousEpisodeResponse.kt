package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The episodes before and after the one playing.
 */
class NextPreviousEpisodeResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("nextEpisode")
        var nextEpisode: ContentItem? = null

        @SerializedName("previousEpisode")
        var previousEpisode: ContentItem? = null
    }
}
