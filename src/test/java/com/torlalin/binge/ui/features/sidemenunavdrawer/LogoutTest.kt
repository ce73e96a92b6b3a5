package com.torlalin.binge.ui.features.sidemenunavdrawer

import android.view.View
import android.widget.CompoundButton
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.data.prefs.SharedPrefs
import com.torlalin.binge.plans.tapDrawer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Logging out from Settings, or a forced logout on the landing screen, ends the session at the backend and on the device, and the app starts again as a guest. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class LogoutTest : BackendTest() {
    /** The backend ended the session, the device keeps no login or token, and the app started again from its launcher. */
    private fun loggedOut(d: AppDriver, logouts: Int, starts: Int) = backend.requests("/api/logout") == logouts && !SharedPrefs(d.app).isLoggedIn() &&
        SharedPrefs(d.app).getAuthToken().isNullOrEmpty() && d.started.count { it.endsWith("AppSplashActivity") } == starts

    /** Whether the backend still answers a call made with [token] (a settings read). */
    private fun sessionOpen(token: String) = (java.net.URL(backend.url() + "api/getProfileDetails").openConnection() as java.net.HttpURLConnection)
        .apply { setRequestProperty("Authorization", "bearer $token") }.responseCode == 200

    /** One app run (the screens of a run stay registered for its broadcasts): a forced logout (the backend ends 9123456780's session; its next call, a settings change, answers 401), then a logout from Settings. */
    @Test
    fun forcedAndSettingsLogout() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.logIn("9123456780")
        val forced = SharedPrefs(d.app).getAuthToken()!!
        // The account services end the session: the next call answers 401.
        backend.endSessions("9123456780")
        d.tapDrawer("drawerSettings")
        d.tap(d.find(d.textView("Autoplay Trailer")!!.parent as View) { it is CompoundButton }!!)
        d.await("logged out by force") { loggedOut(d, 1, 2) }
        // The logout call names the session it ends by its token.
        assertEquals(listOf(forced), backend.queries("/api/logout").map { it["authToken"] })
        d.logIn()
        val token = SharedPrefs(d.app).getAuthToken()!!
        d.tapDrawer("drawerSettings")
        d.tap(d.textView("Logout")!!)
        d.await("logout dialog") { d.shows("Log out?") && d.shows("Log out") && d.shows("Not now") }
        // Not now keeps the user logged in.
        d.tap(d.textView("Not now")!!)
        assertEquals(1, backend.requests("/api/logout"))
        d.tap(d.textView("Logout")!!)
        d.await("logout dialog again") { d.shows("Log out") }
        assertTrue(sessionOpen(token))
        d.tap(d.textView("Log out")!!)
        d.await("logged out") { loggedOut(d, 2, 3) }
        assertEquals(listOf(forced, token), backend.queries("/api/logout").map { it["authToken"] })
        assertFalse(sessionOpen(token))
    }
}
