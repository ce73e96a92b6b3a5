/*
 * Abstract base that gives Gson responses a shared resultCode field, null when omitted.
 */
package com.zennezo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class BaseResponse(
    @SerializedName("resultCode")
    @Expose
    var resultCode: String? = null
)
