/*
 * Models a response whose nested data object carries a user's pack and channel details as nullable
 * strings keyed by SerializedName.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class UserAnalyticsData : BaseResponse() {

    /**
     * Stays null when the response has no data key, so check before reading nested fields.
     */
    @SerializedName("data")
    var data: Data? = null

    /**
     * Every value, including prices and amounts, is a string, so arithmetic needs parsing first.
     */
    data class Data(

        @SerializedName("channel")
        var channel: String? = null,

        @SerializedName("packId")
        var packId: String? = null,

        @SerializedName("packName")
        var packName: String? = null,

        @SerializedName("packPrice")
        var packPrice: String? = null,

        @SerializedName("packTenure")
        var packTenure: String? = null,

        @SerializedName("packType")
        var packType: String? = null,

        @SerializedName("payableAmount")
        var payableAmount: String? = null,

        @SerializedName("planType")
        var planType: String? = null,

        @SerializedName("selectedApps")
        var selectedApps: String? = null,

        @SerializedName("selectedPackType")
        var selectedPackType: String? = null
    )
}
