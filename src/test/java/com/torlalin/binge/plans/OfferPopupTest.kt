package com.torlalin.binge.plans

import android.widget.TextView
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J39 from the start: a user who left for a partner's page (Play on a Zee5 title) and starts the app again gets the
 * landing's day-offer fetch; the plan's content-playback nudge, accepted, then shows the offer the backend has for that
 * subscriber: Dev's binge-day offer, Uma's free trial. Tara has no offer: her pack's deboarding notice shows instead.
 */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class OfferPopupTest : BackendTest() {
    private fun offerAfterPartnerPage(number: String, language: String): AppDriver {
        val d = AppDriver(backend)
        d.startAsNewUser(language)
        d.logIn(number)
        d.playFromLink("https://www.streamapp.example/detail/movies/title/5101", "Lantern Street")
        d.await("partner page") { d.outside.any { it.dataString.orEmpty().contains("lantern-street/5101") } }
        d.background() // the user is on the partner's page; the app is started again later
        val asked = backend.requests("/api/fetchBingeDayOffer")
        d.startAsNewUser(language)
        d.await("day offer asked") { backend.requests("/api/fetchBingeDayOffer") > asked }
        d.await("nudge") { (d.view("snackbar_text") as TextView?)?.text?.startsWith("Your Mega plan ends in") == true }
        d.tap("snackbar_action")
        return d
    }

    @Test
    fun bingeDayOfferShowsItsPopup() {
        val d = offerAfterPartnerPage("9000000044", "English")
        d.await("binge-day offer") { d.shows("Grab offer") }
        assertFalse(d.shows("Start free trial"))
    }

    @Test
    fun freeTrialShowsItsPopup() {
        val d = offerAfterPartnerPage("9000000055", "Hindi")
        d.await("free trial") { d.shows("Start free trial") }
    }

    @Test
    fun noOfferShowsThePacksNoticeInstead() {
        val d = offerAfterPartnerPage("9000000033", "English")
        d.await("Streambox notice") { d.shows("Streambox: Pick another app in its place") }
        assertFalse(d.shows("Grab offer") || d.shows("Start free trial"))
    }
}
