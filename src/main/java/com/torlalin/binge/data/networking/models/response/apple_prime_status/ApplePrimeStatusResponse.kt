/*
 * Adds the reply's data object to BaseResponse; data stays null when the JSON has no data key.
 */
package com.torlalin.binge.data.networking.models.response.apple_prime_status

import com.google.gson.annotations.SerializedName
import com.torlalin.binge.data.networking.models.response.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplePrimeStatusResponse(
    @SerializedName("data")
    val data: Data? = null
) : BaseResponse()
