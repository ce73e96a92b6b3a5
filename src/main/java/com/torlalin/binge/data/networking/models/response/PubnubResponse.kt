package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * User counters pushed over PubNub or returned after a migration.
 */
class PubnubResponse {
    @SerializedName("appLaunchCounter")
    var appLaunchCounter: Int = 0

    @SerializedName("recordAppLaunch")
    var recordAppLaunch: Boolean? = null

    // 1 when recorded, 0 when not, -1 when unknown
    val recordedAppLaunchAsInt: Int
        get() = when (recordAppLaunch) {
            true -> 1
            false -> 0
            else -> -1
        }
}
