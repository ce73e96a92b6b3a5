/*
 * Gson model pairing a language's numeric id with its display name.
 */
package com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.model

import com.google.gson.annotations.SerializedName

data class Languages(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
