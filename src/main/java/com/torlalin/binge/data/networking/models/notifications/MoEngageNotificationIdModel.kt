/*
 * Maps the moe_campaign_id JSON key to a non-null campaignId string.
 */
package com.torlalin.binge.data.networking.models.notifications

import com.google.gson.annotations.SerializedName

data class MoEngageNotificationIdModel(
    @SerializedName("moe_campaign_id")
    val campaignId: String,
)
