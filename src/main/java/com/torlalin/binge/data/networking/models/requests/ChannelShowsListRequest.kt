package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for the shows of a live channel.
 */
data class ChannelShowsListRequest(
    @SerializedName("channelId")
    val channelId: String? = null,
    @SerializedName("date")
    val date: String? = null
)
