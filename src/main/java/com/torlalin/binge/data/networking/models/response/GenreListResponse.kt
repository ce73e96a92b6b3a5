/*
 * Gson response whose data holds the list of strings under contentList.
 */
package com.torlalin.binge.data.networking.models.response

import android.annotation.SuppressLint
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No CREATOR is declared here, so the lint check that asks for one is silenced.
 */
@SuppressLint("ParcelCreator")
class GenreListResponse : BaseResponse() {
    @Expose
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("contentList")
        val list: List<String> = ArrayList()
    }
}
