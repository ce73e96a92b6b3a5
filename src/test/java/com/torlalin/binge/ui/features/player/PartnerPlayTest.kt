package com.torlalin.binge.ui.features.player

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MediaItem
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the program's start: Play on a partner's title plays the stream the backend issues for it, opens the partner's page or hands it to the partner's app. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class PartnerPlayTest : BackendTest() {
    /** Opens a title's link and taps Play once the page has its play button's answer (which tells whether the partner title is included). */
    private fun play(d: AppDriver, id: String, title: String, path: String = "movies/title") {
        val asked = backend.requests("/api/fetchPiPageCtaVerbiages")
        d.openLink("https://www.streamapp.example/detail/$path/$id", title)
        d.await("play button of $title") { backend.requests("/api/fetchPiPageCtaVerbiages") > asked }
        d.idleUntil(1) { false } // a user reads the page before tapping
        d.tap((d.screen() as com.torlalin.binge.ui.features.details.DetailsFragment).buttonBinding.primaryButton)
    }

    /** The media item the player screen's player was prepared with. */
    private fun preparedItem(d: AppDriver): MediaItem {
        fun player() = (d.activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<PlayerBaseFragment<*>>()?.firstOrNull()
        d.await("player", 30) { player()?.mp()?.getExoPlayer()?.currentMediaItem != null }
        return player()!!.mp()!!.getExoPlayer().currentMediaItem!!
    }

    /**
     * Lionsgate 5007 plays with the token the backend issues for its stream; the launch partner's 5201 plays the stream and
     * licence its playback call answers. An episode of a partner series plays its stream; Next asks the backend for the next
     * episode's safe URLs (from the partner link the episode carries) and the player plays the "main" one; an episode with no
     * partner link is refused (404) and the player stays on the episode it had.
     */
    @Test
    fun partnerStreamsPlayWithWhatTheBackendIssues() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.logIn()
        play(d, "5007", "Cold Harbour")
        val drm = preparedItem(d).localConfiguration!!.drmConfiguration!!
        assertEquals("https://cdn.partner.example/cold-harbour/manifest.mpd", backend.bodies("/api/fetchLionsGateToken").last().get("playbackUrl").asString)
        assertEquals("https://drm.partner.example/widevine?kid=5007", drm.licenseUri.toString())
        assertEquals(36, drm.licenseRequestHeaders["Authorization"]!!.length) // the token the backend issued

        play(d, "5201", "Glass Orchard")
        d.await("launch partner's stream") { preparedItem(d).localConfiguration!!.uri.toString() == "https://cdn.partner.example/glass-orchard/manifest.mpd" }
        assertEquals("vs-glass-orchard", backend.bodies("/api/getVootPlaybackData").last().get("contentId").asString)
        assertTrue(preparedItem(d).localConfiguration!!.drmConfiguration!!.licenseUri.toString().startsWith("https://drm.partner.example/glass-orchard/widevine?token="))

        for ((id, title, next) in listOf(Triple("6501", "The Locked Room", "monsoon-guest"), Triple("6502", "Monsoon Guest", "broken-bangle"), Triple("6503", "Broken Bangle", ""))) {
            play(d, id, title, "episode/haveli-nights")
            d.await("stream of $id") { preparedItem(d).localConfiguration!!.uri.toString() == "https://cdn.partner.example/haveli-nights/$id/manifest.mpd" }
            d.await("Next after $id") { d.find(d.activity.window.decorView) { it is android.widget.TextView && it.text.toString() == "Next" }?.visibility == android.view.View.VISIBLE }
            d.await("the stream's error after its retries", 60) { d.shows("Ok") } // this host can't load the stream
            d.tap(d.textView("Ok")!!)
            val asked = backend.requests("/api/getShemarooUrlData")
            d.tap(d.find(d.activity.window.decorView) { it is android.widget.TextView && it.text.toString() == "Next" }!!)
            d.await("safe URL asked after $id") { backend.requests("/api/getShemarooUrlData") > asked }
            val smart = backend.queries("/api/getShemarooUrlData").last()["url"]!!
            if (next.isEmpty()) {
                assertEquals("", smart) // the last episode has no partner link: refused, the player keeps its episode
                d.idleUntil(3) { false }
                assertEquals("https://cdn.partner.example/haveli-nights/$id/manifest.mpd", preparedItem(d).localConfiguration!!.uri.toString())
            } else {
                assertEquals("https://cdn.partner.example/smart/haveli-nights/$next", smart)
                d.await("safe stream of $next") { preparedItem(d).localConfiguration!!.uri.toString() == "https://cdn.partner.example/safe/haveli-nights/$next?sig=" + Integer.toHexString(smart.hashCode()) }
            }
        }
    }

    /**
     * A free Zee5 title (5103) asks the backend for the partner tag and opens the partner's page with it; one the user has no
     * partner subscription for (5101) opens its page with an empty tag, unasked. A partner-app title (5301) hands its id to the partner's app.
     */
    @Test
    fun zee5PagesAndThePartnersApp() {
        val d = AppDriver(backend)
        d.startAsNewUser("Hindi")
        d.logIn()
        for ((id, title, page) in listOf(Triple("5103", "Paper Boats", "movies/paper-boats/5103"), Triple("5101", "Lantern Street", "movies/lantern-street/5101"))) {
            play(d, id, title)
            d.await("partner page of $title") { d.outside.any { it.dataString.orEmpty().contains(page) } }
            val uri = d.outside.last().data!!
            assertEquals("https://web.partner.example/zee5/$page", uri.buildUpon().clearQuery().build().toString())
            assertEquals(id == "5103", uri.getQueryParameter("tag")!!.isNotEmpty()) // the tag the backend issued, or none
        }
        assertEquals(1, backend.requests("/api/fetchZee5Tag"))
        assertFalse(d.started.any { it.endsWith(".PlayerActivity") })

        val partner = "in.startv.hotstar" // the partner's app, installed on this device
        shadowOf(d.app.packageManager).installPackage(PackageInfo().apply { packageName = partner; versionCode = 600; applicationInfo = ApplicationInfo().apply { packageName = partner } })
        val c = ComponentName(partner, "$partner.Main")
        shadowOf(d.app.packageManager).addActivityIfNotPresent(c)
        shadowOf(d.app.packageManager).addIntentFilterForActivity(c, IntentFilter("$partner.action.WATCH").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        play(d, "5301", "Copper Hills")
        d.await("partner's app") { d.outside.any { it.action == "$partner.action.WATCH" } }
        assertTrue(d.outside.last().getStringExtra("HOTSTAR_LAUNCH_INFO")!!.isNotEmpty())
        assertEquals(partner, d.outside.last().`package`) // only the partner's app gets the launch info
    }
}
