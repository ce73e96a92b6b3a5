/*
 * Holds one map of session attributes that callers fill through setAppSessionInfo, setDeviceId and
 * setUserInfo and read through getSessionInfo. On read, missing entries are filled in from the
 * caller's values, from Build and connectivity data, or from fixed defaults. Each string-valued
 * key must hold a String, and a value of any other type throws InvalidDataTypeException.
 */
package analytics.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import java.util.HashMap

/**
 * The application may be null, in which case networkType reports "Unknown".
 */
class AppSessionInfo constructor(private var application: Application?) {
    private val cache: HashMap<String, Any?> = HashMap()

    /**
     * setAppSessionInfo replaces this whole map, while getSessionInfo, setDeviceId and setUserInfo
     * write into the current one.
     */
    private var appSessionInfo: java.util.concurrent.ConcurrentHashMap<String, Any?> = java.util.concurrent.ConcurrentHashMap()
    /**
     * Fallback for getDeviceId when the map has no device_id, which stays "Unknown" until
     * setDeviceId runs.
     */
    private var storedDeviceId: String = "Unknown"
    private fun deviceModel(): String {
        return Build.MODEL
    }
    private fun appVersion(): String {
        // Same rule as the other map getters: absent gives the default, a String is returned as
        // is, and for example an Int 3 throws with found type "Integer".
        val v = appSessionInfo["AppVersion"]
        if (v != null && v !is String) {
            throw InvalidDataTypeException(null, "AppVersion", "String", v.javaClass.simpleName)
        }
        return v as? String ?: "Unknown"
    }
    private  fun buildVersion(): String {
        val v = appSessionInfo["build_version"]
        if (v != null && v !is String) {
            throw InvalidDataTypeException(null, "build_version", "String", v.javaClass.simpleName)
        }
        return v as?String ?: "Unknown"
    }
    private fun deviceBrand(): String {
        return Build.BRAND
    }
    private  fun deviceManufacturer(): String {
        return Build.MANUFACTURER
    }
    private  fun networkType(): String {
        var activeNetwork: Network?
        var capabilities: NetworkCapabilities?
        val connectivityManager =
            application?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            activeNetwork = connectivityManager.activeNetwork
            capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        } else {
            return "Unknown"
        }
        return when {
            // Wi-Fi is checked first, so a network that reports both transports counts as "wifi";
            // a null capabilities result falls through to "Unknown".
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "wifi"
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "mobile_data"
            else -> "Unknown"
        }
    }
    private  fun platform(): String {
        val v = appSessionInfo["platform"]
        if (v != null && v !is String) {
            throw InvalidDataTypeException(null, "platform", "String", v.javaClass.simpleName)
        }
        // Defaults differ by key: "ANDROID" here, "NA" for geo_location and "anonymous" for
        // subscription_status, rather than "Unknown".
        return v as? String ?: "ANDROID"
    }

    private fun geoLocation(): String {
        val v = appSessionInfo["geo_location"]
        if (v != null && v !is String) {
            throw InvalidDataTypeException(null, "geo_location", "String", v.javaClass.simpleName)
        }
        return v as? String ?: "NA"
    }
    private  fun hardware(): String {
        val v = appSessionInfo["hardware"]
        if (v != null && v !is String) {
            throw InvalidDataTypeException(null, "hardware", "String", v.javaClass.simpleName)
        }
        return v as? String ?: "Unknown"
    }
    private  fun osVersion(): String {
        // The API level number as a decimal string.
        return Build.VERSION.SDK_INT.toString()
    }
    private  fun partnerId(): String {
        val v = appSessionInfo["partner_id"]
        if (v != null && v !is String) {
            throw InvalidDataTypeException(null, "partner_id", "String", v.javaClass.simpleName)
        }
        return v as? String ?: "Unknown"
    }
    private  fun subscriptionStatus(): String {
        val v = appSessionInfo["subscription_status"]
        if (v != null && v !is String) {
            throw InvalidDataTypeException(
                null,
                "subscription_status",
                "String",
                v.javaClass.simpleName
            )
        }
        return  v as? String ?: "anonymous"

    }
    private fun userAgent(): String {
        val v = appSessionInfo["user_agent"]
        if (v != null && v !is String) {
            throw InvalidDataTypeException(null, "user_agent", "String", v.javaClass.simpleName)
        }
        return v as? String ?: "Unknown"
    }
    private fun userId(): String {
        val v = appSessionInfo["user_id"]
        if (v != null && v !is String) {
            throw InvalidDataTypeException(null, "user_id", "String", v.javaClass.simpleName)
        }
        return v as? String ?: "Unknown"
    }
     fun getDeviceId(): String {
        val v = appSessionInfo["device_id"]
        if (v != null && v !is String) {
            throw InvalidDataTypeException(null, "device_id", "String", v.javaClass.simpleName)
        }
        return v as? String ?: storedDeviceId
    }

    /**
     * Nulls are dropped because ConcurrentHashMap rejects null values; if the copy still fails,
     * the error is logged and the old map is kept.
     */
    fun setAppSessionInfo(appSessionInfo: Map<String, Any?>) {
        try {
            // Create a new map without null values
            val filteredMap = appSessionInfo.filterValues { it != null }

            // Assign the filtered map to this.appSessionInfo
            this.appSessionInfo = java.util.concurrent.ConcurrentHashMap(filteredMap)
        } catch (e: Exception) {
            e.printStackTrace()
            SdkLogger.log(message = "setAppSessionInfo failed due to ${e}")
        }
    }

    fun getAttributes() = getSessionInfo()

    fun getSessionInfo(): Map<String, Any?> {
        // A map that lacks os_version triggers a full fill, but a caller-supplied os_version skips
        // it, so no other default gets added. For example, after setAppSessionInfo(mapOf("user_id"
        // to "u1")) the fill keeps user_id "u1" and sets partner_id to "Unknown".
        if (appSessionInfo.isEmpty() || appSessionInfo["os_version"] == null) {
            appSessionInfo["os_version"] = osVersion()
            // Each getter reads the current entry before it is overwritten, so supplied values
            // survive and a wrongly typed one throws partway through the fill.
            appSessionInfo["AppVersion"] = appVersion()
            appSessionInfo["geo_location"] = geoLocation()
            appSessionInfo["build_version"] = buildVersion()
            appSessionInfo["hardware"] = hardware()
            appSessionInfo["user_id"] = userId()
            appSessionInfo["partner_id"] = partnerId()
            appSessionInfo["user_agent"] = userAgent()
            appSessionInfo["device_id"] = getDeviceId()
            appSessionInfo["device_manufacturer"] = deviceManufacturer()
            appSessionInfo["subscription_status"] = subscriptionStatus()
            appSessionInfo["device_brand"] = deviceBrand()
            appSessionInfo["platform"] = platform()
            appSessionInfo["network_type"] = networkType()
            appSessionInfo["device_model"] = deviceModel()
            // These two literals are written on every fill and override any caller values for
            // these keys.
            appSessionInfo["godavari_version_code"] = 15
            appSessionInfo["godavari_version_name"] = "1.9.9"


        }
        // Returns the live map rather than a copy, so later setter writes show through it until
        // setAppSessionInfo swaps in a new map.
        return appSessionInfo

    }

    /**
     * Storing the ID in both places lets it survive a later setAppSessionInfo without device_id,
     * because the next fill falls back to storedDeviceId.
     */
    fun setDeviceId(deviceId: String) {
        storedDeviceId = deviceId
        this.appSessionInfo["device_id"] = deviceId
    }

     /**
      * A missing key resets that entry to its default instead of keeping the old value. A bad
      * user_id throws before anything is written, but a bad subscription_status throws after
      * user_id is already stored.
      */
     fun setUserInfo(userInfo: Map<String, Any?>) {
        val userId = userInfo["user_id"]
        if (userId != null && userId !is String) {
            throw InvalidDataTypeException(null, "user_id", "String", userId.javaClass.simpleName)
        }
        this.appSessionInfo["user_id"] = userId as? String ?: "Unknown"

        val subscriptionStatus = userInfo["subscription_status"]
        if (subscriptionStatus != null && subscriptionStatus !is String) {
            throw InvalidDataTypeException(
                null,
                "subscription_status",
                "String",
                subscriptionStatus.javaClass.simpleName
            )
        }
        this.appSessionInfo["subscription_status"] = subscriptionStatus as? String ?: "anonymous"
    }

}
