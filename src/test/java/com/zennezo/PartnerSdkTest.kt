package com.zennezo

import app.network.RetrofitClient
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowGifInfoHandle
import com.torlalin.binge.ShadowNativeLibUtil
import com.torlalin.binge.ShadowNetworkCallbacks
import com.torlalin.binge.ShadowRetrofitPlatform
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.details.DetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * From the program's start: Play on a partner title's details signs the embedded partner SDK in with
 * the app's token and plays the title in the SDK's own screens on the Logix engine; the SDK's splash starts the QoS
 * analytics SDK: its app-session start goes to the beacon receiver with the device's id, and the SDK's player sends a
 * video-session start for the title its details served.
 */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class, ShadowNativeLibUtil::class, ShadowGifInfoHandle::class, ShadowRetrofitPlatform::class, ShadowNetworkCallbacks::class], instrumentedPackages = ["com.facebook.soloader"])
class PartnerSdkTest : BackendTest() {
    companion object {
        @BeforeClass @JvmStatic
        fun partnerOnBackend() {
            System.setProperty("partner.url", backend.url())
            System.setProperty("beacon.host", backend.url())
        }
    }

    private val d by lazy { AppDriver(backend) }

    @Before
    fun newProcess() {
        RetrofitClient.retrofit = null // a new process: the SDK's client is built again for this run's stand-in
    }

    /** Opens the title's link as the device does and taps Play once its details show. */
    private fun play(id: String, title: String) = d.playFromLink("https://www.streamapp.example/detail/movies/title/$id", title)

    /** The app-session starts the QoS analytics SDK sent to its beacon receiver (a video beacon's app part names no event). */
    private fun sessionStarts() = backend.bodies("/beacon").map { it.getAsJsonObject("asp") }.filter { it.get("as-et")?.asString == "AppSessionStart" }

    /** The partner's content ids of the video-session starts the QoS SDK sent, oldest first. */
    private fun videoSessionStarts() = backend.bodies("/beacon").mapNotNull { it.getAsJsonObject("vsp") }
        .filter { it.get("vs-et").asString == "VideoSessionStart" }.map { it.get("vs-cid").asLong }

    private fun sdkPlayer() = (d.activity as? DetailsActivity)?.supportFragmentManager?.findFragmentByTag(DetailsActivity.PLAYER_TAG) as? PlayerFragment

    /** The title the SDK's player screen was opened for. */
    private fun sdkPlayerTitle(): String? = sdkPlayer()?.arguments?.getString("CONTENT_ID")

    /** The stream the SDK's Logix engine was prepared with. */
    private fun logixStream(): String? = sdkPlayer()?.PlayerView2?.playbackController?.player?.player?.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun partnerTitlesPlayInTheSdkScreens() {
        d.startAsNewUser()
        d.logIn()
        val tokens = backend.requests("/api/generateDaltalinToken")
        val validated = backend.requests("/AGL/1.0/PARTNER/VALIDATE")
        val starts = sessionStarts().size
        val videoStarts = videoSessionStarts().size
        play("8001", "Border Post")
        d.await("the SDK's player for Border Post", 30) { sdkPlayerTitle() == "1000012345" }
        d.await("the Logix engine on Border Post's stream", 30) { logixStream() == "https://cdn.partner.example/1000012345/master.m3u8" }
        val box = sdkPlayer()!!.PlayerView2.playerContainer // the phone is held upright: the player is as wide as the screen at its fixed ratio
        d.await("the player's box laid out") { box.width > 0 }
        assertEquals((box.width * 0.5639).toInt(), box.height)
        d.await("the video-session start for Border Post", 30) { videoSessionStarts().size == videoStarts + 1 }
        d.await("the QoS session start") { sessionStarts().size == starts + 1 }
        play("8002", "Third Umpire")
        d.await("the SDK's player for Third Umpire", 30) { sdkPlayerTitle() == "1000067890" }
        d.await("the Logix engine on Third Umpire's stream", 30) { logixStream() == "https://cdn.partner.example/1000067890/master.m3u8" }
        d.await("the video-session start for Third Umpire", 30) { videoSessionStarts().size == videoStarts + 2 }
        d.await("the second QoS session start") { sessionStarts().size == starts + 2 }
        assertEquals(listOf(1000012345L, 1000067890L), videoSessionStarts().drop(videoStarts)) // each from the played title's detail
        val device = android.provider.Settings.Secure.getString(d.app.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
        assertEquals(listOf(device, device), sessionStarts().drop(starts).map { it.get("as-did").asString })
        assertEquals(2, d.started.count { it == SplashActivity::class.java.name })
        // each Play signed the SDK in with a token the app had just fetched for it
        assertEquals(tokens + 2, backend.requests("/api/generateDaltalinToken"))
        assertEquals(2, backend.bodies("/AGL/1.0/PARTNER/VALIDATE").drop(validated).map { it.get("partnerToken") }.toSet().size)
        play("8003", "Long Innings") // the partner answers its video URL empty: the player refuses and builds no Logix engine
        d.await("the player's refusal", 30) { sdkPlayerTitle() == "1000099999" && ShadowToast.getTextOfLatestToast() == "No Video url received**\n Playback can't proceed**" }
        assertEquals(null, sdkPlayer()?.PlayerView2?.playbackController?.player)
    }

    @Test
    fun subscriberWithoutADeviceSerialIsRefusedBySdk() {
        d.startAsNewUser("Hindi")
        d.logIn("9123456780") // its first account, Home, has no device serial number
        val validated = backend.requests("/AGL/1.0/PARTNER/VALIDATE")
        val beacons = backend.requests("/beacon")
        d.openLink("https://www.streamapp.example/detail/movies/title/8002", "Third Umpire")
        // the landing welcomes a fibre plan's user with a sheet over the details: its button closes it, then Play
        d.await("the fibre welcome") { d.shows("12 apps with your Fibre plan") }
        d.tap("fragment_welcome_details_view4")
        d.await("welcome closed") { d.roots().size == 1 }
        d.tap((d.screen() as DetailsFragment).buttonBinding.primaryButton)
        d.await("the refusal") { ShadowToast.getTextOfLatestToast() == "Unable to play this title (error SLIV_SDK_INIT_FAILED)" }
        assertFalse(SplashActivity::class.java.name in d.started)
        assertEquals(validated, backend.requests("/AGL/1.0/PARTNER/VALIDATE"))
        assertEquals(beacons, backend.requests("/beacon")) // no SDK splash, no QoS session
    }
}
