package com.torlalin.binge.ui.features.home

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import backend.BackendStandIn
import com.torlalin.binge.AppDriver
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.more.ContactUsFragment
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanTikTikFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J19, J48, J61, J3 from the program's start: taps on the tabs, the header's menu icon, the drawer's entries and the Settings rows. */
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

    /** Taps the header's menu icon; the drawer's slide is stepped here, as the host draws no frames. */
    private fun AppDriver.openDrawer() {
        tap("closeIcon")
        val drawer = find(activity.window.decorView) { it is DrawerLayout } as DrawerLayout
        await("drawer open") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
    }

    @Test
    fun tabsSwitchPagesAndTheDrawerEntriesOpenTheirScreens() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.tap("tv_guide")
        driver.await("TV guide page") { driver.shows("TV Guide") }
        driver.tap("series")
        driver.await("series page") { driver.shows("Series") && !driver.shows("TV Guide") }

        driver.openDrawer()
        driver.await("drawer entries") { driver.shows("Binge List") && driver.shows("Settings") }
        driver.tap("drawerHelp")
        driver.await("contact us") { driver.screen() is ContactUsFragment }
        driver.openDrawer()
        driver.tap("drawerMyPlan")
        driver.await("my plan") { driver.screen() is MyPlanTikTikFragment }
    }

    @Test
    fun searchIntroShowsOnceAndIsRecorded() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("Hindi")
        driver.await("coach mark") { driver.shows("Coach label") && driver.shows("Coach description") }
        driver.tap(driver.textView("Coach label")!!)
        assertFalse(driver.shows("Coach label"))

        driver.startAsNewUser("English")
        driver.idleUntil(2) { false }
        assertFalse(driver.shows("Coach label"))
        assertEquals("LandingActivity", driver.activity.javaClass.simpleName)
    }
}
