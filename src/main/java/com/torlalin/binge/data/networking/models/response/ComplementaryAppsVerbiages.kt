package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Texts of the complementary apps section of the plan screens; absent keys stay null.
 */
data class ComplementaryAppsVerbiages(
    @SerializedName("complementaryTitle")
    var complementaryTitle: String? = null,
    @SerializedName("complimentaryHeaderImage")
    var complimentaryHeaderImage: String? = null,
    @SerializedName("viewMoreComplimentaryAppsCtaText")
    var viewMoreComplimentaryAppsCtaText: String? = null,
    @SerializedName("viewLessComplimentaryAppsCtaText")
    var viewLessComplimentaryAppsCtaText: String? = null
)
