/*
 * Holds an optional icon and label for one feature, both null by default.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("label")
    val label: String? = null
)
