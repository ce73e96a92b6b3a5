/*
 * Translates watchlist and bingelist user actions into named analytics events for three helpers:
 * the mixpanelHelper tracker, MoEngage and AppsFlyer. Each public track method forwards its
 * arguments to a private send method, which builds the event name and attributes and calls one
 * helper. Viewing the watchlist is the only action that reaches two helpers. Send methods with a
 * try block log caught errors at debug level instead of rethrowing them.
 */
package app.watchlist.tracking

import android.text.TextUtils
import app.analytics6.AnalyticsTracker
import app.util.AttributeStore
import app.util.getLogTag
import app.util.logDebug
import appsflyer.AppsFlyerHelper
import moengage.MoEngageHelper
import org.json.JSONException
import org.json.JSONObject

class WatchlistTracker(
    private val mixpanelHelper: AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper,
    private val appsFlyerHelper: AppsFlyerHelper
) {
    /**
     * Computed once per instance and shared by every catch block below.
     */
    private val logTag = getLogTag()

    fun trackAddFavourite(
        title: String,
        type: String,
        list: List<String>?,
        partnerName: String,
        source: String,
        railItem: String
    ) {
        // Arguments are passed by position, so list becomes the genre, source fills the SOURCE
        // attribute and railItem becomes RAIL-TITLE.
        sendAddFavourite(title, type, list, partnerName, source, railItem)
    }

    fun trackBingeCancel() {
        sendBingeCancel()
    }

    fun trackBingeRemove(count: Int) {
        sendBingeRemove(count)
    }

    fun trackBingeSelect() {
        sendBingeSelect()
    }

    /**
     * Two separate events go out in order: VIEW-WATCHLIST to MoEngage, then BINGELIST to
     * AppsFlyer.
     */
    fun trackWatchlistView() {
        sendWatchlistView()
        sendBingeListToAppsFlyer()
    }

    fun trackRemoveWatchlist(
        contentTitle: String,
        contentType: String,
        contentGenre: String,
        contentPartner: String,
        pageName: String,
        source: String
    ) {
        // pageName fills PAGE-NAME, while source travels through the collectionLabel parameter and
        // is sent under SOURCE.
        sendRemoveWatchlist(contentTitle, contentType, contentGenre, contentPartner, pageName, source)
    }

    private fun sendBingeListToAppsFlyer() {
        appsFlyerHelper.trackEvent("BINGELIST")
    }

    private fun sendAddFavourite(
        title: String?,
        contentType: String?,
        genre: List<String>?,
        partner: String?,
        pageName: String?,
        collectionLabel: String?
    ) {
        // Any Exception from building the attributes or from the MoEngage call is caught and
        // logged, so the caller never sees it.
        try {
            val store = AttributeStore().apply {
                putAttribute("CONTENT-TITLE", title)
                // A null genre list leaves the attribute out; otherwise the entries are joined,
                // e.g. Drama and Comedy become "Drama, Comedy".
                genre?.let { putAttribute("CONTENT-GENRE", TextUtils.join(", ", it)) }
                putAttribute("PARTNER-NAME", partner)
                putAttribute("CONTENT-TYPE", contentType)
                putAttribute("SOURCE", pageName)
                putAttribute("RAIL-TITLE", collectionLabel)
            }
            moEngageHelper.trackEventWithAttributes("ADD-CONTENT-FAVOURITE", store)
        } catch (exception: Exception) {
            logDebug(logTag, exception.message)
        }
    }

    private fun sendWatchlistView() {
        moEngageHelper.trackEvent("VIEW-WATCHLIST")
    }

    private fun sendRemoveWatchlist(
        title: String?,
        contentType: String?,
        genre: String?,
        partner: String?,
        pageName: String?,
        collectionLabel: String?
    ) {
        try {
            // With org.json, putting a null value removes that key, so null arguments are simply
            // absent from the payload.
            val properties = JSONObject().apply {
                put("CONTENT-TITLE", title)
                put("CONTENT-TYPE", contentType)
                put("CONTENT-GENRE", genre)
                put("CONTENT-PARTNER", partner)
                put("PAGE-NAME", pageName)
                put("SOURCE", collectionLabel)
            }
            mixpanelHelper.trackEventWithParameters(
                "REMOVE-WATCHLIST",
                properties,
                mixpanelHelper.tokenMixpanel
            )
        } catch (exception: JSONException) {
            // Only JSONException is caught here; other exceptions from the tracker call reach the
            // caller.
            logDebug(logTag, exception.message)
        }
    }

    /**
     * Select and cancel send bare events with no properties, each tagged with the tracker's own
     * token.
     */
    private fun sendBingeSelect() {
        try {
            mixpanelHelper.trackEvent("BINGELIST-SELECT", mixpanelHelper.tokenMixpanel)
        } catch (exception: Exception) {
            logDebug(logTag, exception.message)
        }
    }

    private fun sendBingeCancel() {
        try {
            mixpanelHelper.trackEvent("BINGELIST-CANCEL", mixpanelHelper.tokenMixpanel)
        } catch (exception: Exception) {
            logDebug(logTag, exception.message)
        }
    }

    private fun sendBingeRemove(count: Int) {
        try {
            // The count is stored as a number, e.g. removing 3 items yields BINGELIST-REMOVE-COUNT
            // = 3.
            val properties = JSONObject().apply {
                put("BINGELIST-REMOVE-COUNT", count)
            }
            mixpanelHelper.trackEventWithParameters(
                "BINGELIST-REMOVE",
                properties,
                mixpanelHelper.tokenMixpanel
            )
        } catch (exception: JSONException) {
            logDebug(logTag, exception.message)
        }
    }
}
