package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * A playback session granted by the rights manager, and when it ends.
 */
class RrmSessionInfo {
    @SerializedName("sessionId")
    var sessionId: String? = null

    @SerializedName("token")
    var token: String? = null

    @SerializedName("expiry")
    var expiry: Long? = null
}
