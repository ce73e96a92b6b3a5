/*
 * Builds the map of device and app attributes attached to each tracked event. The advertising
 * values, package data, uuid and Android ID are looked up once and kept in a shared cache, which
 * is copied in on later calls. Authentication state, locale, package name and OS fields are read
 * fresh on every call. Each lookup has its own try block, so a failure leaves only its keys
 * missing from the map.
 */
package com.media.player.tata.sdk.internal

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.Collections
import java.util.HashMap
import java.util.Locale

internal class DeviceParamsProvider(private val context: Context) : EventAttributeProvider {

    /**
     * Shared across calls and threads. The synchronized wrapper guards single puts, but the bulk
     * copy in attributesFor takes the lock itself because iterating a synchronized map requires
     * it.
     */
    private val cache: MutableMap<String, Any> = Collections.synchronizedMap(HashMap())

    override fun attributesFor(event: Request2): Map<String, Any> {

        val params: MutableMap<String, Any> = HashMap(64)
        synchronized(cache) {
            params.putAll(cache)
        }

        params["isTpSubscriber"] = LoginManager.isAuthenticated

        try {
            // The advertising-ID lookup blocks, so it runs only until both values are cached. An
            // empty ID is not stored, so the lookup repeats on the next event.
            if (params["advertiseId"] == null || params["adOptOut"] == null) {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                val advertiseId = adInfo.id
                val adOptOut = adInfo.isLimitAdTrackingEnabled
                if (!TextUtils.isEmpty(advertiseId)) {
                    params["advertiseId"] = advertiseId!!
                    cache["advertiseId"] = advertiseId!!
                }
                params["adOptOut"] = adOptOut.toString()
                cache["adOptOut"] = adOptOut.toString()
            }
        } catch (inst : Exception) {
            inst.printStackTrace()
        }

        try {
            val locale = Locale.getDefault()
            // Yields a tag such as "en-US". With no country set, the result is "en-".
            val localeTag = locale.language + "-" + locale.country

            if (!TextUtils.isEmpty(localeTag)) {
                params["locale"] = localeTag
            }
        } catch (ignored: Exception) {
        }

        val pkgName = context.packageName
        if (!TextUtils.isEmpty(pkgName)) {
            params["packageName"] = pkgName
        }

        try {
            // The four package fields are cached together and keyed on versionCode, so the package
            // manager is queried once per provider. The OS fields share this try block and are
            // skipped for this call if the package lookup throws.
            if (params["versionCode"] == null) {
                val pkgManager = context.packageManager
                val packageInfo = pkgManager.getPackageInfo(pkgName, PackageManager.GET_PROVIDERS)
                params["versionCode"] = packageInfo.versionCode.toString()
                cache["versionCode"] = packageInfo.versionCode.toString()
                params["versionName"] = packageInfo.versionName!!
                cache["versionName"] = packageInfo.versionName!!
                params["lastUpdateTime"] = packageInfo.lastUpdateTime.toString()
                cache["lastUpdateTime"] = packageInfo.lastUpdateTime.toString()
                params["firstInstallTime"] = packageInfo.firstInstallTime.toString()
                cache["firstInstallTime"] = packageInfo.firstInstallTime.toString()
            }
            val osVersion = Build.VERSION.RELEASE
            params["osVersion"] = osVersion
            params["osName"] = "Android"
        } catch (inst : Exception) {
        }

        if (params["uuid"] == null) {
            try {
                val uuid = DeviceUuid.getUuid(context)
                params["uuid"] = uuid
                cache["uuid"] = uuid
            } catch (inst : Exception) {
            }
        }

        try {
            if (params["androidId"] == null) {
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                // An empty Android ID is not cached, so it is read again on the next call.
                if (!TextUtils.isEmpty(androidId)) {
                    params["androidId"] = androidId
                    cache["androidId"] = androidId
                }
            }
        } catch (inst : Exception) {
        }
        return params
    }
}
