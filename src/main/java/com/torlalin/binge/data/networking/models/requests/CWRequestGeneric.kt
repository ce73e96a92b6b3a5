package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Reports continue-watching progress to a partner.
 */
data class CWRequestGeneric(
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("platform")
    val platform: String? = null,
    @SerializedName("profileId")
    val profileId: String? = null,
    @SerializedName("subscriptionPlan")
    val subscriptionPlan: String? = null,
    @SerializedName("userType")
    val userType: String? = null,
    @SerializedName("deviceModel")
    val deviceModel: String? = null,
    @SerializedName("appVersion")
    val appVersion: String? = null
)
