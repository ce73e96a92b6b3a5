/*
 * Holds nullable logo, header, sub-header and activate-button strings for Apple and Prime. There
 * is no @SerializedName, so Gson matches each JSON key to its property name exactly.
 */
package com.torlalin.binge.data.networking.models.response

data class ApplePrimeVerbiage(
    val applelogo: String? = null,
    val primelogo: String? = null,
    val applePrimeHeader: String? = null,
    val appleHeader: String? = null,
    val primeHeader: String? = null,
    val applePrimeSubHeader: String? = null,
    val appleSubHeader: String? = null,
    val primeSubHeader: String? = null,
    val appleActivateButton: String? = null,
    val primeActivateButton: String? = null,
)
