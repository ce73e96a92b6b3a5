/*
 * Runs one WorkManager retry for a single stored analytics entry, identified by the integer passed
 * under the "masterData" input key. doWork hands that id to processRetry, which builds the
 * repositories, loads the entry and, on the IO dispatcher, works out which kind of record it
 * holds: an app session event, a video session event, an ad event on a video record, or a
 * heartbeat record. The matching send call on Analytics.networkDataRepository is wrapped in
 * SafeApiCall.safeCall, and the returned ApiResult decides whether the row is removed or its next
 * retry count is passed on with its id. The captured logTag is written while the branch is chosen
 * and read afterwards when the outcome is logged.
 */
package com.telnoro.analytics_sdk.data.worker

import android.content.Context
import androidx.annotation.NonNull
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.telnoro.analytics_sdk.data.apiData.GodavariResponse
import com.telnoro.analytics_sdk.data.roomDB.database.GodavariSDKDatabase
import analytics.core.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.network.ApiResult
import analytics.network.SafeApiCall
import app.analytics14.AnalyticsRepository as DatabaseDataRepository
import app.analytics14.AnalyticsRepository2 as NetworkDataRepository

/**
 * Retries posting an event that is stored in the local database to the server.
 *
 * The stored entry is removed from the local database once the server answers OK.
 * On an error the retry count of the entry is updated and the entry is then passed to
 * [DatabaseDataRepository.deleteEventById].
 */
class PostCallRetryWorker(
    @NonNull val context: Context,
    @NonNull private val workManagerParams: WorkerParameters
): CoroutineWorker(context, workManagerParams) {

    /**
     * Public and lateinit: both are assigned at the start of processRetry, so reading either
     * before a run has begun throws UninitializedPropertyAccessException.
     */
    lateinit var remoteDataSource: NetworkDataRepository
    lateinit var databaseDataRepository: DatabaseDataRepository

    /**
     * Runs one attempt for the given row: lookup, classification and send, then update or removal
     * of the row based on the ApiResult. Both repositories are built again on every call.
     */
    private suspend fun processRetry(masterId: Int): Result {
        remoteDataSource = NetworkDataRepository()
        // The database instance is obtained with the worker's context and backs a new repository
        // for this run.
        val database = GodavariSDKDatabase.getDatabase(context)
        databaseDataRepository = DatabaseDataRepository(database)
        // CoroutineWorker runs doWork on Dispatchers.Default; switching to IO keeps the blocking
        // database and network calls off it, and the value of this block becomes the worker's
        // Result.
        return withContext(Dispatchers.IO) {

            // The !! makes a missing row throw NullPointerException before any network call, so
            // nothing is sent or deleted in that case. When doWork found no id, the lookup uses 0.
            val localSession = databaseDataRepository.getSessionById(masterId)!!
            // The safe-call chain prints "null" when the entry has no app session model, so this
            // line never throws for video or heartbeat entries.
            Analytics.log("Event in database: ${localSession.appSessionModelLocal?.eventLocal?.event}")
            // Starts empty and is overwritten only inside branches that send; branches that send
            // nothing leave it empty for the outcome logs below.
            var logTag = ""
            // Post the stored event to the server, only when SDK settings are available
            val networkResponse = if(Analytics.sdkSettings==null) null
            else {
                // The whole classification runs inside the safeCall lambda, so the value of the
                // nested if/else chain, either a send call's result or a response built with code
                // 100 and no body, is the lambda's result, and what safeCall makes of it becomes
                // networkResponse.
                SafeApiCall.safeCall {
                    val appSession = localSession.appSessionModelLocal
                    val localAppSessionPackage = appSession?.appSessionPackageLocal
                    // App session data is checked first: an entry counts as an app session event
                    // only when both the model and its package are present. Otherwise the video,
                    // ad and heartbeat checks below are tried in that order.
                    if(appSession != null && localAppSessionPackage!=null) {
                        // Matches on the package's eventName. Each of the four known names sets
                        // logTag to itself, logs the wall clock and uid, and returns one send call
                        // with the model converted by toAppSessionModel.
                        when (localAppSessionPackage.eventName) {
                            "AppSessionStart" -> {
                                logTag = "AppSessionStart"
                                Analytics.log("workmanager logging $logTag with wallClock:${appSession.eventLocal.wallClock}\nworkmanager logging $logTag with uid: ${localAppSessionPackage.uid}")
                                Analytics.networkDataRepository.sendAppSessionEnd(
                                    appSession.toAppSessionModel()
                                )
                            }
                            "AppSessionEnd" -> {
                                logTag = "AppSessionEnd"
                                Analytics.log("workmanager logging $logTag with wallClock:${appSession.eventLocal.wallClock}\nworkmanager logging $logTag with uid: ${localAppSessionPackage.uid}")
                                Analytics.networkDataRepository.sendAppSessionStart(
                                    appSession.toAppSessionModel()
                                )
                            }
                            "AppBackgrounded" -> {
                                logTag = "AppBackgrounded"
                                Analytics.log("workmanager logging $logTag with wallClock:${appSession.eventLocal.wallClock}\nworkmanager logging $logTag with uid: ${localAppSessionPackage.uid}")
                                Analytics.networkDataRepository.sendAppSessionStart(
                                    appSession.toAppSessionModel()
                                )
                            }
                            "AppForegrounded" -> {
                                logTag = "AppForegrounded"
                                Analytics.log("workmanager logging $logTag with wallClock:${appSession.eventLocal.wallClock}\nworkmanager logging $logTag with uid: ${localAppSessionPackage.uid}")
                                Analytics.networkDataRepository.sendAppSessionStart(
                                    appSession.toAppSessionModel()
                                )
                            }
                            else -> {
                                // Unknown app session names send nothing and yield a response
                                // built with code 100 and no body.
                                GodavariResponse(100, null)
                            }
                        }
                    } else {
                        val videoEvent = localSession.videoEventModelLocal
                        val videoSessionPackage = videoEvent?.videoSessionPackageLocal
                        val videoStreamEventType = videoSessionPackage?.eventType
                        // A video session event needs the video event model, its session package
                        // and a non-null eventType. If any of these is missing, control falls
                        // through to the ad check.
                        if (videoEvent != null && videoSessionPackage != null && videoStreamEventType != null) {
                            // Six known eventType values each select one send call with the model
                            // converted by toVideoEventModel. The log line adds the cid from the
                            // session package and the uid from the event's app session package.
                            when (videoStreamEventType) {
                                "VideoPlay" -> {
                                    logTag = "VideoPlay"
                                    Analytics.log(
                                        "workmanager logging $logTag with wallClock:${videoEvent.eventLocal.wallClock}\nworkmanager logging $logTag with cid: ${videoSessionPackage.cid}\nworkmanager logging $logTag with uid: ${videoEvent.appSessionPackageLocal.uid}"
                                    )
                                    Analytics.networkDataRepository.sendVideoBuffer(
                                        videoEvent.toVideoEventModel()
                                    )
                                }
                                "VideoAttempt" -> {
                                    logTag = "VideoAttempt"
                                    Analytics.log("workmanager logging $logTag with wallClock:${videoEvent.eventLocal.wallClock}\nworkmanager logging $logTag with cid: ${videoSessionPackage.cid}\nworkmanager logging $logTag with uid: ${videoEvent.appSessionPackageLocal.uid}")
                                    Analytics.networkDataRepository.sendVideoSeek(
                                        videoEvent.toVideoEventModel()
                                    )
                                }
                                "VideoError" -> {
                                    logTag = "VideoError"
                                    Analytics.log("workmanager logging $logTag with wallClock:${videoEvent.eventLocal.wallClock}\nworkmanager logging $logTag with cid: ${videoSessionPackage.cid}\nworkmanager logging $logTag with uid: ${videoEvent.appSessionPackageLocal.uid}")
                                    Analytics.networkDataRepository.sendVideoError(
                                        videoEvent.toVideoEventModel()
                                    )
                                }
                                "VideoSessionStart" -> {
                                    logTag = "VideoSessionStart"
                                    Analytics.log("workmanager logging $logTag with wallClock:${videoEvent.eventLocal.wallClock}\nworkmanager logging $logTag with cid: ${videoSessionPackage.cid}\nworkmanager logging $logTag with uid: ${videoEvent.appSessionPackageLocal.uid}")
                                    Analytics.networkDataRepository.sendVideoSkip(
                                        videoEvent.toVideoEventModel()
                                    )
                                }
                                "VideoEnd" -> {
                                    logTag = "VideoEnd"
                                    Analytics.log("workmanager logging $logTag with wallClock:${videoEvent.eventLocal.wallClock}\nworkmanager logging $logTag with cid: ${videoSessionPackage.cid}\nworkmanager logging $logTag with uid: ${videoEvent.appSessionPackageLocal.uid}")
                                    Analytics.networkDataRepository.sendVideoEnd(
                                        videoEvent.toVideoEventModel()
                                    )
                                }
                                "VideoSessionEnd" -> {
                                    logTag = "VideoSessionEnd"
                                    Analytics.log("workmanager logging $logTag with wallClock:${videoEvent.eventLocal.wallClock}\nworkmanager logging $logTag with cid: ${videoSessionPackage.cid}\nworkmanager logging $logTag with uid: ${videoEvent.appSessionPackageLocal.uid}")
                                    Analytics.networkDataRepository.sendVideoQuality(
                                        videoEvent.toVideoEventModel()
                                    )
                                }
                                else -> {
                                    // In the fallback, "VideoHeartbeat" entries are not sent from
                                    // here and yield the code-100 response. Any other custom type
                                    // is logged with its name and then sent.
                                    if(videoStreamEventType == "VideoHeartbeat"){
                                        GodavariResponse(100, null)
                                    } else {
                                        logTag = "VideoHeartbeat"
                                        Analytics.log("workmanager logging $logTag with wallClock:${videoEvent.eventLocal.wallClock}\nworkmanager logging $logTag with cid: ${videoSessionPackage.cid}\nworkmanager logging $logTag with uid: ${videoEvent.appSessionPackageLocal.uid}")
                                        Analytics.log("Custom eventType for VideoSession Category: $videoStreamEventType")
                                        Analytics.networkDataRepository.sendVideoPause(
                                            videoEvent.toVideoEventModel()
                                        )
                                    }
                                }
                            }
                        } else {
                            // Reached when the video session package or its eventType is null. An
                            // ad event needs the video event model plus its ad session package.
                            val videoAdEventType = videoEvent?.adSessionPackageLocal
                            if (videoEvent != null && videoAdEventType != null) {
                                // All four known ad event types go through the same sendVideoEvent
                                // call, and logTag is taken from the ad package's eventType. The
                                // cid line prints both the ad package cid and the video package
                                // cid.
                                when (videoAdEventType.eventType) {
                                    "AdEnd" -> {
                                        logTag = videoAdEventType.eventType
                                        Analytics.log("workmanager logging $logTag with wallClock:${videoEvent.eventLocal.wallClock}\nworkmanager logging $logTag with cid for ${videoAdEventType.cid} : ${videoSessionPackage?.cid}\nworkmanager logging $logTag with uid: ${videoEvent.appSessionPackageLocal.uid}")
                                        Analytics.networkDataRepository.sendVideoEvent(
                                            videoEvent.toVideoEventModel()
                                        )
                                    }
                                    "AdError" -> {
                                        logTag = videoAdEventType.eventType
                                        Analytics.log("workmanager logging $logTag with wallClock:${videoEvent.eventLocal.wallClock}\nworkmanager logging $logTag with cid for ${videoAdEventType.cid} : ${videoSessionPackage?.cid}\nworkmanager logging $logTag with uid: ${videoEvent.appSessionPackageLocal.uid}")
                                        Analytics.networkDataRepository.sendVideoEvent(
                                            videoEvent.toVideoEventModel()
                                        )
                                    }
                                    "AdAttempt" -> {
                                        logTag = videoAdEventType.eventType
                                        Analytics.log("workmanager logging $logTag with wallClock:${videoEvent.eventLocal.wallClock}\nworkmanager logging $logTag with cid for ${videoAdEventType.cid} : ${videoSessionPackage?.cid}\nworkmanager logging $logTag with uid: ${videoEvent.appSessionPackageLocal.uid}")
                                        Analytics.networkDataRepository.sendVideoEvent(
                                            videoEvent.toVideoEventModel()
                                        )
                                    }
                                    "AdPlay" -> {
                                        logTag = videoAdEventType.eventType
                                        Analytics.log("workmanager logging $logTag with wallClock:${videoEvent.eventLocal.wallClock}\nworkmanager logging $logTag with cid for ${videoAdEventType.cid} : ${videoSessionPackage?.cid}\nworkmanager logging $logTag with uid: ${videoEvent.appSessionPackageLocal.uid}")
                                        Analytics.networkDataRepository.sendVideoEvent(
                                            videoEvent.toVideoEventModel()
                                        )
                                    }
                                    else -> {
                                        val adStreamEventType =
                                            videoSessionPackage?.eventType
                                        if(videoSessionPackage != null && adStreamEventType!=null){
                                            if(adStreamEventType == "AdHeartbeat"){
                                                GodavariResponse(100, null)
                                            } else {
                                                logTag = adStreamEventType
                                                Analytics.log("Custom eventType for VideoSession Category: $adStreamEventType")
                                                Analytics.log("workmanager logging $logTag with wallClock:${videoEvent.eventLocal.wallClock}\nworkmanager logging $logTag with cid: ${videoSessionPackage.cid}\nworkmanager logging $logTag with uid: ${videoEvent.appSessionPackageLocal.uid}")
                                                Analytics.networkDataRepository.sendVideoPlay(
                                                    videoEvent.toVideoEventModel()
                                                )
                                            }
                                        } else {
                                            GodavariResponse(100, null)
                                        }
                                    }
                                }
                            } else {
                                // Last shape tried: heartbeat records stored in
                                // videoSessionHeartbeatModelLocal. The video session package's
                                // eventType is checked first, then the ad session package's.
                                val videoHeartbeatData =
                                    localSession.videoSessionHeartbeatModelLocal
                                val videoStreamType =
                                    videoHeartbeatData?.videoSessionPackageLocal?.eventType
                                if (videoHeartbeatData != null && videoStreamType != null) {
                                    // Only "VideoHeartbeat" is sent, converted by
                                    // toVideoSessionHeartbeatModel. The heartbeat branches set
                                    // logTag but write no per-event log line.
                                    when (videoStreamType) {
                                        "VideoHeartbeat" -> {
                                            logTag = "VideoHeartbeat"
                                            Analytics.networkDataRepository.sendVideoHeartbeatUpdate(
                                                videoHeartbeatData.toVideoSessionHeartbeatModel()
                                            )
                                        }
                                        else -> {
                                            GodavariResponse(100, null)
                                        }
                                    }
                                } else {
                                    val videoAdStreamType =
                                        videoHeartbeatData?.adSessionPackageLocal?.eventType
                                    if (videoHeartbeatData != null && videoAdStreamType != null) {
                                        // Both "VideoHeartbeat" and "AdHeartbeat" in the ad
                                        // package go through sendVideoHeartbeat and tag the
                                        // outcome log as "AdHeartbeat"; other types send nothing.
                                        when (videoAdStreamType) {
                                            "VideoHeartbeat" -> {
                                                logTag = "AdHeartbeat"
                                                Analytics.networkDataRepository.sendVideoHeartbeat(
                                                    videoHeartbeatData.toVideoSessionHeartbeatModel()
                                                )
                                            }
                                            "AdHeartbeat" -> {
                                                logTag = "AdHeartbeat"
                                                Analytics.networkDataRepository.sendVideoHeartbeat(
                                                    videoHeartbeatData.toVideoSessionHeartbeatModel()
                                                )
                                            }
                                            else -> {
                                                GodavariResponse(100, null)
                                            }
                                        }
                                    } else {
                                        // An entry that matches none of the checked shapes sends
                                        // nothing and yields the code-100 response.
                                        GodavariResponse(100, null)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // networkResponse is null only when sdkSettings was null. The branches cover Success,
            // HttpError, NetworkError and that null.
            when (networkResponse) {
                is ApiResult.Success -> {
                    // The row is removed before success is returned, so a later run with the same
                    // id finds no row and throws at the lookup above.
                    databaseDataRepository.removeSessionById(masterId)
                    Analytics.log("DataResponse retry worker : Received OK from server, so deleting the local data for $logTag")
                    Result.success()
                }
                is ApiResult.HttpError -> {
                    // The message may be null, in which case "Unknown error" is logged in its
                    // place.
                    Analytics.log("DataResponse retry worker : Received an HTTP error from server : ${networkResponse.message ?: "Unknown error"}, so will retry posting the data for $logTag")
                    // Both error branches pass the next retry count with the entry's masterId, and
                    // pruneEvents runs before deleteEventById. For example, an entry stored with
                    // retryCount 2 hands 3 to pruneEvents. localSession was read before the send,
                    // so the count is the one stored at the start of this run.
                    databaseDataRepository.pruneEvents(localSession.retryCount+1, localSession.masterId)
                    databaseDataRepository.deleteEventById(localSession.masterId)
                    // Result.failure marks this work request as finished unsuccessfully with
                    // WorkManager.
                    Result.failure()
                }
                is ApiResult.NetworkError -> {
                    // Logs the response, the exception and its message. The exception may be null,
                    // so the safe call prints null rather than throwing.
                    Analytics.log("DataResponse retry worker : Received an error from server : ${networkResponse.response}\n${networkResponse.exception}\n${networkResponse.exception?.message}, so will retry posting the data for $logTag")
                    databaseDataRepository.pruneEvents(localSession.retryCount+1, localSession.masterId)
                    databaseDataRepository.deleteEventById(localSession.masterId)
                    Result.failure()
                }
                // Without SDK settings nothing was sent and the database is left unchanged, yet
                // the run still ends as failure.
                null -> {
                    Result.failure()
                }
            }
        }
    }

    /**
     * WorkManager's entry point. It only reads the id and delegates, so all database and network
     * work happens inside processRetry on the IO dispatcher.
     */
    override suspend fun doWork(): Result {
        // getInt returns 0 when the input data has no "masterData" key, and that 0 is then used as
        // the row id.
        val masterId = inputData.getInt("masterData", 0)
        return processRetry(masterId)
    }
}
