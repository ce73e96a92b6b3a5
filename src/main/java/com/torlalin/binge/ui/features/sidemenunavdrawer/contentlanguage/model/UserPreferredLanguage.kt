/*
 * Response model whose data field Gson fills with the profile list; lint's ParcelCreator check is
 * suppressed on it.
 */
package com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.model

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName
import com.torlalin.binge.data.networking.models.response.BaseResponse

@SuppressLint("ParcelCreator")
data class UserPreferredLanguage(
    @SerializedName("data")
    val `data`: Data
) : BaseResponse()
