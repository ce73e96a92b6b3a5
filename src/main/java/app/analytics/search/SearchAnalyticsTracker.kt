/*
 * Turns search and browse interactions into analytics events and sends them to up to three SDK
 * wrappers: a Mixpanel-style tracker, MoEngage and AppsFlyer. Each public track method takes raw
 * UI values and calls one or more private builders. Each builder packs values into a JSONObject,
 * an AttributeStore or a HashMap and passes it to its wrapper under a fixed event name. The class
 * holds no state besides the three injected helpers and a log tag, so calls can come in any order.
 * Many builders catch JSONException and log it, so a failed payload drops only that event; a few
 * catch any Exception silently, and some have no catch at all.
 */
package app.analytics.search

import appsflyer.AppsFlyerHelper
import moengage.MoEngageHelper
import app.analytics6.AnalyticsTracker
import app.util.AppConfig
import app.util.AttributeStore
import app.util.getLogTag
import app.util.logDebug
import org.json.JSONException
import org.json.JSONObject

/**
 * The mixpanelHelper exposes two destinations, tokenMixpanel and mixpanel, which are passed as the
 * last argument of its track calls. Most events go only to tokenMixpanel; the voice-permission and
 * reactivate-mic events go to both.
 */
class SearchAnalyticsTracker(private val mixpanelHelper: AnalyticsTracker,
                             private val moEngageHelper: MoEngageHelper,
                             private val appsFlyerHelper: AppsFlyerHelper) {

    /**
     * Tag derived from this class and shared by every catch block that logs.
     */
    private val logTag = SearchAnalyticsTracker::class.getLogTag()

    /**
     * Sends only the tracker's REGULAR-APPS-RAIL-CLICK event. Both positions stay Ints, so they
     * are stored as JSON numbers rather than strings.
     */
    fun trackRegularAppsRailClick(
        contentPartner: String,
        contentPartnerPosition: Int,
        pageName: String,
        railPosition: Int,
        railTitle: String
    ) {
        trackRegularAppsRailClickMixpanel(contentPartner, contentPartnerPosition, pageName, railPosition, railTitle)
    }

    /**
     * Sends SEARCH to the tracker and to MoEngage. The tracker payload normalizes a voice source
     * to upper case, while MoEngage receives the source exactly as passed.
     */
    fun trackSearch(
        keyword: String,
        source: String,
        screenName: String,
        filterLanguage: String,
        filterGenre: String
    ) {
        trackSearchMixpanel(keyword, source, screenName, filterLanguage, filterGenre)
        trackSearchMoEngage(keyword, source, screenName)
    }

    /** A tap on a bottom tab, sent with the tab it leads to. */
    fun trackNavigationTap(destinationId: Int, navigationType: String) {
        // Built inline without the try/catch used by the builders. Each chained put returns the
        // same JSONObject, so both keys end up in one payload.
        val jsonObject = JSONObject().put("DESTINATION", destinationId).put("TYPE", navigationType)
        mixpanelHelper.trackEventWithParameters("NAVIGATION-TAP", jsonObject, mixpanelHelper.tokenMixpanel)
    }

    /**
     * The selected bottom tab is sent under the SOURCE key of SEARCH-HOME.
     */
    fun trackSearchHome(selectedBottomTab: String) {
        trackSearchHomeMixpanel(selectedBottomTab)
    }

    fun trackSearchHomeClick(section: String) {
        // The section is uppercased before sending, so "trending" is recorded as "TRENDING".
        trackSearchHomeClickMixpanel(section.uppercase())
    }

    fun trackSearchMic(screenName: String, keyWord: String, source: String) {
        // The tracker gets screen, keyword and source, but MoEngage's SEARCH-MIC carries only the
        // screen name.
        trackSearchMicMixpanel(screenName, keyWord, source)
        trackSearchMicMoEngage(screenName)
    }

    /**
     * Produces three sends in total: two tracker destinations, then one MoEngage event.
     */
    fun trackVoicePermission(permissionAllowed: String) {
        trackVoicePermissionMixpanel(permissionAllowed)
        trackVoicePermissionMoEngage(permissionAllowed)
    }

    /**
     * Here searchCount is a String and is stored as a JSON string. In trackSearchResult it is an
     * Int and is stored as a number.
     */
    fun trackNoSearchResult(
        keyword: String, searchType: String, filterLanguage: String,
        filterGenre: String, source: String, searchCount: String) {
        trackNoSearchResultMixpanel(keyword, searchType, filterLanguage, filterGenre, source, searchCount)
        trackNoSearchResultMoEngage(keyword, searchType)
    }

    fun trackRailContentView(
        railTitle: String, railPosition: String, pageName: String, isPartnerHome: Boolean, partnerName: String,
        railType: String, railCategory: String, timestamp: String, deviceType: String, packName: String, packPrice: String)
    {
        // The two builders take their shared arguments in different orders, so check each call
        // against its builder's signature. MoEngage gets the partner fields; the tracker gets
        // type, category, timestamp and device type.
        trackRailContentViewMoEngage(railTitle, railPosition, pageName, isPartnerHome, partnerName)
        trackRailContentViewMixpanel(pageName, railTitle, railType, railPosition, railCategory,
            timestamp, deviceType, packName, packPrice)
    }

    /**
     * Sends SEARCH-REACTIVATE-MIC three times: once to each tracker destination and once to
     * MoEngage.
     */
    fun trackReactivateMic() {
        trackReactivateMicMixpanel()
        trackReactivateMicMoEngage()
    }

    fun trackSearchResult(
        keyword: String, searchCount: Int, source: String, searchType: String,
        filterLanguage: String, filterGenre: String) {
        // The count goes to both SDKs as an Int. Voice normalization of source and searchType
        // applies only to the tracker payload.
        trackSearchResultMixpanel(keyword, searchCount, source, searchType, filterLanguage, filterGenre)
        trackSearchResultMoEngage(keyword, searchCount, source, searchType)
    }

    fun trackSearchResultClick(position: String, contentTitle: String, searchKeyword: String) {
        // An empty searchKeyword is left out of the payload by the builder.
        trackSearchResultClickMixpanel(position, contentTitle, searchKeyword)
    }

    fun trackSearchResultSwipe(keyword: String) {
        trackSearchResultSwipeMixpanel(keyword)
    }

    /**
     * Four events across three SDKs, in this order: SEARCH-START to the tracker and to MoEngage,
     * SEARCH to AppsFlyer, then SEARCH-INITIATE with the page name. The first three builders have
     * no catch, so an exception from one of them stops the calls after it.
     */
    fun trackSearchStart(pageName: String) {
        trackSearchStartMixpanel()
        trackSearchStartMoEngage()
        trackSearchAppsFlyer()
        trackSearchInitiateMixpanel(pageName)
    }

    fun trackAutoSuggestionClicked(
        keyword: String,
        position: Int,
        title: String,
        suggestorType: String,
        contentId: String
    ) {
        // Only the tracker receives this event; the position is sent as a number under
        // CLICK-POSITION.
        trackAutoSuggestionClickedMixpanel(keyword, position, title, suggestorType, contentId)
    }

    fun trackAutoSuggestionInitiated(keyword: String, matches: String, matchCount: Int) {
        // Forwards to the public builder, which can also be called directly with the same effect.
        trackAutoSuggestionInitiatedMixpanel(keyword, matches, matchCount)
    }

    fun trackAutoSuggestionScrolled(keyword: String, scrollDirection: String, keyboardState: String) {
        // The scroll event is always sent, even when building its payload fails.
        trackAutoSuggestionScrolledMixpanel(keyword, scrollDirection, keyboardState)
    }

    fun trackFilterToggle(source: String, state: String, packName: String, packPrice: String, selectedFilter: String) {
        // Only source, state and the selected filter reach the payload.
        trackFilterToggleMixpanel(source, state, packName, packPrice, selectedFilter)
    }

    /**
     * Only AppsFlyer receives this, and only for a screenType of Language or Genre; any other
     * value sends nothing.
     */
    fun trackViewLanguageOrGenre(titleOrName: String, screenType: String, Source: String) {
        trackViewLanguageOrGenreAppsFlyer(titleOrName, screenType, Source)
    }

    /**
     * Public builder for AUTO-SUGGESTION-CLICKED. A JSONException is logged and the event is
     * dropped.
     */
    fun trackAutoSuggestionClickedMixpanel(keyword: String, clickPosition: Int, title: String,
                                           suggestorType: String, contentId: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SEARCH-KEYWORD", keyword)
            jsonObject.put("CLICK-POSITION", clickPosition)
            jsonObject.put("TITLE", title)
            jsonObject.put("SUGGESTOR-TYPE", suggestorType)
            jsonObject.put("CONTENT-ID", contentId)
            mixpanelHelper.trackEventWithParameters("AUTO-SUGGESTION-CLICKED", jsonObject,
                mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * matches is sent as a string and matchCount as a JSON number.
     */
    fun trackAutoSuggestionInitiatedMixpanel(keyword: String, matches: String, matchCount: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SEARCH-KEYWORD", keyword)
            jsonObject.put("MATCHES", matches)
            jsonObject.put("MATCH-COUNT", matchCount)
            mixpanelHelper.trackEventWithParameters("AUTO-SUGGESTION-INITIATE", jsonObject,
                mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * No attributes and no catch; any exception from the MoEngage helper reaches the caller.
     */
    private fun trackSearchStartMoEngage() {
        moEngageHelper.sendEvent("SEARCH-START")
    }

    private fun trackVoicePermissionMoEngage(access: String) {
        try {
            val attr = AttributeStore()
            // The access value is passed through unchanged under SEARCH-ACCESS.
            attr.putAttribute("SEARCH-ACCESS", access)
            moEngageHelper.sendEventWithAttributes("SEARCH-VOICE-PERMISSION", attr)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    private fun trackRailContentViewMixpanel(
        pageName: String, railTitle: String, railType: String, railPosition: String, railCategory: String,
        timestamp: String, deviceType: String, packName: String, packPrice: String) {
        try {
            val jsonObject = JSONObject()
            // A page name equal to AppConfig.gamesPageName(), ignoring case, is replaced by the
            // fixed label "Games". Every other name passes through as given.
            jsonObject.put("PAGE-NAME", if (pageName.equals(AppConfig.gamesPageName(), ignoreCase = true)) "Games" else pageName)
            jsonObject.put("RAIL-TITLE", railTitle)
            jsonObject.put("RAIL-POSITION", railPosition)
            jsonObject.put("RAIL-TYPE", railType)
            jsonObject.put("RAIL-CATEGORY", railCategory)
            jsonObject.put("TIMESTAMP", timestamp)
            jsonObject.put("DEVICE-TYPE", deviceType)
            // Sent only to tokenMixpanel. This event name is the same one the MoEngage builder
            // uses.
            mixpanelHelper.trackEventWithParameters("VIEW-RAIL-CONTENT", jsonObject,
                mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    private fun trackRailContentViewMoEngage(railTitle: String, railPosition: String, pageName: String,
                                             isPartnerHome: Boolean, partner: String) {
        try {
            val attr = AttributeStore()
            attr.putAttribute("RAIL-POSITION", railPosition)
            attr.putAttribute("RAIL-TITLE", railTitle)
            attr.putAttribute("PAGE-NAME", pageName)
            // The Boolean is turned into the strings "YES" or "NO", for example true becomes
            // "YES".
            attr.putAttribute("PARTNER-HOME", if (isPartnerHome) "YES" else "NO")
            attr.putAttribute("PARTNER", partner)
            moEngageHelper.sendEventWithAttributes("VIEW-RAIL-CONTENT", attr)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The map always holds SOURCE, plus either a Language or a Genre key. Any Exception is caught
     * and logged, not just JSONException.
     */
    private fun trackViewLanguageOrGenreAppsFlyer(titleOrName: String, screenType: String, source: String) {
        try {
            val map = HashMap<String, String>()
            map["SOURCE"] = source
            // The comparison ignores case, so "genre" falls to the second branch and sends
            // VIEW-GENRE with the key Genre.
            if (screenType.equals("Language", ignoreCase = true)) {
                map["Language"] = titleOrName
                appsFlyerHelper.trackEvent("VIEW-LANGUAGE", map)
            } else if (screenType.equals("Genre", ignoreCase = true)) {
                map["Genre"] = titleOrName
                appsFlyerHelper.trackEvent("VIEW-GENRE", map)
            }
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    private fun trackSearchAppsFlyer() {
        // Event with no parameters and no catch; called from trackSearchStart.
        appsFlyerHelper.trackEvent("SEARCH")
    }

    /**
     * Builds FILTER-TOGGLE with SOURCE, STATE and FILTER-SELECTED keys.
     */
    private fun trackFilterToggleMixpanel(source: String, state: String, packName: String, packPrice: String, selectedFilter: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            jsonObject.put("STATE", state)
            jsonObject.put("FILTER-SELECTED", selectedFilter)
            mixpanelHelper.trackEventWithParameters("FILTER-TOGGLE", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    private fun trackSearchMixpanel(
        keyword: String,
        source: String,
        screenName: String,
        filterLanguage: String,
        filterGenre: String
    ) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SEARCH-KEYWORD", keyword)
            // Only a case-insensitive match of "Voice" is rewritten, so "voice" becomes "VOICE"
            // while "Keyboard" stays as given.
            val sourceName = if (source.equals("Voice", ignoreCase = true)) {
                source.uppercase()
            } else {
                source
            }
            jsonObject.put("SOURCE", sourceName)
            jsonObject.put("SCREEN-NAME", screenName)
            mixpanelHelper.trackEventWithParameters("SEARCH", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Catches any Exception and logs nothing, so a failure here leaves no trace.
     */
    private fun trackSearchHomeMixpanel(source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("SEARCH-HOME", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Receives the section already uppercased by trackSearchHomeClick and stores it under SECTION.
     */
    private fun trackSearchHomeClickMixpanel(source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SECTION", source)
            mixpanelHelper.trackEventWithParameters("SEARCH-HOME-CLICKS", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Called last in trackSearchStart, carrying the page the search began from.
     */
    private fun trackSearchInitiateMixpanel(pageName: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("PAGE-NAME", pageName)
            mixpanelHelper.trackEventWithParameters("SEARCH-INITIATE", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    private fun trackSearchMicMixpanel(screenName: String, keyWord: String, source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SCREEN-NAME", screenName)
            // Same voice normalization as the SEARCH builder, so both events report a voice source
            // the same way.
            val sourceName = if (source.equals("Voice", ignoreCase = true)) {
                source.uppercase()
            } else {
                source
            }
            jsonObject.put("SOURCE", sourceName)
            jsonObject.put("SEARCH-KEYWORD", keyWord)
            mixpanelHelper.trackEventWithParameters("SEARCH-MIC", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    private fun trackNoSearchResultMixpanel(
        keyword: String, searchType: String, filterLanguage: String,
        filterGenre: String, source: String, searchCount: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SEARCH-KEYWORD", keyword)
            // searchType and source are normalized independently: "voice" and "Text" become
            // "VOICE" and "Text".
            val searchTypeVal = if (searchType.equals("Voice", ignoreCase = true)) {
                searchType.uppercase()
            } else {
                searchType
            }
            jsonObject.put("SEARCH-TYPE", searchTypeVal)
            jsonObject.put("FILTER-GENRE", filterGenre)
            jsonObject.put("FILTER-LANGUAGE", filterLanguage)
            val sourceVal = if (source.equals("Voice", ignoreCase = true)) {
                source.uppercase()
            } else {
                source
            }
            jsonObject.put("SOURCE", sourceVal)
            // searchCount is written as the String it arrived as.
            jsonObject.put("SEARCH-COUNT", searchCount)
            mixpanelHelper.trackEventWithParameters("NO-SEARCH-RESULT", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The MoEngage variant sends keyword and searchType unnormalized and without filters or count.
     */
    private fun trackNoSearchResultMoEngage(keyword: String, searchType: String) {
        try {
            val attr = AttributeStore()
            attr.putAttribute("SEARCH-KEYWORD", keyword)
            attr.putAttribute("SEARCH-TYPE", searchType)
            moEngageHelper.sendEventWithAttributes("NO-SEARCH-RESULT", attr)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Two sends to different destinations under one try; if the first throws JSONException, the
     * second is skipped.
     */
    private fun trackReactivateMicMixpanel() {
        try {
            mixpanelHelper.trackEvent("SEARCH-REACTIVATE-MIC", mixpanelHelper.mixpanel)
            mixpanelHelper.trackEvent("SEARCH-REACTIVATE-MIC", mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Plain MoEngage event with no attributes.
     */
    private fun trackReactivateMicMoEngage() {
        try {
            moEngageHelper.sendEvent("SEARCH-REACTIVATE-MIC")
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    private fun trackSearchResultMixpanel(
        keyword: String, searchCount: Int, source: String, searchType: String,
        filterLanguage: String, filterGenre: String
    ) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SEARCH-KEYWORD", keyword)
            // A voice source is uppercased, for example "VOICE"; any other source is kept as
            // given.
            val sourceVal = if (source.equals("Voice", ignoreCase = true)) {
                source.uppercase()
            } else {
                source
            }
            jsonObject.put("SOURCE", sourceVal)
            jsonObject.put("SEARCH-COUNT", searchCount)
            // Same rule for searchType, applied separately from source.
            val searchTypeVal = if (searchType.equals("Voice", ignoreCase = true)) {
                searchType.uppercase()
            } else {
                searchType
            }
            jsonObject.put("SEARCH-TYPE", searchTypeVal)
            jsonObject.put("FILTER-LANGUAGE", filterLanguage)
            jsonObject.put("FILTER-GENRE", filterGenre)
            mixpanelHelper.trackEventWithParameters("SEARCH-RESULT", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Unlike the tracker payload, source and searchType go to MoEngage exactly as received.
     */
    private fun trackSearchResultMoEngage(keyword: String, searchCount: Int, source: String, searchType: String) {
        try {
            val attr = AttributeStore()
            attr.putAttribute("SOURCE", source)
            attr.putAttribute("SEARCH-KEYWORD", keyword)
            attr.putAttribute("SEARCH-COUNT", searchCount)
            attr.putAttribute("SEARCH-TYPE", searchType)
            moEngageHelper.sendEventWithAttributes("SEARCH-RESULT", attr)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    private fun trackSearchResultClickMixpanel(position: String, contentTitle: String, searchKeyword: String) {
        try {
            val jsonObject = JSONObject()
            // An empty keyword is left out entirely rather than sent as an empty string, so the
            // payload then has only POSITION and CONTENT-TITLE.
            if (searchKeyword.isNotEmpty()) {
                jsonObject.put("SEARCH-KEYWORD", searchKeyword)
            }
            jsonObject.put("POSITION", position)
            jsonObject.put("CONTENT-TITLE", contentTitle)
            mixpanelHelper.trackEventWithParameters("SEARCH-RESULT-CLICKS", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Silent catch of any Exception, as in the other home and result builders.
     */
    private fun trackSearchResultSwipeMixpanel(keyword: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("SEARCH-KEYWORD", keyword)
            mixpanelHelper.trackEventWithParameters("SEARCH-RESULT-SWIPE", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    private fun trackSearchStartMixpanel() {
        // Uses the one-argument trackEvent, so no destination is passed here, unlike the other
        // tracker calls.
        mixpanelHelper.trackEvent("SEARCH-START")
    }

    private fun trackAutoSuggestionScrolledMixpanel(keyword: String,
                                                    scrollDirection: String, keyboardState: String) {
        // The payload starts empty so that the send after the try always has an object to use.
        var jsonObject = JSONObject()
        try {
            jsonObject = JSONObject()
            jsonObject.put("SEARCH-KEYWORD", keyword)
            jsonObject.put("SCROLL-DIRECTION", scrollDirection)
            jsonObject.put("KEYBOARD-STATE", keyboardState)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
            // After a build failure, the payload is reset to an empty JSONObject and the event is
            // still sent without parameters.
            jsonObject = JSONObject()
        }
        // The send sits outside the try, so exceptions from the tracker itself are not caught
        // here.
        mixpanelHelper.trackEventWithParameters("AUTO-SUGGESTION-SCROLLED", jsonObject,
            mixpanelHelper.tokenMixpanel)
    }

    /**
     * Sends the same event to both tracker destinations. Each send gets its own JSONObject, so the
     * two calls never share one payload instance.
     */
    private fun trackVoicePermissionMixpanel(access: String) {
        try {
            var jsonObject = JSONObject()
            jsonObject.put("SEARCH-ACCESS", access)
            mixpanelHelper.trackEventWithParameters("SEARCH-VOICE-PERMISSION", jsonObject, mixpanelHelper.mixpanel)
            jsonObject = JSONObject()
            jsonObject.put("SEARCH-ACCESS", access)
            mixpanelHelper.trackEventWithParameters("SEARCH-VOICE-PERMISSION", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The partner position and rail position are Ints, stored as JSON numbers.
     */
    private fun trackRegularAppsRailClickMixpanel(
        contentPartner: String, contentPartnerPosition: Int, pageName: String,
        railPosition: Int, railTitle: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("CONTENT-PARTNER", contentPartner)
            jsonObject.put("CONTENT-PARTNER-POSITION", contentPartnerPosition)
            jsonObject.put("PAGE-NAME", pageName)
            jsonObject.put("RAIL-POSITION", railPosition)
            jsonObject.put("RAIL-TITLE", railTitle)
            mixpanelHelper.trackEventWithParameters("REGULAR-APPS-RAIL-CLICK", jsonObject, mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The MoEngage SEARCH event takes only keyword, source and screen name, with no voice
     * normalization.
     */
    private fun trackSearchMoEngage(
        keyword: String,
        source: String,
        screenName: String
    ) {
        try {
            val attr = AttributeStore()
            attr.putAttribute("SEARCH-KEYWORD", keyword)
            attr.putAttribute("SOURCE", source)
            attr.putAttribute("SCREEN-NAME", screenName)
            moEngageHelper.sendEventWithAttributes("SEARCH", attr)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * The MoEngage SEARCH-MIC event carries the screen name alone.
     */
    private fun trackSearchMicMoEngage(screenName: String) {
        try {
            val attr = AttributeStore()
            attr.putAttribute("SCREEN-NAME", screenName)
            moEngageHelper.sendEventWithAttributes("SEARCH-MIC", attr)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }
}
