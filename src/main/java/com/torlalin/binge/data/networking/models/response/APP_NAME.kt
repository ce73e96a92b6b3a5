/*
 * Holds three logo strings of a partner app, each read from its same-named JSON key and null when
 * absent.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The logos of one partner app.
 */
class APP_NAME {
    @SerializedName("logoProviderBBA")
    var logoProviderBBA: String? = null

    @SerializedName("logoRectangular")
    var logoRectangular: String? = null

    @SerializedName("logoSquare")
    var logoSquare: String? = null
}
