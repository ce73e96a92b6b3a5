/*
 * Holds Apple subscription texts and images that Gson reads from a JSON response, with each
 * property bound to its JSON key by @SerializedName.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use;
 * missing keys then leave the nullable strings null and the three verbiage objects as new empty
 * instances.
 */
data class AppleSubscriptionVerbiage(
    @SerializedName("appleInterstitialScreenVerbiages")
    val appleInterstitialScreenVerbiages: AppleInterstitialScreenVerbiages? = null,
    @SerializedName("appleActivationNudgeVerbiage")
    val appleActivationNudgeVerbiage: AppleActivationNudgeVerbiage? = null,
    @SerializedName("applePrime")
    var applePrime: ApplePrimeVerbiage = ApplePrimeVerbiage(),
    @SerializedName("reactivateVerbiage")
    var reactivateVerbiage: AppleReactivateVerbiage = AppleReactivateVerbiage(),
    @SerializedName("reactivateExpiredVerbiage")
    var reactivateExpiredVerbiage: AppleReactivateVerbiage = AppleReactivateVerbiage(),
    @SerializedName("appleLogo")
    var applelogo: String? = null,
    @SerializedName("pendingToastMessage")
    var pendingToastMessage: String? = null,
    @SerializedName("appleActivatedToastMessage")
    var appleActivatedToastMessage: String? = null
)
