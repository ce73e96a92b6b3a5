/*
 * Gson model for a prime activation reply. The reply's only field beyond BaseResponse is a url
 * read from the "data" object.
 */
package com.torlalin.binge.data.networking.models.response

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class PrimeActivationResponse :BaseResponse() {

    @SerializedName("data")
    var data:Data? = null

    class Data {
        @SerializedName(value = "url")
        var url:String? = null
    }
}
