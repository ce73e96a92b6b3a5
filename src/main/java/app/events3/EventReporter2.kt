/*
 * Reports app lifecycle events for an analytics session. handleEvent routes a known event name to
 * a registered listener or to sendEvent, which builds an event object and saves it through
 * EventSyncManager. sendEvent waits on loadEventInfo, which runs on AnalyticsScope, joins any
 * pending Job and then builds the session package.
 */
package app.events3

import analytics.core.Analytics
import analytics.core.AnalyticsScope
import analytics.core.AppSessionInfo
import analytics.core.EventListener
import analytics.core.EventObjectMapper
import analytics.sync.EventSyncManager
import app.analytics.GodavariSDKSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import session.AppSession

public class EventReporter2 {
    lateinit var delegate: EventConfig
    private var config = GodavariSDKSettings()
    /**
     * Job that loadEventInfo joins before building a package; while it is null, nothing waits.
     */
    private var scope: Job? = null
    private var listener: EventListener? = null
    @get:JvmName("sessionValue")
    var session: AppSession? = null

    public constructor() {}

    private suspend fun sendEvent(
        eventName: String,
        eventInfo: Map<String, Any?>,
        t: Map<String, Any?>
    ) {
        val sessionId = session?.sessionId
        // Events that arrive before startSession, or while the session id is empty, are dropped
        // silently.
        if (sessionId.isNullOrEmpty()) return


        val deferredPackage = loadEventInfo(eventName, eventInfo)

        val event = EventObjectMapper.mapAppEventData(
            eventData = eventInfo,
            eventName = eventName,
            appSession = session,
            appSessionData = deferredPackage.await(),
            androidMetadata = getSettings().getSessionInfo() as Map<String, Any>,
            customTags = t
        )

        Analytics.log("Reporting event: $eventName")

        // The !! throws a NullPointerException if the mapper returns null.
        EventSyncManager.saveSession(event!!)
    }

    public fun startSession(): String {
        // Replaces any existing session, and the id from start() is returned.
        session = AppSession(this)
        return session!!.start()
    }

    public fun loadEventInfo(
        eventName : String?,
        eventInfo : Map<String, Any?>,
    ) = AnalyticsScope.scope.async {
            // With no session or a null id, a new session is started and replaces the field.
            val sessionId = getSession()?.sessionId ?: startSession()
            // Waits for the pending job, if there is one, before building the package
            scope?.join()

            EventObjectMapper.createAppSessionPackage(
                eventInfo, eventName,
                getSettings().getSessionInfo(), sessionId
            )
        }

    public fun getSession(): AppSession? {
        return session
    }

    fun  getSettings(): AppSessionInfo {
        return Analytics.settingsHolder.sessionInfo
    }

    fun getPlayerConfig() = ads.analytics.PlaybackHeartbeat

    fun getConfig(): GodavariSDKSettings {
        return Analytics.settingsHolder.sdkSettings
    }

    public suspend fun handleEvent(
        eventName: String,
        eventInfo: Map<String, Any?>,
        infoKeys: Map<String, Any?>?,
        t: Map<String, Any?>?
    ) {
        // Any other event name falls to the empty else branch and is ignored.
        when (eventName) {
            "AppSessionStart", "AppSessionEnd" -> {
                Analytics.log(eventName)
                // infoKeys become the custom tags, and null becomes an empty map.
                sendEvent(eventName, eventInfo, infoKeys ?: emptyMap())
            }
            "AppBackgrounded" -> {
                // The elvis calls sendEvent when the listener is null or its call returns null.
                listener?.onEventAsync(eventName, eventInfo, infoKeys)
                    ?: sendEvent(eventName, eventInfo, infoKeys ?: emptyMap())
            }
            "AppForegrounded" -> {
                listener?.onEvent(eventName, eventInfo, infoKeys)
                    ?: sendEvent(eventName, eventInfo, infoKeys ?: emptyMap())
            }
            else -> {}
        }
    }

    public fun setListener(listener: EventListener?) {
        this.listener = listener;
    }


}
