package com.torlalin.binge.ui.features.sidemenunavdrawer

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.BackendStandIn
import com.torlalin.binge.AppDriver
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.data.prefs.SharedPrefs
import com.torlalin.binge.plans.tapDrawer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J12: logging out from Settings, or a forced logout on the landing screen, ends the session at the backend and on the device, and the app starts again as a guest. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class LogoutTest {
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

    private fun loggedOut(d: AppDriver, logouts: Int) = backend.requests("/api/logout") == logouts && !SharedPrefs(d.app).isLoggedIn() &&
        SharedPrefs(d.app).getAuthToken().isNullOrEmpty() && d.started.last().endsWith("AppSplashActivity")

    @Test
    fun settingsLogout() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.logIn()
        d.tapDrawer("drawerSettings")
        d.tap(d.textView("Logout")!!)
        d.await("logout dialog") { d.shows("Log out?") && d.shows("Log out") && d.shows("Not now") }
        // Not now keeps the user logged in.
        d.tap(d.textView("Not now")!!)
        assertEquals(0, backend.requests("/api/logout"))
        d.tap(d.textView("Logout")!!)
        d.await("logout dialog again") { d.shows("Log out") }
        d.tap(d.textView("Log out")!!)
        d.await("logged out") { loggedOut(d, 1) }
    }

    @Test
    fun forcedLogoutOnLanding() {
        val d = AppDriver(backend)
        d.startAsNewUser("Hindi")
        d.logIn("9123456780")
        val before = backend.requests("/api/logout")
        LocalBroadcastManager.getInstance(d.app).sendBroadcast(Intent("FORCE_LOGOUT"))
        d.idleUntil(5) { false }
        println("DIAG logouts=" + backend.requests("/api/logout") + " before=" + before + " loggedIn=" + SharedPrefs(d.app).isLoggedIn() + " token=" + SharedPrefs(d.app).getAuthToken() + " started=" + d.started)
        org.robolectric.shadows.ShadowLog.getLogs().filter { it.type >= android.util.Log.WARN }.takeLast(10).forEach { println("DIAGLOG ${it.tag}: ${it.msg} ${it.throwable}") }
        d.await("logged out") { loggedOut(d, before + 1) }
    }
}
