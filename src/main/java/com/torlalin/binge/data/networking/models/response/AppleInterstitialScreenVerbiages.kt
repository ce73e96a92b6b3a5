/*
 * Maps the JSON of an interstitial screen onto mutable fields through Gson's @SerializedName keys.
 * The nested Others groups the message, the activation steps and the video and popup texts.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Texts of the Apple TV+ interstitial screen; absent keys stay null.
 */
data class AppleInterstitialScreenVerbiages(
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("subHeader")
    var subHeader: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("ctaText")
    var ctaText: String? = null,
    @SerializedName("others")
    var others: Others = Others()
) {
    /**
     * Because every parameter has a default, Kotlin adds a no-argument constructor, which Gson
     * uses. So a missing "others" key leaves this empty object in place, with null fields, rather
     * than a null.
     */
    data class Others(
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("steps")
        var steps: List<AppleActivationStepsVerbiageData?>? = null,
        @SerializedName("videoUrl")
        var videoUrl: String? = null,
        @SerializedName("videoThumbnailImage")
        var videoThumbnailImage: String? = null,
        @SerializedName("popUpAppleLogo")
        var popUpAppleLogo: String? = null,
        @SerializedName("popUpCTA")
        var popUpCTA: String? = null
    )
}
