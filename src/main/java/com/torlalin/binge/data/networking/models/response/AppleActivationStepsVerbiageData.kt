/*
 * Gson model that reads the JSON keys text1 and text2 into the header and subHeader properties.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

data class AppleActivationStepsVerbiageData(
    @SerializedName("text1")
    var header: String? = null,
    @SerializedName("text2")
    var subHeader: String? = null
)
