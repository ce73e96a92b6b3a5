/*
 * Holds the Apple fields of a status reply; Gson fills them by their SerializedName keys, and any
 * absent key stays null.
 */
package com.torlalin.binge.data.networking.models.response.apple_prime_status

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppleData(
    @SerializedName("entitlementStatus")
    val entitlementStatus: String? = null,
    @SerializedName("journey")
    val journey: String? = null,
    @SerializedName("appleactivationUrl")
    val appleactivationUrl : String? = null,
) : Parcelable
