package com.torlalin.binge.plans

import androidx.recyclerview.widget.RecyclerView
import app.pelterel.PelteRelBottomSheet
import backend.BackendStandIn
import com.torlalin.binge.AppDriver
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J47 from the start: a Fibre account, started again after logging in, lands on its welcome sheet with its Fibre offer and at most ten of its apps. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class FibreAppsTest {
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

    private fun sheet(d: AppDriver) = (d.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("welcome dialog") as PelteRelBottomSheet?

    @Test
    fun fibrePlanShowsItsApps() {
        val d = AppDriver(backend)
        d.startAsNewUser("Hindi")
        d.logIn("9123456780")
        d.startAsNewUser("Hindi") // the app started again, as the logged-in user
        d.await("Fibre sheet") { d.shows("12 apps with your Fibre plan") }
        val apps = d.find(sheet(d)!!.requireView()) { it is RecyclerView } as RecyclerView
        assertEquals(10, apps.adapter!!.itemCount)
    }
}
