/*
 * Gson data class of eleven optional display strings: call-to-action labels, button titles,
 * preference messages, an image URL, a message and a video URL. It extends AppleKnowMoreVerbiages.
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor, and any key
 * missing from the JSON leaves its field null.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

data class Others(
    @SerializedName("upgradeCTA")
    var upgradeCTA: String? = null,
    @SerializedName("unsubscribedCTA")
    var unsubscribedCTA: String? = null,
    @SerializedName("playCTA")
    var playCTA: String? = null,
    @SerializedName("guestCTA")
    var guestCTA: String? = null,
    @SerializedName("buttonTitle")
    var buttonTitle: String? = null,
    @SerializedName("exitButtonTitle")
    var exitButtonTitle: String? = null,
    @SerializedName("preferenceErrorMsg")
    var preferenceErrorMsg: String? = null,
    @SerializedName("preferenceUpdatedMsg")
    var preferenceUpdatedMsg: String? = null,
    @SerializedName("imageURL")
    var imageURL: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("videoUrl")
    var videoUrl: String? = null
) : AppleKnowMoreVerbiages()
