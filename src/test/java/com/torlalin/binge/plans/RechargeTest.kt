package com.torlalin.binge.plans

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.recharge.RechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J44 from the start: the drawer's Recharge opens the recharge page for the account's own due amount (Home 350, Office 100); an account with nothing due gets the backend's refusal and no page. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class RechargeTest : BackendTest() {
    @Test
    fun rechargeOpensPageForDueAmount() {
        val d = AppDriver(backend)
        d.startAsNewUser("Hindi")
        d.logIn("9876543210")
        d.tapDrawer("drawerRecharge")
        d.await("recharge page") { d.activity is RechargeActivity }
        assertEquals("https://pay.backend.example/recharge?sid=2100000001&amount=350", d.activity.intent.dataString)
    }

    @Test
    fun officeRechargesItsOwnDue() {
        val d = AppDriver(backend)
        d.startAsNewUser("English")
        d.logInAs("9123456780", "Office")
        d.tapDrawer("drawerRecharge")
        d.await("recharge page") { d.activity is RechargeActivity }
        assertEquals("https://pay.backend.example/recharge?sid=2100000003&amount=100", d.activity.intent.dataString)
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
