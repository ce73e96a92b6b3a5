/*
 * Carries a single mixpanelId nested under the data key.
 */
package com.torlalin.binge.data.networking.models.response

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class MixpanelUniqueResponse : BaseResponse() {

    @SerializedName("data")
    var data: Data? = null

    /**
     * Declared inner, so each Data instance is tied to an enclosing MixpanelUniqueResponse.
     */
    inner class Data {

        @SerializedName("mixpanelId")
        var mixpanelId: String? = null

    }
}
