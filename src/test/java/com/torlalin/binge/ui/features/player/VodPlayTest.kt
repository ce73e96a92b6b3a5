package com.torlalin.binge.ui.features.player

import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MediaItem
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.data.prefs.SharedPrefs
import com.torlalin.binge.ui.features.details.DetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** From the program's start: Play on a title's details opens the player host, whose player is prepared with the title's stream and licence. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class VodPlayTest : BackendTest() {
    /** The player screen's player fragment, if shown. */
    private fun player(d: AppDriver) = (d.activity as? FragmentActivity)?.supportFragmentManager?.fragments
        ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<PlayerBaseFragment<*>>()?.firstOrNull()

    /** The media item the player screen's player was prepared with. */
    private fun preparedItem(d: AppDriver): MediaItem {
        d.await("player", 30) { player(d)?.mp()?.getExoPlayer()?.currentMediaItem != null }
        return player(d)!!.mp()!!.getExoPlayer().currentMediaItem!!
    }

    @Test
    fun playPreparesThePlayerWithTheTitlesStreamAndLicence() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.logIn()
        for ((id, link) in listOf("5001" to "movies/river-road/5001", "5002" to "movies/night-market/5002")) {
            d.playFromLink("https://www.streamapp.example/detail/$link", if (id == "5001") "River Road" else "Night Market")
            val item = preparedItem(d)
            assertEquals("PlayerActivity", d.activity.javaClass.simpleName)
            assertEquals("https://cdn.backend.example/vod/$id/manifest.mpd", item.localConfiguration!!.uri.toString())
            assertEquals("https://drm.backend.example/widevine/licence?contentId=$id", item.localConfiguration!!.drmConfiguration!!.licenseUri.toString())
            d.await("last watch of $id") { backend.bodies("/api/fetchLastWatchDetails").any { it.get("id")?.asString == id } }
        }
    }

    /** A plan holder's Play on a series' details, found by search, plays the stream the backend gives for the series: its first season's first episode's. */
    @Test
    fun playOnASeriesPlaysItsFirstEpisode() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.logIn()
        d.openSearch()
        d.search("tide")
        d.await("result") { d.shows("Tide Tables") }
        d.tap(d.textView("Tide Tables")!!)
        d.await("details of Tide Tables") { d.screen() is DetailsFragment && d.shows("Included in your plan") && d.shows("Ep.1 Low Water") }
        d.idleUntil(1) { false } // a user reads the page before tapping
        d.tap((d.screen() as DetailsFragment).buttonBinding.primaryButton)
        d.idleUntil(30) { player(d)?.mp()?.getExoPlayer()?.currentMediaItem != null }
        assertEquals("https://cdn.backend.example/vod/6601/manifest.mpd",
            player(d)?.mp()?.getExoPlayer()?.currentMediaItem?.localConfiguration?.uri?.toString() ?: "no player; toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    /** The player controls' Next, if offered (the controls show on a tap of the player). */
    private fun next(d: AppDriver) = d.find(d.activity.window.decorView) { it is android.widget.TextView && it.text.toString() == "Next" && it.visibility == android.view.View.VISIBLE }

    /** How many times the backend was asked for [id]'s last watch: once each time the player is built for it. */
    private fun builds(id: String) = backend.bodies("/api/fetchLastWatchDetails").count { it.get("id")?.asString == id }

    /**
     * From the start: Next on the first episode plays the second with its own stream and licence; there the player
     * offers Next again (rentalExpiryNextEpisodeAndATitleWithoutStream reads Next after the player's retry: here the
     * retries are spent and their error closed before a touch reaches Next), which plays the third; the last offers no Next.
     */
    @Test
    fun nextPlaysTheNextEpisodeWithItsStreamAndLicence() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.logIn()
        d.playFromLink("https://www.streamapp.example/detail/episode/static/6001", "Static")
        assertEquals("https://cdn.backend.example/vod/6001/manifest.mpd", preparedItem(d).localConfiguration!!.uri.toString())
        for (next in listOf("6002", "6003")) {
            // this host loads no stream: the player builds again for each retry (which hides Next) until the retries are
            // spent and its error shows, on a slow machine as on a fast one; as a user does, close the error (Ok), then
            // tap the player if its controls don't show, and Next
            d.await("the player's error before $next", 60) { d.roots().size > 1 && d.shows("Ok") }
            d.tap(d.textView("Ok")!!)
            d.await("error closed") { d.roots().size == 1 }
            d.await("Next in the controls before $next") { next(d) != null }
            if (next(d)?.isShown != true) d.tap(d.view("player_view")!!)
            d.tap(next(d)!!)
            d.await("episode $next playing", 30) { player(d)?.mp()?.getExoPlayer()?.currentMediaItem?.localConfiguration?.uri.toString() == "https://cdn.backend.example/vod/$next/manifest.mpd" }
            assertEquals("https://drm.backend.example/widevine/licence?contentId=$next", preparedItem(d).localConfiguration!!.drmConfiguration?.licenseUri.toString())
        }
        d.await("neighbours of 6003") { backend.bodies("/api/fetchNextEpisode").any { it.get("episodeId")?.asString == "6003" } }
        d.idleUntil(3) { false }
        assertEquals(null, next(d)) // the last episode has no next one
    }

    /**
     * From the start: the player asks a rental's expiry (not again for each answer); an episode's player asks for its
     * neighbours and offers Next, again after it retried the stream; a title the backend gives no stream is refused with the app's message and no player.
     */
    @Test
    fun rentalExpiryNextEpisodeAndATitleWithoutStream() {
        val d = AppDriver(backend)
        d.startAsNewUser("Hindi")
        d.logIn()
        d.playFromLink("https://www.streamapp.example/detail/movies/monsoon-letters/5004", "Monsoon Letters")
        assertEquals("https://cdn.backend.example/vod/5004/manifest.mpd", preparedItem(d).localConfiguration!!.uri.toString())
        d.await("rental expiry") { backend.requests("/api/contentPlaybackExpiry") > 0 }
        d.idleUntil(5) { false }
        // asked as the player starts, and again only as it retries the stream this host can't load (twice), not for each answer
        assertTrue(backend.queries("/api/contentPlaybackExpiry").let { q -> q.size <= 3 && q.all { it["vodId"] == "5004" } })

        val built = builds("6002")
        d.playFromLink("https://www.streamapp.example/detail/episode/frequency/6002", "Frequency")
        assertEquals("https://cdn.backend.example/vod/6002/manifest.mpd", preparedItem(d).localConfiguration!!.uri.toString())
        d.await("next episode offered") { backend.bodies("/api/fetchNextEpisode").any { it.get("episodeId")?.asString == "6002" } }
        // the player's controls offer Next (they show on a tap of the player), and again once the player has built again to retry the stream
        d.await("Next in the controls") { next(d) != null }
        d.await("the player's retry of 6002", 30) { builds("6002") >= built + 2 }
        d.await("Next after the retry") { next(d) != null }

        val players = d.started.count { it.endsWith(".PlayerActivity") }
        d.playFromLink("https://www.streamapp.example/detail/movies/kite-season/5005", "Kite Season")
        d.await("refused") { ShadowToast.getTextOfLatestToast() == "Unable to play Content" }
        assertEquals(players, d.started.count { it.endsWith(".PlayerActivity") })
    }

    /** Play on a Home card by touch, back, then the player screen ends as Android ends it after back, with no exception. */
    @Test
    fun theEndOfThePlayerScreenAfterBackThrowsNothing() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.logIn()
        d.await("card River Road") { d.shows("River Road") }
        d.tap(d.textView("River Road")!!)
        d.await("details of River Road") { d.screen() is DetailsFragment && d.shows("River Road") }
        d.idleUntil(1) { false } // a user reads the page before tapping
        d.tap((d.screen() as DetailsFragment).buttonBinding.primaryButton)
        assertEquals("https://cdn.backend.example/vod/5001/manifest.mpd", preparedItem(d).localConfiguration!!.uri.toString())
        d.back()
        assertTrue(d.activity.isFinishing)
        d.endActivities() // the player screen's end releases its player, whose controls hide: this threw "imgBack must not be null"
    }

    /**
     * The guest check's mistake path and the login from the start: a guest's Play on a title opened from its Home card brings the login
     * sheet, which refuses a wrong OTP and logs in with the one sent; nothing reads the login intent's isFromPlayback,
     * source or partnerId, so the sheet closes on the landing's Home and no player or pack opens.
     */
    @Test
    fun guestPlayFromAHomeCardGetsTheLoginSheet() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        for ((title, number) in listOf("River Road" to "9876543210", "Night Market" to "9845012345")) {
            d.await("card $title") { d.shows(title) }
            d.tap(d.textView(title)!!)
            d.await("details of $title") { d.screen() is DetailsFragment && d.shows(title) }
            d.idleUntil(1) { false } // a user reads the page before tapping
            d.tap((d.screen() as DetailsFragment).buttonBinding.primaryButton)
            d.await("login sheet", 20) { d.view("prefixInput") != null }
            d.type("prefixInput", number)
            if (number == "9876543210") {
                d.tap("planDeActivate")
                d.await("OTP sent") { backend.otpSentTo(number) != null && d.view("editTextOne") != null }
                d.type("editTextOne", backend.otpSentTo(number).map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
                d.await("wrong OTP refused") { ShadowToast.getTextOfLatestToast() == "Incorrect OTP" }
                assertFalse(SharedPrefs(d.app).isLoggedIn())
                d.type("editTextOne", "")
                d.type("editTextOne", backend.otpSentTo(number))
                d.await("logged in") { SharedPrefs(d.app).isLoggedIn() && d.roots().size == 1 }
            } else d.logInOnSheet(number)
            d.await("Home") { d.shows("Trending Now") }
            assertEquals(number, SharedPrefs(d.app).getRmn())
            assertTrue(d.started.last().endsWith(".LandingActivity") && d.started.none { it.endsWith(".PlayerActivity") })
            d.logOut()
        }
    }
}
