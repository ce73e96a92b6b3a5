/*
 * Sets up the whole process at start: the React Native runtime, a lazily built Dagger component,
 * push and analytics SDKs, a media SDK and notification channels. onCreate does light setup on the
 * calling thread and starts a background coroutine on appScope for playback, ITAC and Crashlytics
 * setup. The companion object keeps ITAC state and a stopped flag that other code reads.
 * Process-level onStop sets that flag, runs initPlayer under a timeout and cancels appScope.
 * logout clears session, stored data and analytics identity through the same component.
 */
package com.torlalin.binge.ui.base

import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics11.orientation
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.clevertap.android.pushtemplates.PushTemplateNotificationHandler
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obteria.itac.ITACAgent
import com.obteria.itac.ITACInitOptions
import com.obteria.itac.ITACResult
import com.m.x.player.tata.sdk.MxSDK
import com.microsoft.codepush.react.CodePush
import com.torlalin.binge.R
import com.torlalin.binge.data.service.BingeNotificationService
import app.ui.base.BaseComponentActivity
import app.icon.AppIconManager
import app.injection3.AppComponent
import app.injection3.DaggerAppComponent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import app.di2.BaseCelebrationBinding
import notification.PushPayloadHandler
import tracking.UserTracker
import app.push.PushNotificationLifecycleCallbacks
import app.reactnative.packages.AppReactPackage
import resource.ResourceManager
import startup.StartupInitializer
import app.util.AppUtils
import util.ApplicationIdProvider
import app.util.DeviceInfo
import app.util.PartnerPackLoader
import app.util.logDebug
import app.util.logException
import app.util.logInfo

@UnstableApi
open class MyApp : BaseComponentActivity(), ReactApplication, PushPayloadHandler, DefaultLifecycleObserver {

    /**
     * Used only by initPlayer.
     */
    private val mediaHelper: AppIconManager =
        AppIconManager()
    private val logTag = javaClass.simpleName
    /**
     * appScope is a val and is never recreated. After onStop cancels it, no new coroutine on it
     * will start.
     */
    private val appScope = CoroutineScope(Dispatchers.Default)
    /**
     * Loads autolinked packages plus AppReactPackage, takes the JS bundle from CodePush and uses
     * "index" as the entry module. Developer support is off, and the host runs the old
     * architecture on Hermes.
     */
    override val reactNativeHost: ReactNativeHost = object : DefaultReactNativeHost(this) {

        override fun getPackages(): MutableList<ReactPackage> {
            val packages = PackageList(this).packages
            // Add custom packages that are not auto-linked
            packages.add(AppReactPackage())
            return packages
        }

        override fun getJSBundleFile(): String {
            return CodePush.getJSBundleFile()
        }

        override fun getJSMainModuleName(): String {
            return "index"
        }

        override fun getUseDeveloperSupport(): Boolean {
            return false
        }

        override val isNewArchEnabled: Boolean = false

        override val isHermesEnabled: Boolean = true
    }

    /**
     * The component is built on the first createAppComponent call. Every later call in this class
     * returns that same instance.
     */
    private val appComponent: Lazy<AppComponent> =
        lazy {
            buildAppComponent(
                this@MyApp
            )
        }

    companion object {
        /**
         * getItacAgent throws until initItac has run. isItacInitialized turns true only after init
         * returns ITAC_OK.
         */
        private lateinit var agent: ITACAgent
        private var itacInitialized = false
        private var stopped = false

        fun getItacAgent(): ITACAgent = agent

        fun isItacInitialized(): Boolean = itacInitialized

        // Returns whether the app was stopped since the last call and resets the flag
        fun consumeStopped(): Boolean {
            val temp = stopped
            stopped = false
            return temp
        }

        /**
         * Reads the backend URL from the "backend.url" system property and falls back to the
         * built-in default when it is unset.
         */
        private fun buildAppComponent(application: MyApp): AppComponent =
            DaggerAppComponent.builder()
                .application(application)
                .apiClientFactory(
                    BaseCelebrationBinding(System.getProperty("backend.url", "https://api.backend.example"))
                ).build()

        /**
         * Serves as the MxSDK error listener. It logs the code and returns true for every value.
         */
        private fun logMxError(i: Int): Boolean {
            logDebug("MxSDKError", "inside MX error : ${i}")
            return true
        }
    }

    override val reactHost: ReactHost
        get() = getDefaultReactHost(applicationContext, reactNativeHost)

    override fun createAppComponent(): AppComponent =
        appComponent.value

    /**
     * A null bundle is ignored. Otherwise the bundle goes to BingeNotificationService together
     * with the component's broadcast helper.
     */
    override fun handleNotification(bundle: Bundle?) {
        bundle?.let {
            val eventPopup = createAppComponent().localBroadcastHelper
            BingeNotificationService.processNotificationBundle(this, eventPopup, it, null)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only on tablets, the APP-ORIENTATION header is refreshed from the imported orientation
        // value so that later requests carry it.
        if (AppUtils.isTablet(this)) {
            val currentOrientation = orientation
            val networkConfig = createAppComponent().networkConfig
            networkConfig.setHeader("APP-ORIENTATION", currentOrientation)
        }
    }

    override fun onCreate() {
        // Process lifecycle observation makes onStop below fire when the app as a whole goes to
        // the background, not for each screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        ActivityLifecycleCallback.register(this)
        CleverTapAPI.setNotificationHandler(PushTemplateNotificationHandler())
        super<BaseComponentActivity>.onCreate()
        // SoLoader must be initialised before React Native loads its native libraries.
        SoLoader.init(this, OpenSourceMergedSoMapping)
        MxSDK.Builder(this)
                .debug(false)
                .candidate(false)
                .errorListener { logMxError(it) }
                .build()
        // The result is discarded. The line only fetches the tracker from the component at this
        // point.
        createAppComponent().analyticsTracker
        UserTracker.init(createAppComponent().pubnubHelper.commonUseCase, createAppComponent().playbackRepository, createAppComponent().combinedAnalyticsTracker)
        PushNotificationLifecycleCallbacks().register(this)
        // Runs on Dispatchers.Default in this order: playback setup, ITAC, Crashlytics keys, then
        // CleverTap network reporting. If onStop cancels appScope first, the later steps may not
        // run.
        appScope.launch {
            createAppComponent().playbackRepository.initialize()
            initItac()
            updateCrashlyticsKeys()
            val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(this@MyApp)
            clevertapDefaultInstance?.enableDeviceNetworkInfoReporting(true)
        }
        StartupInitializer.init(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Notification channels exist only from API 26. Importance 3 equals IMPORTANCE_DEFAULT.
        // Re-creating an existing channel keeps the user's settings, so this runs on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val name1 = getString(R.string.extra_content_drm)
            val name2 = getString(R.string.app_default_notification_channel_id)
            val name3 = getString(R.string.app_general_notification_channel_id)
            val importance = 3
            val mChannel = NotificationChannel("1001", name, importance)
            val mChannel1 = NotificationChannel("1002", name1, importance)
            val mChannel2 = NotificationChannel("1003", name2, importance)
            // This channel uses the same resource string as both its id and its name.
            val mChannel3 = NotificationChannel(name3, name3, importance)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel2)
            notificationManager.createNotificationChannel(mChannel)
            notificationManager.createNotificationChannel(mChannel1)
            notificationManager.createNotificationChannel(mChannel3)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        // Read and cleared by consumeStopped.
        stopped = true
        // initPlayer gets at most 5000 ms. On timeout, withTimeout throws
        // TimeoutCancellationException, which is a CancellationException, so it is logged and
        // rethrown. That keeps it a cancellation rather than a crash. Other exceptions are only
        // logged.
        owner.lifecycleScope.launch {
            try {
                withTimeout(5000L) {
                    initPlayer(
                        this@MyApp,
                        createAppComponent().sessionRepository,
                        createAppComponent().playbackRepository
                    )
                }
            } catch (exception: Exception) {
                logException(logTag, exception.localizedMessage, exception)
                if (exception is CancellationException) throw exception
            }
        }
        // Cancels on every background move. Any unfinished onCreate work is abandoned for the rest
        // of the process.
        appScope.cancel()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated processes, so this release is not reached on
        // real devices.
        ResourceManager.getInstance(this).release()
    }

    /**
     * onStop passes sessionRepository as userLocalStore and playbackRepository as sessionStore.
     * The result is whatever syncAppIcon returns.
     */
    open suspend fun initPlayer(
        context: Context,
        userLocalStore: UserLocalStore,
        sessionStore: SessionStore,
    ) =
        mediaHelper.syncAppIcon(context, userLocalStore, sessionStore)

    fun logout() {
        createAppComponent().pubnubHelper.unsubscribeExistingPubnubChannel()
        createAppComponent().playbackRepository.clearSession()
        // Runs on GlobalScope, so appScope cancellation does not affect it. It runs concurrently
        // with the clearing steps below.
        GlobalScope.launch {
            createAppComponent().sessionRepository.getDeviceId()
            PartnerPackLoader.loadPelteRel(null, null)
        }
        createAppComponent().contentManager.clearUserData()
        createAppComponent().contentManager.clearPreferences()
        createAppComponent().appDatabase.clearAllTables()
        // Read after preferences are cleared and then written back, so a non-null anonymous id
        // carries over the logout. A null id is simply not stored.
        val anonymousId = createAppComponent().playbackRepository.getAnonymousId()
        anonymousId?.let {
            createAppComponent().contentManager.putString("ANONYMOUS-ID", it)
        }
        createAppComponent().analyticsTracker.reset()
    }

    /**
     * Creates a new agent on every call. itacInitialized only ever changes to true here and is
     * never reset.
     */
    fun initItac() {
        agent = ITACAgent()
        val applicationId = ApplicationIdProvider.getApplicationId(applicationContext)
        val options = ITACInitOptions(applicationContext, applicationId)
        val itacResult = agent.init(options)
        logInfo("ACA", "itacResult: $itacResult")
        if (itacResult == ITACResult.ITAC_OK) {
            itacInitialized = true
            logInfo("ACA", "itacResult: $itacInitialized")
        }
    }

    /**
     * Tags crash reports with the device class and uses the Android id as the Crashlytics user id.
     */
    fun updateCrashlyticsKeys() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey("DEVICE-TYPE", if (AppUtils.isTablet(this)) "ANDROID-TABLET" else "ANDROID-PHONE")
        crashlytics.setUserId(DeviceInfo.getAndroidId(applicationContext))
    }
}
