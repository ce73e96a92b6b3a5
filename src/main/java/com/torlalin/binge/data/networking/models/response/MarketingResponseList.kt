package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * One page of the marketing carousel.
 */
data class MarketingResponseList(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subTitle")
    var subTitle: String? = null,
    @SerializedName("image")
    var image: String? = null
)
