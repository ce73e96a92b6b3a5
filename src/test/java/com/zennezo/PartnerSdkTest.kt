package com.zennezo

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.network.RetrofitClient
import backend.BackendStandIn
import com.torlalin.binge.AppDriver
import com.torlalin.binge.ShadowGifInfoHandle
import com.torlalin.binge.ShadowNativeLibUtil
import com.torlalin.binge.ShadowNetworkCallbacks
import com.torlalin.binge.ShadowRetrofitPlatform
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.details.DetailsFragment
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * J29 and J58 from the program's start: Play on a partner title's details signs the embedded partner SDK in with the
 * app's token and plays the title in the SDK's own screens, whose splash starts the QoS analytics SDK: its app-session
 * start goes to the beacon receiver with the device's id.
 */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class, ShadowNativeLibUtil::class, ShadowGifInfoHandle::class, ShadowRetrofitPlatform::class, ShadowNetworkCallbacks::class], instrumentedPackages = ["com.facebook.soloader"])
class PartnerSdkTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(0)
            System.setProperty("backend.url", backend.url())
            System.setProperty("partner.url", backend.url())
            System.setProperty("beacon.host", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val d by lazy { AppDriver(backend) }

    @Before
    fun newProcess() {
        RetrofitClient.retrofit = null // a new process: the SDK's client is built again for this run's stand-in
    }

    /** Opens the title's link as the device does and taps Play once its details show. */
    private fun play(id: String, title: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamapp.example/detail/movies/title/$id")).addCategory(Intent.CATEGORY_BROWSABLE)
        intent.setClassName(d.app, d.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        d.start(intent)
        d.await("details of $title", 60) { d.screen() is DetailsFragment && d.shows(title) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        d.tap((d.screen() as DetailsFragment).buttonBinding.primaryButton)
    }

    /** The app-session starts the QoS analytics SDK sent to its beacon receiver. */
    private fun sessionStarts() = backend.bodies("/beacon").map { it.getAsJsonObject("asp") }.filter { it.get("as-et").asString == "AppSessionStart" }

    /** The title the SDK's player screen was opened for. */
    private fun sdkPlayerTitle(): String? = ((d.activity as? DetailsActivity)?.supportFragmentManager
        ?.findFragmentByTag(DetailsActivity.PLAYER_TAG) as? PlayerFragment)?.arguments?.getString("CONTENT_ID")

    @Test
    fun partnerTitlesPlayInTheSdkScreens() {
        d.startAsNewUser()
        d.logIn()
        val tokens = backend.requests("/api/generateDaltalinToken")
        val validated = backend.requests("/AGL/1.0/PARTNER/VALIDATE")
        val starts = sessionStarts().size
        play("8001", "Border Post")
        d.await("the SDK's player for Border Post", 30) { sdkPlayerTitle() == "1000012345" }
        d.await("the QoS session start") { sessionStarts().size == starts + 1 }
        play("8002", "Third Umpire")
        d.await("the SDK's player for Third Umpire", 30) { sdkPlayerTitle() == "1000067890" }
        d.await("the second QoS session start") { sessionStarts().size == starts + 2 }
        val device = android.provider.Settings.Secure.getString(d.app.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
        assertEquals(listOf(device, device), sessionStarts().drop(starts).map { it.get("as-did").asString })
        assertEquals(2, d.started.count { it == SplashActivity::class.java.name })
        // each Play signed the SDK in with a token the app had just fetched for it
        assertEquals(tokens + 2, backend.requests("/api/generateDaltalinToken"))
        assertEquals(2, backend.bodies("/AGL/1.0/PARTNER/VALIDATE").drop(validated).map { it.get("partnerToken") }.toSet().size)
    }

    @Test
    fun subscriberWithoutADeviceSerialIsRefusedBySdk() {
        d.startAsNewUser("Hindi")
        d.logIn("9123456780") // its first account, Home, has no device serial number
        val validated = backend.requests("/AGL/1.0/PARTNER/VALIDATE")
        val beacons = backend.requests("/beacon")
        play("8002", "Third Umpire")
        d.await("the refusal") { ShadowToast.getTextOfLatestToast() == "Daltalin failure error message" }
        assertFalse(SplashActivity::class.java.name in d.started)
        assertEquals(validated, backend.requests("/AGL/1.0/PARTNER/VALIDATE"))
        assertEquals(beacons, backend.requests("/beacon")) // no SDK splash, no QoS session
    }
}
