package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The installation address on record for the account.
 */
class AddressResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("address")
        var address: String? = null
    }
}
