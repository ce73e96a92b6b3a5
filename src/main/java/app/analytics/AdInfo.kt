/*
 * Per-ad record: a random session id and the creation time, both taken once at construction, with
 * the ad id and session package set later by callers.
 */
package app.analytics

import app.analytics.adsession.AdSessionPackage2
import app.events3.EventReporter2
import java.util.UUID

class AdInfo(private val reporter: EventReporter2) {
    @get:JvmName("sessionIdValue")
    val sessionId: String = UUID.randomUUID().toString()
    var adId: String? = null
    val startTimeMs: Long? = System.currentTimeMillis()
    val timestamp: Long = System.currentTimeMillis()
    var adSessionPackage: AdSessionPackage2? = null

    fun getSessionId(): String? = sessionId
}
