package games

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.games.GamePlayerActivity
import com.torlalin.binge.ui.features.games.GamePlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J33 from the program's start: a games rail card opens the game's screen, whose favourite button adds and removes the game; a guest's tap asks for the login. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class GameFavouriteTest : BackendTest() {
    /** The game screen in the games host's navigation host. */
    private fun AppDriver.game() = (activity as? GamePlayerActivity)?.supportFragmentManager?.fragments
        ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<GamePlayerFragment>()?.firstOrNull()

    private fun AppDriver.tapGame(title: String) {
        scrollUntil(view("recyclerView")!!, "card $title") { shows(title) }
        tap(textView(title)!!)
    }

    @Test
    fun gameCardOpensTheGameAndItsFavouriteReachesTheBackend() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.tapGame("Word Wheel")
        d.await("login sheet for a guest") { d.view("prefixInput") != null }
        assertFalse(d.started.any { it.endsWith("GamePlayerActivity") })
        d.relaunch()
        d.logIn()
        for ((id, title) in listOf("7001" to "Tile Drop", "7002" to "Word Wheel")) {
            d.tapGame(title)
            d.await("game screen of $title") { d.game()?.view != null }
            assertEquals(id, d.activity.intent.getStringExtra("contentId"))
            d.await("favourite state of $id") { backend.bodies("/api/fetchLastWatchDetails").any { it.get("id")?.asString == id } }
            d.tap("imageView_507")
            d.await("$id added") { backend.queries("/api/addGameToFavOrCw").any { it["contentId"] == id } }
            d.relaunch()
        }
        d.tapGame("Tile Drop")
        d.await("favourite state of 7001 again") { backend.bodies("/api/fetchLastWatchDetails").count { it.get("id")?.asString == "7001" } == 2 }
        d.idleUntil(1) { false }
        d.tap("imageView_507")
        d.await("7001 removed") { backend.queries("/api/addGameToFavOrCw").size == 3 }
        assertEquals(listOf("7001" to "true", "7002" to "true", "7001" to "false"),
            backend.queries("/api/addGameToFavOrCw").map { it["contentId"] to it["isFavourite"] })
    }
}
