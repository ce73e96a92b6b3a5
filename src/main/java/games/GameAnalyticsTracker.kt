/*
 * Turns game UI actions (adding or removing a favourite, clicking a game, a failed play) into
 * analytics events. Each public track method passes its arguments unchanged to one private send
 * method. A game click also fires a second, bare event through the MoEngage helper. Every send
 * method builds a fresh JSONObject with upper-case hyphenated keys and rewrites a source that
 * matches AppConfig.gamesPageName() to "Games". It then hands the object to mixpanelHelper along
 * with that helper's tokenMixpanel. Nothing is kept between calls beyond the injected helpers and
 * the log tag, so the methods can be called in any order.
 */
package games

import moengage.MoEngageHelper
import appsflyer.AppsFlyerHelper
import app.analytics6.AnalyticsTracker
import app.util.AppConfig
import app.util.getLogTag
import app.util.logDebug
import org.json.JSONException
import org.json.JSONObject

class GameAnalyticsTracker
    constructor(
        private val mixpanelHelper: AnalyticsTracker,
        private val moEngageHelper: MoEngageHelper,
        private val appsFlyerHelper: AppsFlyerHelper,
    ) {
        // Computed once per instance and used as the tag for every debug log written when an event
        // fails.
        private val logTag = GameAnalyticsTracker::class.getLogTag()

        fun trackAddFavourite(
            pageName: String,
            railTitle: String,
            railPosition: String,
            railType: String,
            railCategory: String,
            gameGenre: String,
            gamePartner: String,
            gamePosition: String,
            gameRating: Float?,
            gameTitle: String,
            freeGame: String,
            releaseYear: String,
            deviceType: String,
            source: String,
            packPrice: String,
            packName: String,
        ) {
            // An add reports only to mixpanelHelper; no MoEngage event follows.
            sendAddFavourite(
                pageName = pageName,
                railTitle = railTitle,
                railPosition = railPosition,
                railType = railType,
                railCategory = railCategory,
                gameGenre = gameGenre,
                gamePartner = gamePartner,
                gamePosition = gamePosition,
                gameRating = gameRating,
                gameTitle = gameTitle,
                freeGame = freeGame,
                releaseYear = releaseYear,
                deviceType = deviceType,
                source = source,
                packPrice = packPrice,
                packName = packName,
            )
        }

        // Takes the same sixteen arguments as trackAddFavourite but reports to two trackers, one
        // after the other.
        fun trackGameClick(
            pageName: String,
            railTitle: String,
            railPosition: String,
            railType: String,
            railCategory: String,
            gameGenre: String,
            gamePartner: String,
            gamePosition: String,
            gameRating: Float?,
            gameTitle: String,
            freeGame: String,
            releaseYear: String,
            deviceType: String,
            source: String,
            packPrice: String,
            packName: String,
        ) {
            // Runs first, so its event has already been handed over if the MoEngage call below
            // throws.
            sendGameClick(
                pageName = pageName,
                railTitle = railTitle,
                railPosition = railPosition,
                railType = railType,
                railCategory = railCategory,
                gameGenre = gameGenre,
                gamePartner = gamePartner,
                gamePosition = gamePosition,
                gameRating = gameRating,
                gameTitle = gameTitle,
                freeGame = freeGame,
                releaseYear = releaseYear,
                deviceType = deviceType,
                source = source,
                packPrice = packPrice,
                packName = packName,
            )
            // sendMoEngageGameClick catches only JSONException, so any other exception from the
            // MoEngage helper propagates out of trackGameClick to its caller.
            sendMoEngageGameClick(
                pageName = pageName,
                railTitle = railTitle,
                railPosition = railPosition,
                railType = railType,
                railCategory = railCategory,
                gameGenre = gameGenre,
                gamePartner = gamePartner,
                gamePosition = gamePosition,
                gameRating = gameRating,
                gameTitle = gameTitle,
                freeGame = freeGame,
                releaseYear = releaseYear,
                deviceType = deviceType,
                source = source,
                packPrice = packPrice,
                packName = packName,
            )
        }

        // Unlike the other track methods there is no gameRating; a gameType and a failure reason
        // are taken instead, and both reach the payload.
        fun trackGamePlayFail(
            pageName: String,
            railTitle: String,
            railPosition: String,
            gameType: String,
            railType: String,
            railCategory: String,
            gameGenre: String,
            gamePartner: String,
            gamePosition: String,
            gameTitle: String,
            freeGame: String,
            releaseYear: String,
            deviceType: String,
            source: String,
            packPrice: String,
            packName: String,
            reason: String,
        ) {
            sendGamePlayFail(
                pageName = pageName,
                railTitle = railTitle,
                railPosition = railPosition,
                gameType = gameType,
                railType = railType,
                railCategory = railCategory,
                gameGenre = gameGenre,
                gamePartner = gamePartner,
                gamePosition = gamePosition,
                gameTitle = gameTitle,
                freeGame = freeGame,
                releaseYear = releaseYear,
                deviceType = deviceType,
                source = source,
                packPrice = packPrice,
                packName = packName,
                reason = reason,
            )
        }

        fun trackRemoveFavourite(
            pageName: String,
            railTitle: String,
            railPosition: String,
            railType: String,
            railCategory: String,
            gameGenre: String,
            gamePartner: String,
            gamePosition: String,
            gameRating: Float?,
            gameTitle: String,
            freeGame: String,
            releaseYear: String,
            deviceType: String,
            source: String,
            packPrice: String,
            packName: String,
        ) {
            // Sends the same key set as the add path, under a different event name.
            sendRemoveFavourite(
                pageName = pageName,
                railTitle = railTitle,
                railPosition = railPosition,
                railType = railType,
                railCategory = railCategory,
                gameGenre = gameGenre,
                gamePartner = gamePartner,
                gamePosition = gamePosition,
                gameRating = gameRating,
                gameTitle = gameTitle,
                freeGame = freeGame,
                releaseYear = releaseYear,
                deviceType = deviceType,
                source = source,
                packPrice = packPrice,
                packName = packName,
            )
        }

        // ------------- SEND GAME CLICK -----------------

        private fun sendGameClick(
            pageName: String,
            railTitle: String,
            railPosition: String,
            railType: String,
            railCategory: String,
            gameGenre: String,
            gamePartner: String,
            gamePosition: String,
            gameRating: Float?,
            gameTitle: String,
            freeGame: String,
            releaseYear: String,
            deviceType: String,
            source: String,
            packPrice: String,
            packName: String,
        ) {
            // Any exception from building the JSON or from the tracker is caught below and only
            // logged, so a failed event never reaches the caller.
            try {
                val dataObject = JSONObject()
                // Only the click event rewrites the page name: if gamesPageName() returns X, a
                // pageName equal to X in any letter case is sent as "Games", because equals is
                // called with ignoreCase true; any other value passes through unchanged.
                val changedPageName =
                    if (pageName.equals(AppConfig.gamesPageName(), true)) {
                        "Games"
                    } else {
                        pageName
                    }
                dataObject.put("PAGE-NAME", changedPageName)
                dataObject.put("RAIL-TITLE", railTitle)
                dataObject.put("RAIL-POSITION", railPosition)
                dataObject.put("RAIL-TYPE", railType)
                dataObject.put("RAIL-CATEGORY", railCategory)
                dataObject.put("GAME-GENRE", gameGenre)
                dataObject.put("GAME-PARTNER", gamePartner)
                dataObject.put("GAME-POSITION", gamePosition)
                // A null rating makes put drop the key instead of storing null; a NaN or infinite
                // rating makes put throw JSONException, and the catch below then logs it and the
                // event is not sent.
                dataObject.put("GAME-RATING", gameRating)
                dataObject.put("GAME-TITLE", gameTitle)
                dataObject.put("FREE-GAME", freeGame)
                dataObject.put("DEVICE-TYPE", deviceType)
                // The same case-insensitive rewrite is applied to the source in all four send
                // methods.
                val changedSource =
                    if (source.equals(AppConfig.gamesPageName(), true)) {
                        "Games"
                    } else {
                        source
                    }
                dataObject.put("SOURCE", changedSource)

                // The third argument is the helper's own tokenMixpanel, read at the moment of
                // sending.
                mixpanelHelper.trackEventWithParameters(
                    "GAME-CLICK",
                    dataObject,
                    mixpanelHelper.tokenMixpanel,
                )
            } catch (e: Exception) {
                // Throwable.message is nullable, so the logged text can be null; after this line
                // the event is simply dropped.
                logDebug(logTag, e.message)
            }
        }

        // ------------- SEND GAME PLAY FAIL -----------------
        private fun sendGamePlayFail(
            pageName: String,
            railTitle: String,
            railPosition: String,
            gameType: String,
            railType: String,
            railCategory: String,
            gameGenre: String,
            gamePartner: String,
            gamePosition: String,
            gameTitle: String,
            freeGame: String,
            releaseYear: String,
            deviceType: String,
            source: String,
            packPrice: String,
            packName: String,
            reason: String,
        ) {
            // Swallows and logs failures the same way as sendGameClick, but sends the page name as
            // given, without the games rewrite.
            try {
                val dataObject = JSONObject()
                dataObject.put("PAGE-NAME", pageName)
                dataObject.put("RAIL-TITLE", railTitle)
                dataObject.put("RAIL-POSITION", railPosition)
                dataObject.put("GAME-TYPE", gameType)
                dataObject.put("RAIL-TYPE", railType)
                dataObject.put("RAIL-CATEGORY", railCategory)
                dataObject.put("GAME-GENRE", gameGenre)
                dataObject.put("GAME-PARTNER", gamePartner)
                dataObject.put("GAME-POSITION", gamePosition)
                dataObject.put("GAME-TITLE", gameTitle)
                dataObject.put("FREE-GAME", freeGame)
                dataObject.put("DEVICE-TYPE", deviceType)

                val changedSource =
                    if (source.equals(AppConfig.gamesPageName(), true)) {
                        "Games"
                    } else {
                        source
                    }
                dataObject.put("SOURCE", changedSource)

                // Only the play-fail event carries REASON and GAME-TYPE, and it sends no
                // GAME-RATING.
                dataObject.put("REASON", reason)

                mixpanelHelper.trackEventWithParameters(
                    "GAME-PLAY-FAIL",
                    dataObject,
                    mixpanelHelper.tokenMixpanel,
                )
            } catch (e: Exception) {
                logDebug(logTag, e.message)
            }
        }

        // ------------- SEND ADD FAVOURITE -----------------

        private fun sendAddFavourite(
            pageName: String,
            railTitle: String,
            railPosition: String,
            railType: String,
            railCategory: String,
            gameGenre: String,
            gamePartner: String,
            gamePosition: String,
            gameRating: Float?,
            gameTitle: String,
            freeGame: String,
            releaseYear: String,
            deviceType: String,
            source: String,
            packPrice: String,
            packName: String,
        ) {
            // Builds the favourite payload; unlike sendGameClick, pageName is not rewritten here.
            try {
                val dataObject = JSONObject()
                dataObject.put("PAGE-NAME", pageName)
                dataObject.put("RAIL-TITLE", railTitle)
                dataObject.put("RAIL-POSITION", railPosition)
                dataObject.put("RAIL-TYPE", railType)
                dataObject.put("RAIL-CATEGORY", railCategory)
                dataObject.put("GAME-GENRE", gameGenre)
                dataObject.put("GAME-PARTNER", gamePartner)
                dataObject.put("GAME-POSITION", gamePosition)
                // The rating is handled as in sendGameClick: a null value omits the key, and a
                // non-finite value aborts the event.
                dataObject.put("GAME-RATING", gameRating)
                dataObject.put("GAME-TITLE", gameTitle)
                dataObject.put("FREE-GAME", freeGame)
                dataObject.put("DEVICE-TYPE", deviceType)
                val changedSource =
                    if (source.equals(AppConfig.gamesPageName(), true)) {
                        "Games"
                    } else {
                        source
                    }
                dataObject.put("SOURCE", changedSource)
                mixpanelHelper.trackEventWithParameters(
                    "GAME-ADD-FAVOURITE",
                    dataObject,
                    mixpanelHelper.tokenMixpanel,
                )
            } catch (e: Exception) {
                logDebug(logTag, e.message)
            }
        }

        // ------------- SEND REMOVE FAVOURITE -----------------

        private fun sendRemoveFavourite(
            pageName: String,
            railTitle: String,
            railPosition: String,
            railType: String,
            railCategory: String,
            gameGenre: String,
            gamePartner: String,
            gamePosition: String,
            gameRating: Float?,
            gameTitle: String,
            freeGame: String,
            releaseYear: String,
            deviceType: String,
            source: String,
            packPrice: String,
            packName: String,
        ) {
            // Same body as sendAddFavourite except for the event name, so a key change has to be
            // made in both.
            try {
                val dataObject = JSONObject()
                dataObject.put("PAGE-NAME", pageName)
                dataObject.put("RAIL-TITLE", railTitle)
                dataObject.put("RAIL-POSITION", railPosition)
                dataObject.put("RAIL-TYPE", railType)
                dataObject.put("RAIL-CATEGORY", railCategory)
                dataObject.put("GAME-GENRE", gameGenre)
                dataObject.put("GAME-PARTNER", gamePartner)
                dataObject.put("GAME-POSITION", gamePosition)
                dataObject.put("GAME-RATING", gameRating)
                dataObject.put("GAME-TITLE", gameTitle)
                dataObject.put("FREE-GAME", freeGame)
                dataObject.put("DEVICE-TYPE", deviceType)
                val changedSource =
                    if (source.equals(AppConfig.gamesPageName(), true)) {
                        "Games"
                    } else {
                        source
                    }
                dataObject.put("SOURCE", changedSource)

                mixpanelHelper.trackEventWithParameters(
                    "GAME-REMOVE-FAVOURITE",
                    dataObject,
                    mixpanelHelper.tokenMixpanel,
                )
            } catch (e: Exception) {
                logDebug(logTag, e.message)
            }
        }

        // MO ENGAGE EVENTS
        private fun sendMoEngageGameClick(
            pageName: String,
            railTitle: String,
            railPosition: String,
            railType: String,
            railCategory: String,
            gameGenre: String,
            gamePartner: String,
            gamePosition: String,
            gameRating: Float?,
            gameTitle: String,
            freeGame: String,
            releaseYear: String,
            deviceType: String,
            source: String,
            packPrice: String,
            packName: String,
        ) {
            // Only the event name is sent to MoEngage; none of the parameters are attached.
            try {
                moEngageHelper.trackEvent("GAME-CLICK")
            } catch (e: JSONException) {
                logDebug(logTag, e.message)
            }
        }
    }
