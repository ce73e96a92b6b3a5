/*
 * Tracks one content's playback session. The random UUID id and the creation times are set at
 * construction, and ad info and a video-session package can be set later. clear blanks the id to
 * an empty string, which getSessionId then reports as null.
 */
package session

import app.analytics.AdInfo
import app.analytics.videosession.VideoSessionPackage2
import app.events3.EventReporter2
import java.util.UUID

class PlayerSession(private val reporter: EventReporter2, val contentId: Long) {
    /**
     * JvmName renames the generated getters so they don't clash with the explicit getSessionId and
     * getStartTimeMs.
     */
    @get:JvmName("sessionIdValue")
    var sessionId: String = UUID.randomUUID().toString()
        private set
    @get:JvmName("startTimeValue")
    val startTimeMs: Long? = System.currentTimeMillis()
    val timestamp: Long = System.currentTimeMillis()
    private var adInfo: AdInfo? = null
    private var videoSessionPackage: VideoSessionPackage2? = null

    fun getSessionId(): String? = sessionId.ifEmpty { null }
    fun getStartTimeMs(): Long? = startTimeMs
    fun getAdInfo(): AdInfo? = adInfo
    fun setAdInfo(info: AdInfo?) { adInfo = info }
    fun setVideoSessionPackage(pkg: VideoSessionPackage2?) { videoSessionPackage = pkg }

    fun clear() {
        sessionId = ""
        adInfo = null
        videoSessionPackage = null
    }
}
