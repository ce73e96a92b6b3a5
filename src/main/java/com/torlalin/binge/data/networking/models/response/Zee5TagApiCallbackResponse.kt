/*
 * Holds the outcome of a Zee5 tag call: the tag and its URL on success, or the failure reason,
 * code, params and URL.
 */
package com.torlalin.binge.data.networking.models.response

sealed class Zee5TagApiCallbackResponse {
    data class SUCCESS(val tag: String?, val apiUrl: String) :
        Zee5TagApiCallbackResponse()

    data class FAILURE(val reason: String, val errorCode: String, val requestParams: String?, val apiUrl: String) :
        Zee5TagApiCallbackResponse()
}
