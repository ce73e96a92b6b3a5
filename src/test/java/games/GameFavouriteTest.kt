/*
 * Robolectric tests that drive the app from its start through AppDriver against the test backend
 * and check the games rail's cards end to end. tapGame finds the games rail by scrolling the home
 * list until its first card shows, then scrolls the rail sideways to the card asked for.
 * gameScreen, page and animating read the game fragment's web view and animation from its binding,
 * so they can only be called once an await has seen the game fragment's view. The tests relaunch
 * the app between cards and check their results through the backend's recorded queries and bodies
 * or the logged analytics report.
 */
package games

import android.view.View
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WebAnimationBinding
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.games.GamePlayerActivity
import com.torlalin.binge.ui.features.games.GamePlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** From the program's start: a games rail card opens the game's screen, whose favourite button adds and removes the game; a guest's tap asks for the login. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class GameFavouriteTest : BackendTest() {
    /** The game screen in the games host's navigation host. */
    private fun AppDriver.game() = (activity as? GamePlayerActivity)?.supportFragmentManager?.fragments
        ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<GamePlayerFragment>()?.firstOrNull()

    private fun AppDriver.tapGame(title: String) {
        scrollUntil(view("recyclerView")!!, "games rail") { shows("Tile Drop") }
        // Walks up from the first card's text view to the first RecyclerView among its parents,
        // which is the rail; first throws if none of them is one.
        val rail = generateSequence(textView("Tile Drop") as View?) { it.parent as? View }.first { it is RecyclerView }
        // Makes at most six half-width scrolls; if the title still does not show,
        // textView(title)!! below throws.
        repeat(6) { if (!shows(title)) { rail.scrollBy(rail.width / 2, 0); idleUntil(1) { false } } } // the rail's cards further right
        tap(textView(title)!!)
    }

    /**
     * Throws if no game fragment is shown yet or if its binding is of another type.
     */
    private fun AppDriver.gameScreen() = game()!!.binding as WebAnimationBinding

    /** The game screen's web view, as Robolectric records its loads. */
    private fun AppDriver.page() = shadowOf(gameScreen().webView)

    private fun AppDriver.animating() = gameScreen().animationView.isShown

    /** From the start: a game card loads the game's page, the animation showing until it has loaded; a page that fails is reported with the rail's details. */
    @Test
    fun gameCardLoadsItsPageAndAFailedPageIsReported() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.logIn()
        for ((id, title) in listOf("7003" to "Ring Toss", "7004" to "Star Chart")) {
            d.tapGame(title)
            // The && keeps page() from running before the fragment exists, since gameScreen()
            // asserts the fragment with !!.
            d.await("page of $title") { d.game()?.view != null && d.page().lastLoadedUrl == "https://games.backend.example/play/$id" }
            assertTrue(d.animating())
            // Robolectric's web view only records loads and runs no page, so the test calls the
            // screen's own client with the same view and URL.
            d.page().webViewClient.onPageFinished(d.gameScreen().webView, d.page().lastLoadedUrl) // the page has loaded
            assertFalse(d.animating())
            d.relaunch()
        }
        d.tapGame("Pebble Race")
        d.await("page of Pebble Race") { d.game()?.view != null && d.page().lastLoadedUrl == "https://games.backend.example/play/7005" }
        // The four-argument onReceivedError is deprecated since API 23 in favour of the
        // WebResourceRequest form; its description argument is what the report's REASON is
        // expected to carry.
        @Suppress("DEPRECATION")
        d.page().webViewClient.onReceivedError(d.gameScreen().webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", "https://games.backend.example/play/7005")
        // single throws unless exactly one logged message has the marker, so a missing report or a
        // second one both fail the test.
        val report = ShadowLog.getLogsForTag("Mixpanel").map { it.msg }.single { it.contains(" GAME-PLAY-FAIL ") }
        val fields = JSONObject(report.substringAfter(" GAME-PLAY-FAIL "))
        // The expected values follow the order of the keys below; getString throws on a missing
        // key.
        assertEquals(listOf("Pebble Race", "Games", "5", "STREAMBOX", "net::ERR_NAME_NOT_RESOLVED"),
            listOf("GAME-TITLE", "RAIL-TITLE", "GAME-POSITION", "GAME-PARTNER", "REASON").map { fields.getString(it) })
    }

    @Test
    fun gameCardOpensTheGameAndItsFavouriteReachesTheBackend() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.tapGame("Word Wheel")
        d.await("login sheet for a guest") { d.view("prefixInput") != null }
        // A guest's tap must not start the game activity at all.
        assertFalse(d.started.any { it.endsWith("GamePlayerActivity") })
        d.relaunch()
        d.logIn()
        for ((id, title) in listOf("7001" to "Tile Drop", "7002" to "Word Wheel")) {
            d.tapGame(title)
            d.await("game screen of $title") { d.game()?.view != null }
            // The card's id reaches the game activity as its contentId extra.
            assertEquals(id, d.activity.intent.getStringExtra("contentId"))
            // The favourite tap waits for this request, which carries the game's id in its body.
            d.await("favourite state of $id") { backend.bodies("/api/fetchLastWatchDetails").any { it.get("id")?.asString == id } }
            d.tap("imageView_507")
            d.await("$id added") { backend.queries("/api/addGameToFavOrCw").any { it["contentId"] == id } }
            d.relaunch()
        }
        d.tapGame("Tile Drop")
        // A count of 2 tells this visit's request apart from the one made in the loop, since the
        // backend keeps every body it receives.
        d.await("favourite state of 7001 again") { backend.bodies("/api/fetchLastWatchDetails").count { it.get("id")?.asString == "7001" } == 2 }
        d.idleUntil(1) { false }
        d.tap("imageView_507")
        // Three in all: the two adds from the loop and this tap.
        d.await("7001 removed") { backend.queries("/api/addGameToFavOrCw").size == 3 }
        // The queries keep their order, so the last entry shows the same button now sending
        // isFavourite false for a game that was added earlier.
        assertEquals(listOf("7001" to "true", "7002" to "true", "7001" to "false"),
            backend.queries("/api/addGameToFavOrCw").map { it["contentId"] to it["isFavourite"] })
    }
}
