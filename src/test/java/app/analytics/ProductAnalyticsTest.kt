package app.analytics

import android.os.Bundle
import android.speech.SpeechRecognizer
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.gson.JsonParser
import com.torlalin.binge.AppDriver
import com.torlalin.binge.CleverTapTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.details.DetailsFragment
import com.torlalin.binge.ui.features.search.SearchFragment
import com.torlalin.binge.ui.features.search.VoiceRecognizerDialogFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSpeechRecognizer

/** From the program's start: a new user's card tap and typed and spoken searches reach CleverTap (its servers' stand-in) and Facebook's app-events logger with the values of each action. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader", "clevertap", "com.facebook.appevents"]) // its own sandbox (CleverTap and Facebook keep their state in statics)
class ProductAnalyticsTest : CleverTapTest() {
    /** The app events Facebook's SDK created, as its own debug log (app-events behaviour) reports them. */
    private fun facebookEvents() = ShadowLog.getLogsForTag("FacebookSDK.AppEvents").map { it.msg }
        .filter { it.startsWith("Created app event '") }
        .map { JsonParser.parseString(it.substringAfter("'").substringBeforeLast("'")).asJsonObject }

    @Test
    fun cardTapAndSearchesReachCleverTapAndFacebook() {
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        val d = AppDriver(backend)
        d.startAsNewUser()
        fun openCard(title: String) {
            d.await("card $title") { d.shows(title) }
            d.tap(d.textView(title)!!)
            d.await("details of $title") { d.screen() is DetailsFragment }
        }
        openCard("Night Market")
        d.await("FIRST-CONTENT-CLICK at Facebook's logger") { facebookEvents().any { it.get("_eventName").asString == "FIRST-CONTENT-CLICK" } }
        d.relaunch()
        openCard("River Road")
        d.await("two HOME-CLICKs at CleverTap", 60) { clevertap.events("HOME-CLICK").size >= 2 }
        assertEquals(listOf("Night Market" to "STREAMBOX", "River Road" to "STREAMBOX"),
            clevertap.events("HOME-CLICK").map { it.get("CONTENT-TITLE").asString to it.get("PARTNER").asString })
        // Only a user's first content click goes to Facebook.
        val first = facebookEvents().single { it.get("_eventName").asString == "FIRST-CONTENT-CLICK" }
        assertEquals("Night Market" to "MOVIES", first.get("CONTENT-TITLE").asString to first.get("CONTENT-TYPE").asString)

        d.relaunch()
        d.openSearch()
        for (query in listOf("   ", "road", "night")) {
            d.search(query)
            if (query.isNotBlank()) d.await("results for $query") { if (query == "road") d.shows("River Road") else d.shows("Night Market") && d.shows("Haveli Nights") && !d.shows("River Road") }
        }
        // Spoken queries: the microphone's voice dialog hands the recognised words to the search.
        for ((words, shown) in listOf("hills" to "Copper Hills", "paper" to "Paper Boats", "zebra" to "No results found for \"zebra\"")) {
            val earlier = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
            d.tap("closeButton_4fa") // the microphone
            d.await("voice search") { d.screen() is VoiceRecognizerDialogFragment && ShadowSpeechRecognizer.getLatestSpeechRecognizer() !== earlier }
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words)) })
            d.await("results for the spoken $words") { d.screen() is SearchFragment && d.shows(shown) }
        }
        d.await("four SEARCH-RESULTs and a NO-SEARCH-RESULT at CleverTap", 60) { clevertap.events("SEARCH-RESULT").size >= 4 && clevertap.events("NO-SEARCH-RESULT").isNotEmpty() }
        // A blank query is never searched, so it sends nothing; a spoken query's type is "Voice".
        assertEquals(listOf("road" to "TEXT", "night" to "TEXT", "hills" to "Voice", "paper" to "Voice"),
            clevertap.events("SEARCH-RESULT").map { it.get("SEARCH-KEYWORD").asString to it.get("SEARCH-TYPE").asString })
        // "road" lists River Road; "night" lists Night Market and Haveli Nights; "hills" Copper Hills; "paper" the two Paper Boats.
        assertEquals(listOf(1, 2, 1, 2), clevertap.events("SEARCH-RESULT").map { it.get("SEARCH-COUNT").asInt })
        assertEquals(listOf("zebra" to "Voice"), clevertap.events("NO-SEARCH-RESULT").map { it.get("SEARCH-KEYWORD").asString to it.get("SEARCH-TYPE").asString })
        // The no-result's count goes to Mixpanel alone, whose wrapper writes each event to the log: none listed.
        val noResult = ShadowLog.getLogsForTag("Mixpanel").map { it.msg }.single { it.startsWith("tokenMixpanel NO-SEARCH-RESULT ") }
        assertEquals("0", JSONObject(noResult.substringAfter("NO-SEARCH-RESULT ")).getString("SEARCH-COUNT"))
    }
}
