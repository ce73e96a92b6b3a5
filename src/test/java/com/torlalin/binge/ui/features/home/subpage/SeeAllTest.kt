/*
 * Drives the app from a new user's start through the home's rails and browse cards, and checks
 * which screen each tap opens and what it lists. All tests share one AppDriver bound to the test
 * backend. Between cases they call relaunch so the next case starts from the home. Several tests
 * also check the query parameters the backend recorded (railId, pageType, priId), not only what is
 * on screen. seeAll only waits for a rail's title, so the lower rails are scrolled into sight
 * before it is called.
 */
package com.torlalin.binge.ui.features.home.subpage

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.R
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.search.LanguageGenreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the program's start: a rail's "see all" lists the rail's items, an apps rail's its apps (each opening its partner's page), a language or genre card its titles, a provider card its page of its own titles; a language rail has no see-all page. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class SeeAllTest : BackendTest() {
    private val d = AppDriver(backend)

    /** The "see all" icon of the rail whose title reads [title]. */
    private fun seeAll(title: String): View {
        d.await("rail $title") { d.shows(title) }
        // The icon is searched for inside the title's parent, so it belongs to that rail's own
        // header. The !! fails the test if that header has no rightIcon.
        return d.find(d.textView(title)!!.parent as View) { it.id == R.id.rightIcon }!!
    }

    /**
     * A title counts as listed if d.described finds it or a text shows it. With no titles given,
     * all returns true.
     */
    private fun listed(vararg titles: String) = titles.all { d.described(it) != null || d.shows(it) }

    /** The shown controls of the page (outside its lists) that show neither a word nor art, or are 0 px tall. */
    private fun blankControls(v: View = d.screen()!!.requireView()): List<String> = if (!v.isShown || v is RecyclerView) emptyList() else
        (if (v.isClickable && (v.height == 0 || !d.readable(v))) listOf("${v.javaClass.simpleName} #${v.resources.getResourceEntryName(v.id)} ${v.height} px") else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { blankControls(v.getChildAt(it)) } else emptyList())

    @Test
    fun seeAllListsTheRailsItems() {
        d.startAsNewUser()
        d.tap(seeAll("Trending Now"))
        // The await joins the screen type with the items, so it keeps polling until the rail's
        // data has loaded, not just until the page opens.
        d.await("see all of Trending Now") { d.screen() is SeeAllFragment && listed("River Road", "Night Market") }
        // The relaunch returns to the home, where the second rail's icon can be found.
        d.relaunch()
        d.tap(seeAll("New Movies"))
        d.await("see all of New Movies") { d.screen() is SeeAllFragment && listed("Monsoon Letters", "Kite Season") }
    }

    @Test
    fun seeAllsBackShowsArtAndReturnsHome() {
        d.startAsNewUser()
        d.tap(seeAll("Trending Now"))
        d.await("see all of Trending Now") { d.screen() is SeeAllFragment && listed("River Road") }
        val back = d.view("closeButton") as ImageView
        // The message carries the blank controls, the back arrow's drawable and a dump of the
        // screen, so a failure shows which case broke.
        assertTrue("blank controls: ${blankControls()}; back's art: ${back.drawable}\n${d.dump()}", blankControls().isEmpty() && back.drawable != null)
        d.tap(back)
        d.await("Home again") { d.screen() !is SeeAllFragment && d.shows("Trending Now") }
    }

    @Test
    fun appsSeeAllShowsItsTitleAboveItsApps() {
        d.startAsNewUser()
        d.scrollUntil(d.view("recyclerView")!!, "rail Apps on Binge") { d.shows("Apps on Binge") }
        d.tap(seeAll("Apps on Binge"))
        d.await("apps of Apps on Binge") { d.screen() is AppSeeAllFragment && listed("Streambox") }
        val title = d.view("titleText_8c7") as TextView
        val app = d.described("Streambox") ?: d.textView("Streambox")!!
        assertTrue("title \"${title.text}\" ${title.height} px at y ${d.top(title)}, Streambox at y ${d.top(app)}; blank controls: ${blankControls()}\n${d.dump()}",
            title.text == "Apps on Binge" && title.height > 0 && d.above(title, app) && blankControls().isEmpty())
        // The control found at the app's centre must lie within the app or contain it. A view
        // covering the app fails the check.
        assertTrue("Streambox can't be reached", d.controlAtCentre(app)?.let { d.isWithin(it, app) || d.isWithin(app, it) } == true)
        d.tap("headerLayout_234") // the header, with its back arrow, returns
        d.await("Home again") { d.screen() is SubHomeFragment && d.view("recyclerView") != null }
    }

    @Test
    fun appsRailsSeeAllListTheirApps() {
        d.startAsNewUser()
        // Each four-string list is destructured by position. For example, Apps on Binge expects
        // railId 112, lists Streambox and Daltalin, and must not list Reelbox.
        for ((rail, id, own, other) in listOf(listOf("Apps on Binge", "112", "Streambox,Daltalin", "Reelbox"), listOf("Regional Apps", "113", "Reelbox,Kathaghar", "Daltalin"))) {
            d.scrollUntil(d.view("recyclerView")!!, "rail $rail") { d.shows(rail) }
            d.tap(seeAll(rail))
            d.await("apps of $rail") { d.screen() is AppSeeAllFragment && d.shows(rail) && listed(*own.split(",").toTypedArray()) && !listed(other) }
            // Only railId and pageType are compared, so other parameters of the latest rail
            // request don't affect the check.
            assertEquals(mapOf("railId" to id, "pageType" to "APPS"), backend.queries("/api/getRailContents").last().filterKeys { it == "railId" || it == "pageType" })
            d.relaunch()
        }
    }

    @Test
    fun appsSeeAllAppOpensItsPartnersPage() {
        d.startAsNewUser()
        for ((rail, app) in listOf("Apps on Binge" to "Streambox", "Regional Apps" to "Reelbox")) {
            d.scrollUntil(d.view("recyclerView")!!, "rail $rail") { d.shows(rail) }
            d.tap(seeAll(rail))
            d.await("apps of $rail") { d.screen() is AppSeeAllFragment && listed(app) }
            d.tap(d.described(app) ?: d.textView(app)!!)
            d.await("$app page") { d.screen() is SubHomeFragment && (d.view("titleText") as? TextView)?.text == app && !d.shows("Content not found") }
            // The partner page is fetched by the upper-cased app name, for example "Streambox"
            // becomes "STREAMBOX".
            assertEquals(app.uppercase(), backend.queries("/api/fetchHierarchy").last()["priId"])
            d.relaunch()
        }
    }

    /** Taps the card [name] of the browse rail [rail], scrolling the home down to it. */
    private fun browse(rail: String, name: String) {
        // Scrolling stops only once the card itself can be found, not just the rail's title,
        // because the tap below needs the card.
        d.scrollUntil(d.view("recyclerView")!!, "rail $rail") { d.shows(rail) && (d.described(name) ?: d.textView(name)) != null }
        d.tap(d.described(name) ?: d.textView(name)!!)
    }

    @Test
    fun languageAndGenreCardsListTheirTitles() {
        d.startAsNewUser("Hindi")
        browse("Browse by Language", "Tamil")
        d.await("Tamil titles") { d.screen() is LanguageGenreFragment && listed("Monsoon Letters") && !listed("River Road") }
        d.relaunch()
        browse("Browse by Genre", "Drama")
        d.await("Drama titles") { d.screen() is LanguageGenreFragment && listed("River Road", "Border Post") && !listed("Night Market") }
        d.relaunch()
        d.scrollUntil(d.view("recyclerView")!!, "rail Browse by Language") { d.shows("Browse by Language") }
        d.tap(seeAll("Browse by Language")) // a language rail has no see-all page: the home stays
        // idleUntil must return false, which means that for its whole bound the screen stayed a
        // SubHomeFragment.
        assertFalse(d.idleUntil(2) { d.screen() !is SubHomeFragment })
        for ((card, own, other) in listOf(Triple("Streambox", "River Road", "Border Post"), Triple("Daltalin", "Border Post", "River Road"))) {
            d.relaunch()
            browse("Browse by Provider", card)
            // A provider page is a SubHomeFragment titled with the card's name. It shows its own
            // title but not the other provider's, and it lacks the home's Trending Now rail, which
            // tells it apart from the home.
            d.await("$card page") { d.screen() is SubHomeFragment && (d.view("titleText") as? TextView)?.text == card && listed(own) && !listed(other) && !d.shows("Trending Now") }
            assertEquals(card.uppercase(), backend.queries("/api/fetchHierarchy").last()["priId"])
        }
    }
}
