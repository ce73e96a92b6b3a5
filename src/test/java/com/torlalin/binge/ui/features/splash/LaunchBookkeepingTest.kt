package com.torlalin.binge.ui.features.splash

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.base.MyApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J2: each start from the launcher counts the launch at the backend and asks whether the user may be asked for a rating. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class LaunchBookkeepingTest : BackendTest() {
    @Test
    fun eachStartCountsTheLaunch() {
        val d = AppDriver(backend)
        d.startAsNewUser("Hindi")
        d.await("first launch counted") { backend.requests("/api/appLaunchCounterForBingeList") == 1 }
        d.startAsNewUser("Tamil")
        d.await("second launch counted") { backend.requests("/api/appLaunchCounterForBingeList") == 2 }
        assertEquals(2, backend.requests("/api/getAppRatingEligibility"))
        // The count the backend answered is the one the app keeps.
        d.await("count stored") { runBlocking { (d.app as MyApp).createAppComponent().sessionRepository.getAuthToken() } == 2 }
    }
}
