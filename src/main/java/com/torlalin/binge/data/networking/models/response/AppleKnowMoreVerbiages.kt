package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Base of the know-more verbiage variants (Others, Other).
 */
open class AppleKnowMoreVerbiages {
    @SerializedName("header")
    var header: String? = null
    @SerializedName("others")
    lateinit var others: Others
}
