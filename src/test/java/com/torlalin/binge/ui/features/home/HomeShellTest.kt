package com.torlalin.binge.ui.features.home

import android.app.Activity
import android.app.Application
import android.os.Looper
import java.time.Duration
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.common.Resource
import backend.BackendStandIn
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.data.prefs.SharedPrefs
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.sidemenunavdrawer.SettingsFragment
import com.torlalin.binge.ui.features.sidemenunavdrawer.SideMenuDestination
import com.torlalin.binge.ui.features.splash.AppSplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sidemenu.SideMenuViewModel

/** J19/J48 from the program's start: a returning, logged-in user lands on the home shell, opens the drawer and picks settings. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class HomeShellTest {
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

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun current(a: Activity) = (a as FragmentActivity).supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /** Starts the app from the launcher as a returning, logged-in user and follows the splash to the landing screen. */
    private fun land(): LandingActivity {
        app.getSharedPreferences("binge_prefs", 0).edit().putString("SelectedLanguages", "[\"English\"]").putBoolean("UserLoggedIn", true).commit()
        SharedPrefs(app).apply {
            setLoggedIn(true); setAuthToken(backend.logIn("9876543210")); setProfileId("P1100000001")
            setSubscriberId("1100000001"); setBaId("2100000001"); setRmn("9876543210"); setDthStatus("DTH Without Binge")
        }
        val splash = Robolectric.buildActivity(AppSplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: android.content.Intent? = null
        idleUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(LandingActivity::class.java.name, next?.component?.className)
        val landing = Robolectric.buildActivity(LandingActivity::class.java, next).setup().get()
        idleUntil { current(landing) != null }
        return landing
    }

    @Test
    fun drawerOpensSettings() {
        val landing = land()
        landing.binding.closeIcon.performClick()
        val drawer = landing.binding.drawerLayout
        idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) } // no draw passes here, so the slide is stepped by hand
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        ViewModelProvider(landing).get(SideMenuViewModel::class.java).getSideMenuAction().value = Resource(SideMenuDestination.Settings)
        idleUntil { current(landing) is SettingsFragment && current(landing)?.view?.isShown == true }
        val shown = current(landing)
        assertTrue("shown: $shown", shown is SettingsFragment && shown.requireView().isShown)
    }
}
