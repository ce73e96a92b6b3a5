/*
 * Holds the reply to a forgotten-password request: an untyped data payload, an error string and a
 * timestamp.
 */
package com.torlalin.binge.data.networking.models.response

data class ForgetPasswordResponse(val data: Any?, val error: String, val timestamp: Long) : BaseResponse()
