/*
 * Gson builds one AgeRatings per element of the JSON "data" array, in array order. Each of the
 * four strings stays null when its key is missing, and data is null without the key.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The age ratings a profile can choose as its parental limit.
 */
class AgeRatingsResponse : BaseResponse() {
    @SerializedName("data")
    var data: List<AgeRatings>? = null

    inner class AgeRatings {
        @SerializedName("ageRatingName")
        var ageRatingName: String? = null

        @SerializedName("ageRatingMasterMapping")
        var ageRatingMasterMapping: String? = null

        @SerializedName("ageRatingCode")
        var ageRatingCode: String? = null

        @SerializedName("ageRatingLevel")
        var ageRatingLevel: String? = null
    }
}
