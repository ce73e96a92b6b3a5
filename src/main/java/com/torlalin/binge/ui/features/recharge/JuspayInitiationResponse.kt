/*
 * Gson fills data with the response's raw data object as an untyped map, and it stays null when
 * that field is absent.
 */
package com.torlalin.binge.ui.features.recharge

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.torlalin.binge.data.networking.models.response.BaseResponse

@SuppressLint("ParcelCreator")
data class JuspayInitiationResponse(
    @SerializedName("data") val data: LinkedTreeMap<Any, Any>? = null
) : BaseResponse()
