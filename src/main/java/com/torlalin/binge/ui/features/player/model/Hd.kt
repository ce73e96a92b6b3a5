/*
 * Gson model of four nullable integers read from the "def", "high", "medium" and "low" JSON keys;
 * any absent key stays null.
 */
package com.torlalin.binge.ui.features.player.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Hd {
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
