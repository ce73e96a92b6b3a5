package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Checks the OTP a guest entered.
 */
data class ValidateOtpGuestLoginRequest(
    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,
    @SerializedName("otp")
    val otp: String? = null
)
