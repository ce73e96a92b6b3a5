/*
 * Holds the data of a user migration response: subscriber, account and mobile identifiers, a
 * status and silent-login details.
 */
package com.torlalin.binge.data.networking.models.response

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

/**
 * No CREATOR is declared here, so Lint's ParcelCreator check is suppressed.
 */
@SuppressLint("ParcelCreator")
class MigrateUserTickTickResponse : BaseResponse() {

    @SerializedName("data")
    var data: Data? = null

    class Data(
        val dthSubscriberId: String? = null,
        val accountId: String? = null,
        val baId: String? = null,
        val mobileNumber: String? = null,
        val dthStatus: String? = null,
        val silentLoginEvent: Any? = null,
        val silentLoginTimestamp: String? = null
    )
}
