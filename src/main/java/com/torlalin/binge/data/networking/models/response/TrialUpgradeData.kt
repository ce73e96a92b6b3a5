package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Payload of a trial upgrade: the pack moved to and its status.
 */
data class TrialUpgradeData(
    @SerializedName("packId")
    var packId: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null
)
