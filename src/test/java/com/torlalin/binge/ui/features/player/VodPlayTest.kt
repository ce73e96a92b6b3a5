package com.torlalin.binge.ui.features.player

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MediaItem
import backend.BackendStandIn
import com.torlalin.binge.AppDriver
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.details.DetailsFragment
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J25 from the program's start: Play on a title's details opens the player host, whose player is prepared with the title's stream and licence. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class VodPlayTest {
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

    /** Opens a title's link as the device does and taps Play once its details show. */
    private fun play(d: AppDriver, link: String, title: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        intent.setClassName(d.app, d.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        d.start(intent)
        d.await("details of $title", 60) { d.screen() is DetailsFragment && d.shows(title) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user reads the page before tapping
        d.tap((d.screen() as DetailsFragment).buttonBinding.primaryButton)
    }

    /** The media item the player screen's player was prepared with. */
    private fun preparedItem(d: AppDriver): MediaItem {
        fun player() = (d.activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<PlayerBaseFragment<*>>()?.firstOrNull()
        d.await("player", 30) { player()?.mp()?.getExoPlayer()?.currentMediaItem != null }
        return player()!!.mp()!!.getExoPlayer().currentMediaItem!!
    }

    @Test
    fun playPreparesThePlayerWithTheTitlesStreamAndLicence() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.logIn()
        for ((id, link) in listOf("5001" to "movies/river-road/5001", "5002" to "movies/night-market/5002")) {
            play(d, "https://www.streamapp.example/detail/$link", if (id == "5001") "River Road" else "Night Market")
            val item = preparedItem(d)
            assertEquals("PlayerActivity", d.activity.javaClass.simpleName)
            assertEquals("https://cdn.backend.example/vod/$id/manifest.mpd", item.localConfiguration!!.uri.toString())
            assertEquals("https://drm.backend.example/widevine/licence?contentId=$id", item.localConfiguration!!.drmConfiguration!!.licenseUri.toString())
            d.await("last watch of $id") { backend.bodies("/api/fetchLastWatchDetails").any { it.get("id")?.asString == id } }
        }
    }
}
