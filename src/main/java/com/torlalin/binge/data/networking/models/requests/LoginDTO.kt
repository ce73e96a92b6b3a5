package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Credentials of a login.
 */
data class LoginDTO(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("rmn")
    val rmn: String? = null,
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("subscriberId")
    val subscriberId: String? = null
)
