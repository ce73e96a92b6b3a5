/*
 * Gson model for the QR-code login details response, adding to BaseResponse a nested data object
 * of nullable sign-in texts, codes and mode strings that stay null when absent from the JSON.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class QRCodeLoginDetailsResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    /**
     * Every parameter has a default, so Kotlin also generates a no-arg constructor; authKey has no
     * SerializedName and maps by its field name.
     */
    data class Data(
        var authKey: String? = null,
        @SerializedName("signInHeading")
        var signInHeading: String? = null,
        @SerializedName("signInSubHeading")
        var signInSubHeading: String? = null,
        @SerializedName("redirectCode")
        var redirectCode: String? = null,
        @SerializedName("signInCTA")
        var signInCTA: String? = null,
        @SerializedName("cancelCTA")
        var cancelCTA: String? = null,
        @SerializedName("signInFooter")
        var signInFooter: String? = null,
        @SerializedName("cancelVerbiage")
        var cancelVerbiage: String? = null,
        @SerializedName("sourcePlatform")
        var sourcePlatform: String? = null,
        @SerializedName("loginMode")
        var loginMode: String? = null
    )
}
