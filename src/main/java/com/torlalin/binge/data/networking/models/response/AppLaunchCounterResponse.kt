/*
 * Gson model for a launch-counter reply whose optional data block holds a count and a nullable
 * recorded flag, which callers read as an integer through the helper.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class AppLaunchCounterResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    /**
     * appLaunchCounter defaults to 0, so a missing key reads the same as a zero count;
     * recordAppLaunch is private and is read only through the helper.
     */
    data class Data(
        @SerializedName("appLaunchCounter")
        var appLaunchCounter: Int = 0,
        @SerializedName("recordAppLaunch")
        private var recordAppLaunch: Boolean? = null
    ) {
        // 1 when recorded, 0 when not, -1 when unknown
        fun getRecordedAppLaunchAsInt(): Int {
            return when (recordAppLaunch) {
                true -> 1
                false -> 0
                else -> -1
            }
        }
    }
}
