/*
 * Turns raw analytics event maps and metadata maps into the local models that are stored for
 * upload: app, video and ad session packages, per-event records and heartbeat records. readValue
 * is the shared reader. It looks up each key in the event data and falls back to a metadata map,
 * and it throws on a wrong type or a value outside an allowed list. Callers build the session
 * packages first and pass them into the map*Event functions. Those functions build the base
 * EventLocal through buildBaseEvent and wrap the result in a MasterDataEntity, where one of three
 * model slots shows the kind of record. Most failures are caught, sent to reportError and turned
 * into null; reportError forwards to AnalyticsScope.globalExceptionHandler only when one is set.
 */
package analytics.core

import android.text.TextUtils
import app.analytics.AdInfo
import session.AppSession
import session.PlayerSession
import analytics.util.ExceptionFormatter
import app.analytics.adsession.AdSessionPackage2
import app.analytics.appsession.AppSessionPackage2
import app.analytics16.EventLocal
import app.analytics.local.AppSessionModelLocal
import app.analytics.local.HeartbeatEventsEntity
import app.analytics.local.MasterDataEntity
import app.analytics.local.VideoEventModelLocal
import app.analytics.local.VideoSessionHeartbeatModelLocal
import app.analytics.videosession.VideoSessionPackage2
import app.metrics.HeartbeatLiveMetrics
import app.metrics.NetworkActivityLocal
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no state of its own; every method works from its arguments, apart from logging through
 * Analytics.log and reporting through AnalyticsScope.globalExceptionHandler.
 */
internal object EventObjectMapper {

    // Reads the value for the key from the event data, or from the fallback map when the key is absent.
    // A present value of another type, or outside the allowed values, throws; a null or unreadable value gives null.
    private inline fun <reified T> readValue(
        data: Map<String, Any?>,
        key: String,
        eventName: String? = null,
        fallback: Map<String, Any?>? = null,
        allowedValues: List<T>? = null
    ): T? {
        // containsKey, not a null check, picks the source, so a key that is present with a null
        // value returns null and never reaches the fallback map.
        if (data.containsKey(key)) {
            val value = data[key]
            // With a reified T the check is on the boxed runtime class, so an Int stored where
            // Long is read (for example BITRATE = 500) throws InvalidDataTypeException with
            // expected "Long" and actual "Integer".
            if (value !is T) {
                // Null passes the type check without error and falls through to the cast below.
                if (value != null) {
                    throw InvalidDataTypeException(eventName, key, T::class.java.simpleName, value.javaClass.simpleName)
                }
            } else if (allowedValues != null && !allowedValues.contains(value)) {
                // Allowed values are checked only for event data: subscription_status = "premium"
                // throws here, while the same value taken from the fallback map is returned
                // unchecked.
                throw InvalidValueException(eventName, key, allowedValues.toString(), value.toString())
            }
            // Casting null to a non-null reified T throws, and the catch turns that into a plain
            // null return; values that passed the type check cast without error.
            return try {
                value as T
            } catch (e: Exception) {
                null
            }
        }
        return try {
            // The fallback value gets a real checked cast, so a wrong-typed fallback value becomes
            // null through the catch instead of throwing as a wrong-typed event value does.
            fallback?.get(key) as T
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Shortens two video event names and leaves every other name unchanged, for example
     * "VideoPlay" becomes "Play" and "Pause" stays "Pause".
     */
    private fun normalizeEventName(eventName: String): String {
        return when (eventName) {
            "VideoAttempt" -> "Attempt"
            "VideoPlay" -> "Play"
            else -> eventName
        }
    }

    /**
     * Builds the EventLocal shared by app, content and ad events. The time zone is read from the
     * device default on each call, and the timestamp is stored as a decimal string.
     */
    private fun buildBaseEvent(
        eventName: String,
        videoSessionId: String?,
        videoPauseId: String?,
        connectionSpeed: String?,
        videoPlayHeadTime: String?,
        videoSubHeadingName: String?,
        videoHeadingName: String?,
        eventTimestamp: Long?,
        currentTimeMillis: Long = System.currentTimeMillis()
    ): EventLocal {

        // The supplied timestamp is used only for AdAttempt and VideoSessionStart, and only when
        // it is non-null. For "Pause" with eventTimestamp 1000 and currentTimeMillis 2000 the
        // stored value is "2000". The match uses the raw name, before normalizeEventName runs.
        val finalTimestamp = when (eventName) {

            "AdAttempt" ->
                eventTimestamp ?: currentTimeMillis

            "VideoSessionStart" ->
                eventTimestamp ?: currentTimeMillis

            else ->
                currentTimeMillis
        }

        // The name stored in the event is normalized, while the timestamp choice above was made on
        // the raw name.
        return EventLocal(
            eventName = normalizeEventName(eventName),
            videoSessionID = videoSessionId,
            videoPauseID = videoPauseId,
            connectionSpeed = connectionSpeed,
            mediaTimeZone = TimeZone.getDefault().getDisplayName(),
            videoPlayHeadTime = videoPlayHeadTime,
            videoSubHeadingName = videoSubHeadingName,
            videoHeadingName = videoHeadingName,
            timeStamp = finalTimestamp.toString()
        )
    }


    /**
     * Builds the app-level event. Any exception is printed and null is returned, which
     * mapAppEventData then wraps.
     */
    private fun createAppEventPackage(
        eventData: Map<String, Any?>,
        eventName: String,
        localAndroidMetaData: Map<String, Any>,
        appSession: AppSession?,
        appSessionData: AppSessionPackage2,
        videoSessionId: String? = null,
        videoPauseId: String? = null,
        connectionSpeed: String? = null,
        videoPlayHeadTime: String? = null,
        videoSubHeadingName: String? = null,
        videoHeadingName: String? = null,
        customTags: Map<String, Any?> = emptyMap()
    ): AppSessionModelLocal? {
        return try {
            // The current time is passed as the event timestamp, but buildBaseEvent uses it only
            // for AdAttempt or VideoSessionStart; every other name takes buildBaseEvent's own
            // current time.
            val eventLocal: EventLocal = buildBaseEvent(
                eventName = eventName,
                videoSessionId = videoSessionId,
                videoPauseId = videoPauseId,
                connectionSpeed = connectionSpeed,
                videoPlayHeadTime = videoPlayHeadTime,
                videoSubHeadingName = videoSubHeadingName,
                videoHeadingName = videoHeadingName,
                eventTimestamp = System.currentTimeMillis()
            )

            // also sets eventType on the passed AppSessionPackage2 instance itself, not on a copy.
            // A package shared between several events therefore carries the name of the last event
            // mapped.
            AppSessionModelLocal(
                appSessionPackageLocal = appSessionData.also { it.eventType = eventName },
                customTagsLocal = customTags,
                eventLocal = eventLocal
            )
        } catch (e: Exception) {
            // Failures here are only printed, not passed to reportError as in the video and ad
            // builders.
            e.printStackTrace()
            null
        }
    }

    /**
     * Shared builder for content and ad events. The base event timestamp is the ad's timestamp
     * when adInfo is given, otherwise the player session's, and null when neither exists.
     */
    private fun createFinalEventObject(
        eventData: Map<String, Any?>,
        eventName: String,
        adInfo: AdInfo?,
        playerSession: PlayerSession?,
        appSession: AppSession?,
        appsessionpackage: AppSessionPackage2?,
        videosessionpackage: VideoSessionPackage2?,
        adsessionpackage: AdSessionPackage2?,
        localAndroidMetaData: Map<String, Any?>,
        localContentMetaData: Map<String, Any?>,
        localAdMetaData: Map<String, Any?>?,
        videoSessionId: String?,
        videoPauseId: String?,
        connectionSpeed: String?,
        videoPlayHeadTime: String?,
        videoSubHeadingName: String?,
        videoHeadingName: String?,
        customTags: Map<String, Any?>,
        currentTimeMillis: Long
    ): VideoEventModelLocal? {
        try {
            // eventTimestamp only matters for AdAttempt and VideoSessionStart; other event names
            // use currentTimeMillis.
            val eventLocal: EventLocal = buildBaseEvent(
                eventName = eventName,
                videoSessionId = videoSessionId,
                videoPauseId = videoPauseId,
                connectionSpeed = connectionSpeed,
                videoPlayHeadTime = videoPlayHeadTime,
                videoSubHeadingName = videoSubHeadingName,
                videoHeadingName = videoHeadingName,
                eventTimestamp = if (adInfo != null) adInfo.timestamp else playerSession?.timestamp,
                currentTimeMillis = currentTimeMillis
            )

            // The app session package is required: a null one throws at the !! below, which the
            // catch reports through reportError before returning null. The ad and video packages
            // may be null.
            val finalEvent = VideoEventModelLocal(
                appSessionPackageLocal = appsessionpackage!!,
                customTagsLocal = customTags,
                eventLocal = eventLocal,
                adSessionPackageLocal = adsessionpackage,
                videoSessionPackageLocal = videosessionpackage
            )
            return finalEvent
        } catch (e: Exception) {
            // The exception text is placed in the report message, so the report carries only its
            // toString and not the stack trace.
            reportError(eventName, "Exception in createFinalEventObject :" + e)
            e.printStackTrace()
            return null
        }
    }

    /**
     * Builds one heartbeat row from event data, with RESOLUTION as the only field that can fall
     * back to content metadata. Apart from duration, a type error from readValue propagates to the
     * caller of mapVideoSessionData.
     */
    private fun buildVideoEventData(
        eventData: Map<String, Any?>,
        eventName: String,
        videoSessionId: String,
        videoPauseId: String?,
        appSessionId: String,
        localContentMetaData: Map<String, Any>,
        localAndroidMetaData: Map<String, Any>,
        currentTimeMillis: Long
    ): HeartbeatEventsEntity? {
        // Uses a safe cast instead of readValue, so a non-list value gives null instead of
        // throwing. Element types are not checked.
        val buffer_health = eventData["buffer-health"] as? List<Int>
        val dropped_frame = readValue<String>(eventData, "dropped-frames")
        // A wrong-typed duration is printed and replaced by "0" instead of aborting the whole row;
        // an absent duration stays null.
        val duration = try {
            readValue<String>(eventData, "duration")
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
        // The Long fields are stored through toString, so an absent key is stored as the text
        // "null", while 1200L becomes "1200".
        val end_position = readValue<Long>(eventData, "end_position")
        val from_bitrate = readValue<Long>(eventData, "from_bitrate")
        val live_latency = readValue<String>(eventData, "live_latency")
        val network_activity = readValue<List<*>>(eventData, "network-activity")
        val network_change = readValue<String>(eventData, "network-change")
        val start_position = readValue<Long>(eventData, "start_position")
        val to_bitrate = readValue<Long>(eventData, "to_bitrate")
        val viewport_size = readValue<String>(eventData, "viewport_size")
        // Falls back to the content metadata map, then to "NA" when the key is missing from both
        // or has the wrong type there.
        val resolution = readValue<String>(eventData, "RESOLUTION", fallback = localContentMetaData) ?: "NA"
        val from_subtitle_language = readValue<String>(eventData, "from_subtitle_language")
        val to_subtitle_language = readValue<String>(eventData, "to_subtitle_language")
        val from_audio_language = readValue<String>(eventData, "from_audio_language")
        val to_audio_language = readValue<String>(eventData, "to_audio_language")
        // The value under opened_ad_link is carried into the row's last field.
        val video_custom_action1 = readValue<String>(eventData, "opened_ad_link")

        // The arguments are positional, so their order must match the HeartbeatEventsEntity
        // constructor exactly.
        return HeartbeatEventsEntity(
            0,
            videoSessionId,
            videoPauseId,
            buffer_health,
            dropped_frame,
            duration,
            eventName,
            end_position.toString(),
            from_bitrate.toString(),
            live_latency,
            network_activity,
            network_change,
            start_position.toString(),
            to_bitrate.toString(),
            TimeZone.getDefault().getDisplayName(),
            viewport_size,
            resolution,
            currentTimeMillis.toString(),
            from_subtitle_language,
            to_subtitle_language,
            from_audio_language,
            to_audio_language,
            video_custom_action1
        )
    }

    /**
     * Merges the collected heartbeat rows with the session packages into one model. Any failure is
     * reported, logged with a formatted trace and printed, and then null is returned.
     */
    private fun createMergedHeartbeatData(
        eventData: Map<String, Any?>,
        eventName: String,
        videoHeartbeatData: List<*>?,
        VideoHeartbeatDataLength : Int,
        localAndroidMetaData: Map<String, Any?>,
        localContentMetaData: Map<String, Any?>,
        localAdMetaData: Map<String, Any?>,
        appSession: AppSession,
        playerSession: PlayerSession,
        adInfo: AdInfo?,
        adSessionPackage: AdSessionPackage2?,
        videoSessionPackage: VideoSessionPackage2,
        appSessionPackage: AppSessionPackage2,
        customTags: Map<String, Any?>
    ): VideoSessionHeartbeatModelLocal? {
        try {

            // A null row list gives an empty list. Every element must be a HeartbeatEventsEntity,
            // and one element of another type throws ClassCastException, which is caught below, so
            // the whole merge returns null.
            val finalData = VideoSessionHeartbeatModelLocal(
                appSessionPackageLocal = appSessionPackage,
                customTagsLocal = customTags,
                eventHeartbeatLocal = videoHeartbeatData?.map { (it as HeartbeatEventsEntity).run { toEventEntity(this) } } ?: emptyList(),
                videoSessionPackageLocal = videoSessionPackage,
                adSessionPackageLocal = adSessionPackage

            )
            return finalData
        } catch (e: Exception) {
            reportError(eventName, "Exception in createMergedHeartbeatData :" + e)
            Analytics.log(ExceptionFormatter.format(e))
            e.printStackTrace()
            return null
        }
    }

    /**
     * Returns 0 for any text that Integer.parseInt rejects: "120" gives 120, while "12.5" or "abc"
     * give 0.
     */
    private fun parseIntOrZero(value: String): Int {
        return try {
            Integer.parseInt(value)
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Reads most ad fields from event data with adMetadata as the fallback. ad_campaign_id,
     * ad_length_watched and first_ad_id come from event data only.
     */
    fun createAdSessionPackage(
        eventData: Map<String, Any?>,
        adMetadata: Map<String, Any>,
        androidMetadata: Map<String, Any>,
        eventName: String,
        playerSessionId: String,
        adSessionId: String,
        timestamp: Long,
        adsReadyListSize: Int
    ): AdSessionPackage2? {
        // Unlike createVideoSessionPackage, type and value errors from readValue are caught here
        // as well, so every failure ends as a report and a null result.
        return try {
            // BITRATE must be a Long, and an absent value becomes 0.
            val ad_bitrate = readValue<Long>(eventData, "BITRATE", eventName, adMetadata) ?: 0L
            val ad_campaign_id = readValue<String>(eventData, "ad_campaign_id")
            val ad_advertiser = readValue<String>(eventData, "advertisers_id", eventName, adMetadata)
            val current_ads_in_break = readValue<Int>(eventData, "current_ad_count", eventName, adMetadata)
            val total_ads_in_break = readValue<Int>(eventData, "configured_ad_count", eventName, adMetadata)
            // An absent position defaults to "mid-roll".
            val ad_playhead_position = readValue<String>(eventData, "ad_position", eventName, adMetadata) ?: "mid-roll"
            val ad_pod_position = readValue<String>(eventData, "ad_pod_position", eventName, adMetadata)
            val ads_watched_in_pod = readValue<Int>(eventData, "ad_length_watched")
            // ad_duration must be an Int, and an absent value becomes 0.
            val ads_total_in_pod = readValue<Int>(eventData, "ad_duration", eventName, adMetadata) ?: 0
            val ad_asset_name = readValue<String>(eventData, "assetName", eventName, adMetadata)
            val ad_stream_url = readValue<String>(eventData, "streamUrl", eventName, adMetadata)
            val ad_technology = readValue<String>(eventData, "ad_technology", eventName, adMetadata)
            val ad_ad_system = readValue<String>(eventData, "ad_system", eventName, adMetadata)
            val ad_advertisers_name = readValue<String>(eventData, "advertisers_name", eventName, adMetadata)
            val ad_ad_id = readValue<String>(eventData, "ad_creative_id", eventName, adMetadata)
            val ad_description = readValue<String>(eventData, "ad_description", eventName, adMetadata)
            val ad_manager_name = readValue<String>(eventData, "ad_manager_name", eventName, adMetadata)
            val ad_stitcher = readValue<String>(eventData, "ad_stitcher", eventName, adMetadata)
            val ad_is_state = readValue<String>(eventData, "ad_is_state", eventName, adMetadata)
            val media_api_framework = readValue<String>(eventData, "media_api_framework", eventName, adMetadata)
            val ad_manager_version = readValue<String>(eventData, "ad_manager_version", eventName, adMetadata)
            val first_ad_system = readValue<String>(eventData, "first_ad_system", eventName, adMetadata)
            val first_ad_advertiser = readValue<String>(eventData, "first_ad_id")
            val first_ad_ad_id = readValue<String>(eventData, "ad_FIRST_creative_id", eventName, adMetadata)

            // ad_timestamp receives the event name, while the supplied epoch time goes to
            // event_epoch_time.
            AdSessionPackage2(
                ad_timestamp = eventName,
                ad_session_id = adSessionId,
                ad_campaign_id = ad_campaign_id,
                ad_advertiser = ad_advertiser,
                current_ads_in_break = current_ads_in_break,
                total_ads_in_break = total_ads_in_break,
                ad_playhead_position = ad_playhead_position,
                ad_pod_position = ad_pod_position,
                ads_watched_in_pod = ads_watched_in_pod,
                ads_total_in_pod = ads_total_in_pod,
                ad_asset_name = ad_asset_name,
                ad_stream_url = ad_stream_url,
                ad_technology = ad_technology,
                ad_ad_system = ad_ad_system,
                ad_advertisers_name = ad_advertisers_name,
                ad_ad_id = ad_ad_id,
                ad_description = ad_description,
                ad_manager_name = ad_manager_name,
                ad_stitcher = ad_stitcher,
                ad_is_state = ad_is_state,
                media_api_framework = media_api_framework,
                ad_manager_version = ad_manager_version,
                first_ad_system = first_ad_system,
                first_ad_advertiser = first_ad_advertiser,
                first_ad_ad_id = first_ad_ad_id,
                ad_bitrate = ad_bitrate,
                event_epoch_time = timestamp
            )
        } catch (e: Exception) {
            // The report text is fixed and the exception is appended to it, so the cause must be
            // read from the appended exception.
            reportError(eventName, "ad session package could not be created due to localContentMetadata being null " + e)
            null
        }
    }

    /**
     * Has no try block, so an InvalidDataTypeException or InvalidValueException from readValue
     * reaches the caller. Each other field falls back to androidMetadata and then to "NA" or
     * "Unknown", except geo_location, which may stay null.
     */
    fun createAppSessionPackage(
        eventData: Map<String, Any?>,
        eventName: String?,
        androidMetadata: Map<String, Any?>,
        appSessionId: String
    ): AppSessionPackage2 {
        val appVersion = readValue<String>(eventData, "AppVersion", eventName, androidMetadata) ?: "Unknown"
        val buildVersion = readValue<String>(eventData, "build_version", eventName, androidMetadata) ?: "NA"
        val deviceId = readValue<String>(eventData, "device_id", eventName, androidMetadata) ?: "NA"
        val geoLocation = readValue<String>(eventData, "geo_location", eventName, androidMetadata)
        val hardware = readValue<String>(eventData, "hardware", eventName, androidMetadata) ?: "Unknown"
        val osVersion = readValue<String>(eventData, "os_version", eventName, androidMetadata) ?: "NA"
        // Filled only for the four app lifecycle events, for example "AppBackgrounded" stores
        // "AppBackgrounded" and any other event name stores null.
        val appVersionChange = when (eventName) {
            "AppSessionStart", "AppSessionEnd", "AppBackgrounded", "AppForegrounded" -> eventName
            else -> null
        }
        val partnerId = readValue<String>(eventData, "partner_id", eventName, androidMetadata) ?: "NA"
        val platform = readValue<String>(eventData, "platform", eventName, androidMetadata) ?: "NA"
        // The check against these values is case sensitive and applies only to event data; an
        // absent value becomes "anonymous".
        val costumerType = listOf("anonymous", "subscribed", "registered")
        val subscription_status =
            readValue(eventData, "subscription_status", eventName, androidMetadata, costumerType) ?: "anonymous"
        val userAgent = readValue<String>(eventData, "user_agent", eventName, androidMetadata) ?: "NA"
        val userId = readValue<String>(eventData, "user_id", eventName, androidMetadata) ?: "NA"
        // userId is never null at this point, but a present empty user_id is also replaced by
        // "NA".
        val safeUserId = if (userId.isNullOrEmpty()) "NA" else userId
        return AppSessionPackage2(
            app_version = appVersion,
            build_version = buildVersion,
            device_id = deviceId,
            app_version_change = appVersionChange,
            geo_location = geoLocation,
            hardware = hardware,
            OS_version = osVersion,
            partner_id = partnerId,
            platform = platform,
            app_session_id = appSessionId,
            costumerType = subscription_status,
            userAgent = userAgent,
            user_id = safeUserId
        )
    }

    /**
     * Reads buffer-health as a single Int, so a list stored under that key throws
     * InvalidDataTypeException here. The value is read from eventInfo only.
     */
    fun createVideoSessionInfo(
        videoSessionId: String,
        eventInfo: Map<String, Any?>,
        networkActivity: Pair<String, String>?
    ): HeartbeatLiveMetrics {
        val bufferHealthList = readValue<Int>(eventInfo, "buffer-health")


        // The first element of the pair becomes the content type and the second the download
        // speed; with no pair, no network activity is attached.
        val networkActivityObject = networkActivity?.let { networkActivity ->
            NetworkActivityLocal(
                contentType = networkActivity.first,
                networkDownloadSpeed = networkActivity.second
            )
        }

        // The leading positional argument must stay first to match the HeartbeatLiveMetrics
        // constructor.
        return HeartbeatLiveMetrics(
            0,
            videoSessionId = videoSessionId,
            bufferHealth = bufferHealthList,
            networkActivityLocal = networkActivityObject
        )
    }

    /**
     * Builds the video session package from event data, with contentMetadata as the main fallback;
     * network_type falls back to androidMetadata. Type and value errors are rethrown to the
     * caller, and any other failure is reported and gives null.
     */
    fun createVideoSessionPackage(
        eventData: Map<String, Any?>,
        contentMetadata: Map<String, Any>,
        androidMetadata: Map<String, Any>,
        eventName: String?,
        playerSessionId: String,
        timestamp: Long,
        videoHeartbeatDataLength:Int
    ): VideoSessionPackage2? {
        try {
            // BITRATE must be a Long, so an Int value throws InvalidDataTypeException, which is
            // rethrown below.
            val bitrate = readValue<Long>(eventData, "BITRATE", eventName, contentMetadata) ?: 0L
            // CDN_IP, contentSpeed and wat have no fallback map and come from event data only.
            val cdnIp = readValue<String>(eventData, "CDN_IP", eventName) ?: "NA"
            val video_format = readValue<String>(eventData, "content_format", eventName, contentMetadata) ?: "NA"
            // content_id must be a Long, and an absent value becomes -1.
            val encodedAssetId = readValue<Long>(eventData, "content_id", eventName, contentMetadata) ?: -1L
            val codec = readValue<String>(eventData, "codec", eventName, contentMetadata) ?: "NA"
            val video_connection_speed =
                readValue<String>(eventData, "connectionSpeed", eventName, contentMetadata) ?: "NA"
            val contentSpeed = readValue<String>(eventData, "contentSpeed", eventName) ?: "NA"
            val connectionTime = readValue<String>(eventData, "connectionTime", eventName, contentMetadata) ?: "NA"
            val video_del_protocol = readValue<String>(eventData, "del_protocol", eventName, contentMetadata) ?: "NA"
            val drm = readValue<String>(eventData, "drm", eventName, contentMetadata) ?: "NA"
            val network_type = readValue<String>(eventData, "network_type", eventName, androidMetadata) ?: "Unknown"
            val video_player_type =
                readValue<String>(eventData, "LogixPlayer_Android", eventName, contentMetadata) ?: "NA"
            // position must be an Int, so a Long playhead value throws.
            val play_head_position = readValue<Int>(eventData, "position", eventName, contentMetadata) ?: 0
            val playback_speed = readValue<String>(eventData, "playing_rate", eventName, contentMetadata) ?: "NA"

            val session_classifier_experiment_id =
                readValue<String>(eventData, "session_classifier_experiment_id", eventName, contentMetadata) ?: "NA"

            val player_version = readValue<String>(eventData, "player_version", eventName, contentMetadata) ?: "NA"
            val time_to_first_byte =
                readValue<String>(eventData, "time_to_first_byte", eventName, contentMetadata) ?: "-1"
            val resolution = readValue<String>(eventData, "RESOLUTION", eventName, contentMetadata) ?: "NA"
            // This try also catches type errors, so a non-String duration gives "0" instead of
            // being rethrown like other type errors in this method.
            val video_length = try {
                readValue<String>(eventData, "duration", eventName, contentMetadata) ?: "0"
            } catch (e: Exception) {
                "0"
            }
            // The allowed-value check is case sensitive and happens before lowercasing, so "VOD"
            // throws InvalidValueException even though "vod" would be accepted.
            val videoType = readValue(eventData, "video_type", eventName, contentMetadata, listOf("vod", "live"))
            // An absent video_type gives "vod", and a "live" value is stored as it is.
            val video_session_mode = (videoType ?: "vod").lowercase(Locale.ROOT)
            // Read only for its type check; the value itself is not used.
            readValue<String>(eventData, "video_session_mode", fallback = contentMetadata)
            // Only the three listed strings pass, and an absent value becomes "online".
            val TvOFvodStatus = readValue(
                eventData,
                "video_streaming_mode",
                eventName,
                contentMetadata,
                listOf("online", "downloadedOnline", "downloadedOffline")
            ) ?: "online"
            val wat = readValue<Long>(eventData, "wat") ?: 0L

            val content_video_audio_language =
                readValue<String>(eventData, "content_video_audio_language", eventName, contentMetadata) ?: "UNK"
            val content_video_subtitle_language =
                readValue<String>(eventData, "content_video_subtitle_language", eventName, contentMetadata) ?: "UNK"
            val streaming_host = readValue<String>(eventData, "streaming_host", eventName, contentMetadata) ?: "NA"
            val content_prefetch = readValue<String>(eventData, "contentPrefetch", eventName, contentMetadata) ?: "No"
            val binge = readValue<String>(eventData, "binge", eventName, contentMetadata) ?: "NA"
            // eighteen_plus must be a Boolean. When it is absent, false is passed to
            // booleanToYesNo.
            val eighteenPlus = booleanToYesNo(
                readValue(eventData, "eighteen_plus", eventName, contentMetadata, listOf(true, false)) ?: false
            )

            // Content language fields default to "UNK", while most other text fields default to
            // "NA".
            return VideoSessionPackage2(
                bitrate = bitrate,
                CDN_IP = cdnIp,
                content_format = video_format,
                content_id = encodedAssetId,
                codec = codec,
                network_speed = video_connection_speed,
                content_speed = contentSpeed,
                connection_time = connectionTime,
                del_protocol = video_del_protocol,
                drm = drm,
                eventName = eventName,
                network_type = network_type,
                player_type = video_player_type,
                playhead_position = play_head_position,
                playback_speed = playback_speed,
                player_version = player_version,
                session_classifier_experiment_id = session_classifier_experiment_id,
                time_to_first_byte = time_to_first_byte,
                video_length = if (TextUtils.isEmpty(video_length)) 0 else parseIntOrZero(video_length),
                RESOLUTION = resolution,
                video_session_id = playerSessionId,
                video_streaming_mode = TvOFvodStatus,
                video_session_mode = video_session_mode,
                wat = wat,
                content_video_audio_language = content_video_audio_language,
                content_video_subtitle_language = content_video_subtitle_language,
                streaming_host = streaming_host,
                content_prefetch = content_prefetch,
                binge = binge,
                eighteenPlus = eighteenPlus,
                event_epoch_time = timestamp,
                video_heartbeat_data = videoHeartbeatDataLength


                )
        } catch (error: InvalidDataTypeException) {
            // Type and value errors leave this method unchanged, so the caller sees the invalid
            // field instead of a null package.
            throw error
        } catch (error: InvalidValueException) {
            throw error
        } catch (error: Exception) {
            // Any other exception is logged with a formatted trace, reported, and turned into
            // null.
            Analytics.log(ExceptionFormatter.format(error))
            reportError(eventName.toString(),"video session package could not be created due to Exception in EventObjectMapper.createVideoSessionPackage" + error)
            return  null
        }
    }

    /**
     * Builds an ad event record wrapped in a MasterDataEntity. The event data is copied before
     * use, and a failure in createFinalEventObject gives null.
     */
    fun mapAdEventData(
        eventData: Map<String, Any?>,
        eventName: String,
        adInfo: AdInfo?,
        playerSession: PlayerSession?,
        appSession: AppSession?,
        contentMetadata: Map<String, Any> = emptyMap(),
        adMetadata: Map<String, Any> = emptyMap(),
        androidMetadata: Map<String, Any> = emptyMap(),
        videoSessionId: String? = null,
        videoPauseId: String? = null,
        connectionSpeed: String? = null,
        videoPlayHeadTime: String? = null,
        videoSubHeadingName: String? = null,
        videoHeadingName: String? = null,
         initializing: Boolean = false,
        videosessionpackage: VideoSessionPackage2?,
        appsessionpackage: AppSessionPackage2?,
        adsessionpackage: AdSessionPackage2?,
        customTags: Map<String, Any?> = emptyMap(),
        currentTimeMillis: Long = System.currentTimeMillis()
    ): MasterDataEntity? {
        // If the event object cannot be built, this is null and null is returned below.
        val finalObjectForEvent =
            createFinalEventObject(
                eventData = eventData.toMutableMap(),
                eventName = eventName,
                adInfo = adInfo,
                playerSession = playerSession,
                appSession = appSession,
                appsessionpackage = appsessionpackage,
                videosessionpackage = videosessionpackage,
                adsessionpackage = adsessionpackage,
                localAndroidMetaData = androidMetadata,
                localContentMetaData = contentMetadata,
                localAdMetaData = adMetadata,
                videoSessionId = videoSessionId,
                videoPauseId = videoPauseId,
                connectionSpeed = connectionSpeed,
                videoPlayHeadTime = videoPlayHeadTime,
                videoSubHeadingName = videoSubHeadingName,
                videoHeadingName = videoHeadingName,
                customTags = customTags,
                currentTimeMillis = currentTimeMillis
            )

        if (finalObjectForEvent == null) return null

        try {
            // Only videoEventModelLocal is set; ad and content events share this slot, and the ad
            // package inside tells them apart.
            val masterDataEntity = MasterDataEntity(
                0,
                appSessionModelLocal = null,
                videoEventModelLocal = finalObjectForEvent,
                videoSessionHeartbeatModelLocal = null
            )
            return masterDataEntity

        } catch (e: Exception) {
            reportError(eventName,"Exception in mapAdEventData :" + e)
            e.printStackTrace()
            return null
        }
    }

    /**
     * Builds an app event record. A null from createAppEventPackage is wrapped as it is, which
     * gives an entity whose three model slots are all null.
     */
    fun mapAppEventData(
        eventData: Map<String, Any?>,
        eventName: String,
        appSession: AppSession?,
        appSessionData: AppSessionPackage2,
        androidMetadata: Map<String, Any>,
        customTags: Map<String, Any?>?
    ): MasterDataEntity? {
        val finalObjectForEvent =
            createAppEventPackage(
                eventData = eventData.toMutableMap(),
                eventName = eventName,
                localAndroidMetaData = androidMetadata,
                appSession = appSession,
                appSessionData = appSessionData,
                customTags = customTags ?: emptyMap()
            )
        try {
            val masterDataEntity = MasterDataEntity(
                0,
                appSessionModelLocal = finalObjectForEvent,
                videoEventModelLocal = null,
                videoSessionHeartbeatModelLocal = null
            )
            return masterDataEntity
        } catch (e: Exception) {
            e.printStackTrace(); return null
        }
    }

    /**
     * Builds a content event record. Without adInfo, the base event timestamp comes from the
     * player session, and no ad package is attached.
     */
    fun mapContentEventData(
        eventData: Map<String, Any?>,
        eventName: String,
        playerSession: PlayerSession?,
        appSession: AppSession?,
        contentMetadata: Map<String, Any> = emptyMap(),
        androidMetadata: Map<String, Any> = emptyMap(),
        videoSessionId: String? = null,
        videoPauseId: String? = null,
        connectionSpeed: String? = null,
        videoPlayHeadTime: String? = null,
        videoSubHeadingName: String? = null,
        videoHeadingName: String? = null,
        videosessionpackage: VideoSessionPackage2?,
        appsessionpackage: AppSessionPackage2?,
        customTags: Map<String, Any?> = emptyMap(),
        currentTimeMillis: Long = System.currentTimeMillis()
    ): MasterDataEntity? {
        val finalObjectForEvent = createFinalEventObject(
            eventData = eventData.toMutableMap(),
            eventName = eventName,
            adInfo = null,
            playerSession = playerSession,
            appSession = appSession,
            appsessionpackage = appsessionpackage, videosessionpackage = videosessionpackage,
            adsessionpackage = null,
            localAndroidMetaData = androidMetadata,
            localContentMetaData = contentMetadata,
            localAdMetaData = null,
            videoSessionId = videoSessionId,
            videoPauseId = videoPauseId,
            connectionSpeed = connectionSpeed,
            videoPlayHeadTime = videoPlayHeadTime,
            videoSubHeadingName = videoSubHeadingName,
            videoHeadingName = videoHeadingName,
            customTags = customTags,
            currentTimeMillis = currentTimeMillis
        )
        if (finalObjectForEvent == null) return null
        try {
            // Like the ad path, only videoEventModelLocal is filled.
            val masterDataEntity = MasterDataEntity(
                0,
                appSessionModelLocal = null,
                videoEventModelLocal = finalObjectForEvent,
                videoSessionHeartbeatModelLocal = null
            )
            return masterDataEntity
        } catch (e: Exception) {
            e.printStackTrace(); return null
        }

    }


    /**
     * Wraps the merged heartbeat model in a MasterDataEntity. It returns null unless both the app
     * session and the player session are present.
     */
    fun mapHeartbeatEventData(
        eventData: Map<String, Any?>,
        eventName: String,
        playerSession: PlayerSession?,
        appSession: AppSession?,
        contentMetadata: Map<String, Any>,
        adMetadata: Map<String, Any>,
        androidMetadata: Map<String, Any>,
        videoHeartbeatData: List<*>?,
        videoHeartbeatDataLength: Int,
        adInfo: AdInfo?,
        videoSessionPackage: VideoSessionPackage2,
        adsessionpackage: AdSessionPackage2?,
        appSessionPackage: AppSessionPackage2,
        customTags: Map<String, Any?>
    ): MasterDataEntity? {
        // Both sessions must be non-null because createMergedHeartbeatData takes them as non-null
        // parameters.
        if (appSession != null && playerSession != null) {
            val finalObjectForEvent = createMergedHeartbeatData(
                eventData = eventData,
                eventName = eventName,
                videoHeartbeatData = videoHeartbeatData,
                VideoHeartbeatDataLength = videoHeartbeatDataLength,
                localAndroidMetaData = androidMetadata,
                localContentMetaData = contentMetadata,
                localAdMetaData = adMetadata,
                appSession = appSession,
                playerSession = playerSession,
                adInfo = adInfo,
                adSessionPackage = adsessionpackage,
                videoSessionPackage = videoSessionPackage,
                appSessionPackage = appSessionPackage,
                customTags = customTags
            )

            // A null from the merge (a failed build) is still wrapped, which leaves the heartbeat
            // slot null in the returned entity.
            try {
                val masterDataEntity = MasterDataEntity(
                    0,
                    appSessionModelLocal = null,
                    videoEventModelLocal = null,
                    videoSessionHeartbeatModelLocal = finalObjectForEvent
                )
                return masterDataEntity
            } catch (e: Exception) {
                reportError(eventName,"Exception in mapHeartbeatEventData :" + e)
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * Returns the heartbeat row directly instead of a MasterDataEntity. Type errors from
     * buildVideoEventData, except on duration, reach the caller.
     */
    fun mapVideoSessionData(
        eventData: Map<String, Any?>,
        eventName: String,
        videoSessionId: String,
        videoPauseId: String?,
        appSessionId: String,
        contentMetadata: Map<String, Any>,
        androidMetadata: Map<String, Any>,
        currentTimeMillis: Long) : HeartbeatEventsEntity? {
        val finalObjectForEvent = buildVideoEventData(
            eventData = eventData.toMutableMap(),
            eventName = eventName,
            videoSessionId = videoSessionId,
            videoPauseId = videoPauseId,
            appSessionId = appSessionId,
            localContentMetaData = contentMetadata,
            localAndroidMetaData = androidMetadata,
            currentTimeMillis = currentTimeMillis
        )

        return finalObjectForEvent
    }

    fun printLog(message: String) = Analytics.log(message)

    /**
     * Prefixes the event name, so ("Play", "skipped") logs "Play: skipped".
     */
    fun logSkippedEvent(eventName: String, message: String) = printLog("$eventName: $message")

    /**
     * Passes empty metadata maps, so readValue has no fallback and takes every field from
     * eventData. A null session id becomes an empty string, and the ad's session id and timestamp
     * are used.
     */
    fun createAdSessionPackage(session: PlayerSession, adInfo: AdInfo, eventData: Map<String, Any?>, eventName: String, eventCount: Int) =
        createAdSessionPackage(eventData, emptyMap(), emptyMap(), eventName, session.getSessionId() ?: "", adInfo.sessionId, adInfo.timestamp, eventCount)

    /**
     * Same shape as the ad overload: there is no metadata fallback, and the player session
     * supplies the timestamp.
     */
    fun createVideoSessionPackage(session: PlayerSession, eventData: Map<String, Any?>, eventName: String?, eventCount: Int) =
        createVideoSessionPackage(eventData, emptyMap(), emptyMap(), eventName, session.getSessionId() ?: "", session.timestamp, eventCount)

    /**
     * The JvmName is needed because this overload erases to the same JVM signature as the main
     * createAdSessionPackage.
     */
    @JvmName("createAdSessionPackageTagged")
    fun createAdSessionPackage(eventTags: Map<String, Any?>, contentTags: Map<String, Any?>, customTags: Map<String, Any?>, videoId: String, sessionId: String?, adId: String?, timeStamp: Long, sequenceNumber: Int) =
        createAdSessionPackage(eventData = eventTags + customTags, adMetadata = contentTags as Map<String, Any>, androidMetadata = emptyMap(), eventName = videoId,
            playerSessionId = sessionId ?: "", adSessionId = adId ?: "", timestamp = timeStamp, adsReadyListSize = sequenceNumber)!!

    /**
     * The JvmName is needed because this overload erases to the same JVM signature as the main
     * createVideoSessionPackage.
     */
    @JvmName("createVideoSessionPackageTagged")
    fun createVideoSessionPackage(eventTags: Map<String, Any?>, contentTags: Map<String, Any?>, customTags: Map<String, Any?>, videoId: String, sessionId: String?, timeStamp: Long, sequenceNumber: Int) =
        createVideoSessionPackage(eventData = eventTags + customTags, contentMetadata = contentTags as Map<String, Any>, androidMetadata = emptyMap(), eventName = videoId,
            playerSessionId = sessionId ?: "", timestamp = timeStamp, videoHeartbeatDataLength = sequenceNumber)!!

    /**
     * Forwards to mapContentEventData with contentInfo as the content metadata and appConfig as
     * the Android metadata; the map casts are unchecked.
     */
    fun createPlayerEvent(eventInfo: Map<String, Any?>, eventName: String, playerSession: PlayerSession?, appSession: AppSession?, contentInfo: Map<String, Any?>, appConfig: Map<String, Any?>,
        videoSessionPackage: VideoSessionPackage2?, appSessionPackage: AppSessionPackage2?, customData: Map<String, Any?>, timeStamp: Long) =
        mapContentEventData(eventInfo, eventName, playerSession, appSession, contentInfo as Map<String, Any>, appConfig as Map<String, Any>, videosessionpackage = videoSessionPackage,
            appsessionpackage = appSessionPackage, customTags = customData, currentTimeMillis = timeStamp)

    /**
     * A public overload with the same name as the private builder, which goes through
     * mapAdEventData and so returns a MasterDataEntity instead of the bare event model.
     */
    fun createFinalEventObject(eventInfo: Map<String, Any?>, eventName: String, adInfo: AdInfo?, playerSession: PlayerSession?, appSession: AppSession?, contentInfo: Map<String, Any?>,
        adInfoMap: Map<String, Any?> = emptyMap(), appConfig: Map<String, Any?>, adPosition: String? = null, adPositionNo: String? = null, adVideoPosition: String? = null,
        adVideoStartTime: String? = null, videoSessionPackage: VideoSessionPackage2?, appSessionPackage: AppSessionPackage2?, adSessionPackage: AdSessionPackage2?,
        customData: Map<String, Any?>, timeStamp: Long = System.currentTimeMillis()) =
        mapAdEventData(eventInfo, eventName, adInfo, playerSession, appSession, contentInfo as Map<String, Any>, adInfoMap as Map<String, Any>, appConfig as Map<String, Any>,
            videosessionpackage = videoSessionPackage, appsessionpackage = appSessionPackage, adsessionpackage = adSessionPackage, customTags = customData, currentTimeMillis = timeStamp)

    /**
     * Builds a normal content event and then copies it with the error code, message and details
     * set on the nested EventLocal. A null event stays null, and data class copy leaves the first
     * result unchanged.
     */
    fun createErrorEvent(eventInfo: Map<String, Any?>, eventName: String, playerSession: PlayerSession?, appSession: AppSession?, contentInfo: Map<String, Any?>, appConfig: Map<String, Any?>,
        errorCode: String?, errorMessage: String?, errorDetails: String?, severity: String?, subCategory: String?, category: String?, videoSessionPackage: VideoSessionPackage2?,
        appSessionPackage: AppSessionPackage2?, customData: Map<String, Any?>, timeStamp: Long) =
        createPlayerEvent(eventInfo, eventName, playerSession, appSession, contentInfo, appConfig, videoSessionPackage, appSessionPackage, customData, timeStamp)?.let { m ->
            m.copy(videoEventModelLocal = m.videoEventModelLocal?.let { it.copy(eventLocal = it.eventLocal.copy(errorCode = errorCode, errorMessage = errorMessage, exceptionTrace = errorDetails)) })
        }

    /**
     * Forwards to mapVideoSessionData, so it returns the heartbeat row itself and not a
     * MasterDataEntity.
     */
    fun createHeartbeatEvent(eventInfo: Map<String, Any?>, eventName: String, videoSessionId: String, videoPauseId: String?, appSessionId: String, contentInfo: Map<String, Any?>,
        appConfig: Map<String, Any?>, timeStamp: Long) =
        mapVideoSessionData(eventInfo, eventName, videoSessionId, videoPauseId, appSessionId, contentInfo as Map<String, Any>, appConfig as Map<String, Any>, timeStamp)


    /**
     * Does nothing when no global handler is set. Otherwise it wraps "eventName: message" in a
     * RuntimeException, with "NA" as the default event name.
     */
    fun reportError(eventName: String = "NA", message: String) {
        val handler = AnalyticsScope.globalExceptionHandler ?: return
        handler.report(
            RuntimeException(
                "$eventName: $message"
            )
        )
    }


}
