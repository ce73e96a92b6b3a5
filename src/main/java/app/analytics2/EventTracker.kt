package app.analytics2

import appsflyer.AppsFlyerHelper
import moengage.MoEngageHelper
import app.util.getGamesPageName
import app.util.getLogTag
import app.util.logDebug
import app.util.logException
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Each public track method builds a fresh JSONObject per call and sends it through mixpanelHelper,
 * using the token read from getTokenMixpanel() on every call. Game clicks are also sent to
 * moEngageHelper. Methods without a try block let tracker exceptions reach their caller.
 */
class EventTracker(
    private val mixpanelHelper: app.analytics6.AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val firebaseAnalyticsHelper: app.analytics5.AnalyticsTracker,
    private val facebookAnalyticsHelper: app.analytics4.EventTracker
) {
    //  Log tag
    private val logTag: String = getLogTag()

    /***
     * Method to build and log game view hero banner event properties
     * @param timestamp - analytics time stamp format
     * @param heroBannerNumber - hero banner number
     * @param pageName - page name where event is fired
     * @param railTitle - rail title
     * @param railPosition - rail position
     * @param railType - rail type
     * @param railCategory - rail category
     * @param gameGenre - game genre
     * @param gamePartner - game partner
     * @param gamePosition - game position
     * @param gameRating - game rating
     * @param gameTitle - game title
     * @param freeGame - is game free
     * @param releaseYear - game release year
     * @param deviceType - game device type
     * @param source - game source (entry/deep link to game)
     */
    private fun logGamesHeroBanner(timestamp: String, heroBannerNumber: String, pageName: String, railTitle: String, railPosition: String,
                                   railType: String, railCategory: String, gameGenre: String, gamePartner: String,
                                   gamePosition: String, gameRating: Float?, gameTitle: String, freeGame: String,
                                   releaseYear: String, deviceType: String, source: String, packName: String,
                                   packPrice: String
    ) {
        // Any exception from building or sending is swallowed and logged at debug level with its
        // message only. A failing hero banner view therefore never reaches the caller.
        try {
            // Assigning hero banner properties to json object
            val gameViewProperties = JSONObject()
            // The timestamp is sent exactly as the caller formatted it; it is not parsed or
            // checked here.
            gameViewProperties.put("TIMESTAMP", timestamp)
            gameViewProperties.put("HERO-BANNER-NUMBER", heroBannerNumber)
            gameViewProperties.put("PAGE-NAME", pageName)
            gameViewProperties.put("RAIL-TITLE", railTitle)
            gameViewProperties.put("RAIL-POSITION", railPosition)
            gameViewProperties.put("RAIL-TYPE", railType)
            gameViewProperties.put("RAIL-CATEGORY", railCategory)
            gameViewProperties.put("GAME-GENRE", gameGenre)
            gameViewProperties.put("GAME-PARTNER", gamePartner)
            gameViewProperties.put("GAME-POSITION", gamePosition)
            // A null rating leaves GAME-RATING out of the payload. A NaN or infinite rating makes
            // put throw JSONException, and the catch below then drops the whole
            // GAMES-VIEW-HERO-BANNER event.
            gameViewProperties.put("GAME-RATING", gameRating)
            gameViewProperties.put("GAME-TITLE", gameTitle)
            gameViewProperties.put("FREE-GAME", freeGame)
            gameViewProperties.put("DEVICE-TYPE", deviceType)
            gameViewProperties.put("SOURCE", source)

            // Tracking hero banner view event to Mixpanel
            mixpanelHelper.trackEventWithParameters("GAMES-VIEW-HERO-BANNER", gameViewProperties, mixpanelHelper.getTokenMixpanel())

        } catch (exception: Exception) {
            logDebug(logTag, exception.message)
        }
    }

    /**
     * Method to build and log hamburgger click clicks event properties
     */
    private fun logHamburgerClick() {
        // Tracking the hamburger click Mixpanel event
        mixpanelHelper.trackEvent("HC-HAMBURGER-CLICK", mixpanelHelper.getTokenMixpanel())
    }

    /**
     * Method to track MoEngage game click event
     */
    private fun trackMoEngageGameClick(pageName: String, railTitle: String, railPosition: String, railType: String,
                                   railCategory: String, gameGenre: String, gamePartner: String, gamePosition: String,
                                   gameRating: Float?, gameTitle: String, freeGame: String, releaseYear: String,
                                   deviceType: String, source: String, packPrice: String, packName: String
    ) {
        try {
            // Sends the bare event name with no properties. Only JSONException is caught, so any
            // other exception propagates out of trackGameClicked, after the Mixpanel event has
            // already been attempted.
            moEngageHelper.trackEvent("GAME-CLICK")
        } catch (exception: JSONException) {
            logDebug(logTag, exception.message)
        }
    }

    /**
     * Method to log App Rating Pop Up Initiate
     * @param source
     * @param packName
     * @param packPrice
     */
    private fun logAppRatingPopUpInitiate(source: String?, packName: String?, packPrice: String?) {
        val properties = JSONObject()
        // A null source leaves SOURCE out, and the event is still sent with an empty property
        // object. There is no try block, so an exception from the tracker reaches the caller.
        properties.put("SOURCE", source)
        // Tracking the app ratings pop up initiate

        //Mixpanel event
        mixpanelHelper.trackEventWithParameters("APP-RATING-POP-UP-INITIATE", properties, mixpanelHelper.getTokenMixpanel())
    }

    /**
     * Method to log App Rating Pop Up Not Really
     * @param source
     * @param packName
     * @param packPrice
     */
    private fun logAppRatingNotReally(source: String?, packName: String?, packPrice: String?) {
        val properties = JSONObject()
        // As in logAppRatingPopUpInitiate, a null source means the event goes out with no SOURCE
        // key.
        properties.put("SOURCE", source)
        // Tracking the app ratings not really

        //Mixpanel event
        mixpanelHelper.trackEventWithParameters("APP-RATING-POP-UP-NOT-REALLY", properties, mixpanelHelper.getTokenMixpanel())
    }

    /**
     * Method to log App Rating Pop Up Yes
     * @param source
     * @param packName
     * @param packPrice
     */
    private fun logAppRatingYes(source: String?, packName: String?, packPrice: String?) {
        val properties = JSONObject()
        // As in logAppRatingPopUpInitiate, a null source means the event goes out with no SOURCE
        // key.
        properties.put("SOURCE", source)
        // Tracking the app ratings yes

        //Mixpanel event
        mixpanelHelper.trackEventWithParameters("APP-RATING-POP-UP-YES", properties, mixpanelHelper.getTokenMixpanel())
    }

    /**
     * Method to track GameClick Mixpanel event
     * @param pageName - pageName
     * @param railTitle - content rail title
     * @param railPosition - rail positon
     * @param gamePartner - game partner
     * @param gamePosition - game position inside rail
     * @param gameRating - game rating
     * @param gameTitle - game title
     * @param releaseYear - release year of game
     * @param source - source
     */
    private fun trackGameClickEvent(
        pageName: String, railTitle: String, railPosition: String, railType: String,
        railCategory: String, gameGenre: String, gamePartner: String, gamePosition: String,
        gameRating: Float?, gameTitle: String, freeGame: String, releaseYear: String,
        deviceType: String, source: String, packPrice: String, packName: String
    ) {
        // Every failure while building or sending is caught here, so trackGameClicked still goes
        // on to the MoEngage call after it.
        try {
            val properties = JSONObject()
            // A page name equal to getGamesPageName(), ignoring case, is reported as the fixed
            // label "Games". Any other value, including an empty one, passes through unchanged.
            properties.put("PAGE-NAME", if (pageName.equals(getGamesPageName(), ignoreCase = true)) "Games" else pageName)
            properties.put("RAIL-TITLE", railTitle)
            properties.put("RAIL-POSITION", railPosition)
            properties.put("RAIL-TYPE", railType)
            properties.put("RAIL-CATEGORY", railCategory)
            properties.put("GAME-GENRE", gameGenre)
            properties.put("GAME-PARTNER", gamePartner)
            properties.put("GAME-POSITION", gamePosition)
            // The null, NaN and infinity rules are the same as in logGamesHeroBanner. A null
            // rating omits GAME-RATING, and a NaN or infinite rating throws, so GAME-CLICK is not
            // sent to Mixpanel.
            properties.put("GAME-RATING", gameRating)
            properties.put("GAME-TITLE", gameTitle)
            properties.put("FREE-GAME", freeGame)
            properties.put("DEVICE-TYPE", deviceType)
            // SOURCE gets the same mapping as PAGE-NAME: a match with getGamesPageName() in any
            // casing becomes "Games".
            properties.put("SOURCE", if (source.equals(getGamesPageName(), ignoreCase = true)) "Games" else source)
            // Tracking the Game Click event
            mixpanelHelper.trackEventWithParameters("GAME-CLICK", properties, mixpanelHelper.getTokenMixpanel())

        } catch (exception: Exception) {
            logDebug(logTag, exception.message)
        }
    }

    /**
     * Method to log Upgrade Pop Up Cancel
     */
    fun trackUpgradePopupCancel() {
        val mixpanelEvent = "UPGRADE-POPUP-CANCEL"
        mixpanelHelper.trackEvent(mixpanelEvent, mixpanelHelper.getTokenMixpanel())
    }

    /**
     * Method to log Upgrade Pop Up Upgrade Click
     * @param contentTitle
     * @param contentPartner
     */
    fun trackUpgradePopupUpgrade(contentTitle: String, contentPartner: String) {
        // There is no try block, so a failure while sending reaches the caller. Both values are
        // non-null Strings, so neither key is ever omitted.
        val eventProperties = JSONObject()
        eventProperties.put("CONTENT-TITLE", contentTitle)
        eventProperties.put("CONTENT-PARTNER", contentPartner)
        val mixpanelEvent = "UPGRADE-POPUP-UPGRADE"
        mixpanelHelper.trackEventWithParameters(mixpanelEvent, eventProperties, mixpanelHelper.getTokenMixpanel())
    }

    /**
     * Method to log Upgrade Pop Up
     */
    fun trackUpgradePopup() {
        val mixpanelEvent = "UPGRADE-POPUP"
        mixpanelHelper.trackEvent(mixpanelEvent, mixpanelHelper.getTokenMixpanel())
    }

    /**
     * Method to log Content Click event
     * @param contentType
     * @param contentTitle
     * @param railTitle
     * @param railPosition
     * @param contentPosition
     */
    fun trackContentClick(
        contentType: String,
        contentTitle: String,
        railTitle: String,
        railPosition: String,
        contentPosition: String
    ) {
        // There is no try block, so an exception from trackEventWithParameters propagates to the
        // caller of trackContentClick.
        val properties = JSONObject()
        properties.put("CONTENT-TYPE", contentType)
        properties.put("CONTENT-TITLE", contentTitle)
        properties.put("RAIL-TITLE", railTitle)
        properties.put("RAIL-POSITION", railPosition)
        properties.put("CONTENT-POSITION", contentPosition)
        // Tracking the content click event
        mixpanelHelper.trackEventWithParameters("CONTENT-CLICK", properties, mixpanelHelper.getTokenMixpanel())
    }

    //region App rating
    /**
     * Method to call log method to track App Rating Pop Up Initiate event
     * @param source
     * @param packName
     * @param packPrice
     */
    fun trackAppRatingPopUpInitiate(source: String?, packName: String?, packPrice: String?) {
        logAppRatingPopUpInitiate(source, packName, packPrice)
    }

    /**
     * Method to call log method to track App Rating Pop Up Not Really event
     * @param source
     * @param packName
     * @param packPrice
     */
    fun trackAppRatingNotReally(source: String?, packName: String?, packPrice: String?) {
        logAppRatingNotReally(source, packName, packPrice)
    }

    /**
     * Method to call log method to track App Rating Pop Up Yes event
     * @param source
     * @param packName
     * @param packPrice
     */
    fun trackAppRatingYes(source: String?, packName: String?, packPrice: String?) {
        logAppRatingYes(source, packName, packPrice)
    }
    // endregion

    //region See all episodes
    /**
     * Method to log see all episode click
     * @param pageName
     * @param railTitle
     * @param railPosition
     * @param contentType
     * @param contentGenre
     * @param contentCategory
     * @param contentLanguage
     * @param contentPartner
     * @param contentRating
     * @param contentTitle
     * @param contentPosition
     * @param source
     */
    fun trackSeeAllEpisodes(pageName: String, railTitle: String, railPosition: String,
                            contentType: String, railType: String, railCategory: String,
                            contentLanguage: String, contentLanguagePrimary: String,
                            contentGenre: String, contentGenrePrimary: String?,
                            contentPartner: String, contentAuth: String,
                            contentCategory: String, contentPosition: String,
                            contentRating: String, contentParentTitle: String,
                            contentTitle: String, contentFreeContent: String,
                            contentReleaseYear: String, deviceType: String,
                            actors: String, source: String, packPrice: String,
                            packName: String, autoPlayed: String, liveContent: String,
                            contentConfigType: String) {
        // Analytics - event properties
        val properties = JSONObject()
        properties.put("PAGE-NAME", pageName)
        properties.put("RAIL-TITLE", railTitle)
        properties.put("RAIL-POSITION", railPosition)
        // CONTENT-TYPE is filled from contentConfigType, and CONTENT-CATEGORY further down from
        // contentType. trackTrailerAutoplay and trackSynopsisMoreClick build the same keys with
        // the same pairing, so keep all three in step.
        properties.put("CONTENT-TYPE", contentConfigType)
        properties.put("RAIL-TYPE", railType)
        properties.put("RAIL-CATEGORY", railCategory)
        properties.put("CONTENT-LANGUAGE", contentLanguage)
        properties.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)
        properties.put("CONTENT-GENRE", contentGenre)
        // A null contentGenrePrimary removes CONTENT-GENRE-PRIMARY from the payload rather than
        // sending null.
        properties.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
        properties.put("CONTENT-PARTNER", contentPartner)
        properties.put("CONTENT-AUTH", contentAuth)
        properties.put("CONTENT-CATEGORY", contentType)
        properties.put("CONTENT-POSITION", contentPosition)
        properties.put("CONTENT-RATING", contentRating)
        properties.put("CONTENT-PARENT-TITLE", contentParentTitle)
        properties.put("CONTENT-TITLE", contentTitle)
        properties.put("FREE-CONTENT", contentFreeContent)
        properties.put("RELEASE-YEAR", contentReleaseYear)
        properties.put("DEVICE-TYPE", deviceType)
        properties.put("ACTORS", actors)
        // Only a source equal to "BROWSE-BY-GENRE" in some casing is rewritten; for example
        // "Browse-By-Genre" becomes "BROWSE-BY-GENRE". Every other source, including an empty one,
        // is sent as given. uppercase() does not depend on the locale.
        properties.put("SOURCE", if ("BROWSE-BY-GENRE".equals(source, ignoreCase = true)) source.uppercase() else source)
        properties.put("AUTO-PLAYED", autoPlayed)
        properties.put("LIVE-CONTENT", liveContent)

        // Tracking the see all episodes event to the Mixpanel
        mixpanelHelper.trackEventWithParameters("SEE-ALL-EPISODES", properties, mixpanelHelper.getTokenMixpanel())
    }
// endregion

    //region Subscribe
    /**
     * Method to log Subscribe Pop Up Event
     * @param contentTitle
     */
    fun trackSubscribePopupSubscribe(contentTitle: String) {
        // There is no try block, so a failure while sending reaches the caller of
        // trackSubscribePopupSubscribe.
        val eventProperties = JSONObject()
        eventProperties.put("CONTENT-TITLE", contentTitle)
        val mixpanelEvent = "SUBSCRIBE-POPUP-SUBSCRIBE"
        mixpanelHelper.trackEventWithParameters(mixpanelEvent, eventProperties, mixpanelHelper.getTokenMixpanel())
    }

    /**
     * Method to log Subscribe Pop Up Cancel Event
     */
    fun trackSubscribePopupCancel() {
        val mixpanelEvent = "SUBSCRIBE-POPUP-CANCEL"
        mixpanelHelper.trackEvent(mixpanelEvent, mixpanelHelper.getTokenMixpanel())
    }
    // endregion

    //region Menu
    /**
     * Method to log Menu Click event
     */
    fun trackMenuClick() {
        val mixpanelEvent = "MENU-CLICK"
        mixpanelHelper.trackEvent(mixpanelEvent, mixpanelHelper.getTokenMixpanel())
    }

    /**
     * Method to log Menu Option Click event
     * @param optionName from the left navigation
     */
    fun trackMenuOption(optionName: String) {
        // A failure drops the MENU-OPTION event and is logged at debug level, so the caller never
        // sees the exception.
        try {
            val properties = JSONObject()
            properties.put("OPTION-NAME", optionName)
            val mixpanelEvent = "MENU-OPTION"
            mixpanelHelper.trackEventWithParameters(mixpanelEvent, properties, mixpanelHelper.getTokenMixpanel())
        } catch (exception: Exception) {
            logDebug(logTag, exception.message)
        }
    }
    // endregion

    //region Hero Banner
    /***
     * Method to build and log hero banner clicks events properties
     * @param timestamp - analytics time stamp format
     * @param contentTitle - banner item title
     * @param bannerPosition - banner position
     * @param contentType - content category
     * @param pageName - page name where event is fired
     * @param autoPlay - Flag to determine if banner is autoplaying
     * @param partner - banner partner
     * @param railType - rail type
     * @param railCategory - rail category
     * @param contentLanguage - secondary content language
     * @param contentLanguagePrimary - primary content language
     * @param contentGenre - secondary content genre
     * @param contentGenrePrimary - primary content genre
     * @param contentPartner - content partner
     * @param contentAuth - content auth
     * @param contentCategory - secondary content category
     * @param contentRating - content rating
     * @param contentParentTitle - overarching series name
     * @param freeContent - is free content
     * @param releaseYear - published year of content
     * @param deviceType - device type from where click is made
     * @param actors - actors of the content
     * @param source - source through which event is being sent
     * @param packPrice - pack price
     * @param packName - pack name
     * @param autoPlayed - indicates if the carousal was autoplayed
     * @param liveContent - indicates if the content is live or vod
     * @param contentConfigType - type of config for banner
     * @param orientation - represents hero banner orientation
     * @param heroBannerType - represents the binge hero banner config type
     * @param offerName - name of the offer, sent for binge offer banners
     * @param offerDiscount - discount of the offer, sent for binge offer banners
     */
    fun trackHeroBannerClick(timestamp: String,
                             contentTitle: String, bannerPosition: String, contentType: String,
                             pageName: String, autoPlay: Boolean, partner: String,
                             railType: String, railCategory: String,
                             contentLanguage: String, contentLanguagePrimary: String,
                             contentGenre: String, contentGenrePrimary: String?,
                             contentPartner: String, contentAuth: String,
                             contentCategory: String, contentRating: String,
                             contentParentTitle: String, freeContent: String,
                             releaseYear: String, deviceType: String,
                             actors: String, source: String, packPrice: String,
                             packName: String, autoPlayed: String, liveContent: String,
                             contentConfigType: String, orientation: String, heroBannerType: String?,
                             offerName: String?, offerDiscount: String?) {
        // This catch covers JSONException from put and tracker failures. Each one drops the event
        // and logs only the message at debug level.
        try {
            // Assigning hero banner properties to json object
            val heroBannerProperties = JSONObject()
            // The banner position is reported under HERO-BANNER-NUMBER, the same key the games
            // hero banner view event uses.
            heroBannerProperties.put("TIMESTAMP", timestamp)
            heroBannerProperties.put("HERO-BANNER-NUMBER", bannerPosition)
            heroBannerProperties.put("PAGE-NAME", pageName)
            // Editorial stays upper case, other config types are capitalized
            val heroContentType =
                if (contentConfigType.equals("EDITORIAL", ignoreCase = true)) {
                    "EDITORIAL"
                } else {
                    // Kotlin lowercase() does not depend on the locale, but the first letter is
                    // uppercased with the device's default locale, so results can differ between
                    // devices. On a Turkish locale a leading "i" becomes a dotted capital I. For
                    // example "CURATED" becomes "Curated", and an empty contentConfigType stays
                    // empty.
                    contentConfigType.lowercase().replaceFirstChar {
                        it.uppercase(
                            Locale.getDefault()
                        )
                    }
                }
            // CONTENT-TYPE carries the normalised contentConfigType, while CONTENT-CATEGORY below
            // carries contentType.
            heroBannerProperties.put("CONTENT-TYPE", heroContentType)
            heroBannerProperties.put("CONTENT-LANGUAGE", contentLanguage)

            heroBannerProperties.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)
            heroBannerProperties.put("CONTENT-GENRE", contentGenre)
            heroBannerProperties.put(
                "CONTENT-GENRE-PRIMARY",
                contentGenrePrimary
            )
            // CONTENT-PARTNER is filled from partner.
            heroBannerProperties.put("CONTENT-PARTNER", partner)
            heroBannerProperties.put(
                "CONTENT-AUTH",
                contentAuth
            )
            heroBannerProperties.put("CONTENT-CATEGORY", contentType)
            heroBannerProperties.put("CONTENT-RATING", contentRating)
            heroBannerProperties.put(
                "CONTENT-PARENT-TITLE",
                contentParentTitle
            )
            heroBannerProperties.put("CONTENT-TITLE", contentTitle)
            heroBannerProperties.put("FREE-CONTENT", freeContent)
            heroBannerProperties.put("RELEASE-YEAR", releaseYear)
            heroBannerProperties.put("DEVICE-TYPE", deviceType)
            heroBannerProperties.put("ACTORS", actors)
            heroBannerProperties.put("SOURCE", source)
            heroBannerProperties.put("AUTO-PLAYED", autoPlayed)
            heroBannerProperties.put("LIVE-CONTENT", liveContent)
            heroBannerProperties.put("HERO-BANNER-ORIENTATION", orientation)
            // A null heroBannerType skips the offer block, and the event is still sent. A
            // non-null value enters the offer block only if it contains "HB_BINGE_OFFER" as a
            // case-sensitive substring.
            if (heroBannerType?.contains("HB_BINGE_OFFER") == true) {
                // The offer keys are added only in this branch. With JSONObject.put, a null
                // offerName or offerDiscount leaves that key out instead of sending a null value.
                heroBannerProperties.put("HERO-BANNER-TYPE", heroBannerType)
                heroBannerProperties.put("OFFER-NAME", offerName)
                heroBannerProperties.put("OFFER-DISCOUNT", offerDiscount)
            }
            // Tracking hero banner click event to Mixpanel
            mixpanelHelper.trackEventWithParameters("HERO-BANNER-CLICKS", heroBannerProperties, mixpanelHelper.getTokenMixpanel())

        }catch (exception: Exception) {
            logDebug(logTag, exception.message)
        }
    }
    // endregion

    //region Trailer
    /**
     * Method to log Trailer Auto play event
     * @param pageName - name of the current page
     * @param railTitle - rail title on which the autoplay happened
     * @param railPosition - position of the rail
     * @param contentType - associated content type if it is watch/avod/svod
     * @param railType - indicates the historical or traditional rail
     * @param railCategory - rail category
     * @param contentLanguage - secondary category
     * @param contentLanguagePrimary - primary content language
     * @param contentGenre - secondary content genre
     * @param contentGenrePrimary - primary content genre
     * @param contentPartner - content partner name
     * @param contentAuth - content auth
     * @param contentCategory - secondary content category
     * @param contentPosition - content positon if it's autplay
     * @param contentRating - content rating
     * @param contentParentTitle - Overarching series name
     * @param contentTitle - content title
     * @param contentFreeContent - indicates if the content is free
     * @param contentReleaseYear - release year of the content
     * @param deviceType - device from where the play happened
     * @param actors - actors of the content
     * @param source - source of the play
     * @param autoPlayed - indicates if the carousal was autoplayed
     * @param liveContent - indicates if the content is live or vod
     * @param contentConfigType - content config type
     */
    fun trackTrailerAutoplay(pageName: String, railTitle: String, railPosition: String,
                             contentType: String, railType: String, railCategory: String,
                             contentLanguage: String, contentLanguagePrimary: String, contentGenre: String,
                             contentGenrePrimary: String?, contentPartner: String, contentAuth: String,
                             contentCategory: String, contentPosition: String, contentRating: String,
                             contentParentTitle: String, contentTitle: String, contentFreeContent: String,
                             contentReleaseYear: String, deviceType: String, actors: String,
                             source: String, packPrice: String, packName: String, autoPlayed: String,
                             liveContent: String, contentConfigType: String) {
        // Analytics - event properties
        val properties = JSONObject()
        properties.put("PAGE-NAME", pageName)
        properties.put("RAIL-TITLE", railTitle)
        properties.put("RAIL-POSITION", railPosition)
        // The pairing matches trackSeeAllEpisodes: contentConfigType goes to CONTENT-TYPE and
        // contentType to CONTENT-CATEGORY.
        properties.put("CONTENT-TYPE", contentConfigType)
        properties.put("RAIL-TYPE", railType)
        properties.put("RAIL-CATEGORY", railCategory)
        properties.put("CONTENT-LANGUAGE", contentLanguage)
        properties.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)
        properties.put("CONTENT-GENRE", contentGenre)
        properties.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
        properties.put("CONTENT-PARTNER", contentPartner)
        properties.put("CONTENT-AUTH", contentAuth)
        properties.put("CONTENT-CATEGORY", contentType)
        properties.put("CONTENT-POSITION", contentPosition)
        properties.put("CONTENT-RATING", contentRating)
        properties.put("CONTENT-PARENT-TITLE", contentParentTitle)
        properties.put("CONTENT-TITLE", contentTitle)
        properties.put("FREE-CONTENT", contentFreeContent)
        properties.put("RELEASE-YEAR", contentReleaseYear)
        properties.put("DEVICE-TYPE", deviceType)
        properties.put("ACTORS", actors)
        // "BROWSE-BY-GENRE" is normalised here the same way as in trackSeeAllEpisodes.
        properties.put("SOURCE", if ("BROWSE-BY-GENRE".equals(source, ignoreCase = true)) source.uppercase() else source)
        properties.put("AUTO-PLAYED", autoPlayed)
        properties.put("LIVE-CONTENT", liveContent)

        // tracking the autoplay event to the mixpanel
        mixpanelHelper.trackEventWithParameters("TRAILER-AUTOPLAY", properties, mixpanelHelper.getTokenMixpanel())
    }
    // endregion

    //region Synopsis
    /**
     * Method to track synosis more clicked
     * @param pageName - name of the screen
     * @param railTitle - rail title
     * @param railPosition - rail position
     * @param contentType - content type
     * @param railType - rail type
     * @param railCategory - rail category
     * @param contentLanguage - content language
     * @param contentLanguagePrimary - primary content language
     * @param contentGenre - content genre
     * @param contentGenrePrimary - primary content genre
     * @param contentPartner - content partner
     * @param contentAuth - content auth
     * @param contentCategory - secondary content category
     * @param contentPosition - content position
     * @param contentRating - content rating
     * @param contentParentTitle - overarching parent series title
     * @param contentTitle - content title
     * @param contentFreeContent -is content free
     * @param contentReleaseYear - content release year
     * @param deviceType - device name
     * @param actors - actors in the content
     * @param source - context source
     * @param autoPlayed - indicates if the carousal was autoplayed
     * @param liveContent - indicates if the content is live or vod
     * @param contentConfigType - represents the current page's rail config type
     */
    fun trackSynopsisMoreClick(pageName: String, railTitle: String, railPosition: String,
                               contentType: String, railType: String, railCategory: String,
                               contentLanguage: String, contentLanguagePrimary: String, contentGenre: String,
                               contentGenrePrimary: String?, contentPartner: String, contentAuth: String,
                               contentCategory: String, contentPosition: String, contentRating: String,
                               contentParentTitle: String, contentTitle: String, contentFreeContent: String,
                               contentReleaseYear: String, deviceType: String, actors: String,
                               source: String, packPrice: String, packName: String, autoPlayed: String,
                               liveContent: String, contentConfigType: String) {

        // Analytics - event properties
        val properties = JSONObject()
        properties.put("PAGE-NAME", pageName)
        properties.put("RAIL-TITLE", railTitle)
        properties.put("RAIL-POSITION", railPosition)
        // The pairing matches the other content events: contentConfigType goes to CONTENT-TYPE and
        // contentType to CONTENT-CATEGORY.
        properties.put("CONTENT-TYPE", contentConfigType)
        properties.put("RAIL-TYPE", railType)
        properties.put("RAIL-CATEGORY", railCategory)
        properties.put("CONTENT-LANGUAGE", contentLanguage)
        properties.put("CONTENT-LANGUAGE-PRIMARY", contentLanguagePrimary)
        properties.put("CONTENT-GENRE", contentGenre)
        properties.put("CONTENT-GENRE-PRIMARY", contentGenrePrimary)
        properties.put("CONTENT-PARTNER", contentPartner)
        properties.put("CONTENT-AUTH", contentAuth)
        properties.put("CONTENT-CATEGORY", contentType)
        properties.put("CONTENT-POSITION", contentPosition)
        properties.put("CONTENT-RATING", contentRating)
        properties.put("CONTENT-PARENT-TITLE", contentParentTitle)
        properties.put("CONTENT-TITLE", contentTitle)
        properties.put("FREE-CONTENT", contentFreeContent)
        properties.put("RELEASE-YEAR", contentReleaseYear)
        properties.put("DEVICE-TYPE", deviceType)
        properties.put("ACTORS", actors)
        // "BROWSE-BY-GENRE" is normalised here the same way as in trackSeeAllEpisodes and
        // trackTrailerAutoplay.
        properties.put("SOURCE", if ("BROWSE-BY-GENRE".equals(source, ignoreCase = true)) source.uppercase() else source)
        properties.put("AUTO-PLAYED", autoPlayed)
        properties.put("LIVE-CONTENT", liveContent)

        // Tracking the synopsis more click event to the Mixpanel
        mixpanelHelper.trackEventWithParameters("SYNOPSIS-MORE-CLICK", properties, mixpanelHelper.getTokenMixpanel())
    }
    // endregion

    //region Renewal Nudge

    /**
     * Method to trigger analytics events for renewal nudge clicks
     * @param nudgeType - name of the nudge referring to
     * @param lastPaymentType - store name where user did last payment
     */
    fun trackRenewalNudgeClick(nudgeType: String, lastPaymentType: String) {
        // Unlike the debug-only catches elsewhere, failures here go through logException with the
        // throwable, so the stack trace is kept.
        try {
            // Analytics -event values
            val eventValues = JSONObject()
            eventValues.put("NUDGE-TYPE", nudgeType)
            eventValues.put("NUDGE-PAYMENT-TYPE", lastPaymentType)

            // Tracking the renewal nudge click event to the Mixpanel
            mixpanelHelper.trackEventWithParameters("RENEWAL-NUDGE-CLICK", eventValues, mixpanelHelper.getTokenMixpanel())

        } catch (exception: Exception) {
            // Log exception
            logException(logTag, exception.localizedMessage, exception)
        }
    }

    /**
     * Method to trigger analytics events for renewal nudge close
     * @param nudgeType - name of the nudge referring to
     * @param lastPaymentType - store name where user did last payment
     */
    fun trackRenewNudgeClose(nudgeType: String, lastPaymentType: String) {
        // Failures are logged through logException with the throwable, the same way as in
        // trackRenewalNudgeClick.
        try {
            // Analytics -event values
            val eventValues = JSONObject()
            eventValues.put("NUDGE-TYPE", nudgeType)
            eventValues.put("NUDGE-PAYMENT-TYPE", lastPaymentType)

            // Tracking the renewal nudge close event to the Mixpanel
            mixpanelHelper.trackEventWithParameters("RENEW-NUDGE-CLOSE", eventValues, mixpanelHelper.getTokenMixpanel())
        } catch (exception: Exception) {
            // Log exception
            logException(logTag, exception.localizedMessage, exception)
        }
    }

    /**
     * Method to trigger analytics events for renewal nudge view
     * @param nudgeType - name of the nudge referring to
     * @param lastPaymentType - store name where user did last payment
     */
    fun trackRenewNudgeView(nudgeType: String, lastPaymentType: String) {
        // Failures are logged through logException with the throwable, the same way as in
        // trackRenewalNudgeClick.
        try {
            // Analytics -event values
            val eventValues = JSONObject()
            eventValues.put("NUDGE-TYPE", nudgeType)
            eventValues.put("NUDGE-PAYMENT-TYPE", lastPaymentType)

            // Tracking the renewal nudge view event to the Mixpanel
            mixpanelHelper.trackEventWithParameters("RENEW-NUDGE-VIEW", eventValues, mixpanelHelper.getTokenMixpanel())
        } catch (exception: Exception) {
            // Log exception
            logException(logTag, exception.localizedMessage, exception)
        }
    }
    // endregion

    //region Notification Nudge
    /**
     * Method to track notification nudge
     */
    fun trackNotificationNudgeClick() {
        mixpanelHelper.trackEvent("NOTIFICATION-NUDGE-CLICK", mixpanelHelper.getTokenMixpanel())
    }
    // endregion

    //region Mid scroll
    /**
     * Method to log Mid scroll click
     */
    fun trackMidscrollClick() {
        mixpanelHelper.trackEvent("MIDSCROLL-CLICK", mixpanelHelper.getTokenMixpanel())
    }
    // endregion

    //region Home Event

    /**
     * Method to track home page view through Mixpanel
     * @param name
     */
    fun trackPageView(pageTitle: String, screenName: String, isLogin: String) {
        val data = JSONObject()
        data.put("NAME", pageTitle)
        data.put("SOURCE", screenName)
        data.put("IS-LOGIN", isLogin)
        mixpanelHelper.trackEventWithParameters("HOME-PAGE-VIEW", data, mixpanelHelper.getTokenMixpanel())
    }

    fun trackGameClick(
        pageTitle: String, widgetTitle: String, railPosition: String, railType: String, railCategory: String,
        gameGenre: String, gamePartner: String, gamePosition: String, gameRating: Float?, gameTitle: String,
        gameFreemium: String, releaseYear: String, languageSelected: String, searchKeyword: String,
        availableStatus: String, availableAs: String,
    ) = trackGameClicked(
        pageTitle, widgetTitle, railPosition, railType, railCategory, gameGenre, gamePartner, gamePosition,
        gameRating, gameTitle, gameFreemium, releaseYear, "", searchKeyword, "", ""
    )

    fun trackHomePageView(name: String, source: String = "",drpEnabled: String) {
        val data = JSONObject()
        data.put("NAME",name)
        // SOURCE is added only for a non-empty value. Callers that rely on the default ""
        // therefore send no SOURCE key at all, while DRP-ENABLE is always present.
        if (source.isNotEmpty()) {
            data.put("SOURCE",source)
        }
        // DRP-ENABLE is sent as the caller's string, so an empty value is sent as an empty string
        // rather than omitted.
        data.put("DRP-ENABLE",drpEnabled)
        mixpanelHelper.trackEventWithParameters("HOME-PAGE-VIEW", data, mixpanelHelper.getTokenMixpanel())
    }
    //endregion

    //region Game details view

    /***
     *  Method to build and log game view event properties
     * @param pageName - pageName
     * @param railTitle - content rail title
     * @param railPosition - rail positon
     * @param gamePartner - game partner
     * @param gamePosition - game position inside rail
     * @param gameRating - game rating
     * @param gameTitle - game title
     * @param releaseYear - release year of game
     * @param source - source
     */
    fun trackGameClicked(
        pageName: String, railTitle: String, railPosition: String, railType: String,
        railCategory: String, gameGenre: String, gamePartner: String, gamePosition: String,
        gameRating: Float?, gameTitle: String, freeGame: String, releaseYear: String,
        deviceType: String, source: String, packPrice: String, packName: String
    ) {
        // Tracking Game click event to Mixpanel
        trackGameClickEvent(
            pageName, railTitle, railPosition, railType, railCategory, gameGenre, gamePartner,
            gamePosition, gameRating, gameTitle, freeGame, releaseYear, deviceType, source,
            packPrice, packName
        )

        // Tracking MoEngage content
        trackMoEngageGameClick(
            pageName, railTitle, railPosition, railType, railCategory, gameGenre, gamePartner,
            gamePosition, gameRating, gameTitle, freeGame, releaseYear, deviceType, source,
            packPrice, packName
        )
    }
    //endregion

    //region Games hero banner view

    /***
     *  Method to call the method that logs hero banner view event properties
     * @param timestamp - analytics time stamp format
     * @param heroBannerNumber - hero banner number
     * @param pageName - page name where event is fired
     * @param railTitle - rail title
     * @param railPosition - rail position
     * @param railType - rail type
     * @param railCategory - rail category
     * @param gameGenre - game genre
     * @param gamePartner - game partner
     * @param gamePosition - game position
     * @param gameRating - game rating
     * @param gameTitle - game title
     * @param freeGame - is game free
     * @param releaseYear - game release year
     * @param deviceType - game device type
     * @param source - game source (entry/deep link to game)
     */
    fun trackGamesHeroBanner(
        timestamp: String, heroBannerNumber: String, pageName: String, railTitle: String, railPosition: String,
        railType: String, railCategory: String, gameGenre: String, gamePartner: String,
        gamePosition: String, gameRating: Float?, gameTitle: String, freeGame: String,
        releaseYear: String, deviceType: String, source: String, packName: String,
        packPrice: String
    ) {
        // logGamesHeroBanner takes packName before packPrice, the reverse of the game-click
        // methods. Both are String, so swapping them would still compile and silently mislabel
        // data.
        logGamesHeroBanner(
            timestamp ,heroBannerNumber, pageName ,railTitle ,railPosition ,railType ,railCategory ,
            gameGenre ,gamePartner ,gamePosition ,gameRating ,gameTitle ,freeGame ,releaseYear ,
            deviceType ,source , packName ,packPrice
        )
    }
    //endregion

    //region Games Hamburger Events

    /**
     * Method to build and log hamburgger clicks events properties
     * call method to log hamburger click events
     */
    fun trackHamburgerClick() {
        logHamburgerClick()
    }

}
