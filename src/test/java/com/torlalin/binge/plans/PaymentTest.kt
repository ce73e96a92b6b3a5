package com.torlalin.binge.plans

import app.databinding.BaseDetailBinding
import app.databinding.ServiceTilesBinding
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.recharge.RechargeActivity
import com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment
import com.torlalin.binge.ui.features.subscription_freemium.PaymentJourneyActivity
import com.torlalin.binge.ui.features.subscription_freemium.PaymentProcessFragment
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumSubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J37/J38 from the start: a subscriber without a plan taps Subscribe now and chooses a plan from the list. Lite is paid
 * from the DTH wallet and stays pending on the payment status screen until the gateway confirms it (the test-only
 * charge); Mega costs more than the wallet holds, so its Recharge opens the recharge page instead; a wallet of 400 pays Mega.
 * Home, which already has Mega, choosing Mega again gets the refusal in the plan list's error dialog and no payment journey.
 */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class PaymentTest : BackendTest() {
    private val status = "/api/fetchPaymentStatus"
    private val current = "/binge-mobile-services/api/v2/subscription/current"

    /** Office (no plan, wallet 200), or whom [logInAsUser] logs in, taps Subscribe now and chooses [plan]; answers the wallet page once its [balance] is in. */
    private fun AppDriver.openWallet(plan: String, language: String, balance: String = "200", logInAsUser: AppDriver.() -> Unit = { logInAs("9123456780", "Office") }): BaseDetailBinding {
        startAsNewUser(language)
        logInAsUser()
        tap("btnSubscribe")
        await("plan list") { screen() is FreemiumSubscriptionFragment && shows(plan) }
        tap(textView(plan)!!)
        await("wallet page") { screen() is AlternateBillingFragment && (screen() as AlternateBillingFragment).binding.noteView.text.toString() == balance }
        return (screen() as AlternateBillingFragment).binding
    }

    @Test
    fun litePaidFromWalletIsConfirmedByTheGateway() {
        val d = AppDriver(backend)
        val wallet = d.openWallet("Lite", "Hindi")
        assertEquals("149", wallet.footerView.text.toString())
        val polled = backend.requests(status)
        d.tap(wallet.actionButton)
        d.await("status screen") { d.screen() is PaymentProcessFragment && backend.requests(status) > polled }
        val tiles = (d.screen() as PaymentProcessFragment).binding as ServiceTilesBinding
        val txn = backend.bodies("/api/payByDTHBalance").last().get("paymentTransactionId").asString
        assertEquals(txn, backend.bodies(status).last().get("paymentTransaction").asString)
        d.idleUntil(5) { false }
        val before = backend.requests(current)
        assertTrue(tiles.secondTile.root.isShown) // still processing: the gateway has not confirmed it
        assertEquals(polled + 1, backend.requests(status))
        backend.charge(txn)
        d.await("status checked again", 60) { backend.requests(status) >= polled + 2 && backend.requests(current) > before }
    }

    @Test
    fun megaShortOfBalanceOpensRecharge() {
        val d = AppDriver(backend)
        val wallet = d.openWallet("Mega", "English")
        assertEquals("299", wallet.footerView.text.toString())
        assertEquals("Recharge", wallet.actionButton.text.toString()) // the wallet holds 200
        val paid = backend.requests("/api/payByDTHBalance")
        d.tap(wallet.actionButton)
        d.await("recharge page") { d.activity is RechargeActivity }
        assertEquals("https://pay.backend.example/recharge?sid=2100000003&amount=100", d.activity.intent.dataString)
        assertEquals(paid, backend.requests("/api/payByDTHBalance"))
    }

    @Test
    fun planAlreadyHeldIsRefused() {
        val d = AppDriver(backend)
        d.startAsNewUser("English")
        d.logIn("9876543210") // Home has Mega
        d.tap("btnSubscribe")
        d.await("plan list") { d.screen() is FreemiumSubscriptionFragment && d.shows("Mega") }
        d.tap(d.textView("Mega")!!)
        d.await("refusal shown") { d.shows("You already have this plan") }
        assertEquals("1001", backend.bodies("/binge-mobile-services/api/v1/subscription/add/pack").last().get("productId").asString)
        assertTrue(d.screen() is FreemiumSubscriptionFragment)
        assertFalse(d.started.contains(PaymentJourneyActivity::class.java.name)) // no cart, no payment
    }

    @Test
    fun megaPaidFromALargerWallet() {
        val d = AppDriver(backend)
        val wallet = d.openWallet("Mega", "Hindi", "400") { logIn("9845012346") }
        assertEquals("299", wallet.footerView.text.toString())
        val polled = backend.requests(status)
        d.tap(wallet.actionButton)
        d.await("status screen") { d.screen() is PaymentProcessFragment && backend.requests(status) > polled }
        val txn = backend.bodies("/api/payByDTHBalance").last().get("paymentTransactionId").asString
        assertEquals(txn, backend.bodies(status).last().get("paymentTransaction").asString)
        val before = backend.requests(current)
        backend.charge(txn)
        d.await("status checked again", 60) { backend.requests(status) >= polled + 2 && backend.requests(current) > before }
    }
}
