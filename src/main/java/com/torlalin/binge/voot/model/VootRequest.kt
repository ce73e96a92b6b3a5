package com.torlalin.binge.voot.model

import com.google.gson.annotations.SerializedName

/**
 * Asks for a partner playback url of one content item, in the given stream format.
 */
data class VootRequest(
    @SerializedName("contentId")
    val contentId: String?,
    @SerializedName("contentType")
    val contentType: String?,
    @SerializedName("provider")
    val provider: String?,
    @SerializedName("subscriberId")
    val subscriberId: String?,
    @SerializedName("streamFormat")
    val streamFormat: String?
)
