/*
 * Gson model for a playback-expiry reply, on top of the shared BaseResponse fields. The payload
 * sits under the "data" key as a nested Data holding a message and an expiry value, both kept as
 * raw strings.
 */
package com.torlalin.binge.data.networking.models.response

import android.annotation.SuppressLint

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class PlaybackExpiryResponse : BaseResponse() {

    /**
     * The private setters limit writes from Kotlin code. Gson fills these fields by reflection, so
     * parsing still sets them.
     */
    class Data {
        @SerializedName("message")
        var message: String? = null
            private set

        @SerializedName("purchaseExpiry")
        var purchaseExpiry: String? = null
            private set
    }

    @Expose
    @SerializedName("data")
    var data: Data? = null

}
