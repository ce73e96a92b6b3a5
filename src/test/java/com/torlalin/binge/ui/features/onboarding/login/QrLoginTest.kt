package com.torlalin.binge.ui.features.onboarding.login

import android.content.Intent
import android.net.Uri
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.common.DeeplinkHandlingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J17: a logged-in user approves a TV's login by its QR code, which opens the app with the code. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class QrLoginTest : BackendTest() {
    /** The app opened on the QR code [code], as the link that carries a sign-in from another device opens it. */
    private fun AppDriver.openQr(code: String) = start(
        Intent(Intent.ACTION_VIEW, Uri.parse(code)).setClass(app, DeeplinkHandlingActivity::class.java)
            .putExtra("action", "DEEPLINK_ACTION_SSO_ANOTHER_DEVICE")
    ) { activity.javaClass.simpleName == "LandingActivity" && backend.queries("/api/fetchQRCodeLoginDetails").any { it["sessionId"] == code } }

    @Test
    fun approvesTwoTvsAndRefusesAnUnknownCode() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.logIn("9876543210")
        for ((code, shown) in listOf("tvlogin-4821" to "4821", "tvlogin-7350" to "7350")) {
            driver.openQr(code)
            driver.await("sheet for $code") { driver.shows(shown) && driver.view("secondaryButton") != null }
            driver.tap("secondaryButton")
            driver.await("$code approved") { backend.queries("/api/validateQrLogin").lastOrNull()?.get("sessionId") == code }
            assertEquals("2100000001", backend.queries("/api/validateQrLogin").last()["subscriberId"])
        }
        driver.openQr("tvlogin-0000")
        driver.idleUntil(2) { false }
        assertFalse(driver.shows("Sign in on your TV"))
        assertEquals(2, backend.requests("/api/validateQrLogin"))
    }
}
