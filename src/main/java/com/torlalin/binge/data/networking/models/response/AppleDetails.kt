/*
 * Gson model for entitlement status, journey and entitlement start date, all kept as nullable
 * strings; the date is never parsed here.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class AppleDetails(
    @SerializedName("entitlementStatus")
    val entitlementStatus: String? = null,
    @SerializedName("journey")
    val journey: String? = null,
    @SerializedName("entitlementStartDate")
    val entitlementStartDate: String? = null
)
