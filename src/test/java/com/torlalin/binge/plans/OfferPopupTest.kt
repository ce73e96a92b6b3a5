package com.torlalin.binge.plans

import android.widget.TextView
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * From the start: a user who left for a partner's page (Play on a Zee5 title) and starts the app again gets the
 * landing's day-offer fetch; the plan's content-playback nudge, accepted, then shows the offer the backend has for that
 * subscriber: Dev's binge-day offer, Uma's free trial. Tara has no offer: her pack's deboarding notice shows instead.
 * The free trial's claim opens the plan list (Mega, Lite) with the trial's source; "Not now" closes it, and the config's frequency (1)
 * keeps it from showing when the offer is fetched and the nudge accepted at the next start.
 */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class OfferPopupTest : BackendTest() {
    private fun offerAfterPartnerPage(number: String, language: String): AppDriver {
        val d = AppDriver(backend)
        d.startAsNewUser(language)
        d.logIn(number)
        partnerPageThenStart(d, language)
        return d
    }

    /** Plays a Zee5 title (its partner's page opens), starts the app again and accepts the nudge. */
    private fun partnerPageThenStart(d: AppDriver, language: String) {
        val left = d.outside.size
        d.playFromLink("https://www.streamapp.example/detail/movies/title/5101", "Lantern Street")
        d.await("partner page") { d.outside.drop(left).any { it.dataString.orEmpty().contains("lantern-street/5101") } }
        d.endActivities() // the user is on the partner's page; the app is started again later
        val asked = backend.requests("/api/fetchBingeDayOffer")
        d.startAsNewUser(language)
        d.await("day offer asked") { backend.requests("/api/fetchBingeDayOffer") > asked }
        d.await("nudge") { (d.view("snackbar_text") as TextView?)?.text?.startsWith("Your Mega plan ends in") == true }
        d.tap("snackbar_action")
    }

    @Test
    fun bingeDayOfferShowsItsPopup() {
        val d = offerAfterPartnerPage("9000000044", "English")
        d.await("binge-day offer") { d.shows("Grab offer") }
        assertFalse(d.shows("Start free trial"))
    }

    @Test
    fun freeTrialClaimOpensThePlans() {
        val d = offerAfterPartnerPage("9000000055", "Hindi")
        d.await("free trial") { d.shows("Start free trial") }
        d.tap(d.textView("Start free trial")!!)
        d.await("plans") { d.activity.javaClass.simpleName == "FreemiumSubscriptionActivity" }
        assertEquals("Binge_Trial", d.activity.intent.getStringExtra("source"))
        d.await("plan list") { d.shows("Mega") && d.shows("Lite") }
    }

    @Test
    fun freeTrialNotNowIsNotShownAgain() {
        val d = offerAfterPartnerPage("9000000055", "English")
        d.await("free trial") { d.shows("Start free trial") }
        d.tap(d.textView("Not now")!!)
        d.await("closed") { !d.shows("Start free trial") }
        partnerPageThenStart(d, "English")
        d.idleUntil(3) { false }
        assertFalse(d.shows("Start free trial"))
    }

    @Test
    fun noOfferShowsThePacksNoticeInstead() {
        val d = offerAfterPartnerPage("9000000033", "English")
        d.await("Streambox notice") { d.shows("Streambox: Pick another app in its place") }
        assertFalse(d.shows("Grab offer") || d.shows("Start free trial"))
    }
}
