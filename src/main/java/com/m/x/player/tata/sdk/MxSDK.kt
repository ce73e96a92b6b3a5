/*
 * Holds process-wide state for a playback SDK and starts the player screen. The host app fills a
 * Builder, and build() runs initialize once. Initialize records the error listener and the debug,
 * candidate and logging flags, and stores the Application. It then creates the network and I/O
 * thread pools, reads the host app's version, and sets up the server environment, config, audio
 * focus, player manager and the event tracker. app(), the executors and versionName are only
 * usable after build(), since the lateinit ones throw before that. startPlay() returns a
 * PlaybackBuilder whose play() packs content and optional credentials into an Intent for
 * MxTataPlayerActivity.
 */
package com.m.x.player.tata.sdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log

import androidx.annotation.IntDef
import androidx.annotation.NonNull

import com.media.player.tata.sdk.internal.ApiConfig
import com.media.player.tata.sdk.internal.AudioFocusManager
import com.media.player.tata.sdk.internal.ConfigInitializer
import com.media.player.tata.sdk.internal.DeviceParamsProvider
import com.media.player.tata.sdk.internal.EventTracker
import com.media.player.tata.sdk.internal.OperatorInfo
import com.media.player.tata.sdk.internal.PlayerManager
import com.media.player.tata.sdk.internal.SdkLog
import com.media.player.tata.sdk.internal.Tracker
import com.m.x.player.tata.sdk.playback.MxTataPlayerActivity

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object MxSDK {

    /**
     * The host app's versionName, read from its PackageInfo in initialize; being lateinit, reading
     * it before build() throws.
     */
    @JvmStatic
    @get:JvmName("versionName")
    lateinit var versionName: String
        private set
    /**
     * Stays 0 until initialize reads the host app's versionCode.
     */
    @JvmStatic
    @get:JvmName("versionCode")
    var versionCode: Long = 0
        private set
    /**
     * Two-thread pool created in initialize and handed to the Tracker setup; it throws if read
     * before build().
     */
    @JvmStatic
    @get:JvmName("ioExecutor")
    lateinit var ioExecutor: ExecutorService
        private set
    /**
     * Either the pool passed to Builder.networkExecutor or a default four-thread pool; the event
     * processor sends on it.
     */
    @JvmStatic
    @get:JvmName("networkExecutor")
    lateinit var networkExecutor: ExecutorService
        private set
    /**
     * Copied from Builder.errorListener in initialize; null when none was given.
     */
    @JvmStatic
    @get:JvmName("errorListener")
    var errorListener: OnMxSDKErrorListener? = null
        private set
    /**
     * Selects the dev server environment, event endpoint and key, and takes precedence over the
     * candidate and logging options.
     */
    @JvmStatic
    var isDebug = false
        private set
    /**
     * Assigned only when isDebug is false, so it stays false in debug mode.
     */
    @JvmStatic
    var isCandidate = false
        private set
    /**
     * Set only by testPlayback.
     */
    @JvmStatic
    var isTestOnly = false
        private set

    @JvmStatic
    val isSimpleAuth: Boolean
        get() = false

    /**
     * Null until initialize runs; app() throws while it is null.
     */
    private var application: Application? = null

    /**
     *
     * this api is mainly for testing.
     */
    @JvmStatic
    fun testPlayback(activity: Activity) {
        // Set before the activity starts and not cleared here, so it remains true afterwards.
        isTestOnly = true
        MxSDK.startPlay()
                .withContent("test id", "movie")
                .play(activity)
    }

    /**
     * Each call returns a fresh builder, so options never carry over between playbacks.
     */
    @JvmStatic
    @NonNull
    fun startPlay(): PlaybackBuilder {
        return PlaybackBuilder()
    }

    /**
     * Throws RuntimeException until Builder.build() has stored the Application.
     */
    @JvmStatic
    @NonNull
    fun app(): Application {
        val app = this.application
        if (app == null) throw RuntimeException("sdk not initialized.")
        return app
    }

    /**
     * Receives tracker errors through setErrorHandler and logs them through SdkLog under the
     * message "exception".
     */
    private fun reportException(ex: Throwable, fatal: Boolean) {
        SdkLog.logger.logException(ex, "exception")
    }

    /**
     * Each with* call overwrites the earlier value, and a later withContent replaces both the id
     * and the type.
     */
    class PlaybackBuilder {
        private var contentId: String? = null
        private var contentType: String? = null
        private var token: String? = null
        private var dsn: String? = null
        private var userId: String? = null

        @NonNull
        fun withContent(
                @NonNull contentId: String,
                @NonNull contentType: String
        ): PlaybackBuilder {
            this.contentId = contentId
            this.contentType = contentType
            return this
        }

        @NonNull
        fun withToken(token: String?): PlaybackBuilder {
            this.token = token
            return this
        }

        @NonNull
        fun withDSN(dsn: String?): PlaybackBuilder {
            this.dsn = dsn
            return this
        }

        @NonNull
        fun withUserId(userId: String?): PlaybackBuilder {
            this.userId = userId
            return this
        }

        fun play(@NonNull activity: Activity) {
            // TextUtils.isEmpty treats null and "" alike, so an empty id or type is rejected just
            // like a missing one.
            if (TextUtils.isEmpty(contentId) || TextUtils.isEmpty(contentType)) {
                throw RuntimeException("content id or content type should not be null.")
            }
            // Local copies let isNullOrEmpty smart-cast the values, because the mutable properties
            // could otherwise change between check and use.
            val contentId = this.contentId
            val contentType = this.contentType
            val token = this.token
            val userId = this.userId
            val dsn = this.dsn
            val intent = Intent(activity, MxTataPlayerActivity::class.java)
            intent.putExtra("contentId", contentId)
            intent.putExtra("contentType", contentType)
            // token, userId and dsn are added only when non-empty, so an empty value leaves the
            // extra absent rather than set to "".
            if (!token.isNullOrEmpty()) {
                intent.putExtra("token", token)
            }
            if (!userId.isNullOrEmpty()) {
                intent.putExtra("userId", userId)
            }
            if (!dsn.isNullOrEmpty()) {
                intent.putExtra("dsn", dsn)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Limits annotated Int values to these six codes for lint checks; 1xx codes concern token and
     * partner id, 3xx concern content, network and server.
     */
    @IntDef(
            ErrorCode.ErrorTokenExpired,
            ErrorCode.ErrorTokenAuthIssue,
            ErrorCode.ErrorPartnerIdIsNull,
            ErrorCode.ErrorContentNotAvailable,
            ErrorCode.ErrorNetworkIssue,
            ErrorCode.ErrorInternalServerIssue
    )
    /**
     * BINARY retention keeps the annotation in class files for tools but not for runtime
     * reflection.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class ErrorCode {
        companion object {
            /**
             * error code for token expired.
             */
            const val ErrorTokenExpired = 100

            /**
             * error code for token authentication failure.
             */
            const val ErrorTokenAuthIssue = 101

            /**
             * error code for a null partner id.
             */
            const val ErrorPartnerIdIsNull = 102

            /**
             * error code for content not available to play.
             */
            const val ErrorContentNotAvailable = 300

            /**
             * error code for network issue.
             */
            const val ErrorNetworkIssue = 301

            /**
             * error code for internal server issue.
             */
            const val ErrorInternalServerIssue = 302
        }
    }

    /**
     * A fun interface, so a Kotlin lambda can be passed to Builder.errorListener.
     */
    fun interface OnMxSDKErrorListener {
        /**
         * @param error error type.
         */
        fun onMxSDKError(@ErrorCode error: Int): Boolean
    }

    /**
     * Only collects options; nothing takes effect until build() passes these fields to initialize.
     */
    class Builder(internal val application: Application) {
        internal var debugEnabled = false
        internal var candidateEnabled = false
        /**
         * 0 means unset: initialize writes OperatorInfo.mcc only when the value is above 0, so
         * mcc(0) or mcc(-1) leaves OperatorInfo untouched.
         */
        internal var mccValue = 0
        /**
         * When null, initialize creates its own four-thread pool.
         */
        internal var executor: ExecutorService? = null
        internal var verboseEnabled = false
        internal var silentEnabled = false
        internal var listener: OnMxSDKErrorListener? = null

        /**
         * set if SDK is running on debug mode.
         */
        @NonNull
        fun debug(enabled: Boolean): Builder {
            debugEnabled = enabled
            return this
        }

        /**
         * set if SDK is running on candidate mode.
         */
        @NonNull
        fun candidate(enabled: Boolean): Builder {
            candidateEnabled = enabled
            return this
        }

        /**
         * set the mcc used by the sdk.
         */
        @NonNull
        fun mcc(mcc: Int): Builder {
            mccValue = mcc
            return this
        }

        /**
         * set a thread pool for network tasks. defaults to 4 threads.
         */
        @NonNull
        fun networkExecutor(@NonNull executor: ExecutorService): Builder {
            this.executor = executor
            return this
        }

        /**
         *
         * set sdk logging to quiet mode.
         */
        @NonNull
        fun silent(): Builder {
            // Takes precedence over verbose(), and both are ignored when debug is on.
            this.silentEnabled = true
            return this
        }

        /**
         * Has an effect only when debug and silent are both off; it then sets logEnabled and
         * quietMode to false.
         */
        @NonNull
        fun verbose(): Builder {
            this.verboseEnabled = true
            return this
        }

        /**
         * error listener that is notified of sdk errors.
         */
        @NonNull
        fun errorListener(listener: OnMxSDKErrorListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * Each call runs initialize in full, creating new executors and overwriting all the state
         * above.
         */
        fun build() {
            MxSDK.initialize(this)
        }

    }

    private fun initialize(builder: MxSDK.Builder) {

        if (builder.application == null) {
            throw RuntimeException("application should not be null.")
        }

        errorListener = builder.listener

        // Logging precedence: debug first, then silent, then verbose, and otherwise logEnabled is
        // set to true; candidate is read only outside debug.
        isDebug = builder.debugEnabled
        if (isDebug) {
            SdkLog.logEnabled = false
            SdkLog.quietMode = false
        } else {
            isCandidate = builder.candidateEnabled
            if (builder.silentEnabled) {
                SdkLog.quietMode = true
            } else {
                if (builder.verboseEnabled) {
                    SdkLog.logEnabled = false
                    SdkLog.quietMode = false
                } else {
                    SdkLog.logEnabled = true
                }
            }
        }

        if (isDebug) {
            Log.w("PlayerSDK", "sdk is running on DEV mode.")
        } else {
            if (isCandidate) {
                Log.d("PlayerSDK", "sdk is running on UAT mode.")
            } else {
                Log.d("PlayerSDK", "sdk is running on production mode.")
            }
        }

        // Stored here, before the event tracker setup below calls app(), which would throw if this
        // were still null.
        application = builder.application

        // Default pool: 4 threads with an unbounded queue, and because core threads may time out,
        // idle threads end after 10 seconds.
        var executor = builder.executor
        if (executor == null) {
            val threadPool = ThreadPoolExecutor(4, 4, 10L, TimeUnit.SECONDS,
                    LinkedBlockingQueue())
            threadPool.allowCoreThreadTimeOut(true)
            executor = threadPool
        }
        networkExecutor = executor

        // Same shape with 2 threads; it is passed to the base Tracker setup below.
        val ioExecutor = ThreadPoolExecutor(2, 2, 10, TimeUnit.SECONDS,
                LinkedBlockingQueue())
        ioExecutor.allowCoreThreadTimeOut(true)
        this.ioExecutor = ioExecutor

        try {
            // Looks up the host app's own package name, so NameNotFoundException is rethrown
            // unchecked instead of being handled.
            val packageInfo = builder.application.packageManager.getPackageInfo(builder.application.packageName, 0)
            versionCode = packageInfo.versionCode.toLong()
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // should not be here.
            throw RuntimeException(e)
        }

        // The server environment is chosen from isDebug and isCandidate before the config, audio
        // focus and player components are initialized.
        ApiConfig.setServerEnvironment(isDebug, isCandidate)
        ConfigInitializer.initialize(builder.application)

        AudioFocusManager.initialize(builder.application)

        PlayerManager.init(builder.application)

        // The base tracker gets device parameters and the I/O pool, while the event processor
        // below uses the network pool instead.
        Tracker.TrackerSetup()
                .setParamsProvider(DeviceParamsProvider(builder.application.applicationContext))
                .setExecutor(this.ioExecutor)
                .init()

        val tracker = Tracker.TrackerBuilder()

        // Event processor settings: 4 s timeout, up to 100 events, setMinBatchSize 15*1024 = 15360
        // and setMaxBatchBytes 50*1024 = 51200, gzip on, drop on HTTP 400, with endpoint and
        // static key chosen by isDebug.
        val evtBuilder = EventTracker.TrackerBuilder()
        evtBuilder.setApplication(MxSDK.app())
                .setTimeoutMillis(4000)
                .setServerAddress(if (isDebug) "https://events.dev.example/v1/client/partner/records" else "https://events.example/v1/client/partner/records")
                .setExecutor(MxSDK.networkExecutor)
                .setMaxEvents(100)
                .setMinBatchSize(15 * 1024)
                .setMaxBatchBytes(50 * 1024)
                .setGzipEnabled(true)
                .setDropOn400(true)
                .setStaticKey(if (isDebug) "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA402erxlXYBVgeksfRcqJ/jCwQzsfyp8K6IBMLE1svb9gin3pcyhqzV8DLQqrGUdn6d0+FBTNwCPxdLiZaaHHq1VPB9O1HZN1WiwrMotxarVfuNyYclR4izhbwYrpXB6BNApufeupbZpWn4cd1BBz/pYWqxFXW1MI9B4KCiRN783ubYHRiOw9oO/E+XjmQbF4OZ+jlhKo4GClle6cmSubwNBNnYlWK/qoF5BMGHZIfmknN28gS3hpnTdnl3orjyJV/S/snFHMlnZaMxkkEn9+7RsQE71zl3WF0xSI7aE+pt/usxFonNBFwvfEuQuZUAk4WS8n6LgOL1gvXDAR8LnVZwIDAQAB"
                        else "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1JcQIqm9k9yNokge4yxDBJzeZSfhSUU/dt9AKyiI+NGw9CfQ/Ch+n2Mg+u+kZ1vuAB7ItzrWszLxJqshZQFd+4vz26qnK2zuEYxWNrk7kmseNswX1FoDSrlgMF1cTAFRPBErube3RjUeKWlWcxwxLYFhyQh7VfnYnShWDnTgctDWlZWBM7ojWfgogX6meqHQT0EjedACtTtn6gkSqMAz45LpUJWphTtCl2TqI+7a1ZswXbXroEtTX3yyEoGwjB2o3FmckqR8KUjkJplwBS20KCklIBaU+wAIFesSplpXPoecsJH2mbA99RrzqFW2VEnvWlp8xUfUjL6R+Nu3VO/ecQIDAQAB")
                .setDebug(isDebug)
        tracker.addProcessor(evtBuilder)
        // Tracker failures, fatal or not, are routed to reportException.
        tracker.setErrorHandler { ex: Throwable, fatal: Boolean ->
            reportException(
                    ex,
                    fatal
            )
        }
        tracker.build()

        // Applied last, only for positive values, after the player and tracker have been set up.
        val mcc = builder.mccValue
        if (mcc > 0) {
            OperatorInfo.mcc = mcc
        }
    }
}
