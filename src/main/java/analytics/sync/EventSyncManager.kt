/*
 * Uploads locally stored analytics records and schedules retries for them. initialize starts
 * connectivity monitoring; when the monitor reports a connection and Analytics is enabled, two
 * coroutines start in AnalyticsScope. One streams records from the database repository into
 * postEventToServer, which picks a network call from the record's filled sub-model and event type,
 * deletes the row on success and raises its retry count on error. The other streams records into
 * scheduleRetry, which enqueues a delayed WorkManager job per masterId or removes the record at
 * retryCount 3. sessionJob and connectionJob are the shared state that gates posting and restarts.
 */
package analytics.sync

import analytics.core.Analytics
import analytics.core.AnalyticsScope
import analytics.core.ConnectivityMonitor
import analytics.network.ApiResult
import analytics.network.SafeApiCall
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.telnoro.analytics_sdk.data.apiData.GodavariResponse
import com.telnoro.analytics_sdk.data.worker.PostCallRetryWorker
import app.analytics.local.MasterDataEntity
import app.analytics.local.HeartbeatEventsEntity
import app.metrics.HeartbeatLiveMetrics
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * A process-wide singleton, so both job fields and the connectivity observer are shared by every
 * caller. The remaining public functions are thin suspend or blocking wrappers over
 * Analytics.databaseDataRepository.
 */
object EventSyncManager {
    /* ---------------------------------------------------------
   * 1. CONSTANTS
   * --------------------------------------------------------- */
    // Keys for WorkManager input data
    private const val KEY_MASTERDATA = "masterData";

    /* ---------------------------------------------------------
   * 2. COROUTINE JOBS
   * --------------------------------------------------------- */
    private var sessionJob: Job? = null
    /**
     * Non-null only while the retry collector launched by startConnectionCollection exists.
     * cancelConnectionJob resets it to null so that the next connectivity change can launch a
     * fresh collector.
     */
    private var connectionJob: Job? = null

    /* ---------------------------------------------------------
    * 3. PUBLIC INITIALIZATION
    * --------------------------------------------------------- */
    fun initialize(application: Application, lifecycleOwner: LifecycleOwner) {
        Analytics.log("Called initializeGodavariUseCase ")

        // Monitoring starts before the observer is attached, so the observer below receives values
        // produced by this monitor.
        ConnectivityMonitor.startMonitoring(application)
        // Registers the connectivity observer. Collection starts from that observer, not directly
        // from here, so nothing is uploaded until the monitor reports a connection.
        observeConnectivity(application, lifecycleOwner)
        // Launched independently of connectivity, because purging old rows needs only the local
        // database.
        scheduleOldDataCleanup()
    }

    /* ---------------------------------------------------------
    * 4. CONNECTIVITY OBSERVATION
    * --------------------------------------------------------- */
    private fun observeConnectivity(
        application: Application,
        lifecycleOwner: LifecycleOwner
    ) {
        // ConnectivityMonitor is used here through the LiveData API (observe, hasActiveObservers,
        // value).
        ConnectivityMonitor.run {
            // Skips adding a second observer when one is already active, so calling initialize
            // again does not double the collectors. LiveData counts an observer as active only
            // while its owner is at least started, so a repeat call made before the owner starts
            // can still add another observer.
            if (!hasActiveObservers()) observe(lifecycleOwner) { isAvailable ->
                onConnectivityChanged(application, isAvailable)
            }
        }
    }

    /**
     * Runs on every value the monitor emits. Going offline does not stop the collectors here;
     * posting checks connectivity itself and cancels sessionJob when the value is false.
     */
    private fun onConnectivityChanged(application: Application, isConnected: Boolean) {
        // Both collectors start only when there is a connection and Analytics is enabled. Each
        // start function has its own guard, so repeated true values do not launch duplicates.
        if (isConnected && Analytics.isEnabled) {
            startSessionCollection(application)
            startConnectionCollection(application)
        } else {
            // Records already stored stay in the database and are picked up by the collectors
            // after the next true value.
            Analytics.log("Seems like there is no internet so events will keep getting collected and then sent later to the server")
        }
    }

    /* ---------------------------------------------------------
   * 5. SESSION COLLECTION
   * --------------------------------------------------------- */
    private fun startSessionCollection(application: Application) {
        // A cancelled or completed job fails this check, so a new collector can be launched after
        // postEventToServer cancels the old one.
        if (sessionJob?.isActive == true) return

        // sessionJob is assigned the launched job before any record is posted. postEventToServer
        // requires sessionJob?.isActive == true in every dispatch branch, so posting works only
        // while this job is live.
        sessionJob = AnalyticsScope.scope.launch {
            // filterNotNull drops null emissions and distinctUntilChanged skips a record equal to
            // the previous one. conflate keeps only the newest record while a post is still in
            // progress, so intermediate emissions can be skipped rather than queued.
            Analytics.databaseDataRepository.observeEvents()
                .filterNotNull()
                .distinctUntilChanged()
                .conflate()
                .collect { if (isActive) sendPostEventUnit(application, it) }
        }
    }

    /* ---------------------------------------------------------
    * 6. CONNECTION COLLECTION
    * --------------------------------------------------------- */
    private fun startConnectionCollection(application: Application) {
        // The guard checks for null rather than isActive, so after the job ends it is relaunched
        // only if cancelConnectionJob has first cleared the field.
        if (connectionJob == null) connectionJob = AnalyticsScope.scope.launch {
            // Each emitted record goes to scheduleRetry, which decides from its retryCount and
            // isRetryScheduled whether to enqueue work, remove the record, or do nothing.
            Analytics.databaseDataRepository.observeAll()
                .filterNotNull()
                .distinctUntilChanged()
                .conflate()
                .collect { masterData ->
                    if (isActive) {
                        // A null monitor value counts as connected here, and only an explicit
                        // false stops retries. When Analytics is disabled or the value is false,
                        // the collector cancels itself, which is possible because the cancel
                        // helper reads the shared field.
                        if (Analytics.isEnabled &&
                            ConnectivityMonitor.value != false
                        ) scheduleRetry(application, masterData)
                        else cancelConnectionJob()
                    }
                }
        }
    }

    /* ---------------------------------------------------------
    * 7. OLD DATA CLEANUP
    * --------------------------------------------------------- */
    private fun scheduleOldDataCleanup() {
        // Fire-and-forget: the job is not stored, so nothing can cancel it through this object.
        AnalyticsScope.scope.launch {
            val deletedCount = Analytics.databaseDataRepository.purgeOldEvents()
            // The message is logged only when purgeOldEvents reports at least one deleted row. A
            // count of zero logs nothing.
            if(deletedCount > 0){
                Analytics.log("Analytics data older than 5 days will be deleted!")
            }
        }
    }

    /**
     * Delegates to the repository's clearSessions and returns whatever that call returns.
     */
    suspend fun deleteOldSessions() =
        Analytics.databaseDataRepository.clearSessions()

    /**
     * Delegates to the repository's flushEvents.
     */
    suspend fun deleteOldEvents() =
        Analytics.databaseDataRepository.flushEvents()


    /* ---------------------------------------------------------
    * 8. LOCAL DATA ACCESS
    * --------------------------------------------------------- */
    suspend fun saveEvent(videoHeartbeatEvent: HeartbeatEventsEntity) =
        Analytics.databaseDataRepository.saveEvent(videoHeartbeatEvent)

    /**
     * Passes the entity to the repository's trimEvents, not to a save call.
     */
    suspend fun saveSession(packages: MasterDataEntity) =
        Analytics.databaseDataRepository.trimEvents(packages)

    /**
     * Same repository call as saveEvent, so both entry points store a HeartbeatEventsEntity the
     * same way.
     */
    suspend fun saveEventRecord(record: HeartbeatEventsEntity) =
        Analytics.databaseDataRepository.saveEvent(record)

    /**
     * Stores a live-metrics record through the repository's saveSession.
     */
    suspend fun saveSessionRecord(record: HeartbeatLiveMetrics) =
        Analytics.databaseDataRepository.saveSession(record)

    fun awaitPendingEvents() = Unit

    fun syncEvents() = Unit

    /**
     * Not a suspend function, so the repository read runs on the caller's thread. Each row is
     * converted with toEventEntity, and the list keeps the order the repository returns.
     */
    fun getSessionEvents(videoSessionId: String): List<HeartbeatEventsEntity> =
        Analytics.databaseDataRepository.getEventsBySessionId(videoSessionId)
            .map { it.toEventEntity(it) }

    /**
     * Collects the two buffer-health columns of a video session's per-second records into two
     * separate lists.
     */
    fun getVideoSessionPair(videoSessionId: String): Pair<List<String>, List<String>> {
        val bufferHealth1: MutableList<String> = mutableListOf()
        val bufferHealth2: MutableList<String> = mutableListOf()
        // An exception from the repository or during the loop is printed and swallowed. The caller
        // then gets whatever was gathered before the failure, or two empty lists.
        try {
            val listEverySecondsOfVideoSession = Analytics
                .databaseDataRepository.getVideoSessionRecords(videoSessionId)
            // Nulls are skipped independently per column, so the two lists can differ in length
            // and their indexes need not line up. For example, records (a, null) and (b, c) give
            // ([a, b], [c]).
            for (everySecondsOfVideoSession in listEverySecondsOfVideoSession) {
                everySecondsOfVideoSession.bufferHealth1?.let { bufferHealth1.add(it) };
                everySecondsOfVideoSession.bufferHealth2?.let { bufferHealth2.add(it) };
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return Pair(bufferHealth1, bufferHealth2)
    }


    /* ---------------------------------------------------------
* 8. JOB CANCELLATION HELPERS
* --------------------------------------------------------- */

    private fun cancelSessionJob() {
        // Cancelling only signals the coroutine. Clearing the field right away lets
        // startSessionCollection launch a replacement without waiting for the old job to finish.
        sessionJob?.cancel()
        sessionJob = null
    }

    /**
     * Called from inside the connection collector itself, so that collector is cancelled at its
     * next suspension point.
     */
    private fun cancelConnectionJob() {
        connectionJob?.cancel()
        connectionJob = null
    }

    /* ---------------------------------------------------------
    * 9. RETRY SCHEDULING
    * --------------------------------------------------------- */
    private fun buildRetryWorkRequest(
        masterData: MasterDataEntity,
        tag: String
    ): OneTimeWorkRequest {
        // WorkManager holds the job until the device has a connected network, whatever
        // ConnectivityMonitor reports.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Only masterId travels to the worker, under KEY_MASTERDATA, so the worker has to load the
        // record itself.
        val inputData = Data.Builder().putInt(KEY_MASTERDATA, masterData.masterId).build()

        // The initial delay grows with retryCount, using sdkSettings.retryInterval or 5 when
        // settings are absent. For example, retryCount 2 with no settings waits 2 × 5 = 10
        // seconds, and retryCount 0 runs without delay.
        return OneTimeWorkRequestBuilder<PostCallRetryWorker>()
            .setConstraints(constraints)
            .setInputData(inputData)
            .addTag(tag)
            .setInitialDelay(
                (masterData.retryCount * (Analytics.sdkSettings?.retryInterval ?: 5)).toLong(),
                TimeUnit.SECONDS
            )
            .build()
    }

    /**
     * WorkManager.getInstance returns the process-wide instance for this application context.
     */
    private fun getWorkManager(application: Application): WorkManager =
        WorkManager.getInstance(application)

    /**
     * Called for every record the connection collector emits, so the same masterId can arrive many
     * times. The unique work name and the isRetryScheduled flag keep that from stacking jobs.
     */
    private suspend fun scheduleRetry(application: Application, masterData: MasterDataEntity) {
        val workManager = getWorkManager(application)
        // The same string is used as the unique work name and as the request tag, one per
        // masterId.
        val workTag = "retryPostCalls_${masterData.masterId}"

        // Only schedule if not already scheduled and haven't exceeded retry limit
        if (!masterData.isRetryScheduled && masterData.retryCount <= 2) {
            // Runs for retryCount 0, 1 or 2 when no retry is marked scheduled.
            val retryRequest = buildRetryWorkRequest(masterData, workTag)
            // The repository is updated through markEventSent before the work is enqueued. With
            // REPLACE, a second enqueue under the same name cancels the pending job and replaces
            // it with the new one.
            Analytics.databaseDataRepository.markEventSent(masterData.masterId)
            workManager.enqueueUniqueWork(
                workTag,
                ExistingWorkPolicy.REPLACE,
                retryRequest
            ).result
        } else if(!masterData.isRetryScheduled && masterData.retryCount == 3) {
            // Runs at retryCount 3 with no retry scheduled: the record is removed. Counts above 3,
            // and records already marked scheduled, fall through with no action.
            Analytics.databaseDataRepository.removeSessionById(masterData.masterId)
        }
    }

    /* ---------------------------------------------------------
    * 10. POST EVENT TO SERVER
    * --------------------------------------------------------- */
    private suspend fun sendPostEventUnit(
        application: Application,
        masterData: MasterDataEntity
    ) {
        // The application parameter is not used; the record is posted directly.
        postEventToServer(masterData)
    }

    // Posts a stored event to the server; deletes it locally on success, bumps its retry count on failure.
    suspend fun postEventToServer(masterData: MasterDataEntity) {
        // The fallback text shown when an HttpError carries no message.
        var responseBody: String = "Unknown error"
        // Stays empty when no branch matched, so the success and error logs then show a blank
        // event type.
        var eventType: String = ""

        try {
            // Disabling Analytics stops the session collector from the inside. It restarts only
            // after a later connectivity value while Analytics is enabled.
            if (!Analytics.isEnabled) {
                cancelSessionJob()
                return
            }
            // Only an explicit false aborts; a null value lets the post go ahead. The record stays
            // in the database for a later run.
            if (ConnectivityMonitor.value == false) {
                cancelSessionJob()
                return
            }
            val masterId = masterData.masterId
            // The lambda's value is the result of whichever branch matched. Sub-models are tried
            // in order: app session package, video event with a session event type, video event
            // with an ad package, heartbeat with a session event type, heartbeat with an ad
            // package. A record that fills more than one takes the first.
            val call = SafeApiCall {
                // Every branch also requires the session collector to be active. A direct call to
                // this public method while sessionJob is inactive therefore falls through to the
                // placeholder response with no network call.
                if (masterData.appSessionModelLocal?.appSessionPackageLocal != null && sessionJob?.isActive == true) {
                    // The eventType string picks the repository call. A !! failure here, or in any
                    // branch below, throws inside SafeApiCall, and any exception that reaches the
                    // outer catch is only logged.
                    val type = masterData.appSessionModelLocal?.appSessionPackageLocal!!.eventType;
                    val model = masterData.appSessionModelLocal?.toAppSessionModel();
                    when (type) {
                        "AppSessionStart" -> {
                            eventType = "AppSessionStart"
                            Analytics.log("logging ${eventType} with wallClock:${masterData.appSessionModelLocal?.eventLocal?.wallClock}\n" +
                                    "logging ${eventType} with uid: ${masterData.appSessionModelLocal?.appSessionPackageLocal!!.uid}")
                            Analytics.networkDataRepository.sendAppSessionEnd(model!!)
                        }

                        "AppSessionEnd" -> {
                            eventType = "AppSessionEnd";
                            Analytics.log("logging ${eventType} with wallClock:${masterData.appSessionModelLocal?.eventLocal?.wallClock}\n" +
                                    "logging ${eventType} with uid: ${masterData.appSessionModelLocal?.appSessionPackageLocal!!.uid}")
                            Analytics.networkDataRepository.sendAppSessionStart(model!!)
                        }

                        "AppBackgrounded" -> {
                            eventType = "AppBackgrounded";
                            Analytics.log("logging ${eventType} with wallClock:${masterData.appSessionModelLocal?.eventLocal?.wallClock}\n" +
                                    "logging ${eventType} with uid: ${masterData.appSessionModelLocal?.appSessionPackageLocal!!.uid}")
                            Analytics.networkDataRepository.sendAppSessionStart(model!!)
                        }

                        "AppForegrounded" -> {
                            eventType = "AppForegrounded";
                            Analytics.log("logging ${eventType} with wallClock:${masterData.appSessionModelLocal?.eventLocal?.wallClock}\n" +
                                    "logging ${eventType} with uid: ${masterData.appSessionModelLocal?.appSessionPackageLocal!!.uid}")
                            Analytics.networkDataRepository.sendAppSessionStart(model!!)
                        }

                        else -> {
                            // An unrecognised app-session type returns a placeholder
                            // GodavariResponse(100, null) without contacting the server. That
                            // value then goes through the same result handling below as a real
                            // response.
                            GodavariResponse(100, null)
                        }
                    }
                } else if (masterData.videoEventModelLocal?.videoSessionPackageLocal?.eventType != null && sessionJob?.isActive == true) {
                    // Each named video type maps to one fixed repository call. Any other type is
                    // handled by the else branch.
                    val videoEventType = masterData.videoEventModelLocal?.videoSessionPackageLocal?.eventType;
                    val model = masterData.videoEventModelLocal?.toVideoEventModel();

                    when (videoEventType) {
                        "VideoPlay" -> {
                            eventType = "VideoPlay";
                            Analytics.log("logging ${eventType} with wallClock:${masterData.videoEventModelLocal?.eventLocal?.wallClock}\n" +
                                    "logging ${eventType} with cid: ${masterData.videoEventModelLocal?.videoSessionPackageLocal?.cid}\n" +
                                    "logging ${eventType} with uid: ${masterData.videoEventModelLocal?.appSessionPackageLocal?.uid}")
                            Analytics.networkDataRepository.sendVideoBuffer(model!!)
                        }

                        "VideoAttempt" -> {
                            eventType = "VideoAttempt";
                            Analytics.log("logging ${eventType} with wallClock:${masterData.videoEventModelLocal?.eventLocal?.wallClock}\n" +
                                    "logging ${eventType} with cid: ${masterData.videoEventModelLocal?.videoSessionPackageLocal?.cid}\n" +
                                    "logging ${eventType} with uid: ${masterData.videoEventModelLocal?.appSessionPackageLocal?.uid}")
                            Analytics.networkDataRepository.sendVideoSeek(model!!)
                        }

                        "VideoError" -> {
                            eventType = "VideoError";
                            Analytics.log("logging ${eventType} with wallClock:${masterData.videoEventModelLocal?.eventLocal?.wallClock}\n" +
                                    "logging ${eventType} with cid: ${masterData.videoEventModelLocal?.videoSessionPackageLocal?.cid}\n" +
                                    "logging ${eventType} with uid: ${masterData.videoEventModelLocal?.appSessionPackageLocal?.uid}")
                            Analytics.networkDataRepository.sendVideoError(model!!)
                        }

                        "VideoSessionStart" -> {
                            eventType = "VideoSessionStart";
                            Analytics.log("logging ${eventType} with wallClock:${masterData.videoEventModelLocal?.eventLocal?.wallClock}\n" +
                                    "logging ${eventType} with cid: ${masterData.videoEventModelLocal?.videoSessionPackageLocal?.cid}\n" +
                                    "logging ${eventType} with uid: ${masterData.videoEventModelLocal?.appSessionPackageLocal?.uid}")
                            Analytics.networkDataRepository.sendVideoSkip(model!!)
                        }

                        "VideoEnd" -> {
                            eventType = "VideoEnd";
                            Analytics.log("logging ${eventType} with wallClock:${masterData.videoEventModelLocal?.eventLocal?.wallClock}\n" +
                                    "logging ${eventType} with cid: ${masterData.videoEventModelLocal?.videoSessionPackageLocal?.cid}\n" +
                                    "logging ${eventType} with uid: ${masterData.videoEventModelLocal?.appSessionPackageLocal?.uid}")
                            Analytics.networkDataRepository.sendVideoEnd(model!!)
                        }

                        "VideoSessionEnd" -> {
                            eventType = "VideoSessionEnd";
                            Analytics.log("logging ${eventType} with wallClock:${masterData.videoEventModelLocal?.eventLocal?.wallClock}\n" +
                                    "logging ${eventType} with cid: ${masterData.videoEventModelLocal?.videoSessionPackageLocal?.cid}\n" +
                                    "logging ${eventType} with uid: ${masterData.videoEventModelLocal?.appSessionPackageLocal?.uid}")
                            Analytics.networkDataRepository.sendVideoQuality(model!!);
                        }

                        else -> {
                            val event =
                                masterData.videoEventModelLocal?.videoSessionPackageLocal?.eventType;
                            // Any other non-heartbeat video event is sent as a custom event (sendVideoPause)
                            if (event != null && event != "VideoHeartbeat") {
                                eventType = "VideoHeartbeat";
                                Analytics.log("logging ${eventType} with wallClock:${masterData.videoEventModelLocal?.eventLocal?.wallClock}\n" +
                                        "logging ${eventType} with cid: ${masterData.videoEventModelLocal?.videoSessionPackageLocal?.cid}\n" +
                                        "logging ${eventType} with uid: ${masterData.videoEventModelLocal?.appSessionPackageLocal?.uid}")
                                Analytics.networkDataRepository.sendVideoPause(model!!)
                            } else {
                                GodavariResponse(100, null)
                            }
                        }
                    }
                } else if (masterData.videoEventModelLocal != null && masterData.videoEventModelLocal!!.adSessionPackageLocal != null && sessionJob?.isActive == true) {
                    // Ad event types are read from adSessionPackageLocal, and the four named ones
                    // all use sendVideoEvent.
                    val adEventType =
                        masterData.videoEventModelLocal!!.adSessionPackageLocal!!.eventType;
                    val model = masterData.videoEventModelLocal?.toVideoEventModel();

                    when (adEventType) {
                        "AdEnd" -> {
                            eventType = adEventType;
                            Analytics.log("logging ${eventType} with wallClock:${masterData.videoEventModelLocal?.eventLocal?.wallClock}\n" +
                                    "logging ${eventType} with cid for ${masterData.videoEventModelLocal?.adSessionPackageLocal!!.id} : ${masterData.videoEventModelLocal?.videoSessionPackageLocal?.cid}\n" +
                                    "logging ${eventType} with uid: ${masterData.videoEventModelLocal?.appSessionPackageLocal?.uid}");
                            Analytics.networkDataRepository.sendVideoEvent(model!!)
                        }

                        "AdError" -> {
                            eventType = adEventType;
                            Analytics.log("logging ${eventType} with wallClock:${masterData.videoEventModelLocal?.eventLocal?.wallClock}\n" +
                                    "logging ${eventType} with cid for ${masterData.videoEventModelLocal?.adSessionPackageLocal!!.id} : ${masterData.videoEventModelLocal?.videoSessionPackageLocal?.cid}\n" +
                                    "logging ${eventType} with uid: ${masterData.videoEventModelLocal?.appSessionPackageLocal?.uid}");
                            Analytics.networkDataRepository.sendVideoEvent(model!!)
                        }

                        "AdAttempt" -> {
                            eventType = adEventType;
                            Analytics.log("logging ${eventType} with wallClock:${masterData.videoEventModelLocal?.eventLocal?.wallClock}\n" +
                                    "logging ${eventType} with cid for ${masterData.videoEventModelLocal?.adSessionPackageLocal!!.id} : ${masterData.videoEventModelLocal?.videoSessionPackageLocal?.cid}\n" +
                                    "logging ${eventType} with uid: ${masterData.videoEventModelLocal?.appSessionPackageLocal?.uid}");
                            Analytics.networkDataRepository.sendVideoEvent(model!!)
                        }

                        "AdPlay" -> {
                            eventType = adEventType;
                            Analytics.log("logging ${eventType} with wallClock:${masterData.videoEventModelLocal?.eventLocal?.wallClock}\n" +
                                    "logging ${eventType} with cid for ${masterData.videoEventModelLocal?.adSessionPackageLocal!!.id} : ${masterData.videoEventModelLocal?.videoSessionPackageLocal?.cid}\n" +
                                    "logging ${eventType} with uid: ${masterData.videoEventModelLocal?.appSessionPackageLocal?.uid}");
                            Analytics.networkDataRepository.sendVideoEvent(model!!)
                        }

                        else -> {
                            // The fallback reads the video session event type, not the ad event
                            // type, before choosing sendVideoPlay.
                            val event =
                                masterData.videoEventModelLocal?.videoSessionPackageLocal?.eventType;
                            if (event != null && event != "AdHeartbeat" && sessionJob?.isActive == true) {
                                Analytics.log("Custom eventType for VideoSession Category: $event");
                                eventType = event;
                                Analytics.log("logging ${eventType} with wallClock:${masterData.videoEventModelLocal?.eventLocal?.wallClock}\n" +
                                        "logging ${eventType} with cid: ${masterData.videoEventModelLocal?.videoSessionPackageLocal?.cid}\n" +
                                        "logging ${eventType} with uid: ${masterData.videoEventModelLocal?.appSessionPackageLocal?.uid}")
                                Analytics.networkDataRepository.sendVideoPlay(model!!)
                            } else {
                                GodavariResponse(100, null)
                            }
                        }
                    }

                } else if (masterData.videoSessionHeartbeatModelLocal?.videoSessionPackageLocal?.eventType != null && sessionJob?.isActive == true) {
                    // Only the exact type VideoHeartbeat is uploaded from the session package. Any
                    // other type gets the placeholder response.
                    if (masterData.videoSessionHeartbeatModelLocal?.videoSessionPackageLocal?.eventType == "VideoHeartbeat") {
                        eventType = "VideoHeartbeat";
                        val model = masterData.videoSessionHeartbeatModelLocal?.toVideoSessionHeartbeatModel()
                        Analytics.networkDataRepository.sendVideoHeartbeatUpdate(model!!)
                    } else {
                        GodavariResponse(100, null)
                    }
                } else if (masterData.videoSessionHeartbeatModelLocal?.adSessionPackageLocal?.eventType != null && sessionJob?.isActive == true) {
                    // The ad-package heartbeat accepts either VideoHeartbeat or AdHeartbeat and
                    // labels both as AdHeartbeat in the logs.
                    val type = masterData.videoSessionHeartbeatModelLocal!!.adSessionPackageLocal!!.eventType
                    val model = masterData.videoSessionHeartbeatModelLocal!!.toVideoSessionHeartbeatModel()
                    when(type){
                        "VideoHeartbeat", "AdHeartbeat" ->{
                            eventType = "AdHeartbeat"
                            Analytics.networkDataRepository.sendVideoHeartbeat(model!!)
                        }
                        else -> {
                            GodavariResponse(100, null)
                        }
                    }
                } else {
                    GodavariResponse(100, null)
                }
            }

            // Only Success deletes the row. Both error kinds keep it and raise its retry count,
            // which scheduleRetry later reads to set the delay and to decide when to remove the
            // record.
            when (call) {
                is ApiResult.Success -> {
                    // The status comes from a safe cast, so a success value that is not a
                    // GodavariResponse logs null.
                    Analytics.log("DataResponse : Received Ok status = ${(call.value as? GodavariResponse)?.status} from server, so deleting the local data for $eventType")
                    // Deleting the row means it drops out of the repository flows, so it is not
                    // posted again.
                    Analytics.databaseDataRepository.removeSessionById(masterId)
                    Analytics.log("DELETED $eventType from DB successfully")
                }

                is ApiResult.HttpError -> {
                    // The row is kept. The raised retryCount lengthens the next WorkManager delay,
                    // and once it reaches 3 scheduleRetry removes the record.
                    Analytics.databaseDataRepository.updateRetryCount(masterId)
                    responseBody = call.message ?: responseBody
                    Analytics.log("DataResponse : Received an HTTP error from server : $responseBody, so will retry posting the data for $eventType")
                }

                is ApiResult.NetworkError -> {
                    Analytics.databaseDataRepository.updateRetryCount(masterId)
                    val errorbody = call.response ?: responseBody
                    Analytics.log("DataResponse : Received an error from server : $errorbody, so will retry posting the data for $eventType")
                }

                else -> {}
            }
        } catch (e: Exception) {
            // Exceptions from the pre-checks, the dispatch or the repository updates end here and
            // are only logged. The record's retry count is not changed on this path.
            Analytics.log(e.message ?: "Exception while posting")
        }
    }
}
