/*
 * Holds the interstitial screen verbiage that Gson reads from the appleMusicInterstitialScreenDTO
 * key, or null when that key is absent.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

data class AppleMusicSubscriptionVerbiage(
    @SerializedName("appleMusicInterstitialScreenDTO")
    val appleMusicInterstitialScreenVerbiages: AppleMusicInterstitialScreenVerbiages? = null
)
