package com.torlalin.binge.ui.features.onboarding.login

import android.content.Intent
import android.net.Uri
import android.widget.TextView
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
import org.robolectric.shadows.ShadowToast

/** A logged-in user approves a TV's login by its QR code, which opens the app with the code; a used code has expired. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class QrLoginTest : BackendTest() {
    /** The app opened on the QR code [code], as the link that carries a sign-in from another device opens it. */
    private fun AppDriver.openQr(code: String) = start(
        Intent(Intent.ACTION_VIEW, Uri.parse(code)).setClass(app, DeeplinkHandlingActivity::class.java)
            .putExtra("action", "DEEPLINK_ACTION_SSO_ANOTHER_DEVICE")
    ) { activity.javaClass.simpleName == "LandingActivity" && backend.queries("/api/fetchQRCodeLoginDetails").any { it["sessionId"] == code } }

    /** The text of the toast shown last (the app's toasts are views with a label). */
    private fun AppDriver.toast(): String? = ShadowToast.getLatestToast()?.view?.let { v -> (find(v) { it is TextView && it.text.isNotEmpty() } as TextView?)?.text?.toString() }

    @Test
    fun approvesTwoTvsAndRefusesAUsedCode() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.logIn("9876543210")
        for ((code, shown) in listOf("tvlogin-4821" to "4821", "tvlogin-7350" to "7350")) {
            driver.openQr(code)
            driver.await("sheet for $code") { driver.shows(shown) && driver.view("secondaryButton") != null }
            ShadowToast.reset()
            driver.tap("secondaryButton")
            driver.await("$code approved, the message shown and the sheet closed") {
                driver.toast() == "You are signed in on your TV" && !driver.shows("Sign in on your TV")
            }
            assertEquals(code, backend.queries("/api/validateQrLogin").last()["sessionId"])
            assertEquals("2100000001", backend.queries("/api/validateQrLogin").last()["subscriberId"])
        }
        // The living room TV's code, used once, has expired
        ShadowToast.reset()
        driver.openQr("tvlogin-4821")
        driver.await("the expired code refused") { driver.toast() == "This QR code has expired. Scan the new code on your TV" }
        assertFalse(driver.shows("Sign in on your TV"))
        assertEquals(2, backend.requests("/api/validateQrLogin"))
    }
}
