package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The ids under which the user and the device are known to a partner.
 */
class PartnerUniqueInfo {
    @SerializedName("enabled")
    var enabled: Boolean? = null

    @SerializedName("partnerUniqueId")
    var partnerUniqueId: String? = null

    @SerializedName("partnerUserId")
    var partnerUserId: String? = null

    @SerializedName("partnerDeviceId")
    var partnerDeviceId: String? = null

    @SerializedName("idSiteValue")
    var idSiteValue: String? = null
}
