/*
 * Holds the request fields that Gson serializes under the JSON keys named in each annotation.
 */
package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Only useCase must be passed; isLoggedIn and layoutType can be changed after construction, and
 * layoutType starts as "LANDSCAPE".
 */
data class TABestOfAppRequest(
    @SerializedName("subscriptionType") val subscriptionType: String = "",
    @SerializedName("body") val body: EmptyBody = EmptyBody(),
    @SerializedName("useCase") val useCase: String,
    @SerializedName("isLoggedIn") var isLoggedIn: Boolean = false,
    @SerializedName("appName") val appName: String = "",
    @SerializedName("layoutType") var layoutType: String = "LANDSCAPE"
)
