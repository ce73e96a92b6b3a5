package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Changes the e-mail address of an account.
 */
data class UpdateEmailRequest(
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("email")
    val email: String? = null
)
