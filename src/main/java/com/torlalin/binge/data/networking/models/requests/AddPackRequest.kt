package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Adds a pack (a tenure of a product) to an account.
 */
data class AddPackRequest(
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("baId")
    val baId: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("platform")
    val platform: String? = null,
    @SerializedName("sessionToken")
    val sessionToken: String? = null,
    @SerializedName("freemium")
    val freemium: Boolean? = null,
    @SerializedName("appsFlyerId")
    val appsFlyerId: String? = null,
    @SerializedName("amazonVideoChecked")
    val amazonVideoChecked: Boolean? = null,
    @SerializedName("journeySource")
    val journeySource: String? = null,
    @SerializedName("flexiPlan")
    val flexiPlan: Boolean? = null,
    @SerializedName("isAmazonReLinked")
    val isAmazonReLinked: Boolean? = null,
    @SerializedName("source")
    val source: String? = null
)
