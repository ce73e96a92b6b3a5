/*
 * Gson model for a rating reply whose data block holds a nullable allowRating flag that stays null
 * when the key is absent.
 */
package com.torlalin.binge.data.networking.models.response

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class AppRatingResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    data class Data(
        @SerializedName("allowRating")
        var allowRating: Boolean? = null
    )
}
