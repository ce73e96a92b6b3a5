package com.torlalin.binge.ui.features.home

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowAppUpdateManagerFactory
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * On the landing screen the app asks the store for an update and starts the update flow its priority and staleness call for;
 * once a flexible update has downloaded, the app says so and its INSTALL completes the update.
 */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class, ShadowAppUpdateManagerFactory::class],
    instrumentedPackages = ["com.facebook.soloader", "com.google.android.play.core.appupdate"])
class AppUpdateTest : BackendTest() {
    /** The store offers an update of [priority], released [staleDays] ago; the app starts and lands. */
    private fun startWithStoreOffering(d: AppDriver, priority: Int, staleDays: Int?) = FakeAppUpdateManager(d.app).apply {
        setUpdateAvailable(2, if (priority == 5) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE)
        setUpdatePriority(priority)
        setClientVersionStalenessDays(staleDays)
        ShadowAppUpdateManagerFactory.store = this
        d.startAsNewUser()
    }

    @Test
    fun updateFlowFollowsPriority() {
        val d = AppDriver(backend)
        val urgent = startWithStoreOffering(d, 5, null)
        d.await("immediate flow") { urgent.isImmediateFlowVisible }
        val minor = startWithStoreOffering(d, 1, null)
        d.await("flexible flow") { minor.isConfirmationDialogVisible }
        minor.userAcceptsUpdate()
        minor.downloadStarts()
        minor.downloadCompletes()
        d.await("update downloaded") { d.shows("An update has just been downloaded.") }
        d.tap(d.textView("INSTALL")!!)
        d.await("install") { minor.isInstallSplashScreenVisible }
        // A high-priority update released a day ago waits (the app asks from the fifth day on).
        val fresh = startWithStoreOffering(d, 4, 1)
        d.idleUntil(2) { false }
        assertFalse(fresh.isConfirmationDialogVisible || fresh.isImmediateFlowVisible)
    }
}
