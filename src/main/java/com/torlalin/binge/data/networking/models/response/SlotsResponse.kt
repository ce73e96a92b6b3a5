/*
 * Gson fills data with Slot entries, each a slotId and a slotTime string; data stays null when the
 * "data" key is absent.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The installation slots on offer.
 */
class SlotsResponse : BaseResponse() {
    @SerializedName("data")
    var data: ArrayList<Slot>? = null

    class Slot {
        @SerializedName("slotId")
        var slotId: String? = null

        @SerializedName("slotTime")
        var slotTime: String? = null
    }
}
