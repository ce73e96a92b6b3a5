package com.torlalin.binge.ui.features.home

import backend.BackendStandIn
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.torlalin.binge.AppDriver
import com.torlalin.binge.ShadowAppUpdateManagerFactory
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J10: on the landing screen the app asks the store for an update and starts the update flow its priority and staleness call for. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class, ShadowAppUpdateManagerFactory::class],
    instrumentedPackages = ["com.facebook.soloader", "com.google.android.play.core.appupdate"])
class AppUpdateTest {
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

    private fun storeOffers(priority: Int, staleDays: Int?, language: String): FakeAppUpdateManager {
        val d = AppDriver(backend)
        return FakeAppUpdateManager(d.app).apply {
            setUpdateAvailable(2, if (priority == 5) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE)
            setUpdatePriority(priority)
            setClientVersionStalenessDays(staleDays)
            ShadowAppUpdateManagerFactory.store = this
            d.startAsNewUser(language)
        }
    }

    @Test
    fun urgentUpdateIsImmediate() {
        val store = storeOffers(5, null, "English")
        AppDriver(backend).await("immediate flow") { store.isImmediateFlowVisible }
    }

    @Test
    fun lowPriorityUpdateIsFlexible() {
        val store = storeOffers(1, null, "Hindi")
        AppDriver(backend).await("flexible flow") { store.isConfirmationDialogVisible }
    }

    @Test
    fun freshHighPriorityUpdateWaits() {
        val store = storeOffers(4, 1, "Tamil")
        AppDriver(backend).idleUntil(2) { false }
        assertFalse(store.isConfirmationDialogVisible || store.isImmediateFlowVisible)
    }
}
