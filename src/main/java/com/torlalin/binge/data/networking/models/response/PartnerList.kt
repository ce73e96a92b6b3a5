package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The partners of a partner response.
 */
data class PartnerList(
    @SerializedName("partnerList")
    var partnerList: List<PelteRel.PartnerList>? = null
)
