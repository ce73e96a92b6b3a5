/*
 * Reports watch progress for a video to the public server's history endpoint. reportHistory is the
 * entry point and returns immediately after queuing work on the network executor.
 * reportHistoryAsync then calls postHistory there and logs any exception instead of propagating
 * it. postHistory builds the headers and JSON body and posts them synchronously on the calling
 * thread.
 */
package com.media.player.tata.sdk.internal

import com.m.x.player.tata.sdk.MxSDK
import org.json.JSONObject

internal object HistoryReporter {
    private fun reportHistoryAsync(
        watchPosition: Long,
        itemDuration: Long,
        videoId: String,
        resourceType: String,
        albumId: String?,
        channelId: String?,
        authToken: String,
        trackingToken: String?,
        referrer: String?
    ) {
        try {
            postHistory(
                watchPosition,
                itemDuration,
                videoId,
                resourceType,
                albumId,
                channelId,
                authToken,
                trackingToken,
                referrer
            )
        } catch (error: Exception) {
            SdkLog.logger.errorWithThrowable(error, "Report history error")
        }
    }

    /**
     * Runs on the calling thread and lets exceptions propagate. The login token is sent under
     * x-tp-auth only when present, and authToken is always sent as x-tp-token. Both override any
     * same-named defaults from buildRequestHeaders.
     */
    fun postHistory(
        watchPosition: Long,
        itemDuration: Long,
        videoId: String,
        resourceType: String,
        albumId: String?,
        channelId: String?,
        authToken: String,
        trackingToken: String?,
        referrer: String?
    ) {
        val baseUrl = ApiConfig.publicServerBaseUrl
        val url = "$baseUrl/v1/tata/history/add"
        val headers = ApiConfig.buildRequestHeaders().toMutableMap()
        val existingToken = LoginManager.getToken()
        if (!existingToken.isNullOrEmpty()) {
            headers["x-tp-auth"] = existingToken
        }
        headers["x-tp-token"] = authToken

        val payload = JSONObject().apply {
            put("source", "TSMOBILE")
            put("resourceType", resourceType)
            put("videoId", videoId)
            put("watchAt", watchPosition)
            put("duration", itemDuration)
            // Album and channel are sent only as a pair; if either is null or empty, neither is
            // sent.
            if (!albumId.isNullOrEmpty() && !channelId.isNullOrEmpty()) {
                put("albumId", albumId)
                put("channelId", channelId)
            }
        }

        HttpRequestSender.postWithHeaders(url, payload.toString(), headers)
    }

    fun reportHistory(
        watchPosition: Long,
        itemDuration: Long,
        videoId: String,
        resourceType: String,
        albumId: String?,
        channelId: String?,
        authToken: String,
        trackingToken: String?,
        referrer: String?
    ) {
        // Returns at once; failures surface only in the log written by reportHistoryAsync.
        MxSDK.networkExecutor.execute {
            reportHistoryAsync(
                watchPosition,
                itemDuration,
                videoId,
                resourceType,
                albumId,
                channelId,
                authToken,
                trackingToken,
                referrer
            )
        }
    }
}
