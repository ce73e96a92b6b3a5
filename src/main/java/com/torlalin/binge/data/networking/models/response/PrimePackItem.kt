package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * One Prime pack offered in the Prime pack list.
 */
data class PrimePackItem(
    @SerializedName("packId")
    var packId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("packAmount")
    var packAmount: String? = null,
    @SerializedName("renewalCycle")
    var renewalCycle: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null
)
