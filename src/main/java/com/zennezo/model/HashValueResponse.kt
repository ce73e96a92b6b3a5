/*
 * Gson response for a hash lookup: message, error text, system time and an optional
 * HashValueResult, plus the inherited resultCode.
 */
package com.zennezo.model

import androidx.annotation.Keep

@Keep
data class HashValueResponse(
    val message: String,
    val errorDescription: String,
    val systemTime: Long,
    val resultObj: HashValueResult?
) : BaseResponse() {
    companion object {
        const val STARTED = 1
        const val FAILED = 2
        const val SUCCEED = 3
        const val NOT_STARTED = 4
    }
}
