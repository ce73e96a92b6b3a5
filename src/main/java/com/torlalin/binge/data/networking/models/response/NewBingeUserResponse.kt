/*
 * Gson model for a new-user response that adds the "data" subscription payload and a "subMessage"
 * string to BaseResponse.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class NewBingeUserResponse : BaseResponse() {

    @SerializedName("data")
    var bingeUserData: LoginResponse.BingeSubscription? = null

    @SerializedName("subMessage")
    val subMessage: String? = null
}
