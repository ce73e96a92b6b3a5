/*
 * Gson response for the OTP request, whose data carries the registered number, its masked form and
 * the subscriber id, the last stored as sid.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class GetOtpResponse : BaseResponse() {

    @SerializedName("data")
    var data: GetOtpResponse.UserData? = null

    inner class UserData {
        @SerializedName("rmn")
        var rmn: String? = null

        @SerializedName("maskedNumber")
        var maskedNumber: String? = null

        @SerializedName("subscriberId")
        var sid: String? = null
    }
}
