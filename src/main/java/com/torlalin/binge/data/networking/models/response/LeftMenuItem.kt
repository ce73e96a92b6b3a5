package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * One item of the side menu (a category page).
 */
class LeftMenuItem {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("pageType")
    var pageType: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("position")
    var position: Int = 0
}
