package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Books an installation work order.
 */
data class WorkOrderRequest(
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("slotId")
    val slotId: String? = null,
    @SerializedName("address")
    val address: String? = null
)
