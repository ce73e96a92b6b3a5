package com.torlalin.binge.plans

import android.net.Uri
import android.webkit.WebView
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.recharge.RechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the start: the drawer's Recharge loads the recharge page for the account's own due amount (Home 350, Office
 * 100); the page ends unpaid (rechargeStatus 0) unless the gateway charged it (the test-only charge: 1). An account
 * with nothing due gets the backend's refusal and no page.
 */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class RechargeTest : BackendTest() {
    /** Taps the drawer's Recharge; answers the page that loaded. */
    private fun AppDriver.openRecharge(): WebView {
        tapDrawer("drawerRecharge")
        return rechargePage()
    }

    /** Ends [page] as the page does; answers the rechargeStatus given back. */
    private fun AppDriver.endOf(page: WebView): Int {
        endRechargePage(page)
        assertTrue(activity.isFinishing)
        return shadowOf(activity).resultIntent.getIntExtra("rechargeStatus", -1)
    }

    @Test
    fun rechargeOpensPageForDueAmount() {
        val d = AppDriver(backend)
        d.startAsNewUser("Hindi")
        d.logIn("9876543210")
        val page = d.openRecharge()
        val url = shadowOf(page).lastLoadedUrl
        assertEquals(d.activity.intent.dataString, url)
        assertTrue(url, url.startsWith(backend.url() + "recharge?sid=2100000001&amount=350&txn="))
        assertEquals(0, d.endOf(page)) // nobody paid it
    }

    @Test
    fun officeRechargesItsOwnDue() {
        val d = AppDriver(backend)
        d.startAsNewUser("English")
        d.logInAs("9123456780", "Office")
        val page = d.openRecharge()
        val url = shadowOf(page).lastLoadedUrl
        assertTrue(url, url.startsWith(backend.url() + "recharge?sid=2100000003&amount=100&txn="))
        backend.charge(Uri.parse(url).getQueryParameter("txn")!!)
        assertEquals(1, d.endOf(page))
    }

    @Test
    fun nothingDueOpensNoPage() {
        val d = AppDriver(backend)
        d.startAsNewUser("Hindi")
        d.logIn("9123456780")
        d.tapDrawer("drawerRecharge")
        d.await("recharge asked") { backend.requests("/api/initiateRechargeWithPlan") > 0 }
        d.idleUntil(3) { false }
        assertFalse(d.started.contains(RechargeActivity::class.java.name))
    }
}
