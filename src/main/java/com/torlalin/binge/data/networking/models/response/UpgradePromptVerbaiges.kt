/*
 * Holds the text for an upgrade prompt; each property maps to its JSON key through SerializedName.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

data class UpgradePromptVerbaiges(
        @SerializedName("title") var title : String? = null,
        @SerializedName("subTitle") var subTitle : String? = null,
        @SerializedName("partnerList") var partnerList : List<String>? = null,
        @SerializedName("partnerListFooter") var partnerListFooter : String? = null,
        @SerializedName("ctaName") var ctaName : String? = null
)
