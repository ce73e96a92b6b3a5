/*
 * Gson holder whose only mapped nudge is "paidPackSelection", which is null when absent.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class Nudges {
    @SerializedName("paidPackSelection")
    var paidPackSelectionNudge: PaidPackSelectionNudge? = null
}
