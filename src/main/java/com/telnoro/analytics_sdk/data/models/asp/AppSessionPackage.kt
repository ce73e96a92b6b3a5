package com.telnoro.analytics_sdk.data.models.asp

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Application Session Package (ASP) request model class
 */
@Keep
data class AppSessionPackage(
    @SerializedName("as-av")
    val applicationVersion: String,

    @SerializedName("as-bv")
    val buildVersion: String,

    @SerializedName("as-did")
    val deviceId: String,

    @SerializedName("as-et")
    val appSessionEvent: String?,

    @SerializedName("as-geo")
    val geoLocation: String?,

    @SerializedName("as-hd")
    val hardware: String,

    @SerializedName("as-os")
    val osVersion: String,

    @SerializedName("as-pid")
    val partnerId: String,

    @SerializedName("as-pt")
    val platform: String,

    @SerializedName("as-si")
    val appSessionId: String,

    @SerializedName("as-st")
    val subscribed: String,

    @SerializedName("as-ua")
    val userAgent: String,

    @SerializedName("as-uid")
    val userId: String

)
