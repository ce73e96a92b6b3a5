/*
 * Gson model with the same four nullable Int fields as Hd, mapped from "def", "high", "medium" and
 * "low"; Vod holds one of each.
 */
package com.torlalin.binge.ui.features.player.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Sd {
    @SerializedName("def")
    @Expose
    var def: Int? = null

    @SerializedName("high")
    @Expose
    var high: Int? = null

    @SerializedName("medium")
    @Expose
    var medium: Int? = null

    @SerializedName("low")
    @Expose
    var low: Int? = null
}
