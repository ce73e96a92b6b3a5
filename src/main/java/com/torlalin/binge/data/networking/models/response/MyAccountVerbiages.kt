/*
 * Groups account texts. Both fields, accountDetails and subscriptionDetails, use the
 * AccountDetails type and default to null.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

data class MyAccountVerbiages(

    @SerializedName("accountDetails")
    var accountDetails: AccountDetails? = null,

    @SerializedName("subscriptionDetails")
    var subscriptionDetails: AccountDetails? = null
)
