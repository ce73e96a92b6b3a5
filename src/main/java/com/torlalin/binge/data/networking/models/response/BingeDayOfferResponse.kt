/*
 * Response whose "data" object carries two BingeDayOffer entries, one under "bingeDayOffer" and
 * one under "freeTrial".
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class BingeDayOfferResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null
        private set

    /**
     * Both fields default to empty BingeDayOffer instances, which stay in place when a key is
     * missing.
     */
    data class Data(
        @SerializedName("bingeDayOffer")
        val bingeDayOffer: BingeDayOffer? = BingeDayOffer(),
        @SerializedName("freeTrial")
        val freeTrial: BingeDayOffer? = BingeDayOffer()
    )
}
