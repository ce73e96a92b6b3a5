package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Settings of a recommended hero banner rail.
 */
class TaHeroBanner {
    @SerializedName("placeHolder")
    var placeHolder: String? = null

    @SerializedName("count")
    var count: Int? = null

    @SerializedName("pageType")
    var pageType: String? = null

    @SerializedName("position")
    var position: Int? = null
}
