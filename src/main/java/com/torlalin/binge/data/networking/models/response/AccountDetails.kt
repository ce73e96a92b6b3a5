package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * One section of the my-account screen: its icon, header, message and call to action.
 */
data class AccountDetails(
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("cta")
    var cta: String? = null
)
