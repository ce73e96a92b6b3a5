/*
 * Gson-serialized body carrying three non-null string identifiers: baId, bingeSubscriberId and
 * mobile number.
 */
package com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.model

import com.google.gson.annotations.SerializedName

data class preferredLanguageBody(
    @SerializedName("baId")
    val baId: String,
    @SerializedName("bingeSubscriberId")
    val bingeSubscriberId: String,
    @SerializedName("mobileNumber")
    val mobileNumber: String
)
