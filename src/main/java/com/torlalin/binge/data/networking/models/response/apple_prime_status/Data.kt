/*
 * Pairs the Prime status with the Apple status, each null when absent; the Prime type is written
 * in full because it shares the simple name Data.
 */
package com.torlalin.binge.data.networking.models.response.apple_prime_status

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("primeStatus")
    val primeStatus: com.torlalin.binge.data.networking.models.response.amazon_prime_response.Data? = null,
    @SerializedName("appleStatus")
    val appleStatus: AppleData? = null
) : Parcelable
