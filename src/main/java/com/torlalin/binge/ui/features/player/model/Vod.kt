/*
 * Gson model holding the "hd" and "sd" sections; either stays null when missing from the JSON.
 */
package com.torlalin.binge.ui.features.player.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Vod {
    @SerializedName("hd")
    @Expose
    var hd: Hd? = null

    @SerializedName("sd")
    @Expose
    var sd: Sd? = null


}
