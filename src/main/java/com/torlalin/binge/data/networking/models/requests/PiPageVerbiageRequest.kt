/*
 * Groups nine required, non-null values about subscription, partner, pack and account; none has a
 * default, so every caller supplies all nine.
 */
package com.torlalin.binge.data.networking.models.requests

data class PiPageVerbiageRequest(
    val isSubscribedUser: Boolean,
    val partnerName: String,
    val isSubscribedPartner: Boolean,
    val packPrice: String,
    val isFlexi: Boolean,
    val tenureType: String,
    val appSelectionRequired: Boolean,
    val productId: String,
    val accountId: String
)
