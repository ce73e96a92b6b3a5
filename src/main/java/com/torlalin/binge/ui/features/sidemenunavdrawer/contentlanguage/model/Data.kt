/*
 * Gson payload wrapper; the profile list and its entries may be null.
 */
package com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("profileList")
    val profileList: List<Profile?>? = null
)
