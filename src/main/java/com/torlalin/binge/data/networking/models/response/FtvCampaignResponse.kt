/*
 * Maps the data object of a campaign response to two installation flags, diyInstallation and
 * installationRequired, which stay false when the JSON omits them.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class FtvCampaignResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    /**
     * As an inner class, each Data instance is tied to an enclosing FtvCampaignResponse instance.
     */
    inner class Data {
        @SerializedName("diyInstallation")
        var diyInstallation = false

        @SerializedName("installationRequired")
        var installationRequired = false

    }

}
