package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Texts of the managed-app (plan) drawers.
 */
class ManagedAppDrawerResponse : BaseResponse() {
    @SerializedName("data")
    var data: TickTickDrawerDetail? = null

    /**
     * The drawer shown when the user leaves the managed-app journey.
     */
    class TickTickExitDrawer {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("message")
        var message: String? = null

        @SerializedName("primaryCTA")
        var primaryCTA: String? = null

        @SerializedName("secondaryCTA")
        var secondaryCTA: String? = null
    }

    /**
     * The plan drawer: its texts and the colour of the base amount.
     */
    class TickTickDrawerDetail {
        @SerializedName("valuePack")
        var valuePack: String? = null

        @SerializedName("ownPack")
        var ownPack: String? = null

        @SerializedName("ottAppsTitle")
        var ottAppsTitle: String? = null

        @SerializedName("moreApp")
        var moreApp: String? = null

        @SerializedName("planStartMessageShort")
        var planStartMessageShort: String? = null

        @SerializedName("termsAndConditions")
        var termsAndConditions: String? = null

        @SerializedName("drawerFixedPlanCTA")
        var drawerFixedPlanCTA: String? = null

        @SerializedName("baseAmountColorValue")
        var baseAmountColorValue: String? = null
    }
}
