/*
 * Loads the ad configuration JSON from three sources and passes the chosen one to configParser
 * through saveConfig. The sources are a copy persisted in SharedPrefsHolder, a server fetch, and a
 * bundled raw resource. post queues refreshFromSources on the network executor. When nothing is
 * loaded yet, refreshFromSources first restores the persisted copy, then runs a fetch inline on
 * that thread if shouldRefresh agrees. A successful fetch is persisted with its time and the app
 * version code. It is applied at once only when no config is loaded; otherwise it waits in
 * cachedConfig until isMainThread queues applyNewConfig on the I/O executor. A failed fetch falls
 * back to the bundled default when still nothing is loaded.
 */
package com.media.player.tata.sdk.internal

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.m.x.player.tata.sdk.MxSDK
import com.m.x.player.tata.sdk.PlayerResources
import okio.buffer
import okio.source
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Calendar
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor

internal class AdConfigLoader(private val application: Application, private val configParser: UriMediaResolver) : ConfigLoader {

    /**
     * Outcome of one server fetch: the parsed object, its re-serialised text, and whether it
     * differs from adConfig at fetch time.
     */
    private class ConfigResult(val jsonString: String?, val json: JSONObject?, val changed: Boolean)

    @SuppressLint("StaticFieldLeak")
    private inner class DefaultConfigTask : Runnable {
        override fun run() {
            ensureBackgroundThread()
            val defaultConfig = loadDefaultConfig(this@AdConfigLoader)
            SdkLog.logger.errorWithTag(tag, "got ad config default:%s", defaultConfig)
            defaultConfig?.let { saveConfig(it) }
            defaultConfigTask = null
        }
    }

    /**
     * Performs one fetch cycle on the thread that calls run(): fetch, persist, then apply or
     * cache. It ends by clearing fetchTask on every path, so startFetch can start the next cycle.
     */
    private inner class ConfigFetchTask : Runnable {
        override fun run() {
            val configResult: ConfigResult? = try {
                fetchServerConfig(this@AdConfigLoader)
            } catch (e: Exception) {
                SdkLog.logger.errorWithThrowable(e, "Load ad config error ")
                null
            }

            // fetchServerConfig catches its own errors and returns null json, so a network or
            // parse failure and a thrown exception both land in this branch.
            if (configResult == null || configResult.json == null || configResult.jsonString == null) {
                // fallback to default ad config and bail out
                if (this@AdConfigLoader.adConfig == null && defaultConfigTask == null) {
                    // The default is used only while no config is applied at all and no default
                    // load is already under way; it never replaces a restored or fetched config.
                    defaultConfigTask = DefaultConfigTask()
                    defaultConfigTask?.run()
                    defaultConfigTask = null
                }
                clearFetchTask(this@AdConfigLoader, null)
                return
            }

            // save local most recent config
            val preferencesEditor = SharedPrefsHolder.preferences.edit()
            // Persisting the raw text lets refreshFromSources restore it on the next start. The
            // timestamp feeds isExpired, and the version code feeds shouldRefresh's app-update
            // check.
            preferencesEditor.putString("adLocalConfig", configResult.jsonString)
            preferencesEditor.putLong("adConfigLastUpdateTime", Calendar.getInstance().timeInMillis)
            try {
                // If package info cannot be read, no version code is written and any earlier
                // stored value stays.
                preferencesEditor
                        .putInt("adVersionCode", application.packageManager?.getPackageInfo(application.packageName, 0)?.versionCode ?: 0)
            } catch (ignored: Exception) {
            }
            // apply() writes to disk asynchronously, but the new values are readable from the same
            // preferences object at once.
            preferencesEditor.apply()
            val notifyChange = this@AdConfigLoader.adConfig == null
            SdkLog.logger.errorWithTag(tag, "got ad config server:, notifyChange: %s changed: %s %s",
                    notifyChange, configResult.changed, configResult.json)
            // Only the first config is applied immediately. Later changed ones are parked in
            // cachedConfig and applied through isMainThread.
            if (this@AdConfigLoader.adConfig == null) {
                saveConfig(configResult.json)
            } else if (configResult.changed) {
                cachedConfig = configResult.json
            }
            clearFetchTask(this@AdConfigLoader, null)
        }
    }
    /**
     * The applyNewConfig runnable last queued by isMainThread, kept so a newer one can pull it
     * from the queue.
     */
    private var pendingIoTask: Runnable? = null
    /**
     * The config currently applied to configParser; null until one is restored, fetched or loaded
     * from the default.
     */
    var adConfig: JSONObject? = null
        private set

    /**
     * A server config received while another was already applied, waiting for isMainThread to
     * apply it.
     */
    private var cachedConfig: JSONObject? = null
    /**
     * Must run off the main thread, because ensureBackgroundThread throws IllegalStateException
     * there.
     */
    fun saveConfig(jsonObject: JSONObject) {
        ensureBackgroundThread()
        this.adConfig = jsonObject
        configParser.initialize(application, jsonObject)
    }
    /**
     * Valid only when a fetch time is stored and now lies within both periodOfValiditySeconds and
     * 7 days (604,800,000 ms) of it. For example, a period of 3600 with a fetch at time T stays
     * valid until T+3,600,000 ms. A null config, a missing key or no stored time (-1) all count as
     * expired. The stored time is shared, so configs differ here only in their period.
     */
    fun isExpired(config: JSONObject?): Boolean {
        if (config != null) {
            try {
                val interval = config.getLong("periodOfValiditySeconds") * 1000
                val now = Calendar.getInstance().timeInMillis
                val lastUpdate = SharedPrefsHolder.preferences.getLong("adConfigLastUpdateTime", -1)
                if (lastUpdate >= 0 && now <= lastUpdate + interval && now <= lastUpdate + 7 * 24 * 60 * 60 * 1000) {
                    return false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }

    /**
     * Kept as one instance so post can find and remove a queued copy before queuing another.
     */
    private val networkRemoveTask: Runnable = Runnable { refreshFromSources(this) }
    /**
     * Removes a still-queued bare refresh, which only works when the executor is a
     * ThreadPoolExecutor. It then queues either the caller's runnable followed by a refresh, or a
     * refresh alone. Wrapped lambdas are new objects each time, so they are not removed.
     */
    override fun post(runnable: Runnable?) {
        val executorService = MxSDK.networkExecutor
        val currentQueue = executorService as? ThreadPoolExecutor
        currentQueue?.remove(networkRemoveTask)
        if (runnable != null) {
            MxSDK.networkExecutor.execute { runnable.run(); networkRemoveTask.run() }
        } else {
            MxSDK.networkExecutor.execute(networkRemoveTask)
        }
    }
    /**
     * Non-null while a fetch cycle is running; startFetch returns early while it is set.
     */
    private var fetchTask: ConfigFetchTask? = null
    private var defaultConfigTask: DefaultConfigTask? = null
    /**
     * Throws IllegalStateException when called on the main looper's thread.
     */
    fun ensureBackgroundThread() {
        check(Looper.myLooper() != Looper.getMainLooper()) { "main thread execution not allowed" }
    }

    companion object {
        @JvmStatic
        private val tag = ConfigManager::class.java.simpleName

        @JvmStatic
        private fun loadDefaultConfig(adConfigLoader: AdConfigLoader): JSONObject? {
            // Picks the debug or release raw resource and reads it whole with okio in the platform
            // default charset. Read errors are swallowed, and the stream is closed in finally. The
            // result is null when the text is empty or is not valid JSON.
            val configResId = if (MxSDK.isDebug) PlayerResources.raw.localadconfig_mx_tata_debug else PlayerResources.raw.localadconfig_mx_tata_release
            val defaultConfigStream: InputStream? = adConfigLoader.application.resources?.openRawResource(configResId)
            var jsonStringDefault: String? = null
            try {
                val source = defaultConfigStream?.let { it.source() }
                val buffer = source?.buffer()
                jsonStringDefault = if (defaultConfigStream != null && source != null && buffer != null) buffer.readString(Charset.defaultCharset()) else null
            } catch (ignored: Exception) {
            } finally {
                try {
                    defaultConfigStream?.close()
                } catch (ignored: Exception) {
                }
            }
            // parse
            var defaultConfigJson: JSONObject? = null
            if (!TextUtils.isEmpty(jsonStringDefault)) {
                try {
                    defaultConfigJson = JSONObject(jsonStringDefault)
                } catch (e: JSONException) {
                    SdkLog.logger.errorWithTag(tag, "%s Load DEFAULT ad config error %s", "AD ERROR - ", e.message)
                }

            }
            return defaultConfigJson
        }

        @JvmStatic
        private fun refreshFromSources(adConfigLoader: AdConfigLoader) {
            // When nothing is applied, this restores the persisted config, applies it, then
            // fetches if shouldRefresh agrees. When a config is applied, it only checks whether to
            // fetch. The fetch runs inline on this thread.
            adConfigLoader.ensureBackgroundThread()
            if (adConfigLoader.fetchTask != null && adConfigLoader.defaultConfigTask != null) {
                return
            }
            val currentConfig = adConfigLoader.adConfig
            if (currentConfig == null) {
                val app = adConfigLoader.application
                adConfigLoader.ensureBackgroundThread()
                if (adConfigLoader.adConfig == null) {
                    if (adConfigLoader.fetchTask != null && adConfigLoader.defaultConfigTask != null) {
                        return
                    }
                    adConfigLoader.ensureBackgroundThread()
                    var localConfig: JSONObject? = null
                    val jsonStringLocal = SharedPrefsHolder.preferences.getString("adLocalConfig", "")
                    if (jsonStringLocal != null && "" != jsonStringLocal) {
                        try {
                            localConfig = JSONObject(jsonStringLocal)
                        } catch (e: JSONException) {
                            SdkLog.logger.errorWithTag(tag, "%s Load LOCAL ad config error %s", "AD ERROR - ", e)
                        }

                    }
                    SdkLog.logger.errorWithTag(tag, "got ad config local:%s", localConfig)
                    // Stays null when the preferences hold nothing usable, which makes the next
                    // successful fetch apply its result directly.
                    adConfigLoader.adConfig = localConfig
                    localConfig?.let { adConfigLoader.saveConfig(it) }
                    if (adConfigLoader.shouldRefresh(app, adConfigLoader.adConfig, adConfigLoader.cachedConfig)) {
                        adConfigLoader.startFetch()
                    }
                }
            } else if (adConfigLoader.shouldRefresh(adConfigLoader.application, currentConfig, adConfigLoader.cachedConfig)) {
                adConfigLoader.startFetch()
            }
        }

        @JvmStatic
        private fun fetchServerConfig(adConfigLoader: AdConfigLoader): ConfigResult {
            // The endpoint depends on the debug flag; the device query string is appended when it
            // could be built, otherwise the bare URL is used.
            val configUrl = if (MxSDK.isDebug) "https://ads-cdn.example/ads/dev/ad_config.json"
                            else "https://ad-config.example/ad_config/v3/sample.sdk"
            var json: JSONObject? = null
            if (!TextUtils.isEmpty(configUrl)) {
                try {
                    val queryString = adConfigLoader.buildQueryString(adConfigLoader.application)
                    val fetchUrl = if (queryString != null) configUrl + queryString else configUrl
                    // Any failure here, including a response that is not JSON, is logged and
                    // leaves json null.
                    val responseString = HttpRequestSender.get(fetchUrl)
                    json = JSONObject(responseString)
                } catch (e: Exception) {
                    SdkLog.logger.errorWithTag(tag, "%s Load SERVER ad config error %s", "AD ERROR - ", e.message)
                }

            }
            // JSONObject does not override equals, so a newly parsed object always counts as
            // changed unless both sides are null.
            return ConfigResult(json?.toString(), json, adConfigLoader.adConfig != json)
        }

        @JvmStatic
        private fun clearFetchTask(adConfigLoader: AdConfigLoader, task: ConfigFetchTask?) {
            adConfigLoader.fetchTask = null
        }

        @JvmStatic
        private fun applyNewConfig(adConfigLoader: AdConfigLoader, newAdConfig: JSONObject) {
            adConfigLoader.saveConfig(newAdConfig)
        }
    }

    /**
     * Runs the fetch on the calling thread rather than queuing it, and returns early if a cycle is
     * already in progress.
     */
    private fun startFetch() {
        ensureBackgroundThread()
        if (fetchTask != null) {
            return
        }
        try {
            fetchTask = ConfigFetchTask()
            fetchTask?.run()
        } catch (rejected: RejectedExecutionException) {
            fetchTask = null
        }
    }
    /**
     * Returns true only when an apply was queued. cachedConfig is not cleared, but once
     * applyNewConfig sets adConfig to that same object, current equals cached and later calls
     * return false.
     */
    override fun isMainThread(): Boolean {
            // 没有缓存的服务器配置时不处理
            val cached = cachedConfig ?: return false
            // 获取当前配置
            val currentConfig = this.adConfig
            // 计算缓存配置和当前配置是否有变化
            var changed = false
            // 两者不同且版本号不同时才视为变化
            if ((currentConfig != cached) &&
                    ((currentConfig == cached) || !TextUtils.equals(currentConfig?.optString("version"), cached.optString("version")))) {
                // 检查是否拥有广告配置
                changed = cached.optJSONObject("ad_config") != null
            }
            // 如果配置没有变化，则跳过继续
            if (!changed) {
                return false
            }
            // 上一个任务还未执行，那么移除它
            if (pendingIoTask != null) {
                // Removal only works when the executor is a ThreadPoolExecutor and the task is
                // still queued; a task already running completes.
                val executorService = MxSDK.ioExecutor
                val currentQueue = executorService as? ThreadPoolExecutor
                currentQueue?.remove(pendingIoTask)
            }
            // 创建一个新任务
            pendingIoTask = Runnable { applyNewConfig(this@AdConfigLoader, cached) }
            MxSDK.ioExecutor.execute(pendingIoTask)
            return true
        }

    /**
     * Whether the ad config should be fetched again from the server.
     */
    private fun shouldRefresh(context: Context, currentConfig: JSONObject?, cachedConfig: JSONObject?): Boolean {
        var shouldRefresh = true
        try {
            // An app update since the last successful fetch forces a refresh. A stored value of
            // -1, meaning none was ever stored, always differs from the installed version code.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val previousVersionCode = SharedPrefsHolder.preferences.getInt("adVersionCode", -1)
            if (previousVersionCode != packageInfo.versionCode) {
                return true
            }
        } catch (e: Exception) {
        }

        // The same object, including both null, refreshes only when expired. Different objects
        // refresh unless both are unexpired; for example, a current config with a period and a
        // null cached one still refreshes, because null counts as expired.
        if (currentConfig == cachedConfig) {
            shouldRefresh = isExpired(currentConfig)
        } else if (!isExpired(currentConfig) && !isExpired(cachedConfig)) {
            shouldRefresh = false
        }
        return shouldRefresh
    }
    /**
     * Collects device fields, each in its own try so a failure leaves that field blank. The string
     * always starts with "?a=a", and each value is URL-encoded as UTF-8. It returns null only if
     * building the string throws, and the fetch then uses the bare URL.
     */
    private fun buildQueryString(context: Context): String? {
        val sb = StringBuffer("")
        var androidId: String? = ""
        var advertisingId: String? = ""
        try {
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (e: Exception) {
        }

        var resolution = ""
        try {
            // Holds the locale string despite the variable name and is sent as the locale
            // parameter.
            resolution = context.resources.configuration.locale.toString()
        } catch (e: Exception) {
        }

        var versionCode = ""
        var versionName = ""
        try {
            val packageInfo = context.packageManager?.getPackageInfo(context.packageName ?: "", 0)
            versionCode = (packageInfo?.versionCode ?: 0).toString()
            versionName = packageInfo?.versionName ?: ""
        } catch (e: Exception) {
        }

        var networkType: String? = ""
        var subType: String? = ""
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            networkType = connectivityManager.activeNetworkInfo?.typeName
            subType = connectivityManager.activeNetworkInfo?.subtypeName
        } catch (e: Exception) {
        }

        var mcc = ""
        var mnc = ""
        var mccmnc = ""
        try {
            // String concatenation turns a missing configuration into the text "null". For
            // example, mcc 1 and mnc 2 give mccMnc "1_2".
            mcc += context.resources?.configuration?.mcc
            mnc += context.resources?.configuration?.mnc
            mccmnc = "${context.resources?.configuration?.mcc}_${context.resources?.configuration?.mnc}"
        } catch (e: Exception) {
        }

        val model = Build.MODEL
        val androidVersion = Build.VERSION.RELEASE
        sb.append("?a=a")
        var queryString: String? = null
        try {
            var installerPackageName: String? = null
            try {
                installerPackageName = context.packageManager?.getInstallerPackageName(context.packageName ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A null or empty installer is sent as "unknown".
            if (TextUtils.isEmpty(installerPackageName)) {
                installerPackageName = "unknown"
            }
            queryString = sb.append("&installer=" + URLEncoder.encode(installerPackageName, "UTF-8"))
                    .append("&androidId=" + (androidId?.let { URLEncoder.encode(it, "UTF-8") } ?: ""))
                    .append("&advertisingId=" + (advertisingId?.let { URLEncoder.encode(it, "UTF-8") } ?: ""))
                    .append("&locale=" + (resolution?.let { URLEncoder.encode(it, "UTF-8") } ?: ""))
                    .append("&versionCode=" + (versionCode?.let { URLEncoder.encode(it, "UTF-8") } ?: ""))
                    .append("&versionName=" + (versionName?.let { URLEncoder.encode(it, "UTF-8") } ?: ""))
                    .append("&networkType=" + (networkType?.let { URLEncoder.encode(it, "UTF-8") } ?: ""))
                    .append("&networkSubType=" + (subType?.let { URLEncoder.encode(it, "UTF-8") } ?: ""))
                    .append("&model=" + (model?.let { URLEncoder.encode(it, "UTF-8") } ?: ""))
                    .append("&androidVersion=" + (androidVersion?.let { URLEncoder.encode(it, "UTF-8") } ?: ""))
                    .append("&mcc=" + (mcc?.let { URLEncoder.encode(it, "UTF-8") } ?: ""))
                    .append("&mnc=" + (mnc?.let { URLEncoder.encode(it, "UTF-8") } ?: ""))
                    .append("&mccMnc=" + (mccmnc?.let { URLEncoder.encode(it, "UTF-8") } ?: ""))
                    .toString()
        } catch (e: Exception) {
        }
        return queryString
    }


}
