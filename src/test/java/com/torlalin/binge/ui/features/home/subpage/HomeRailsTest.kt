package com.torlalin.binge.ui.features.home.subpage

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.MotionEvent
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.details.DetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** From the program's start: a new user taps cards on the home rails and gets each title's details, or the error for a title the backend does not know; an app on an apps rail opens its partner's page. */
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

    @Test
    fun appTapOpensItsPartnersPage() {
        d.startAsNewUser()
        listOf(Triple("Apps on Binge", "Streambox", "River Road"), Triple("Regional Apps", "Reelbox", "Ferry Crossing")).forEachIndexed { i, (rail, app, title) ->
            if (i > 0) d.relaunch() // not after the last: a Home left loading would ask its rails after this test has ended
            d.scrollUntil(d.view("recyclerView")!!, "$app on $rail") { d.shows(rail) && app(rail, app) != null }
            d.tap(app(rail, app)!!)
            d.await("$app page") { d.screen() is SubHomeFragment && (d.view("titleText") as? TextView)?.text == app && d.shows(title) && !d.shows("Content not found") }
            assertEquals(app.uppercase(), backend.queries("/api/fetchHierarchy").last()["priId"])
        }
        assertEquals(0, backend.requests("/api/getContentDetail"))
    }

    /** The card [name] in the rail titled [rail] (the first of the title's enclosing views that holds it), once it lies whole in Home's list. */
    private fun app(rail: String, name: String): View? = generateSequence(d.textView(rail)?.parent as View?) { it.parent as? View }
        .firstNotNullOfOrNull { row -> d.find(row) { it.isShown && (it.contentDescription?.toString() == name || (it as? TextView)?.text?.toString() == name) } }
        ?.takeIf { v -> val list = d.view("recyclerView")!!; d.top(v) >= d.top(list) && d.top(v) + v.height <= d.top(list) + list.height }

    /** Swipes Home's list as a finger does, [dy] px a frame, until [done] holds; at the list's end, as a finger that tries again, it pulls back a frame and swipes on (a page that lands while the list stands at its end is asked only by a scroll down). */
    private fun swipe(dy: Int, what: String, done: () -> Boolean) {
        fun frame() = d.view("recyclerView")?.let { it.scrollBy(0, if (dy > 0 && !it.canScrollVertically(1)) -dy else dy) }
        repeat(300) { if (done()) return; frame(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        d.await(what) { done() || run { frame(); false } }
    }

    @Test
    fun listSwipesToItsLastRailAndBackAfterAProviderPage() {
        d.startAsNewUser()
        d.logIn("9000000250")
        d.scrollUntil(d.view("recyclerView")!!, "card Streambox") { d.shows("Browse by Provider") && (d.described("Streambox") ?: d.textView("Streambox")) != null }
        d.tap(d.described("Streambox") ?: d.textView("Streambox")!!)
        d.await("Streambox page") { d.screen() is SubHomeFragment && (d.view("titleText") as? TextView)?.text == "Streambox" }
        (d.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed() // back, and at once down Home's list while it loads its rails again
        swipe(60, "Home's end") { (d.view("titleText") as? TextView)?.text == "" && d.view("recyclerView")?.canScrollVertically(1) == false }
        swipe(-60, "the first rail") { d.shows("Trending Now") }
        swipe(60, "the last rail") { d.shows("Regional Apps") }
    }

    /** A finger's slow swipe up [list] where rails load slower than a finger moves: a press, 20 moves of 30 px with no wait between them, a rest, a lift; [moved] runs after each move. */
    private fun fingerSwipe(list: View, moved: () -> Unit) {
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, i: Int, at: Long = t + 16L * i) = MotionEvent.obtain(t, at, action, list.width / 2f, list.height * 0.9f - 30f * i, 0).let { list.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..20) { send(MotionEvent.ACTION_MOVE, i); moved() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        send(MotionEvent.ACTION_UP, 20, SystemClock.uptimeMillis())
    }

    @Test
    fun slowSwipesReachTheLastRailAskingEachPageOnce() {
        val asked = listOf("/api/getRailContents", "/homescreen-client/pub/api/v3/rail").map { backend.queries(it).size } // by this class's earlier tests
        d.startAsNewUser()
        d.await("Home's first rail") { d.shows("Trending Now") }
        val titles = listOf("Trending Now", "New Movies", "Top Series", "TV Channels", "Games", "Browse by Language", "Live Now", "Browse by Genre", "Browse by Provider", "Live Sports", "Apps on Binge", "Regional Apps")
        val list = d.view("recyclerView") as RecyclerView
        val seen = sortedMapOf<Int, String>() // the rail titles the list shows, by their place in it
        fun note() = (0 until list.childCount).map { list.getChildAt(it) }.forEach { row ->
            val title = d.find(row) { it is TextView && it.isShown && it.text.toString() in titles } as TextView?
            if (title != null && list.getChildAdapterPosition(row) >= 0) seen[list.getChildAdapterPosition(row)] = title.text.toString() // a row leaving the list has no place
        }
        d.await("Regional Apps at the list's end", 30) { if (list.canScrollVertically(1)) fingerSwipe(list, ::note); !list.canScrollVertically(1) && d.shows("Regional Apps") }
        d.idleUntil(1) { false } // a page still loading lands
        fingerSwipe(list, ::note)
        assertEquals(seen.values.distinct(), seen.values.toList()) // each rail shows once
        assertEquals(listOf(1, 1), listOf(backend.queries("/api/getRailContents").drop(asked[0]).count { it["railId"] == "101" }, backend.queries("/homescreen-client/pub/api/v3/rail").drop(asked[1]).count { it["railId"] == "112" })) // each page's first rail, asked once
    }
}
