package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for a page of the shows of a live channel.
 */
data class ChannelShowsListRequest(
    @SerializedName("channelId")
    val channelId: String? = null,
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("offset")
    val offset: Int = 0,
    @SerializedName("platform")
    val platform: String? = null,
    @SerializedName("deviceType")
    val deviceType: String? = null
)
