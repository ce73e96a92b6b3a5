/*
 * Sends user-interaction analytics events to three services: Mixpanel as a JSON object plus a
 * token, MoEngage as an AttributeStore, and AppsFlyer as a string map for one content-detail
 * event. The public track methods take long positional argument lists and pass them, often
 * unchanged, to private per-service builders. Each builder creates a fresh payload, writes
 * hyphenated keys from the companion object, and sends one event. Every builder except the two
 * rail builders catches Exception and only logs it, so a failed send does not stop the next send.
 * The rail builders catch only JSONException. No payload or event state carries over from one call
 * to the next.
 */
package analytics.events2

import android.text.TextUtils
import appsflyer.AppsFlyerHelper
import app.analytics6.AnalyticsTracker
import moengage.MoEngageHelper
import app.util.AppConfig
import app.util.AttributeStore
import app.util.getLogTag
import app.util.logDebug
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds only the three service helpers and a log tag, so one instance can serve any number of
 * events. Every track call is independent of earlier calls, and callers need no setup or ordering
 * between them.
 */
class EventTracker {

    /**
     * The tag passed to logDebug in every catch block, so swallowed send failures appear under one
     * tag.
     */
    private val logTag = getLogTag()

    /**
     * Every Mixpanel send passes this helper's getTokenMixpanel() result as the third argument, so
     * the token is read again for each event rather than cached here.
     */
    private val mixpanelHelper: AnalyticsTracker
    /**
     * Receives MoEngage events as an event name plus a freshly built AttributeStore, one store per
     * call.
     */
    private val moEngageHelper: MoEngageHelper
    /**
     * Used only by the content-detail AppsFlyer sender, which hands it a plain string map.
     */
    private val appsFlyerHelper: AppsFlyerHelper

    /**
     * Stores the three helpers. The parameters are non-null Kotlin types, so no null checks are
     * needed before the helpers are used later.
     */
    constructor(mixpanelHelper: AnalyticsTracker,
                moEngageHelper: MoEngageHelper,
                appsFlyerHelper: AppsFlyerHelper) {
        this.mixpanelHelper = mixpanelHelper
        this.moEngageHelper = moEngageHelper
        this.appsFlyerHelper = appsFlyerHelper
    }

    /**
     * Public, so callers can send the Mixpanel half of a help-closed event on its own;
     * trackHelpClose sends this first and then the MoEngage copy. All four values are written as
     * given, with no YES/NO conversion of autoPlayed.
     */
    fun sendHelpClosedToMixpanel(source: String,
                                 helpType: String,
                                 autoPlayed: String,
                                 playDuration: String) {
        // Any exception from building the object or from the tracker is logged with its message
        // and swallowed, so the caller sees no error.
        try {
            val jobj = JSONObject()
            jobj.put(EVENT_PARAM_SOURCE, source)
            jobj.put(EVENT_PARAM_HELP_TYPE, helpType)
            jobj.put(EVENT_PARAM_AUTO_PLAYED, autoPlayed)
            jobj.put(EVENT_PARAM_PLAY_DURATION, playDuration)
            mixpanelHelper.trackEventWithParameters(
                    EVENT_HELP_CLOSED, jobj, mixpanelHelper.getTokenMixpanel())
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Writes the same four keys and values as the Mixpanel variant under the same event name. Only
     * the order of the puts differs, which has no effect on the resulting attribute set.
     */
    private fun sendHelpClosedToMoEngage(source: String,
                                         helpType: String,
                                         autoPlayed: String,
                                         playDuration: String) {
        try {
            val attributes = AttributeStore()
            attributes.putAttribute(EVENT_PARAM_HELP_TYPE, helpType)
            attributes.putAttribute(EVENT_PARAM_SOURCE, source)
            attributes.putAttribute(EVENT_PARAM_AUTO_PLAYED, autoPlayed)
            attributes.putAttribute(EVENT_PARAM_PLAY_DURATION, playDuration)
            moEngageHelper.sendEvent(EVENT_HELP_CLOSED, attributes)
        } catch (e: java.lang.Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Public Mixpanel-only entry point for a help click. trackHelpClick pairs it with the MoEngage
     * sender, so calling this directly produces no MoEngage event.
     */
    fun sendHelpClickedToMixpanel(source: String, helpType: String) {
        try {
            val jobj = JSONObject()
            jobj.put(EVENT_PARAM_HELP_TYPE, helpType)
            jobj.put(EVENT_PARAM_SOURCE, source)
            mixpanelHelper.trackEventWithParameters(
                    EVENT_HELP_CLICKED, jobj, mixpanelHelper.getTokenMixpanel())
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Same two attributes and event name as the Mixpanel help-click sender, sent through MoEngage.
     */
    private fun sendHelpClickedToMoEngage(
            source: String, helpType: String) {
        try {
            val attributes = AttributeStore()
            attributes.putAttribute(EVENT_PARAM_HELP_TYPE, helpType)
            attributes.putAttribute(EVENT_PARAM_SOURCE, source)
            moEngageHelper.sendEvent(EVENT_HELP_CLICKED, attributes)
        } catch (e: java.lang.Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Builds the Apple activate-now Mixpanel event from a content card's rail and content fields
     * plus playback metrics. The caller's source argument arrives here as origin and becomes
     * SOURCE. The caller's contentConfigType arrives as contentType2 and becomes CONTENT-TYPE.
     */
    private fun sendAppleActivateNowClickToMixpanel(contentTitle: String,
                                                    contentType: String,
                                                    contentGenre: List<String>?,
                                                    contentLanguage: List<String>?,
                                                    contentCategory: String,
                                                    railTitle: String,
                                                    origin: String,
                                                    contentPartner: String,
                                                    contentParentTitle: String,
                                                    contentFreeContent: Boolean,
                                                    pageName: String,
                                                    railPosition: String,
                                                    railType: String,
                                                    railCategory: String,
                                                    contentLanguagePrimary: String?,
                                                    contentGenrePrimary: String?,
                                                    contentAuth: String,
                                                    contentCaegory: String,
                                                    contentPosition: String,
                                                    contentRating: String,
                                                    contentReleaseYear: String,
                                                    platform: String,
                                                    contentActors: List<String>?,
                                                    packPrice: String,
                                                    packName: String,
                                                    autoPlayed: String,
                                                    liveContent: String,
                                                    contentType2: String,
                                                    browseByGenreSource: String?,
                                                    durationMinute: String,
                                                    durationSecond: String,
                                                    noOfPauses: String,
                                                    noOfResumes: String,
                                                    seekBarProgress: String,
                                                    videoQuality: String,
                                                    initialBufferSeconds: String,
                                                    initialBufferMinutes: String,
                                                    viewMoveStartTime: java.util.Date?,
                                                    viewMoveEndTime: java.util.Date?,
                                                    viaPopup: String,
                                                    startTime: String,
                                                    stopTime: String) {
        try {
            val jobj = JSONObject()
            jobj.put(EVENT_PARAM_PAGE_NAME, pageName)
            jobj.put(EVENT_PARAM_RAIL_TITLE, railTitle)
            jobj.put(EVENT_PARAM_RAIL_POSITION, railPosition)
            // CONTENT-TYPE takes contentType2 (the caller's config type), while the plain
            // contentType is written below under CONTENT-CATEGORY.
            jobj.put(EVENT_PARAM_CONTENT_TYPE, contentType2)
            jobj.put(EVENT_PARAM_RAIL_TYPE, railType)
            jobj.put(EVENT_PARAM_RAIL_CATEGORY, railCategory)
            // A null language list leaves the key out altogether. A null genre list instead
            // becomes an empty string, so the two fields behave differently on null.
            if (contentLanguage != null) {
                jobj.put(EVENT_PARAM_CONTENT_LANGUAGE, TextUtils.join(
                        ", ", contentLanguage))
            }
            // Android's JSONObject.put with a null value removes any mapping for the name, so a
            // null primary language or genre leaves that key absent rather than writing null.
            jobj.put(EVENT_PARAM_CONTENT_LANGUAGE_PRIMARY, contentLanguagePrimary)
            // The genres are joined with a comma and a space: ["Drama", "Comedy"] becomes "Drama,
            // Comedy", and a null or empty list becomes "".
            jobj.put(EVENT_PARAM_CONTENT_GENRE, TextUtils.join(
                    ", ", contentGenre ?: emptyList<String>()))
            jobj.put(EVENT_PARAM_CONTENT_GENRE_PRIMARY, contentGenrePrimary)
            jobj.put(EVENT_PARAM_CONTENT_PARTNER, contentPartner)
            jobj.put(EVENT_PARAM_CONTENT_AUTH, contentAuth)
            // CONTENT-CATEGORY is filled from contentType, which trackAppleActivateNow supplies
            // from its type argument.
            jobj.put(EVENT_PARAM_CONTENT_CATEGORY, contentType)
            jobj.put(EVENT_PARAM_CONTENT_POSITION, contentPosition)
            jobj.put(EVENT_PARAM_CONTENT_RATING, contentRating)
            jobj.put(EVENT_PARAM_CONTENT_PARENT_TITLE, contentParentTitle)
            jobj.put(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            // The boolean is turned into the uppercase strings "YES" or "NO". This differs from
            // the fixed "No" used for QR-USED.
            jobj.put(EVENT_PARAM_FREE_CONTENT, if (contentFreeContent) "YES" else "NO")
            jobj.put(EVENT_PARAM_RELEASE_YEAR, contentReleaseYear)
            jobj.put(EVENT_PARAM_DEVICE_TYPE, platform)
            // The actor list is put as an object, unlike genre and language, which are joined into
            // one string first.
            jobj.put(EVENT_PARAM_CONTENT_ACTORS, contentActors)
            // Only a value matching "BROWSE-BY-GENRE" in any casing is rewritten to the uppercase
            // constant. For example, "browse-by-genre" becomes "BROWSE-BY-GENRE", while "Home" or
            // "Search" pass through unchanged.
            jobj.put(EVENT_PARAM_SOURCE,
                    if (origin.equals(SOURCE_BROWSE_BY_GENRE,
                            ignoreCase = true)) origin.uppercase(Locale.ROOT) else origin)
            jobj.put(EVENT_PARAM_AUTO_PLAYED, autoPlayed)
            jobj.put(EVENT_PARAM_LIVE_CONTENT, liveContent)
            jobj.put(EVENT_PARAM_WATCH_DURATION_SECONDS, durationSecond)
            jobj.put(EVENT_PARAM_WATCH_DURATION_MINUTES, durationMinute)
            jobj.put(EVENT_PARAM_NUMBER_OF_PAUSE, noOfPauses)
            jobj.put(EVENT_PARAM_NUMBER_OF_RESUME, noOfResumes)
            jobj.put(EVENT_PARAM_SEEK_BAR_PROGRESS, seekBarProgress)
            jobj.put(EVENT_PARAM_VIDEO_QUALITY, videoQuality)
            jobj.put(EVENT_PARAM_BUFFER_DURATION_SECONDS, initialBufferSeconds)
            jobj.put(EVENT_PARAM_BUFFER_DURATION_MINUTES, initialBufferMinutes)
            jobj.put(EVENT_PARAM_VIA_POPUP, viaPopup)
            // QR-USED is always the constant "No" for this event, whatever the caller passes.
            jobj.put(EVENT_PARAM_QR_USED, DEFAULT_VALUE_NO)
            jobj.put(EVENT_PARAM_START_TIME, startTime)
            jobj.put(EVENT_PARAM_STOP_TIME, stopTime)
            // Sent under the activate-now event name with the token fetched at send time. The
            // MoEngage twin is sent afterwards by trackAppleActivateNow.
            mixpanelHelper.trackEventWithParameters(EVENT_APPLE_ACTIVATE_NOW_CLICK, jobj,
                    mixpanelHelper.getTokenMixpanel())
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Mirrors the Mixpanel activate-now payload key for key, including the null-language rule, the
     * genre join, the SOURCE casing rule and the fixed QR-USED "No". A maintainer changing one of
     * the two should change the other to keep the services in step.
     */
    private fun sendAppleActivateNowClickToMoEngage(contentTitle: String,
                                                    contentType: String,
                                                    contentGenre: List<String>?,
                                                    contentLanguage: List<String>?,
                                                    contentCategory: String,
                                                    railTitle: String,
                                                    origin: String,
                                                    contentPartner: String,
                                                    contentParentTitle: String,
                                                    contentFreeContent: Boolean,
                                                    pageName: String,
                                                    railPosition: String,
                                                    railType: String,
                                                    railCategory: String,
                                                    contentLanguagePrimary: String?,
                                                    contentGenrePrimary: String?,
                                                    contentAuth: String,
                                                    contentCaegory: String,
                                                    contentPosition: String,
                                                    contentRating: String,
                                                    contentReleaseYear: String,
                                                    platform: String,
                                                    contentActors: List<String>?,
                                                    packPrice: String,
                                                    packName: String,
                                                    autoPlayed: String,
                                                    liveContent: String,
                                                    contentType2: String,
                                                    browseByGenreSource: String?,
                                                    durationMinute: String,
                                                    durationSecond: String,
                                                    noOfPauses: String,
                                                    noOfResumes: String,
                                                    seekBarProgress: String,
                                                    videoQuality: String,
                                                    initialBufferSeconds: String,
                                                    initialBufferMinutes: String,
                                                    viewMoveStartTime: java.util.Date?,
                                                    viewMoveEndTime: java.util.Date?,
                                                    viaPopup: String,
                                                    startTime: String,
                                                    stopTime: String) {
        try {
            val attributes = AttributeStore()
            attributes.putAttribute(EVENT_PARAM_PAGE_NAME, pageName)
            attributes.putAttribute(EVENT_PARAM_RAIL_TITLE, railTitle)
            attributes.putAttribute(EVENT_PARAM_RAIL_POSITION, railPosition)
            attributes.putAttribute(EVENT_PARAM_CONTENT_TYPE, contentType2)
            attributes.putAttribute(EVENT_PARAM_RAIL_TYPE, railType)
            attributes.putAttribute(EVENT_PARAM_RAIL_CATEGORY, railCategory)
            // As in the Mixpanel twin, a null language list omits the attribute and an empty list
            // writes "".
            if (contentLanguage != null) {
                attributes.putAttribute(EVENT_PARAM_CONTENT_LANGUAGE,
                        TextUtils.join(", ", contentLanguage))
            }
            attributes.putAttribute(EVENT_PARAM_CONTENT_LANGUAGE_PRIMARY, contentLanguagePrimary)
            attributes.putAttribute(EVENT_PARAM_CONTENT_GENRE,
                    TextUtils.join(", ", contentGenre ?: emptyList<String>()))
            attributes.putAttribute(EVENT_PARAM_CONTENT_GENRE_PRIMARY, contentGenrePrimary)
            attributes.putAttribute(EVENT_PARAM_CONTENT_PARTNER, contentPartner)
            attributes.putAttribute(EVENT_PARAM_CONTENT_AUTH, contentAuth)
            attributes.putAttribute(EVENT_PARAM_CONTENT_CATEGORY, contentType)
            attributes.putAttribute(EVENT_PARAM_CONTENT_POSITION, contentPosition)
            attributes.putAttribute(EVENT_PARAM_CONTENT_RATING, contentRating)
            attributes.putAttribute(EVENT_PARAM_CONTENT_PARENT_TITLE, contentParentTitle)
            attributes.putAttribute(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            attributes.putAttribute(EVENT_PARAM_FREE_CONTENT, if (contentFreeContent) "YES" else "NO")
            attributes.putAttribute(EVENT_PARAM_RELEASE_YEAR, contentReleaseYear)
            attributes.putAttribute(EVENT_PARAM_DEVICE_TYPE, platform)
            attributes.putAttribute(EVENT_PARAM_CONTENT_ACTORS, contentActors)
            // VIA-POPUP comes from the caller's viaPopup string here. The activate-subscription
            // events instead always write "No".
            attributes.putAttribute(EVENT_PARAM_VIA_POPUP, viaPopup)
            attributes.putAttribute(EVENT_PARAM_SOURCE,
                    if (origin.equals(SOURCE_BROWSE_BY_GENRE,
                            ignoreCase = true)) origin.uppercase(Locale.ROOT) else origin)
            attributes.putAttribute(EVENT_PARAM_AUTO_PLAYED, autoPlayed)
            attributes.putAttribute(EVENT_PARAM_LIVE_CONTENT, liveContent)
            attributes.putAttribute(EVENT_PARAM_WATCH_DURATION_SECONDS, durationSecond)
            attributes.putAttribute(EVENT_PARAM_WATCH_DURATION_MINUTES, durationMinute)
            attributes.putAttribute(EVENT_PARAM_NUMBER_OF_PAUSE, noOfPauses)
            attributes.putAttribute(EVENT_PARAM_NUMBER_OF_RESUME, noOfResumes)
            attributes.putAttribute(EVENT_PARAM_SEEK_BAR_PROGRESS, seekBarProgress)
            attributes.putAttribute(EVENT_PARAM_VIDEO_QUALITY, videoQuality)
            attributes.putAttribute(EVENT_PARAM_BUFFER_DURATION_SECONDS, initialBufferSeconds)
            attributes.putAttribute(EVENT_PARAM_BUFFER_DURATION_MINUTES, initialBufferMinutes)
            // The same fixed "No" as the Mixpanel payload, so both services report QR-USED
            // identically.
            attributes.putAttribute(EVENT_PARAM_QR_USED, DEFAULT_VALUE_NO)
            attributes.putAttribute(EVENT_PARAM_START_TIME, startTime)
            attributes.putAttribute(EVENT_PARAM_STOP_TIME, stopTime)
            moEngageHelper.sendEvent(EVENT_APPLE_ACTIVATE_NOW_CLICK, attributes)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Builds the activate-Apple-TV-subscription click for Mixpanel. It uses the same content and
     * rail fields as activate-now but no playback, buffer or time fields. Its parameters line up
     * with trackActivateAppleTvSubscription by position, so the caller's source becomes origin and
     * then SOURCE.
     */
    private fun sendActivateAppleTvSubscriptionClickToMixpanel(contentTitle: String,
                                                               contentType: String,
                                                               contentGenre: List<String>?,
                                                               contentLanguage: List<String>?,
                                                               contentCategory: String,
                                                               railTitle: String,
                                                               origin: String,
                                                               contentPartner: String,
                                                               contentParentTitle: String,
                                                               contentFreeContent: Boolean,
                                                               pageName: String,
                                                               railPosition: String,
                                                               railType: String,
                                                               railCategory: String,
                                                               contentLanguagePrimary: String?,
                                                               contentGenrePrimary: String?,
                                                               contentAuth: String,
                                                               contentCaegory: String,
                                                               contentPosition: String,
                                                               contentRating: String,
                                                               contentReleaseYear: String,
                                                               platform: String,
                                                               contentActors: List<String>?,
                                                               autoPlayed: String,
                                                               liveContent: String,
                                                               contentType2: String,
                                                               browseByGenreSource: String?,
                                                               viewMoveStartTime: java.util.Date?,
                                                               viewMoveEndTime: java.util.Date?) {
        try {
            val jobj = JSONObject()
            jobj.put(EVENT_PARAM_PAGE_NAME, pageName)
            jobj.put(EVENT_PARAM_RAIL_TITLE, railTitle)
            jobj.put(EVENT_PARAM_RAIL_POSITION, railPosition)
            // contentType2 is the caller's contentConfigType, written as CONTENT-TYPE. The
            // caller's type goes to CONTENT-CATEGORY a few lines below.
            jobj.put(EVENT_PARAM_CONTENT_TYPE, contentType2)
            jobj.put(EVENT_PARAM_RAIL_TYPE, railType)
            jobj.put(EVENT_PARAM_RAIL_CATEGORY, railCategory)
            if (contentLanguage != null) {
                jobj.put(EVENT_PARAM_CONTENT_LANGUAGE,
                        TextUtils.join(", ", contentLanguage))
            }
            jobj.put(EVENT_PARAM_CONTENT_LANGUAGE_PRIMARY, contentLanguagePrimary)
            jobj.put(EVENT_PARAM_CONTENT_GENRE,
                    TextUtils.join(", ", contentGenre ?: emptyList<String>()))
            jobj.put(EVENT_PARAM_CONTENT_GENRE_PRIMARY, contentGenrePrimary)
            jobj.put(EVENT_PARAM_CONTENT_PARTNER, contentPartner)
            jobj.put(EVENT_PARAM_CONTENT_AUTH, contentAuth)
            jobj.put(EVENT_PARAM_CONTENT_CATEGORY, contentType)
            jobj.put(EVENT_PARAM_CONTENT_POSITION, contentPosition)
            jobj.put(EVENT_PARAM_CONTENT_RATING, contentRating)
            jobj.put(EVENT_PARAM_CONTENT_PARENT_TITLE, contentParentTitle)
            jobj.put(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            jobj.put(EVENT_PARAM_FREE_CONTENT, if (contentFreeContent) "YES" else "NO")
            jobj.put(EVENT_PARAM_RELEASE_YEAR, contentReleaseYear)
            jobj.put(EVENT_PARAM_DEVICE_TYPE, platform)
            jobj.put(EVENT_PARAM_CONTENT_ACTORS, contentActors)
            jobj.put(EVENT_PARAM_SOURCE,
                    if (origin.equals(SOURCE_BROWSE_BY_GENRE,
                            ignoreCase = true)) origin.uppercase(Locale.ROOT) else origin)
            jobj.put(EVENT_PARAM_AUTO_PLAYED, autoPlayed)
            jobj.put(EVENT_PARAM_LIVE_CONTENT, liveContent)
            // VIA-POPUP is always "No" for this event, unlike activate-now, where the caller
            // supplies it.
            jobj.put(EVENT_PARAM_VIA_POPUP, DEFAULT_VALUE_NO)
            mixpanelHelper.trackEventWithParameters(EVENT_ACTIVATE_APPLE_TV_SUBSCRIPTION_CLICK,
                    jobj, mixpanelHelper.getTokenMixpanel())
        } catch (e: java.lang.Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * MoEngage twin of the subscription click. It writes the same attributes and the same fixed
     * VIA-POPUP "No" under the same event name, so the two services receive matching payloads.
     */
    private fun sendActivateAppleTvSubscriptionClickToMoEngage(contentTitle: String,
                                                               contentType: String,
                                                               contentGenre: List<String>?,
                                                               contentLanguage: List<String>?,
                                                               contentCategory: String,
                                                               railTitle: String,
                                                               origin: String,
                                                               contentPartner: String,
                                                               contentParentTitle: String,
                                                               contentFreeContent: Boolean,
                                                               pageName: String,
                                                               railPosition: String,
                                                               railType: String,
                                                               railCategory: String,
                                                               contentLanguagePrimary: String?,
                                                               contentGenrePrimary: String?,
                                                               contentAuth: String,
                                                               contentCaegory: String,
                                                               contentPosition: String,
                                                               contentRating: String,
                                                               contentReleaseYear: String,
                                                               platform: String,
                                                               contentActors: List<String>?,
                                                               autoPlayed: String,
                                                               liveContent: String,
                                                               contentType2: String,
                                                               browseByGenreSource: String?,
                                                               viewMoveStartTime: java.util.Date?,
                                                               viewMoveEndTime: java.util.Date?) {
        try {
            val attributes = AttributeStore()
            attributes.putAttribute(EVENT_PARAM_PAGE_NAME, pageName)
            attributes.putAttribute(EVENT_PARAM_RAIL_TITLE, railTitle)
            attributes.putAttribute(EVENT_PARAM_RAIL_POSITION, railPosition)
            attributes.putAttribute(EVENT_PARAM_CONTENT_TYPE, contentType2)
            attributes.putAttribute(EVENT_PARAM_RAIL_TYPE, railType)
            attributes.putAttribute(EVENT_PARAM_RAIL_CATEGORY, railCategory)
            if (contentLanguage != null) {
                attributes.putAttribute(EVENT_PARAM_CONTENT_LANGUAGE,
                        TextUtils.join(", ", contentLanguage))
            }
            // In Android org.json, a null value removes the key. AttributeStore behaviour on null
            // is its own and is not assumed here.
            attributes.putAttribute(EVENT_PARAM_CONTENT_LANGUAGE_PRIMARY, contentLanguagePrimary)
            attributes.putAttribute(EVENT_PARAM_CONTENT_GENRE,
                    TextUtils.join(", ", contentGenre ?: emptyList<String>()))
            attributes.putAttribute(EVENT_PARAM_CONTENT_GENRE_PRIMARY, contentGenrePrimary)
            attributes.putAttribute(EVENT_PARAM_CONTENT_PARTNER, contentPartner)
            attributes.putAttribute(EVENT_PARAM_CONTENT_AUTH, contentAuth)
            attributes.putAttribute(EVENT_PARAM_CONTENT_CATEGORY, contentType)
            attributes.putAttribute(EVENT_PARAM_CONTENT_POSITION, contentPosition)
            attributes.putAttribute(EVENT_PARAM_CONTENT_RATING, contentRating)
            attributes.putAttribute(EVENT_PARAM_CONTENT_PARENT_TITLE, contentParentTitle)
            attributes.putAttribute(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            attributes.putAttribute(EVENT_PARAM_FREE_CONTENT, if (contentFreeContent) "YES" else "NO")
            attributes.putAttribute(EVENT_PARAM_RELEASE_YEAR, contentReleaseYear)
            attributes.putAttribute(EVENT_PARAM_DEVICE_TYPE, platform)
            attributes.putAttribute(EVENT_PARAM_CONTENT_ACTORS, contentActors)
            attributes.putAttribute(EVENT_PARAM_VIA_POPUP, DEFAULT_VALUE_NO)
            attributes.putAttribute(EVENT_PARAM_SOURCE,
                    if (origin.equals(SOURCE_BROWSE_BY_GENRE,
                            ignoreCase = true)) origin.uppercase(Locale.ROOT) else origin)
            attributes.putAttribute(EVENT_PARAM_AUTO_PLAYED, autoPlayed)
            attributes.putAttribute(EVENT_PARAM_LIVE_CONTENT, liveContent)
            moEngageHelper.sendEvent(EVENT_ACTIVATE_APPLE_TV_SUBSCRIPTION_CLICK, attributes)
        } catch (e: java.lang.Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends the MoEngage view-content-detail event with the search context. trackContentClick
     * calls it only when trackIEventDetailPage is true. Positionally, the caller's source arrives
     * as origin, its searchSource as source, its searchKeyword as keyword, and its searchType as
     * browseFrom.
     */
    private fun sendViewContentDetailWithSearchToMoEngage(contentTitle: String,
                                                          contentType: String,
                                                          contentGenre: List<String>?,
                                                          contentLanguage: List<String>?,
                                                          contentCategory: String,
                                                          railTitle: String,
                                                          origin: String,
                                                          contentPartner: String,
                                                          contentParentTitle: String,
                                                          contentFreeContent: Boolean,
                                                          pageName: String,
                                                          railPosition: String,
                                                          railType: String,
                                                          railCategory: String,
                                                          contentLanguagePrimary: String?,
                                                          contentGenrePrimary: String?,
                                                          contentAuth: String,
                                                          contentCaegory: String,
                                                          contentPosition: String,
                                                          contentRating: String,
                                                          contentReleaseYear: String,
                                                          platform: String,
                                                          contentActors: List<String>?,
                                                          packPrice: String,
                                                          packName: String,
                                                          autoPlayed: String,
                                                          liveContent: String,
                                                          contentType2: String,
                                                          keyword: String,
                                                          browseFrom: String,
                                                          browsePageName: String?,
                                                          source: String,
                                                          piStartTime: java.util.Date?,
                                                          piCompleteTime: java.util.Date?,
                                                          piPageName: String?) {
        try {
            val attributes = AttributeStore()
            attributes.putAttribute(EVENT_PARAM_PAGE_NAME, pageName)
            attributes.putAttribute(EVENT_PARAM_RAIL_TITLE, railTitle)
            attributes.putAttribute(EVENT_PARAM_RAIL_POSITION, railPosition)
            attributes.putAttribute(EVENT_PARAM_CONTENT_TYPE, contentType2)
            attributes.putAttribute(EVENT_PARAM_RAIL_TYPE, railType)
            attributes.putAttribute(EVENT_PARAM_RAIL_CATEGORY, railCategory)
            if (contentLanguage != null) {
                attributes.putAttribute(EVENT_PARAM_CONTENT_LANGUAGE,
                        TextUtils.join(", ", contentLanguage))
            }
            attributes.putAttribute(EVENT_PARAM_CONTENT_LANGUAGE_PRIMARY,
                    contentLanguagePrimary)
            attributes.putAttribute(EVENT_PARAM_CONTENT_GENRE,
                    TextUtils.join(", ", contentGenre ?: emptyList<String>()))
            attributes.putAttribute(EVENT_PARAM_CONTENT_GENRE_PRIMARY,
                    contentGenrePrimary)
            attributes.putAttribute(EVENT_PARAM_CONTENT_PARTNER, contentPartner)
            attributes.putAttribute(EVENT_PARAM_CONTENT_AUTH, contentAuth)
            attributes.putAttribute(EVENT_PARAM_CONTENT_CATEGORY, contentType)
            attributes.putAttribute(EVENT_PARAM_CONTENT_POSITION, contentPosition)
            attributes.putAttribute(EVENT_PARAM_CONTENT_RATING, contentRating)
            attributes.putAttribute(EVENT_PARAM_CONTENT_PARENT_TITLE, contentParentTitle)
            attributes.putAttribute(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            attributes.putAttribute(EVENT_PARAM_FREE_CONTENT, if (contentFreeContent) "YES" else "NO")
            attributes.putAttribute(EVENT_PARAM_RELEASE_YEAR, contentReleaseYear)
            attributes.putAttribute(EVENT_PARAM_DEVICE_TYPE, platform)
            attributes.putAttribute(EVENT_PARAM_CONTENT_ACTORS, contentActors)
            // A non-empty search source takes precedence over the origin
            attributes.putAttribute(EVENT_PARAM_SOURCE,
                    if ((source != null) && (source.length > 0)) source else if (origin.equals(
                            SOURCE_BROWSE_BY_GENRE, ignoreCase = true)) origin.uppercase(
                            Locale.ROOT) else origin)
            // AUTO-PLAYED and LIVE-CONTENT are passed through as the caller's strings, with no
            // YES/NO mapping.
            attributes.putAttribute(EVENT_PARAM_AUTO_PLAYED, autoPlayed)
            attributes.putAttribute(EVENT_PARAM_LIVE_CONTENT, liveContent)
            // SEARCH-KEYWORD is always written here, even when the keyword is empty. The Mixpanel
            // content click adds it only when it is non-empty.
            attributes.putAttribute(EVENT_PARAM_SEARCH_KEYWORD, keyword)
            // SEARCH-TYPE takes browseFrom, which trackContentClick fills from its searchType
            // argument.
            attributes.putAttribute(EVENT_PARAM_SEARCH_TYPE, browseFrom)
            // The pi page name is added only when present. A null value leaves the attribute out.
            if (piPageName != null) {
                attributes.putAttribute(EVENT_PARAM_PI_PAGE_NAME, piPageName)
            }
            // Uses the same event name as the rail-based MoEngage detail event and the AppsFlyer
            // detail event. With the detail flag set, one content click therefore yields two
            // MoEngage events of this name, each with different attributes.
            moEngageHelper.sendEvent(EVENT_VIEW_CONTENT_DETAIL, attributes)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends the rail-view event to Mixpanel with page, rail title, rail position, timestamp and
     * device type. Only JSONException is caught, so any other exception from the page-name lookup
     * or the tracker reaches trackViewRail.
     */
    private fun sendViewRailContentToMixpanel(pageName: String, railTitle: String,
                                              railType: String, railPosition: String,
                                              railCategory: String, timeStamp: String, platform: String,
                                              packName: String, packPrice: String) {
        try {
            // Copied into a var because Kotlin parameters are read-only, and the page name may be
            // replaced below.
            var pageNm = pageName
            val jobj = JSONObject()
            // The games page is reported under a fixed name
            if (pageNm.equals(AppConfig.gamesPageName(), ignoreCase = true))
                // The comparison ignores case, so any casing of the configured games page name
                // becomes "Games". Every other page name is sent unchanged.
                pageNm = "Games"
            jobj.put(EVENT_PARAM_PAGE_NAME, pageNm)
            jobj.put(EVENT_PARAM_RAIL_TITLE, railTitle)
            jobj.put(EVENT_PARAM_RAIL_POSITION, railPosition)
            // The timestamp string is written as given. No parsing or formatting is done here.
            jobj.put(EVENT_PARAM_TIME_STAMP, timeStamp)
            jobj.put(EVENT_PARAM_DEVICE_TYPE, platform)
            mixpanelHelper.trackEventWithParameters(
                    EVENT_VIEW_RAIL_CONTENT, jobj, mixpanelHelper.getTokenMixpanel())
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends the MoEngage rail-view event under the same event name as Mixpanel but with a
     * different key set. The partner goes under PARTNER, not CONTENT-PARTNER or PARTNER-NAME.
     */
    private fun sendViewRailContentToMoEngage(title: String, position: String,
                                              pageName: String?, partner: String) {
        try {
            val attributes = AttributeStore()
            attributes.putAttribute(EVENT_PARAM_RAIL_POSITION, position)
            attributes.putAttribute(EVENT_PARAM_RAIL_TITLE, title)
            attributes.putAttribute(EVENT_PARAM_PAGE_NAME, pageName)
            attributes.putAttribute(EVENT_PARAM_PARTNER, partner)
            // This send runs before the Mixpanel rail send in trackViewRail. Because only
            // JSONException is caught here, another exception thrown from this call would also
            // skip the Mixpanel send.
            moEngageHelper.sendEvent(EVENT_VIEW_RAIL_CONTENT, attributes)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Second MoEngage view-content-detail event built from rail context. The caller's origin and
     * source are stored raw under ORIGIN and SOURCE, with none of the browse-by-genre casing rule.
     * The rail title goes under the shorter RAIL key.
     */
    private fun sendViewContentDetailWithRailToMoEngage(contentTitle: String,
                                                        contentType: String,
                                                        contentGenre: List<String>?,
                                                        origin: String,
                                                        railTitle: String?,
                                                        source: String?,
                                                        contentPartner: String?,
                                                        contentParentTitle: String?) {
        try {
            val attributes = AttributeStore()
            attributes.putAttribute(EVENT_PARAM_CONTENT_TYPE, contentType)
            attributes.putAttribute(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            // Uses PARENT-TITLE, not the CONTENT-PARENT-TITLE key that the larger payloads use.
            attributes.putAttribute(EVENT_PARAM_PARENT_TITLE, contentParentTitle)
            attributes.putAttribute(EVENT_PARAM_RAIL, railTitle)
            attributes.putAttribute(EVENT_PARAM_ORIGIN, origin)
            attributes.putAttribute(EVENT_PARAM_SOURCE, source)
            attributes.putAttribute(EVENT_PARAM_PARTNER_NAME, contentPartner)
            // A null genre list is written as an empty string rather than skipped, matching the
            // other senders' genre handling.
            attributes.putAttribute(EVENT_PARAM_CONTENT_GENRE, TextUtils.join(
                    ", ", contentGenre ?: emptyList<String>()))
            moEngageHelper.sendEvent(EVENT_VIEW_CONTENT_DETAIL, attributes)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Mixpanel share click. Its parameter order matches trackShare, so SOURCE is derived from the
     * caller's source here, not from origin. Language is always written: a null list becomes ""
     * rather than being left out.
     */
    private fun sendShareClickToMixpanel(contentTitle: String,
                                         contentType: String,
                                         contentGenre: List<String>?,
                                         contentPartner: String,
                                         contentLanguage: List<String>?,
                                         origin: String,
                                         railTitle: String,
                                         source: String,
                                         contentParentTitle: String,
                                         contentFreeContent: Boolean,
                                         pageName: String,
                                         railPosition: String,
                                         railType: String,
                                         railCategory: String,
                                         contentLanguagePrimary: String?,
                                         contentGenrePrimary: String?,
                                         contentAuth: String,
                                         contentCaegory: String,
                                         contentPosition: String,
                                         contentRating: String,
                                         contentReleaseYear: String,
                                         platform: String,
                                         contentActors: List<String>?,
                                         packPrice: String,
                                         packName: String,
                                         autoPlayed: String,
                                         liveContent: String,
                                         contentType2: String) {
        try {
            val jobj = JSONObject()
            jobj.put(EVENT_PARAM_PAGE_NAME, pageName)
            jobj.put(EVENT_PARAM_RAIL_TITLE, railTitle)
            jobj.put(EVENT_PARAM_RAIL_POSITION, railPosition)
            jobj.put(EVENT_PARAM_CONTENT_TYPE, contentType2)
            jobj.put(EVENT_PARAM_RAIL_TYPE, railType)
            jobj.put(EVENT_PARAM_RAIL_CATEGORY, railCategory)
            // Here a null language list is sent as "", unlike the activate and content-click
            // payloads, which omit the key on null.
            jobj.put(EVENT_PARAM_CONTENT_LANGUAGE,
                    TextUtils.join(", ", contentLanguage ?: emptyList<String>()))
            jobj.put(EVENT_PARAM_CONTENT_LANGUAGE_PRIMARY, contentLanguagePrimary)
            jobj.put(EVENT_PARAM_CONTENT_GENRE, TextUtils.join(
                    ", ", contentGenre ?: emptyList<String>()))
            jobj.put(EVENT_PARAM_CONTENT_GENRE_PRIMARY, contentGenrePrimary)
            jobj.put(EVENT_PARAM_CONTENT_PARTNER, contentPartner)
            jobj.put(EVENT_PARAM_CONTENT_AUTH, contentAuth)
            jobj.put(EVENT_PARAM_CONTENT_CATEGORY, contentType)
            jobj.put(EVENT_PARAM_CONTENT_POSITION, contentPosition)
            jobj.put(EVENT_PARAM_CONTENT_RATING, contentRating)
            jobj.put(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            jobj.put(EVENT_PARAM_FREE_CONTENT, if (contentFreeContent) "YES" else "NO")
            jobj.put(EVENT_PARAM_RELEASE_YEAR, contentReleaseYear)
            jobj.put(EVENT_PARAM_DEVICE_TYPE, platform)
            jobj.put(EVENT_PARAM_CONTENT_ACTORS, contentActors)
            jobj.put(EVENT_PARAM_CONTENT_PARENT_TITLE, contentParentTitle)
            // Same casing rule as elsewhere but applied to source. For example, "Browse-By-Genre"
            // is sent as "BROWSE-BY-GENRE", and any other value is sent unchanged.
            jobj.put(EVENT_PARAM_SOURCE, if (source.equals(SOURCE_BROWSE_BY_GENRE, ignoreCase = true)) source.uppercase(
                    Locale.ROOT) else source)
            jobj.put(EVENT_PARAM_LIVE_CONTENT, liveContent)
            mixpanelHelper.trackEventWithParameters(
                    EVENT_SHARE_CLICK, jobj, mixpanelHelper.getTokenMixpanel())
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Short MoEngage share event with type, title, partner and genre. All inputs are nullable, and
     * genre still falls back to an empty joined string.
     */
    private fun sendShareToMoEngage(contentTitle: String?, contentType: String?,
                                    contentGenre: List<String>?, contentPartner: String?) {
        try {
            val attributes = AttributeStore()
            attributes.putAttribute(EVENT_PARAM_CONTENT_TYPE, contentType)
            attributes.putAttribute(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            attributes.putAttribute(EVENT_PARAM_PARTNER_NAME, contentPartner)
            attributes.putAttribute(EVENT_PARAM_CONTENT_GENRE, TextUtils.join(
                    ", ", contentGenre ?: emptyList<String>()))
            moEngageHelper.sendEvent(EVENT_SHARE, attributes)
        } catch (e: java.lang.Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The WhatsApp variant has the same four attributes as the plain share but its own event name,
     * so the two can be counted separately.
     */
    private fun sendShareWhatsAppToMoEngage(
            contentTitle: String, contentType: String?,
            contentGenre: List<String>?, contentPartner: String?) {
        try {
            val attributes = AttributeStore()
            attributes.putAttribute(EVENT_PARAM_CONTENT_TYPE, contentType)
            attributes.putAttribute(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            attributes.putAttribute(EVENT_PARAM_PARTNER_NAME, contentPartner)
            attributes.putAttribute(EVENT_PARAM_CONTENT_GENRE, TextUtils.join(
                    ", ", contentGenre ?: emptyList<String>()))
            moEngageHelper.sendEvent(EVENT_SHARE_WHATSAPP, attributes)
        } catch (e: java.lang.Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Mixpanel WhatsApp-share click. Its key set and rules are identical to
     * sendShareClickToMixpanel; only the event name differs. Its parameters line up with
     * trackWhatsAppShare by position.
     */
    private fun sendWhatsAppShareClickToMixpanel(contentTitle: String,
                                         contentType: String,
                                         contentGenre: List<String>?,
                                         contentPartner: String,
                                         contentLanguage: List<String>?,
                                         origin: String,
                                         railTitle: String,
                                         source: String,
                                         contentParentTitle: String,
                                         contentFreeContent: Boolean,
                                         pageName: String,
                                         railPosition: String,
                                         railType: String,
                                         railCategory: String,
                                         contentLanguagePrimary: String?,
                                         contentGenrePrimary: String?,
                                         contentAuth: String,
                                         contentCaegory: String,
                                         contentPosition: String,
                                         contentRating: String,
                                         contentReleaseYear: String,
                                         platform: String,
                                         contentActors: List<String>?,
                                         packPrice: String,
                                         packName: String,
                                         autoPlayed: String,
                                         liveContent: String,
                                         contentType2: String) {
        try {
            val jobj = JSONObject()
            jobj.put(EVENT_PARAM_PAGE_NAME, pageName)
            jobj.put(EVENT_PARAM_RAIL_TITLE, railTitle)
            jobj.put(EVENT_PARAM_RAIL_POSITION, railPosition)
            jobj.put(EVENT_PARAM_CONTENT_TYPE, contentType2)
            jobj.put(EVENT_PARAM_RAIL_TYPE, railType)
            jobj.put(EVENT_PARAM_RAIL_CATEGORY, railCategory)
            jobj.put(EVENT_PARAM_CONTENT_LANGUAGE, TextUtils.join(", ", contentLanguage ?: emptyList<String>()))
            jobj.put(EVENT_PARAM_CONTENT_LANGUAGE_PRIMARY, contentLanguagePrimary)
            jobj.put(EVENT_PARAM_CONTENT_GENRE, TextUtils.join(
                    ", ", contentGenre ?: emptyList<String>()))
            jobj.put(EVENT_PARAM_CONTENT_GENRE_PRIMARY, contentGenrePrimary)
            jobj.put(EVENT_PARAM_CONTENT_PARTNER, contentPartner)
            jobj.put(EVENT_PARAM_CONTENT_AUTH, contentAuth)
            jobj.put(EVENT_PARAM_CONTENT_CATEGORY, contentType)
            jobj.put(EVENT_PARAM_CONTENT_POSITION, contentPosition)
            jobj.put(EVENT_PARAM_CONTENT_RATING, contentRating)
            jobj.put(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            jobj.put(EVENT_PARAM_FREE_CONTENT, if (contentFreeContent) "YES" else "NO")
            jobj.put(EVENT_PARAM_RELEASE_YEAR, contentReleaseYear)
            jobj.put(EVENT_PARAM_DEVICE_TYPE, platform)
            jobj.put(EVENT_PARAM_CONTENT_ACTORS, contentActors)
            jobj.put(EVENT_PARAM_CONTENT_PARENT_TITLE, contentParentTitle)
            jobj.put(EVENT_PARAM_SOURCE, if (source.equals(SOURCE_BROWSE_BY_GENRE, ignoreCase = true)) source.uppercase(Locale.ROOT) else source)
            jobj.put(EVENT_PARAM_LIVE_CONTENT, liveContent)
            mixpanelHelper.trackEventWithParameters(EVENT_SHARE_WHATSAPP_CLICK, jobj, mixpanelHelper.getTokenMixpanel())
        } catch (e: java.lang.Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends the content-detail event to AppsFlyer as a string map. source is stored raw, and a
     * null language list becomes "".
     */
    private fun sendViewContentDetailToAppsFlyer(contentTitle: String, contentType: String,
                                                 contentFreeContent: Boolean, source: String, partnerName: String?,
                                                 contentLanguage: List<String>?) {
        try {
            // The values are nullable, so a null partner name is stored as a null entry in the
            // map.
            val logAfEvent: MutableMap<String, String?> = HashMap()
            logAfEvent[EVENT_PARAM_CONTENT_TITLE] = contentTitle
            logAfEvent[EVENT_PARAM_CONTENT_TYPE] = contentType
            // The same YES/NO strings as the Mixpanel and MoEngage payloads, so all three services
            // agree on FREE-CONTENT.
            logAfEvent[EVENT_PARAM_FREE_CONTENT] = if (contentFreeContent) "YES" else "NO"
            logAfEvent[EVENT_PARAM_SOURCE] = source
            logAfEvent[EVENT_PARAM_PARTNER_NAME] = partnerName
            logAfEvent[EVENT_PARAM_CONTENT_LANGUAGE] = TextUtils.join(
                    ", ", contentLanguage ?: emptyList<String>())
            appsFlyerHelper.trackEvent(EVENT_VIEW_CONTENT_DETAIL, logAfEvent)
        } catch (e: java.lang.Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Builds one payload, then sends it as up to two Mixpanel events. First it sends the content
     * click, with extra browse fields added to a copy. Then, if the flag is set, it sends the
     * view-content-detail event with CONTENT-CATEGORY possibly rewritten. The argument order
     * matches trackContentClick by position. So origin holds the caller's source and source holds
     * searchSource.
     */
    private fun sendContentClickToMixpanel(contentTitle: String,
                                           contentType: String,
                                           contentGenre: List<String>?,
                                           contentLanguage: List<String>?,
                                           contentCategory: String,
                                           railTitle: String,
                                           origin: String,
                                           contentPartner: String,
                                           contentParentTitle: String,
                                           contentFreeContent: Boolean,
                                           pageName: String,
                                           railPosition: String,
                                           railType: String,
                                           railCategory: String,
                                           contentLanguagePrimary: String?,
                                           contentGenrePrimary: String?,
                                           contentAuth: String,
                                           contentCaegory: String,
                                           contentPosition: String,
                                           contentRating: String,
                                           contentReleaseYear: String,
                                           platform: String,
                                           contentActors: List<String>?,
                                           packPrice: String,
                                           packName: String,
                                           autoPlayed: String,
                                           liveContent: String,
                                           contentType2: String,
                                           keyword: String,
                                           browseFrom: String,
                                           browsePageName: String?,
                                           source: String,
                                           piStartTime: java.util.Date?,
                                           piCompleteTime: java.util.Date?,
                                           piSkip: Boolean?,
                                           taUseCaseID: String,
                                           piPageName: String?,
                                           ctaType: String?,
                                           contentId: String,
                                           channelName: String?,
                                           browsePageNameForId: String?,
                                           option: String?,
                                           piPlay: Boolean,
                                           moTargetInfo: String?,
                                           targetPosition: String?,
                                           trackIEventDetailPage: Boolean) {
        try {
            val jobj = JSONObject()
            jobj.put(EVENT_PARAM_PAGE_NAME, pageName)
            jobj.put(EVENT_PARAM_RAIL_TITLE, railTitle)
            jobj.put(EVENT_PARAM_RAIL_POSITION, railPosition)
            jobj.put(EVENT_PARAM_CONTENT_TYPE, contentType2)
            jobj.put(EVENT_PARAM_RAIL_TYPE, railType)
            jobj.put(EVENT_PARAM_RAIL_CATEGORY, railCategory)
            if (contentLanguage != null) {
                jobj.put(EVENT_PARAM_CONTENT_LANGUAGE,
                        TextUtils.join(", ", contentLanguage))
            }
            jobj.put(EVENT_PARAM_CONTENT_LANGUAGE_PRIMARY, contentLanguagePrimary)
            jobj.put(EVENT_PARAM_CONTENT_GENRE, TextUtils.join(
                    ", ", contentGenre ?: emptyList<String>()))
            jobj.put(EVENT_PARAM_CONTENT_GENRE_PRIMARY, contentGenrePrimary)
            jobj.put(EVENT_PARAM_CONTENT_PARTNER, contentPartner)
            jobj.put(EVENT_PARAM_CONTENT_AUTH, contentAuth)
            jobj.put(EVENT_PARAM_CONTENT_CATEGORY, contentType)
            jobj.put(EVENT_PARAM_CONTENT_POSITION, contentPosition)
            jobj.put(EVENT_PARAM_CONTENT_RATING, contentRating)
            jobj.put(EVENT_PARAM_CONTENT_PARENT_TITLE, contentParentTitle)
            jobj.put(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            jobj.put(EVENT_PARAM_FREE_CONTENT, if (contentFreeContent) "YES" else "NO")
            jobj.put(EVENT_PARAM_RELEASE_YEAR, contentReleaseYear)
            jobj.put(EVENT_PARAM_DEVICE_TYPE, platform)
            jobj.put(EVENT_PARAM_CONTENT_ACTORS, contentActors)
            // SOURCE precedence: a non-empty searchSource wins as given. Otherwise the caller's
            // source is used, with the browse-by-genre casing rule. For example, searchSource ""
            // and source "browse-by-genre" give "BROWSE-BY-GENRE", while searchSource "voice"
            // gives "voice".
            jobj.put(EVENT_PARAM_SOURCE,
                    if ((source != null) && (source.length > 0)) source else if (origin.equals(
                            SOURCE_BROWSE_BY_GENRE, ignoreCase = true)) origin.uppercase(Locale.ROOT) else origin)
            jobj.put(EVENT_PARAM_AUTO_PLAYED, autoPlayed)
            jobj.put(EVENT_PARAM_LIVE_CONTENT, liveContent)
            // An empty keyword adds no SEARCH-KEYWORD key at all.
            if ((keyword != null) && (keyword.length > 0)) {
                jobj.put(EVENT_PARAM_SEARCH_KEYWORD, keyword)
            }
            // TA-USECASE-ID is always written from the caller's required argument.
            jobj.put(EVENT_PARAM_TA_USECASE_ID, taUseCaseID)
            if (piPageName != null) {
                jobj.put(EVENT_PARAM_PI_PAGE_NAME, piPageName)
            }
            // ctaType and channelName are put directly. When null, Android's put removes the name,
            // so the key is simply absent.
            jobj.put(EVENT_PARAM_CTA_TYPE_NAME, ctaType)
            // The three-state flag maps true to "YES", false to "NO", and null to no key.
            if (piSkip != null) {
                jobj.put(EVENT_PARAM_PI_SKIP, if (piSkip) "YES" else "NO")
            }
            jobj.put(EVENT_PARAM_CHANNEL_NAME, channelName)
            // The chip fields appear only when moTargetInfo is non-null. A null targetPosition
            // then still drops CHIP-POSITION through put's null rule.
            if (moTargetInfo != null) {
                jobj.put(EVENT_PARAM_CHIP_NAME, moTargetInfo)
                jobj.put(EVENT_PARAM_CHIP_POSITION, targetPosition)
            }
            // CONTENT-ID is the last shared field. Everything put into jobj up to here appears in
            // both the content-click and detail events.
            jobj.put(EVENT_PARAM_CONTENT_ID, contentId)
            // The content click carries extra browse fields that the detail event does not
            val jobjForId = JSONObject(jobj.toString())
            // The negated test skips only an empty string. "" adds nothing, null reaches put and
            // leaves no key, and a non-empty name such as "Movies" is added. The OPTION check
            // below works the same way.
            if (!(browsePageNameForId != null && browsePageNameForId.length == 0)) {
                jobjForId.put(EVENT_PARAM_BROWSE_PAGE_NAME, browsePageNameForId)
            }
            if (!(option != null && option.length == 0)) {
                jobjForId.put(EVENT_PARAM_OPTION, option)
            }
            // The content click is sent before CONTENT-CATEGORY is rewritten, so it always carries
            // the original contentType category.
            mixpanelHelper.trackEventWithParameters(
                    EVENT_CONTENT_CLICK, jobjForId, mixpanelHelper.getTokenMixpanel())
            // With piPlay true, the detail event reports the category as the literal TRAILER
            // value; otherwise it keeps contentType. This only matters when the detail event is
            // sent next.
            jobj.put(EVENT_PARAM_CONTENT_CATEGORY, if (piPlay) EVENT_PARAM_CATEGORY_TRAILER else contentType)
            // When the flag is false, no Mixpanel detail event is sent. trackContentClick then
            // also skips all MoEngage and AppsFlyer detail sends.
            if (trackIEventDetailPage) {
                mixpanelHelper.trackEventWithParameters(
                        EVENT_VIEW_CONTENT_DETAIL, jobj, mixpanelHelper.getTokenMixpanel())
            }
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Mixpanel play-trailer payload. FREE-CONTENT and ACTORS arrive already as strings and are
     * written as given. Language and genre fall back to "" on null.
     */
    private fun sendPlayTrailerToMixpanel(contentTitle: String, contentType: String,
                                          contentGenre: List<String>?, isUserSubscribed: String, contentPartner: String,
                                          contentLanguage: List<String>?, pageName: String, railTitle: String,
                                          railPosition: String, railType: String, railCategory: String,
                                          contentGenrePrimary: String, contentPartnerFromPartner: String,
                                          contentAuth: String, contentCategory: String,
                                          contentPosition: String, contentRating: String,
                                          contentParentTitle: String, contentFreeContent: String,
                                          contentReleaseYear: String, platform: String, contentActors: String,
                                          origin: String, packPrice: String, packName: String,
                                          autoPlayed: String, liveContent: String, contentType2: String) {
        try {
            val jobj = JSONObject()
            jobj.put(EVENT_PARAM_PAGE_NAME, pageName)
            jobj.put(EVENT_PARAM_RAIL_TITLE, railTitle)
            jobj.put(EVENT_PARAM_RAIL_POSITION, railPosition)
            jobj.put(EVENT_PARAM_CONTENT_TYPE, contentType2)
            jobj.put(EVENT_PARAM_RAIL_TYPE, railType)
            jobj.put(EVENT_PARAM_RAIL_CATEGORY, railCategory)
            jobj.put(EVENT_PARAM_CONTENT_LANGUAGE,
                    TextUtils.join(", ", contentLanguage ?: emptyList<String>()))
            jobj.put(EVENT_PARAM_CONTENT_GENRE, TextUtils.join(
                    ", ", contentGenre ?: emptyList<String>()))
            jobj.put(EVENT_PARAM_CONTENT_GENRE_PRIMARY, contentGenrePrimary)
            // CONTENT-PARTNER is taken from contentPartnerFromPartner, which trackPlayTrailer
            // fills from its own contentPartner argument, not from partnerName.
            jobj.put(EVENT_PARAM_CONTENT_PARTNER, contentPartnerFromPartner)
            jobj.put(EVENT_PARAM_CONTENT_AUTH, contentAuth)
            jobj.put(EVENT_PARAM_CONTENT_CATEGORY, contentType)
            jobj.put(EVENT_PARAM_CONTENT_POSITION, contentPosition)
            jobj.put(EVENT_PARAM_CONTENT_RATING, contentRating)
            jobj.put(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            jobj.put(EVENT_PARAM_CONTENT_PARENT_TITLE, contentParentTitle)
            // Written as the caller's string, with no boolean-to-YES/NO step, unlike the other
            // content payloads.
            jobj.put(EVENT_PARAM_FREE_CONTENT, contentFreeContent)
            jobj.put(EVENT_PARAM_RELEASE_YEAR, contentReleaseYear)
            jobj.put(EVENT_PARAM_DEVICE_TYPE, platform)
            jobj.put(EVENT_PARAM_CONTENT_ACTORS, contentActors)
            // SOURCE comes from origin, which trackPlayTrailer fills from its source argument,
            // with the browse-by-genre casing rule applied.
            jobj.put(EVENT_PARAM_SOURCE,
                    if (origin.equals(SOURCE_BROWSE_BY_GENRE, ignoreCase = true)) origin.uppercase(Locale.ROOT) else origin)
            jobj.put(EVENT_PARAM_AUTO_PLAYED, autoPlayed)
            jobj.put(EVENT_PARAM_LIVE_CONTENT, liveContent)
            mixpanelHelper.trackEventWithParameters(EVENT_PLAY_TRAILER, jobj,
                    mixpanelHelper.getTokenMixpanel())
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * MoEngage play-trailer event with five attributes. It includes the subscription flag, which
     * the Mixpanel payload built above does not write.
     */
    private fun sendPlayTrailerToMoEngage(contentTitle: String, contentType: String,
                                          contentGenre: List<String>?, isUserSubscribed: String,
                                          contentPartner: String?) {
        try {
            val attributes = AttributeStore()
            attributes.putAttribute(EVENT_PARAM_CONTENT_TYPE, contentType)
            attributes.putAttribute(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            // Receives the caller's isSubscribed unchanged, so casing here follows the caller, not
            // the uppercased copy made in trackPlayTrailer.
            attributes.putAttribute(EVENT_PARAM_SUBSCRIBED, isUserSubscribed)
            attributes.putAttribute(EVENT_PARAM_PARTNER_NAME, contentPartner)
            attributes.putAttribute(EVENT_PARAM_CONTENT_GENRE, TextUtils.join(
                    ", ", contentGenre ?: emptyList<String>()))
            moEngageHelper.sendEvent(EVENT_PLAY_TRAILER, attributes)
        } catch (e: java.lang.Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Mixpanel-only trailer-start event. CONTENT-CATEGORY comes from contentCategory directly, and
     * SOURCE is written raw, with no browse-by-genre casing rule.
     */
    private fun sendTrailerStartedToMixpanel(contentParentTitle: String,
                                             contentPartner: String,
                                             contentCategory: String,
                                             isAutoPlayed: Boolean,
                                             autoPlayPage: String,
                                             contentLanguage: List<String>?,
                                             trailerSource: String,
                                             contentPosition: String,
                                             railTitle: String,
                                             source: String,
                                             railPosition: String,
                                             platform: String,
                                             pageName: String,
                                             railType: String,
                                             contentType: String) {
        try {
            val jobj = JSONObject()
            jobj.put(EVENT_PARAM_PAGE_NAME, pageName)
            jobj.put(EVENT_PARAM_RAIL_TITLE, railTitle)
            jobj.put(EVENT_PARAM_RAIL_POSITION, railPosition)
            jobj.put(EVENT_PARAM_CONTENT_TYPE, contentType)
            jobj.put(EVENT_PARAM_RAIL_TYPE, railType)
            jobj.put(EVENT_PARAM_AUTO_PLAY_PAGE, autoPlayPage)
            jobj.put(EVENT_PARAM_TRAILER_SOURCE, trailerSource)
            jobj.put(EVENT_PARAM_CONTENT_CATEGORY, contentCategory)
            jobj.put(EVENT_PARAM_CONTENT_LANGUAGE,
                    TextUtils.join(", ", contentLanguage ?: emptyList<String>()))
            jobj.put(EVENT_PARAM_CONTENT_PARTNER, contentPartner)
            jobj.put(EVENT_PARAM_CONTENT_POSITION, contentPosition)
            jobj.put(EVENT_PARAM_CONTENT_PARENT_TITLE, contentParentTitle)
            jobj.put(EVENT_PARAM_DEVICE_TYPE, platform)
            jobj.put(EVENT_PARAM_SOURCE, source)
            // The boolean auto-play flag becomes "YES" or "NO". Most other events take AUTO-PLAYED
            // as a caller string.
            jobj.put(EVENT_PARAM_AUTO_PLAYED, if (isAutoPlayed) "YES" else "NO")
            mixpanelHelper.trackEventWithParameters(EVENT_TRAILER_STARTED, jobj,
                    mixpanelHelper.getTokenMixpanel())
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Same payload as the trailer-start event plus WATCH-DURATION, sent under the trailer-viewed
     * event name. Changes to one usually belong in both.
     */
    private fun sendTrailerViewedToMixpanel(contentParentTitle: String,
                                            contentPartner: String,
                                            contentCategory: String,
                                            isAutoPlayed: Boolean,
                                            autoPlayPage: String,
                                            contentLanguage: List<String>?,
                                            trailerSource: String,
                                            contentPosition: String,
                                            railTitle: String,
                                            source: String,
                                            railPosition: String,
                                            platform: String,
                                            pageName: String,
                                            railType: String,
                                            contentType: String,
                                            watchedDuration: String) {
        try {
            val jobj = JSONObject()
            jobj.put(EVENT_PARAM_PAGE_NAME, pageName)
            jobj.put(EVENT_PARAM_RAIL_TITLE, railTitle)
            jobj.put(EVENT_PARAM_RAIL_POSITION, railPosition)
            jobj.put(EVENT_PARAM_CONTENT_TYPE, contentType)
            jobj.put(EVENT_PARAM_RAIL_TYPE, railType)
            jobj.put(EVENT_PARAM_AUTO_PLAY_PAGE, autoPlayPage)
            jobj.put(EVENT_PARAM_TRAILER_SOURCE, trailerSource)
            jobj.put(EVENT_PARAM_CONTENT_CATEGORY, contentCategory)
            jobj.put(EVENT_PARAM_CONTENT_LANGUAGE,
                    TextUtils.join(", ", contentLanguage ?: emptyList<String>()))
            jobj.put(EVENT_PARAM_CONTENT_PARTNER, contentPartner)
            jobj.put(EVENT_PARAM_CONTENT_POSITION, contentPosition)
            jobj.put(EVENT_PARAM_CONTENT_PARENT_TITLE, contentParentTitle)
            jobj.put(EVENT_PARAM_DEVICE_TYPE, platform)
            jobj.put(EVENT_PARAM_SOURCE, source)
            jobj.put(EVENT_PARAM_AUTO_PLAYED, if (isAutoPlayed) "YES" else "NO")
            // The watched duration is a caller-formatted string, stored without conversion or
            // units.
            jobj.put(EVENT_PARAM_WATCH_DURATION, watchedDuration)
            mixpanelHelper.trackEventWithParameters(EVENT_TRAILER_VIEWED, jobj,
                    mixpanelHelper.getTokenMixpanel())
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The three plan-upgrade methods send Mixpanel-only events with the same three keys: parent
     * title, title and partner. Only the event name differs: not-now, proceed or view.
     */
    fun sendPlanUpgradeNotNow(parentTitle: String, contentTitle: String, contentPartner: String) {
        try {
            val jobj = JSONObject()
            jobj.put(EVENT_PARAM_CONTENT_PARENT_TITLE, parentTitle)
            jobj.put(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            jobj.put(EVENT_PARAM_CONTENT_PARTNER, contentPartner)
            mixpanelHelper.trackEventWithParameters(
                EVENT_PLAN_UPGRADE_CONFIRMATION_NOTNOW, jobj, mixpanelHelper.getTokenMixpanel())
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Proceed variant of the plan-upgrade confirmation, with the same keys and failure handling as
     * the not-now and view variants.
     */
    fun sendPlanUpgradeProceed(parentTitle: String, contentTitle: String, contentPartner: String) {
        try {
            val jobj = JSONObject()
            jobj.put(EVENT_PARAM_CONTENT_PARENT_TITLE, parentTitle)
            jobj.put(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            jobj.put(EVENT_PARAM_CONTENT_PARTNER, contentPartner)
            mixpanelHelper.trackEventWithParameters(
                EVENT_PLAN_UPGRADE_CONFIRMATION_PROCEED, jobj, mixpanelHelper.getTokenMixpanel())
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * View variant, sent when the confirmation is shown. It uses the same three-key payload.
     */
    fun sendPlanUpgradeView(parentTitle: String, contentTitle: String, contentPartner: String) {
        try {
            val jobj = JSONObject()
            jobj.put(EVENT_PARAM_CONTENT_PARENT_TITLE, parentTitle)
            jobj.put(EVENT_PARAM_CONTENT_TITLE, contentTitle)
            jobj.put(EVENT_PARAM_CONTENT_PARTNER, contentPartner)
            mixpanelHelper.trackEventWithParameters(
                EVENT_PLAN_UPGRADE_CONFIRMATION_VIEW, jobj, mixpanelHelper.getTokenMixpanel())
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends the play-trailer event to Mixpanel first and then to MoEngage. Each sender catches its
     * own exceptions, so a Mixpanel failure does not stop the MoEngage send. The two take
     * different partner arguments: Mixpanel's CONTENT-PARTNER uses contentPartner, while
     * MoEngage's PARTNER-NAME uses partnerName.
     */
    fun trackPlayTrailer(title: String,
                         type: String,
                         genre: List<String>?,
                         isSubscribed: String,
                         partnerName: String,
                         contentLanguage: List<String>?,
                         pageName: String,
                         railTitle: String,
                         railPosition: String,
                         railType: String,
                         railCategory: String,
                         contentGenrePrimary: String,
                         contentPartner: String,
                         contentAuth: String,
                         contentCategory: String,
                         contentPosition: String,
                         contentRating: String,
                         contentParentTitle: String,
                         contentFreeContent: String,
                         contentReleaseYear: String,
                         deviceType: String,
                         actors: String,
                         source: String,
                         packPrice: String,
                         packName: String,
                         autoPlayed: String,
                         liveContent: String,
                         contentConfigType: String
    ) {
        // Kotlin's uppercase() is locale-independent, so "yes" becomes "YES" on any device locale.
        // Only the Mixpanel sender receives this copy.
        val subscribed = isSubscribed.uppercase()
        sendPlayTrailerToMixpanel(title, type, genre, subscribed, partnerName, contentLanguage,
                pageName, railTitle, railPosition, railType, railCategory, contentGenrePrimary,
                contentPartner, contentAuth, contentCategory, contentPosition, contentRating,
                contentParentTitle, contentFreeContent, contentReleaseYear, deviceType, actors,
                source, packPrice, packName, autoPlayed, liveContent, contentConfigType)
        // MoEngage gets the caller's original isSubscribed string, not the uppercased one.
        sendPlayTrailerToMoEngage(title, type, genre, isSubscribed, partnerName)
    }

    /**
     * MoEngage is sent before Mixpanel here, the reverse of most track methods. Both rail senders
     * catch only JSONException, so another exception from the MoEngage half would prevent the
     * Mixpanel half.
     */
    fun trackViewRail(railTitle: String,
                      railPosition: String,
                      pageName: String,
                      partnerName: String,
                      railType: String,
                      railCategory: String,
                      timestamp: String,
                      deviceType: String,
                      packName: String,
                      packPrice: String) {
        // MoEngage receives only title, position, page and partner. Rail type, category, timestamp
        // and device go only to the Mixpanel call below.
        sendViewRailContentToMoEngage(railTitle, railPosition, pageName, partnerName)
        sendViewRailContentToMixpanel(pageName, railTitle, railType, railPosition,
                railCategory, timestamp, deviceType, packName, packPrice)
    }

    /**
     * Sends the subscription-activation click to Mixpanel, then MoEngage, with identical
     * arguments. The sender parameters differ in name from these. Positionally, origin lands in
     * the senders' contentCategory slot and source in their origin slot, so SOURCE is built from
     * this method's source.
     */
    fun trackActivateAppleTvSubscription(title: String,
                                         type: String,
                                         genre: List<String>?,
                                         contentLanguage: List<String>?,
                                         origin: String,
                                         railName: String,
                                         source: String,
                                         partnerName: String,
                                         parentTitle: String,
                                         isFreeContent: Boolean,
                                         pageName: String,
                                         railPosition: String,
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
                                         actors: List<String>?,
                                         packPrice: String,
                                         packName: String,
                                         autoPlayed: String,
                                         liveContent: String,
                                         contentConfigType: String,
                                         browseByGenreSource: String?,
                                         viewMoveStartTime: Date?,
                                         viewMoveEndTime: Date?) {
        // Sent first. A failure here is logged inside the sender and does not stop the MoEngage
        // send.
        sendActivateAppleTvSubscriptionClickToMixpanel(title, type, genre, contentLanguage, origin,
                railName, source, partnerName, parentTitle, isFreeContent, pageName, railPosition,
                railType, railCategory, contentLanguagePrimary, contentGenrePrimary, contentAuth,
                contentCategory, contentPosition, contentRating, releaseYear, deviceType, actors,
                autoPlayed, liveContent, contentConfigType, browseByGenreSource, viewMoveStartTime,
                viewMoveEndTime)
        sendActivateAppleTvSubscriptionClickToMoEngage(title, type, genre, contentLanguage, origin,
                railName, source, partnerName, parentTitle, isFreeContent, pageName, railPosition,
                railType, railCategory, contentLanguagePrimary, contentGenrePrimary, contentAuth,
                contentCategory, contentPosition, contentRating, releaseYear, deviceType, actors,
                autoPlayed, liveContent, contentConfigType, browseByGenreSource, viewMoveStartTime,
                viewMoveEndTime)
    }

    /**
     * Sends the activate-now click to Mixpanel, then MoEngage, with the same argument list. As
     * with the subscription click, this method's source becomes SOURCE through the senders' origin
     * parameter. contentConfigType becomes CONTENT-TYPE.
     */
    fun trackAppleActivateNow(title: String,
                              type: String,
                              genre: List<String>?,
                              contentLanguage: List<String>?,
                              origin: String,
                              railName: String,
                              source: String,
                              partnerName: String,
                              parentTitle: String,
                              isFreeContent: Boolean,
                              pageName: String,
                              railPosition: String,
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
                              actors: List<String>?,
                              packPrice: String,
                              packName: String,
                              autoPlayed: String,
                              liveContent: String,
                              contentConfigType: String,
                              browseByGenreSource: String?,
                              durationMinute: String,
                              durationSecond: String,
                              noOfPauses: String,
                              noOfResumes: String,
                              seekBarProgress: String,
                              videoQuality: String,
                              initialBufferSeconds: String,
                              initialBufferMinutes: String,
                              viewMoveStartTime: Date?,
                              viewMoveEndTime: Date?,
                              viaPopup: String,
                              startTime: String,
                              stopTime: String) {
        // Mixpanel first. Both senders catch Exception, so each service is attempted regardless of
        // the other's outcome.
        sendAppleActivateNowClickToMixpanel(title, type, genre, contentLanguage, origin, railName,
                source, partnerName, parentTitle, isFreeContent, pageName, railPosition, railType,
                railCategory, contentLanguagePrimary, contentGenrePrimary, contentAuth,
                contentCategory, contentPosition, contentRating, releaseYear, deviceType, actors,
                packPrice, packName, autoPlayed, liveContent, contentConfigType, browseByGenreSource,
                durationMinute, durationSecond, noOfPauses, noOfResumes, seekBarProgress,
                videoQuality, initialBufferSeconds, initialBufferMinutes, viewMoveStartTime,
                viewMoveEndTime, viaPopup, startTime, stopTime)
        sendAppleActivateNowClickToMoEngage(title, type, genre, contentLanguage, origin, railName,
                source, partnerName, parentTitle, isFreeContent, pageName, railPosition, railType,
                railCategory, contentLanguagePrimary, contentGenrePrimary, contentAuth,
                contentCategory, contentPosition, contentRating, releaseYear, deviceType, actors,
                packPrice, packName, autoPlayed, liveContent, contentConfigType, browseByGenreSource,
                durationMinute, durationSecond, noOfPauses, noOfResumes, seekBarProgress,
                videoQuality, initialBufferSeconds, initialBufferMinutes, viewMoveStartTime,
                viewMoveEndTime, viaPopup, startTime, stopTime)
    }

    /**
     * Sends the plain share event: a four-field MoEngage event first, then the full Mixpanel share
     * click. Here the parameter names line up with the Mixpanel sender, so source feeds SOURCE
     * directly.
     */
    fun trackShare(title: String,
                   type: String,
                   genre: List<String>?,
                   partnerName: String,
                   contentLanguage: List<String>?,
                   origin: String,
                   railName: String,
                   source: String,
                   parentTitle: String,
                   isFreeContent: Boolean,
                   pageName: String,
                   railPosition: String,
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
                   actors: List<String>?,
                   packPrice: String,
                   packName: String,
                   autoPlayed: String,
                   liveContent: String,
                   contentConfigType: String) {
        // MoEngage receives only title, type, genre and partner. All other context goes to
        // Mixpanel alone.
        sendShareToMoEngage(title, type, genre, partnerName)
        sendShareClickToMixpanel(title, type, genre, partnerName, contentLanguage, origin, railName,
                source, parentTitle, isFreeContent, pageName, railPosition, railType, railCategory,
                contentLanguagePrimary, contentGenrePrimary, contentAuth, contentCategory,
                contentPosition, contentRating, releaseYear, deviceType, actors, packPrice,
                packName, autoPlayed, liveContent, contentConfigType)
    }

    /**
     * Same flow as trackShare but under the WhatsApp event names for both services: MoEngage first
     * with four fields, then the full Mixpanel payload.
     */
    fun trackWhatsAppShare(title: String,
                           type: String,
                           genre: List<String>?,
                           partnerName: String,
                           contentLanguage: List<String>?,
                           origin: String,
                           railName: String,
                           source: String,
                           parentTitle: String,
                           isFreeContent: Boolean,
                           pageName: String,
                           railPosition: String,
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
                           actors: List<String>?,
                           packPrice: String,
                           packName: String,
                           autoPlayed: String,
                           liveContent: String,
                           contentConfigType: String) {
        sendShareWhatsAppToMoEngage(title, type, genre, partnerName)
        sendWhatsAppShareClickToMixpanel(title, type, genre, partnerName, contentLanguage, origin,
                railName, source, parentTitle, isFreeContent, pageName, railPosition, railType,
                railCategory, contentLanguagePrimary, contentGenrePrimary, contentAuth,
                contentCategory, contentPosition, contentRating, releaseYear, deviceType, actors,
                packPrice, packName, autoPlayed, liveContent, contentConfigType)
    }

    /**
     * Mixpanel-only trailer-start tracking. The arguments are passed straight through in the same
     * order.
     */
    fun trackTrailerStarted(contentParentTitle: String,
                            contentPartner: String,
                            contentCategory: String,
                            isAutoPlayed: Boolean,
                            autoPlayPage: String,
                            contentLanguage: List<String>?,
                            trailerSource: String,
                            contentPosition: String,
                            railTitle: String,
                            source: String,
                            railPosition: String,
                            platform: String,
                            pageName: String,
                            railType: String,
                            contentType: String
    ) {
        sendTrailerStartedToMixpanel(contentParentTitle, contentPartner, contentCategory, isAutoPlayed,
                autoPlayPage, contentLanguage, trailerSource, contentPosition, railTitle, source,
                railPosition, platform, pageName, railType, contentType)
    }

    /**
     * Mixpanel-only trailer-viewed tracking. It is identical to trackTrailerStarted plus the
     * watched duration.
     */
    fun trackTrailerViewed(contentParentTitle: String,
                           contentPartner: String,
                           contentCategory: String,
                           isAutoPlayed: Boolean,
                           autoPlayPage: String,
                           contentLanguage: List<String>?,
                           trailerSource: String,
                           contentPosition: String,
                           railTitle: String,
                           source: String,
                           railPosition: String,
                           platform: String,
                           pageName: String,
                           railType: String,
                           contentType: String,
                           watchedDuration: String
    ) {
        sendTrailerViewedToMixpanel(contentParentTitle, contentPartner, contentCategory, isAutoPlayed,
                autoPlayPage, contentLanguage, trailerSource, contentPosition, railTitle, source,
                railPosition, platform, pageName, railType, contentType, watchedDuration)
    }

    /**
     * Sends the help click to Mixpanel, then MoEngage, with the same two values.
     */
    fun trackHelpClick(source: String, helpType: String) {
        sendHelpClickedToMixpanel(source, helpType)
        sendHelpClickedToMoEngage(source, helpType)
    }

    /**
     * Sends the help close to Mixpanel, then MoEngage. The auto-play flag and play duration are
     * passed as strings, unchanged.
     */
    fun trackHelpClose(
            source: String, helpType: String, autoPlayed: String, playDuration: String) {
        sendHelpClosedToMixpanel(source, helpType, autoPlayed, playDuration)
        sendHelpClosedToMoEngage(source, helpType, autoPlayed, playDuration)
    }

    /**
     * Main content-click entry point. It always sends the Mixpanel content click. With
     * trackIEventDetailPage true (the default), Mixpanel also sends a view-content-detail event,
     * and two MoEngage detail events and one AppsFlyer detail event follow. searchSource defaults
     * to "", so SOURCE falls back to source unless a search source is given.
     */
    fun trackContentClick(title: String,
                          type: String,
                          genre: List<String>?,
                          contentLanguage: List<String>?,
                          origin: String,
                          railName: String,
                          source: String,
                          partnerName: String,
                          parentTitle: String,
                          isFreeContent: Boolean,
                          pageName: String,
                          railPosition: String,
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
                          actors: List<String>?,
                          packPrice: String,
                          packName: String,
                          autoPlayed: String,
                          liveContent: String,
                          contentConfigType: String,
                          searchKeyword: String,
                          searchType: String,
                          browsePageName: String? = null,
                          searchSource: String = "",
                          piStartTime: Date? = null,
                          piCompleteTime: Date? = null,
                          piSkip: Boolean? = null,
                          taUseCaseId: String,
                          piPageName: String? = null,
                          ctaType: String? = null,
                          contentId: String,
                          channelName: String?,
                          browsePageNameForId: String? = null,
                          option: String? = null,
                          piPlay: Boolean = false,
                          trackIEventDetailPage: Boolean = true,
                          moTargetInfo: String? = null,
                          targetPosition: String? = null) {
        // Passed positionally to a sender whose parameter names differ: source fills its origin
        // slot and searchSource its source slot. Reordering arguments here changes which value
        // ends up in SOURCE.
        sendContentClickToMixpanel(title, type, genre, contentLanguage, origin, railName, source,
                partnerName, parentTitle, isFreeContent, pageName, railPosition, railType,
                railCategory, contentLanguagePrimary, contentGenrePrimary, contentAuth,
                contentCategory, contentPosition, contentRating, releaseYear, deviceType, actors,
                packPrice, packName, autoPlayed, liveContent, contentConfigType, searchKeyword,
                searchType, browsePageName, searchSource, piStartTime, piCompleteTime, piSkip,
                taUseCaseId, piPageName, ctaType, contentId, channelName, browsePageNameForId,
                option, piPlay, moTargetInfo, targetPosition, trackIEventDetailPage)
        // This gate matches the one inside the Mixpanel sender, so all four services either all
        // get a detail event or none do.
        if (trackIEventDetailPage) {
            sendViewContentDetailWithSearchToMoEngage(title, type, genre, contentLanguage, origin,
                    railName, source, partnerName, parentTitle, isFreeContent, pageName,
                    railPosition, railType, railCategory, contentLanguagePrimary,
                    contentGenrePrimary, contentAuth, contentCategory, contentPosition,
                    contentRating, releaseYear, deviceType, actors, packPrice, packName,
                    autoPlayed, liveContent, contentConfigType, searchKeyword, searchType,
                    browsePageName, searchSource, piStartTime, piCompleteTime, piPageName)
            // Rail-based MoEngage detail event. Here origin and source keep their own names and
            // are written raw under ORIGIN and SOURCE.
            sendViewContentDetailWithRailToMoEngage(title, type, genre, origin, railName, source,
                    partnerName, parentTitle)
            // AppsFlyer gets the raw source, not searchSource, and never applies the
            // browse-by-genre casing rule.
            sendViewContentDetailToAppsFlyer(title, type, isFreeContent, source, partnerName,
                    contentLanguage)
        }
    }

    /**
     * Event names and payload keys shared by all senders. Mixpanel and MoEngage use the same
     * strings for the same event, so renaming one here renames it for every service that uses it.
     */
    companion object {

        private const val EVENT_PLAN_UPGRADE_CONFIRMATION_VIEW = "PLAN-UPGRADE-CONFIRMATION-VIEW"
        private const val EVENT_PLAN_UPGRADE_CONFIRMATION_PROCEED = "PLAN-UPGRADE-CONFIRMATION-PROCEED"
        private const val EVENT_PLAN_UPGRADE_CONFIRMATION_NOTNOW = "PLAN-UPGRADE-CONFIRMATION-NOTNOW"
        private const val EVENT_CONTENT_CLICK = "CONTENT-CLICK"
        /**
         * Used by the Mixpanel detail event, both MoEngage detail events and the AppsFlyer event.
         */
        private const val EVENT_VIEW_CONTENT_DETAIL = "VIEW-CONTENT-DETAIL"
        private const val EVENT_SHARE_CLICK = "SHARE-CLICK"
        private const val EVENT_SHARE = "SHARE"
        private const val EVENT_SHARE_WHATSAPP = "SHARE-WHATSAPP"
        private const val EVENT_SHARE_WHATSAPP_CLICK = "WHATSAPP-SHARE-CLICK"
        private const val EVENT_ACTIVATE_APPLE_TV_SUBSCRIPTION_CLICK = "ACTIVATE-APPLE-TV-SUBSCRIPTION-CLICK"
        private const val EVENT_PARAM_CONTENT_LANGUAGE = "CONTENT-LANGUAGE"
        private const val EVENT_PARAM_CONTENT_LANGUAGE_PRIMARY = "CONTENT-LANGUAGE-PRIMARY"
        private const val EVENT_PARAM_CONTENT_TITLE = "CONTENT-TITLE"
        private const val EVENT_PARAM_CONTENT_GENRE = "CONTENT-GENRE"
        private const val EVENT_PARAM_CONTENT_GENRE_PRIMARY = "CONTENT-GENRE-PRIMARY"
        private const val EVENT_PARAM_CONTENT_POSITION = "CONTENT-POSITION"
        private const val EVENT_PARAM_CONTENT_PARENT_TITLE = "CONTENT-PARENT-TITLE"
        private const val EVENT_PARAM_PARENT_TITLE = "PARENT-TITLE"
        private const val EVENT_PARAM_CONTENT_TYPE = "CONTENT-TYPE"
        private const val EVENT_PARAM_CONTENT_CATEGORY = "CONTENT-CATEGORY"
        private const val EVENT_PARAM_CONTENT_PARTNER = "CONTENT-PARTNER"
        private const val EVENT_PARAM_CONTENT_AUTH = "CONTENT-AUTH"
        private const val EVENT_PARAM_CONTENT_RATING = "CONTENT-RATING"
        private const val EVENT_PARAM_RAIL = "RAIL"
        private const val EVENT_PARAM_RAIL_POSITION = "RAIL-POSITION"
        private const val EVENT_PARAM_RAIL_TITLE = "RAIL-TITLE"
        private const val EVENT_PARAM_RAIL_TYPE = "RAIL-TYPE"
        private const val EVENT_PARAM_RAIL_CATEGORY = "RAIL-CATEGORY"
        private const val EVENT_PARAM_PAGE_NAME = "PAGE-NAME"
        private const val EVENT_PARAM_PARTNER = "PARTNER"
        private const val EVENT_PARAM_PARTNER_NAME = "PARTNER-NAME"
        private const val EVENT_PARAM_DEVICE_TYPE = "DEVICE-TYPE"
        private const val EVENT_PARAM_FREE_CONTENT = "FREE-CONTENT"
        private const val EVENT_PARAM_RELEASE_YEAR = "RELEASE-YEAR"
        private const val EVENT_PARAM_CONTENT_ACTORS = "ACTORS"
        private const val EVENT_PARAM_SEARCH_KEYWORD = "SEARCH-KEYWORD"
        private const val EVENT_PARAM_SEARCH_TYPE = "SEARCH-TYPE"
        private const val EVENT_PARAM_PI_PAGE_NAME = "PI-PAGE NAME"
        private const val EVENT_PARAM_SOURCE = "SOURCE"
        private const val EVENT_PARAM_VIA_POPUP = "VIA-POPUP"
        private const val EVENT_PARAM_CTA_TYPE_NAME = "CTA-TYPE"
        private const val EVENT_PARAM_PI_SKIP = "PI-SKIP"
        private const val EVENT_PARAM_TA_USECASE_ID = "TA-USECASE-ID"
        private const val EVENT_PARAM_CHANNEL_NAME = "CHANNEL-NAME"
        private const val EVENT_PARAM_CONTENT_ID = "CONTENT-ID"
        private const val EVENT_PARAM_WATCH_DURATION = "WATCH-DURATION"
        private const val EVENT_PARAM_BROWSE_PAGE_NAME = "BROWSE-PAGE-NAME"
        private const val EVENT_PARAM_OPTION = "OPTION"
        private const val EVENT_PARAM_HELP_TYPE = "HELP-TYPE"
        private const val EVENT_PARAM_ORIGIN = "ORIGIN"
        private const val EVENT_TRAILER_VIEWED = "TRAILER-VIEWED"
        private const val EVENT_TRAILER_STARTED = "TRAILER-STARTED"
        private const val EVENT_PLAY_TRAILER = "PLAY-TRAILER"
        private const val EVENT_PARAM_SUBSCRIBED = "SUBSCRIBED"
        private const val EVENT_PARAM_AUTO_PLAYED = "AUTO-PLAYED"
        private const val EVENT_PARAM_AUTO_PLAY_PAGE = "AUTO-PLAY-PAGE"
        private const val EVENT_PARAM_TRAILER_SOURCE = "TRAILER-SOURCE"
        private const val EVENT_PARAM_LIVE_CONTENT = "LIVE-CONTENT"
        private const val EVENT_PARAM_CHIP_NAME = "CHIP-NAME"
        private const val EVENT_PARAM_CHIP_POSITION = "CHIP-POSITION"
        /**
         * Shared by the Mixpanel and MoEngage rail-view events, even though their key sets differ.
         */
        private const val EVENT_VIEW_RAIL_CONTENT = "VIEW-RAIL-CONTENT"
        private const val EVENT_APPLE_ACTIVATE_NOW_CLICK = "APPLE-ACTIVATE-NOW-CLICK"
        private const val EVENT_HELP_CLOSED = "HELP-CLOSED"
        private const val EVENT_HELP_CLICKED = "HELP-CLICKED"
        private const val EVENT_PARAM_PLAY_DURATION = "PLAY-DURATION"
        /**
         * Used as a CONTENT-CATEGORY value when piPlay is true, not as a key.
         */
        private const val EVENT_PARAM_CATEGORY_TRAILER = "TRAILER"
        private const val EVENT_PARAM_QR_USED = "QR-USED"
        private const val EVENT_PARAM_WATCH_DURATION_SECONDS = "WATCH-DURATION-SECONDS"
        private const val EVENT_PARAM_WATCH_DURATION_MINUTES = "WATCH-DURATION-MINUTES"
        private const val EVENT_PARAM_NUMBER_OF_PAUSE = "NUMBER-OF-PAUSE"
        private const val EVENT_PARAM_NUMBER_OF_RESUME = "NUMBER-OF-RESUME"
        private const val EVENT_PARAM_SEEK_BAR_PROGRESS = "SEEK-BAR-PROGRESS"
        private const val EVENT_PARAM_VIDEO_QUALITY = "VIDEO-QUALITY"
        private const val EVENT_PARAM_BUFFER_DURATION_SECONDS = "BUFFER-DURATION-SECONDS"
        private const val EVENT_PARAM_BUFFER_DURATION_MINUTES = "BUFFER-DURATION-MINUTES"
        private const val EVENT_PARAM_START_TIME = "START-TIME"
        private const val EVENT_PARAM_STOP_TIME = "STOP-TIME"
        private const val EVENT_PARAM_TIME_STAMP = "TIMESTAMP"
        /**
         * A comparison value, not a key: a source or origin equal to this in any casing is
         * rewritten to this exact casing.
         */
        private const val SOURCE_BROWSE_BY_GENRE = "BROWSE-BY-GENRE"
        /**
         * A payload value written as "No", with that casing, for QR-USED and for the subscription
         * click's VIA-POPUP. The boolean fields use "YES" and "NO" instead.
         */
        private const val DEFAULT_VALUE_NO = "No"
    }
}
