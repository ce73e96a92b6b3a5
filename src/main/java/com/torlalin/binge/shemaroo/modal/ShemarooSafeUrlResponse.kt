/*
 * Extends BaseResponse with the "adaptive_urls" JSON array, which Gson maps into AdaptiveUrls
 * entries.
 */
package com.torlalin.binge.shemaroo.modal

import com.google.gson.annotations.SerializedName
import com.torlalin.binge.data.networking.models.response.BaseResponse

class ShemarooSafeUrlResponse : BaseResponse() {
    @SerializedName("adaptive_urls")
    var adaptiveUrls: List<AdaptiveUrls>? = null
}
