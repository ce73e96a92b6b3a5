package com.torlalin.binge.ui.features.search

import android.os.Bundle
import android.speech.SpeechRecognizer
import android.widget.EditText
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.details.DetailsFragment
import com.torlalin.binge.ui.features.home.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer

/** From the program's start: a new user opens search from the home header or the Search tab, types and speaks queries and opens a result. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class SearchTest : BackendTest() {
    private val d = AppDriver(backend)

    /** The queries the backend got, oldest first (one backend serves the class's tests). */
    private fun queries() = backend.bodies("/api/getSearchV2").map { it.get("query").asString }

    /** Taps the microphone and speaks [words] (the recognizer's hypotheses, best first) to the recognizer that the voice dialog starts. */
    private fun speak(vararg words: String) {
        val earlier = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        d.tap("closeButton_4fa") // the microphone
        d.await("voice search") { d.screen() is VoiceRecognizerDialogFragment && ShadowSpeechRecognizer.getLatestSpeechRecognizer() !== earlier }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*words)) }
        )
    }

    @Test
    fun typedQueryListsMatchingTitles() {
        d.startAsNewUser()
        val before = queries().size
        d.openSearch()
        d.search("   ")
        assertEquals(before, queries().size)
        d.search("road")
        d.await("results for road") { d.shows("River Road") }
        d.type("search_src_text", "night ") // a space typed after a word stays, so another word can follow
        assertEquals("night ", (d.view("search_src_text") as EditText).text.toString())
        d.search("NIGHT")
        d.await("results for night") { d.shows("Night Market") && !d.shows("River Road") }
        d.search("harbourmaster")
        d.await("no results") { d.shows("No results found for \"harbourmaster\"") }
        assertFalse(d.shows("Night Market"))
        speak("kite", "kit")
        d.await("results for the spoken kite") { d.screen() is SearchFragment && d.shows("Kite Season") }
        d.search("night")
        d.tap(d.textView("Night Market")!!.also { d.await("result") { d.shows("Night Market") } })
        d.await("details of the result") { d.screen() is DetailsFragment && d.shows("A stall keeper finds a lost ledger.") }
        assertEquals(listOf("road", "NIGHT", "harbourmaster", "kite", "night"), queries().drop(before))
    }

    @Test
    fun searchTabSearchesAndTakesSpokenQueriesAsTheHeaderDoes() {
        d.startAsNewUser("Hindi")
        val before = queries().size
        d.tap("search") // the bottom tab
        d.await("search tab") { d.screen() is SearchFragment }
        d.tap("search_button")
        d.search("")
        d.search("monsoon")
        d.await("results for monsoon") { d.shows("Monsoon Letters") && d.shows("Monsoon Guest") }
        speak("umpire")
        d.await("results for the spoken umpire") { d.screen() is SearchFragment && d.shows("Third Umpire") && !d.shows("Monsoon Letters") }
        // Back on the home tab, the header's search opens its own search and voice dialog.
        d.tap("navigation_home")
        d.tap((d.activity as LandingActivity).binding.searchIcon)
        d.await("header search") { d.screen() is SearchFragment && !d.shows("Third Umpire") }
        speak("mud fort")
        d.await("results for the spoken mud fort") { d.screen() is SearchFragment && d.shows("Mud Fort") }
        assertEquals(listOf("monsoon", "umpire", "mud fort"), queries().drop(before))
    }
}
