package com.torlalin.binge.ui.features.search

import android.os.Bundle
import android.speech.SpeechRecognizer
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

/** J22 from the program's start: a new user opens search from the home header, types and speaks queries and opens a result. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class SearchTest : BackendTest() {
    private val d = AppDriver(backend)

    private fun search(query: String) {
        d.type("search_src_text", query)
        d.submit("search_src_text")
    }

    @Test
    fun typedQueryListsMatchingTitles() {
        d.startAsNewUser()
        d.tap((d.activity as LandingActivity).binding.searchIcon)
        d.await("search") { d.screen() is SearchFragment }
        d.tap("search_button")
        search("   ")
        assertEquals(0, backend.requests("/api/getSearchV2"))
        search("road")
        d.await("results for road") { d.shows("River Road") }
        search("NIGHT")
        d.await("results for night") { d.shows("Night Market") && !d.shows("River Road") }
        search("harbourmaster")
        d.await("no results") { d.shows("No results found for \"harbourmaster\"") }
        assertFalse(d.shows("Night Market"))
        d.tap("closeButton_4fa") // the microphone
        d.await("voice search") { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("kite", "kit")) }
        )
        d.await("results for the spoken kite") { d.screen() is SearchFragment && d.shows("Kite Season") }
        search("night")
        d.tap(d.textView("Night Market")!!.also { d.await("result") { d.shows("Night Market") } })
        d.await("details of the result") { d.screen() is DetailsFragment && d.shows("A stall keeper finds a lost ledger.") }
        assertEquals(listOf("road", "NIGHT", "harbourmaster", "kite", "night"), backend.bodies("/api/getSearchV2").map { it.get("query").asString })
    }
}
