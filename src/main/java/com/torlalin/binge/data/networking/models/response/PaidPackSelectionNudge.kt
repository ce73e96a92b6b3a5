/*
 * Gson-mapped holder for a nudge's title, description and button text plus trial and day counts;
 * missing text keys stay null and missing counts stay 0.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class PaidPackSelectionNudge {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("desc")
    var desc: String? = null

    @SerializedName("button")
    var button: String? = null

    @SerializedName("totalFreeTrialDuration")
    var totalFreeTrialDuration = 0

    @SerializedName("startDay")
    var startDay = 0

    @SerializedName("availableDays")
    var availableDays = 0
}
