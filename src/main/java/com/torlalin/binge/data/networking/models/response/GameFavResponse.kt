/*
 * Maps a paged list response whose data object carries a status flag, a total count, the paging
 * fields continuePaging and pagingState, a config type and a list of ContentItem. Every Data
 * parameter has a default, so Kotlin also generates a no-argument constructor, and keys missing
 * from the JSON keep those defaults, such as an empty list.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class GameFavResponse : BaseResponse() {
    /**
     * This stays null when the response has no data key, so callers must null-check it before
     * reading the list.
     */
    @SerializedName("data")
    var data: Data? = null

    // Data model Pojo
    data class Data(
        @field:SerializedName("status")
        var status: Boolean? = null,
        @field:SerializedName("totalCount")
        var totalCount: Int? = null,
        @field:SerializedName("continuePaging")
        var continuePaging: Boolean? = null,
        @field:SerializedName("pagingState")
        var pagingState: String? = null,
        @field:SerializedName("configType")
        var configType: String? = null,
        @field:SerializedName("list")
        var list: ArrayList<ContentItem> = arrayListOf()
    )
}
