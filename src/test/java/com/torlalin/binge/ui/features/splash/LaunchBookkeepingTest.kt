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

/** Each start from the launcher counts the launch at the backend for the user who starts, keeps the count it answers, and asks whether the user may be asked for a rating. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class LaunchBookkeepingTest : BackendTest() {
    @Test
    fun eachStartCountsTheLaunch() {
        val d = AppDriver(backend)
        val store = (d.app as MyApp).createAppComponent().sessionRepository
        fun counted(requests: Int, kept: Int) = backend.requests("/api/appLaunchCounterForBingeList") == requests && runBlocking { store.getAuthToken() } == kept
        d.startAsNewUser("Hindi")
        d.relaunch()
        d.await("a guest's two starts counted") { counted(2, 2) }
        // A subscriber's start is counted on the subscriber's own count.
        d.logIn("9876543210")
        d.relaunch()
        d.await("the subscriber's first start counted") { counted(3, 1) }
        assertEquals(3, backend.requests("/api/getAppRatingEligibility"))
    }
}
