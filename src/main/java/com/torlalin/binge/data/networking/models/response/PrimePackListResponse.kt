/*
 * Gson response whose data key holds the PrimePackItem list, which stays null when the key is
 * absent.
 */
package com.torlalin.binge.data.networking.models.response

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class PrimePackListResponse : BaseResponse() {
    @SerializedName("data")
    var data: ArrayList<PrimePackItem>? = null
}
