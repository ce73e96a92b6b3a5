/*
 * Gson maps an API reply into an integer status and an error list, null when absent.
 */
package com.telnoro.analytics_sdk.data.apiData

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GodavariResponse(
    @SerializedName("status")
    val status : Int,

    @SerializedName("Error")
    val Error : ArrayList<String>?,
)
