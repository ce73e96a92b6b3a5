/*
 * Pairs two fixed strings, epid and bid, which every instance holds from construction.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class Epid {
    @SerializedName("epid")
    val epid: String = "Rental"

    @SerializedName("bid")
    val bid: String = "19507"
}
