/*
 * Gson root object whose only field, read from the "vod" key, holds the nested Vod section.
 */
package com.torlalin.binge.ui.features.player.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BitrateData {
    @SerializedName("vod")
    @Expose
    var vod: Vod? = null


}
