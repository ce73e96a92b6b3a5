/*
 * Gson model for popup wording: title, subtitle and primary button text, each null when its JSON
 * key is missing.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

data class GenericPartnerRedirectionPopupVerbiage(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subTitle")
    var subTitle: String? = null,
    @SerializedName("primaryCTA")
    var primaryCTA: String? = null
)
