/*
 * Carries optional display texts for the OTP screen: a resend heading, the incorrect-OTP and
 * resend-in wording, and the enter prompt.
 */
package com.torlalin.binge.data.networking.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenerateOtpInfoModel(
    val resendOtpHeading: String? = null,
    val incorrectOtpVerbiage: String? = null,
    val resendOtpInVerbiage: String? = null,
    val enterOTP: String? = null
): Parcelable
