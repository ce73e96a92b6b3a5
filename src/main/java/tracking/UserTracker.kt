/*
 * Keeps one shared JSON payload of user properties, the last few tracked steps and the latest API
 * error, and posts it to the user-error log endpoint. init supplies the data source, session store
 * and analytics, and it must run before trackError sends anything. setUserDetails and trackEvent
 * fill the payload over time. trackError adds the error, forwards it to analytics and reports it,
 * or resends a stored pending log instead. ErrorReportCallback and ErrorReconnectCallback read and
 * clear that pending log through getSharedPreferences.
 */
package tracking

import app.account.SessionStore
import app.analytics3.AnalyticsTracker
import app.remote.CommonRemoteDataSource
import app.scheduler.RxSchedulers
import app.util.logWarning
import org.json.JSONArray
import org.json.JSONObject

object UserTracker {


    private var useCase: CommonRemoteDataSource? = null
    private var sharedPreferences: SessionStore? = null

    private var analytics: AnalyticsTracker? = null
    private const val RMN = "rmn"
    private const val STEPS = "steps"
    private const val USER_PROPERTIES = "userProperties"
    private const val ACCOUNT_ID = "accountId"
    private const val PLATFORM = "platform"
    private const val DTH_STATUS = "dthStatus"
    private const val EVENT_NAME = "EVENT-NAME"
    private const val SUBSCRIBER_ID = "subscriberId"
    private const val DEVICE_ID = "deviceId"
    private const val DEVICE_MODEL = "deviceModel"
    private const val DEVICE_RESOLUTION = "deviceResolution"
    private val stepsJSONArray = JSONArray()
    private val userProperties = JSONObject()

    private const val ERROR_MESSAGE: String = "errorMessage"
    private const val API_END_POINT: String = "apiEndPoint"
    private const val ERROR: String = "error"
    private const val ERROR_CODE: String = "errorCode"
    private const val ERROR_LOG = "errorLog"
    /**
     * Holds the same userProperties object, so values set later by setUserDetails show up whenever
     * the payload is serialized.
     */
    private val trackingStatsHashMap: JSONObject = JSONObject().apply {
        put(USER_PROPERTIES, userProperties)
    }

    fun getSharedPreferences(): SessionStore? {
        return sharedPreferences
    }
    /**
     * Events named here are dropped by trackEvent before the steps list is touched.
     */
    private val ignoreSnowPlowEvents:Set<String> = setOf("GAMES-VIEW-HERO-BANNER","VIEW-HERO-BANNER",
        "VIEW-CONTENT-DETAIL","MENU-BOTTOM","HOME-PAGE-VIEW","API-ERROR")

    /**
     * Example: code 429 with a stored rate-limit message returns that message; code 500, or 429
     * with none stored, returns fallbackErrorMessage.
     */
    private fun normalizeErrorMessage(code: Int, fallbackErrorMessage: String): String {
        if (code == 429 && sharedPreferences != null) {
            sharedPreferences?.getRateLimitMessage()?.let { return it }
        }
        return fallbackErrorMessage
    }

    /**
     * Returns the shared payload itself, which ErrorReportCallback serializes when a report fails.
     */
    fun getTrackingData(): JSONObject {
        return trackingStatsHashMap
    }

    /**
     * Until this runs useCase is null, so trackError does nothing and trackErrorOnNetworkReconnect
     * sends nothing.
     */
    fun init(
        useCase: CommonRemoteDataSource,
        sharedPreferences: SessionStore,
        analytics: AnalyticsTracker
    ) {
        this.useCase = useCase
        this.sharedPreferences = sharedPreferences
        this.analytics = analytics
    }

    fun setUserDetails(
        rmn: String,
        accountId: String,
        subscriberId: String,
        deviceId: String,
        dthStatus: String,
        deviceModel: String,
        deviceResolution: String
    ) {
        userProperties.put(RMN, rmn)
        userProperties.put(ACCOUNT_ID, accountId)
        userProperties.put(PLATFORM, "Android")
        userProperties.put(SUBSCRIBER_ID, subscriberId)
        userProperties.put(DEVICE_ID, deviceId)
        userProperties.put(DTH_STATUS, dthStatus)
        userProperties.put(DEVICE_MODEL, deviceModel)
        userProperties.put(DEVICE_RESOLUTION, deviceResolution)
    }

    fun trackEvent(eventName: String, eventData: JSONObject? = null) {
        if (ignoreSnowPlowEvents.contains(eventName)) {
            return
        }
        // Keeps at most two steps: with [A, B] stored, tracking C drops A and leaves [B, C].
        if (stepsJSONArray.length() > 1) {
            stepsJSONArray.remove(0)
        }
        // INITIAL-BUFFER-TIME is recorded under the name CONTENT-PLAY; every other name is kept as
        // given.
        val name = if (eventName == "INITIAL-BUFFER-TIME") {
            "CONTENT-PLAY"
        } else {
            eventName
        }
        eventData?.put(EVENT_NAME, name)
        // A null eventData adds no step, though the trim above has already run.
        eventData?.let(stepsJSONArray::put)
        trackingStatsHashMap.put(STEPS, stepsJSONArray)
    }

    fun trackError(
        errorCode: Int,
        errorMessage: String,
        currentEndPoint: String
    ) {
        if (useCase != null) {
            // Errors from these endpoints are not reported; the log endpoint itself is listed so a
            // failing report never triggers another report.
            if (currentEndPoint.contains("homescreen-client")
                || currentEndPoint.contains("ta-recommendation")
                || currentEndPoint.contains("tvod")
                || currentEndPoint.contains("recommend")
                || currentEndPoint.contains("recently/watched")
                || currentEndPoint.contains("action-listener/api/watching")
                || currentEndPoint.endsWith("NA", ignoreCase = true)
                || currentEndPoint.contains("binge-ops-suite/pub/v1/log/user/errors")
                || currentEndPoint.contains("binge-ops-suite/pub/v1/log/user/errors")
            ) {
                return
            }
            val error: JSONObject

            // A stored pending log is resent in place of this error, and this error is not
            // recorded.
            if (sharedPreferences?.getPendingErrorLog() != null) {
                trackErrorOnNetworkReconnect(sharedPreferences?.getPendingErrorLog()!!)
                return
            }
            error = JSONObject()
            error.put(ERROR_CODE, errorCode)
            error.put(ERROR_MESSAGE, normalizeErrorMessage(errorCode, errorMessage))
            error.put(API_END_POINT, currentEndPoint)
            // Replaces any earlier error, so the payload carries only the latest one.
            trackingStatsHashMap.put(ERROR, error)
            // Drops the steps from the payload for this code; the next trackEvent puts them back.
            if (errorCode == 23000) {
                trackingStatsHashMap.remove("steps")
            }
            logWarning("UserTracker", "inside trackError $stepsJSONArray")
            analytics?.trackApiError(errorCode.toString(), normalizeErrorMessage(errorCode, errorMessage), currentEndPoint)
            // Runs on the computation scheduler and delivers the result on the main thread to
            // ErrorReportCallback.
            useCase!!.reportErrorBody(
                mapOf(Pair(ERROR_LOG, trackingStatsHashMap.toString())),
                isJazzUser = sharedPreferences?.isJazzUser() ?: false
            )
                .subscribeOn(RxSchedulers.getComputation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(ErrorReportCallback())
        }

    }

    /**
     * Safe calls make this a no-op before init; ErrorReconnectCallback clears the pending log
     * whichever way the call ends.
     */
    fun trackErrorOnNetworkReconnect(errorLog: String) {
        logWarning("UserTracker", "inside trackErrorOnNetworkReconnect")
        useCase?.reportErrorBody(
            mapOf(Pair(ERROR_LOG, errorLog)),
            isJazzUser = sharedPreferences?.isJazzUser() ?: false
        )
            ?.subscribeOn(RxSchedulers.getComputation())
            ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribeWith(ErrorReconnectCallback())
    }


}
