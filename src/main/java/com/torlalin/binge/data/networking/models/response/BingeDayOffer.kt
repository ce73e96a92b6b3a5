/*
 * Holds one binge-day offer that Gson parses from a JSON response, with each property bound to its
 * JSON key through @SerializedName. offerEligibility can also be read from the key eligibility.
 * The class only carries data and has no behaviour of its own.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson fills the
 * object field by field. Keys missing from the JSON keep their defaults: null for the strings and
 * the flag, an empty list for partnerList, and a new JourneySource for both journeySource and
 * analyticSource. If a JSON object has both offerEligibility and eligibility, Gson keeps whichever
 * of the two it reads last.
 */
data class BingeDayOffer(
    @SerializedName(value = "offerEligibility", alternate = ["eligibility"]) val offerEligibility: Boolean? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("primarySubTitle") val primarySubTitle: String? = null,
    @SerializedName("secondarySubTitle") val secondarySubTitle: String? = null,
    @SerializedName("partnerList") val partnerList: ArrayList<String> = ArrayList(),
    @SerializedName("popupBingeLogo") val popupBingeLogo: String? = null,
    @SerializedName("popupVerbiage") val popupVerbiage: String? = null,
    @SerializedName("piPageVerbiage") val piPageVerbiage: String? = null,
    @SerializedName("headerVerbiage") val headerVerbiage: String? = null,
    @SerializedName("offer") val offer: String? = null,
    @SerializedName("discount") val discount: String? = null,
    @SerializedName("packId") val packId: String? = null,
    @SerializedName("midScrollVerbiage") val midScrollVerbiage: String? = null,
    @SerializedName("header") val header: String? = null,
    @SerializedName("smallScreenNudgeImage") val smallScreenNudgeImage: String? = null,
    @SerializedName("smallScreenNudgeGradient") val smallScreenNudgeGradient: String? = null,
    @SerializedName("largeScreenNudgeImage") val largeScreenNudgeImage: String? = null,
    @SerializedName("largeScreenNudgeGradient") val largeScreenNudgeGradient: String? = null,
    @SerializedName("buttonVerbiage") val buttonVerbiage: String? = null,
    @SerializedName("notNowVerbiage") val notNowVerbiage: String? = null,
    @SerializedName("piSubHeader") val piSubHeader: String? = null,
    @SerializedName("piButtonVerbiage") val piButtonVerbiage: String? = null,
    @SerializedName("midScrollSubHeader") val midScrollSubHeader: String? = null,
    @SerializedName("midScrollButtonVerbiage") val midScrollButtonVerbiage: String? = null,
    @SerializedName("bannerContainerImageSmall") val bannerContainerImageSmall: String? = null,
    @SerializedName("bannerContainerImageLarge") val bannerContainerImageLarge: String? = null,
    @SerializedName("journeySource") val journeySource: JourneySource? = JourneySource(),
    @SerializedName("analyticSource") val analyticSource: JourneySource? = JourneySource()
)
