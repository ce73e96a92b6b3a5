/*
 * Gson model linking a profile id to its non-null list of preferred languages.
 */
package com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.model

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("profileId")
    val profileId: String,
    @SerializedName("preferredLanguages")
    val preferredLanguages: List<Languages>
)
