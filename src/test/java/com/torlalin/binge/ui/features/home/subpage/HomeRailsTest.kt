package com.torlalin.binge.ui.features.home.subpage

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.details.DetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J20 from the program's start: a new user taps cards on the home rails and gets each title's details, or the error for a title the backend does not know. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class HomeRailsTest : BackendTest() {
    private val d = AppDriver(backend)

    /** Taps the card reading [title] and waits for the details of that title. */
    private fun openCard(title: String, description: String) {
        d.await("card $title") { d.shows(title) }
        d.tap(d.textView(title)!!)
        d.await("details of $title") { d.screen() is DetailsFragment && d.shows(description) }
    }

    @Test
    fun cardTapOpensItsDetails() {
        d.startAsNewUser()
        openCard("Night Market", "A stall keeper finds a lost ledger.")
        d.relaunch()
        d.scrollUntil(d.view("recyclerView")!!, "card Signal Lost") { d.shows("Signal Lost") }
        openCard("Signal Lost", "A radio station picks up tomorrow.")
        d.relaunch()
        d.scrollUntil(d.view("recyclerView")!!, "card Lost Reel") { d.shows("Lost Reel") }
        d.tap(d.textView("Lost Reel")!!) // a card whose title the backend no longer has
        d.await("the details' error") { d.shows("Content not found") }
        assertEquals(listOf("5002", "5006", "5999"), backend.bodies("/api/getContentDetail").map { it.get("contentId").asString }.distinct())
    }
}
