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
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J28 from the program's start: Play on a token-played partner title asks the backend for a token for its stream and plays it with that token and licence. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class PartnerPlayTest {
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

    private fun play(d: AppDriver, id: String, title: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamapp.example/detail/movies/title/$id")).addCategory(Intent.CATEGORY_BROWSABLE)
        intent.setClassName(d.app, d.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        d.start(intent)
        d.await("details of $title", 60) { d.screen() is DetailsFragment && d.shows(title) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
    fun partnerStreamPlaysWithTheTokenTheBackendIssues() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.logIn()
        play(d, "5007", "Cold Harbour")
        val drm = preparedItem(d).localConfiguration!!.drmConfiguration!!
        assertEquals("https://cdn.partner.example/cold-harbour/manifest.mpd", backend.bodies("/api/fetchLionsGateToken").last().get("playbackUrl").asString)
        assertEquals("https://drm.partner.example/widevine?kid=5007", drm.licenseUri.toString())
        assertEquals(36, drm.licenseRequestHeaders["Authorization"]!!.length) // the token the backend issued
    }

    /** J28: Play on a Zee5 title the user has no partner subscription for opens the partner's page for it with an empty tag. */
    @Test
    fun zee5TitlesOpenThePartnersPage() {
        val d = AppDriver(backend)
        d.startAsNewUser("Hindi")
        d.logIn()
        for ((id, title, page) in listOf(Triple("5101", "Lantern Street", "movies/lantern-street/5101"), Triple("5102", "Salt Pans", "movies/salt-pans/5102"))) {
            play(d, id, title)
            d.await("partner page of $title") { d.outside.any { it.dataString.orEmpty().contains(page) } }
            val uri = d.outside.last().data!!
            assertEquals("https://web.partner.example/zee5/$page", uri.buildUpon().clearQuery().build().toString())
            assertEquals("", uri.getQueryParameter("tag"))
        }
        assertEquals(0, backend.requests("/api/fetchZee5Tag"))
        assertFalse(d.started.any { it.endsWith(".PlayerActivity") })
    }
}
