package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Adds a content to, or removes it from, the favourites of a profile.
 */
data class ToggleFavouriteRequest(
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("profileId")
    val profileId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("contentType")
    val contentType: String? = null,
    @SerializedName("profileName")
    val profileName: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null
)
