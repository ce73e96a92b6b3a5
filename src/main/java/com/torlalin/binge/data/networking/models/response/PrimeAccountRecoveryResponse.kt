/*
 * Wraps a recovery reply whose payload uses the Data type from the apple_prime_status package. As
 * a data class, its equals and hashCode compare only data.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

data class PrimeAccountRecoveryResponse(
    @SerializedName(value = "data")
    val data: com.torlalin.binge.data.networking.models.response.apple_prime_status.Data? = null
) : BaseResponse()
