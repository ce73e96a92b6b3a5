/*
 * Gson model for the header, message, logo and button text of an activation nudge; each field is
 * nullable and defaults to null.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

data class AppleActivationNudgeVerbiage(
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("button")
    val button: String? = null
)
