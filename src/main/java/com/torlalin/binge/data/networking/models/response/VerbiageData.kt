package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Texts of one screen, as the verbiage API returns them.
 */
class VerbiageData {
    @SerializedName("header")
    var header: String? = null

    @SerializedName("subHeader")
    var subHeader: String? = null

    @SerializedName("others")
    var others: Others = Others()
}
