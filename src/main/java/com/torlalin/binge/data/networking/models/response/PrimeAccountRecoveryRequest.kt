/*
 * Holds two nullable identifiers. Neither has @SerializedName, so any JSON key equals the property
 * name.
 */
package com.torlalin.binge.data.networking.models.response

data class PrimeAccountRecoveryRequest (
    var primaryIdentity: String? = null,
    var subscriberId: String? = null
)
