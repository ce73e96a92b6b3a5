/*
 * Maps one interstitial screen's JSON onto mutable fields by their @SerializedName keys: headers,
 * a logo and four image slots, a terms key and value pair, activation and features texts, and a
 * nested Others. Every parameter has a default, so Kotlin adds a no-argument constructor that Gson
 * builds through. As a result showActivationSteps reads false when its key is absent.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Texts and images of the Apple Music interstitial screen; absent keys stay null.
 */
data class AppleMusicInterstitialScreenVerbiages(
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("subHeader")
    var subHeader: String? = null,
    @SerializedName("bingeLogo")
    var bingeLogo: String? = null,
    @SerializedName("image1")
    var image1: String? = null,
    @SerializedName("image2")
    var image2: String? = null,
    @SerializedName("image3")
    var image3: String? = null,
    @SerializedName("image4")
    var image4: String? = null,
    @SerializedName("tAndCVerbiageKey")
    var tAndCVerbiageKey: String? = null,
    @SerializedName("tAndCVerbiageValue")
    var tAndCVerbiageValue: String? = null,
    @SerializedName("showActivationSteps")
    var showActivationSteps: Boolean = false,
    @SerializedName("appleMusicActivationVerbiage")
    var appleMusicActivationVerbiage: String? = null,
    @SerializedName("featuresVerbiage")
    var featuresVerbiage: String? = null,
    @SerializedName("others")
    var others: Others = Others()
) {
    /**
     * Holds the message texts, the steps and the button text. The steps list may be null, and each
     * entry in it may also be null, so loops over it need two checks.
     */
    data class Others(
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("messageNew")
        var messageNew: String? = null,
        @SerializedName("steps")
        var steps: List<AppleActivationStepsVerbiageData?>? = null,
        @SerializedName("buttonCta")
        var buttonCta: String? = null
    )
}
