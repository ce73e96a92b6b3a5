/*
 * Turns IMA ad events into analytics events: onAdEvent drops null and progress events, maps
 * break-fetch failures and logged ad-play errors to error payloads built by buildErrorParams, and
 * maps the listed lifecycle events to TPADS_<type> events with creative and pod details. Every
 * event then passes through trackEvent, which adds unit fields from the ad config and hands the
 * result to Tracker. A session id fixed per instance ties together all events this tracker sends.
 */
package com.media.player.tata.sdk.internal

import android.net.Uri
import android.text.TextUtils
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdEvent
import java.util.UUID

class AdEventTracker(
    private val adLoaderName: String,
    private val adConfig: AdRequestConfig?
) {
    /**
     * Random per tracker instance, so every event sent by this instance carries the same id.
     */
    private var sessionId: String = UUID.randomUUID().toString()
    /**
     * Read from the iu query parameter of the ad URL; it is null when there is no config, URL or
     * parameter, and trackEvent then leaves adUnitId out.
     */
    private val adUnitId: String? = adConfig?.adUrl?.let { Uri.parse(it).getQueryParameter("iu") }

    init {
        val output = adConfig?.adUrl?.let { Uri.parse(it).getQueryParameter("output") }
        if (!TextUtils.isEmpty(output)) {
            output!!.contains("vmap")
        }
    }

    /**
     * Builds the common error payload. Pod fields are added only for non-negative indexes, so the
     * -1 that onAdEvent uses for a missing pod leaves them out. A null exception message becomes
     * an empty reason.
     */
    fun buildErrorParams(
        errorCode: Int,
        exception: Exception,
        adPodIndex: Int,
        adIndexInPod: Int
    ): MutableMap<String, String> {
        val params = HashMap<String, String>()
        params["adLoader"] = adLoaderName
        params["tp_adloader_sessionId"] = sessionId
        params["categoryName"] = "TP_IMAVideoAds"
        params["timeStamp"] = System.currentTimeMillis().toString()

        if (adPodIndex >= 0) {
            params["adPodIndex"] = adPodIndex.toString()
        }
        if (adIndexInPod >= 0) {
            params["adIndexInPod"] = adIndexInPod.toString()
        }
        params["code"] = errorCode.toString()
        params["reason"] = exception.message ?: ""
        return params
    }

    fun onAdEvent(event: AdEvent?) {
        if (event == null || event.type == AdEvent.AdEventType.AD_PROGRESS) return

        val eventName = event.type.name
        val ad = event.ad
        val creativeId = ad?.creativeId
        val advertiserName = ad?.advertiserName
        val podInfo = ad?.adPodInfo
        // Both indexes fall back to -1 when the ad or its pod info is missing; for example,
        // adPosition 2 gives adIndexInPod 1.
        val adPodIndex = podInfo?.podIndex ?: -1
        // Reported position within the pod is zero-based
        val adIndexInPod = if (podInfo != null) podInfo.adPosition - 1 else -1

        when (event.type) {
            AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                // runCatching keeps any exception from reaching the IMA caller; on failure the
                // event is simply not sent.
                runCatching {
                    val params = buildErrorParams(
                        AdError.AdErrorCode.VAST_EMPTY_RESPONSE.errorNumber,
                        Exception("Fetch error for ad "),
                        adPodIndex, adIndexInPod
                    )
                    trackEvent("TPADS_VASTFAIL", params.toMutableMap())
                }
            }
            AdEvent.AdEventType.LOG -> {
                val adData: Map<String?, String?>? = event.adData
                if (adData != null && adData["type"] == "adPlayError") {
                    runCatching {
                        // A missing errorCode fails the !! and a non-numeric one fails toInt;
                        // runCatching absorbs either exception and no error event is sent.
                        val code = adData["errorCode"]!!.toInt()
                        val msg = adData["errorMessage"]
                        val params = buildErrorParams(
                            code,
                            Exception(msg), adPodIndex, adIndexInPod
                        )
                        trackEvent("TPADS_ERROR", params.toMutableMap())
                    }
                }
            }
            else -> {
                // Other types are reported only when listed in trackedEvents. Here the pod indexes
                // are sent even when they are -1, unlike in buildErrorParams.
                if (!TextUtils.isEmpty(eventName) && trackedEvents.contains(eventName)) {
                    val trackedEventName = "TPADS_$eventName"
                    val params = HashMap<String, String>()
                    params["adLoader"] = adLoaderName
                    if (!TextUtils.isEmpty(creativeId)) {
                        params["creativeId"] = creativeId!!
                    }
                    if (!TextUtils.isEmpty(advertiserName)) {
                        params["advertiser"] = advertiserName!!
                    }
                    params["tp_adloader_sessionId"] = sessionId
                    params["categoryName"] = "TP_IMAVideoAds"
                    params["timeStamp"] = System.currentTimeMillis().toString()
                    params["adPodIndex"] = adPodIndex.toString()
                    params["adIndexInPod"] = adIndexInPod.toString()
                    trackEvent(trackedEventName, params.toMutableMap())
                }
            }
        }
    }

    /**
     * Adds adUnitId, adUnitName and vId when the config holds non-empty values, then copies the
     * params into a TrackEvent for the default sink, logs its URL with the params and passes it to
     * Tracker. It writes into the map it is given.
     */
    private fun trackEvent(eventName: String, params: MutableMap<String, String>) {
        val cfg = adConfig
        if (cfg != null) {
            if (!TextUtils.isEmpty(adUnitId)) {
                params["adUnitId"] = adUnitId!!
            }
            if (!TextUtils.isEmpty(cfg.adTitle)) {
                params["adUnitName"] = cfg.adTitle!!
            }
            if (!TextUtils.isEmpty(cfg.adId)) {
                params["vId"] = cfg.adId!!
            }
        }
        val trackEvent = TrackEvent(eventName, EventSink.DEFAULT)
        trackEvent.params.putAll(params)
        SdkLog.logger.warn("VideoAdsTracker", "${trackEvent.url}: param:$params")
        Tracker.track(trackEvent)
    }

    companion object {
        // Ad event types that are reported as TPADS_<type>
        private val trackedEvents = setOf(
            "LOADED", "STARTED", "FIRST_QUARTILE", "MIDPOINT",
            "THIRD_QUARTILE", "SKIPPED", "RESUMED", "PAUSED", "COMPLETED"
        )
    }
}
