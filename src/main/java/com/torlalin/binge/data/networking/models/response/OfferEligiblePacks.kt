/*
 * Gson model of one offer-eligible pack entry, with a display title and value.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class OfferEligiblePacks {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("value")
    var value: String? = null

    /**
     * The JSON key "offerEligibilityId" fills the Kotlin property id.
     */
    @SerializedName("offerEligibilityId")
    var id: String? = null
}
