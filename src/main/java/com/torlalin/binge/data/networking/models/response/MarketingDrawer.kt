/*
 * Holds marketing drawer fields, each mapped by @SerializedName to a JSON key of the same name.
 * All are nullable: segmentedUser starts false and the others start null.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

data class MarketingDrawer(
    @SerializedName("segmentedUser")
    var segmentedUser: Boolean? = false,

    @SerializedName("planStartMessageShort")
    var planStartMessageShort: String? = null,

    @SerializedName("baseAmountColorValue")
    var baseAmountColorValue: String? = null
)
