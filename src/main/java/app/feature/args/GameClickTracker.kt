/*
 * Sends game-click analytics to two services and see-all analytics to a third. trackGameClick
 * passes the same sixteen arguments first to a Mixpanel sender, which maps them into a JSON
 * payload, and then to MoEngage, which sends only the event name. trackSeeAll hands the rail title
 * and source to AppsFlyer as a string map. Each send sits in its own try/catch, which logs the
 * message under tag instead of passing the caught exception type to the caller.
 */
package app.feature.args

import appsflyer.AppsFlyerHelper
import moengage.MoEngageHelper
import app.analytics6.AnalyticsTracker
import app.util.AppConfig
import app.util.getLogTag
import app.util.logDebug
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

/**
 * Tracks GAME-CLICK events to Mixpanel and MoEngage, and SEE-ALL events to AppsFlyer.
 */
class GameClickTracker(
    private val mixpanelHelper: AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper,
    private val appsFlyerHelper: AppsFlyerHelper,
) {
    /**
     * Log tag derived from this class and shared by every catch block below.
     */
    private val tag = this::class.getLogTag()

    private fun trackSeeAllAppsFlyer(
        railTitle: String,
        source: String
    ) {

        // Any Exception from building the map or from AppsFlyer is logged and swallowed, so none
        // reaches the caller of trackSeeAll.
        try {
            val seeAlleventValues: MutableMap<String, String> = HashMap()
            seeAlleventValues["RAIL-TITLE"] = railTitle
            seeAlleventValues["SOURCE"] = source
            appsFlyerHelper.trackEvent("SEE-ALL", seeAlleventValues)

        } catch (e: java.lang.Exception) {
            logDebug(tag, e.message)
        }
    }


    private fun trackGameClickMixpanel(
        pageName: String,
        railTitle: String,
        railPosition: String,
        railType: String,
        railCategory: String,
        gameGenre: String,
        gamePartner: String,
        gamePosition: String,
        rating: Float?,
        gameTitle: String,
        freeGame: String,
        releaseYear: String,
        deviceType: String,
        source: String,
        packPrice: String,
        packName: String,
    ) {
        try {
            val gameArgsEventParams = JSONObject()
            // A page name that matches AppConfig.gamesPageName() ignoring case is reported as the
            // fixed label Games, and any other value is sent unchanged. Case variants of the
            // configured name therefore all collapse to one label.
            gameArgsEventParams.put(
                "PAGE-NAME",
                if (pageName.equals(
                        AppConfig.gamesPageName(),
                        ignoreCase = true
                    )
                ) "Games" else pageName
            )
            gameArgsEventParams.put("RAIL-TITLE", railTitle)
            gameArgsEventParams.put("RAIL-POSITION", railPosition)
            gameArgsEventParams.put("RAIL-TYPE", railType)
            gameArgsEventParams.put("RAIL-CATEGORY", railCategory)
            gameArgsEventParams.put("GAME-GENRE", gameGenre)
            gameArgsEventParams.put("GAME-PARTNER", gamePartner)
            gameArgsEventParams.put("GAME-POSITION", gamePosition)
            // rating is boxed as an Object. With org.json, a null value removes the key, so a null
            // rating leaves GAME-RATING out. A NaN rating throws JSONException, which the catch
            // below logs, so no event is sent.
            gameArgsEventParams.put("GAME-RATING", rating)
            gameArgsEventParams.put("GAME-TITLE", gameTitle)
            gameArgsEventParams.put("FREE-GAME", freeGame)
            gameArgsEventParams.put("DEVICE-TYPE", deviceType)
            // SOURCE gets the same games-page mapping as PAGE-NAME.
            gameArgsEventParams.put(
                "SOURCE",
                if (source.equals(
                        AppConfig.gamesPageName(),
                        ignoreCase = true
                    )
                ) "Games" else source
            )

            // The payload is sent with the helper's own Mixpanel token.
            mixpanelHelper.trackEventWithParameters(
                "GAME-CLICK",
                gameArgsEventParams,
                mixpanelHelper.tokenMixpanel
            )
        } catch (e: java.lang.Exception) {
            logDebug(tag, e.message)
        }
    }

    private fun trackGameClickMoEngage(
        pageName: String,
        railTitle: String,
        railPosition: String,
        railType: String,
        railCategory: String,
        gameGenre: String,
        gamePartner: String,
        gamePosition: String,
        rating: Float?,
        gameTitle: String,
        freeGame: String,
        releaseYear: String,
        deviceType: String,
        source: String,
        packPrice: String,
        packName: String,
    ) {
        // MoEngage receives only the event name, with no properties attached.
        try {
            moEngageHelper.trackEvent(
                "GAME-CLICK"
            )
        } catch (e: JSONException) {
            logDebug(tag, e.message)
        }
    }

    fun trackGameClick(
        pageName: String,
        railTitle: String,
        railPosition: String,
        railType: String,
        railCategory: String,
        gameGenre: String,
        gamePartner: String,
        gamePosition: String,
        rating: Float?,
        gameTitle: String,
        freeGame: String,
        releaseYear: String,
        deviceType: String,
        source: String,
        packPrice: String,
        packName: String,
    ) {


        // Mixpanel is sent first and MoEngage second. Each call handles its own exceptions, so an
        // Exception in the Mixpanel path is logged and MoEngage still runs.
        trackGameClickMixpanel(
            pageName,
            railTitle,
            railPosition,
            railType,
            railCategory,
            gameGenre,
            gamePartner,
            gamePosition,
            rating,
            gameTitle,
            freeGame,
            releaseYear,
            deviceType,
            source,
            packPrice,
            packName
        )

        trackGameClickMoEngage(
            pageName,
            railTitle,
            railPosition,
            railType,
            railCategory,
            gameGenre,
            gamePartner,
            gamePosition,
            rating,
            gameTitle,
            freeGame,
            releaseYear,
            deviceType,
            source,
            packPrice,
            packName
        )
    }

    fun trackSeeAll(
        railTitle: String,
        source: String
    ) {

        // Public entry point that only delegates, which makes AppsFlyer the sole receiver of
        // see-all events.
        trackSeeAllAppsFlyer(
            railTitle,
            source
        )
    }
}
