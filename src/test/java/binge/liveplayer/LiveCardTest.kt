package binge.liveplayer

import backend.BackendStandIn
import com.torlalin.binge.AppDriver
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.home.subpage.SubHomeFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J27 from the program's start: scrolling the home rails to the live card builds its player for the card's channel. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class LiveCardTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(0)
            System.setProperty("backend.url", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val d = AppDriver(backend)

    private fun player() = (d.screen() as SubHomeFragment).childFragmentManager.fragments.filterIsInstance<LivePlayerFragment>().firstOrNull()

    @Test
    fun liveCardBuildsItsPlayerForTheChannel() {
        d.startAsNewUser()
        d.scrollUntil(d.view("recyclerView")!!, "live card") { d.view("cardView") != null }
        d.await("channel details") { player()?.getChannelDetails()?.data?.channelMeta?.channelName == "City News" }
        assertEquals("901", player()!!.getContentItem().id)
        assertEquals(1, backend.requests("/api/getLiveChannelContentDetails"))
    }
}
