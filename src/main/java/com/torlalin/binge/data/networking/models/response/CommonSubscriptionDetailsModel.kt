package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Account state shown beside a pack: the binge account status and whether the pack was migrated.
 */
class CommonSubscriptionDetailsModel {
    @SerializedName("bingeAccountStatus")
    var bingeAccountStatus: String? = null

    @SerializedName("migrated")
    var migrated: Boolean = false

    @SerializedName("complementaryPlanLinkedMessage")
    var complementaryPlanLinkedMessage: String? = null

    @SerializedName("subscriptionType")
    var subscriptionType: String? = null
}
