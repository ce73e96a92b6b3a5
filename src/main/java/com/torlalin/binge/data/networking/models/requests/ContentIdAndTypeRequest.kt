package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Names a content by id and type.
 */
data class ContentIdAndTypeRequest(
    @SerializedName("contentId")
    val contentId: String? = null,
    @SerializedName("contentType")
    val contentType: String? = null
)
