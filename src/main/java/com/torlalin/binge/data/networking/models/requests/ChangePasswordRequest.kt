package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Changes the password of an account.
 */
data class ChangePasswordRequest(
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("oldPassword")
    val oldPassword: String? = null,
    @SerializedName("newPassword")
    val newPassword: String? = null
)
