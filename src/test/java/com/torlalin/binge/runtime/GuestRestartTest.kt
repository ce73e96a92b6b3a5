package com.torlalin.binge.runtime

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A guest's stored languages and launch count survive a restart from the launcher. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class GuestRestartTest : BackendTest() {
    companion object {
        private const val LAUNCH_COUNTER = "/api/appLaunchCounterForBingeList"
    }

    /** A guest picks a language and lands; started again from the launcher, the app goes straight to the landing screen and counts the launch. */
    @Test
    fun guestKeepsLanguagesAndLaunchCountAcrossRestart() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("Hindi")
        driver.await("launch counted") { backend.requests(LAUNCH_COUNTER) == 1 }
        driver.idleUntil(3) { false } // the landing screen's calls, the guest's migration among them
        driver.activity.finish()
        driver.start { driver.activity.javaClass.simpleName == "LandingActivity" && driver.screen() != null }
        assertEquals(listOf("AppSplashActivity", "LandingActivity", "AppSplashActivity", "LandingActivity"), driver.started.map { it.substringAfterLast('.') })
        driver.await("second launch counted") { backend.requests(LAUNCH_COUNTER) == 2 }
    }
}
