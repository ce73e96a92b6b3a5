/*
 * Exposes a process-wide analytics entry point through a companion object whose private state is
 * shared by every call: the tracker, the settings holder, the current player session and the
 * reporter-to-session map. initialize must run first, because startSdk creates the EventReporter2,
 * fetches the settings holder and sets initialized. Until then, sendEvent drops events and
 * updateSessionInfo does nothing. createContentAnalytics needs a tracker with a live session, and
 * attachContentAnalytics later reuses the session stored for that reporter.
 */
package app.analytics

import ads.analytics.AdAnalyticsReporter
import ads.analytics.PlayerSessionReporter
import android.app.Application
import analytics.core.Analytics
import analytics.core.AnalyticsScope
import analytics.core.ErrorReporter
import analytics.core.SessionInfoException
import analytics.core.SessionInitException
import analytics.core.SettingsHolder
import androidx.lifecycle.LifecycleOwner
import app.events3.EventConfig
import app.events3.EventReporter2
import identity.AdIdentifierSetter
import kotlinx.coroutines.launch
import session.PlayerSession
import kotlinx.coroutines.Dispatchers
import java.util.WeakHashMap

abstract class GodavariSDKAnalytics {
    companion object api {
        private var tracker: EventReporter2? = null

        private var initialized = false
        private var core: SettingsHolder? = null

        private var playerSession : PlayerSession? = null

        /**
         * Weak keys let an entry drop out once its reporter is no longer strongly referenced
         * elsewhere, so this map alone does not keep sessions alive.
         */
        private val contentSessions = WeakHashMap<PlayerSessionReporter, PlayerSession>()

        private val TAG: String = GodavariSDKAnalytics::class.java.name

        private fun stopTracker() {
            tracker?.startSession()
        }

        private fun createPlayerSession(
            analyticsReporter: EventReporter2,
            contentId: Long
        ): PlayerSession {
            Analytics.log("createPlayerSession in SDK with contentId == $contentId")
            return PlayerSession(analyticsReporter, contentId)
        }

        private fun startSdk(
            context: Application,
            lifecycleOwner: LifecycleOwner,
            deviceId: String
        ) {
            // Only the first successful call builds state: once tracker exists, later calls keep
            // the original tracker and device id and ignore the new deviceId.
            if ( !initialized || tracker == null) {

                if(tracker == null) {
                    if(core==null) {
                        core = Analytics.getSettingsHolder()
                    }

                    core?.metadataUtils?.setDeviceId(deviceId)
                    tracker = EventReporter2()
                    initialized = true
                }
            }
        }

        private fun launchInitJob() {
            val scope = AnalyticsScope.scope
            // Fire-and-forget: startTracking runs on Dispatchers.Default and the caller does not
            // wait, so the steps after launchInitJob may run before it finishes.
            scope.launch(
                Dispatchers.Default
            ) { Analytics.startTracking() }
        }
        fun applySettings(settingsMap: Map<String, Any>?, deviceId: String) {
            val settings = GodavariSDKSettings()
            if (settingsMap.isNullOrEmpty()) {
                Analytics.log("No settings data received so using default values")
            } else {
                if (settingsMap.containsKey("logLevel")) {
                    // valueOf needs an exact enum name such as "WARN", and any other string throws
                    // IllegalArgumentException; a value of the wrong type here or in the casts
                    // below throws ClassCastException.
                    settings.logLevel = GodavariSDKSettings.LogLevel.valueOf(settingsMap["logLevel"] as String)
                } else {
                    settings.logLevel = GodavariSDKSettings.LogLevel.DEBUG
                }
                if (settingsMap.containsKey("heartbeatInterval")) {
                    settings.heartbeatInterval = settingsMap["heartbeatInterval"] as Int
                }
                if (settingsMap.containsKey("adHeartbeatInterval")) {
                    settings.adHeartbeatInterval = settingsMap["adHeartbeatInterval"] as Int
                }
                if (settingsMap.containsKey("beaconUrl")) {
                    settings.beaconUrl = settingsMap["beaconUrl"] as String
                }
                if (settingsMap.containsKey("build_config_debug")) {
                    settings.buildConfigDebug = settingsMap["build_config_debug"] as Boolean
                }
            }
            // Example: a map holding only heartbeatInterval = 15000 yields EventConfig(15000,
            // 10000) with the default ad interval.
            val eventConfig = EventConfig(settings.heartbeatInterval, settings.adHeartbeatInterval)
            // Both safe calls are skipped if startSdk has not run, so settings applied before
            // initialize are lost.
            core?.applySettings(settings, deviceId)
            tracker?.delegate = eventConfig
        }
        @Throws(SessionInitException::class)
        fun createContentAnalytics(
            contentId: Long, setter: AdIdentifierSetter?
                             ): PlayerSessionReporter {

            // Falls back to a fresh EventReporter2 when none exists, but the check below reads
            // tracker itself, so a null tracker always ends in SessionInitException.
            val currentTracker = tracker ?: EventReporter2()

            if(currentTracker.session != null &&
                tracker?.session?.sessionId != null)
            {

                // Each reporter keeps the session it was created with, for attachContentAnalytics.
                playerSession = createPlayerSession(currentTracker, contentId)

                val reporter = PlayerSessionReporter(currentTracker, playerSession!!, setter)
                contentSessions[reporter] = playerSession!!
                return reporter
            } else {
                throw SessionInitException()
            }
        }

        fun attachContentAnalytics(contentAnalytics: PlayerSessionReporter): AdAnalyticsReporter {
            val currentTracker = tracker ?: EventReporter2()
            // Uses the session stored for this reporter, or the latest created session if the weak
            // entry is gone; the !! throws NullPointerException if no session was ever created.
            val adReporter = AdAnalyticsReporter(contentAnalytics, currentTracker, contentSessions[contentAnalytics] ?: playerSession!!)
            contentAnalytics.setAdTracker(adReporter)
            return adReporter
        }

        fun getSettingsHolder(): SettingsHolder? = core


        fun initialize(context: Application, lifecycleOwner: LifecycleOwner, deviceId: String) {
            Analytics.initialize(context, lifecycleOwner)
            startSdk(context, lifecycleOwner, deviceId)
            Analytics.startTracking()
        }

        fun startWithAppInfo(appInfo:Map<String, Any>, settingsMap: Map<String, Any>?, deviceId: String)
        {
            // Settings go to the holder first; setAppSessionInfo and startSession then run without
            // waiting for the background startTracking job.
            applySettings(settingsMap, deviceId)

            launchInitJob()

            core?.metadataUtils?.setAppSessionInfo(appInfo)
            tracker?.startSession()
        }

        fun trackEvent(eventName: String = "AppBackgrounded", eventInfo:  Map<String, Any> = emptyMap(), eventMetadata: Map<String, Any?>? = emptyMap()) {
            sendEvent(eventName, eventInfo, eventMetadata)
        }

        fun trackCustomEvent(eventName: String = "AppForegrounded", eventInfo:  Map<String, Any> = emptyMap(), eventMetadata: Map<String, Any?>? = emptyMap()) {
            sendEvent(eventName, eventInfo, eventMetadata)
        }

        /**
         * Reports app start and triggers full initialization.
         */
        fun reportAppStart(eventInfo: Map<String, Any>, settingsMap: Map<String, Any>?) {
            // settingsMap is forwarded to sendEvent as event metadata rather than applied as in
            // startWithAppInfo, and the event is dropped if initialize has not run.
            Analytics.log("reportAppStartEvent: ")
            launchInitJob()
            core?.metadataUtils?.setAppSessionInfo(eventInfo)
            stopTracker()

            // Track app start
            sendEvent("AppSessionStart", eventInfo, settingsMap)
        }

        fun sendEvent(eventName: String, eventInfo: Map<String, Any>, eventMetadata: Map<String, Any?>?, originatedFrom: Map<String, Any?>? = null) {
            val scope = AnalyticsScope.scope
            scope.launch {
                // Checked when the coroutine runs rather than at call time, so events sent before
                // initialize are dropped without error.
                if (tracker == null || !initialized) {
                    return@launch
                }

                tracker?.handleEvent(
                    eventName,
                    eventInfo,
                    eventMetadata,
                    originatedFrom
                )
            }
        }

        fun setExceptionHandler(exceptionHandler: ErrorReporter) {
            AnalyticsScope.setExceptionHandler(exceptionHandler)
        }

        /**
         * Updates session information with user data.
         *
         * @param info Map containing user information
         */
        @Throws(SessionInfoException::class)
        fun updateSessionInfo(info: Map<String, Any>) {
            // Before initialize the call returns silently, so user info passed earlier is not
            // kept.
            if (!initialized) {
                return
            }

            core?.metadataUtils?.setUserInfo(info)
        }
    }
}
