/*
 * Holds a HomeResponse.Items read from the "data" key; unlike the other responses, it does not
 * extend BaseResponse.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CatchupAiredResponse {
    @Expose
    @SerializedName("data")
    var data: HomeResponse.Items? = null
}
