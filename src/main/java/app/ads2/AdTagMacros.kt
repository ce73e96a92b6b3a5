/*
 * Fills placeholder tokens in an ad tag URL with app, device, consent and location values through
 * applyMacros. Most values are constants here, and the rest are read from the Context, WebSettings
 * and DeviceInfo on every call. The object keeps no state between calls, so calls need no
 * particular order.
 */
package app.ads2

import android.content.Context
import android.webkit.WebSettings
import com.torlalin.binge.R
import app.util.DeviceInfo
import app.util.StringUtils

object AdTagMacros {

    /**
     * Unlike the other tokens this one is public, so code outside this object can refer to it; its
     * value comes from the caller's paln argument rather than being computed here.
     */
    const val PALN = "__PALN__"

    /**
     * Each private token below is used only in applyMacros and is paired there with exactly one
     * value.
     */
    private const val CACHE_BUSTER = "__CACHE_BUSTER__"
    private const val ENV_I = "__env.i__"
    private const val ENV_U = "__env.u__"
    private const val APP_BUNDLE = "__APP_BUNDLE__"
    private const val STORE_URL = "__STORE_URL__"
    private const val APP_CATEGORY = "__APP_CATEGORY__"
    private const val APP_VERSION = "__APP_VERSION__"
    private const val APP_NAME = "__APP_NAME__"
    private const val APP_DOMAIN = "__APP_DOMAIN__"
    private const val WIDTH = "__WIDTH__"
    private const val HEIGHT = "__HEIGHT__"
    private const val DEVICE_ID = "__DEVICE_ID__"
    private const val LIMIT_AD_TRACKING = "__LIMIT_AD_TRACKING__"
    private const val IS_GDPR = "__IS_GDPR__"
    private const val IS_CCPA = "__IS_CCPA__"
    private const val ADVERTISING_ID = "__ADVERTISING_ID__"
    private const val USER_AGENT = "__USER_AGENT__"
    private const val DEVICE = "__DEVICE__"
    private const val DEVICE_ID_TYPE = "__DEVICE_ID_TYPE__"
    private const val DEVICE_CONNECTION_TYPE = "__DEVICE_CONNECTION_TYPE__"
    private const val CLIENT_IP = "__CLIENT_IP__"
    private const val GEO_COUNTRY = "__GEO_COUNTRY__"
    private const val LATITUDE = "__LATITUDE__"
    private const val LONGITUDE = "__LONGITUDE__"
    private const val PAGEURL_ESC = "__PAGEURL_ESC__"
    private const val GEO_DMA = "__GEO_DMA__"
    private const val GEO_TYPE = "__GEO_TYPE__"
    private const val PLAYBACK_ID = "__PLAYBACK_ID__"
    private const val DEVICE_MAKE = "__DEVICE_MAKE__"
    private const val DEVICE_CATEGORY = "__DEVICE_CATEGORY__"

    /**
     * Fixed values used for several tokens; the two flags are the text "0" and "1" because every
     * substituted value is a string.
     */
    private const val INDIA_ISO_CODE = "IN"
    private const val COOKIE = "cookie"
    private const val CATEGORY_ENTERTAINMENT = "entertainment"
    private const val CELLULAR = "celluar"
    private const val VIDEO_WIDTH = "1920"
    private const val VIDEO_HEIGHT = "1080"
    private const val DISABLED = "0"
    private const val ENABLED = "1"

    /**
     * Returns playUrl with its tokens replaced; a null paln becomes an empty string. If any lookup
     * or the replacement throws, the exception is swallowed and playUrl comes back unchanged,
     * because result is only reassigned once replaceAll returns.
     */
    fun applyMacros(playUrl: String, context: Context, paln: String?): String {
        var result = playUrl
        try {
            // Taken anew on every call, so repeated requests for the same URL need not produce
            // identical text.
            val cacheBuster = DeviceInfo.randomFourDigitCode();
            val uuid = DeviceInfo.generateUuid()
            val androidId = DeviceInfo.getAndroidId(context);
            val bundle = context.packageName;
            // Formats the store link resource with the package name as its argument.
            val storeUrl = context.getString(R.string.play_store_base_url, context.packageName);
            val category = CATEGORY_ENTERTAINMENT;
            val appVersion = "4.2.22";
            val appName = "Example Stream App";
            val appDomain = "www.examplestream.example";
            val width = VIDEO_WIDTH;
            val height = VIDEO_HEIGHT;
            val deviceId = DeviceInfo.getAndroidId(context)
            val disabled = ENABLED;
            val isGdpr = DISABLED;
            val isCcpa = DISABLED;
            val ifa = DeviceInfo.getAndroidId(context)
            val userAgent = WebSettings.getDefaultUserAgent(context)
            val device = DeviceInfo.getDeviceName().toString();
            val idType = COOKIE;
            val connType = CELLULAR;
            // These are empty strings, so the tokens they pair with are given no text.
            val clientIp = ""
            val geoCountry = INDIA_ISO_CODE;
            val lat = "";
            val lon = "";
            val geoType = "1";
            val pageUrlEsc = "";
            val geoDma = "";

            // PLAYBACK_ID gets its own generateUuid call, separate from the one behind ENV_I.
            result = StringUtils.replaceAll(
                playUrl,
                CACHE_BUSTER to cacheBuster.toString(),
                ENV_I to uuid,
                ENV_U to androidId,
                APP_BUNDLE to bundle,
                STORE_URL to storeUrl,
                APP_CATEGORY to category,
                APP_VERSION to appVersion,
                APP_NAME to appName,
                APP_DOMAIN to appDomain,
                WIDTH to width,
                HEIGHT to height,
                DEVICE_ID to deviceId,
                LIMIT_AD_TRACKING to disabled,
                IS_GDPR to isGdpr,
                IS_CCPA to isCcpa,
                ADVERTISING_ID to ifa,
                USER_AGENT to userAgent,
                DEVICE to device,
                DEVICE_ID_TYPE to idType,
                DEVICE_CONNECTION_TYPE to connType,
                CLIENT_IP to clientIp,
                GEO_COUNTRY to geoCountry,
                LATITUDE to lat,
                LONGITUDE to lon,
                GEO_TYPE to geoType,
                PAGEURL_ESC to pageUrlEsc,
                PALN to (paln ?: ""),
                GEO_DMA to geoDma,
                PLAYBACK_ID to DeviceInfo.generateUuid(),
                DEVICE_MAKE to "Android",
                DEVICE_CATEGORY to "mobileapp",
            )
        } catch (ignored: Exception) {
        }
        return result
    }
}
