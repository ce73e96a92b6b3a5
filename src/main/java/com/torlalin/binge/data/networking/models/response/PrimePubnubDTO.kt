/*
 * Gson model of a message carrying primeNudge, url and status strings, each of which stays null
 * when its key is absent.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrimePubnubDTO {
    @SerializedName("primeNudge")
    @Expose
    var primeNudge: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null
}
