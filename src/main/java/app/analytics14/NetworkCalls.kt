/*
 * Suspend functions, one per analytics send: app-session start and end, heartbeats and the video
 * event kinds. Each returns Any?, so callers get an untyped result.
 */
package app.analytics14

import com.telnoro.analytics_sdk.data.models.AppSessionModel
import com.telnoro.analytics_sdk.data.models.VideoEventModel
import com.telnoro.analytics_sdk.data.models.VideoSessionHeartbeatModel

/** The sends of [AnalyticsRepository2] as Kotlin callers suspend on them. */
interface NetworkCalls {
    /**
     * Every video event kind takes the same VideoEventModel; the method called is all that tells
     * the kinds apart here.
     */
    suspend fun sendVideoEvent(event: VideoEventModel): Any?
    suspend fun sendVideoHeartbeat(heart: VideoSessionHeartbeatModel): Any?
    suspend fun sendAppSessionStart(model: AppSessionModel): Any?
    suspend fun sendAppSessionEnd(model: AppSessionModel): Any?
    suspend fun sendVideoPlay(event: VideoEventModel): Any?
    suspend fun sendVideoPause(event: VideoEventModel): Any?
    suspend fun sendVideoSeek(event: VideoEventModel): Any?
    suspend fun sendVideoEnd(event: VideoEventModel): Any?
    suspend fun sendVideoError(event: VideoEventModel): Any?
    suspend fun sendVideoBuffer(event: VideoEventModel): Any?
    suspend fun sendVideoQuality(event: VideoEventModel): Any?
    suspend fun sendVideoHeartbeatUpdate(model: VideoSessionHeartbeatModel): Any?
    suspend fun sendVideoSkip(event: VideoEventModel): Any?
}
