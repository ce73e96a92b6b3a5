/*
 * Gson model that wraps the "epids" list of Epid entries, which is null when the key is absent.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class OfferIds {
    @SerializedName("epids")
    val epids: List<Epid>? = null
}
