package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * A playback event reported to a partner.
 */
data class PartnerContentAnalyticsRequest(
    @SerializedName("session_id")
    val session_id: String? = null,
    @SerializedName("content_title")
    val content_title: String? = null,
    @SerializedName("content_id")
    val content_id: String? = null,
    @SerializedName("play_position")
    val play_position: Any? = null,
    @SerializedName("user_id")
    val user_id: String? = null,
    @SerializedName("partner_name")
    val partner_name: String? = null,
    @SerializedName("sub_content_type")
    val sub_content_type: String? = null,
    @SerializedName("content_type")
    val content_type: String? = null
)
