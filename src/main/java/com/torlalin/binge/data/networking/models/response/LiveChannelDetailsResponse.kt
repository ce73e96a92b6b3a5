package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The details of a live channel: the channel, its programmes (meta) and how it plays.
 */
class LiveChannelDetailsResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("detail")
        var detail: Detail? = null

        @SerializedName("channelMeta")
        var channelMeta: ChannelMeta? = null

        @SerializedName("meta")
        var meta: List<Meta>? = null

        @SerializedName("controllerButtonMeta")
        var controllerButtonMeta: ControllerButtonMeta? = null
    }

    class Detail {
        @SerializedName("playbackType")
        var playbackType: String? = null

        @SerializedName("offerId")
        var offerId: OfferIds? = null

        @SerializedName("sessionInfo")
        var sessionInfo: RrmSessionInfo? = null

        @SerializedName("imageBase")
        var imageBase: String? = null

        @SerializedName("dashUrl")
        var dashUrl: String? = null
    }

    class ChannelMeta {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("channelName")
        var channelName: String? = null

        @SerializedName("contentType")
        var contentType: String? = null

        @SerializedName("digitalFeed")
        var digitalFeed: Boolean? = null

        @SerializedName("digitalPartner")
        var digitalPartner: String? = null

        @SerializedName("poweredBy")
        var poweredBy: String? = null

        @SerializedName("providerImageUrl")
        var providerImageUrl: String? = null
    }

    /**
     * One programme of the channel.
     */
    class Meta {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("contentType")
        var contentType: String? = null

        @SerializedName("provider")
        var provider: String? = null

        @SerializedName("rating")
        var rating: String? = null

        @SerializedName("genre")
        var genre: List<String>? = null

        @SerializedName("audio")
        var audio: List<String>? = null

        @SerializedName("boxCoverImage")
        var boxCoverImage: String? = null

        @SerializedName("startTime")
        var startTime: Long? = null

        @SerializedName("endTime")
        var endTime: Long? = null
    }

    class ControllerButtonMeta {
        @SerializedName("showRestart")
        var showRestart: Boolean? = null

        @SerializedName("showGoLive")
        var showGoLive: Boolean? = null
    }
}
