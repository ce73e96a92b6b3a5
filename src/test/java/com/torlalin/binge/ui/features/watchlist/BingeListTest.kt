package com.torlalin.binge.ui.features.watchlist

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.details.DetailsFragment
import com.torlalin.binge.ui.features.home.subpage.SubHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** From the program's start: a logged-in user adds two titles from their details, finds both in the Binge List and removes one. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class BingeListTest : BackendTest() {
    private val d = AppDriver(backend)

    /** On the open details, taps the Binge List button and waits for the backend to get it. */
    private fun toggleOnDetails(id: String) {
        val before = backend.requests("/api/toggleFavourite")
        d.await("details") { d.screen() is DetailsFragment }
        d.tap((d.screen() as DetailsFragment).contentBinding.footerButton)
        d.await("toggle of $id") { backend.requests("/api/toggleFavourite") == before + 1 }
        assertEquals(id, backend.bodies("/api/toggleFavourite").last().get("id").asString)
    }

    private fun addFromCard(title: String, id: String) {
        d.await("card $title") { d.shows(title) }
        d.tap(d.textView(title)!!)
        toggleOnDetails(id)
        d.relaunch()
    }

    /** Opens the drawer from the header and picks its Binge List entry. */
    private fun openBingeList() {
        d.openDrawer()
        d.tap(d.textView("Binge List")!!)
        d.await("Binge List") { d.screen() is WatchlistFragment }
    }

    @Test
    fun addedTitlesAreListed() {
        d.startAsNewUser()
        d.logIn()
        addFromCard("River Road", "5001")
        addFromCard("Night Market", "5002")
        openBingeList()
        d.await("both titles listed") { d.described("River Road") != null && d.described("Night Market") != null }
        for (t in listOf("River Road", "Night Market")) assertTrue("$t's poster ${d.described(t)!!.height} px\n${d.dump()}", d.described(t)!!.height > 40)
        d.view("actionButton_196")?.let { assertTrue("a button with no word under the list\n${d.dump()}", !it.isShown || d.readable(it)) }
        d.tap(d.textView("Select")!!)
        d.tap(d.textView("Cancel")!!) // nothing picked: Cancel leaves selection mode and removes nothing
        d.tap(d.textView("Select")!!)
        d.tap(d.described("River Road")!!)
        d.tap(d.textView("Delete (1)")!!)
        d.await("River Road removed") { d.described("River Road") == null && d.described("Night Market") != null }
        assertEquals(listOf("5001"), backend.bodies("/api/removeFromBingeList").map { it.get("contentId").asString })
    }

    /** A holder's (Zoya's) empty Binge List, opened from the drawer at phone size (720x1280) and again at tablet size (sw800dp), shows the stand-in config's title, subtitle and button word one below another inside the window; the button opens Home. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun emptyBingeListShowsItsWordsAndItsButtonOpensHome() {
        d.startAsNewUser()
        d.logIn("9000000340")
        for (size in listOf("phone", "w800dp-h1280dp-mdpi")) {
            if (size != "phone") { RuntimeEnvironment.setQualifiers(size); d.relaunch() }
            openBingeList()
            val words = listOf("Your Binge List is empty", "Add a title from its page to watch it later", "Find something to watch") // the config's bingeListVerbiage
            d.await("the empty Binge List's words ($size)") { words.all { d.shows(it) } }
            val views = words.map { d.textView(it)!!.also { v -> d.controlAtCentre(v) } }
            for (v in views) assertTrue("$size: \"${v.text}\" ${v.height} px at y ${d.top(v)}\n${d.dump()}", v.height > 0 && d.inWindow(v))
            for ((a, b) in views.zipWithNext()) assertTrue("$size: \"${a.text}\" over \"${b.text}\"\n${d.dump()}", d.above(a, b))
            val landing = d.activity
            d.tap(views[2])
            d.await("Home ($size)") { d.activity !== landing && d.screen() is SubHomeFragment }
        }
    }
}
