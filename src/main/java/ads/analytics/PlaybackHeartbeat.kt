/*
 * Runs a single heartbeat coroutine that waits one interval, then repeatedly notifies the listener
 * and, when a tracker is set, sends an ad or video heartbeat for the given player session. All
 * state lives in this singleton, and each pass rereads the tracker and listener, so they can be
 * swapped while the loop runs. start replaces the stats and cancels any earlier job before
 * launching a new one. stop clears the running flag and cancels the job; reset resets the
 * tracker's counters and then drops the tracker, stats, listener and job reference.
 */
package ads.analytics

import analytics.core.Analytics
import analytics.core.AnalyticsScope
import app.analytics.HeartbeatTracker
import app.analytics.PlaybackEventTracker
import session.PlayerSession
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Periodically sends heartbeat events for the current player session while running.
 */
object PlaybackHeartbeat {
    private var tracker: PlaybackEventTracker? = null
    private var isRunning = false
    private var job: Job? = null
    private var listener: HeartbeatListener? = null
    /**
     * Renamed on the JVM so the generated property getter does not clash with the explicit
     * getStats() below.
     */
    @get:JvmName("statsValue")
    var stats: HeartbeatTracker? = null
        private set

    fun getCustomTags(): Map<String, Any?> = stats?.getCustomTagMap() ?: emptyMap()

    fun setTracker(tracker: PlaybackEventTracker?) {
        this.tracker = tracker
    }

    fun setListener(listener: HeartbeatListener?) {
        this.listener = listener
    }

    fun getStats(): HeartbeatTracker? {
        return this.stats
    }

    fun isJobActive(): Boolean {
        return job?.isActive == true
    }

    /**
     * Example: with interval 5000 the first heartbeat goes out about 5 s after start, then every 5
     * s plus the time taken to send; a null interval means 30000 ms.
     */
    fun start(playerSession: PlayerSession, interval: Long?) {
        this.stats = HeartbeatTracker()
        job?.cancel()
        isRunning = true
        job = AnalyticsScope.scope.launch {
            if (!isRunning || !isActive) return@launch
            // Defaults to 30 seconds when no interval is given
            delay(if (interval == null) 30000L else interval)
            while (true) {
                Analytics.log("heartbeat interval elapsed")
                var heartbeatListener = listener
                if (heartbeatListener != null) {
                    heartbeatListener.onHeartbeat()
                }
                var currentTracker = tracker
                if (currentTracker != null) {
                    var eventType =
                        if (playerSession.getAdInfo() != null) "AdHeartbeat" else "VideoHeartbeat"
                    Analytics.log("sending heartbeat event for $eventType")
                    var adInfo = playerSession.getAdInfo()
                    // Read on every pass, so after reset the custom tags sent are null.
                    var currentStats = getStats()
                    currentTracker.sendHeartbeat(
                        eventType,
                        emptyMap<String, Any>(),
                        playerSession,
                        this,
                        adInfo,
                        currentStats?.getCustomTagMap()
                    )
                }
                // Checked only after a heartbeat has gone out; a cancel that arrives while waiting
                // in delay ends the coroutine at that delay instead.
                if (!isRunning || !isActive) {
                    break
                }
                delay(if (interval == null) 30000L else interval)

            }
        }
    }


    fun stop(reason: String) {
        isRunning = false
        job?.let {
            it.cancel(reason)
        }
    }

    fun reset() {
        tracker?.apply {
            resetCounters()
        }
        tracker = null
        stats = null
        isRunning = false
        listener = null
        job = null
    }

    interface HeartbeatListener {
        fun onHeartbeat()
    }

}
