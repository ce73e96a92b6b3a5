package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * How a partner identifies the user: whether it wants a unique id and of which kind.
 */
class ProviderInfo {
    @SerializedName("providerId")
    var providerId: String? = null

    @SerializedName("enabled")
    var enabled: Boolean? = null

    @SerializedName("idSiteValue")
    var idSiteValue: String? = null
}
