/*
 * Reports ad lifecycle analytics around a content playback session by chaining coroutine jobs
 * launched in a shared analytics scope. sendVideoHeartbeat starts videoJob, which closes content
 * buffering, waits for earlier ad jobs, then creates the ad session and sends AdAttempt;
 * reportAdPlay's playJob waits for videoJob. sendAdHeartbeat or sendAdError then starts a job that
 * waits for both, sends AdEnd, releases the session and resumes content. The job fields and
 * adSession are state shared between callers and launched coroutines. Ad info maps go through a
 * channel whose collector starts in init.
 */
package ads.analytics

import analytics.core.Analytics
import analytics.core.AnalyticsScope
import app.analytics.AdInfo
import session.PlayerSession
import app.events3.EventReporter2
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class AdAnalyticsReporter(
    private val contentAnalytics: PlayerSessionReporter,
    private val godavariSdkController: EventReporter2,
    private val playerSession: PlayerSession,
) :
    BaseReporter() {

    /**
     * Each job field holds the most recently launched job of its kind; later jobs join or capture
     * these references to keep events in order.
     */
    private var playJob: Job? = null
    private var videoJob: Job? = null
    private var adHeartbeatJob: Job? = null
    private var adErrorJob: Job? = null
    private var adEndJob: Job? = null
    private var finalJob: Job? = null

    /**
     * Channel() with no capacity is a rendezvous channel, so each send suspends until the
     * collector started in init receives the map.
     */
    private var eventFlow: Channel<Map<String, Any?>>? = null
    private val mutex = Mutex()

    /**
     * Non-null from createAdSession inside videoJob until releaseAdSession runs at the end of the
     * heartbeat or error job.
     */
    private var adSession: AdInfo? = null

    init {
        // Creates the channel and starts its single collector before any updateAdInfo call can
        // queue a map.
        initEventFlow()
    }

    /**
     * Suspends until the heartbeat, error and final jobs finish; with no ad session and no pending
     * video heartbeat nothing new is launched.
     */
    suspend fun startAdAndAwait(extras: Map<String, Any>?) {
        // Passes an empty eventInfo map. If a heartbeat, error or final job is already active,
        // this call launches nothing, and the joins below still wait for that job.
        sendAdHeartbeat(mapOf(), extras)
        adHeartbeatJob?.join()
        adErrorJob?.join()
        finalJob?.join()
    }

    suspend fun awaitAllJobs() {
        // Flushes buffered events first, then joins jobs in dependency order: video, play, then
        // whichever ending job exists.
        contentAnalytics.eventReporter?.flushPendingEvents()
        videoJob?.join()
        playJob?.join()
        adHeartbeatJob?.join()
        adErrorJob?.join()
        finalJob?.join()
    }

    private fun releaseAdSession() {
        // The report channel is cancelled even when there is no session. The session fields are
        // cleared only when one exists, so repeated calls are harmless.
        contentAnalytics.eventReporter?.cancelReportChannel()
        if (adSession == null) {
            return
        }
        playerSession.setAdInfo(null)
        stopContentTracking()
        adSession = null
    }

    // Forwards every queued ad info map to the event reporter.
    private fun collectEventMaps() {
        AnalyticsScope.scope.launch {
            // Runs until the channel is closed or the scope is cancelled. Each map replaces or
            // merges the event reporter's ad info in arrival order.
            eventFlow?.consumeEach { request ->
                contentAnalytics.eventReporter?.setOrUpdateAdInfo(request)
            }
        }
    }

    private fun stopContentTracking() {
        contentAnalytics.eventReporter?.clearAdInfo()
    }

    private fun createAdSession() {
        // Replaces any previous adSession and publishes it to the player session so later events
        // carry its id.
        adSession = AdInfo(godavariSdkController)
        playerSession.setAdInfo(adSession)
        Analytics.log("adSessionId: ${adSession?.sessionId}")
    }

    fun getAdSession() = adSession

    private fun initEventFlow() {
        eventFlow = Channel()
        collectEventMaps()
    }

    override fun sendVideoHeartbeat(eventInfo: Map<String, Any>, extras: Map<String, Any?>?) {
        // The earlier jobs are captured before launching, so this coroutine waits only on jobs
        // that existed at call time, not ones assigned afterwards.
        val earlierHeartbeatJob = adHeartbeatJob
        val earlierErrorJob = adErrorJob
        val earlierEndJob = adEndJob
        videoJob = AnalyticsScope.scope.launch {
            // For example, with now = 1000, buffer end is stamped 998 and pause 999, so both sort
            // before events stamped at or after 1000.
            val bufferEndTime = System.currentTimeMillis() - 2
            val pauseTime = System.currentTimeMillis() - 1

            contentAnalytics.eventReporter?.apply {
                sendBufferEndAndPause(eventInfo, bufferEndTime, pauseTime)
                sendHeartbeat("VideoHeartbeat", mapOf(), playerSession, this@launch, playerSessionEvent = extras)
            }

            // Waiting on content jobs and on the previous ad's ending jobs ensures that the prior
            // session is released before the new one is created.
            contentAnalytics.awaitJobs()
            earlierHeartbeatJob?.join()
            earlierErrorJob?.join()
            earlierEndJob?.join()

            // Create AdInfo session, when the ad starts.
            createAdSession()

            // Falls back to the current time in millis as a string when no session id is
            // available.
            contentAnalytics.errorHandler?.logMessage(adSession?.sessionId ?: System.currentTimeMillis().toString())

            // The session is registered only while ConcurrencyErrors is disabled.
            if (!ConcurrencyErrors.isEnabled()) {
                contentAnalytics.registerSession()
            }

            contentAnalytics.eventReporter?.sendBufferEvent(
                "AdAttempt",
                eventInfo,
                adSession,
                extras ?: mapOf()
            )
        }
    }

    override fun sendAdHeartbeat(
        eventInfo: Map<String, Any?>?,
        extras: Map<String, Any?>?
    ) {
        // No-op without an ad session or a pending video heartbeat; once one of heartbeat, error or
        // final jobs is active, repeated end or error calls are dropped, so AdEnd is sent at most
        // once per session.
        if (adSession == null && videoJob?.isActive != true) {
            return
        }
        if (adErrorJob?.isActive == true) {
            return
        } else if (adHeartbeatJob?.isActive == true) {
            return
        } else if (finalJob?.isActive == true) {
            return
        }
        // videoJob is captured at call time, but playJob is read inside the coroutine, so the
        // latest AdPlay job is awaited.
        val pendingVideoJob = videoJob
        adHeartbeatJob = AnalyticsScope.scope.launch {
            // Waits for the video heartbeat and AdPlay jobs so AdPlay is reported before AdEnd.
            pendingVideoJob?.join()
            playJob?.join()
            // Flushes buffered events so the AdHeartbeat and AdEnd below follow everything queued
            // before them.
            contentAnalytics.eventReporter?.flushPendingEvents()

            contentAnalytics.eventReporter?.apply {
                sendHeartbeat(
                    "AdHeartbeat",
                    mapOf(),
                    playerSession,
                    this@launch,
                    adSession,
                    extras
                )
                sendPlayerEvent("AdEnd", adSession, extras)
            }

            // Reset the AdInfo session, when the ad ends.
            releaseAdSession()
            // Content resume is reported only after the ad session has been released.
            contentAnalytics.eventReporter?.sendResumeEvent(
                eventInfo
            )
        }
    }

    /**
     * Send the error while playing the Ad.
     *
     * @param eventInfo The event info.
     * @param extras Additional data.
     * @param errorCode The error code.
     * @param errorMessage The error message.
     * @param errDetail The error detail.
     */
    override fun sendAdError(
        errorMessage: String,
        errorCode: String,
        eventInfo: Map<String, Any?>?,
        extras: Map<String, Any?>?,
        errCause: String?,
        errDetail: String?,
    ) {
        // Uses the same guards as sendAdHeartbeat, so for one session only the first of an error
        // or end request is reported.
        if (adSession == null && videoJob?.isActive != true) {
            return
        }
        if (adErrorJob?.isActive == true) {
            return
        } else if (adHeartbeatJob?.isActive == true) {
            return
        } else if (finalJob?.isActive == true) {
            return
        }
        val pendingVideoJob = videoJob
        adErrorJob = AnalyticsScope.scope.launch {
            pendingVideoJob?.join()
            playJob?.join()
            contentAnalytics.eventReporter?.flushPendingEvents()

            // A null cause or detail is sent as an empty string.
            contentAnalytics.eventReporter?.sendAdError(
                "AdError",
                adContext = extras,
                errCode = errorCode,
                errMsg = errorMessage,
                errCause = errCause ?: "",
                errDetail = errDetail ?: "",
                adInfo = adSession,
                timestamp = System.currentTimeMillis()
            )
            // Heartbeat, flush, then AdEnd with an explicit timestamp keeps AdEnd after the error
            // and the heartbeat.
            contentAnalytics.eventReporter?.sendHeartbeat("AdHeartbeat", mapOf(), playerSession, this, adSession, extras)
            contentAnalytics.eventReporter?.flushPendingEvents()
            contentAnalytics.eventReporter?.sendPlayerEvent("AdEnd", adSession, extras, System.currentTimeMillis())
            // Reset the AdInfo session, when the ad ends.
            releaseAdSession()
            contentAnalytics.eventReporter?.sendResumeEvent(
                eventInfo
            )
        }

    }

    override fun reportAdHeartbeatEvent(eventName: String, eventInfo: Map<String, Any?>, extras: Map<String, Any>?) {
        // Exit early if the ad session is not created.
        val playSessionId = playerSession.sessionId
        val currentAdSession = adSession

        // Returns when there is no session, when no AdPlay was ever reported, or while the AdPlay
        // job is still running.
        if (currentAdSession == null ||
            playJob == null ||
            isPlaybackActive()
        ) {
            return
        }

        AnalyticsScope.scope.launch {
            val time = System.currentTimeMillis()
            contentAnalytics.eventReporter?.let { eventReporter ->
                Analytics.log("Report ad heartbeat event = $eventName")
                eventReporter.routeAdEvent(
                    eventName,
                    eventInfo,
                    playSessionId,
                    currentAdSession,
                    extras,
                    time,
                )
            }
        }
    }

    override fun reportAdPlay(eventInfo: Map<String, Any?>?, extras: Map<String, Any?>?) {
        playJob = AnalyticsScope.scope.launch {
            // videoJob is read when the coroutine runs, so AdPlay waits for the AdAttempt
            // coroutine and for the session it creates.
            videoJob?.join()
            val time = System.currentTimeMillis()
            contentAnalytics.eventReporter?.flushPendingEvents()
            // Opens the report channel that releaseAdSession later cancels.
            contentAnalytics.eventReporter?.startReportChannel()
            contentAnalytics.eventReporter?.sendBufferEvent("AdPlay", eventInfo ?: mapOf(), adSession, extras, time)
        }
    }

    override fun updateAdInfo(adInfo: Map<String, Any?>) {
        // A null or empty contentInfo counts as having no content, so the ad info is set directly
        // instead of being queued.
        if (contentAnalytics.eventReporter?.contentInfo.isNullOrEmpty()) {
            // Adserver reporter without Content.
            contentAnalytics.eventReporter?.setAdInfoData(adInfo)
        } else {
            AnalyticsScope.scope.launch {
                // Sending in a launched coroutine keeps the caller from suspending on the
                // rendezvous channel.
                eventFlow?.send(adInfo)
            }
        }
    }

    fun isPlaybackActive(): Boolean {
        // Returns false when AdPlay has never been reported.
        return playJob?.isActive ?: false
    }
}
