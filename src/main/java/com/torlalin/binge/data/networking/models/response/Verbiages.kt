package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of the verbiage API for one screen.
 */
class Verbiages : BaseResponse() {
    @SerializedName("data")
    var data: VerbiageData = VerbiageData()
}
