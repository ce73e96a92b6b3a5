/*
 * Gson model whose data block pairs page verbiage (header, sub-header, crown flag) with journey
 * source details; each field is null when its key is missing.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class PiPageVerbiageDetailsResponse : BaseResponse() {

    @SerializedName("data")
    var data: Data? = null

    data class Data(
        @SerializedName("piPageVerbiages")
        val piPageVerbiages: PiPageVerbiages? = null,
        @SerializedName("journeySourceDetails")
        val journeySourceDetails: JourneySourceDetails? = null,
    )

    data class PiPageVerbiages(
        @SerializedName("header")
        val header: String? = null,
        @SerializedName("subHeader")
        val subHeader: String? = null,
        @SerializedName("showCrown")
        val showCrown: Boolean? = null,
    )

    data class JourneySourceDetails(
        @SerializedName("journeySource")
        val journeySource: String? = null,
    )
}
