package app.livechannel

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.live_channel.LiveChannelDetailsFragment
import com.torlalin.binge.ui.features.live_channel.LiveChannelPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the program's start: a channel card in the TV guide opens the channel's page, whose button plays the channel's stream; a guest's is sent to log in. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class LiveChannelTest : BackendTest() {
    /** From the TV guide tab, taps the card of [channel] and waits for the channel's page with the programme on air. */
    private fun AppDriver.openChannel(channel: String, programmes: Set<String>) {
        tap("tv_guide")
        await("TV guide page") { shows("TV Guide") }
        scrollUntil(view("recyclerView")!!, "card $channel") { shows(channel) }
        tap(textView(channel)!!)
        await("page of $channel") { screen() is LiveChannelDetailsFragment && shows(channel) && programmes.any { shows(it) } }
    }

    @Test
    fun channelPagePlaysTheChannelsStreamAndAGuestIsSentToLogIn() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.openChannel("Metro Sports", setOf("Derby Live", "Post Match"))
        d.tap("actionButton_270")
        d.await("login sheet for a guest") { d.view("prefixInput") != null }
        assertFalse(d.screen() is LiveChannelPlayerFragment)
        d.relaunch()
        d.logIn()
        for ((id, channel, programmes) in listOf(Triple("921", "Hill Weather", setOf("Valley Forecast", "Snow Watch")),
                Triple("922", "Metro Sports", setOf("Derby Live", "Post Match")))) {
            d.openChannel(channel, programmes)
            d.tap("actionButton_270")
            fun player() = d.screen() as? LiveChannelPlayerFragment
            d.await("player of $channel", 30) { player()?.player?.getExoPlayer()?.currentMediaItem != null }
            val item = player()!!.player!!.getExoPlayer().currentMediaItem!!.localConfiguration!!
            assertEquals("https://cdn.backend.example/live/$id/manifest.mpd", item.uri.toString())
            assertEquals("https://drm.backend.example/widevine/licence?channel=$id", item.drmConfiguration!!.licenseUri.toString())
            d.relaunch()
        }
        // (901 is the home's live card, which asks for its own channel)
        assertEquals(listOf("922", "921"), backend.queries("/api/getLiveChannelContentDetails").map { it["channelId"] }.filter { it != "901" }.distinct())
    }
}
