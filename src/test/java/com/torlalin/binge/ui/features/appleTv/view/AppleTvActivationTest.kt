package com.torlalin.binge.ui.features.appleTv.view

import android.webkit.WebView
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.data.prefs.SharedPrefs
import com.torlalin.binge.openFromDrawer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the program's start: the drawer's Apple TV+ entry activates the offer of the subscriber's pack and opens its activation page; a pack without the offer gets the backend's refusal. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class AppleTvActivationTest : BackendTest() {
    private val driver = AppDriver(backend)

    private fun page(): String? = (driver.find(driver.activity.window.decorView) { it is WebView } as WebView?)?.let { shadowOf(it).lastLoadedUrl }

    /** The request reached the backend with the subscription the login stored and the login's token (the backend checks both). */
    private fun assertActivationRequestCarries(subscriptionId: String) {
        val body = backend.bodies("/stream-mobile-services/api/v1/appletv/activate").last()
        assertEquals(subscriptionId, body.get("subscriptionId")?.asString)
        assertTrue(body.get("accessToken")?.asString.orEmpty().isNotEmpty())
        assertEquals(SharedPrefs(driver.app).getAuthToken(), body.get("accessToken").asString)
    }

    @Test
    fun offerInPackOpensItsActivationPage() {
        driver.openFromDrawer("9000000130", "English", "drawerAppleTv")
        driver.await("activation page") { page() == "https://tv.apple.example/redeem?code=TV1100000130" }
        assertActivationRequestCarries("1100000130")
    }

    @Test
    fun secondSubscriberOpensItsOwnActivationPage() {
        driver.openFromDrawer("9600000061", "English", "drawerAppleTv") // the languages saved before stay picked
        driver.await("activation page") { page() == "https://tv.apple.example/redeem?code=TV1100000061" }
        assertActivationRequestCarries("1100000061")
    }

    @Test
    fun offerOutsidePackIsRefused() {
        driver.openFromDrawer("9123456780", "Hindi", "drawerAppleTv")
        driver.await("refusal") { driver.shows("This offer is not part of your pack") }
        assertNull(page())
    }
}
