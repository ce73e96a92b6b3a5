/*
 * Reports one video player session to analytics as a series of events (session start, attempt,
 * play, end, failure), each launched as a coroutine in the shared AnalyticsScope. Later reports
 * join earlier jobs so that events go out in order even when calls come quickly: attempt waits for
 * start, and play waits for the ad tracker's jobs and for attempt. Session end and playback
 * failure each refuse to start while either of their jobs is active. Both finish by sending
 * VideoSessionEnd, disabling the tracker and tearing down heartbeats, the content-info channel and
 * the player session. Content-info changes after the first go through a channel that one collector
 * drains.
 */
package ads.analytics

import analytics.core.AdDeliveryMode
import analytics.core.AdPlacement
import analytics.core.Analytics
import analytics.core.AnalyticsScope
import app.analytics.PlaybackEventTracker
import app.events3.EventReporter2
import identity.AdIdentifierSetter
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import session.PlayerSession

/**
 * The constructor builds the PlaybackEventTracker, passing itself in, and then opens the
 * content-info channel and its collector.
 */
class PlayerSessionReporter(
    private val godavariSDKController: EventReporter2,
    private val playerSession: PlayerSession,
    @get:JvmName("errorHandlerValue") val errorHandler: AdIdentifierSetter?
) : PlaybackMetricsDispatcher() {
    /**
     * Assigned only in the init block; every other member reads it through null-safe calls.
     */
    @get:JvmName("eventReporterValue")
    var eventReporter: PlaybackEventTracker? = null
        private set
    /**
     * Holds the VideoSessionStart job, which reportVideoAttempt and awaitJobs join.
     */
    private var startJob: Job? = null
    /**
     * Holds the job launched by reportVideoAttempt; reportPlay joins it, and hasActiveJob checks
     * it.
     */
    private var pauseJob: Job? = null
    /**
     * Null skips the ad waits in reportPlay and reportSessionEnd and the ad checks in trackEvent.
     */
    private var adTracker: AdAnalyticsReporter? = null
    /**
     * Stays null until reportPlay has run once, and trackEvent drops events until then.
     */
    private var playJob: Job? = null
    private var sessionEndJob: Job? = null
    private var playbackFailedJob: Job? = null
    /**
     * Handed to PlaybackHeartbeat in registerSession; stays null if the setter was never called.
     */
    private var playerMetricsCallback: PlaybackHeartbeat.HeartbeatListener? = null
    /**
     * Only stored and returned by getExtras; no report reads it.
     */
    private var extras: Map<String, Any>? = null
    /**
     * Set to true inside the session-end job after the ad wait and cleared when that job ends;
     * startSessionIfIdle consumes a true value.
     */
    private var isReporting: Boolean = false
    // Content info updates, applied in order by the collector started in init()
    private var eventFlow: Channel<Map<String, Any>>? = null

    /**
     * The channel must exist before the collector launches, because the collector reads eventFlow
     * once and ends at once if it is null.
     */
    init {
        this.eventReporter = PlaybackEventTracker(
            godavariSDKController,
            this,
            playerSession
        )
        init()
    }

    /**
     * Closing the channel ends the collector's consumeEach loop. With eventFlow null afterwards,
     * later queued sends in setContentInfo are skipped by the null-safe call.
     */
    private fun endSession() {
        PlaybackHeartbeat.apply {
            stop("Player session ended")
            reset()
        }
        this.eventReporter?.cancelHeartbeatChannel()
        this.eventReporter?.cancelAdHeartbeatChannel()
        this.eventReporter?.getController()?.setListener(null)
        this.eventFlow?.close()
        this.eventFlow = null
        this.playerSession.clear()
    }

    private fun init() {
        eventFlow = Channel<Map<String, Any>>()
        startEventCollector()
    }

    /**
     * Captures the channel at launch and applies each entry in the order it receives them.
     * consumeEach returns when the channel is closed.
     */
    private fun startEventCollector() {
        AnalyticsScope.scope.launch {
            this@PlayerSessionReporter.eventFlow?.let {
                it.consumeEach { entry ->
                    this@PlayerSessionReporter.eventReporter?.setOrUpdateContentInfo(entry)
                }
            }
        }
    }

    /**
     * Returns if a session-end job is running. If isReporting is true, it clears the flag and
     * returns without reporting. Otherwise it ends the session with empty eventInfo and no error.
     */
    override fun startSessionIfIdle(eventInfo: Map<String, Any>?, extras: Map<String, Any>?) {
        if (this.sessionEndJob?.isActive == true) {
            return
        }
        if (this.isReporting) {
            this.isReporting = false
            return
        }
        reportSessionEnd(eventInfo ?: emptyMap(), extras, null, null)

    }

    /**
     * Launched without joining any other job, so it is not ordered against the other reports.
     */
    override fun onAdEvent(adPlayer: AdPlacement, adType: AdDeliveryMode) {
        AnalyticsScope.scope.launch {
            eventReporter?.putPlayerAndAdTypeInfo(
                adPlayer,
                adType
            )
        }
    }

    /**
     * Returns null when there is no errorHandler or logException yields null, and Unit otherwise.
     */
    fun reportError(throwable: Throwable): Unit? {
        errorHandler?.logException(throwable) ?: return null
        return Unit
    }

    override fun trackEvent(
        eventName: String,
        eventInfo: Map<String, Any?>,
        extras: Map<String, Any?>?
    ) {
        // Drops the event when there is no session id, or when play has not been reported yet, or
        // when the attempt or play job is still running.
        val sessionId = playerSession.getSessionId() ?: return
        if (playJob == null || hasActiveJob()) {
            return
        }
        // The double negation is true only when isPlaybackActive() returns true, so the event is
        // dropped during ad playback.
        if (!(adTracker?.isPlaybackActive() != true)) {
            return
        }
        val adSession = adTracker?.getAdSession()
        // A null adSession gives a null id, so isNullOrEmpty is true and the event goes on. Only
        // an ad session with a non-empty id drops it.
        if (adSession?.getSessionId().isNullOrEmpty().not()) {
            return
        }
        // Taken before the launch, so the event carries the call time, not the time it was sent
        // after the waits.
        val eventTimestampMs = System.currentTimeMillis()
        AnalyticsScope.scope.launch {
            this@PlayerSessionReporter.eventReporter?.flushPendingEvents()
            adTracker?.awaitAllJobs()
            this@PlayerSessionReporter.eventReporter?.routeContentEvent(
                eventName,
                eventInfo,
                sessionId,
                extras,
                eventTimestampMs
            )
        }
    }

    override fun putExtra(key: String, value: Any) {
        // Forwards to the base class dispatchEvent together with the tracker.
        super.dispatchEvent(this.eventReporter, key, value)
    }

    override fun reportVideoAttempt(eventInfo: Map<String, Any>, extras: Map<String, Any>?) {
        // Overwrites pauseJob without cancelling an earlier attempt job.
        pauseJob = AnalyticsScope.scope.launch {
            // Joining the start job makes VideoAttempt follow VideoSessionStart. The timestamp
            // below is taken after this wait.
            this@PlayerSessionReporter.startJob?.join()
            val eventTimestampMs = System.currentTimeMillis()
            this@PlayerSessionReporter.eventReporter?.flushPendingEvents()
            this@PlayerSessionReporter.eventReporter?.run {
                startAdHeartbeatChannel()
                sendDefaultEvent(
                    eventName = "VideoAttempt",
                    userData = eventInfo,
                    errorCode = null,
                    errorMessage = null,
                    session = this@PlayerSessionReporter.playerSession,
                    customData = extras ?: emptyMap(),
                    timeStamp = eventTimestampMs
                )
            }
        }
    }

    override fun reportPlaybackFailed(
        errorCode: String,
        eventInfo: Map<String, Any>?,
        errorMessage: String,
        exTrace: String,
        extras: Map<String, Any>?
    ) {
        // Shares its guard with reportSessionEnd, so only one of the two teardown sequences runs
        // at a time.
        if (this.sessionEndJob?.isActive == true || this.playbackFailedJob?.isActive == true) {
            Analytics.log("reportPlaybackFailed called but already a job was running so returning")
        } else {
            Analytics.log("reportPlaybackFailed called successfully so creating a new job")
            this.playbackFailedJob = AnalyticsScope.scope.launch {
                this@PlayerSessionReporter.eventReporter?.flushPendingEvents()
                this@PlayerSessionReporter.eventReporter?.run {
                    // The launch scope is passed positionally. A null eventInfo becomes an empty
                    // map in each event below.
                    sendHeartbeat(
                        engagementEvent = "VideoHeartbeat",
                        eventInfo = emptyMap(),
                        session = this@PlayerSessionReporter.playerSession,
                        this@launch,
                        playerSessionEvent = eventInfo ?: emptyMap()
                    )
                    handleErrorEvent(
                        eventName = "VideoError",
                        errorCode = errorCode,
                        errorMessage = errorMessage,
                        errorDetails = exTrace,
                        customData = extras,
                        session = this@PlayerSessionReporter.playerSession,
                        eventInfo = eventInfo ?: emptyMap()
                    )
                    // No timeStamp is passed here, unlike VideoAttempt and VideoPlay, so the
                    // tracker's default applies.
                    sendDefaultEvent(
                        eventName = "VideoSessionEnd",
                        userData = eventInfo ?: emptyMap(),
                        errorCode = null,
                        errorMessage = null,
                        session = this@PlayerSessionReporter.playerSession,
                        customData = extras ?: emptyMap(),
                    )
                    setEnabled(false)
                    this@PlayerSessionReporter.endSession()
                }
            }
        }
    }

    override fun reportPlay(
        eventInfo: Map<String, Any>,
        extras: Map<String, Any>?,
        errorCode: String?,
        errorMessage: String?
    ) {
        // Waits for the ad tracker's jobs and then the attempt job, so VideoPlay follows
        // VideoAttempt and any ad events.
        playJob = AnalyticsScope.scope.launch {
            adTracker?.awaitAllJobs()
            pauseJob?.join()
            val eventTimestampMs = System.currentTimeMillis()
            eventReporter?.flushPendingEvents()
            eventReporter?.let { reporter ->
                reporter.sendDefaultEvent(
                    eventName = "VideoPlay",
                    userData = eventInfo,
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                    session = playerSession,
                    customData = extras ?: emptyMap(),
                    timeStamp = eventTimestampMs
                )
                // The tracker is enabled before the heartbeat starts. If eventReporter is null,
                // nothing is sent and no heartbeat starts.
                reporter.setEnabled(true)
                registerSession()
            }
        }
    }

    override fun reportSessionEnd(
        eventInfo: Map<String, Any>,
        extras: Map<String, Any>?,
        errorCode: String?,
        errorMessage: String?
    ) {
        // Without a player session id nothing is reported. The log text is the same as in the busy
        // case below.
        if (playerSession.getSessionId() == null) {
            Analytics.log("ReportPlayerSessionEnded called but already a job was running so returning")
        } else if (this.sessionEndJob?.isActive == true || this.playbackFailedJob?.isActive == true) {
            Analytics.log("ReportPlayerSessionEnded called but already a job was running so returning")
        } else {
            Analytics.log("ReportPlayerSessionEnded called successfully so creating a new job")
            this.sessionEndJob = AnalyticsScope.scope.launch {
                // The ad tracker is started and awaited before isReporting is raised and any end
                // event is sent.
                adTracker?.startAdAndAwait(extras)
                isReporting = true
                this@PlayerSessionReporter.eventReporter?.flushPendingEvents()
                val eventReporter = this@PlayerSessionReporter.eventReporter
                // The flag must be cleared on this early exit, or startSessionIfIdle would swallow
                // its next call.
                if (eventReporter == null) {
                    isReporting = false
                    return@launch
                }
                eventReporter.sendHeartbeat(
                    engagementEvent = "VideoHeartbeat",
                    eventInfo = emptyMap(),
                    session = this@PlayerSessionReporter.playerSession,
                    this@launch,
                    playerSessionEvent = extras
                )
                // VideoEnd and then VideoSessionEnd are sent with the same data before teardown.
                eventReporter.sendDefaultEvent(
                    eventName = "VideoEnd",
                    userData = eventInfo,
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                    session = this@PlayerSessionReporter.playerSession,
                    customData = extras ?: emptyMap()
                )
                eventReporter.sendDefaultEvent(
                    eventName = "VideoSessionEnd",
                    userData = eventInfo,
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                    session = this@PlayerSessionReporter.playerSession,
                    customData = extras ?: emptyMap()
                )
                eventReporter.setEnabled(false)
                this@PlayerSessionReporter.endSession()
                isReporting = false
            }
        }
    }

    override fun reportSessionStart(
        eventInfo: Map<String, Any?>,
        extras: Map<String, Any>?,
        errorCode: String?,
        errorMessage: String?
    ) {
        // Runs synchronously before the launch, so the controller has an app session before
        // VideoSessionStart is queued.
        if (godavariSDKController.getSession() == null || godavariSDKController.getSession()?.getSessionId() == null) {
            Analytics.log("Looks like app session creation failed for some reason... recreating it first")
            godavariSDKController.startSession()

        }
        startJob = AnalyticsScope.scope.launch {
            this@PlayerSessionReporter.errorHandler?.logMessage(this@PlayerSessionReporter.playerSession.getSessionId())
            this@PlayerSessionReporter.eventReporter?.startHeartbeatChannel()
            this@PlayerSessionReporter.eventReporter?.flushPendingEvents()
            // putAll lets the common extras override the caller's keys. For example, extras {a=1}
            // and common {a=2, b=3} give {a=2, b=3}.
            val updatedExtras = extras?.toMutableMap() ?: mutableMapOf()
            updatedExtras.putAll(Analytics.getSettingsHolder()?.getSettings()?.getCommonExtras() ?: emptyMap())
            this@PlayerSessionReporter.eventReporter?.run {
                // The session's own start time is preferred, and the current time is used only
                // when it is null.
                val eventTimestampMs =
                    this@PlayerSessionReporter.playerSession.getStartTimeMs() ?: System.currentTimeMillis()
                this.sendDefaultEvent(
                    eventName = "VideoSessionStart",
                    userData = eventInfo,
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                    session = this@PlayerSessionReporter.playerSession,
                    customData = updatedExtras,
                    timeStamp = eventTimestampMs
                )
            }
        }

    }

    fun setAdTracker(adTracker: AdAnalyticsReporter?) {
        this.adTracker = adTracker
    }

    /**
     * The first content info is applied directly when the tracker has none. Later updates are sent
     * to the collector from a launched coroutine, because sending on the rendezvous channel
     * suspends until the collector takes the update.
     */
    override fun setContentInfo(contentInfo: Map<String, Any>) {
        if (this.eventReporter?.getContentInfo().isNullOrEmpty()) {
            this.eventReporter?.setContentInfoStatic(contentInfo)
        } else {
            AnalyticsScope.scope.launch {
                eventFlow?.send(contentInfo)
            }
        }
    }

    /**
     * Overload for callers with nullable eventInfo; it reports no error code or message.
     */
    fun reportSessionEnd(eventInfo: Map<String, Any>?, extras: Map<String, Any>?) =
        reportSessionEnd(eventInfo ?: emptyMap(), extras, null, null)

    fun setExtras(extras: Map<String, Any>?) {
        this.extras = extras
    }

    fun setPlayerMetricsCallback(playerMetricsCallback: PlaybackHeartbeat.HeartbeatListener) {
        this.playerMetricsCallback = playerMetricsCallback
    }

    /**
     * Configures the PlaybackHeartbeat object with this tracker and listener. The interval is null
     * when the controller has no config or heartbeat interval.
     */
    fun registerSession() {
        PlaybackHeartbeat.apply {
            setTracker(this@PlayerSessionReporter.eventReporter)
            setListener(this@PlayerSessionReporter.playerMetricsCallback)
            start(
                this@PlayerSessionReporter.playerSession,
                interval = godavariSDKController.getConfig()?.heartbeatInterval?.toLong()
            )
        }
    }

    /**
     * trackEvent uses this to hold content events while attempt or play is still being sent.
     */
    fun hasActiveJob(): Boolean {
        return pauseJob?.isActive == true || playJob?.isActive == true
    }

    /**
     * Flushes first, then waits for start, attempt and play in that order. The session-end and
     * failure jobs are not awaited.
     */
    suspend fun awaitJobs() {
        eventReporter?.flushPendingEvents()
        startJob?.join()
        pauseJob?.join()
        playJob?.join()
    }

    fun getAdTracker(): AdAnalyticsReporter? = adTracker
    fun getExtras(): Map<String, Any>? = extras
    fun getErrorHandler(): AdIdentifierSetter? = errorHandler
    fun getEventReporter(): PlaybackEventTracker? = eventReporter
    fun getSessionId() = playerSession.getSessionId()
}
