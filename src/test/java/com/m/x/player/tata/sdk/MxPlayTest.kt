package com.m.x.player.tata.sdk

import com.m.x.player.tata.sdk.playback.MxTataPlayerActivity
import com.media.player.tata.sdk.internal.TataPlayerFragment
import com.media.player.tata.sdk.internal.VideoDetail
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the program's start: Play on an MX title's details opens the MX SDK's player with the profile its server serves for the title's MX id. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class MxPlayTest : BackendTest() {
    companion object {
        @BeforeClass @JvmStatic
        fun mxOnBackend() {
            System.setProperty("mx.url", backend.url().trimEnd('/'))
            System.setProperty("mx.publicKey", backend.mxPublicKey())
        }
    }

    private val d by lazy { AppDriver(backend) }

    /** What the MX player screen shows in its container. */
    private fun shown() = (d.activity as? MxTataPlayerActivity)?.supportFragmentManager?.findFragmentById(R.id.container)

    /** The stream of the title the MX player screen plays. */
    private fun playing() = (shown() as? TataPlayerFragment)?.takeIf { it.isResumed }?.arguments
        ?.getParcelable<VideoDetail>("key_feed")?.playInfos?.first()?.playUrl

    private fun play(id: String, title: String) = d.playFromLink("https://www.streamapp.example/detail/movies/title/$id", title)

    @Test
    fun mxTitlesPlayInTheMxPlayer() {
        d.startAsNewUser("Hindi")
        d.logIn()
        play("5401", "Paper Boats")
        d.await("the MX player for Paper Boats", 30) { playing() == "https://cdn.mx.example/mx5201a/master.m3u8" }
        play("5402", "Tin Drum Fair")
        d.await("the MX player for Tin Drum Fair", 30) { playing() == "https://cdn.mx.example/mx5202b/master.m3u8" }
        // a title the MX server no longer carries: the SDK's error screen with its retry
        play("5403", "Mud Fort")
        d.await("the MX error screen", 30) { shown()?.arguments?.getInt("error") == 300 && d.view("retry") != null }
        assertEquals(listOf("mx5201a", "mx5202b", "mx5203c"), d.intents.filter { it.component?.className == MxTataPlayerActivity::class.java.name }.map { it.getStringExtra("contentId") })
    }
}
