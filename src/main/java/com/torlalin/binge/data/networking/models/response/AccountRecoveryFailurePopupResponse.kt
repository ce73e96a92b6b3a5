package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Texts of the popup shown when a partner account recovery fails; absent keys stay null.
 */
data class AccountRecoveryFailurePopupResponse(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subTitle")
    var subTitle: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("primaryCTA")
    var primaryCTA: String? = null
)
