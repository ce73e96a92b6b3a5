/*
 * Carries five optional string fields from a JSON response, each bound to its key by a
 * SerializedName annotation.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave their properties null, and var lets callers change values after parsing.
 */
class PrimeMessageDetails{
    @SerializedName("primeMessage1")
    var primeMessage1: String? = null

    @SerializedName("primeMessage2")
    var primeMessage2: String? = null

    @SerializedName("primeTitle1")
    var primeTitle1: String? = null

    @SerializedName("primeTitle2")
    var primeTitle2: String? = null

    @SerializedName("statusType")
    var statusType: String? = null
}
