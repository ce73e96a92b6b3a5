package com.telnoro.analytics_sdk.data.models.misc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Model class to hold network activity data.
 *
 * @property contentType Type of the content being transferred.
 * @property networkDownloadSpeed Network download speed in the transfer.
 */
@Keep
data class NetworkActivity(
    @SerializedName("ct")
    val contentType: String,
    @SerializedName("nds")
    val networkDownloadSpeed: String,
)
