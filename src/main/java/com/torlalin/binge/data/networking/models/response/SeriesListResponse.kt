package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * A page of the episodes (or related items) of a series.
 */
class SeriesListResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("contentItem")
        var contentItem: ArrayList<ContentItem>? = null

        @SerializedName("offset")
        var offset: Int = 0

        @SerializedName("limit")
        var limit: Int = 0

        @SerializedName("total")
        var total: Int = 0
    }
}
