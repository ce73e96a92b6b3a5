/*
 * Gson model of one offer inside a pack: its eligibility id, image URL, title and availability.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class OffersInPack {
    @SerializedName("offerEligibilityId")
    var id: String? = null

    @SerializedName("image")
    var imgUrl: String? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * The JSON "value" key fills this boolean, which stays false when the key is absent.
     */
    @SerializedName("value")
    var isAvailable = false
}
