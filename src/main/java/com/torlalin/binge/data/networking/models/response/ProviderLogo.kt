package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The logos of the partner apps, keyed by provider name.
 */
class ProviderLogo {
    @SerializedName("providerLogo")
    var providerLogo: Map<String, APP_NAME>? = null
}
