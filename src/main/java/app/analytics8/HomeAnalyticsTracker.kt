/*
 * Turns home-screen interactions into named analytics events: rail and card clicks, hero banner
 * views, watchlist changes, language selection, nudges and offers. Public entry points (mostly
 * on…, plus several send… and track… functions) are thin wrappers that fan out to private send…
 * builders. Those builders pack their arguments into a JSONObject for mixpanelHelper, an
 * AttributeStore for moEngageHelper or a Bundle for the Facebook and Firebase helpers, normalize a
 * few values and pass them on under an upper-case hyphenated event name. Several entry points emit
 * to more than one helper in a fixed order, for example sendHomeAccount and
 * onContentLanguageSelect. The only mutable state is pelteRel, which sendSectionItemClick reloads
 * from PartnerPackLoader before reading it. Most builders wrap their work in try/catch and either
 * log the exception through logDebug or drop it silently.
 */
package app.analytics8

import android.os.Bundle
import android.text.TextUtils
import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics4.EventTracker
import app.analytics5.AnalyticsTracker as FirebaseAnalyticsHelper
import app.analytics6.AnalyticsTracker
import appsflyer.AppsFlyerHelper
import moengage.MoEngageHelper
import app.util.AppConfig
import app.util.AttributeStore
import app.util.HomeSectionTypes
import app.util.PartnerPackFilter
import app.util.PartnerPackLoader
import app.util.getLogTag
import app.util.logDebug
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.PelteRel
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Routes home-screen UI events to the Mixpanel, MoEngage, AppsFlyer, Facebook and Firebase
 * helpers. pelteRel starts from the constructor value and is replaced on each
 * sendSectionItemClick.
 */
class HomeAnalyticsTracker (
    private val mixpanelHelper: AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val facebookAnalyticsHelper: EventTracker,
    private var pelteRel: PelteRel? = null
) {

    /**
     * Tag handed to logDebug by every builder that logs a caught exception.
     */
    private val logTag = getLogTag()

    /**
     * Mixpanel ADD-WATCHLIST builder, reached only through addToWatchlist. It writes each argument
     * under a fixed key, and sendRemoveWatchlist mirrors the same key set for REMOVE-WATCHLIST.
     */
    private fun sendAddWatchlist(
        pageName: String?,
        railTitle: String?,
        railPosition: String?,
        contentType:String?,
        railType:String?,
        railCategory:String?,
        contentLang :String?,
        contentLanguagePrimary:String?,
        contentGenre:String?,
        contentGenrePrimary:String?,
        contentPartner:String?,
        contentAuth:String?,
        contentCategory:String?,
        contentPosition:String?,
        contentRating:String?,
        contentTitle:String?,
        freeContent:String?,
        releaseYear:String?,
        deviceType:String?,
        actors:String?,
        contentParentTitle:String?,
        source:String?,
        packPrice:String?,
        packName:String?,
        liveContent:String?,
        contentConfigType:String?
    ) {
        // Any exception, including one thrown by trackEventWithParameters, is swallowed without
        // logging, so a failed ADD-WATCHLIST leaves no trace here.
        try {
            val properties = JSONObject()
            // With Android's org.json, put with a null value removes the key, so each nullable
            // argument that arrives as null is left out of the payload rather than sent as JSON
            // null.
            properties.put("PAGE-NAME", pageName)
            properties.put("RAIL-TITLE", railTitle)
            properties.put("RAIL-POSITION", railPosition)
            // CONTENT-TYPE takes contentConfigType, not contentType; contentType goes to
            // CONTENT-CATEGORY further down. Callers must pass the values in that order to get
            // them under the intended keys.
            properties.put("CONTENT-TYPE", contentConfigType)
            properties.put("RAIL-TYPE", railType)
            properties.put("RAIL-CATEGORY", railCategory)
            properties.put("CONTENT-LANGUAGE", contentLang)
            properties.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)
            properties.put("CONTENT-GENRE", contentGenre)
            properties.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
            properties.put("CONTENT-PARTNER", contentPartner)
            properties.put("CONTENT-AUTH", contentAuth)
            // CONTENT-CATEGORY is filled from the contentType parameter; the contentCategory
            // parameter is not written to any key in this method.
            properties.put("CONTENT-CATEGORY", contentType)
            properties.put("CONTENT-POSITION", contentPosition)
            properties.put("CONTENT-RATING", contentRating)
            properties.put("CONTENT-TITLE", contentTitle)
            properties.put("FREE-CONTENT", freeContent)
            properties.put("RELEASE-YEAR", releaseYear)
            properties.put("DEVICE-TYPE", deviceType)
            properties.put("ACTORS", actors)
            properties.put("CONTENT-PARENT-TITLE", contentParentTitle)
            properties.put("SOURCE", source)
            properties.put("LIVE-CONTENT", liveContent)
            // The event is sent together with mixpanelHelper.tokenMixpanel, as most Mixpanel
            // events in this class are.
            mixpanelHelper.trackEventWithParameters("ADD-WATCHLIST", properties,mixpanelHelper.tokenMixpanel)

        } catch (e: Exception) {
        }
    }

    /**
     * Sends VIEW-APP-CONTENT with APP-NAME as its single property; called from onAppContentView.
     */
    private fun sendAppContentView(appName:String?){
        try {
            val properties = JSONObject()
            properties.put("APP-NAME", appName)
            mixpanelHelper.trackEventWithParameters("VIEW-APP-CONTENT", properties,mixpanelHelper.tokenMixpanel)
        }catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }
    /**
     * Builds APPS-RAIL-CLICK. sendSectionItemClick fills it with configType as RAIL-TYPE, the item
     * title as CONTENT-PARTNER and the item position as CONTENT-PARTNER-POSITION.
     */
    private fun sendAppsRailClick(
        pageName: String?,
        railTitle: String?,
        railPosition: String?,
        railType: String?,
        contentPartner: String?,
        deviceType: String?,
        packPrice: String?,
        contentPartnerPosition: String?,
        packName: String?,
        clickType: String?
    ) {
        try {
            val properties = JSONObject()
            properties.put("PAGE-NAME", pageName)
            properties.put("RAIL-TITLE", railTitle)
            properties.put("RAIL-POSITION", railPosition)
            properties.put("RAIL-TYPE", railType)
            properties.put("CONTENT-PARTNER", contentPartner)
            properties.put("DEVICE-TYPE", deviceType)
            properties.put("CONTENT-PARTNER-POSITION", contentPartnerPosition)
            properties.put("CLICK-TYPE", clickType)
            mixpanelHelper.trackEventWithParameters("APPS-RAIL-CLICK", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Builds BROWSE-PAGE-CLICK from onBrowsePageClick. The contentCategory argument is written
     * under CONTENT-TYPE.
     */
    private fun sendBrowsePageClick(
        railTitle: String?,
        railPosition: String?,
        contentPosition: String?,
        source: String?,
        browsePageName: String?,
        option: String?,
        pageName: String?,
        railType: String?,
        contentCategory:String?,
        contentAuth:String?,
        contentTitle:String?,
        deviceType:String?
    ) {
        try {
            val properties = JSONObject()
            properties.put("RAIL-TITLE", railTitle)
            properties.put("RAIL-POSITION", railPosition)
            properties.put("CONTENT-POSITION", contentPosition)
            properties.put("SOURCE", source)
            properties.put("BROWSE-PAGE-NAME", browsePageName)
            properties.put("OPTION", option)
            properties.put("PAGE-NAME", pageName)
            properties.put("RAIL-TYPE", railType)
            properties.put("CONTENT-TYPE", contentCategory)
            properties.put("CONTENT-AUTH", contentAuth)
            properties.put("CONTENT-TITLE", contentTitle)
            properties.put("DEVICE-TYPE", deviceType)
            mixpanelHelper.trackEventWithParameters("BROWSE-PAGE-CLICK", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * eventName is both the event sent and the switch that decides whether the channel-specific
     * keys are added, so one builder serves more than one rail event.
     */
    private fun sendChannelRailClick(
        eventName:String?,
        railTitle:String?,
        railType:String?,
        pageName:String?,
        source:String?,
        broadcastPartner:String?,
        partnerPosition:String?,
        channelName:String?,
        channelPosition:Int?
    ) {
        try {
            val properties = JSONObject()
            properties.put("RAIL-TITLE", railTitle)
            properties.put("RAIL-TYPE", railType)
            properties.put("PAGE-NAME", pageName)
            properties.put("SOURCE", source)
            properties.put("BROADCAST-PARTNER", broadcastPartner)
            properties.put("PARTNER-POSITION", partnerPosition)
            // The test is a case-sensitive == match. Only an eventName of exactly
            // CHANNELS-RAIL-CLICK gets CHANNEL-NAME and CHANNEL-POSITION; any other event carries
            // just the rail and partner keys.
            if(eventName=="CHANNELS-RAIL-CLICK"){
                properties.put("CHANNEL-NAME", channelName)
                properties.put("CHANNEL-POSITION", channelPosition)
            }
            mixpanelHelper.trackEventWithParameters(eventName, properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Mixpanel half of the proceed step of content-language selection, run by
     * onContentLanguageSelect after CONTENT-LANG-SELECT.
     */
    private fun sendContentLanguageProceed() {
        try {
            mixpanelHelper.trackEvent("CONTENT-LANG-PROCEED",mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Has no try/catch, unlike the proceed variant, so an exception from trackEvent reaches
     * onContentLanguageSkip and stops the MoEngage skip event that follows it.
     */
    private fun sendContentLanguageSkip(){
        mixpanelHelper.trackEvent("CONTENT-LANG-SKIP",mixpanelHelper.tokenMixpanel)
    }

    // Builds the content click properties; they are not sent anywhere.
    private fun buildContentProperties(
        section: String?,
        itemPosition: String?,
        sectionPosition: String?,
        iListItem: ContentItem,
        railTitle: String?,
        hasRail: Boolean,
        pageName: String?,
        configType: String?,
        cardConfigType: String?,
        sharedPrefs: SessionStore,
        contentAuth: String?,
        taUseCae: String?,

        ) {

        // sendSectionItemClick reaches this only when sectionType matches none of LANGUAGE,
        // GENRE_RAIL_FOR_GAMES, GENRE or HomeSectionTypes.apps. The property object is local to
        // this method.
        try {
            val properties = JSONObject()
            properties.put("PAGE-NAME", pageName)
            properties.put("RAIL-TITLE", railTitle)
            properties.put("RAIL-POSITION", sectionPosition)
            // An editorial card type in any case, such as editorial, is normalized to EDITORIAL.
            // Other values pass through unchanged, and null compares unequal and is dropped by
            // put; RAIL-TYPE below applies the same rule to configType.
            properties.put("CONTENT-TYPE",
                if (cardConfigType.equals("EDITORIAL", true))
                    "EDITORIAL" else cardConfigType)
            properties.put("RAIL-TYPE",
                if (configType.equals("EDITORIAL", true))
                    "EDITORIAL" else configType)
            properties.put("RAIL-CATEGORY", iListItem.railCategory)
            // The language list is joined with a comma and space, e.g. [Hindi, English] gives
            // "Hindi, English" with primary "Hindi". An empty list gives "" and a null primary,
            // which put then drops.
            properties.put("CONTENT-LANGUAGE", TextUtils.join(", ", iListItem.language))
            properties.put("CONTENT-LANGUAGE-PRIMARY", iListItem.language.getOrNull(0))
            // Genres win over subsTitle. genres [Drama, Action] gives "Drama, Action" and primary
            // "Drama"; with no genres but subsTitle [Comedy] both keys become "Comedy"; with
            // neither, both become the empty string.
            properties.put("CONTENT-GENRE",
                when {
                    !iListItem.genres.isNullOrEmpty() -> TextUtils.join(", ", iListItem.genres)
                    !iListItem.subsTitle.isNullOrEmpty() -> TextUtils.join(", ", iListItem.subsTitle)
                    else -> ""
                })
            properties.put("CONTENT-GENRE-PRIMARY",
                when {
                    !iListItem.genres.isNullOrEmpty() -> iListItem.genres.getOrNull(0)
                    !iListItem.subsTitle.isNullOrEmpty() -> iListItem.subsTitle.getOrNull(0)
                    else -> ""
                })
            properties.put("CONTENT-PARTNER", iListItem.provider)
            properties.put("CONTENT-AUTH", contentAuth)
            properties.put("CONTENT-CATEGORY", iListItem.contentType)
            properties.put("CONTENT-POSITION", itemPosition)
            properties.put("CONTENT-RATING", iListItem.masterRating)
            // A series episode reports its series title as parent. Standalone content with no
            // seriesTitle reports its own title as both parent and title.
            properties.put("CONTENT-PARENT-TITLE", iListItem.seriesTitle ?: iListItem.title)
            properties.put("CONTENT-TITLE", iListItem.title)
            // A partnerSubscriptionType such as FREE or free_tier maps to YES; null or any other
            // prefix maps to NO.
            properties.put("FREE-CONTENT",
                if (iListItem.partnerSubscriptionType?.startsWith("FREE", true) == true) "YES" else "NO")
            properties.put("RELEASE-YEAR", iListItem.releaseYear ?: "")
            properties.put("DEVICE-TYPE", sharedPrefs.deviceType ?: "")
            properties.put("ACTORS", iListItem.actor ?: "")
            properties.put("SOURCE", iListItem.source)
            properties.put("AUTO-PLAYED", "NO")
            // The YES/NO decision is delegated to PartnerPackFilter.isLiveOrAvailable with the
            // item's contentType and liveContent flag.
            properties.put("LIVE-CONTENT",
                if (PartnerPackFilter.isLiveOrAvailable(iListItem.contentType, iListItem.liveContent)) "YES" else "NO")
            // SEARCH-KEYWORD is added only for a non-empty keyword, while SEARCH-TYPE below is
            // always put and is dropped only when refId is null.
            if (iListItem.searchKeyword.isNotEmpty()) {
                properties.put("SEARCH-KEYWORD", iListItem.searchKeyword)
            }
            properties.put("SEARCH-TYPE", iListItem.refId)
            properties.put("TA-USECASE-ID", taUseCae)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Builds BROWSE-BY-LANGUAGE-RAIL-CLICK for the LANGUAGE branch of sendSectionItemClick, which
     * passes the item title as both LANGUAGE-SELECTED and FILTER-SELECTED.
     */
    private fun sendLanguageRailClick(
        pageName: String?,
        railTitle: String?,
        railPosition: String?,
        languageSelected: String?,
        railLanguagePosition: String?,
        deviceType: String?,
        packPrice: String?,
        packName: String?,
        pageResultSwipe: Int,
        filterSelected: String?
    ){
        try {
            val properties = JSONObject()
            properties.put("PAGE-NAME", pageName)
            properties.put("RAIL-TITLE", railTitle)
            properties.put("RAIL-POSITION", railPosition)
            properties.put("LANGUAGE-SELECTED", languageSelected)
            properties.put("RAIL-LANGUAGE-POSITION", railLanguagePosition)
            properties.put("DEVICE-TYPE", deviceType)
            // pageResultSwipe is an Int here and uses the numeric put overload, so it is sent as a
            // JSON number, whereas the game genre variant sends it as a string.
            properties.put("PAGE-RESULT-SWIPE", pageResultSwipe)
            properties.put("FILTER-SELECTED", filterSelected)
            mixpanelHelper.trackEventWithParameters("BROWSE-BY-LANGUAGE-RAIL-CLICK", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    private fun sendGenreRailClick(
        pageName: String?,
        railTitle: String?,
        railPosition: String?,
        genreSelected: String?,
        railGenrePosition: String?,
        deviceType: String?,
        packPrice: String?,
        packName: String?,
        pageResultSwipe: Int,
        filterSelected: String?
    ){
        try {
            val properties = JSONObject()
            properties.put("PAGE-NAME", pageName)
            properties.put("RAIL-TITLE", railTitle)
            properties.put("RAIL-POSITION", railPosition)
            properties.put("GENRE-SELECTED", genreSelected)
            properties.put("RAIL-GENRE-POSITION", railGenrePosition)
            properties.put("DEVICE-TYPE", deviceType)
            properties.put("PAGE-RESULT-SWIPE", pageResultSwipe)
            properties.put("FILTER-SELECTED", filterSelected)
            mixpanelHelper.trackEventWithParameters("BROWSE-BY-GENRE-RAIL-CLICK", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Builds GAME-BROWSE-BY-GENRE-RAIL-CLICK; reached from the GENRE_RAIL_FOR_GAMES branch of
     * sendSectionItemClick and from onGameGenreRailClick.
     */
    private fun sendGameGenreRailClick(
        pageName: String?,
        railTitle: String?,
        railPosition: String?,
        genreSelected: String?,
        railGenrePosition: String?,
        deviceType: String?,
        packPrice: String?,
        packName: String?,
        pageResultSwipe: String?
    ){
        try {
            // Whatever label AppConfig.gamesLabel() returns is reported as the fixed name Games,
            // matched case-insensitively; any other page name passes through unchanged, and a null
            // name stays null and its key is dropped.
            val pageNameUpdated = if (pageName.equals(AppConfig.gamesLabel(), true)) "Games" else pageName

            val properties = JSONObject()
            properties.put("PAGE-NAME", pageNameUpdated)
            properties.put("RAIL-TITLE", railTitle)
            properties.put("RAIL-POSITION", railPosition)
            properties.put("DEVICE-TYPE", deviceType)
            properties.put("GENRE-SELECTED", genreSelected)
            properties.put("RAIL-GENRE-POSITION", railGenrePosition)
            properties.put("PAGE-RESULT-SWIPE", pageResultSwipe)
            mixpanelHelper.trackEventWithParameters("GAME-BROWSE-BY-GENRE-RAIL-CLICK", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Mixpanel VIEW-HERO-BANNER builder called by onHeroBannerView, which has already upper-cased
     * contentType. Only the arguments written below end up in the payload.
     */
    private fun sendHeroBannerView(
        timestamp: String?,
        contentTitle: String?,
        heroBannerNumber: String?,
        contentCategory: String?,
        pageName: String?,
        hasRail: Boolean,
        partner: String?,
        taUseCae: String?,
        cardConfigType: String?,
        contentLanguage: String?,
        contentLanguagePrimary: String?,
        contentGenre: String?,
        contentGenrePrimary: String?,
        serviceName: String?,
        contentAuth: String?,
        userType: String?,
        contentRating: String?,
        contentParentTitle: String?,
        freeContent: String?,
        releaseYear: String?,
        deviceType: String?,
        actors: String?,
        source: String?,
        packPrice: String?,
        packName: String?,
        autoPlayed: String?,
        liveContent: String?,
        contentType: String?,
        heroBannerOrientation: String?,
        heroBannerType: String?,
        offerName: String?,
        offerDiscount: String?
    ) {
        try {
            val properties = JSONObject()
            properties.put("TIMESTAMP", timestamp)
            properties.put("HERO-BANNER-NUMBER", heroBannerNumber)
            properties.put("PAGE-NAME", pageName)
            // EDITORIAL stays upper-case; every other type is lower-cased and then given a capital
            // first letter. Since onHeroBannerView upper-cases first, MOVIE becomes Movie and
            // TV_SHOWS becomes Tv_shows; null stays null and is dropped.
            properties.put("CONTENT-TYPE",
                if (contentType.equals("EDITORIAL", true))
                    "EDITORIAL"
                else contentType?.lowercase()?.replaceFirstChar {
                    it.uppercase(Locale.getDefault())
                }
            )
            properties.put("CONTENT-LANGUAGE", contentLanguage)
            properties.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)
            properties.put("CONTENT-GENRE", contentGenre)
            properties.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
            properties.put("CONTENT-PARTNER", partner)
            properties.put("CONTENT-AUTH", contentAuth)
            properties.put("CONTENT-CATEGORY", contentCategory)
            properties.put("CONTENT-RATING", contentRating)
            properties.put("CONTENT-PARENT-TITLE", contentParentTitle)
            properties.put("CONTENT-TITLE", contentTitle)
            properties.put("FREE-CONTENT", freeContent)
            properties.put("RELEASE-YEAR", releaseYear)
            properties.put("DEVICE-TYPE", deviceType)
            properties.put("ACTORS", actors)
            properties.put("SOURCE", source)
            properties.put("AUTO-PLAYED", autoPlayed)
            properties.put("LIVE-CONTENT", liveContent)
            properties.put("HERO-BANNER-ORIENTATION", heroBannerOrientation)
            // The offer keys are added only when heroBannerType contains HB_BINGE_OFFER. A null
            // type fails the == true test, so plain banners carry no HERO-BANNER-TYPE, OFFER-NAME
            // or OFFER-DISCOUNT.
            if (heroBannerType?.contains("HB_BINGE_OFFER") == true) {
                properties.put("HERO-BANNER-TYPE", heroBannerType)
                properties.put("OFFER-NAME", offerName)
                properties.put("OFFER-DISCOUNT", offerDiscount)
            }
            mixpanelHelper.trackEventWithParameters("VIEW-HERO-BANNER", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Has no try/catch, so any exception from trackEventWithParameters reaches
     * onHeroBannerPlayNow.
     */
    private fun sendHeroBannerPlayNow(
        pageName: String?,
        hbNumber: String?,
        hbOrientation: String?,
        contentTitle: String?,
        parentContentTitle: String?
    ){
        val properties = JSONObject()
        properties.put("PAGE-NAME", pageName)
        properties.put("HERO-BANNER-NUMBER", hbNumber)
        properties.put("HERO-BANNER-ORIENTATION", hbOrientation)
        properties.put("CONTENT-TITLE", contentTitle)
        properties.put("CONTENT-PARENT-TITLE", parentContentTitle)
        mixpanelHelper.trackEventWithParameters("HEROBANNER-PLAYNOW", properties,mixpanelHelper.tokenMixpanel)
    }

    /**
     * MoEngage side of page selection. A Games page, matched case-insensitively, first emits
     * GAME-PAGE-VISITED and then MENU-BOTTOM; every other page emits only MENU-BOTTOM. All
     * exceptions are dropped silently.
     */
    private fun sendMenuBottomEvent(option: String?) {
        try {
            if(option.equals("Games",true)){
                moEngageHelper.trackEvent("GAME-PAGE-VISITED")
            }
            val properties = AttributeStore()
            properties.putAttribute("OPTION", option)
            moEngageHelper.trackEventWithAttributes("MENU-BOTTOM", properties)

        } catch (e: Exception) {
        }
    }

    /**
     * Uses the one-argument trackEvent with no tokenMixpanel, and catches only JSONException, so
     * any other exception reaches sendHomeAccount before the MoEngage and AppsFlyer calls run.
     */
    private fun sendMixpanelHomeAccount() {
        try {
            mixpanelHelper.trackEvent("HOME-ACCOUNT")
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * This and the following argument-free MoEngage senders have no try/catch; any exception goes
     * straight to the public method that called them.
     */
    private fun sendMoEngageContentLanguageProceed() {
        moEngageHelper.trackEvent("CONTENT-LANG-PROCEED")
    }

    private fun sendMoEngageHomeAccount() {
        moEngageHelper.trackEvent("HOME-ACCOUNT")
    }

    private fun sendMoEngageContentLanguageSkip() {
        moEngageHelper.trackEvent("CONTENT-LANG-SKIP")
    }

    /**
     * MoEngage VIEW-HERO-BANNER. onHeroBannerView passes its contentCategory argument as this
     * method's contentType, so MoEngage CONTENT-TYPE differs from the Mixpanel CONTENT-TYPE sent
     * beside it.
     */
    private fun sendMoEngageHeroBannerView(
        heroBannerNumber: String?,
        configType: String?,
        contentTitle: String?,
        contentType: String?,
        hasRail: Boolean,
        pageName: String?,
        partner: String?
    ) {
        try {
            val properties = AttributeStore()
            properties.putAttribute("HERO-BANNER-NUMBER", heroBannerNumber)
            properties.putAttribute("CONTENT-TITLE", contentTitle)
            properties.putAttribute("CONFIG-TYPE", configType)
            properties.putAttribute("CONTENT-TYPE", contentType)
            properties.putAttribute("PAGE-NAME", pageName)
            // The hasRail flag is sent as the string YES or NO under PARTNER-HOME; the other
            // MoEngage builders in this class use the same encoding.
            properties.putAttribute("PARTNER-HOME", if (hasRail) "YES" else "NO")
            properties.putAttribute("PARTNER", partner)
            moEngageHelper.trackEventWithAttributes("VIEW-HERO-BANNER", properties)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * MoEngage HOME-CLICK sent by sendSectionItemClick after whichever Mixpanel branch ran, so
     * every section click produces this event.
     */
    private fun sendMoEngageHomeClick(
        section: String,
        itemPosition: String?,
        sectionPosition: String?,
        iListItem: ContentItem,
        railTitle: String?,
        hasRail: Boolean,
        pageName: String?,
        configType: String?,
        cardConfigType: String?
    ) {
        try {
            val properties = AttributeStore()
            properties.putAttribute("SECTION", section)
            // The hero banner test is a case-sensitive equals. With section HERO-BANNER and
            // position 3, HERO-BANNER-NUMBER is 3 and CONTENT-POSITION is empty; with any other
            // section the two values swap.
            properties.putAttribute("HERO-BANNER-NUMBER", if (section.equals("HERO-BANNER")) itemPosition else "")
            properties.putAttribute("CONFIG-TYPE", configType)
            properties.putAttribute("CARD-CONFIG-TYPE", cardConfigType)
            // Prefixes collapse to a family name, ignoring case: LANGUAGE_RAIL becomes LANGUAGE
            // and genre_tile becomes GENRE. Any other contentType, such as MOVIES, is sent
            // unchanged.
            properties.putAttribute(
                "CONTENT-TYPE",
                if (iListItem.contentType.startsWith("LANGUAGE", true)) "LANGUAGE" else if (iListItem.contentType.startsWith("GENRE", true)) "GENRE" else iListItem.contentType
            )
            properties.putAttribute("PARTNER", iListItem.provider)
            properties.putAttribute("PAGE-NAME", pageName)
            properties.putAttribute("CONTENT-TITLE", iListItem.title)
            properties.putAttribute("RAIL-TITLE", railTitle)
            // Genres are joined with a comma and space. Unlike the fallback used in
            // buildContentProperties, subsTitle is not consulted here.
            properties.putAttribute("CONTENT-GENRE", TextUtils.join(", ", iListItem.genres))
            properties.putAttribute("RAIL-POSITION", sectionPosition)
            properties.putAttribute("CONTENT-POSITION", if (section.equals("HERO-BANNER")) "" else itemPosition)
            properties.putAttribute("PARTNER-HOME", if (hasRail) "YES" else "NO")
            moEngageHelper.trackEventWithAttributes("HOME-CLICK", properties)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * MoEngage SEE-ALL. onSeeAllClick passes its partnerHome flag into the hasRail parameter, so
     * PARTNER-HOME matches the Mixpanel See-All events.
     */
    private fun sendMoEngageSeeAll(
        pageName: String?,
        configType: String?,
        partner: String?,
        railTitle: String?,
        railPosition: String?,
        hasRail: Boolean
    ) {
        try {
            val properties = AttributeStore()
            properties.putAttribute("PAGE-NAME", pageName)
            properties.putAttribute("CONFIG-TYPE", configType)
            properties.putAttribute("PARTNER", partner)
            properties.putAttribute("RAIL-TITLE", railTitle)
            properties.putAttribute("RAIL-POSITION", railPosition)
            properties.putAttribute("PARTNER-HOME", if (hasRail) "YES" else "NO")
            moEngageHelper.trackEventWithAttributes("SEE-ALL", properties)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * MoEngage NUDGE-CLICK with the same keys as sendNudgeClick; only JSONException is caught.
     */
    private fun sendMoEngageNudgeClick(
        dthStatus: String?,
        source: String?,
        counterValue: String?,
        displayedOn: String?,
        freeTrialAvailed: Boolean,
        nudgeType: String?
    ) {
        try {
            val properties = AttributeStore()
            properties.putAttribute("SOURCE", source)
            properties.putAttribute("COUNTER-VALUE", counterValue)
            properties.putAttribute("DTH-STATUS", dthStatus)
            properties.putAttribute("DISPLAYED-ON-DAY", displayedOn)
            properties.putAttribute("FREE-TRIAL-AVAILED", if (freeTrialAvailed) "YES" else "NO")
            properties.putAttribute("NUDGE-TYPE", nudgeType)
            moEngageHelper.trackEventWithAttributes("NUDGE-CLICK", properties)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * MoEngage VIEW-RAIL-CONTENT. onRailContentView sends it before the Mixpanel event of the same
     * name.
     */
    private fun sendMoEngageRailContentView(
        railTitle: String?,
        railPosition: String?,
        pageName: String?,
        hasRail: Boolean,
        partner: String?
    ) {
        try {
            val properties = AttributeStore()
            properties.putAttribute("RAIL-POSITION", railPosition)
            properties.putAttribute("RAIL-TITLE", railTitle)
            properties.putAttribute("PAGE-NAME", pageName)
            properties.putAttribute("PARTNER-HOME", if (hasRail) "YES" else "NO")
            properties.putAttribute("PARTNER", partner)
            moEngageHelper.trackEventWithAttributes("VIEW-RAIL-CONTENT", properties)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sole target of onTransactionHistory; only MoEngage receives TRANSACTION-HISTORY.
     */
    private fun sendMoEngageTransactionHistory() {
        moEngageHelper.trackEvent("TRANSACTION-HISTORY")
    }

    /**
     * joinToString uses its default ", " separator and prints null entries as the text null. For
     * example, Hindi, English, null, null is sent as "Hindi, English, null, null".
     */
    private fun sendMoEngageLanguagesSelected(
        language1: String?,
        language2: String?,
        language3: String?,
        language4: String?
    ) {
        val languages = listOf(language1, language2, language3, language4)
        moEngageHelper.trackListEvent("LANGUAGES-SELECTED", languages.joinToString())
    }

    /**
     * Unlike most Mixpanel builders here, this calls the two-argument trackEventWithParameters
     * without tokenMixpanel. nudgeTitle is sent under NUDGE-TYPE.
     */
    private fun sendNudgeClick(
        dthStatus: String?,
        source: String?,
        counterValue: String?,
        displayedOn: String?,
        freeTrialAvailed: Boolean,
        nudgeTitle:String?
    ) {
        try {
            val properties = JSONObject()
            properties.put("SOURCE", source)
            properties.put("COUNTER-VALUE", counterValue)
            properties.put("DTH-STATUS", dthStatus)
            properties.put("DISPLAYED-ON-DAY", displayedOn)
            properties.put("FREE-TRIAL-AVAILED", if (freeTrialAvailed) "YES" else "NO")
            properties.put("NUDGE-TYPE", nudgeTitle)
            mixpanelHelper.trackEventWithParameters("NUDGE-CLICK", properties)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends two Mixpanel events in sequence: PAGE-CLICK with the raw page name, then MENU-BOTTOM
     * with an OPTION derived from it. If the first call throws, the second is skipped and nothing
     * is logged.
     */
    private fun sendPageClick(pageName: String) {
        try {
            val properties = JSONObject()
            properties.put("PAGE-NAME", pageName)
            mixpanelHelper.trackEventWithParameters("PAGE-CLICK", properties,mixpanelHelper.tokenMixpanel)
            var optionName = pageName
            val options = JSONObject()
            // Any page name starting with Category, ignoring case, is reported as the option
            // categories. For example, Categories becomes categories, while Home stays Home.
            if (optionName.startsWith("Category", ignoreCase = true)) {
                optionName = "CATEGORIES".lowercase(Locale.ROOT)
            }
            options.put("OPTION", optionName)
            mixpanelHelper.trackEventWithParameters("MENU-BOTTOM", options ,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Thin wrapper around sendRegularAppsRailClick, used by sendSectionItemClick for an apps-rail
     * click that has no clickType.
     */
    private fun sendPartnerRailClick(
        contentPartner: String?,
        contentPartnerPosition: Int,
        pageName: String?,
        railPosition: Int,
        railTitle: String?
    ) {
        sendRegularAppsRailClick(contentPartner, contentPartnerPosition, pageName, railPosition, railTitle)
    }

    /**
     * Public despite the send prefix, and called by onRailChipClick. Only JSONException is caught,
     * so other failures in trackEventWithParameters reach the caller.
     */
    fun sendRailChipClick(
        chipName: String,
        chipPosition: String,
        railName: String,
        option: String,
        railPosition: String
    ) {
        try {
            val properties = JSONObject()
            properties.put("CHIP-NAME", chipName)
            properties.put("CHIP-POSITION", chipPosition)
            properties.put("RAIL-TITLE", railName)
            properties.put("RAIL-POSITION", railPosition)
            properties.put("OPTION", option)
            mixpanelHelper.trackEventWithParameters("RAIL-CHIP-CLICK", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Sends See-All twice. The second payload adds RAIL-TYPE and RAIL-CATEGORY to the keys of the
     * first. The hasRail parameter is not read; PARTNER-HOME comes from partnerHome.
     */
    private fun sendSeeAllClick(
        pageName: String?,
        configType: String?,
        partner: String?,
        railTitle: String?,
        railPosition: String?,
        hasRail: Boolean,
        railType: String?,
        railCategory: String?,
        partnerHome: Boolean
    ) {
        try {
            // The short form goes to the mixpanel token, the full one to tokenMixpanel.
            val options = JSONObject()
            options.put("PAGE-NAME", pageName)
            options.put("CONFIG-TYPE", configType)
            options.put("PARTNER", partner)
            options.put("RAIL-TITLE", railTitle)
            options.put("RAIL-POSITION", railPosition)
            // partnerHome true gives YES and false gives NO; the same encoding is used for the
            // full payload below.
            options.put("PARTNER-HOME", if (partnerHome) "YES" else "NO")
            mixpanelHelper.trackEventWithParameters("See-All", options,mixpanelHelper.mixpanel)

            val properties = JSONObject()
            properties.put("PAGE-NAME", pageName)
            properties.put("CONFIG-TYPE", configType)
            properties.put("PARTNER", partner)
            properties.put("RAIL-TITLE", railTitle)
            properties.put("RAIL-POSITION", railPosition)
            properties.put("RAIL-TYPE", railType)
            properties.put("RAIL-CATEGORY", railCategory)
            properties.put("PARTNER-HOME", if (partnerHome) "YES" else "NO")
            mixpanelHelper.trackEventWithParameters("See-All", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Mixpanel VIEW-RAIL-CONTENT. Page name and rail type are normalized before sending.
     */
    private fun sendRailContentView(
        pageName: String?,
        railTitle: String?,
        railType: String?,
        railPosition: String?,
        railCategory: String?,
        timestamp: String?,
        deviceType: String?,
        packName: String?,
        packPrice: String?,
        source: String?
    ) {
        try {
            val properties = JSONObject()
            // The games label, matched case-insensitively, is reported as Games; any other page
            // name passes through unchanged.
            properties.put("PAGE-NAME", if (pageName.equals(AppConfig.gamesLabel(), true)) "Games" else pageName)
            properties.put("RAIL-TITLE", railTitle)
            properties.put("RAIL-POSITION", railPosition)
            // A rail whose category is WATCHLIST, in any case, reports its type as BINGE_LIST. For
            // example, railCategory watchlist with railType CONTINUE gives BINGE_LIST, and any
            // other category keeps railType.
            properties.put("RAIL-TYPE",
                if (railCategory.equals("WATCHLIST", true))
                    "BINGE_LIST" else railType
            )
            properties.put("TIMESTAMP", timestamp)
            properties.put("DEVICE-TYPE", deviceType)
            properties.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("VIEW-RAIL-CONTENT", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * This and the two methods below build the same four pack keys and differ only in event name:
     * choose-apps, close and view of the zero-apps nudge.
     */
    fun sendZeroAppsChooseApps(
        source: String,
        packName: String,
        packPrice: String,
        packTenure: String
    ) {
        try {
            val properties = JSONObject()
            properties.put("SOURCE", source)
            properties.put("PACK-NAME", packName)
            properties.put("PACK-PRICE", packPrice)
            properties.put("PACK-TENURE", packTenure)
            mixpanelHelper.trackEventWithParameters("ZERO-APPS-NUDGE-CHOOSEAPPS", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    fun sendZeroAppsNudgeClose(
        source: String,
        packName: String,
        packPrice: String,
        packTenure: String
    ) {
        try {
            val properties = JSONObject()
            properties.put("SOURCE", source)
            properties.put("PACK-NAME", packName)
            properties.put("PACK-PRICE", packPrice)
            properties.put("PACK-TENURE", packTenure)
            mixpanelHelper.trackEventWithParameters("ZERO-APPS-NUDGE-CLOSE", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    fun sendZeroAppsNudgeView(
        source: String,
        packName: String,
        packPrice: String,
        packTenure: String
    ) {
        try {
            val properties = JSONObject()
            properties.put("SOURCE", source)
            properties.put("PACK-NAME", packName)
            properties.put("PACK-PRICE", packPrice)
            properties.put("PACK-TENURE", packTenure)
            mixpanelHelper.trackEventWithParameters("ZERO-APPS-NUDGE-VIEW", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Fires HOME-ACCOUNT to Mixpanel, then MoEngage, then AppsFlyer. If an earlier call throws
     * anything other than a JSONException, the later ones do not run.
     */
    fun sendHomeAccount() {
        sendMixpanelHomeAccount()
        sendMoEngageHomeAccount()
        sendAppsFlyerHomeAccount()
    }

    /**
     * Called by onContentLanguageOpen; sends CONTENT-LANG-OPEN with SOURCE only.
     */
    private fun sendContentLanguageOpen(source: String?) {
        try {
            val properties = JSONObject()
            properties.put("SOURCE", source)
            mixpanelHelper.trackEventWithParameters("CONTENT-LANG-OPEN", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * LANGUAGE1 to LANGUAGE4 are filled positionally; a null language is dropped by put, so fewer
     * than four choices give fewer keys. All exceptions are swallowed without logging.
     */
    private fun sendContentLanguageSelect(
        source: String?,
        language1: String?,
        language2: String?,
        language3: String?,
        language4: String?
    ) {
        try {
            val properties = JSONObject()
            properties.put("SOURCE", source)
            properties.put("LANGUAGE1", language1)
            properties.put("LANGUAGE2", language2)
            properties.put("LANGUAGE3", language3)
            properties.put("LANGUAGE4", language4)
            mixpanelHelper.trackEventWithParameters("CONTENT-LANG-SELECT", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Sole target of onNotificationNudgeClick; it sends the event without properties.
     */
    private fun sendNotificationNudgeClick() {
        try {
            mixpanelHelper.trackEvent("NOTIFICATION-NUDGE-CLICK",mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }
    /**
     * Sends the upper-case event name SEE-ALL, which is spelled differently from the See-All
     * events of sendSeeAllClick, with GAME-PARTNER in place of PARTNER.
     */
    private fun sendGameSeeAll(
        pageName: String?,
        railTitle: String?,
        railPosition: String?,
        gamePartner: String?,
        railType: String?,
        railCategory: String?
    ) {
        try {
            val properties = JSONObject()
            properties.put("PAGE-NAME", pageName)
            properties.put("RAIL-TITLE", railTitle)
            properties.put("RAIL-POSITION", railPosition)
            properties.put("RAIL-TYPE", railType)
            properties.put("RAIL-CATEGORY", railCategory)
            properties.put("GAME-PARTNER", gamePartner)
            mixpanelHelper.trackEventWithParameters("SEE-ALL", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }
    /**
     * SHUFFLE-CLICK for onShuffleClick; any exception is dropped without logging.
     */
    private fun sendShuffleClick(
        railType: String?,
        pageName: String?,
        railTitle: String?,
        railPosition: String?
    ) {
        try {
            val properties = JSONObject()
            properties.put("RAIL-TYPE", railType)
            properties.put("PAGE-NAME", pageName)
            properties.put("RAIL-TITLE", railTitle)
            properties.put("RAIL-POSITION", railPosition)
            mixpanelHelper.trackEventWithParameters("SHUFFLE-CLICK", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }


    /**
     * AppsFlyer leg of sendHomeAccount, and the last of its three calls.
     */
    private fun sendAppsFlyerHomeAccount() {
        appsFlyerHelper.trackEvent("HOME-ACCOUNT")
    }

    /**
     * Used by onPageSelected to send the upper-cased page name itself as the AppsFlyer event name.
     */
    private fun sendAppsFlyerEvent(event: String?) {
        appsFlyerHelper.trackEvent(event)
    }

    /**
     * REGULAR-APPS-RAIL-CLICK sends both positions as JSON numbers because they arrive as Int;
     * only JSONException is caught.
     */
    private fun sendRegularAppsRailClick(
        contentPartner: String?,
        contentPartnerPosition: Int,
        pageName: String?,
        railPosition: Int,
        railTitle: String?
    ) {
        try {
            val properties = JSONObject()
            properties.put("CONTENT-PARTNER", contentPartner)
            properties.put("CONTENT-PARTNER-POSITION", contentPartnerPosition)
            properties.put("PAGE-NAME", pageName)
            properties.put("RAIL-POSITION", railPosition)
            properties.put("RAIL-TITLE", railTitle)
            mixpanelHelper.trackEventWithParameters("REGULAR-APPS-RAIL-CLICK", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: JSONException) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Counterpart of sendAddWatchlist with an identical key mapping, including contentConfigType
     * under CONTENT-TYPE. All exceptions are swallowed.
     */
    private fun sendRemoveWatchlist(
        pageName: String?,
        railTitle: String?,
        railPosition: String?,
        contentType:String?,
        railType:String?,
        railCategory:String?,
        contentLang :String?,
        contentLanguagePrimary:String?,
        contentGenre:String?,
        contentGenrePrimary:String?,
        contentPartner:String?,
        contentAuth:String?,
        contentCategory:String?,
        contentPosition:String?,
        contentRating:String?,
        contentTitle:String?,
        freeContent:String?,
        releaseYear:String?,
        deviceType:String?,
        actors:String?,
        contentParentTitle:String?,
        source:String?,
        packPrice:String?,
        packName:String?,
        liveContent:String?,
        contentConfigType:String?
    ) {
        try {
            val properties = JSONObject()
            properties.put("PAGE-NAME", pageName)
            properties.put("RAIL-TITLE", railTitle)
            properties.put("RAIL-POSITION", railPosition)
            properties.put("CONTENT-TYPE", contentConfigType)
            properties.put("RAIL-TYPE", railType)
            properties.put("RAIL-CATEGORY", railCategory)
            properties.put("CONTENT-LANGUAGE", contentLang)
            properties.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)
            properties.put("CONTENT-GENRE", contentGenre)
            properties.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
            properties.put("CONTENT-PARTNER", contentPartner)
            properties.put("CONTENT-AUTH", contentAuth)
            properties.put("CONTENT-CATEGORY", contentType)
            properties.put("CONTENT-POSITION", contentPosition)
            properties.put("CONTENT-RATING", contentRating)
            properties.put("CONTENT-TITLE", contentTitle)
            properties.put("FREE-CONTENT", freeContent)
            properties.put("RELEASE-YEAR", releaseYear)
            properties.put("DEVICE-TYPE", deviceType)
            properties.put("ACTORS", actors)
            properties.put("CONTENT-PARENT-TITLE", contentParentTitle)
            properties.put("SOURCE", source)
            properties.put("LIVE-CONTENT", liveContent)
            mixpanelHelper.trackEventWithParameters("REMOVE-WATCHLIST", properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
        }
    }

    /**
     * Public and without try/catch. It carries the same offer keys that sendHeroBannerView adds
     * for HB_BINGE_OFFER banners.
     */
    fun sendHeroBannerAvailOffer(
        heroBannerType: String?,
        offerName: String?,
        offerDiscount: String,
        heroBannerNumber: String,
        heroBannerOrientation: String
    ) {
        val properties = JSONObject()
        properties.put("HERO-BANNER-TYPE", heroBannerType)
        properties.put("OFFER-NAME", offerName)
        properties.put("OFFER-DISCOUNT", offerDiscount)
        properties.put("HERO-BANNER-NUMBER", heroBannerNumber)
        properties.put("HERO-BANNER-ORIENTATION", heroBannerOrientation)
        mixpanelHelper.trackEventWithParameters("HEROBANNER-AVAIL-OFFER", properties,mixpanelHelper.tokenMixpanel)
    }

    /**
     * Shared one-key builder behind the offer and nudge methods that follow, each of which
     * supplies only the event name.
     */
    private fun sendOfferProperty(eventName: String, offer: String) {
        try {
            val properties = JSONObject()
            properties.put("OFFER", offer)
            mixpanelHelper.trackEventWithParameters(eventName, properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * CLAIM-OFFER with the given offer under OFFER; the six methods below follow the same pattern
     * with their own event names.
     */
    fun sendClaimOffer(offer: String) {
        sendOfferProperty("CLAIM-OFFER", offer)
    }

    fun sendBingeDayNudgeLaunch(offer: String) {
        sendOfferProperty("BINGE-DAY-NUDGE-LAUNCH", offer)
    }

    fun sendMidScrollBannerClick(offer: String) {
        sendOfferProperty("MID-SCROLL-BANNER-CLICK", offer)
    }

    fun sendMidScrollBannerLaunch(offer: String) {
        sendOfferProperty("MID-SCROLL-BANNER-LAUNCH", offer)
    }

    fun sendNotNowClick(offer: String) {
        sendOfferProperty("NOT-NOW", offer)
    }

    fun sendPiPageNudgeClick(offer: String) {
        sendOfferProperty("PI-PAGE-NUDGE-CLICK", offer)
    }

    fun sendPiPageNudgeLaunch(offer: String) {
        sendOfferProperty("PI-PAGE-NUDGE-LAUNCH", offer)
    }

    /**
     * Shared builder for the three app-replacement nudge events below, which send the dropped app
     * under DROPPED-APP.
     */
    private fun sendDroppedAppProperty(eventName: String, droppedAppName: String) {
        try {
            val properties = JSONObject()
            properties.put("DROPPED-APP", droppedAppName)
            mixpanelHelper.trackEventWithParameters(eventName, properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    fun sendAppReplacementNudgeLater(droppedAppName: String) {
        sendDroppedAppProperty("APP-REPLACEMENT-NUDGE-LATER", droppedAppName)
    }

    fun sendAppReplacementNudgeProceed(droppedAppName: String) {
        sendDroppedAppProperty("APP-REPLACEMENT-NUDGE-PROCEED", droppedAppName)
    }

    fun sendAppReplacementNudgeView(droppedAppName: String) {
        sendDroppedAppProperty("APP-REPLACEMENT-NUDGE-VIEW", droppedAppName)
    }

    /**
     * Takes non-null arguments apart from the two primary fields and forwards them in the same
     * order to sendAddWatchlist, whose mapping decides the keys.
     */
    fun addToWatchlist(
        pageName: String,
        railTitle: String,
        railPosition: String,
        contentType: String,
        railType: String,
        railCategory: String,
        contentLanguage: String,
        contentLanguagePrimary: String?,
        contentGenre: String,
        contentGenrePrimary: String?,
        contentPartner: String,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        contentTitle: String,
        freeContent: String,
        releaseYear: String,
        deviceType: String,
        actors: String,
        contentParentTitle: String,
        source: String,
        packPrice: String,
        packName: String,
        liveContent: String,
        contentConfigType: String
    ) {
        sendAddWatchlist(
            pageName, railTitle, railPosition, contentType, railType, railCategory, contentLanguage,
            contentLanguagePrimary, contentGenre, contentGenrePrimary, contentPartner, contentAuth, contentCategory,
            contentPosition, contentRating, contentTitle, freeContent, releaseYear, deviceType, actors,
            contentParentTitle, source, packPrice, packName, liveContent, contentConfigType
        )
    }

    /**
     * Same arguments and order as addToWatchlist, but emits REMOVE-WATCHLIST.
     */
    fun removeFromWatchlist(
        pageName: String,
        railTitle: String,
        railPosition: String,
        contentType: String,
        railType: String,
        railCategory: String,
        contentLanguage: String,
        contentLanguagePrimary: String?,
        contentGenre: String,
        contentGenrePrimary: String?,
        contentPartner: String,
        contentAuth: String,
        contentCategory: String,
        contentPosition: String,
        contentRating: String,
        contentTitle: String,
        freeContent: String,
        releaseYear: String,
        deviceType: String,
        actors: String,
        contentParentTitle: String,
        source: String,
        packPrice: String,
        packName: String,
        liveContent: String,
        contentConfigType: String
    ) {
        sendRemoveWatchlist(
            pageName, railTitle, railPosition, contentType, railType, railCategory, contentLanguage,
            contentLanguagePrimary, contentGenre, contentGenrePrimary, contentPartner, contentAuth, contentCategory,
            contentPosition, contentRating, contentTitle, freeContent, releaseYear, deviceType, actors,
            contentParentTitle, source, packPrice, packName, liveContent, contentConfigType
        )
    }

    /**
     * Public entry for VIEW-APP-CONTENT.
     */
    fun onAppContentView(appName: String) {
        sendAppContentView(appName)
    }

    /**
     * Both this and trackScreenView are aliases of onPageSelected and emit exactly the same
     * events.
     */
    fun trackTabViewed(pageName: String?, skipMenuBottom: Boolean) = onPageSelected(pageName, skipMenuBottom)

    fun trackScreenView(pageName: String?, skipMenuBottom: Boolean) = onPageSelected(pageName, skipMenuBottom)

    /**
     * Calls mixpanelHelper directly without try/catch, so an exception from trackEvent reaches the
     * caller.
     */
    fun trackGameNudgeClicked() = mixpanelHelper.trackEvent("GAME-NUDGE-CLICK", mixpanelHelper.tokenMixpanel)

    /**
     * A null pageName sends nothing at all. Otherwise it sends AppsFlyer, then the Mixpanel
     * PAGE-CLICK and MENU-BOTTOM pair, then MoEngage MENU-BOTTOM unless skipMenuBottom is true.
     */
    fun onPageSelected(pageName: String?, skipMenuBottom: Boolean) {
        if (pageName != null) {
            // Upper-casing uses the device default locale, so the AppsFlyer event name follows
            // that locale's case rules; home becomes HOME.
            sendAppsFlyerEvent(pageName.uppercase(Locale.getDefault()))
            sendPageClick(pageName)
            if (!skipMenuBottom) {
                sendMenuBottomEvent(pageName)
            }
        }
    }

    /**
     * Forwards unchanged to sendBrowsePageClick.
     */
    fun onBrowsePageClick(
        railTitle: String,
        railPosition: String,
        contentPosition: String,
        source: String,
        browsePageName: String,
        option: String,
        pageName: String,
        railType: String?,
        contentCategory: String?,
        contentAuth: String?,
        contentTitle: String?,
        deviceType: String?
    ) {
        sendBrowsePageClick(
            railTitle, railPosition, contentPosition, source, browsePageName, option, pageName, railType,
            contentCategory, contentAuth, contentTitle, deviceType
        )
    }

    /**
     * Forwards to sendChannelRailClick, where eventName selects whether channel keys are added.
     */
    fun onChannelRailClick(
        eventName: String,
        railTitle: String,
        railType: String,
        pageName: String,
        source: String,
        broadcastPartner: String,
        partnerPosition: String,
        channelName: String?,
        channelPosition: Int?
    ) {
        sendChannelRailClick(
            eventName, railTitle, railType, pageName, source, broadcastPartner, partnerPosition, channelName,
            channelPosition
        )
    }

    /**
     * Single entry for a click on a home section item. sectionType picks one Mixpanel builder,
     * matched case-insensitively as a whole string, and MoEngage HOME-CLICK is sent after every
     * branch.
     */
    fun sendSectionItemClick(
        section: String,
        itemPosition: String,
        sectionPosition: String,
        iListItem: ContentItem,
        railTitle: String,
        hasRail: Boolean,
        pageName: String,
        configType: String,
        cardConfigType: String,
        sharedPrefs: SessionStore,
        sectionType: String,
        contentAuth: String,
        itemIndex: Int,
        taUseCae: String,
        clickType: String?,
        dataStorePrefs: UserLocalStore
    ) {
        // Reloaded on each call, so the pack amount and product name handed to the builders come
        // from PartnerPackLoader at click time.
        pelteRel = PartnerPackLoader.getPelteRel()
        if (sectionType.equals("LANGUAGE", true)) {
            // Swipe page is (itemIndex / 10) + 1 with integer division, so indexes 0 to 9 give
            // page 1 and index 23 gives page 3. The item title fills both the selected-language
            // and filter slots.
            sendLanguageRailClick(
                pageName,
                railTitle,
                sectionPosition,
                iListItem.title,
                itemPosition,
                sharedPrefs.deviceType ?: "",
                pelteRel?.amountValue,
                pelteRel?.productName,
                (itemIndex / 10) + 1,
                iListItem.title
            )
        } else if (sectionType.equals("GENRE_RAIL_FOR_GAMES", true)) {
            // The device type is upper-cased here, unlike the other branches, and the swipe page
            // uses the same formula but is converted to a string.
            sendGameGenreRailClick(
                pageName,
                railTitle,
                sectionPosition,
                iListItem.title,
                itemPosition,
                sharedPrefs.deviceType?.uppercase() ?: "",
                pelteRel?.amountValue ?: "FREEMIUM",
                pelteRel?.productName ?: "FREEMIUM",
                ((itemIndex / 10) + 1).toString()
            )
        } else if (sectionType.equals("GENRE", true)) {
            // Same arguments as the LANGUAGE branch, sent as BROWSE-BY-GENRE-RAIL-CLICK.
            sendGenreRailClick(
                pageName,
                railTitle,
                sectionPosition,
                iListItem.title,
                itemPosition,
                sharedPrefs.deviceType ?: "",
                pelteRel?.amountValue,
                pelteRel?.productName,
                (itemIndex / 10) + 1,
                iListItem.title
            )
        } else if (sectionType.equals(HomeSectionTypes.apps, true)) {
            // A non-null clickType produces APPS-RAIL-CLICK; a null one produces
            // REGULAR-APPS-RAIL-CLICK through sendPartnerRailClick.
            if (clickType != null) {
                sendAppsRailClick(
                    pageName,
                    railTitle,
                    sectionPosition,
                    configType,
                    iListItem.title,
                    sharedPrefs.deviceType ?: "",
                    pelteRel?.amountValue,
                    itemPosition,
                    pelteRel?.productName,
                    clickType
                )
            } else {
                // toInt throws NumberFormatException for a non-numeric itemPosition or
                // sectionPosition, and nothing here catches it, so the exception reaches the
                // caller before HOME-CLICK. A null provider becomes the text null.
                sendPartnerRailClick(
                    iListItem.provider.toString(), itemPosition.toInt(), pageName, sectionPosition.toInt(), railTitle
                )
            }
        } else {
            // Default branch for ordinary content cards.
            buildContentProperties(
                section, itemPosition, sectionPosition, iListItem, railTitle, hasRail, pageName, configType,
                cardConfigType, sharedPrefs, contentAuth, taUseCae
            )
        }
        // Runs after every branch unless an earlier step threw.
        sendMoEngageHomeClick(
            section, itemPosition, sectionPosition, iListItem, railTitle, hasRail, pageName, configType, cardConfigType
        )
    }

    /**
     * Forwards to sendContentLanguageOpen.
     */
    fun onContentLanguageOpen(source: String) {
        sendContentLanguageOpen(source)
    }

    /**
     * Mixpanel skip first, then MoEngage skip.
     */
    fun onContentLanguageSkip() {
        sendContentLanguageSkip()
        sendMoEngageContentLanguageSkip()
    }

    /**
     * Emits, in order, Mixpanel CONTENT-LANG-SELECT and CONTENT-LANG-PROCEED, then MoEngage
     * CONTENT-LANG-PROCEED and LANGUAGES-SELECTED. The first two swallow their own exceptions; the
     * MoEngage calls do not.
     */
    fun onContentLanguageSelect(
        source: String,
        language1: String?,
        language2: String?,
        language3: String?,
        language4: String?
    ) {
        sendContentLanguageSelect(source, language1, language2, language3, language4)
        sendContentLanguageProceed()
        sendMoEngageContentLanguageProceed()
        sendMoEngageLanguagesSelected(language1, language2, language3, language4)
    }

    /**
     * Builds one Bundle and hands the same instance to the Facebook helper and then the Firebase
     * helper; there is no try/catch.
     */
    fun sendFirstContentClick(iListItem: ContentItem) {
        val bundle = Bundle()
        bundle.putString("CONTENT-TITLE", iListItem.title)
        bundle.putString("CONTENT-TYPE", iListItem.contentType)
        bundle.putString("PARTNER-NAME", iListItem.provider)
        facebookAnalyticsHelper.logEvent("FIRST-CONTENT-CLICK", bundle)
        firebaseAnalyticsHelper.logEventWithParams("FIRST-CONTENT-CLICK", bundle)
    }

    /**
     * Public generic offer event: the caller chooses the event name, and PACK-ID is added
     * alongside OFFER.
     */
    fun sendOfferEvent(eventName: String, offer: String, packId: String) {
        try {
            val properties = JSONObject()
            properties.put("OFFER", offer)
            properties.put("PACK-ID", packId)
            mixpanelHelper.trackEventWithParameters(eventName, properties,mixpanelHelper.tokenMixpanel)
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    /**
     * Public forward to sendGameGenreRailClick, used outside the section-click path.
     */
    fun onGameGenreRailClick(
        pageName: String,
        railTitle: String,
        railPosition: String,
        genreSelected: String,
        railGenrePosition: String,
        deviceType: String,
        packPrice: String,
        packName: String,
        pageResultSwipe: String
    ) {
        sendGameGenreRailClick(
            pageName, railTitle, railPosition, genreSelected, railGenrePosition, deviceType, packPrice, packName,
            pageResultSwipe
        )
    }

    /**
     * Forwards to sendNotificationNudgeClick.
     */
    fun onNotificationNudgeClick() {
        sendNotificationNudgeClick()
    }

    /**
     * Forwards to sendGameSeeAll, which sends the upper-case SEE-ALL name.
     */
    fun onGameSeeAll(
        pageName: String,
        railTitle: String,
        railPosition: String,
        gamePartner: String,
        railType: String,
        railCategory: String
    ) {
        sendGameSeeAll(pageName, railTitle, railPosition, gamePartner, railType, railCategory)
    }

    /**
     * Forwards to sendHeroBannerPlayNow, which has no try/catch.
     */
    fun onHeroBannerPlayNow(
        pageName: String,
        hbNumber: String,
        hbOrientation: String,
        contentTitle: String,
        parentContentTitle: String
    ) {
        sendHeroBannerPlayNow(pageName, hbNumber, hbOrientation, contentTitle, parentContentTitle)
    }

    /**
     * Mixpanel NUDGE-CLICK first, then MoEngage NUDGE-CLICK, with identical arguments.
     */
    fun onNudgeClick(
        dthStatus: String,
        source: String,
        counterValue: String,
        displayedOn: String,
        freeTrialAvailed: Boolean,
        nudgeType: String
    ) {
        sendNudgeClick(dthStatus, source, counterValue, displayedOn, freeTrialAvailed, nudgeType)
        sendMoEngageNudgeClick(dthStatus, source, counterValue, displayedOn, freeTrialAvailed, nudgeType)
    }

    /**
     * Sends one hero banner view to Mixpanel and then to MoEngage. bannerPosition becomes
     * HERO-BANNER-NUMBER in both.
     */
    fun onHeroBannerView(
        timestamp: String,
        contentTitle: String?,
        bannerPosition: String,
        contentCategory: String?,
        pageName: String,
        hasRail: Boolean,
        partner: String?,
        taUseCae: String?,
        cardConfigType: String?,
        contentLanguage: String,
        contentLanguagePrimary: String,
        contentGenre: String,
        contentGenrePrimary: String?,
        serviceName: String?,
        contentAuth: String,
        userType: String?,
        contentRating: String?,
        contentParentTitle: String?,
        freeContent: String,
        releaseYear: String,
        deviceType: String,
        actors: String,
        source: String,
        packPrice: String,
        packName: String,
        autoPlayed: String,
        liveContent: String,
        contentType: String?,
        configType: String?,
        heroBannerOrientation: String?,
        heroBannerType: String?,
        offerName: String?,
        offerDiscount: String?
    ) {
        // Locale.ROOT keeps the upper-casing independent of device language. The result feeds the
        // EDITORIAL check and the capitalization step in sendHeroBannerView.
        val contentTypeUpper = contentType?.uppercase(Locale.ROOT)
        sendHeroBannerView(
            timestamp, contentTitle, bannerPosition, contentCategory, pageName, hasRail, partner, taUseCae,
            cardConfigType, contentLanguage, contentLanguagePrimary, contentGenre, contentGenrePrimary, serviceName,
            contentAuth, userType, contentRating, contentParentTitle, freeContent, releaseYear, deviceType, actors,
            source, packPrice, packName, autoPlayed, liveContent, contentTypeUpper, heroBannerOrientation,
            heroBannerType, offerName, offerDiscount
        )
        // MoEngage receives contentCategory as its CONTENT-TYPE and configType as CONFIG-TYPE, not
        // the upper-cased contentType.
        sendMoEngageHeroBannerView(bannerPosition, configType, contentTitle, contentCategory, hasRail, pageName, partner)
    }

    /**
     * Forwards to sendRailChipClick.
     */
    fun onRailChipClick(
        chipName: String,
        chipPosition: String,
        railName: String,
        option: String,
        railPosition: String
    ) {
        sendRailChipClick(chipName, chipPosition, railName, option, railPosition)
    }

    /**
     * Emits the two Mixpanel See-All payloads, then MoEngage SEE-ALL.
     */
    fun onSeeAllClick(
        pageName: String,
        configType: String,
        partner: String,
        railTitle: String,
        railPosition: String,
        hasRail: Boolean,
        railType: String,
        railCategory: String,
        partnerHome: Boolean
    ) {
        sendSeeAllClick(
            pageName, configType, partner, railTitle, railPosition, hasRail, railType, railCategory, partnerHome
        )
        // partnerPosition is passed as the hasRail argument, so MoEngage PARTNER-HOME follows
        // partnerHome.
        sendMoEngageSeeAll(pageName, configType, partner, railTitle, railPosition, partnerHome)
    }

    /**
     * Sends MoEngage before Mixpanel. partnerName is used only in the MoEngage event.
     */
    fun onRailContentView(
        railTitle: String,
        railPosition: String,
        pageName: String,
        hasRail: Boolean,
        partnerName: String,
        railType: String,
        railCategory: String,
        timestamp: String,
        deviceType: String,
        packName: String,
        packPrice: String,
        source: String
    ) {
        // MoEngage catches only JSONException, so another exception here would skip the Mixpanel
        // event below.
        sendMoEngageRailContentView(railTitle, railPosition, pageName, hasRail, partnerName)
        sendRailContentView(
            pageName, railTitle, railType, railPosition, railCategory, timestamp, deviceType, packName, packPrice,
            source
        )
    }

    /**
     * Forwards to sendShuffleClick.
     */
    fun onShuffleClick(railType: String, pageName: String, railTitle: String, railPosition: String) {
        sendShuffleClick(railType, pageName, railTitle, railPosition)
    }

    /**
     * Only MoEngage receives this event.
     */
    fun onTransactionHistory() {
        sendMoEngageTransactionHistory()
    }

}
