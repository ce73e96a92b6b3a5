package com.torlalin.binge.voot.model

import com.google.gson.annotations.SerializedName
import com.torlalin.binge.data.networking.models.response.BaseResponse

/** The partner playback url of one content item, with its DRM licences. */
class VootPlayebackResponse : BaseResponse() {
    @SerializedName("data")
    val data: Data? = null

    class Data {
        @SerializedName("url")
        val url: String? = null
        @SerializedName("filteredDRM")
        val filteredDRM: List<Drm>? = null
    }

    class Drm {
        @SerializedName("licenseURL")
        val licenseURL: String? = null
    }
}
