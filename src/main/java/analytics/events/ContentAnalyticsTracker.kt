/*
 * Turns playback moments into named analytics events and sends each one to up to five injected
 * trackers. These moments include play, pause, resume, end, autoplay, full screen, buffering,
 * failures, watch milestones and tag lookups. Public track* methods forward their arguments by
 * position to private send* builders. Each builder packs a subset of them into its tracker's
 * payload type: JSONObject for mixpanelHelper, AttributeStore for moEngageHelper, HashMap for
 * appsFlyerHelper, and Bundle for firebaseAnalyticsHelper and facebookAnalyticsHelper. Only the
 * trackers and the log tag persist, so calls need no particular order. Every send* builder logs
 * and drops its own failed event; the JSONObject builders catch only JSONException, the others any
 * Exception.
 */
package analytics.events

import android.os.Bundle
import android.text.TextUtils
import appsflyer.AppsFlyerHelper
import com.torlalin.binge.data.networking.models.response.PelteRel
import app.analytics4.EventTracker
import app.analytics5.AnalyticsTracker as FirebaseTracker
import app.analytics6.AnalyticsTracker
import moengage.MoEngageHelper
import org.json.JSONException
import org.json.JSONObject
import app.util.AppConfig
import app.util.AttributeStore
import app.util.getLogTag
import app.util.logDebug
import java.util.Locale

/**
 * The five trackers are private vals set once here and never reassigned. mixpanelHelper and
 * firebaseAnalyticsHelper are two different types that share the simple name AnalyticsTracker,
 * which is why the one from app.analytics5 is imported under the alias FirebaseTracker. The
 * builders below only call one send method on each tracker, plus getTokenMixpanel on
 * mixpanelHelper.
 */
class ContentAnalyticsTracker (
    private val mixpanelHelper: AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val firebaseAnalyticsHelper: FirebaseTracker,
    private val facebookAnalyticsHelper: EventTracker
) {
    /**
     * Computed once when the tracker is built. Every catch block below passes it to logDebug
     * together with the exception's message, which can itself be null.
     */
    private val logTag: String = getLogTag()

    /**
     * Builds the LA-NOT-TRIGGERED event for mixpanelHelper from rail, content and device details,
     * with errorMsg sent as REASON. Unlike most builders here, partnerName and parentTitle arrive
     * nullable. Passing null for either leaves CONTENT-PARTNER or CONTENT-PARENT-TITLE out of the
     * payload, because org.json's JSONObject.put removes the key when the value is null instead of
     * storing a JSON null.
     */
    private fun sendLaNotTriggered(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        errorMsg: String,
        partnerName: String?,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        parentTitle: String?,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        contentConfigType: String,
        isTrailer: Boolean
    ) {
        // A JSONException from any put abandons the whole event. The keys put so far are discarded
        // with the local JSONObject, and nothing is sent.
        try {
            val analyticsParamsMixpanel = JSONObject()
            analyticsParamsMixpanel.put("PAGE-NAME", pageName)
            analyticsParamsMixpanel.put("RAIL-TITLE", rail)
            analyticsParamsMixpanel.put("RAIL-POSITION", railPosition)
            analyticsParamsMixpanel.put("CONTENT-TYPE", contentConfigType)
            analyticsParamsMixpanel.put("RAIL-TYPE", railType)
            analyticsParamsMixpanel.put("RAIL-CATEGORY", railCategory)
            // The language list is flattened with ", ", so ["Hindi", "Tamil"] becomes "Hindi,
            // Tamil" and an empty list becomes an empty string. A null list leaves
            // CONTENT-LANGUAGE out entirely.
            if (contentLanguages != null) {
                analyticsParamsMixpanel.put(
                    "CONTENT-LANGUAGE",
                    TextUtils.join(", ", contentLanguages)
                )
            }
            // ACTORS is put as the list object itself rather than joined into one string as the
            // languages and genres are. A null list removes the key.
            analyticsParamsMixpanel.put("ACTORS", contentActors)
            if (contentGenres != null) {
                analyticsParamsMixpanel.put("CONTENT-GENRE", TextUtils.join(", ", contentGenres))
            }
            // These two nullable values follow org.json's null rule: null means the key is absent
            // from the sent payload, not present with a null value.
            analyticsParamsMixpanel.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)
            analyticsParamsMixpanel.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
            analyticsParamsMixpanel.put("CONTENT-PARTNER", partnerName)
            analyticsParamsMixpanel.put("CONTENT-AUTH", contentAuth)
            // The CONTENT-CATEGORY key takes its value from type, which is the same choice every
            // JSON builder in this class makes.
            analyticsParamsMixpanel.put("CONTENT-CATEGORY", type)
            analyticsParamsMixpanel.put("CONTENT-POSITION", contentPosition)
            analyticsParamsMixpanel.put("CONTENT-RATING", contentRating)
            analyticsParamsMixpanel.put("CONTENT-PARENT-TITLE", parentTitle)
            analyticsParamsMixpanel.put("CONTENT-TITLE", title)
            // The Boolean is turned into the strings "YES" or "NO". The PI-SKIP key elsewhere in
            // this class uses the same encoding.
            analyticsParamsMixpanel.put("FREE-CONTENT", if (isFreeContent) "YES" else "NO")
            analyticsParamsMixpanel.put("RELEASE-YEAR", releaseYear)
            analyticsParamsMixpanel.put("DEVICE-TYPE", deviceType)
            analyticsParamsMixpanel.put("SOURCE", source)
            analyticsParamsMixpanel.put("AUTO-PLAYED", autoPlayed)
            analyticsParamsMixpanel.put("LIVE-CONTENT", liveContent)
            analyticsParamsMixpanel.put("REASON", errorMsg)
            // The token is read from mixpanelHelper at send time, so each event carries whatever
            // getTokenMixpanel returns at that moment.
            mixpanelHelper.trackEventWithParameters(
                "LA-NOT-TRIGGERED",
                analyticsParamsMixpanel,
                mixpanelHelper.getTokenMixpanel()
            )
        } catch (exc: JSONException) {
            // Logging is the only handling, and the caller is not told that the event was dropped.
            logDebug(logTag, exc.message)
        }
    }

    /**
     * Reports the outcome of a tag lookup to mixpanelHelper, as ZEE5-TAG-API-SUCCESS or
     * ZEE5-TAG-API-FAILURE depending on isApiFailure. The payload combines the usual rail and
     * content details, the playback counters, the pack name and price, and the deeplink and API
     * URLs. It then adds either the failure details or the tag value. It is private, and
     * trackZee5Tag is its only caller, passing every argument straight through.
     */
    private fun sendZee5TagToMixpanel(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String,
        stopTime: String,
        durationMinute: String,
        durationSecond: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: String,
        noOfResumes: String,
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        contractName: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String,
        zee5Tag: String?,
        deeplinkUrl: String,
        apiUrl: String,
        isApiFailure: Boolean,
        failureReason: String?,
        errorCode: String?,
        requestParams: String?
    ) {
        try {
            // A new JSONObject is created on each call, so keys from one lookup outcome never
            // carry over into the next.
            val analyticsParamsJson = JSONObject()
            // Basic page details
            analyticsParamsJson.put("PAGE-NAME", pageName)
            analyticsParamsJson.put("RAIL-TITLE", rail)
            analyticsParamsJson.put("RAIL-POSITION", railPosition)
            analyticsParamsJson.put("CONTENT-TYPE", contentConfigType)
            analyticsParamsJson.put("RAIL-TYPE", railType)
            analyticsParamsJson.put("RAIL-CATEGORY", railCategory)

            // Content details
            if (contentLanguages != null) {
                analyticsParamsJson.put(
                    "CONTENT-LANGUAGE",
                    TextUtils.join(", ", contentLanguages)
                )
            }
            analyticsParamsJson.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)
            if (contentGenres != null) {
                analyticsParamsJson.put("CONTENT-GENRE", TextUtils.join(", ", contentGenres))
            }
            analyticsParamsJson.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
            analyticsParamsJson.put("CONTENT-PARTNER", partnerName)
            analyticsParamsJson.put("CONTENT-AUTH", contentAuth)
            analyticsParamsJson.put("CONTENT-CATEGORY", type)
            analyticsParamsJson.put("CONTENT-POSITION", contentPosition)
            analyticsParamsJson.put("CONTENT-RATING", contentRating)
            analyticsParamsJson.put("CONTENT-PARENT-TITLE", parentTitle)
            analyticsParamsJson.put("CONTENT-TITLE", title)
            analyticsParamsJson.put("FREE-CONTENT", if (isFreeContent) "YES" else "NO")

            // Additional metadata
            analyticsParamsJson.put("RELEASE-YEAR", releaseYear)
            analyticsParamsJson.put("DEVICE-TYPE", deviceType)
            // ACTORS goes in as the raw list here too, matching the other JSON builders.
            analyticsParamsJson.put("ACTORS", contentActors)

            // Playback tracking details
            analyticsParamsJson.put("SOURCE", source)
            // The buffer and counter values are strings supplied by the caller and are sent as
            // given, with no conversion or range check.
            analyticsParamsJson.put("BUFFER-DURATION-SECONDS", initialBufferSeconds)
            analyticsParamsJson.put("BUFFER-DURATION-MINUTES", initialBufferMinutes)
            analyticsParamsJson.put("START-TIME", startTime)
            analyticsParamsJson.put("STOP-TIME", stopTime)
            analyticsParamsJson.put("NUMBER-OF-PAUSE", noOfPauses)
            analyticsParamsJson.put("NUMBER-OF-RESUME", noOfResumes)

            // Pack details
            val packPrice = packDetails?.amountValue ?: "FREEMIUM"
            analyticsParamsJson.put("PACK-PRICE", packPrice)
            val packName = packDetails?.productName ?: "FREEMIUM"
            analyticsParamsJson.put("PACK-NAME", packName)

            // Playback settings
            analyticsParamsJson.put("AUTO-PLAYED", autoPlayed)
            analyticsParamsJson.put("LIVE-CONTENT", liveContent)
            analyticsParamsJson.put("SEEK-BAR-PROGRESS", seekBarProgress)
            analyticsParamsJson.put("VIDEO-QUALITY", videoQuality)

            // Custom fields
            analyticsParamsJson.put("Zee5Tag", zee5Tag)
            analyticsParamsJson.put("DEEPLINK-URL", deeplinkUrl)
            analyticsParamsJson.put("API-URL", apiUrl)

            // Error handling logic
            if (isApiFailure) {
                analyticsParamsJson.put("REASON", failureReason)
                analyticsParamsJson.put("ERROR-CODE", errorCode)
                analyticsParamsJson.put("REQUEST-PARAMS", requestParams)
            } else {
                analyticsParamsJson.put("TAG-VALUE", zee5Tag)
            }

            // Sending event to Mixpanel
            val eventTitle = if (isApiFailure)
                "ZEE5-TAG-API-FAILURE"
            else
                "ZEE5-TAG-API-SUCCESS"

            mixpanelHelper.trackEventWithParameters(
                eventTitle,
                analyticsParamsJson,
                mixpanelHelper.getTokenMixpanel()
            )

        } catch (jsonException: JSONException) {
            logDebug(logTag, jsonException.message)
        }
    }


    /**
     * Sends INITIAL-BUFFER-TIME to moEngageHelper with only five attributes. Its DURATION-SECONDS
     * and DURATION-MINUTES come from the first two values trackInitialBufferTime passes, which are
     * durationSecond and durationMinute. The matching JSON event sends the initialBuffer values
     * under BUFFER-DURATION-* instead.
     */
    private fun sendInitialBufferTimeMoEngage(
        bufferTimeSeconds: String,
        bufferTimeMinutes: String,
        contentTitle: String,
        contentGenres: List<String?>?,
        contentType: String
    ) {
        // The broad catch covers anything AttributeStore or moEngageHelper throws. This event can
        // fail without touching the JSON event that trackInitialBufferTime sends just before it.
        try {
            val analyticsParamsMoEngage = AttributeStore()
            analyticsParamsMoEngage.putAttribute("DURATION-SECONDS", bufferTimeSeconds)
            analyticsParamsMoEngage.putAttribute("DURATION-MINUTES", bufferTimeMinutes)
            analyticsParamsMoEngage.putAttribute("CONTENT-TITLE", contentTitle)
            // Genres are joined with ", " as in the JSON builders. For a null list, putAttribute
            // is not called for CONTENT-GENRE.
            if (contentGenres != null) {
                analyticsParamsMoEngage.putAttribute(
                    "CONTENT-GENRE",
                    TextUtils.join(", ", contentGenres)
                )
            }
            analyticsParamsMoEngage.putAttribute("CONTENT-TYPE", contentType)
            moEngageHelper.trackEvent("INITIAL-BUFFER-TIME", analyticsParamsMoEngage)
        } catch (ex: Exception) {
            logDebug(logTag, ex.message)
        }
    }

    /**
     * Sends PAUSE-CONTENT to moEngageHelper with title, type, joined genres and partner. The
     * partner goes under PARTNER-NAME here, while the JSON pause event uses CONTENT-PARTNER.
     */
    private fun sendPauseContentMoEngage(
        contentTitle: String,
        contentGenres: List<String?>?,
        contentType: String,
        contentPartner: String
    ) {
        try {
            val analyticsParamsMoEngage = AttributeStore()
            analyticsParamsMoEngage.putAttribute("CONTENT-TITLE", contentTitle)
            analyticsParamsMoEngage.putAttribute("CONTENT-TYPE", contentType)
            if (contentGenres != null) {
                analyticsParamsMoEngage.putAttribute(
                    "CONTENT-GENRE",
                    TextUtils.join(", ", contentGenres)
                )
            }
            analyticsParamsMoEngage.putAttribute("PARTNER-NAME", contentPartner)
            moEngageHelper.trackEvent("PAUSE-CONTENT", analyticsParamsMoEngage)
        } catch (ex: Exception) {
            logDebug(logTag, ex.message)
        }
    }

    /**
     * Sends PLAY-CONTENT to moEngageHelper. It takes the same long argument list, in the same
     * order, as sendContentPlay, so trackPlayContent can forward one identical list to both. It
     * puts only the rail, content, timing, counter, source and use-case attributes listed below.
     */
    private fun sendPlayContentMoEngage(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String,
        stopTime: String,
        durationMinute: String,
        durationSecond: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: String,
        noOfResumes: String,
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String,
        tagAvailable: String,
        searchSource: String,
        playType: String?,
        piSkip: Boolean?,
        taUseCaseId: String,
        viaPopup: String?,
        bingePrimeStatus: String,
        existingPrime: String,
        contentId: String,
        channelName: String?,
        browsePageName: String,
        option: String,
        searchKeyword: String
    ) {
        try {
            val analyticsParamsMoEngage = AttributeStore()
            analyticsParamsMoEngage.putAttribute("RAIL-TITLE", rail)
            analyticsParamsMoEngage.putAttribute("RAIL-CATEGORY", railCategory)
            analyticsParamsMoEngage.putAttribute("LIVE-CONTENT", liveContent)
            analyticsParamsMoEngage.putAttribute("RAIL-TYPE", railType)
            analyticsParamsMoEngage.putAttribute("CONTENT-AUTH", contentAuth)
            analyticsParamsMoEngage.putAttribute(
                "FREE-CONTENT",
                if (isFreeContent) "YES" else "NO"
            )
            analyticsParamsMoEngage.putAttribute("RAIL-POSITION", railPosition)
            if (contentLanguages != null) {
                analyticsParamsMoEngage.putAttribute(
                    "CONTENT-LANGUAGE",
                    TextUtils.join(", ", contentLanguages)
                )
            }
            if (contentGenres != null) {
                analyticsParamsMoEngage.putAttribute(
                    "CONTENT-GENRE",
                    TextUtils.join(", ", contentGenres)
                )
            }
            analyticsParamsMoEngage.putAttribute("CONTENT-PARENT-TITLE", parentTitle)
            analyticsParamsMoEngage.putAttribute("CONTENT-ID", contentId)
            analyticsParamsMoEngage.putAttribute("START-TIME", startTime)
            analyticsParamsMoEngage.putAttribute("CONTENT-CATEGORY", type)
            // Unlike the JSON builders, which put the actors list as an object, this one joins
            // actors into one string: ["A", "B"] becomes "A, B". A null list skips the attribute.
            if (contentActors != null) {
                analyticsParamsMoEngage.putAttribute(
                    "ACTORS",
                    TextUtils.join(", ", contentActors)
                )
            }
            analyticsParamsMoEngage.putAttribute("PAGE-NAME", pageName)
            analyticsParamsMoEngage.putAttribute("CONTENT-RATING", contentRating)
            analyticsParamsMoEngage.putAttribute("CONTENT-PARTNER", partnerName)
            analyticsParamsMoEngage.putAttribute(
                "BUFFER-DURATION-SECONDS",
                initialBufferSeconds
            )
            analyticsParamsMoEngage.putAttribute(
                "BUFFER-DURATION-MINUTES",
                initialBufferMinutes
            )
            analyticsParamsMoEngage.putAttribute("NUMBER-OF-PAUSE", noOfPauses)
            analyticsParamsMoEngage.putAttribute("NUMBER-OF-RESUME", noOfResumes)
            analyticsParamsMoEngage.putAttribute("DEVICE-TYPE", deviceType)
            analyticsParamsMoEngage.putAttribute("CONTENT-POSITION", contentPosition)
            // The search source wins when it is non-empty. With searchSource "" and source "HOME",
            // "HOME" is sent; with searchSource "SEARCH", "SEARCH" is sent. The JSON builders
            // apply the same rule written with isNotEmpty.
            analyticsParamsMoEngage.putAttribute(
                "SOURCE",
                if (searchSource.isEmpty()) source else searchSource
            )
            analyticsParamsMoEngage.putAttribute("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
            analyticsParamsMoEngage.putAttribute("CONTENT-TITLE", title)
            analyticsParamsMoEngage.putAttribute("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)
            analyticsParamsMoEngage.putAttribute("AUTO-PLAYED", autoPlayed)
            // CONTENT-TYPE takes contentConfigType and CONTENT-CATEGORY takes type. This matches
            // the key choice of the JSON events, so the two trackers receive the same values under
            // the same names.
            analyticsParamsMoEngage.putAttribute("CONTENT-TYPE", contentConfigType)
            analyticsParamsMoEngage.putAttribute("RELEASE-YEAR", releaseYear)
            analyticsParamsMoEngage.putAttribute("STOP-TIME", stopTime)
            analyticsParamsMoEngage.putAttribute("TA-USECASE-ID", taUseCaseId)
            analyticsParamsMoEngage.putAttribute("SEEK-BAR-PROGRESS", seekBarProgress)
            moEngageHelper.trackEvent("PLAY-CONTENT", analyticsParamsMoEngage)
        } catch (ex: Exception) {
            logDebug(logTag, ex.message)
        }
    }

    /**
     * Sends ERROR to moEngageHelper with the five error fields, under the same keys
     * sendErrorMixpanel uses.
     */
    private fun sendErrorMoEngage(
        errorCode: String,
        errorMessage: String,
        errorOrigin: String,
        errorType: String,
        errorPartner: String
    ) {
        try {
            val analyticsParamsMoEngage = AttributeStore()
            analyticsParamsMoEngage.putAttribute("ERROR-CODE", errorCode)
            analyticsParamsMoEngage.putAttribute("ERROR-MESSAGE", errorMessage)
            analyticsParamsMoEngage.putAttribute("ORIGIN", errorOrigin)
            analyticsParamsMoEngage.putAttribute("TYPE", errorType)
            analyticsParamsMoEngage.putAttribute("PARTNER", errorPartner)
            moEngageHelper.trackEvent("ERROR", analyticsParamsMoEngage)
        } catch (ex: Exception) {
            logDebug(logTag, ex.message)
        }
    }

    /**
     * Sends PLAYBACK-FAILURE to moEngageHelper with title, joined genres, type and the failure
     * text as REASON. trackPlayFailure calls it after the JSON failure event, whichever of its two
     * names that event took.
     */
    private fun sendPlaybackFailureMoEngage(
        contentTitle: String,
        contentGenres: List<String?>?,
        contentType: String,
        reasonMessage: String
    ) {
        try {
            val analyticsParamsMoEngage = AttributeStore()
            analyticsParamsMoEngage.putAttribute("CONTENT-TITLE", contentTitle)
            if (contentGenres != null) {
                analyticsParamsMoEngage.putAttribute(
                    "CONTENT-GENRE",
                    TextUtils.join(", ", contentGenres)
                )
            }
            analyticsParamsMoEngage.putAttribute("CONTENT-TYPE", contentType)
            analyticsParamsMoEngage.putAttribute("REASON", reasonMessage)
            moEngageHelper.trackEvent("PLAYBACK-FAILURE", analyticsParamsMoEngage)
        } catch (ex: Exception) {
            logDebug(logTag, ex.message)
        }
    }

    /**
     * Sends RESUME-CONTENT to moEngageHelper with the same four fields as the pause builder, the
     * partner again under PARTNER-NAME.
     */
    private fun sendResumeContentMoEngage(
        contentTitle: String,
        contentGenres: List<String?>?,
        contentType: String,
        contentPartner: String
    ) {
        try {
            val analyticsParamsMoEngage = AttributeStore()
            analyticsParamsMoEngage.putAttribute("CONTENT-TITLE", contentTitle)
            if (contentGenres != null) {
                analyticsParamsMoEngage.putAttribute(
                    "CONTENT-GENRE",
                    TextUtils.join(", ", contentGenres)
                )
            }
            analyticsParamsMoEngage.putAttribute("CONTENT-TYPE", contentType)
            analyticsParamsMoEngage.putAttribute("PARTNER-NAME", contentPartner)
            moEngageHelper.trackEvent("RESUME-CONTENT", analyticsParamsMoEngage)
        } catch (ex: Exception) {
            logDebug(logTag, ex.message)
        }
    }

    /**
     * Although named for Mixpanel, this builder sends through appsFlyerHelper and packs ten values
     * into a HashMap of strings. The event name encodes the kind of play, so the same parameters
     * land under one of three names.
     */
    private fun sendPlayContentMixpanel(
        contentType: String,
        contentTitle: String,
        videoDurationSeconds: String,
        videoDurationMinutes: String,
        contentPartner: String,
        contractName: String,
        isContentFree: Boolean,
        viaPopup: String?,
        bingePrimeStatus: String,
        existingPrime: String
    ) {
        try {
            // Every value other than VIA-POPUP is a non-null String and is stored even when empty.
            // The key set is therefore fixed except for that one entry.
            val analyticsParamsMixpanel = HashMap<String, String?>()
            analyticsParamsMixpanel["CONTENT-TITLE"] = contentTitle
            analyticsParamsMixpanel["CONTENT-TYPE"] = contentType
            analyticsParamsMixpanel["DURATION-SECONDS"] = videoDurationSeconds
            analyticsParamsMixpanel["DURATION-MINUTES"] = videoDurationMinutes
            analyticsParamsMixpanel["PARTNER-NAME"] = contentPartner
            analyticsParamsMixpanel["BINGE-PRIME-STATUS"] = bingePrimeStatus
            analyticsParamsMixpanel["EXISTING-PRIME"] = existingPrime
            // VIA-POPUP is added only when viaPopup is non-null. trackPlayContent defaults it to
            // null, so callers that omit it send no such key.
            viaPopup?.let {
                analyticsParamsMixpanel["VIA-POPUP"] = it
            }
            // Rentals go to the TVOD event, free content to freemium, the rest to premium
            if (contractName == "RENTAL") {
                appsFlyerHelper.trackEvent(
                    "PLAY-CONTENT-TVOD",
                    analyticsParamsMixpanel
                )
            } else if (isContentFree) {
                appsFlyerHelper.trackEvent(
                    "PLAY-CONTENT-FREEMIUM",
                    analyticsParamsMixpanel
                )
            } else {
                appsFlyerHelper.trackEvent(
                    "PLAY-CONTENT-PREMIUM",
                    analyticsParamsMixpanel
                )
            }
        } catch (ex: Exception) {
            logDebug(logTag, ex.message)
        }
    }

    /**
     * Sends a watch-through milestone to appsFlyerHelper with eight content fields. Only the exact
     * strings "50%" and "75%" produce an event. Any other value, such as "25%", "100%" or "50",
     * builds the map and sends nothing.
     */
    private fun sendVtrMilestoneMixpanel(
        vtrContentTitle: String,
        vtrParentTitle: String,
        vtrContentLanguage: String,
        vtrContentType: String,
        vtrWatchDurationSeconds: String,
        vtrWatchDurationMinutes: String,
        vtrContentCategory: String,
        vtrContentPartner: String,
        vtrPercentage: String
    ) {
        try {
            val analyticsParamsMixpanel = HashMap<String, String?>()
            analyticsParamsMixpanel["CONTENT-TITLE"] = vtrContentTitle
            analyticsParamsMixpanel["CONTENT-PARENT-TITLE"] = vtrParentTitle
            analyticsParamsMixpanel["CONTENT-LANGUAGE"] = vtrContentLanguage
            analyticsParamsMixpanel["CONTENT-TYPE"] = vtrContentType
            analyticsParamsMixpanel["DURATION-SECONDS"] = vtrWatchDurationSeconds
            analyticsParamsMixpanel["DURATION-MINUTES"] = vtrWatchDurationMinutes
            analyticsParamsMixpanel["CONTENT-CATEGORY"] = vtrContentCategory
            analyticsParamsMixpanel["PARTNER-NAME"] = vtrContentPartner
            // The two accepted percentages map to PLAY-CONTENT-PREMIUM-VTR50 and
            // PLAY-CONTENT-PREMIUM-VTR75. Nothing in this builder checks whether the content is
            // free or rented.
            if (vtrPercentage == "50%") {
                appsFlyerHelper.trackEvent(
                    "PLAY-CONTENT-PREMIUM-VTR50",
                    analyticsParamsMixpanel
                )
            } else if (vtrPercentage == "75%") {
                appsFlyerHelper.trackEvent(
                    "PLAY-CONTENT-PREMIUM-VTR75",
                    analyticsParamsMixpanel
                )
            }
        } catch (ex: Exception) {
            logDebug(logTag, ex.message)
        }
    }

    /**
     * Sends PLAY-CONTENT-PREMIUM to facebookAnalyticsHelper in a Bundle. Within this class,
     * trackContentPlayEnd calls it only for plays that are neither free nor rentals.
     */
    private fun sendPlayContentFacebook(
        contentTitle: String,
        contentParentTitle: String,
        contentLanguages: List<String?>?,
        contentType: String,
        videoDurationSeconds: String,
        videoDurationMinutes: String,
        contentGenres: List<String?>?,
        contentConfigType: String,
        contentPartner: String
    ) {
        try {
            val analyticsParamsFacebook = Bundle()
            analyticsParamsFacebook.putString("CONTENT-TITLE", contentTitle)
            analyticsParamsFacebook.putString("CONTENT-PARENT-TITLE", contentParentTitle)
            // Bundle.putString stores a null value under the key. A null list therefore gives
            // CONTENT-LANGUAGE present with a null value, rather than absent as in the JSON
            // events.
            analyticsParamsFacebook.putString(
                "CONTENT-LANGUAGE",
                if (contentLanguages != null) TextUtils.join(", ", contentLanguages) else null
            )
            analyticsParamsFacebook.putString("CONTENT-TYPE", contentType)
            analyticsParamsFacebook.putString("DURATION-SECONDS", videoDurationSeconds)
            analyticsParamsFacebook.putString("DURATION-MINUTES", videoDurationMinutes)
            analyticsParamsFacebook.putString(
                "CONTENT-GENRE",
                if (contentGenres != null) TextUtils.join(", ", contentGenres) else null
            )
            // Here CONTENT-CATEGORY takes contentConfigType and CONTENT-TYPE takes contentType,
            // which callers fill from type. The JSON events pair them the other way round, with
            // CONTENT-TYPE holding contentConfigType.
            analyticsParamsFacebook.putString("CONTENT-CATEGORY", contentConfigType)
            analyticsParamsFacebook.putString("PARTNER-NAME", contentPartner)
            facebookAnalyticsHelper.logEvent(
                "PLAY-CONTENT-PREMIUM",
                analyticsParamsFacebook
            )
        } catch (ex: Exception) {
            logDebug(logTag, ex.message)
        }
    }

    /**
     * Counterpart of the appsFlyerHelper milestone builder for facebookAnalyticsHelper, built with
     * Bundle().apply. The when has no else branch, so any percentage other than "50%" or "75%"
     * sends nothing.
     */
    private fun sendVtrMilestoneFacebook(
        vtrContentTitle: String,
        vtrParentTitle: String,
        vtrContentLanguage: String,
        vtrContentType: String,
        vtrWatchDurationSeconds: String,
        vtrWatchDurationMinutes: String,
        vtrContentCategory: String,
        vtrContentPartner: String,
        vtrPercentage: String
    ) {
        try {
            val analyticsParamsFacebook = Bundle().apply {
                putString("CONTENT-TITLE", vtrContentTitle)
                putString("CONTENT-PARENT-TITLE", vtrParentTitle)
                putString("CONTENT-LANGUAGE", vtrContentLanguage)
                putString("CONTENT-TYPE", vtrContentType)
                putString("DURATION-SECONDS", vtrWatchDurationSeconds)
                putString("DURATION-MINUTES", vtrWatchDurationMinutes)
                putString("CONTENT-CATEGORY", vtrContentCategory)
                putString("PARTNER-NAME", vtrContentPartner)
            }

            when (vtrPercentage) {
                "50%" -> {
                    facebookAnalyticsHelper.logEvent(
                        "PLAY-CONTENT-PREMIUM-VTR50",
                        analyticsParamsFacebook
                    )
                }

                "75%" -> {
                    facebookAnalyticsHelper.logEvent(
                        "PLAY-CONTENT-PREMIUM-VTR75",
                        analyticsParamsFacebook
                    )
                }
            }
        } catch (ex: Exception) {
            logDebug(logTag, ex.message)
        }
    }

    /**
     * Copy of sendPlayContentFacebook for firebaseAnalyticsHelper, sent through
     * logEventWithParams. It uses the same keys, the same null-in-Bundle handling for the joined
     * lists and the same premium-only caller.
     */
    private fun sendPlayContentFirebase(
        contentTitle: String,
        contentParentTitle: String,
        contentLanguages: List<String?>?,
        contentType: String,
        videoDurationSeconds: String,
        videoDurationMinutes: String,
        contentGenres: List<String?>?,
        contentConfigType: String,
        contentPartner: String
    ) {
        try {
            val analyticsParamsFirebase = Bundle()
            analyticsParamsFirebase.putString("CONTENT-TITLE", contentTitle)
            analyticsParamsFirebase.putString("CONTENT-PARENT-TITLE", contentParentTitle)
            analyticsParamsFirebase.putString(
                "CONTENT-LANGUAGE",
                if (contentLanguages != null) TextUtils.join(", ", contentLanguages) else null
            )
            analyticsParamsFirebase.putString("CONTENT-TYPE", contentType)
            analyticsParamsFirebase.putString("DURATION-SECONDS", videoDurationSeconds)
            analyticsParamsFirebase.putString("DURATION-MINUTES", videoDurationMinutes)
            analyticsParamsFirebase.putString(
                "CONTENT-GENRE",
                if (contentGenres != null) TextUtils.join(", ", contentGenres) else null
            )
            analyticsParamsFirebase.putString("CONTENT-CATEGORY", contentConfigType)
            analyticsParamsFirebase.putString("PARTNER-NAME", contentPartner)
            firebaseAnalyticsHelper.logEventWithParams(
                "PLAY-CONTENT-PREMIUM",
                analyticsParamsFirebase
            )
        } catch (ex: Exception) {
            logDebug(logTag, ex.message)
        }
    }

    /**
     * Copy of the milestone builders for firebaseAnalyticsHelper, with the same two accepted
     * percentages and the same eight keys.
     */
    private fun sendVtrMilestoneFirebase(
        vtrContentTitle: String,
        vtrParentTitle: String,
        vtrContentLanguage: String,
        vtrContentType: String,
        vtrWatchDurationSeconds: String,
        vtrWatchDurationMinutes: String,
        vtrContentCategory: String,
        vtrContentPartner: String,
        vtrPercentage: String
    ) {
        try {
            val analyticsParamsFirebase = Bundle()
            analyticsParamsFirebase.putString("CONTENT-TITLE", vtrContentTitle)
            analyticsParamsFirebase.putString("CONTENT-PARENT-TITLE", vtrParentTitle)
            analyticsParamsFirebase.putString("CONTENT-LANGUAGE", vtrContentLanguage)
            analyticsParamsFirebase.putString("CONTENT-TYPE", vtrContentType)
            analyticsParamsFirebase.putString("DURATION-SECONDS", vtrWatchDurationSeconds)
            analyticsParamsFirebase.putString("DURATION-MINUTES", vtrWatchDurationMinutes)
            analyticsParamsFirebase.putString("CONTENT-CATEGORY", vtrContentCategory)
            analyticsParamsFirebase.putString("PARTNER-NAME", vtrContentPartner)
            if (vtrPercentage == "50%") {
                firebaseAnalyticsHelper.logEventWithParams(
                    "PLAY-CONTENT-PREMIUM-VTR50",
                    analyticsParamsFirebase
                )
            } else if (vtrPercentage == "75%") {
                firebaseAnalyticsHelper.logEventWithParams(
                    "PLAY-CONTENT-PREMIUM-VTR75",
                    analyticsParamsFirebase
                )
            }
        } catch (ex: Exception) {
            logDebug(logTag, ex.message)
        }
    }

    /**
     * Builds CONTENT-AUTO-PLAY for mixpanelHelper with the same payload shape as sendContentPlay
     * and sendFullScreenEnabled. It puts fixed rail, content, counter and playback keys, then
     * search, browse, option, tag, popup, play-type and skip keys. Those later keys appear only
     * when their input is non-empty or non-null.
     */
    private fun sendContentAutoPlay(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String,
        stopTime: String,
        durationMinute: String,
        durationSecond: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: String,
        noOfResumes: String,
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String,
        tagAvailable: String,
        searchSource: String,
        playType: String?,
        piSkip: Boolean?,
        taUseCaseId: String,
        viaPopup: String?,
        bingePrimeStatus: String,
        existingPrime: String,
        contentId: String,
        channelName: String?,
        browsePageName: String,
        option: String,
        searchKeyword: String
    ) {
        try {
            val analyticsParamsMixpanel = JSONObject()
            analyticsParamsMixpanel.put("PAGE-NAME", pageName)
            analyticsParamsMixpanel.put("RAIL-TITLE", rail)
            analyticsParamsMixpanel.put("RAIL-POSITION", railPosition)
            analyticsParamsMixpanel.put("CONTENT-TYPE", contentConfigType)
            analyticsParamsMixpanel.put("RAIL-TYPE", railType)
            analyticsParamsMixpanel.put("RAIL-CATEGORY", railCategory)
            if (contentLanguages != null) {
                analyticsParamsMixpanel.put(
                    "CONTENT-LANGUAGE",
                    TextUtils.join(", ", contentLanguages)
                )
            }
            analyticsParamsMixpanel.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)
            if (contentGenres != null) {
                analyticsParamsMixpanel.put(
                    "CONTENT-GENRE",
                    TextUtils.join(", ", contentGenres)
                )
            }
            analyticsParamsMixpanel.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
            analyticsParamsMixpanel.put("CONTENT-PARTNER", partnerName)
            analyticsParamsMixpanel.put("CONTENT-AUTH", contentAuth)
            analyticsParamsMixpanel.put("CONTENT-CATEGORY", type)
            analyticsParamsMixpanel.put("CONTENT-POSITION", contentPosition)
            analyticsParamsMixpanel.put("CONTENT-RATING", contentRating)
            analyticsParamsMixpanel.put("CONTENT-PARENT-TITLE", parentTitle)
            analyticsParamsMixpanel.put("CONTENT-TITLE", title)
            analyticsParamsMixpanel.put("CONTENT-ID", contentId)
            analyticsParamsMixpanel.put("FREE-CONTENT", if (isFreeContent) "YES" else "NO")
            analyticsParamsMixpanel.put("RELEASE-YEAR", releaseYear)
            analyticsParamsMixpanel.put("DEVICE-TYPE", deviceType)
            analyticsParamsMixpanel.put("ACTORS", contentActors)
            // The search source replaces source only when it is non-empty, the same rule as the
            // MoEngage play event.
            analyticsParamsMixpanel.put(
                "SOURCE",
                if (searchSource.isNotEmpty()) searchSource else source
            )
            analyticsParamsMixpanel.put("BUFFER-DURATION-SECONDS", initialBufferSeconds)
            analyticsParamsMixpanel.put("BUFFER-DURATION-MINUTES", initialBufferMinutes)
            analyticsParamsMixpanel.put("START-TIME", startTime)
            analyticsParamsMixpanel.put("STOP-TIME", stopTime)
            analyticsParamsMixpanel.put("NUMBER-OF-PAUSE", noOfPauses)
            analyticsParamsMixpanel.put("NUMBER-OF-RESUME", noOfResumes)
            analyticsParamsMixpanel.put("AUTO-PLAYED", autoPlayed)
            analyticsParamsMixpanel.put("LIVE-CONTENT", liveContent)
            analyticsParamsMixpanel.put("SEEK-BAR-PROGRESS", seekBarProgress)
            analyticsParamsMixpanel.put("VIDEO-QUALITY", videoQuality)
            analyticsParamsMixpanel.put("TA-USECASE-ID", taUseCaseId)
            // channelName is nullable, and null leaves CHANNEL-NAME out under org.json's null
            // rule.
            analyticsParamsMixpanel.put("CHANNEL-NAME", channelName)
            // Empty strings are treated as absent. The "" defaults of the public wrappers keep
            // SEARCH-KEYWORD, BROWSE-PAGE-NAME and OPTION off the event.
            if (searchKeyword.isNotEmpty()) {
                analyticsParamsMixpanel.put("SEARCH-KEYWORD", searchKeyword)
            }
            if (browsePageName.isNotEmpty()) {
                analyticsParamsMixpanel.put("BROWSE-PAGE-NAME", browsePageName)
            }
            if (option.isNotEmpty()) {
                analyticsParamsMixpanel.put("OPTION", option)
            }
            // The tag flag is attached only when the partner equals AppConfig.zee5PartnerName()
            // ignoring case, so a name differing from the configured one only in letter case still
            // matches. With the "" default for tagAvailable, the key is then sent as an empty
            // string.
            if (partnerName.equals(AppConfig.zee5PartnerName(), ignoreCase = true)) {
                analyticsParamsMixpanel.put("Zee5Tag", tagAvailable)
            }
            viaPopup?.let {
                analyticsParamsMixpanel.put("VIA-POPUP", it)
            }
            playType?.let {
                analyticsParamsMixpanel.put("PLAY-TYPE", it)
            }
            // piSkip is three-state: null omits PI-SKIP, true sends "YES" and false sends "NO".
            piSkip?.let {
                analyticsParamsMixpanel.put("PI-SKIP", if (it) "YES" else "NO")
            }

            mixpanelHelper.trackEventWithParameters(
                "CONTENT-AUTO-PLAY",
                analyticsParamsMixpanel,
                mixpanelHelper.getTokenMixpanel()
            )
        } catch (exc: JSONException) {
            logDebug(logTag, exc.message)
        }
    }

    /**
     * Builds CONTENT-AUTO-PLAY-END for mixpanelHelper. Unlike the start event, it has no search,
     * channel, tag or optional keys, and it always uses plain source as SOURCE. It also adds the
     * watch duration from durationSecond and durationMinute.
     */
    private fun sendContentAutoPlayEnd(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String,
        stopTime: String,
        durationMinute: String,
        durationSecond: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: String,
        noOfResumes: String,
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String,
        contentId: String
    ) {
        try {
            val analyticsParamsMixpanel = JSONObject()
            analyticsParamsMixpanel.put("PAGE-NAME", pageName)
            analyticsParamsMixpanel.put("RAIL-TITLE", rail)
            analyticsParamsMixpanel.put("RAIL-POSITION", railPosition)
            analyticsParamsMixpanel.put("CONTENT-TYPE", contentConfigType)
            analyticsParamsMixpanel.put("RAIL-TYPE", railType)
            analyticsParamsMixpanel.put("RAIL-CATEGORY", railCategory)
            if (contentLanguages != null) {
                analyticsParamsMixpanel.put(
                    "CONTENT-LANGUAGE",
                    TextUtils.join(", ", contentLanguages)
                )
            }
            analyticsParamsMixpanel.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)
            if (contentGenres != null) {
                analyticsParamsMixpanel.put(
                    "CONTENT-GENRE",
                    TextUtils.join(", ", contentGenres)
                )
            }
            analyticsParamsMixpanel.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
            analyticsParamsMixpanel.put("CONTENT-PARTNER", partnerName)
            analyticsParamsMixpanel.put("CONTENT-AUTH", contentAuth)
            analyticsParamsMixpanel.put("CONTENT-CATEGORY", type)
            analyticsParamsMixpanel.put("CONTENT-POSITION", contentPosition)
            analyticsParamsMixpanel.put("CONTENT-RATING", contentRating)
            analyticsParamsMixpanel.put("CONTENT-PARENT-TITLE", parentTitle)
            analyticsParamsMixpanel.put("CONTENT-TITLE", title)
            analyticsParamsMixpanel.put("CONTENT-ID", contentId)
            analyticsParamsMixpanel.put("FREE-CONTENT", if (isFreeContent) "YES" else "NO")
            analyticsParamsMixpanel.put("RELEASE-YEAR", releaseYear)
            analyticsParamsMixpanel.put("DEVICE-TYPE", deviceType)
            analyticsParamsMixpanel.put("ACTORS", contentActors)
            analyticsParamsMixpanel.put("SOURCE", source)
            analyticsParamsMixpanel.put("BUFFER-DURATION-SECONDS", initialBufferSeconds)
            analyticsParamsMixpanel.put("BUFFER-DURATION-MINUTES", initialBufferMinutes)
            analyticsParamsMixpanel.put("START-TIME", startTime)
            analyticsParamsMixpanel.put("STOP-TIME", stopTime)
            analyticsParamsMixpanel.put("NUMBER-OF-PAUSE", noOfPauses)
            analyticsParamsMixpanel.put("NUMBER-OF-RESUME", noOfResumes)
            analyticsParamsMixpanel.put("AUTO-PLAYED", autoPlayed)
            analyticsParamsMixpanel.put("LIVE-CONTENT", liveContent)
            analyticsParamsMixpanel.put("SEEK-BAR-PROGRESS", seekBarProgress)
            analyticsParamsMixpanel.put("VIDEO-QUALITY", videoQuality)
            // The watch duration goes out as two caller-formatted strings. This class does no
            // arithmetic between seconds and minutes, so keeping them consistent is up to the
            // caller.
            analyticsParamsMixpanel.put("WATCH-DURATION-SECONDS", durationSecond)
            analyticsParamsMixpanel.put("WATCH-DURATION-MINUTES", durationMinute)

            mixpanelHelper.trackEventWithParameters(
                "CONTENT-AUTO-PLAY-END",
                analyticsParamsMixpanel,
                mixpanelHelper.getTokenMixpanel()
            )
        } catch (ex: JSONException) {
            logDebug(logTag, ex.message)
        }
    }

    /**
     * Builds CONTENT-PLAY-END for mixpanelHelper with exactly the keys and sources of
     * sendContentAutoPlayEnd; only the event name differs.
     */
    private fun sendContentPlayEnd(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String,
        stopTime: String,
        durationMinute: String,
        durationSecond: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: String,
        noOfResumes: String,
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String,
        contentId: String
    ) {
        try {
            val analyticsParamsMixpanel = JSONObject()
            analyticsParamsMixpanel.put("PAGE-NAME", pageName)
            analyticsParamsMixpanel.put("RAIL-TITLE", rail)
            analyticsParamsMixpanel.put("RAIL-POSITION", railPosition)
            analyticsParamsMixpanel.put("CONTENT-TYPE", contentConfigType)
            analyticsParamsMixpanel.put("RAIL-TYPE", railType)
            analyticsParamsMixpanel.put("RAIL-CATEGORY", railCategory)
            if (contentLanguages != null) {
                analyticsParamsMixpanel.put(
                    "CONTENT-LANGUAGE",
                    TextUtils.join(", ", contentLanguages)
                )
            }
            analyticsParamsMixpanel.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)
            if (contentGenres != null) {
                analyticsParamsMixpanel.put(
                    "CONTENT-GENRE",
                    TextUtils.join(", ", contentGenres)
                )
            }
            analyticsParamsMixpanel.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
            analyticsParamsMixpanel.put("CONTENT-PARTNER", partnerName)
            analyticsParamsMixpanel.put("CONTENT-AUTH", contentAuth)
            analyticsParamsMixpanel.put("CONTENT-CATEGORY", type)
            analyticsParamsMixpanel.put("CONTENT-POSITION", contentPosition)
            analyticsParamsMixpanel.put("CONTENT-RATING", contentRating)
            analyticsParamsMixpanel.put("CONTENT-PARENT-TITLE", parentTitle)
            analyticsParamsMixpanel.put("CONTENT-TITLE", title)
            analyticsParamsMixpanel.put("CONTENT-ID", contentId)
            analyticsParamsMixpanel.put("FREE-CONTENT", if (isFreeContent) "YES" else "NO")
            analyticsParamsMixpanel.put("RELEASE-YEAR", releaseYear)
            analyticsParamsMixpanel.put("DEVICE-TYPE", deviceType)
            analyticsParamsMixpanel.put("ACTORS", contentActors)
            analyticsParamsMixpanel.put("SOURCE", source)
            analyticsParamsMixpanel.put("BUFFER-DURATION-SECONDS", initialBufferSeconds)
            analyticsParamsMixpanel.put("BUFFER-DURATION-MINUTES", initialBufferMinutes)
            analyticsParamsMixpanel.put("START-TIME", startTime)
            analyticsParamsMixpanel.put("STOP-TIME", stopTime)
            analyticsParamsMixpanel.put("NUMBER-OF-PAUSE", noOfPauses)
            analyticsParamsMixpanel.put("NUMBER-OF-RESUME", noOfResumes)
            analyticsParamsMixpanel.put("AUTO-PLAYED", autoPlayed)
            analyticsParamsMixpanel.put("LIVE-CONTENT", liveContent)
            analyticsParamsMixpanel.put("SEEK-BAR-PROGRESS", seekBarProgress)
            analyticsParamsMixpanel.put("VIDEO-QUALITY", videoQuality)
            analyticsParamsMixpanel.put("WATCH-DURATION-SECONDS", durationSecond)
            analyticsParamsMixpanel.put("WATCH-DURATION-MINUTES", durationMinute)

            mixpanelHelper.trackEventWithParameters(
                "CONTENT-PLAY-END",
                analyticsParamsMixpanel,
                mixpanelHelper.getTokenMixpanel()
            )

        } catch (ex: JSONException) {
            logDebug(logTag, ex.message)
        }
    }


    /**
     * Builds FULL-SCREEN-ENABLED for mixpanelHelper with exactly the keys and conditions of
     * sendContentAutoPlay; only the event name differs.
     */
    private fun sendFullScreenEnabled(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String,
        stopTime: String,
        durationMinute: String,
        durationSecond: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: String,
        noOfResumes: String,
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String,
        tagAvailable: String,
        searchSource: String,
        playType: String?,
        piSkip: Boolean?,
        taUseCaseId: String,
        viaPopup: String?,
        bingePrimeStatus: String,
        existingPrime: String,
        contentId: String,
        channelName: String?,
        browsePageName: String,
        option: String,
        searchKeyword: String
    ) {
        try {
            val analyticsParamsMixpanel = JSONObject()
            analyticsParamsMixpanel.put("PAGE-NAME", pageName)
            analyticsParamsMixpanel.put("RAIL-TITLE", rail)
            analyticsParamsMixpanel.put("RAIL-POSITION", railPosition)
            analyticsParamsMixpanel.put("CONTENT-TYPE", contentConfigType)
            analyticsParamsMixpanel.put("RAIL-TYPE", railType)
            analyticsParamsMixpanel.put("RAIL-CATEGORY", railCategory)

            // The ?.let form behaves like the explicit null checks in the other builders: a null
            // list puts nothing.
            contentLanguages?.let {
                analyticsParamsMixpanel.put(
                    "CONTENT-LANGUAGE",
                    TextUtils.join(", ", it)
                )
            }

            analyticsParamsMixpanel.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)

            contentGenres?.let {
                analyticsParamsMixpanel.put("CONTENT-GENRE", TextUtils.join(", ", it))
            }

            analyticsParamsMixpanel.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
            analyticsParamsMixpanel.put("CONTENT-PARTNER", partnerName)
            analyticsParamsMixpanel.put("CONTENT-AUTH", contentAuth)
            analyticsParamsMixpanel.put("CONTENT-CATEGORY", type)
            analyticsParamsMixpanel.put("CONTENT-POSITION", contentPosition)
            analyticsParamsMixpanel.put("CONTENT-RATING", contentRating)
            analyticsParamsMixpanel.put("CONTENT-PARENT-TITLE", parentTitle)
            analyticsParamsMixpanel.put("CONTENT-TITLE", title)
            analyticsParamsMixpanel.put("CONTENT-ID", contentId)
            analyticsParamsMixpanel.put("FREE-CONTENT", if (isFreeContent) "YES" else "NO")
            analyticsParamsMixpanel.put("RELEASE-YEAR", releaseYear)
            analyticsParamsMixpanel.put("DEVICE-TYPE", deviceType)
            analyticsParamsMixpanel.put("ACTORS", contentActors)
            analyticsParamsMixpanel.put(
                "SOURCE",
                if (searchSource.isNotEmpty()) searchSource else source
            )
            analyticsParamsMixpanel.put("BUFFER-DURATION-SECONDS", initialBufferSeconds)
            analyticsParamsMixpanel.put("BUFFER-DURATION-MINUTES", initialBufferMinutes)
            analyticsParamsMixpanel.put("START-TIME", startTime)
            analyticsParamsMixpanel.put("STOP-TIME", stopTime)
            analyticsParamsMixpanel.put("NUMBER-OF-PAUSE", noOfPauses)
            analyticsParamsMixpanel.put("NUMBER-OF-RESUME", noOfResumes)
            analyticsParamsMixpanel.put("AUTO-PLAYED", autoPlayed)
            analyticsParamsMixpanel.put("LIVE-CONTENT", liveContent)
            analyticsParamsMixpanel.put("SEEK-BAR-PROGRESS", seekBarProgress)
            analyticsParamsMixpanel.put("VIDEO-QUALITY", videoQuality)
            analyticsParamsMixpanel.put("TA-USECASE-ID", taUseCaseId)
            analyticsParamsMixpanel.put("CHANNEL-NAME", channelName)

            if (searchKeyword.isNotEmpty()) {
                analyticsParamsMixpanel.put("SEARCH-KEYWORD", searchKeyword)
            }

            if (browsePageName.isNotEmpty()) {
                analyticsParamsMixpanel.put("BROWSE-PAGE-NAME", browsePageName)
            }

            if (option.isNotEmpty()) {
                analyticsParamsMixpanel.put("OPTION", option)
            }

            if (partnerName.equals(AppConfig.zee5PartnerName(), ignoreCase = true)) {
                analyticsParamsMixpanel.put("Zee5Tag", tagAvailable)
            }

            viaPopup?.let {
                analyticsParamsMixpanel.put("VIA-POPUP", it)
            }

            playType?.let {
                analyticsParamsMixpanel.put("PLAY-TYPE", it)
            }

            piSkip?.let {
                analyticsParamsMixpanel.put("PI-SKIP", if (it) "YES" else "NO")
            }

            mixpanelHelper.trackEventWithParameters(
                "FULL-SCREEN-ENABLED",
                analyticsParamsMixpanel,
                mixpanelHelper.getTokenMixpanel()
            )

        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }


    /**
     * Builds INITIAL-BUFFER-TIME for mixpanelHelper. Its pause and resume counts are Int rather
     * than String, so JSONObject stores them as numbers. For example, 2 is sent where every other
     * event carrying NUMBER-OF-PAUSE sends "2".
     */
    private fun sendInitialBufferTimeMixpanel(
        durationSecond: String,
        durationMinute: String,
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String,
        stopTime: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: Int,
        noOfResumes: Int,
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        contractName: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String
    ) {
        try {
            // Inside apply, put resolves to the JSONObject being built. A JSONException thrown
            // there still reaches the catch below, because the apply block runs inside the try.
            val analyticsParamsJson = JSONObject().apply {
                put("PAGE-NAME", pageName)
                put("RAIL-TITLE", rail)
                put("RAIL-POSITION", railPosition)
                put("CONTENT-TYPE", contentConfigType)
                put("RAIL-TYPE", railType)
                put("RAIL-CATEGORY", railCategory)

                contentLanguages?.let { put("CONTENT-LANGUAGE", TextUtils.join(", ", it)) }

                put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)

                contentGenres?.let { put("CONTENT-GENRE", TextUtils.join(", ", it)) }

                put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
                put("CONTENT-PARTNER", partnerName)
                put("CONTENT-AUTH", contentAuth)
                put("CONTENT-CATEGORY", type)
                put("CONTENT-POSITION", contentPosition)
                put("CONTENT-RATING", contentRating)
                put("CONTENT-PARENT-TITLE", parentTitle)
                put("FREE-CONTENT", if (isFreeContent) "YES" else "NO")
                put("RELEASE-YEAR", releaseYear)
                put("DEVICE-TYPE", deviceType)
                put("ACTORS", contentActors)
                put("SOURCE", source)
                put("BUFFER-DURATION-SECONDS", initialBufferSeconds)
                put("BUFFER-DURATION-MINUTES", initialBufferMinutes)
                put("START-TIME", startTime)
                put("STOP-TIME", stopTime)
                // The Int counts pass through JSONObject.put(String, int), which accepts any int.
                // A negative or very large count is sent as it is, since nothing here checks it.
                put("NUMBER-OF-PAUSE", noOfPauses)
                put("NUMBER-OF-RESUME", noOfResumes)
                put("AUTO-PLAYED", autoPlayed)
                put("LIVE-CONTENT", liveContent)
                put("SEEK-BAR-PROGRESS", seekBarProgress)
                put("VIDEO-QUALITY", videoQuality)
                put("CONTENT-TITLE", title)
            }

            mixpanelHelper.trackEventWithParameters(
                "INITIAL-BUFFER-TIME",
                analyticsParamsJson,
                mixpanelHelper.getTokenMixpanel()
            )
        } catch (jsonException: JSONException) {
            logDebug(logTag, jsonException.message)
        }
    }


    /**
     * Builds PAUSE-CONTENT for mixpanelHelper. Its parameters put partnerName fourth, before the
     * timing values, unlike most builders here. A positional call in the wrong order would still
     * compile, because the swapped values are all Strings, so trackPauseContent must forward in
     * exactly this order.
     */
    private fun sendPauseContentMixpanel(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        partnerName: String,
        startTime: String,
        stopTime: String,
        durationMinute: String,
        durationSecond: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: String,
        noOfResumes: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String
    ) {
        try {
            val analyticsParamsMixpanel = JSONObject().apply {
                put("PAGE-NAME", pageName)
                put("RAIL-TITLE", rail)
                put("RAIL-POSITION", railPosition)

                // Editorial stays as is, anything else gets its first letter capitalised
                val formattedContentType =
                    if (contentConfigType.equals("EDITORIAL", ignoreCase = true)) {
                        "EDITORIAL"
                    } else {
                        // titlecase follows the device's default locale, so the same input can
                        // come out differently under locales with special casing. Under Turkish,
                        // for example, a leading "i" becomes "İ".
                        contentConfigType.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    }
                put("CONTENT-TYPE", formattedContentType)

                // Rail type gets the same treatment: "landscape" becomes "Landscape" and
                // "editorial" becomes "EDITORIAL".
                val formattedRailType = if (railType.equals("EDITORIAL", ignoreCase = true)) {
                    "EDITORIAL"
                } else {
                    railType.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                }
                put("RAIL-TYPE", formattedRailType)
                put("RAIL-CATEGORY", railCategory)

                contentLanguages?.let {
                    put("CONTENT-LANGUAGE", TextUtils.join(", ", it))
                }
                put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)

                contentGenres?.let {
                    put("CONTENT-GENRE", TextUtils.join(", ", it))
                }
                put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
                put("CONTENT-PARTNER", partnerName)
                put("CONTENT-AUTH", contentAuth)
                put("CONTENT-CATEGORY", type)
                put("CONTENT-POSITION", contentPosition)
                put("CONTENT-RATING", contentRating)
                put("CONTENT-PARENT-TITLE", parentTitle)
                put("FREE-CONTENT", if (isFreeContent) "YES" else "NO")
                put("RELEASE-YEAR", releaseYear)
                put("DEVICE-TYPE", deviceType)
                put("ACTORS", contentActors)
                put("SOURCE", source)
                put("BUFFER-DURATION-SECONDS", initialBufferSeconds)
                put("BUFFER-DURATION-MINUTES", initialBufferMinutes)
                put("START-TIME", startTime)
                put("STOP-TIME", stopTime)
                put("NUMBER-OF-PAUSE", noOfPauses)
                put("NUMBER-OF-RESUME", noOfResumes)
                put("AUTO-PLAYED", autoPlayed)
                put("LIVE-CONTENT", liveContent)
                put("SEEK-BAR-PROGRESS", seekBarProgress)
                put("VIDEO-QUALITY", videoQuality)
                put("CONTENT-TITLE", title)
            }

            mixpanelHelper.trackEventWithParameters(
                "PAUSE-CONTENT",
                analyticsParamsMixpanel,
                mixpanelHelper.getTokenMixpanel()
            )
        } catch (jsonException: JSONException) {
            logDebug(logTag, jsonException.message)
        }
    }


    /**
     * Builds CONTENT-PLAY for mixpanelHelper. trackPlayContent sends it between the MoEngage play
     * event and the appsFlyerHelper play event. Its payload shape and optional keys are the same
     * as sendContentAutoPlay.
     */
    private fun sendContentPlay(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String,
        stopTime: String,
        durationMinute: String,
        durationSecond: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: String,
        noOfResumes: String,
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String,
        tagAvailable: String,
        searchSource: String,
        playType: String?,
        piSkip: Boolean?,
        taUseCaseId: String,
        viaPopup: String?,
        bingePrimeStatus: String,
        existingPrime: String,
        contentId: String,
        channelName: String?,
        browsePageName: String,
        option: String,
        searchKeyword: String
    ) {
        try {
            // A fresh JSONObject on each call keeps optional keys from one play from appearing in
            // the next.
            val analyticsParamsMixpanel = JSONObject()
            analyticsParamsMixpanel.put("PAGE-NAME", pageName)
            analyticsParamsMixpanel.put("RAIL-TITLE", rail)
            analyticsParamsMixpanel.put("RAIL-POSITION", railPosition)
            analyticsParamsMixpanel.put("CONTENT-TYPE", contentConfigType)
            analyticsParamsMixpanel.put("RAIL-TYPE", railType)
            analyticsParamsMixpanel.put("RAIL-CATEGORY", railCategory)

            contentLanguages?.let {
                analyticsParamsMixpanel.put("CONTENT-LANGUAGE", TextUtils.join(", ", it))
            }

            analyticsParamsMixpanel.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)

            contentGenres?.let {
                analyticsParamsMixpanel.put("CONTENT-GENRE", TextUtils.join(", ", it))
            }

            analyticsParamsMixpanel.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
            analyticsParamsMixpanel.put("CONTENT-PARTNER", partnerName)
            analyticsParamsMixpanel.put("CONTENT-AUTH", contentAuth)
            analyticsParamsMixpanel.put("CONTENT-CATEGORY", type)
            analyticsParamsMixpanel.put("CONTENT-POSITION", contentPosition)
            analyticsParamsMixpanel.put("CONTENT-RATING", contentRating)
            analyticsParamsMixpanel.put("CONTENT-PARENT-TITLE", parentTitle)
            analyticsParamsMixpanel.put("CONTENT-TITLE", title)
            analyticsParamsMixpanel.put("CONTENT-ID", contentId)
            analyticsParamsMixpanel.put("FREE-CONTENT", if (isFreeContent) "YES" else "NO")
            analyticsParamsMixpanel.put("RELEASE-YEAR", releaseYear)
            analyticsParamsMixpanel.put("DEVICE-TYPE", deviceType)
            analyticsParamsMixpanel.put("ACTORS", contentActors)
            analyticsParamsMixpanel.put(
                "SOURCE",
                if (searchSource.isNotEmpty()) searchSource else source
            )
            analyticsParamsMixpanel.put("BUFFER-DURATION-SECONDS", initialBufferSeconds)
            analyticsParamsMixpanel.put("BUFFER-DURATION-MINUTES", initialBufferMinutes)
            analyticsParamsMixpanel.put("START-TIME", startTime)
            analyticsParamsMixpanel.put("STOP-TIME", stopTime)
            analyticsParamsMixpanel.put("NUMBER-OF-PAUSE", noOfPauses)
            analyticsParamsMixpanel.put("NUMBER-OF-RESUME", noOfResumes)
            analyticsParamsMixpanel.put("AUTO-PLAYED", autoPlayed)
            analyticsParamsMixpanel.put("LIVE-CONTENT", liveContent)
            analyticsParamsMixpanel.put("SEEK-BAR-PROGRESS", seekBarProgress)
            analyticsParamsMixpanel.put("VIDEO-QUALITY", videoQuality)
            analyticsParamsMixpanel.put("TA-USECASE-ID", taUseCaseId)
            analyticsParamsMixpanel.put("CHANNEL-NAME", channelName)

            if (searchKeyword.isNotEmpty()) {
                analyticsParamsMixpanel.put("SEARCH-KEYWORD", searchKeyword)
            }

            if (browsePageName.isNotEmpty()) {
                analyticsParamsMixpanel.put("BROWSE-PAGE-NAME", browsePageName)
            }

            if (option.isNotEmpty()) {
                analyticsParamsMixpanel.put("OPTION", option)
            }

            if (partnerName.equals(AppConfig.zee5PartnerName(), ignoreCase = true)) {
                analyticsParamsMixpanel.put("Zee5Tag", tagAvailable)
            }

            viaPopup?.let {
                analyticsParamsMixpanel.put("VIA-POPUP", it)
            }

            playType?.let {
                analyticsParamsMixpanel.put("PLAY-TYPE", it)
            }

            piSkip?.let {
                analyticsParamsMixpanel.put("PI-SKIP", if (it) "YES" else "NO")
            }

            mixpanelHelper.trackEventWithParameters(
                "CONTENT-PLAY",
                analyticsParamsMixpanel,
                mixpanelHelper.getTokenMixpanel()
            )

        } catch (jsonException: JSONException) {
            logDebug(logTag, jsonException.message)
        }
    }


    /**
     * Sends ERROR to mixpanelHelper. All five fields are non-null Strings, so every key is present
     * even when a value is empty.
     */
    private fun sendErrorMixpanel(
        errorCode: String,
        errorMessage: String,
        errorOrigin: String,
        errorType: String,
        errorPartner: String
    ) {
        try {
            val analyticsParamsJson = JSONObject()
            analyticsParamsJson.put("ERROR-CODE", errorCode)
            analyticsParamsJson.put("ERROR-MESSAGE", errorMessage)
            analyticsParamsJson.put("ORIGIN", errorOrigin)
            analyticsParamsJson.put("TYPE", errorType)
            analyticsParamsJson.put("PARTNER", errorPartner)
            mixpanelHelper.trackEventWithParameters(
                "ERROR",
                analyticsParamsJson,
                mixpanelHelper.getTokenMixpanel()
            )
        } catch (exc: JSONException) {
            logDebug(logTag, exc.message)
        }
    }

    /**
     * Builds the playback-failure event for mixpanelHelper from rail and content details, with
     * errorMsg as REASON. Unlike the play events, it carries no timing, counter or pack keys.
     */
    private fun sendContentPlayFail(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        errorMsg: String,
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        contentConfigType: String,
        videoTrailer: Boolean
    ) {
        try {
            val analyticsParamsMixpanel = JSONObject()
            analyticsParamsMixpanel.put("PAGE-NAME", pageName)
            analyticsParamsMixpanel.put("RAIL-TITLE", rail)
            analyticsParamsMixpanel.put("RAIL-POSITION", railPosition)
            analyticsParamsMixpanel.put("CONTENT-TYPE", contentConfigType)
            analyticsParamsMixpanel.put("RAIL-TYPE", railType)
            analyticsParamsMixpanel.put("RAIL-CATEGORY", railCategory)
            if (contentLanguages != null) {
                analyticsParamsMixpanel.put(
                    "CONTENT-LANGUAGE",
                    TextUtils.join(", ", contentLanguages)
                )
            }
            analyticsParamsMixpanel.put("ACTORS", contentActors)
            if (contentGenres != null) {
                analyticsParamsMixpanel.put("CONTENT-GENRE", TextUtils.join(", ", contentGenres))
            }
            analyticsParamsMixpanel.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)
            analyticsParamsMixpanel.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
            analyticsParamsMixpanel.put("CONTENT-PARTNER", partnerName)
            analyticsParamsMixpanel.put("CONTENT-AUTH", contentAuth)
            analyticsParamsMixpanel.put("CONTENT-CATEGORY", type)
            analyticsParamsMixpanel.put("CONTENT-POSITION", contentPosition)
            analyticsParamsMixpanel.put("CONTENT-RATING", contentRating)
            analyticsParamsMixpanel.put("CONTENT-PARENT-TITLE", parentTitle)
            analyticsParamsMixpanel.put("CONTENT-TITLE", title)
            analyticsParamsMixpanel.put("FREE-CONTENT", if (isFreeContent) "YES" else "NO")
            analyticsParamsMixpanel.put("RELEASE-YEAR", releaseYear)
            analyticsParamsMixpanel.put("DEVICE-TYPE", deviceType)
            analyticsParamsMixpanel.put("SOURCE", source)
            analyticsParamsMixpanel.put("AUTO-PLAYED", autoPlayed)
            analyticsParamsMixpanel.put("LIVE-CONTENT", liveContent)
            analyticsParamsMixpanel.put("REASON", errorMsg)
            // videoTrailer true sends CONTENT-TRAILER-PLAY-FAILED and false sends
            // CONTENT-PLAY-FAIL. The payload is identical for both.
            if (videoTrailer) {
                mixpanelHelper.trackEventWithParameters(
                    "CONTENT-TRAILER-PLAY-FAILED",
                    analyticsParamsMixpanel,
                    mixpanelHelper.getTokenMixpanel()
                )
            } else {
                mixpanelHelper.trackEventWithParameters(
                    "CONTENT-PLAY-FAIL",
                    analyticsParamsMixpanel,
                    mixpanelHelper.getTokenMixpanel()
                )
            }
        } catch (ex: JSONException) {
            logDebug(logTag, ex.message)
        }
    }

    /**
     * Builds RESUME-CONTENT for mixpanelHelper with the same argument order, the same content-type
     * and rail-type formatting and the same key set as sendPauseContentMixpanel; only the event
     * name differs.
     */
    private fun sendResumeContentMixpanel(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        partnerName: String,
        startTime: String,
        stopTime: String,
        durationMinute: String,
        durationSecond: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: String,
        noOfResumes: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String
    ) {
        try {
            val analyticsParamsMixpanel = JSONObject()
            analyticsParamsMixpanel.put("PAGE-NAME", pageName)
            analyticsParamsMixpanel.put("RAIL-TITLE", rail)
            analyticsParamsMixpanel.put("RAIL-POSITION", railPosition)

            // Editorial stays as is, anything else gets its first letter capitalised
            val formattedContentType = if (contentConfigType.equals("EDITORIAL", ignoreCase = true)) {
                "EDITORIAL"
            } else {
                contentConfigType.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            }
            analyticsParamsMixpanel.put("CONTENT-TYPE", formattedContentType)

            val formattedRailType = if (railType.equals("EDITORIAL", ignoreCase = true)) {
                "EDITORIAL"
            } else {
                railType.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            }
            analyticsParamsMixpanel.put("RAIL-TYPE", formattedRailType)

            analyticsParamsMixpanel.put("RAIL-CATEGORY", railCategory)

            contentLanguages?.let {
                analyticsParamsMixpanel.put(
                    "CONTENT-LANGUAGE",
                    TextUtils.join(", ", it)
                )
            }

            analyticsParamsMixpanel.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)

            contentGenres?.let {
                analyticsParamsMixpanel.put(
                    "CONTENT-GENRE",
                    TextUtils.join(", ", it)
                )
            }

            analyticsParamsMixpanel.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
            analyticsParamsMixpanel.put("CONTENT-PARTNER", partnerName)
            analyticsParamsMixpanel.put("CONTENT-AUTH", contentAuth)
            analyticsParamsMixpanel.put("CONTENT-CATEGORY", type)
            analyticsParamsMixpanel.put("CONTENT-POSITION", contentPosition)
            analyticsParamsMixpanel.put("CONTENT-RATING", contentRating)
            analyticsParamsMixpanel.put("CONTENT-PARENT-TITLE", parentTitle)
            analyticsParamsMixpanel.put("FREE-CONTENT", if (isFreeContent) "YES" else "NO")
            analyticsParamsMixpanel.put("RELEASE-YEAR", releaseYear)
            analyticsParamsMixpanel.put("DEVICE-TYPE", deviceType)
            analyticsParamsMixpanel.put("ACTORS", contentActors)
            analyticsParamsMixpanel.put("SOURCE", source)
            analyticsParamsMixpanel.put("BUFFER-DURATION-SECONDS", initialBufferSeconds)
            analyticsParamsMixpanel.put("BUFFER-DURATION-MINUTES", initialBufferMinutes)
            analyticsParamsMixpanel.put("START-TIME", startTime)
            analyticsParamsMixpanel.put("STOP-TIME", stopTime)
            analyticsParamsMixpanel.put("NUMBER-OF-PAUSE", noOfPauses)
            analyticsParamsMixpanel.put("NUMBER-OF-RESUME", noOfResumes)
            analyticsParamsMixpanel.put("AUTO-PLAYED", autoPlayed)
            analyticsParamsMixpanel.put("LIVE-CONTENT", liveContent)
            analyticsParamsMixpanel.put("SEEK-BAR-PROGRESS", seekBarProgress)
            analyticsParamsMixpanel.put("VIDEO-QUALITY", videoQuality)
            analyticsParamsMixpanel.put("CONTENT-TITLE", title)

            mixpanelHelper.trackEventWithParameters(
                "RESUME-CONTENT",
                analyticsParamsMixpanel,
                mixpanelHelper.getTokenMixpanel()
            )

        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Public pause entry point. It sends the full JSON pause event first, then the short MoEngage
     * one. The JSON builder catches only JSONException, so any other exception it lets through
     * stops the MoEngage call from running.
     */
    fun trackPauseContent(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        partnerName: String,
        startTime: String,
        stopTime: String,
        durationMinute: String,
        durationSecond: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: String,
        noOfResumes: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String
    ) {
        sendPauseContentMixpanel(
            title,
            contentGenres,
            type,
            partnerName,
            startTime,
            stopTime,
            durationMinute,
            durationSecond,
            initialBufferSeconds,
            initialBufferMinutes,
            noOfPauses,
            noOfResumes,
            rail,
            origin,
            source,
            contentLanguages,
            packDetails,
            railPosition,
            parentTitle,
            isFreeContent,
            pageName,
            railType,
            railCategory,
            contentLanguagePrimary,
            contentGenrePrimary,
            contentAuth,
            contentCategory,
            contentPosition,
            contentRating,
            releaseYear,
            deviceType,
            contentActors,
            autoPlayed,
            liveContent,
            seekBarProgress,
            videoQuality,
            contentConfigType
        )
        // MoEngage receives only title, genres, type and partner out of the whole argument list.
        sendPauseContentMoEngage(title, contentGenres, type, partnerName)
    }

    /**
     * Public play entry point that sends three events for one play. Many arguments default to ""
     * or null, which the builders turn into empty values or absent keys. contractName and
     * isFreeContent only choose the event name of the third call: TVOD, freemium or premium.
     */
    fun trackPlayContent(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String = "",
        stopTime: String = "",
        durationMinute: String = "",
        durationSecond: String = "",
        initialBufferSeconds: String = "",
        initialBufferMinutes: String = "",
        noOfPauses: String = "",
        noOfResumes: String = "",
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        contractName: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String = "",
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String = "",
        videoQuality: String = "",
        contentConfigType: String,
        tagAvailable: String = "",
        searchSource: String = "",
        playType: String? = null,
        piSkip: Boolean? = null,
        taUseCaseId: String,
        viaPopup: String? = null,
        bingePrimeStatus: String,
        existingPrime: String,
        contentId: String,
        channelName: String?,
        browsePageName: String = "",
        option: String = "",
        searchKeyword: String
    ) {
        // MoEngage goes first. Its builder catches any Exception, so a failure there cannot stop
        // the two calls after it.
        sendPlayContentMoEngage(
            title, contentGenres, type, startTime, stopTime, durationMinute, durationSecond,
            initialBufferSeconds, initialBufferMinutes, noOfPauses, noOfResumes, partnerName, rail, origin, source,
            contentLanguages, packDetails, railPosition, parentTitle, isFreeContent, pageName, railType, railCategory,
            contentLanguagePrimary, contentGenrePrimary, contentAuth, contentCategory, contentPosition, contentRating,
            releaseYear, deviceType, contentActors, autoPlayed, liveContent, seekBarProgress, videoQuality,
            contentConfigType, tagAvailable, searchSource, playType, piSkip, taUseCaseId, viaPopup,
            bingePrimeStatus, existingPrime, contentId, channelName, browsePageName, option, searchKeyword
        )

        // This builder catches only JSONException. Anything else thrown from it reaches the caller
        // and skips the appsFlyerHelper call below.
        sendContentPlay(
            title, contentGenres, type, startTime, stopTime, durationMinute, durationSecond,
            initialBufferSeconds, initialBufferMinutes, noOfPauses, noOfResumes, partnerName, rail, origin, source,
            contentLanguages, packDetails, railPosition, parentTitle, isFreeContent, pageName, railType, railCategory,
            contentLanguagePrimary, contentGenrePrimary, contentAuth, contentCategory, contentPosition, contentRating,
            releaseYear, deviceType, contentActors, autoPlayed, liveContent, seekBarProgress, videoQuality,
            contentConfigType, tagAvailable, searchSource, playType, piSkip, taUseCaseId, viaPopup,
            bingePrimeStatus, existingPrime, contentId, channelName, browsePageName, option, searchKeyword
        )

        // The order here is type before title and seconds before minutes. This matches
        // sendPlayContentMixpanel's contentType, contentTitle, videoDurationSeconds,
        // videoDurationMinutes, so each value lands under the right key.
        sendPlayContentMixpanel(
            type, title, durationSecond, durationMinute, partnerName, contractName,
            isFreeContent, viaPopup, bingePrimeStatus, existingPrime
        )
    }

    /** The play-content event in the details screen's terms, sent through the full one above. */
    fun trackPlayContent(
        title: String, genre: List<String?>?, contentType: String, errorMsg: String, provider: String, playbackId: String,
        railTitle: String, railSource: String, language: List<String?>?, deboardedPartners: PelteRel?, railPosition: String,
        railTile: String, railStatus: Boolean, railSourceTab: String, railType: String, railTypeName: String,
        audioTrack: String?, genreArray: String?, autoplay: String, contentSource: String, position: String, rating: String,
        releaseYear: String, subscriptionType: String, actors: List<String?>?, isPartnerSubscribed: String,
        isCrownContent: String, contentTypeAnalytics: String, reportToFirebase: Boolean
    ) = trackPlayContent(
        title, genre, contentType, partnerName = provider, rail = railTitle, origin = railSource, source = railSourceTab,
        contentLanguages = language, packDetails = deboardedPartners, railPosition = railPosition, contractName = "",
        parentTitle = railTile, isFreeContent = railStatus, pageName = "", railType = railType, railCategory = railTypeName,
        contentLanguagePrimary = audioTrack, contentGenrePrimary = genreArray, contentAuth = subscriptionType,
        contentCategory = contentSource, contentPosition = position, contentRating = rating, releaseYear = releaseYear,
        deviceType = "", contentActors = actors, autoPlayed = autoplay, liveContent = isCrownContent,
        contentConfigType = contentTypeAnalytics, taUseCaseId = "", bingePrimeStatus = isPartnerSubscribed,
        existingPrime = "", contentId = playbackId, channelName = null, searchKeyword = ""
    )

    /**
     * Sends the same error to mixpanelHelper, then moEngageHelper, under identical keys. The JSON
     * builder catches only JSONException, so other exceptions from it skip the second call.
     */
    fun trackError(
        errorCode: String,
        errorMsg: String,
        origin: String,
        type: String,
        partnerName: String
    ) {
        sendErrorMixpanel(errorCode, errorMsg, origin, type, partnerName)
        sendErrorMoEngage(errorCode, errorMsg, origin, type, partnerName)
    }

    /**
     * Public failure entry point. It sends a JSON event whose name depends on isVideoTrailer, then
     * PLAYBACK-FAILURE to moEngageHelper. The MoEngage event uses the same name whether or not the
     * content is a trailer.
     */
    fun trackPlayFailure(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        errorMsg: String,
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        contentConfigType: String,
        isVideoTrailer: Boolean
    ) {
        // Arguments are forwarded positionally, with isVideoTrailer last as the builder's
        // videoTrailer.
        sendContentPlayFail(
            title, contentGenres, type, errorMsg, partnerName, rail, origin, source, contentLanguages,
            packDetails, railPosition, parentTitle, isFreeContent, pageName, railType, railCategory,
            contentLanguagePrimary, contentGenrePrimary, contentAuth, contentCategory, contentPosition,
            contentRating, releaseYear, deviceType, contentActors, autoPlayed, liveContent, contentConfigType,
            isVideoTrailer
        )
        sendPlaybackFailureMoEngage(title, contentGenres, type, errorMsg)
    }

    /**
     * Public resume entry point, mirroring trackPauseContent. It uses the same partnerName-fourth
     * order and the same JSON-then-MoEngage sequence.
     */
    fun trackResumeContent(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        partnerName: String,
        startTime: String,
        stopTime: String,
        durationMinute: String,
        durationSecond: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: String,
        noOfResumes: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String
    ) {
        // The positional order must match sendResumeContentMixpanel, where partnerName sits fourth
        // ahead of startTime.
        sendResumeContentMixpanel(
            title, contentGenres, type, partnerName, startTime, stopTime, durationMinute, durationSecond,
            initialBufferSeconds, initialBufferMinutes, noOfPauses, noOfResumes, rail, origin, source,
            contentLanguages, packDetails, railPosition, parentTitle, isFreeContent, pageName, railType,
            railCategory, contentLanguagePrimary, contentGenrePrimary, contentAuth, contentCategory,
            contentPosition, contentRating, releaseYear, deviceType, contentActors, autoPlayed, liveContent,
            seekBarProgress, videoQuality, contentConfigType
        )
        sendResumeContentMoEngage(title, contentGenres, type, partnerName)
    }

    /**
     * Sends one milestone to appsFlyerHelper, facebookAnalyticsHelper and firebaseAnalyticsHelper,
     * in that order. Each builder applies the "50%"/"75%" filter on its own, so an unsupported
     * percentage produces nothing on all three.
     */
    fun trackVtrMilestone(
        contentTitle: String,
        contentParentTitle: String,
        contentLanguage: String,
        contentType: String,
        durationSecond: String,
        durationMinute: String,
        contentCategory: String,
        partnerName: String,
        vtrPercentage: String
    ) {
        // durationSecond is passed before durationMinute to match the seconds-first parameters of
        // all three milestone builders.
        sendVtrMilestoneMixpanel(
            contentTitle, contentParentTitle, contentLanguage, contentType, durationSecond,
            durationMinute, contentCategory, partnerName, vtrPercentage
        )
        sendVtrMilestoneFacebook(
            contentTitle, contentParentTitle, contentLanguage, contentType, durationSecond,
            durationMinute, contentCategory, partnerName, vtrPercentage
        )
        sendVtrMilestoneFirebase(
            contentTitle, contentParentTitle, contentLanguage, contentType, durationSecond,
            durationMinute, contentCategory, partnerName, vtrPercentage
        )
    }

    /**
     * Public entry for tag lookup outcomes; only mixpanelHelper receives them.
     */
    fun trackZee5Tag(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String,
        stopTime: String,
        durationMinute: String,
        durationSecond: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: String,
        noOfResumes: String,
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        contractName: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String,
        zee5Tag: String?,
        deeplinkUrl: String,
        apiUrl: String,
        isApiFailure: Boolean,
        failureReason: String?,
        errorCode: String?,
        requestParams: String?
    ) {
        // Arguments are forwarded one to one and in the same order, including the nullable failure
        // fields.
        sendZee5TagToMixpanel(
            title, contentGenres, type, startTime, stopTime, durationMinute, durationSecond,
            initialBufferSeconds, initialBufferMinutes, noOfPauses, noOfResumes, partnerName, rail, origin,
            source, contentLanguages, packDetails, railPosition, contractName, parentTitle, isFreeContent,
            pageName, railType, railCategory, contentLanguagePrimary, contentGenrePrimary, contentAuth,
            contentCategory, contentPosition, contentRating, releaseYear, deviceType, contentActors, autoPlayed,
            liveContent, seekBarProgress, videoQuality, contentConfigType, zee5Tag, deeplinkUrl, apiUrl,
            isApiFailure, failureReason, errorCode, requestParams
        )
    }

    /**
     * Public autoplay-start entry point, with the same defaults as trackPlayContent. Only
     * mixpanelHelper receives CONTENT-AUTO-PLAY.
     */
    fun trackContentAutoPlay(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String = "",
        stopTime: String = "",
        durationMinute: String = "",
        durationSecond: String = "",
        initialBufferSeconds: String = "",
        initialBufferMinutes: String = "",
        noOfPauses: String = "",
        noOfResumes: String = "",
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        contractName: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String = "",
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String = "",
        videoQuality: String = "",
        contentConfigType: String,
        tagAvailable: String = "",
        searchSource: String = "",
        playType: String? = null,
        piSkip: Boolean? = null,
        taUseCaseId: String,
        viaPopup: String? = null,
        bingePrimeStatus: String,
        existingPrime: String,
        contentId: String,
        channelName: String?,
        browsePageName: String = "",
        option: String = "",
        searchKeyword: String
    ) {
        // In the builder's list, parentTitle directly follows railPosition, so the forwarded list
        // skips contractName at that point.
        sendContentAutoPlay(
            title, contentGenres, type, startTime, stopTime, durationMinute, durationSecond,
            initialBufferSeconds, initialBufferMinutes, noOfPauses, noOfResumes, partnerName, rail, origin, source,
            contentLanguages, packDetails, railPosition, parentTitle, isFreeContent, pageName, railType, railCategory,
            contentLanguagePrimary, contentGenrePrimary, contentAuth, contentCategory, contentPosition, contentRating,
            releaseYear, deviceType, contentActors, autoPlayed, liveContent, seekBarProgress, videoQuality,
            contentConfigType, tagAvailable, searchSource, playType, piSkip, taUseCaseId, viaPopup,
            bingePrimeStatus, existingPrime, contentId, channelName, browsePageName, option, searchKeyword
        )
    }

    /**
     * Public autoplay-end entry point. Only mixpanelHelper receives CONTENT-AUTO-PLAY-END, with
     * contentId as the last argument.
     */
    fun trackContentAutoPlayEnd(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String,
        stopTime: String,
        durationMinute: String,
        durationSecond: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: String,
        noOfResumes: String,
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        contractName: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String,
        contentId: String
    ) {
        sendContentAutoPlayEnd(
            title, contentGenres, type, startTime, stopTime, durationMinute, durationSecond,
            initialBufferSeconds, initialBufferMinutes, noOfPauses, noOfResumes, partnerName, rail, origin,
            source, contentLanguages, packDetails, railPosition, parentTitle, isFreeContent, pageName,
            railType, railCategory, contentLanguagePrimary, contentGenrePrimary, contentAuth, contentCategory,
            contentPosition, contentRating, releaseYear, deviceType, contentActors, autoPlayed, liveContent,
            seekBarProgress, videoQuality, contentConfigType, contentId
        )
    }

    /**
     * Public play-end entry point. It always sends CONTENT-PLAY-END to mixpanelHelper. For premium
     * plays it then also sends PLAY-CONTENT-PREMIUM to facebookAnalyticsHelper and
     * firebaseAnalyticsHelper.
     */
    fun trackContentPlayEnd(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String,
        stopTime: String,
        durationMinute: String,
        durationSecond: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: String,
        noOfResumes: String,
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        contractName: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String,
        contentId: String
    ) {
        // This builder catches only JSONException, so another exception from it skips the premium
        // events below.
        sendContentPlayEnd(
            title, contentGenres, type, startTime, stopTime, durationMinute, durationSecond,
            initialBufferSeconds, initialBufferMinutes, noOfPauses, noOfResumes, partnerName, rail, origin,
            source, contentLanguages, packDetails, railPosition, parentTitle, isFreeContent, pageName,
            railType, railCategory, contentLanguagePrimary, contentGenrePrimary, contentAuth, contentCategory,
            contentPosition, contentRating, releaseYear, deviceType, contentActors, autoPlayed, liveContent,
            seekBarProgress, videoQuality, contentConfigType, contentId
        )
        // Premium plays (neither free nor rented) are also reported to Facebook and Firebase
        if (!isFreeContent && !contractName.equals("RENTAL", ignoreCase = true)) {
            // This rental check ignores case, unlike the exact match in sendPlayContentMixpanel.
            // isFreeContent false with contractName "Rental" sends nothing more. isFreeContent
            // false with "" sends both events. isFreeContent true never sends them.
            sendPlayContentFacebook(
                title, parentTitle, contentLanguages, type, durationSecond,
                durationMinute, contentGenres, contentConfigType, partnerName
            )
            sendPlayContentFirebase(
                title, parentTitle, contentLanguages, type, durationSecond,
                durationMinute, contentGenres, contentConfigType, partnerName
            )
        }
    }

    /**
     * Sends FIRST-CONTENT-FREE-PLAY to facebookAnalyticsHelper and firebaseAnalyticsHelper from
     * one shared Bundle. There is no try block here, so an exception from the first tracker
     * propagates to the caller and the second is not called.
     */
    fun trackFirstContentFreePlay(title: String, type: String, partnerName: String) {
        val analyticsParamsFacebook = Bundle().apply {
            putString("CONTENT-TITLE", title)
            putString("CONTENT-TYPE", type)
            putString("PARTNER-NAME", partnerName)
        }
        facebookAnalyticsHelper.logEvent("FIRST-CONTENT-FREE-PLAY", analyticsParamsFacebook)
        // The same Bundle instance goes to both trackers, with identical keys and values.
        firebaseAnalyticsHelper.logEventWithParams("FIRST-CONTENT-FREE-PLAY",analyticsParamsFacebook)
    }

    /**
     * Premium twin of trackFirstContentFreePlay, with the same three keys, the same shared Bundle
     * and the same lack of exception handling.
     */
    fun trackFirstContentPremiumPlay(
        title: String,
        type: String,
        partnerName: String
    ) {
        val analyticsParamsFacebook = Bundle().apply {
            putString("CONTENT-TITLE", title)
            putString("CONTENT-TYPE", type)
            putString("PARTNER-NAME", partnerName)
        }
        facebookAnalyticsHelper.logEvent("FIRST-CONTENT-PREMIUM-PLAY", analyticsParamsFacebook)
       firebaseAnalyticsHelper.logEventWithParams("FIRST-CONTENT-PREMIUM-PLAY",analyticsParamsFacebook)
    }

    /**
     * Public full-screen entry point, with the same defaults as trackPlayContent. Only
     * mixpanelHelper receives FULL-SCREEN-ENABLED.
     */
    fun trackFullScreenEnabled(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String = "",
        stopTime: String = "",
        durationMinute: String = "",
        durationSecond: String = "",
        initialBufferSeconds: String = "",
        initialBufferMinutes: String = "",
        noOfPauses: String = "",
        noOfResumes: String = "",
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        contractName: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String = "",
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String = "",
        videoQuality: String = "",
        contentConfigType: String,
        tagAvailable: String = "",
        searchSource: String = "",
        playType: String? = null,
        piSkip: Boolean? = null,
        taUseCaseId: String,
        viaPopup: String? = null,
        bingePrimeStatus: String,
        existingPrime: String,
        contentId: String,
        channelName: String?,
        browsePageName: String = "",
        option: String = "",
        searchKeyword: String
    ) {
        sendFullScreenEnabled(
            title, contentGenres, type, startTime, stopTime, durationMinute, durationSecond,
            initialBufferSeconds, initialBufferMinutes, noOfPauses, noOfResumes, partnerName, rail, origin, source,
            contentLanguages, packDetails, railPosition, parentTitle, isFreeContent, pageName, railType, railCategory,
            contentLanguagePrimary, contentGenrePrimary, contentAuth, contentCategory, contentPosition, contentRating,
            releaseYear, deviceType, contentActors, autoPlayed, liveContent, seekBarProgress, videoQuality,
            contentConfigType, tagAvailable, searchSource, playType, piSkip, taUseCaseId, viaPopup,
            bingePrimeStatus, existingPrime, contentId, channelName, browsePageName, option, searchKeyword
        )
    }

    /**
     * Public buffering entry point. Its counts are Int, and they reach the JSON event as numbers.
     * It sends the JSON event first, then the MoEngage one.
     */
    fun trackInitialBufferTime(
        durationSecond: String,
        durationMinute: String,
        title: String,
        contentGenres: List<String?>?,
        type: String,
        startTime: String,
        stopTime: String,
        initialBufferSeconds: String,
        initialBufferMinutes: String,
        noOfPauses: Int,
        noOfResumes: Int,
        partnerName: String,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        contractName: String,
        parentTitle: String,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        seekBarProgress: String,
        videoQuality: String,
        contentConfigType: String
    ) {
        // contractName is forwarded here because this builder's list includes it, unlike the
        // play-end and autoplay builders.
        sendInitialBufferTimeMixpanel(
            durationSecond, durationMinute, title, contentGenres, type, startTime, stopTime,
            initialBufferSeconds, initialBufferMinutes, noOfPauses, noOfResumes, partnerName, rail, origin,
            source, contentLanguages, packDetails, railPosition, contractName, parentTitle, isFreeContent,
            pageName, railType, railCategory, contentLanguagePrimary, contentGenrePrimary, contentAuth,
            contentCategory, contentPosition, contentRating, releaseYear, deviceType, contentActors, autoPlayed,
            liveContent, seekBarProgress, videoQuality, contentConfigType
        )
        // The MoEngage event reuses durationSecond and durationMinute as its DURATION-* values and
        // sends only title, genres and type alongside them.
        sendInitialBufferTimeMoEngage(durationSecond, durationMinute, title, contentGenres, type)
    }

    /**
     * Public entry for LA-NOT-TRIGGERED. partnerName and parentTitle may be null here and reach
     * the payload as absent keys.
     */
    fun trackLaNotTriggered(
        title: String,
        contentGenres: List<String?>?,
        type: String,
        errorMsg: String,
        partnerName: String?,
        rail: String,
        origin: String,
        source: String,
        contentLanguages: List<String?>?,
        packDetails: PelteRel?,
        railPosition: String,
        parentTitle: String?,
        isFreeContent: Boolean,
        pageName: String,
        railType: String,
        railCategory: String,
        contentLanguagePrimary: String?,
        contentGenrePrimary: String?,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        releaseYear: String,
        deviceType: String,
        contentActors: List<String?>?,
        autoPlayed: String,
        liveContent: String,
        contentConfigType: String,
        isTrailer: Boolean
    ) {
        // Every argument is forwarded positionally to the single JSON builder. Only mixpanelHelper
        // receives this event, under one fixed name.
        sendLaNotTriggered(
            title, contentGenres, type, errorMsg, partnerName, rail, origin, source, contentLanguages,
            packDetails, railPosition, parentTitle, isFreeContent, pageName, railType, railCategory,
            contentLanguagePrimary, contentGenrePrimary, contentAuth, contentCategory, contentPosition,
            contentRating, releaseYear, deviceType, contentActors, autoPlayed, liveContent, contentConfigType,
            isTrailer
        )
    }
}
