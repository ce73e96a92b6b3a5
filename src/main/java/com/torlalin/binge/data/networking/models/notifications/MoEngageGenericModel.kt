/*
 * Pairs a target screen name with an optional message and an untyped data payload.
 */
package com.torlalin.binge.data.networking.models.notifications

import com.google.gson.annotations.SerializedName

data class MoEngageGenericModel(
    @SerializedName("screenName")
    var screenName: String,
    @SerializedName("message")
    var message: String?,
    @SerializedName("data")
    var any: Any?
)
