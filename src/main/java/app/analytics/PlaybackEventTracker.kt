/*
 * Collects player and ad analytics events, builds report data from them, and hands it to
 * EventSyncManager through three rendezvous channels. Routed signals and heartbeats go to the
 * content or ad heartbeat channel; their consumers drop events while that kind of playback is
 * blocked and pair start with end events before saving. Full event packages, assembled from video,
 * ad and app session packages built in parallel, go to the report channel, whose consumer saves
 * them as sessions. sendHeartbeat first pushes the session's buffer-health and network-activity
 * signals, then bundles the events collected so far into one package. Each start*Channel method
 * must run before its events are dispatched, since a dispatch to a null channel is dropped.
 */
package app.analytics

import analytics.core.EventObjectMapper
import analytics.sync.EventSyncManager
import kotlinx.coroutines.CoroutineScope
import ads.analytics.PlaybackHeartbeat
import ads.analytics.PlayerSessionReporter
import analytics.core.AdDeliveryMode
import analytics.core.AdPlacement
import analytics.core.Analytics
import analytics.core.AnalyticsScope
import analytics.core.EventListener
import analytics.core.InvalidDataTypeException
import analytics.core.fileExtension
import analytics.core.mergeMaps
import analytics.core.Severity
import app.analytics.local.HeartbeatEventsEntity
import app.analytics.local.MasterDataEntity
import app.analytics.adsession.AdSessionPackage2
import app.analytics.appsession.AppSessionPackage2
import app.analytics.videosession.VideoSessionPackage2
import session.PlayerSession
import app.events3.EventReporter2
import android.net.Uri
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

class PlaybackEventTracker(
    godavariSDKController: EventReporter2,
    godavariSDKContentAnalytics: PlayerSessionReporter,
    playerSession: PlayerSession
) : EventListener {
    private val controller = godavariSDKController
    private val contentAnalytics = godavariSDKContentAnalytics
    private val playerSession = playerSession

    private var sessionJob: Job? = null
    private var adInfoJob: Job? = null
    private var contentInfoJob: Job? = null
    /**
     * Ad heartbeat events: created by startReportChannel, consumed by startReportingJob and closed
     * by cancelReportChannel. All three channels are rendezvous, so each send suspends until its
     * consumer takes the item.
     */
    private var eventChannel: Channel<HeartbeatEventsEntity>? = null
    /**
     * Content heartbeat events: created by startAdHeartbeatChannel, consumed by
     * startAdHeartbeatJob and closed by cancelAdHeartbeatChannel.
     */
    private var heartbeatChannel: Channel<HeartbeatEventsEntity>? = null
    /**
     * Finished event packages: created by startHeartbeatChannel, consumed by startHeartbeatJob and
     * closed by cancelHeartbeatChannel.
     */
    private var reportChannel: Channel<MasterDataEntity>? = null

    private var enabled = false
    /**
     * Pairing state for the four shouldSkip filters. Each flag is set by a start event and cleared
     * by its matching end event, and only the channel consumers read or write them.
     */
    private var buffering = false
    private var adBuffering = false
    private var paused = false
    private var adPaused = false
    /**
     * Content heartbeat number, advanced by sendHeartbeat when no ad info is given.
     */
    private var adSequenceNumber: Int = 0
    /**
     * Ad heartbeat number, advanced by sendHeartbeat for an ad with a non-empty session id and
     * reset after each sendPlayerEvent.
     */
    private var adHeartbeatCount: Int = 0

    /**
     * The maps are ConcurrentHashMaps, which never store null values, even though the type says
     * Any?.
     */
    private var adInfo: ConcurrentHashMap<String, Any?>? = null
    @get:JvmName("contentInfoValue")
    var contentInfo: ConcurrentHashMap<String, Any?>? = null
        private set

    /** Registers this tracker as the controller's event listener. */
    init {
        controller.setListener(this)
    }

    /**
     * Sets both heartbeat numbers back to zero, so the next content heartbeat and the next ad
     * heartbeat are each numbered 1.
     */
    fun resetCounters() {
        adSequenceNumber = 0
        adHeartbeatCount = 0
    }

    /** Reads a typed value; throws when the stored value has another type, null when missing. */
    private inline fun <reified T : Any> Map<String, Any?>.typedValue(key: String): T? {
        // A missing key and a key mapped to null both return null; only a present non-null value
        // of another type throws. Example: a BITRATE stored as an Int makes typedValue<Long>
        // throw, because a boxed Int is not a Long.
        if (!containsKey(key)) return null
        val value = get(key)
        if (value !is T && value != null) {
            throw InvalidDataTypeException(null, key, T::class.java.simpleName, value.javaClass.simpleName)
        }
        return value as T?
    }

    /** Builds the ad session package asynchronously. */
    private fun startAdHeartbeat(
        eventName: String,
        eventInfo: Map<String, Any?>,
        session: PlayerSession,
        adInfo: AdInfo,
        eventCount: Int = 0
    ): Deferred<AdSessionPackage2?> {
        // Runs on the shared analytics scope, so the package is built at the same time as the
        // other packages the caller starts before awaiting.
        return AnalyticsScope.scope.async {
            EventObjectMapper.createAdSessionPackage(session, adInfo, eventInfo, eventName, eventCount)
        }
    }

    /** Builds the video session package asynchronously. */
    private fun startVideoHeartbeat(
        eventName: String?,
        eventInfo: Map<String, Any?>,
        session: PlayerSession,
        eventCount: Int = 0
    ): Deferred<VideoSessionPackage2?> {
        return AnalyticsScope.scope.async {
            EventObjectMapper.createVideoSessionPackage(session, eventInfo, eventName, eventCount)
        }
    }

    /** Closes the ad heartbeat event channel. */
    fun cancelReportChannel() {
        // Once closed, the consumer ends after draining, and any later dispatchAdEvent throws
        // ClosedSendChannelException until startReportChannel creates a new channel.
        eventChannel?.close()
    }

    /** Closes the report channel. */
    fun cancelHeartbeatChannel() {
        reportChannel?.close()
    }

    /** Closes the content heartbeat channel. */
    fun cancelAdHeartbeatChannel() {
        heartbeatChannel?.close()
    }

    /** Consumes ad heartbeat events and saves those that are not filtered out. */
    private fun startReportingJob() {
        AnalyticsScope.scope.launch {
            // The field is read when the coroutine runs, so startReportChannel assigns it before
            // launching; a null channel would end the job at once.
            val channel = eventChannel ?: return@launch
            channel.consumeEach { heartbeatEvent ->
                val event = heartbeatEvent.videoHeartbeatEvent ?: return@consumeEach
                // Because && stops early, the filters run only when ad playback is not blocked, so
                // a blocked AdBufferStart leaves the pairing state unchanged.
                if (!isAdPlaybackBlocked() && !shouldSkipAdBuffer(event) && !shouldSkipAdPause(event)) {
                    EventSyncManager.saveEvent(
                        videoHeartbeatEvent = heartbeatEvent
                    )
                }
            }
        }
    }

    /** Consumes report packages and saves them. */
    private fun startHeartbeatJob() {
        AnalyticsScope.scope.launch {
            val channel = reportChannel ?: return@launch
            // Every package is saved; this channel does no filtering.
            channel.consumeEach { event ->
                EventSyncManager.saveSession(
                    packages = event
                )
            }
        }
    }

    /** Consumes content heartbeat events and saves those that are not filtered out. */
    private fun startAdHeartbeatJob() {
        AnalyticsScope.scope.launch {
            val channel = heartbeatChannel ?: return@launch
            channel.consumeEach { event ->
                val videoHeartbeatEvent = event.videoHeartbeatEvent ?: return@consumeEach
                // The same short-circuit as in the ad consumer applies: blocked events leave the
                // buffering and paused flags unchanged.
                if (!isContentPlaybackBlocked() && !shouldSkipBuffering(videoHeartbeatEvent) &&
                    !shouldSkipPause(videoHeartbeatEvent)
                ) {
                    EventSyncManager.saveEventRecord(
                        event
                    )
                }
            }
        }
    }

    override fun onEventAsync(
        eventName: String,
        eventInfo: Map<String, Any?>,
        additionalInfo: Map<String, Any?>?
    ) {
        AnalyticsScope.scope.launch {
            // Extras from the reporter take precedence; additionalInfo is used only when getExtras
            // returns null.
            val sessionInfo = contentAnalytics.getExtras() ?: additionalInfo
            // The timestamp is taken when the coroutine runs, not when the listener method was
            // called.
            sendContentEvent(eventName, eventInfo, sessionInfo, System.currentTimeMillis())
        }
    }

    override fun onEvent(
        eventName: String,
        eventInfo: Map<String, Any?>,
        additionalInfo: Map<String, Any?>?
    ) {
        AnalyticsScope.scope.launch {
            // Same rule as in onEventAsync: extras first, then additionalInfo.
            val sessionInfo = contentAnalytics.getExtras() ?: additionalInfo
            sendContentEvent(eventName, eventInfo, sessionInfo, System.currentTimeMillis())
        }
    }

    /** Creates a buffer health event and saves it. */
    private suspend fun createBufferHealthEvent(
        eventInfo: Map<String, Any?>,
        sessionId: String
    ) {
        val videoSessionInfo =
            EventObjectMapper.createVideoSessionInfo(sessionId, eventInfo, null)
        EventSyncManager.saveSessionRecord(videoSessionInfo)
    }

    /** Creates a network activity event while the URI is temporarily present in the global tags. */
    private suspend fun createNetworkActivityEventWithTags(
        networkActivityUri: Uri?,
        connectionSpeed: String,
        eventName: String
    ) {
        // A null URI ends the call without saving anything.
        if (networkActivityUri == null) return

        val fileName = networkActivityUri.toString()
        val tag = fileExtension(networkActivityUri)

        // The URI entry exists in the global tags only while createVideoSessionInfo runs. The tag
        // pair passed alongside is keyed by the URI's file extension.
        PlaybackHeartbeat.stats?.tags?.put(networkActivityUri.toString(), connectionSpeed)
        val videoSessionInfo = EventObjectMapper.createVideoSessionInfo(
            eventName,
            emptyMap(),
            Pair(tag, connectionSpeed)
        )

        // Remove the entry so it doesn't stay in global tags for the next event
        PlaybackHeartbeat.stats?.tags?.remove(fileName)

        EventSyncManager.saveSessionRecord(videoSessionInfo)
    }

    /** Collects the session packages and reports a heartbeat for the events gathered so far. */
    suspend fun sendHeartbeat(
        engagementEvent: String,
        eventInfo: Map<String, Any?>,
        session: PlayerSession,
        sessionScope: CoroutineScope,
        adInfo: AdInfo? = null,
        playerSessionEvent: Map<String, Any?>?
    ) {
        val sessionId = session.sessionId
        var heartbeatCount = 0
        // The launched job is joined and pending events are awaited, so the buffer-health and
        // network-activity signals are dispatched before the session's events are read below.
        launchHeartbeatCoroutine(sessionId, sessionScope).join()
        EventSyncManager.awaitPendingEvents()

        // Numbering rules: no ad info advances the content number, an ad with a non-empty session
        // id advances the ad number, and an ad with an empty session id stays at 0. Example: three
        // content heartbeats in a row get 1, 2 and 3.
        if (adInfo == null) {
            heartbeatCount = ++adSequenceNumber
        } else if (adInfo.sessionId.isNotEmpty()) {
            heartbeatCount = ++adHeartbeatCount
        }

        val eventJsonArray = EventSyncManager.getSessionEvents(sessionId)
        // The number has already been advanced at this point, so a skipped heartbeat still uses
        // one up.
        if (eventJsonArray.isEmpty()) {
            Analytics.log("No event collected for heartbeat so skipping heartbeat call")
            return
        }

        val eventJob = controller.loadEventInfo(null, eventInfo)

        // Only the VideoHeartbeat engagement passes its name to the video package; any other
        // engagement passes null.
        val videoHeartbeat = startVideoHeartbeat(
            if (engagementEvent == "VideoHeartbeat") engagementEvent else null,
            eventInfo,
            session,
            heartbeatCount
        )

        val adHeartbeat = if (adInfo != null) {
            startAdHeartbeat(
                engagementEvent,
                eventInfo,
                session,
                adInfo,
                heartbeatCount
            )
        } else {
            null
        }

        // The packages were started in parallel and are awaited only here. A failed video or ad
        // package becomes null, except in debug builds, where logException rethrows.
        val videoSessionPackage = awaitVideoSessionPackage(videoHeartbeat)
        val adSessionPackage = awaitAdSessionPackage(adHeartbeat)
        // When the app package failed or came back null, the heartbeat ends before anything is
        // sent.
        val appSessionPackage = awaitAppSessionPackage(eventJob) ?: return
        // sendEventPacket still returns without sending anything when the video package is null.
        sendEventPacket(
            engagementEvent,
            eventInfo,
            eventJsonArray,
            heartbeatCount,
            session,
            adInfo,
            videoSessionPackage,
            adSessionPackage,
            appSessionPackage,
            playerSessionEvent
        )
    }

    /** Returns the ad session, which is not available here. */
    fun getAdSession(): AdInfo? = null

    /** Launches the heartbeat work for the given session in the given scope. */
    private suspend fun launchHeartbeatCoroutine(sessionId: String, sessionScope: CoroutineScope): Job {
        return sessionScope.launch {
            // Signals go out through dispatchHeartbeatEvent, which waits on the rendezvous
            // channel. Joining this job therefore waits until each signal has been taken by the
            // consumer, or dropped because the channel is null.
            BufferHealthReporter(sessionId, this@PlaybackEventTracker).invoke(this)
        }
    }

    /** Waits for pending content and ad info updates. */
    suspend fun flushPendingEvents() {
        // Only the most recently launched update of each kind is awaited, since each call to a
        // setOrUpdate method replaces the stored job.
        contentInfoJob?.join()
        adInfoJob?.join()
    }

    /** Sets the ad information data. */
    fun setAdInfoData(adInfo: Map<String, Any?>) {
        try {
            // ConcurrentHashMap rejects null values, so a map with any null value throws here. The
            // error is reported and the previous ad info is kept.
            this.adInfo = ConcurrentHashMap(adInfo)
        } catch (e: Exception) {
            EventObjectMapper.reportError(
                message = "setAdInfoData for ad failed :: tried to set $adInfo due to $e"
            )
            e.printStackTrace()
        }
    }

    /** Sets the ad information. */
    fun setAdInfo(info: ConcurrentHashMap<String, Any?>?) {
        adInfo = info
    }

    /** Retrieves the ad information. */
    fun getAdInfo(): ConcurrentHashMap<String, Any?>? = adInfo

    /** Retrieves the content information. */
    fun getContentInfo(): ConcurrentHashMap<String, Any?>? = contentInfo

    /** Creates the ad heartbeat event channel and starts consuming it. */
    fun startReportChannel() {
        // The channel is assigned before the consumer launches, because the consumer reads the
        // field when it starts.
        eventChannel = Channel(Channel.RENDEZVOUS)
        startReportingJob()
    }

    /** Creates the report channel and starts consuming it. */
    fun startHeartbeatChannel() {
        reportChannel = Channel(Channel.RENDEZVOUS)
        startHeartbeatJob()
    }

    /** Creates the content heartbeat channel and starts consuming it. */
    fun startAdHeartbeatChannel() {
        heartbeatChannel = Channel(Channel.RENDEZVOUS)
        startAdHeartbeatJob()
    }

    /** Checks if the analytics tracking is enabled. */
    fun isEnabled(): Boolean = enabled

    /** Sets the video metadata for analytics tracking. */
    private fun setVideoMetadata(metadata: Map<String, Any?>) {
        try {
            // As in setAdInfoData, a null value in metadata makes the copy throw and leaves
            // contentInfo unchanged.
            contentInfo = ConcurrentHashMap(metadata)
        } catch (e: Exception) {
            e.printStackTrace()
            EventObjectMapper.reportError(message = "setMetadata for video failed :: tried to set $metadata due to $e")
        }
    }

    /** Sets the ad information, or merges it into the existing one when any value differs. */
    fun setOrUpdateAdInfo(adInfo: Map<String, Any?>) {
        // The job is stored so flushPendingEvents can wait for it. Because the update runs
        // asynchronously, a read right after this call may still see the old map.
        adInfoJob = AnalyticsScope.scope.launch {
            try {
                val currentAdInfo = getAdInfo()
                if (!currentAdInfo.isNullOrEmpty()) {
                    // Keys missing from the current map compare as null, so a new key with a
                    // non-null value triggers a merge: current {a=1} updated with {a=1, b=2}
                    // merges. An update that only repeats current values changes nothing.
                    val isNotSame = adInfo.keys.any { key -> adInfo[key] != getAdInfo()?.get(key) }
                    if (isNotSame) {
                        // A null merge result replaces the ad info with an empty map. A merged
                        // null value makes the copy throw into the catch below.
                        setAdInfo(ConcurrentHashMap(mergeMaps(getAdInfo(), adInfo) ?: emptyMap()))
                    }
                } else setAdInfoData(adInfo)
            } catch (e: Exception) {
                EventObjectMapper.reportError(message = "Exception in SetOrUpdateAdInfo :$e")
                e.printStackTrace()
            }
        }
    }

    /** Sets the content information, or merges it into the existing one when any value differs. */
    fun setOrUpdateContentInfo(contentInfo: Map<String, Any?>) {
        contentInfoJob = AnalyticsScope.scope.launch {
            try {
                val currentContentInfo = getContentInfo()
                // Same rule as setOrUpdateAdInfo: missing or empty content info is replaced
                // outright; otherwise the maps are merged only when some value differs.
                if (!currentContentInfo.isNullOrEmpty()) {
                    val isNotSame =
                        contentInfo.keys.any { key -> contentInfo[key] != getContentInfo()?.get(key) }
                    if (isNotSame) {
                        setContentInfoMap(
                            ConcurrentHashMap(mergeMaps(getContentInfo(), contentInfo) ?: HashMap())
                        )
                    }
                } else setVideoMetadata(contentInfo)
            } catch (e: Exception) {
                EventObjectMapper.reportError(message = "Exception in SetOrUpdateContentInfo :$e")
                e.printStackTrace()
            }
        }
    }

    /** Sets the enabled state of analytics tracking. */
    fun setEnabled(status: Boolean) {
        enabled = status
    }

    // ------------------------------------------------------
    // EVENT TRACKING METHODS
    // ------------------------------------------------------

    /** Sends an ad event with empty event info and resets the ad heartbeat count. */
    suspend fun sendPlayerEvent(
        eventName: String,
        playerSessionId: AdInfo?,
        eventInfoMap: Map<String, Any?>?,
        timeStamp: Long = System.currentTimeMillis()
    ) {
        // Only a null ad session skips the event; the log message also shows the player session
        // id.
        if (playerSessionId == null) {
            EventObjectMapper.logSkippedEvent(
                eventName,
                "Player session id (${playerSession.sessionId}) or ad session id (${playerSessionId?.sessionId}) empty so returning"
            )
            return
        }
        sessionJob?.join()
        // The event is sent with empty event info, and the caller's map travels as custom data
        // instead.
        sendAdEvent(
            engagementEvent = eventName,
            eventInfo = emptyMap(),
            adSession = playerSessionId,
            playerSessionEvent = eventInfoMap ?: emptyMap(),
            timeStamp = timeStamp
        )
        // Runs after the event has been handed to the report channel, so the next ad heartbeat is
        // numbered 1.
        resetAdHeartbeatCount()
    }

    /** Resets the ad heartbeat count for a new session. */
    private fun resetAdHeartbeatCount() {
        adHeartbeatCount = 0
    }

    /** Tracks a network activity event. */
    private suspend fun reportNetworkActivity(
        eventInfo: Map<String, Any?>,
        eventName: String
    ) {
        try {
            // The event is dropped while tracking is disabled. typedValue type errors are caught
            // below and only printed.
            if (!isEnabled()) return
            val networkActivityUri = eventInfo.typedValue<Uri>("network_activity_uri")
            // A missing or null connectionSpeed is recorded as NA.
            val connectionSpeed = eventInfo.typedValue<String>("connectionSpeed") ?: "NA"

            createNetworkActivityEventWithTags(
                networkActivityUri,
                connectionSpeed,
                eventName
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Sets the content information. */
    fun setContentInfoStatic(contentInfo: Map<String, Any?>) {
        setVideoMetadata(contentInfo)
    }

    /** Sets the content information map. */
    fun setContentInfoMap(data: ConcurrentHashMap<String, Any?>?) {
        contentInfo = data
    }

    /** Sends an ad event when an ad session is present. */
    suspend fun sendBufferEvent(
        eventName: String,
        userData: Map<String, Any?>,
        adSession: AdInfo?,
        customData: Map<String, Any?>?,
        timeStamp: Long = System.currentTimeMillis()
    ) {
        if (adSession == null) {
            EventObjectMapper.logSkippedEvent(eventName, "Player session id empty so returning")
            return
        }
        sessionJob?.join()
        sendAdEvent(
            engagementEvent = eventName,
            eventInfo = userData,
            adSession = adSession,
            playerSessionEvent = customData ?: emptyMap(),
            timeStamp = timeStamp
        )
    }

    /** Tracks BufferEnd and Pause for the first mid-roll or post-roll ad. */
    suspend fun sendBufferEndAndPause(
        eventInfo: Map<String, Any?>?,
        timeStampBufferEnd: Long,
        timeStampPause: Long
    ) {
        if (eventInfo == null) return
        val adPosNoStr = eventInfo.typedValue<String>("ad_position_no") ?: ""

        // Example: ad_position_no "1" with ad_position "mid-roll" records BufferEnd and then
        // pause, each with its own timestamp; ad_position_no "2", or a pre-roll, records nothing.
        // A non-String value under either key makes typedValue throw out of this method.
        if (adPosNoStr == "1" &&
            ((eventInfo.typedValue<String>("ad_position") ?: "") == "mid-roll" ||
                    (eventInfo.typedValue<String>("ad_position") ?: "") == "post-roll")
        ) {
            val sessionId = playerSession.sessionId
            val info = getContentInfo() ?: emptyMap()
            createAndSaveHeartbeatEvent("BufferEnd", info, sessionId, timeStamp = timeStampBufferEnd)
            // Content info is read again, so the pause event sees any update made while BufferEnd
            // was being dispatched.
            val info2 = getContentInfo() ?: emptyMap()
            createAndSaveHeartbeatEvent("pause", info2, sessionId, timeStamp = timeStampPause)
        }
    }

    /** Tracks Resume after the last configured mid-roll or post-roll ad. */
    suspend fun sendResumeEvent(eventInfo: Map<String, Any?>?) {
        if (eventInfo == null) return
        val adPosNoStr = eventInfo.typedValue<String>("ad_position_no") ?: ""
        // A missing count becomes -1, which matches only an ad_position_no of "-1".
        val configuredAdCount = eventInfo.typedValue<Int>("configured_ad_count") ?: -1

        // The Int count is compared as text, so configured_ad_count 3 matches ad_position_no "3",
        // and resume is recorded only after the last configured ad.
        if (adPosNoStr == configuredAdCount.toString() &&
            ((eventInfo.typedValue<String>("ad_position") ?: "") == "mid-roll" ||
                    (eventInfo.typedValue<String>("ad_position") ?: "") == "post-roll")
        ) {
            val sessionId = playerSession.sessionId
            val info = getContentInfo() ?: emptyMap()
            createAndSaveHeartbeatEvent("resume", info, sessionId)
        }
    }

    /** Records the bitrate change as a content heartbeat event. */
    private suspend fun sendAdBitrateEvent(
        engagementEvent: String,
        eventInfo: Map<String, Any?>,
        sessionId: String,
        timeStamp: Long
    ) {
        val config = LinkedHashMap<String, Any?>()
        // Both values come from the global stats' comparePosition history, which
        // handleBitrateChange has just updated: from_bitrate is the previous bitrate and
        // to_bitrate the new one. A value of -1 means there is no stats object.
        config["from_bitrate"] =
            PlaybackHeartbeat.stats?.getPreviousPosition() ?: -1L
        config["to_bitrate"] =
            PlaybackHeartbeat.stats?.getLatestPosition() ?: -1L
        createAndSaveHeartbeatEvent(engagementEvent, config, sessionId, timeStamp = timeStamp)
    }

    /** Builds the heartbeat package and sends it to the report channel. */
    private suspend fun sendEventPacket(
        eventName: String,
        eventInfo: Map<String, Any?>,
        events: List<HeartbeatEventsEntity>,
        heartbeatCount: Int,
        session: PlayerSession,
        adInfo: AdInfo?,
        videoSessionPackage: VideoSessionPackage2?,
        adSessionPackage: AdSessionPackage2?,
        appSessionPackage: AppSessionPackage2,
        customData: Map<String, Any?>?
    ) {
        // Without a video package nothing is sent or synced.
        if (videoSessionPackage == null) return

        val currentAdInfo = getAdInfo()
        val currentContentInfo = getContentInfo()

        val pkg = EventObjectMapper.mapHeartbeatEventData(
            eventInfo,
            eventName,
            session,
            controller.session,
            (currentContentInfo ?: emptyMap()) as Map<String, Any>,
            (currentAdInfo ?: emptyMap()) as Map<String, Any>,
            getAppInfo().getAttributes() as Map<String, Any>,
            events,
            heartbeatCount,
            adInfo,
            videoSessionPackage,
            adSessionPackage,
            appSessionPackage,
            customData ?: emptyMap()
        )

        Analytics.log("Reporting event: $eventName")

        if (pkg != null) {
            dispatchReportEvent(pkg)
        }
        // Runs whether or not a package was dispatched, and only after the report consumer has
        // taken any package that was.
        EventSyncManager.syncEvents()
    }

    /** Sends an ad session event when an ad session is present. */
    suspend fun sendAdSessionEvent(
        eventName: String,
        userData: Map<String, Any?> = emptyMap(),
        customData: Map<String, Any?>?,
        adInfo: Map<String, Any?>? = null,
        adPosition: String?,
        adPositionNo: String?,
        adVideoPosition: String?,
        adVideoStartTime: String?,
        adSession: AdInfo?,
        timeStamp: Long = System.currentTimeMillis()
    ) {
        // A null ad session skips the event without logging anything.
        if (adSession == null) return
        sessionJob?.join()
        sendAdEvent(
            eventName, userData, adSession, adPosition,
            adPositionNo, adVideoPosition, adVideoStartTime, customData,
            timeStamp = timeStamp
        )
    }

    /** Collects the session packages for an ad event and sends it to the report channel. */
    private suspend fun sendAdEvent(
        engagementEvent: String,
        eventInfo: Map<String, Any?>,
        adSession: AdInfo?,
        adPosition: String? = null,
        adPositionNo: String? = null,
        adVideoPosition: String? = null,
        adVideoStartTime: String? = null,
        playerSessionEvent: Map<String, Any?>?,
        timeStamp: Long = System.currentTimeMillis()
    ) {
        if (adSession == null) return

        val currentContentInfo = getContentInfo()
        // The app, video and ad packages are started together and awaited afterwards. The video
        // package gets a null event name and count 0, and the ad package uses its default count of
        // 0.
        val eventJob = controller.loadEventInfo(null, eventInfo)
        val videoHeartbeat = startVideoHeartbeat(null, eventInfo, playerSession, 0)
        val adHeartbeat = startAdHeartbeat(engagementEvent, eventInfo, playerSession, adSession)
        val appSession = controller.session
        val appConfig = getAppInfo().getAttributes()

        val adSessionPackage = awaitAdSessionPackage(adHeartbeat)
        val videoSessionPackage = awaitVideoSessionPackage(videoHeartbeat)
        // A failed app package is passed on as null here, whereas sendHeartbeat stops when that
        // happens.
        val appSessionPackage = awaitAppSessionPackage(eventJob)

        val pkg = EventObjectMapper.createFinalEventObject(
            eventInfo = eventInfo,
            eventName = engagementEvent,
            adInfo = adSession,
            playerSession = playerSession,
            appSession = appSession,
            contentInfo = currentContentInfo ?: emptyMap(),
            appConfig = appConfig,
            adPosition = adPosition,
            adPositionNo = adPositionNo,
            adVideoPosition = adVideoPosition,
            adVideoStartTime = adVideoStartTime,
            videoSessionPackage = videoSessionPackage,
            appSessionPackage = appSessionPackage,
            adSessionPackage = adSessionPackage,
            customData = playerSessionEvent ?: emptyMap(),
            timeStamp = timeStamp
        )

        Analytics.log("Reporting event: $engagementEvent")

        if (pkg != null) {
            dispatchReportEvent(pkg)
        }
    }

    /** Collects the session packages for a content event and sends it to the report channel. */
    private suspend fun sendContentEvent(
        eventName: String,
        eventInfo: Map<String, Any?>,
        additionalInfo: Map<String, Any?>?,
        timeStamp: Long
    ) {
        // The check is on the reporter's app session, not on playerSession.
        if (controller.session == null) {
            EventObjectMapper.logSkippedEvent(eventName, "Player session id empty so returning")
            return
        }

        val currentContentInfo = getContentInfo()
        // Content events pass their name both to loadEventInfo and to the video package.
        val eventJob = controller.loadEventInfo(eventName, eventInfo)
        val videoHeartbeat = startVideoHeartbeat(eventName, eventInfo, playerSession)
        val appSession = controller.session
        val appConfig = getAppInfo().getAttributes()

        val videoSessionPackage = awaitVideoSessionPackage(videoHeartbeat)
        val appSessionPackage = awaitAppSessionPackage(eventJob)

        val pkg = EventObjectMapper.createPlayerEvent(
            eventInfo = eventInfo,
            eventName = eventName,
            playerSession = playerSession,
            appSession = appSession,
            contentInfo = currentContentInfo ?: emptyMap(),
            appConfig = appConfig,
            videoSessionPackage = videoSessionPackage,
            appSessionPackage = appSessionPackage,
            customData = additionalInfo ?: emptyMap(),
            timeStamp = timeStamp
        )

        Analytics.log("Reporting event: $eventName")

        if (pkg != null) {
            dispatchReportEvent(pkg)
        }
    }

    /** Sends an ad event that also carries the current ad information. */
    suspend fun sendAdEventWithAdInfo(
        eventName: String,
        eventInfo: Map<String, Any?>,
        adSession: AdInfo?,
        customData: Map<String, Any?>?
    ) {
        if (adSession == null) {
            EventObjectMapper.logSkippedEvent(eventName, "ad session id empty so returning")
            return
        }
        sessionJob?.join()

        // Same flow as sendAdEvent, except that the current ad info map is added to the package.
        val eventJob = controller.loadEventInfo(null, eventInfo)
        val videoHeartbeat = startVideoHeartbeat(null, eventInfo, playerSession)
        val adHeartbeat = startAdHeartbeat(eventName, eventInfo, playerSession, adSession)
        sessionJob?.join()

        val currentAdInfo = getAdInfo()
        val currentContentInfo = getContentInfo()
        val appSession = controller.session
        val appConfig = getAppInfo().getAttributes()

        val adSessionPackage = awaitAdSessionPackage(adHeartbeat)
        val videoSessionPackage = awaitVideoSessionPackage(videoHeartbeat)
        val appSessionPackage = awaitAppSessionPackage(eventJob)

        val pkg = EventObjectMapper.createFinalEventObject(
            eventInfo = eventInfo,
            eventName = eventName,
            adInfo = adSession,
            playerSession = playerSession,
            appSession = appSession,
            contentInfo = currentContentInfo ?: emptyMap(),
            adInfoMap = currentAdInfo ?: emptyMap(),
            appConfig = appConfig,
            videoSessionPackage = videoSessionPackage,
            appSessionPackage = appSessionPackage,
            adSessionPackage = adSessionPackage,
            customData = customData ?: emptyMap()
        )

        Analytics.log("Reporting event: $eventName")

        if (pkg != null) {
            dispatchReportEvent(pkg)
        }
    }

    /** Sends an event with error details to the report channel. */
    suspend fun sendDefaultEvent(
        eventName: String,
        userData: Map<String, Any?> = emptyMap(),
        extraInfo: Map<String, Any?>? = null,
        category: String? = null,
        subCategory: String? = null,
        errorCode: String? = null,
        errorMessage: String? = null,
        errorDetails: String? = null,
        severity: String? = null,
        session: PlayerSession,
        customData: Map<String, Any?>?,
        timeStamp: Long = System.currentTimeMillis()
    ) {
        // There is no session check here, so error events are built even when controller.session
        // is null.
        val currentContentInfo = getContentInfo()
        val eventJob = controller.loadEventInfo(null, userData)
        val videoHeartbeat = startVideoHeartbeat(eventName, userData, session)
        val appSession = controller.session
        val appConfig = getAppInfo().getAttributes()

        val videoSessionPackage = awaitVideoSessionPackage(videoHeartbeat)
        val appSessionPackage = awaitAppSessionPackage(eventJob)

        val pkg = EventObjectMapper.createErrorEvent(
            userData,
            eventName,
            session,
            appSession,
            currentContentInfo ?: emptyMap(),
            appConfig,
            errorCode,
            errorMessage,
            errorDetails,
            severity,
            subCategory,
            category,
            videoSessionPackage,
            appSessionPackage,
            customData ?: emptyMap(),
            timeStamp
        )

        Analytics.log("Reporting event: $eventName")

        if (pkg != null) {
            dispatchReportEvent(pkg)
        }
    }

    /** Tracks Error event. */
    suspend fun handleErrorEvent(
        eventName: String,
        errorCode: String?,
        errorMessage: String?,
        errorDetails: String?,
        eventInfo: Map<String, Any?>?,
        severity: String = Severity.FATAL.name,
        session: PlayerSession,
        customData: Map<String, Any?>?
    ) {
        // extraInfo, category and subCategory are left unset, and severity defaults to FATAL.
        sendDefaultEvent(
            eventName,
            eventInfo ?: emptyMap(),
            null,
            errorCode = errorCode,
            errorMessage = errorMessage,
            errorDetails = errorDetails,
            severity = severity,
            session = session,
            customData = customData ?: emptyMap()
        )
    }

    /** Routes ad events to the matching handler unless ad playback is blocked. */
    suspend fun routeAdEvent(
        eventName: String,
        userData: Map<String, Any?>,
        sessionId: String,
        adSession: AdInfo,
        customData: Map<String, Any?>?,
        timeStamp: Long
    ) {
        // Custom data is merged into the global custom tags before the blocked checks, so it is
        // kept even for events that are then blocked.
        if (!customData.isNullOrEmpty()) {
            updateBitrateConfig(customData)
        }
        // Signal events are handled directly; any other ad event becomes an ad heartbeat on the ad
        // heartbeat channel.
        when (eventName) {
            "buffer-health" -> if (!isAdPlaybackBlocked()) createBufferHealthEvent(userData, sessionId)
            "BITRATE" -> if (!isAdPlaybackBlocked()) handleBitrateChange(userData, sessionId, timeStamp)
            "network-activity" -> if (!isAdPlaybackBlocked()) reportNetworkActivity(userData, sessionId)
            else -> if (!isAdPlaybackBlocked()) {
                createAndSaveAdHeartbeatEvent(eventName, userData, sessionId, adSession, timeStamp)
            }
        }
    }

    /** Routes content events to the matching handler unless content playback is blocked. */
    suspend fun routeContentEvent(
        engagementEvent: String,
        eventInfo: Map<String, Any?>,
        sessionId: String,
        playerSessionEvent: Map<String, Any?>?,
        timeStamp: Long
    ) {
        if (!playerSessionEvent.isNullOrEmpty()) {
            updateBitrateConfig(playerSessionEvent)
        }
        when (engagementEvent) {
            "buffer-health" -> if (!isContentPlaybackBlocked()) createBufferHealthEvent(eventInfo, sessionId)
            "BITRATE" -> if (!isContentPlaybackBlocked()) handleBitrateChange(eventInfo, sessionId, timeStamp)
            "network-activity" -> if (!isContentPlaybackBlocked()) reportNetworkActivity(eventInfo, sessionId)
            else -> if (!isContentPlaybackBlocked()) {
                // Plain content events also update content info, but through an asynchronous job,
                // so the heartbeat below may be built from the info as it was before this update.
                setOrUpdateContentInfo(eventInfo)
                createAndSaveHeartbeatEvent(engagementEvent, eventInfo, sessionId, timeStamp = timeStamp)
            }
        }
    }

    /** Creates an ad heartbeat event and sends it to the ad heartbeat channel. */
    private suspend fun createAndSaveAdHeartbeatEvent(
        eventName: String,
        eventInfo: Map<String, Any?>,
        sessionId: String,
        adInfo: AdInfo,
        timeStamp: Long
    ) {
        // Without an app session the event is dropped.
        val appSessionId = controller.session?.sessionId ?: return
        if (isAdPlaybackBlocked()) return
        Analytics.log("Create And Save AD HeartbeatEvent $eventName")
        val currentContentInfo = getContentInfo()
        val event = EventObjectMapper.createHeartbeatEvent(
            eventInfo,
            eventName,
            sessionId,
            adInfo.sessionId,
            appSessionId,
            currentContentInfo ?: emptyMap(),
            getAppInfo().getAttributes(),
            timeStamp
        )
        if (event != null) {
            // dispatchAdEvent suspends until the ad consumer receives the event; the consumer
            // checks blocking and pairing again before saving.
            dispatchAdEvent(event)
        }
    }

    /** Creates a content heartbeat event and sends it to the content heartbeat channel. */
    private suspend fun createAndSaveHeartbeatEvent(
        eventName: String,
        eventInfo: Map<String, Any?>,
        sessionId: String,
        adInfo: AdInfo? = null,
        timeStamp: Long = System.currentTimeMillis()
    ) {
        // Without an app session the event is dropped. There is no blocked check here, because the
        // content consumer applies it.
        val appSessionId = controller.session?.sessionId ?: return
        Analytics.log("createAndSaveHeartbeatEvent $eventName")
        val currentContentInfo = getContentInfo()
        val event = EventObjectMapper.createHeartbeatEvent(
            eventInfo,
            eventName,
            sessionId,
            adInfo?.sessionId,
            appSessionId,
            currentContentInfo ?: emptyMap(),
            getAppInfo().getAttributes(),
            timeStamp
        )
        if (event != null) {
            // The event goes to the content heartbeat channel even when adInfo is given; adInfo
            // only adds its session id to the event.
            dispatchHeartbeatEvent(event)
        }
    }

    /** Safely awaits the AdSessionPackage asynchronously. */
    private suspend fun awaitAdSessionPackage(adSessionPackageAsync: Deferred<AdSessionPackage2?>?): AdSessionPackage2? {
        return try {
            // A null Deferred, as passed for content heartbeats, yields null without waiting.
            adSessionPackageAsync?.await()
        } catch (e: Exception) {
            EventObjectMapper.reportError(message = "Exception in awaitAdSessionPackage :$e")
            logException(e)
            null
        }
    }

    /** Safely awaits the AppSessionPackage asynchronously. */
    private suspend fun awaitAppSessionPackage(appSessionPackageAsync: Deferred<AppSessionPackage2?>): AppSessionPackage2? {
        return try {
            appSessionPackageAsync.await()
        } catch (e: Exception) {
            EventObjectMapper.reportError(message = "Exception in awaitAppSessionPackage :$e")
            // Because logException rethrows in debug builds, null is returned only outside debug.
            logException(e)
            null
        }
    }

    /** Safely awaits the VideoSessionPackage asynchronously. */
    private suspend fun awaitVideoSessionPackage(videoSessionPackageAsync: Deferred<VideoSessionPackage2?>): VideoSessionPackage2? {
        var videoSessionPackage: VideoSessionPackage2? = null

        try {
            videoSessionPackage = videoSessionPackageAsync.await()
        } catch (e: Exception) {
            EventObjectMapper.reportError(message = "Exception in awaitVideoSessionPackage :$e")
            logException(e)
        }

        return videoSessionPackage
    }

    fun putPlayerAndAdTypeInfo(playerId: AdPlacement?, adType: AdDeliveryMode?) {
        val info_map = LinkedHashMap<String, Any>()
        playerId?.let {
            info_map["IMA_Video_Player"] = it
        }
        adType?.let {
            info_map["ad_type"] = it
        }
    }

    /** Skips a repeated BufferStart and a BufferEnd without a preceding BufferStart. */
    private fun shouldSkipBuffering(eventName: String): Boolean {
        // Example: BufferStart, BufferStart, BufferEnd, BufferEnd gives keep, skip, keep, skip,
        // and a BufferEnd that comes first is skipped. Any other event name passes and leaves the
        // flag alone.
        return if (eventName == "BufferStart" || eventName == "BufferEnd") {
            if (buffering) {
                if (eventName == "BufferStart") true else { buffering = false; false }
            } else {
                if (eventName == "BufferStart") { buffering = true; false } else true
            }
        } else false
    }

    /** Skips a repeated pause and a resume without a preceding pause. */
    private fun shouldSkipPause(eventName: String): Boolean {
        // The same pairing applies to pause and resume: the first pause sets paused, a repeated
        // pause is skipped, resume clears the flag, and a resume with no pause before it is
        // skipped.
        return if (eventName == "pause" || eventName == "resume") {
            if (paused) {
                if (eventName == "pause") true else { paused = false; false }
            } else {
                if (eventName == "pause") { paused = true; false } else true
            }
        } else false
    }

    /** Skips a repeated AdBufferStart and an AdBufferEnd without a preceding AdBufferStart. */
    private fun shouldSkipAdBuffer(eventName: String): Boolean {
        // Same pairing as shouldSkipBuffering, using adBuffering for the ad buffer events.
        if (eventName == "AdBufferStart" || eventName == "AdBufferEnd") {
            if (adBuffering) {
                if (eventName == "AdBufferStart") return true
                adBuffering = false
                return false
            } else {
                if (eventName == "AdBufferStart") {
                    adBuffering = true
                    return false
                }
                return true
            }
        }
        return false
    }

    /** Skips a repeated AdPause and an AdResume without a preceding AdPause. */
    private fun shouldSkipAdPause(eventName: String): Boolean {
        // Same pairing as shouldSkipPause, using adPaused for the ad pause events.
        if (eventName == "AdPause" || eventName == "AdResume") {
            if (adPaused) {
                if (eventName == "AdPause") return true
                adPaused = false
                return false
            } else {
                if (eventName == "AdPause") {
                    adPaused = true
                    return false
                }
                return true
            }
        }
        return false
    }

    private suspend fun dispatchReportEvent(pkg: MasterDataEntity) {
        // On the rendezvous channel this suspends until the report consumer takes the package. A
        // null channel drops the package, and a closed channel makes send throw.
        reportChannel?.send(pkg)
    }

    private suspend fun dispatchAdEvent(pkg: HeartbeatEventsEntity) {
        // Same behaviour as dispatchReportEvent, on the ad heartbeat channel.
        eventChannel?.send(pkg)
    }

    private suspend fun dispatchHeartbeatEvent(pkg: HeartbeatEventsEntity) {
        // Same behaviour as dispatchReportEvent, on the content heartbeat channel.
        heartbeatChannel?.send(pkg)
    }

    /** Rethrows the exception in debug builds, otherwise reports it. */
    private fun logException(e: Exception) {
        if (Analytics.getSdkSettings()?.isBuildConfigDebug == true) {
            // The rethrow happens inside the await helpers' catch blocks, so in debug builds a
            // package failure surfaces as an exception in the event path that called them.
            throw e
        } else {
            contentAnalytics.reportError(e)
        }
    }

    /** Ad events are blocked while a job is active, when there is no ad session, or while the tracker is active. */
    private fun isAdPlaybackBlocked(): Boolean {
        // With no ad tracker, getAdSession() == null holds, so ad events are blocked.
        return contentAnalytics.hasActiveJob() ||
                contentAnalytics.getAdTracker()?.getAdSession() == null ||
                contentAnalytics.getAdTracker()?.isPlaybackActive() == true
    }

    /** Content events are blocked while a job is active, while an ad session exists, or while the tracker is active. */
    private fun isContentPlaybackBlocked(): Boolean {
        // With no ad tracker the ad-session test is false. Because one method needs the ad session
        // absent and the other needs it present, an event can pass at most one of the two checks.
        return contentAnalytics.hasActiveJob() ||
                contentAnalytics.getAdTracker()?.getAdSession() != null ||
                contentAnalytics.getAdTracker()?.isPlaybackActive() == true
    }

    /** Reports an upshift or downshift when the bitrate changed. */
    private suspend fun handleBitrateChange(
        eventInfo: Map<String, Any?>,
        sessionId: String,
        timeStamp: Long
    ) {
        // A missing BITRATE becomes -1, which comparePosition ignores, and a missing stats object
        // gives (false, false); in either case nothing is sent. A non-Long value makes typedValue
        // throw out of this method.
        val result =
            PlaybackHeartbeat.stats?.comparePosition(eventInfo.typedValue<Long>("BITRATE") ?: -1L)
                ?: Pair(false, false)
        val shouldUpdate = result.first
        val isUpshift = result.second

        // Example: with 800000 stored, BITRATE 1200000 gives (true, true) and sends an upshift
        // from 800000 to 1200000. A later 600000 sends a downshift, and repeating the same value
        // sends nothing.
        if (shouldUpdate) {
            if (isUpshift) {
                setOrUpdateContentInfo(eventInfo)
                sendAdBitrateEvent("upshift", eventInfo, sessionId, timeStamp)
            } else {
                setOrUpdateContentInfo(eventInfo)
                sendAdBitrateEvent("downshift", eventInfo, sessionId, timeStamp)
            }
        }
    }

    private fun updateBitrateConfig(eventInfo: Map<String, Any?>) {
        // Without global stats the custom data is dropped.
        val stats = PlaybackHeartbeat.stats ?: return
        // This cast is unchecked; null values are rejected inside updateCustomTags, which logs
        // them.
        stats.updateCustomTags(eventInfo as Map<String, Any>)
    }

    fun getAppInfo() = Analytics.getAppInfoProvider().getAppInfo()

    fun getController(): EventReporter2 = controller

    fun getConfig() = PlaybackHeartbeat

    fun sendViewQuality() = Analytics.log("sendViewQuality")

    suspend fun sendSignal(eventName: String, eventInfo: Map<String, Any?>, sessionId: String) =
        createAndSaveHeartbeatEvent(eventName, eventInfo, sessionId)

    suspend fun sendAdError(eventName: String, adContext: Map<String, Any?>?, errCode: String?, errMsg: String?, errCause: String,
        errDetail: String, adInfo: AdInfo?, timestamp: Long) = sendBufferEvent(eventName, emptyMap(), adInfo, adContext, timestamp)

    fun clearAdInfo() {
        adInfo = null
    }

    private class BufferHealthReporter(private val sessionId: String, private val tracker: PlaybackEventTracker) {
        // Sends the session's buffer-health and network-activity entries, each only when present.
        suspend fun invoke(scope:CoroutineScope) {

            // first holds the buffer-health data and second the network-activity data; each is
            // wrapped in a one-entry map under its event name.
            val _networkAndPlayHealth = EventSyncManager.getVideoSessionPair(sessionId)

            val healthEventName = "buffer-health"
            if (_networkAndPlayHealth.first.isNotEmpty()) {
                val bufferHealthEvent: Map<String, Any> = mapOf(
                    healthEventName to _networkAndPlayHealth.first
                )
                // sendSignal dispatches to the content heartbeat channel, so these signals go
                // through the content blocking and pairing filters.
                tracker.sendSignal(healthEventName, bufferHealthEvent, sessionId)
            }

            val networkActivityEventName = "network-activity"
            if (_networkAndPlayHealth.second.isNotEmpty()) {
                val networkActivityEvent: Map<String, Any> =
                    mapOf(networkActivityEventName to _networkAndPlayHealth.second)
                tracker.sendSignal(
                    networkActivityEventName,
                    networkActivityEvent,
                    sessionId
                )
            }
        }

    }

    /**
     * Builds an ad session package whose content tags are the tracker's ad info when it has any,
     * otherwise map. The result is stored on adInfo and also returned, and it is stamped with the
     * ad's start time when set, else the current time.
     */
    private class StreamEventBuilder(private val session: PlayerSession, private val adInfo: AdInfo,
                                     private val tracker: PlaybackEventTracker,
                                     private val map: MutableMap<String, Any>, private val videoId: String, private val sequenceNumber:Int) {

        suspend fun invoke(scope:CoroutineScope):AdSessionPackage2 {
            val sessionId = session.getSessionId()
            val adId = adInfo.adId
            val adInfoVar = tracker.getAdInfo()
            val contentTags = if (adInfoVar.isNullOrEmpty()) map else tracker.getAdInfo() ?: mapOf()
            val customTags = tracker.getController().getPlayerConfig().getCustomTags()
            val startTime = adInfo.startTimeMs

            val eventPayload = EventObjectMapper.createAdSessionPackage(
                eventTags = map,
                contentTags = contentTags,
                customTags = customTags,
                videoId = videoId,
                sessionId = sessionId,
                adId = adId,
                timeStamp = startTime ?: System.currentTimeMillis(),
                sequenceNumber = sequenceNumber
            )
            adInfo.adSessionPackage = eventPayload

            return eventPayload
        }

    }

    /**
     * Builds a video session package whose content tags are the tracker's content info when
     * non-empty, otherwise map. The result is stored on the session and returned, and it is
     * stamped with the session start time when set, else the current time.
     */
    private class HeartbeatEventBuilder(
        private val session: PlayerSession, private val tracker: PlaybackEventTracker,
        private val map: MutableMap<String, Any>,
        private val videoId: String, private val sequenceNumber:Int
    ) {
        suspend fun invoke(scope:CoroutineScope):VideoSessionPackage2 {

            val sessionId = session.getSessionId()
                val contentInfo = tracker.getContentInfo()
            val eventTags =
                if (contentInfo.isNullOrEmpty()) map else tracker.getContentInfo()
                    ?: map
            val customTags = tracker.getConfig().getCustomTags()

            val startTime = session.startTimeMs

            val eventPayload = EventObjectMapper.createVideoSessionPackage(
                eventTags = map, contentTags = eventTags, customTags = customTags,
                videoId = videoId, sessionId = sessionId, timeStamp = startTime ?: System.currentTimeMillis(),
                sequenceNumber = sequenceNumber
            )
            session.setVideoSessionPackage(eventPayload)

            return eventPayload
        }

    }
}
