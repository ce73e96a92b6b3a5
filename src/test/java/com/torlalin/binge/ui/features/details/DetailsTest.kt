package com.torlalin.binge.ui.features.details

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.R
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.details.trailer.TrailerView
import com.torlalin.binge.ui.features.player.PlayerBaseFragment
import com.torlalin.binge.ui.features.home.subpage.SubHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the program's start: a new user taps a card, reads the title's details with its trailer prepared, shares it and goes back to the home; a link to an unknown title shows the error. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class DetailsTest : BackendTest() {
    private val d = AppDriver(backend)

    /** The media item the details screen's trailer player was prepared with. */
    private fun trailer(details: DetailsFragment) = (d.find(details.requireView()) { it.id == R.id.trailerView } as TrailerView)
        .mPlayer?.currentMediaItem?.localConfiguration?.uri?.toString()

    /** Opens the card [title], checks its trailer is prepared with [trailerUrl], shares it and answers the shared text. */
    private fun openAndShare(title: String, description: String, trailerUrl: String): String {
        d.await("card $title") { d.shows(title) }
        d.tap(d.textView(title)!!)
        d.await("details of $title") { d.screen() is DetailsFragment && d.shows(description) }
        val details = d.screen() as DetailsFragment
        d.await("trailer of $title") { trailer(details) == trailerUrl }
        d.tap(details.contentBinding.shareButton)
        d.await("share of $title") { d.outside.isNotEmpty() }
        return d.outside.removeAt(0).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun tappedTitleShowsDetailsAndShares() {
        d.startAsNewUser()
        val before = backend.bodies("/api/fetchPiPageCtaVerbiages").size // one backend serves the class's tests
        val riverShare = openAndShare("River Road", "Two brothers drive the length of a river.", "https://cdn.streambox.example/trailers/river-road/master.m3u8")
        assertTrue(riverShare, riverShare.contains("River-Road") && riverShare.contains("5001"))
        d.back()
        d.await("back on the home") { d.screen() is SubHomeFragment && d.shows("Trending Now") }
        val nightShare = openAndShare("Night Market", "A stall keeper finds a lost ledger.", "https://cdn.streambox.example/trailers/night-market/master.m3u8")
        assertTrue(nightShare, nightShare.contains("Night-Market") && nightShare.contains("5002"))
        assertEquals(listOf("STREAMBOX", "STREAMBOX"), backend.bodies("/api/fetchPiPageCtaVerbiages").drop(before).map { it.get("partnerName").asString })
    }

    /** The media item the player screen's player was prepared with, once it is. */
    private fun playing() = (d.activity as? FragmentActivity)?.supportFragmentManager?.fragments?.flatMap { it.childFragmentManager.fragments }
        ?.filterIsInstance<PlayerBaseFragment<*>>()?.firstOrNull()?.mp()?.getExoPlayer()?.currentMediaItem?.localConfiguration?.uri?.toString()

    /** A new user logs in, searches "tide" and touches the series Tide Tables. */
    private fun openTideTablesBySearch() {
        d.startAsNewUser()
        d.logIn()
        d.openSearch()
        d.search("tide")
        d.await("result") { d.shows("Tide Tables") }
        d.tap(d.textView("Tide Tables")!!)
    }

    /** A plan holder finds the series Tide Tables by search: its page lists the first season's episodes, a touch on Season 2 lists that season's, a touch on an episode plays it. */
    @Test
    fun seriesListsEachSeasonsEpisodesAndPlaysOne() {
        openTideTablesBySearch()
        d.await("season 1 of Tide Tables") { d.screen() is DetailsFragment && d.shows("Ep.1 Low Water") && d.shows("Ep.2 Ferry Lights") }
        d.tap(d.textView("Season 2")!!)
        d.await("season 2 of Tide Tables") { d.shows("Ep.1 Neap Week") && d.shows("Ep.2 Drift Line") && !d.shows("Ep.1 Low Water") }
        d.tap(d.textView("Ep.2 Drift Line")!!)
        d.await("Drift Line playing", 60) { playing() == "https://cdn.backend.example/vod/6604/manifest.mpd" }
        assertEquals(listOf("1", "2"), backend.bodies("/api/getSeriesList").filter { it.get("seriesId").asString == "5601" }.map { it.get("seasonId").asString })
    }

    /** A plan holder finds Tide Tables by search and touches "See all episodes": the series' episode page opens in place of its details. */
    @Test
    fun seeAllEpisodesOpensTheSeriesEpisodePage() {
        openTideTablesBySearch()
        d.await("season 1 of Tide Tables") { d.screen() is DetailsFragment && d.shows("Ep.1 Low Water") }
        d.tap(d.textView("See all episodes")!!)
        d.await("episode page of Tide Tables") { d.screen() is EpisodeSeeAllFragment && !d.shows("See all episodes") }
    }

    /** The texts of the shown episode rows ("Ep." and the number, then the title). */
    private fun episodeRows() = Regex("\"(Ep\\.[^\"]*)\"").findAll(d.dump()).map { it.groupValues[1] }.toList()

    /** A plan holder (Mira) finds Signal Lost and Haveli Nights by search: each row of their pages' episode lists reads its episode's number and title. */
    @Test
    fun seriesEpisodeRowsShowTheirNumbers() {
        d.startAsNewUser()
        d.logIn("9000000280")
        d.openSearch()
        for ((query, title, rows) in listOf(Triple("signal", "Signal Lost", listOf("Ep.1 Static", "Ep.2 Frequency", "Ep.3 Dead Air")),
                Triple("haveli", "Haveli Nights", listOf("Ep.1 The Locked Room", "Ep.2 Monsoon Guest", "Ep.3 Broken Bangle", "Ep.4 Last Lamp")))) {
            d.search(query)
            d.await("result $title") { d.shows(title) }
            d.tap(d.textView(title)!!)
            d.await("details of $title") { d.screen() is DetailsFragment && d.view("railsList") != null }
            val seen = linkedSetOf<String>() // the list shows three rows at a time: the rest are read as it is swiped
            d.scrollUntil(d.view("railsList")!!, "episodes of $title") { seen += episodeRows(); seen.size >= rows.size }
            assertEquals(title, rows, seen.toList())
            d.back()
        }
    }

    /** A title's page tells a subscriber without a plan (Kavya, Sana) to subscribe, with the crown, and a plan holder (Asha, Lina) that it is in the plan. */
    @Test
    fun verbiageFollowsTheAccountsPlan() {
        d.startAsNewUser()
        for ((number, header) in listOf("9000000151" to "Subscribe to watch on STREAMBOX", "9876543210" to "Included in your plan",
                "9000000130" to "Subscribe to watch on STREAMBOX", "9000000066" to "Included in your plan")) {
            d.logIn(number)
            d.await("card River Road") { d.shows("River Road") }
            d.tap(d.textView("River Road")!!)
            d.await("$header for $number") { d.screen() is DetailsFragment && d.shows(header) }
            val button = (d.screen() as DetailsFragment).buttonBinding.primaryButton
            assertEquals(number, header.startsWith("Subscribe"), button.icon != null)
            d.back()
            d.logOut()
        }
    }

    /** A link to a title as another app opens it: the VIEW intent goes to the activity the system resolves for it. */
    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamapp.example$path")).addCategory(Intent.CATEGORY_BROWSABLE).also { link ->
        link.component = d.app.packageManager.resolveActivity(link, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
    }

    @Test
    fun titleLinksShowDetailsOrTheError() {
        d.startAsNewUser("Hindi")
        val before = backend.bodies("/api/getContentDetail").size
        d.start(link("/detail/movies/night-market/5002")) { d.screen() is DetailsFragment && d.shows("A stall keeper finds a lost ledger.") }
        d.start(link("/detail/movies/lost-reel/5999")) { d.shows("Content not found") }
        assertEquals(listOf("5002", "5999"), backend.bodies("/api/getContentDetail").drop(before).map { it.get("contentId").asString }.distinct())
    }

    /** Behind an unknown title's error, the Play button of its details, which the title gives no word, still reads Play. */
    @Test
    fun unknownTitlesPlayButtonReadsPlay() {
        d.startAsNewUser()
        d.start(link("/detail/movies/lost-reel/5999")) { d.shows("Content not found") }
        assertEquals("Play", (d.view("fledge_icon") as TextView).text.toString())
    }

    /** At tablet size a plan holder opens River Road's details from Home (its title, Play's word) and Tide Tables' from search (its season tabs and episode rows), whose Play plays its first episode. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    fun tabletDetailsShowTitleSeasonsEpisodesAndPlay() {
        d.startAsNewUser()
        d.logIn()
        d.await("card River Road") { d.shows("River Road") }
        d.tap(d.textView("River Road")!!)
        d.await("details of River Road") { d.screen() is DetailsFragment && d.shows("Two brothers drive the length of a river.") }
        val details = d.screen() as DetailsFragment
        assertTrue("title", d.find(details.requireView()) { it is TextView && it.isShown && it.text.toString() == "River Road" } != null)
        assertTrue("Play reads \"${details.buttonBinding.primaryButton.text}\"", details.buttonBinding.primaryButton.isShown && details.buttonBinding.primaryButton.text.isNotBlank())
        d.back()
        d.openSearch()
        d.search("tide")
        d.await("result") { d.shows("Tide Tables") }
        d.tap(d.textView("Tide Tables")!!)
        d.await("seasons and episodes of Tide Tables") { d.screen() is DetailsFragment && d.shows("Season 1") && d.shows("Season 2") && d.shows("Ep.1 Low Water") }
        d.idleUntil(1) { false } // a user reads the page before tapping
        d.tap((d.screen() as DetailsFragment).buttonBinding.primaryButton)
        d.await("Low Water playing", 60) { playing() == "https://cdn.backend.example/vod/6601/manifest.mpd" }
    }
}
