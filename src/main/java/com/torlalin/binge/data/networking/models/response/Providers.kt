package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * A content provider and its logo.
 */
class Providers {
    @SerializedName("squareImageUrl")
    var squareImageUrl: String? = null
}
