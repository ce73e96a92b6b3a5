package analytics.core

import android.app.Application
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.analytics.GodavariSDKSettings
import app.analytics14.AnalyticsRepository
import app.analytics14.AnalyticsRepository2
import app.analytics14.NetworkCalls
import analytics.sync.EventSyncManager
import com.telnoro.analytics_sdk.data.roomDB.database.GodavariSDKDatabase

/**
 * Process-wide state of the playback analytics SDK: its settings, whether it is enabled, and its
 * log.
 */
object Analytics {

    private const val TAG: String = "GodavariSDKAnalytics"

    /** Null until the app applies the SDK settings; code reading it falls back to defaults. */
    @get:JvmName("sdkSettingsValue")
    @set:JvmName("sdkSettingsValue")
    var sdkSettings: GodavariSDKSettings? = null

    /** Events are sent only while this is true. */
    @Volatile
    var isEnabled: Boolean = true

    fun getSdkSettings(): GodavariSDKSettings? = sdkSettings

    @get:JvmName("settingsHolderValue")
    lateinit var settingsHolder: SettingsHolder

    fun getSettingsHolder(): SettingsHolder? = if (::settingsHolder.isInitialized) settingsHolder else null

    fun getAppInfoProvider() = settingsHolder

    private var application: Application? = null

    val databaseDataRepository: AnalyticsRepository by lazy { AnalyticsRepository(GodavariSDKDatabase.getDatabase(application!!)) }

    val networkDataRepository: NetworkCalls by lazy { AnalyticsRepository2() }

    fun initialize(context: Application, lifecycleOwner: LifecycleOwner) {
        if (!::settingsHolder.isInitialized) settingsHolder = SettingsHolder(context)
        application = context
        EventSyncManager.initialize(context, lifecycleOwner)
    }

    fun startTracking() {
        isEnabled = true
    }

    /** Writes to Logcat only when the settings enable debug logging. */
    fun log(message: String) {
        if (sdkSettings?.isBuildConfigDebug == true) {
            Log.d(TAG, message)
        }
    }
}
