package binge.liveplayer

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.details.DetailsFragment
import com.torlalin.binge.ui.features.home.subpage.SubHomeFragment
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumSubscriptionFragment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.rail.HomeAdapter
import com.torlalin.binge.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * From the program's start: scrolling the home rails to each live card builds its player for the card's own channel;
 * a subscriber whose plan holds the card's channel gets it playing in the card with that channel's stream, one whose
 * plan lacks it gets the card's poster and no player model.
 */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class LiveCardTest : BackendTest() {
    private val d = AppDriver(backend)

    /** The live card's player built for the channel [name], once the card has shown. */
    private fun player(name: String) = (d.screen() as SubHomeFragment).childFragmentManager.fragments.filterIsInstance<LivePlayerFragment>()
        .firstOrNull { it.getChannelDetails()?.data?.channelMeta?.channelName == name }

    /** The shown live card holding the player of the channel [name]. */
    private fun card(name: String) = (d.view("recyclerView") as RecyclerView).let { rv -> (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) } }
        .filterIsInstance<HomeAdapter.LivePlayHolder>().firstOrNull { it.player.getChannelDetails()?.data?.channelMeta?.channelName == name }

    /** The stream the card of the channel [name] plays, once it is shown. */
    private fun stream(name: String) = card(name)?.player?.getPlayerController()?.getExoPlayer()?.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun liveCardsBuildTheirPlayersForTheirChannels() {
        d.startAsNewUser()
        d.scrollUntil(d.view("recyclerView")!!, "City News card") { player("City News") != null }
        assertEquals("901", player("City News")!!.getContentItem().id)
        d.scrollUntil(d.view("recyclerView")!!, "Stadium One card") { player("Stadium One") != null }
        assertEquals("902", player("Stadium One")!!.getContentItem().id)
        assertEquals(listOf("901", "902"), backend.queries("/api/getLiveChannelContentDetails").map { it["channelId"] }.distinct())
        // Asha's Mega plan holds City News; Lina's Lite plan holds Stadium One alone.
        d.logIn()
        d.relaunch()
        d.scrollUntil(d.view("recyclerView")!!, "City News playing") { stream("City News") != null }
        assertEquals("https://cdn.backend.example/live/901/manifest.mpd", stream("City News"))
        d.logOut()
        d.logIn("9000000066")
        d.relaunch()
        d.scrollUntil(d.view("recyclerView")!!, "City News poster") { card("City News")?.binding?.root?.findViewById<View>(R.id.posterImage)?.isShown == true }
        assertNull(card("City News")!!.player.getPlayerModel())
        d.scrollUntil(d.view("recyclerView")!!, "Stadium One playing") { stream("Stadium One") != null }
        assertEquals("https://cdn.backend.example/live/902/manifest.mpd", stream("Stadium One"))
    }

    /**
     * From the start, on one install: right after a login on the sheet (no restart) the card of a
     * channel in the subscriber's plan plays; after a logout, a subscriber with no plan who logs in gets that card's
     * poster, and Play on a title opened from its Home card shows the plan list (Asha's Mega, then Kavya; Lina's Lite,
     * then Neha).
     */
    @Test
    fun aLoginBringsItsPlanAndALogoutTakesItAway() {
        d.startAsNewUser()
        for ((withPlan, id, channel, noPlan, title) in listOf(
            listOf("9876543210", "901", "City News", "9000000151", "River Road"), listOf("9000000066", "902", "Stadium One", "9845012346", "Night Market")
        )) {
            d.logIn(withPlan)
            d.scrollUntil(d.view("recyclerView")!!, "$channel playing") { stream(channel) != null }
            assertEquals("https://cdn.backend.example/live/$id/manifest.mpd", stream(channel))
            d.logOut()
            d.logIn(noPlan)
            d.scrollUntil(d.view("recyclerView")!!, "$channel poster") { card(channel)?.binding?.root?.findViewById<View>(R.id.posterImage)?.isShown == true }
            d.idleUntil(3) { card(channel)?.player?.getPlayerModel() != null } // a card the plan held would be playing by now
            assertNull(card(channel)!!.player.getPlayerModel())
            d.relaunch()
            d.await("card $title") { d.shows(title) }
            d.tap(d.textView(title)!!)
            d.await("details of $title") { d.screen() is DetailsFragment && d.shows(title) }
            d.idleUntil(1) { false } // a user reads the page before tapping
            d.tap((d.screen() as DetailsFragment).buttonBinding.primaryButton)
            d.await("plan list", 20) { d.screen() is FreemiumSubscriptionFragment && d.shows("Mega") && d.shows("Lite") }
            d.relaunch()
            d.logOut()
        }
    }
}
