/*
 * Each test logs in through the drawer with a number and a language, opens the offer screen and
 * taps its button. A claim counts as successful when the driver recorded a VIEW intent for the
 * redemption URL and the backend received the subscriber's id. A refusal shows the backend's
 * message and records no VIEW intent. The last test reads LocalBroadcastManager's receivers by
 * reflection and compares them before and after the offer screen closes.
 */
package com.torlalin.binge.ui.features.applemusic.view

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.openFromDrawer
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the program's start: the drawer's Apple Music entry shows the offer's screen, whose button claims the subscriber's offer and opens its redemption page; a pack without the offer gets the backend's refusal. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class AppleMusicActivationTest : BackendTest() {
    private val driver = AppDriver(backend)

    /**
     * Shared by both successful claims: it waits for the offer texts before tapping, so the tap
     * lands on a shown button.
     */
    private fun redeem(number: String, language: String, page: String) {
        driver.openFromDrawer(number, language, "drawerAppleMusic")
        driver.await("Apple Music offer") { driver.shows("Activate Apple Music") && driver.shows("Activate now") }
        driver.tap(driver.textView("Activate now")!!)
        // Matches on both action and data, so any other VIEW intent recorded by the driver does
        // not satisfy the wait.
        driver.await("redemption page") { driver.intents.any { it.action == Intent.ACTION_VIEW && it.dataString == page } }
    }

    @Test
    fun firstSubscriberRedeems() {
        redeem("9876543210", "English", "https://music.apple.example/redeem?code=AM1100000001")
        // Reads the last request body, so it holds this claim even if earlier tests sent their
        // own.
        assertEquals("1100000001", backend.bodies("/stream-mobile-services/api/v1/appleMusic/stream/entitlement/activate").last().get("subscriberId").asString)
    }

    @Test
    fun secondSubscriberRedeems() = redeem("9123456780", "Hindi", "https://music.apple.example/redeem?code=AM1100000002")

    @Test
    fun packWithoutTheOfferIsRefused() {
        driver.openFromDrawer("9600000061", "English", "drawerAppleMusic") // the languages saved before stay picked
        driver.await("Apple Music offer") { driver.shows("Activate now") }
        driver.tap(driver.textView("Activate now")!!)
        driver.await("refusal") { driver.shows("This offer is not part of your pack") }
        // Compared with an empty list, so a failure prints any VIEW intents that were started.
        assertEquals(listOf<Intent>(), driver.intents.filter { it.action == Intent.ACTION_VIEW })
    }

    @Test
    fun closedOfferScreenKeepsNoReceiver() {
        // Reads LocalBroadcastManager's private receiver map, whose keys are the registered
        // receivers; isAccessible is needed to get at the field.
        val receivers = LocalBroadcastManager::class.java.getDeclaredField("mReceivers").apply { isAccessible = true }.get(LocalBroadcastManager.getInstance(driver.app)) as Map<*, *>
        // Recounts on each call. The name prefix also matches nested classes, for example
        // PrimeActivity$1.
        val offerReceivers = { receivers.keys.count { it!!.javaClass.name.startsWith(PrimeActivity::class.java.name) } }
        val before = offerReceivers() // screens left open by earlier tests in this VM
        driver.openFromDrawer("9876543210", "English", "drawerAppleMusic")
        driver.await("Apple Music offer") { driver.shows("Activate now") }
        driver.endActivities()
        // An equal count shows that ending the activities unregistered every receiver the offer
        // screen added.
        assertEquals(before, offerReceivers())
    }
}
