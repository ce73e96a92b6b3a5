/*
 * Gson model for a reply that lists previously used mobile numbers under the "data" key. It also
 * carries a source value set in code.
 */
package com.torlalin.binge.data.networking.models.response

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class PreviouslyUsedMobileNumbersResponse:BaseResponse() {
    @SerializedName("data")
    var data:Data? = null

    var sourceForMixpanel : String? = null

    inner class Data {
        @SerializedName(value = "mobileNumbersList")
        var mobileNUmberList:List<UsedMobileNumber>? = null
    }
}
