package com.torlalin.binge.plans

import app.databinding.BaseDetailBinding
import app.databinding.ServiceTilesBinding
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.recharge.RechargeActivity
import android.net.Uri
import `in`.juspay.services.HyperServices
import org.robolectric.Shadows.shadowOf
import com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment
import com.torlalin.binge.ui.features.subscription_freemium.FreemiumSubscriptionActivity
import com.torlalin.binge.ui.features.subscription_freemium.PaymentJourneyActivity
import com.torlalin.binge.ui.features.subscription_freemium.PaymentProcessFragment
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumCurrentSubscriptionFragment
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumSubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * From the start: a subscriber without a plan taps Subscribe now and chooses a plan from the list. Lite is paid
 * from the DTH wallet and stays pending on the payment status screen until the gateway confirms it (the test-only
 * charge); Mega costs more than the wallet holds, so its Recharge opens the recharge page instead; a wallet of 400 pays Mega.
 * Other payment methods hand the cart to the gateway, which leaves it unpaid until the test-only charge (the failure tile);
 * once charged, the success tile shows and the plan paid is the one My Plan shows.
 * Home, which already has Mega, has no Subscribe bar once logged in; the drawer's Subscribe renews her Mega.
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
        val wallet = d.openWallet("Lite", "Hindi", "400") { logIn("9845012346") } // Neha, no plan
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
        d.paidPlanShown("Lite") // Neha's first plan
    }

    /**
     * Mega costs more than Office's wallet (the low-balance note says by how much): its Recharge loads the recharge page for
     * the 100 due; the page ends unpaid, so the wallet page stays, pays nothing and tells of the failed recharge in a dialog
     * whose button closes it, after which Recharge takes a touch again.
     */
    @Test
    fun megaShortOfBalanceOpensRecharge() {
        val d = AppDriver(backend)
        val wallet = d.openWallet("Mega", "English")
        assertEquals("299", wallet.footerView.text.toString())
        assertEquals("Recharge", wallet.actionButton.text.toString()) // the wallet holds 200
        assertTrue(wallet.titleView.isShown)
        assertEquals("Your balance is short by 99 for this plan. Recharge to pay from it.", wallet.titleView.text.toString())
        val paid = backend.requests("/api/payByDTHBalance")
        val journey = d.activity
        d.tap(wallet.actionButton)
        val url = shadowOf(d.rechargePage()).lastLoadedUrl
        assertTrue(url, url.startsWith(backend.url() + "recharge?sid=2100000003&amount=100&txn="))
        endRechargePage(d.rechargePage())
        d.returnTo(journey, d.activity.intent)
        d.await("recharge failed") { d.screen() is AlternateBillingFragment && d.shows("Recharge not completed") }
        assertTrue(d.shows("Your recharge did not go through. Recharge again or pay another way."))
        d.tap(d.textView("OK")!!)
        d.tap(wallet.actionButton)
        assertTrue(shadowOf(d.rechargePage()).lastLoadedUrl != url) // a new recharge
        assertEquals(paid, backend.requests("/api/payByDTHBalance"))
    }

    /** Lite costs more than Sana's wallet of 120 (she has no plan): once the gateway charged its recharge of 350, the page ends paid and the wallet pays Lite. */
    @Test
    fun liteAfterAPaidRechargeIsPaidFromTheWallet() {
        val d = AppDriver(backend)
        val wallet = d.openWallet("Lite", "English", "120") { logIn("9000000130") }
        val paid = backend.requests("/api/payByDTHBalance")
        val journey = d.activity
        d.tap(wallet.actionButton)
        val url = shadowOf(d.rechargePage()).lastLoadedUrl
        assertTrue(url, url.startsWith(backend.url() + "recharge?sid=2100000130&amount=350&txn="))
        backend.charge(Uri.parse(url).getQueryParameter("txn")!!)
        endRechargePage(d.rechargePage())
        d.returnTo(journey, d.activity.intent)
        d.await("Lite paid from the recharged wallet") { backend.requests("/api/payByDTHBalance") == paid + 1 }
        assertEquals("1002", backend.bodies("/api/payByDTHBalance").last().get("productId").asString)
    }

    /** Taps the wallet page's other payment methods (its button and logos carry the add-pack answer's texts); answers the payload the gateway got once the status screen asks the backend about it. */
    private fun AppDriver.payOtherwise(wallet: BaseDetailBinding): org.json.JSONObject {
        val processed = HyperServices.processed().size
        assertEquals("Pay another way", wallet.secondaryButton.text.toString()) // the add-pack answer's other methods
        await("their logos and more") { find(wallet.listView) { it is android.widget.TextView && it.text.toString() == "and more" } != null }
        tap(wallet.secondaryButton)
        await("gateway called") { HyperServices.processed().size > processed }
        val payload = HyperServices.processed().last()
        await("status screen") { screen() is PaymentProcessFragment && backend.bodies(status).lastOrNull()?.get("paymentTransaction")?.asString == payload.getString("orderId") }
        assertEquals(0, backend.bodies("/api/payByDTHBalance").count { it.get("paymentTransactionId").asString == payload.getString("orderId") })
        return payload
    }

    /** Office's Lite by other payment methods: the gateway gets its cart and leaves it unpaid, so the status screen ends on its failure, whose texts and buttons lie apart and show no button without text. */
    @Test
    fun liteByOtherPaymentsIsNotReceived() {
        val d = AppDriver(backend)
        val payload = d.payOtherwise(d.openWallet("Lite", "Hindi"))
        assertEquals("149", payload.getString("amount"))
        assertEquals("Lite", payload.getString("productName"))
        val tiles = (d.screen() as PaymentProcessFragment).binding as ServiceTilesBinding
        d.await("payment not received", 90) { tiles.firstTile.root.isShown }
        assertEquals("Payment not received", tiles.firstTile.titleText.text.toString())
        assertEquals("We have not received your payment. Try again or choose another way to pay.", tiles.firstTile.messageText.text.toString())
        val tile = tiles.firstTile
        assertFalse("the tile shows its primaryButton, text \"${tile.primaryButton.text}\"", tile.primaryButton.isShown) // it leaves the screen: only the Play-billing branch shows it
        assertEquals(listOf("Try again", "Cancel"), listOf(tile.tertiaryButton, tile.secondaryButton).map { it.text.toString() })
        val shown = listOf(tile.titleText, tile.messageText, tile.tertiaryButton, tile.secondaryButton).map { v -> android.graphics.Rect().also { v.getGlobalVisibleRect(it) } }
        for (i in shown.indices) for (j in i + 1 until shown.size) assertFalse("${shown[i]} and ${shown[j]} overlap", android.graphics.Rect.intersects(shown[i], shown[j]))
    }

    /** Kavya's first plan, Mega, by other payment methods (her wallet holds 30): once the gateway charged the cart, it is her plan. */
    @Test
    fun megaByOtherPaymentsIsConfirmed() {
        val d = AppDriver(backend)
        val payload = d.payOtherwise(d.openWallet("Mega", "English", "30") { logIn("9000000151") })
        assertEquals("299", payload.getString("amount"))
        assertEquals("Mega", payload.getString("productName"))
        backend.charge(payload.getString("orderId"))
        d.paidPlanShown("Mega")
    }

    /**
     * Home holds Mega (till 31/12/2026): once logged in she has no Subscribe bar, and the drawer's Subscribe renews Mega (her plan
     * offers no plan options, so no plan list): its cart is made, paid another way and charged, and Mega then runs 30 days more.
     */
    @Test
    fun planHolderRenewsFromTheDrawer() {
        val d = AppDriver(backend)
        d.startAsNewUser("English")
        d.logIn("9876543210") // Home has Mega
        d.await("bar hidden") { d.view("btnSubscribe") == null }
        d.openDrawer()
        d.tap("drawerSubscribe")
        d.await("Mega's renewal") { d.started.last() == PaymentJourneyActivity::class.java.name }
        assertEquals("1001", d.intents.last().getStringExtra("packID"))
        assertTrue(d.intents.last().getBooleanExtra("isRenew", false))
        val payload = d.payOtherwise(d.renewalWallet("2100000001", "1001", "299"))
        backend.charge(payload.getString("orderId"))
        d.paidPlanShown("Mega")
        d.await("Valid till moved on") { d.shows("Valid till 30/01/2027") }
    }

    /** Juhi's Lite, not flexi, ends in 20 days: My Plan's card shows its end, and once the drawer's Subscribe renewed it, the end 30 days on. */
    @Test
    fun nonFlexiPlanShowsItsEndBeforeAndAfterItsRenewal() {
        val d = AppDriver(backend)
        d.startAsNewUser("English")
        d.logIn("9000000181")
        d.tapDrawer("drawerMyPlan")
        d.await(validTill(20)) { d.screen() is FreemiumCurrentSubscriptionFragment && d.shows(validTill(20)) }
        d.back()
        d.tapDrawer("drawerSubscribe")
        backend.charge(d.payOtherwise(d.renewalWallet("2100000181", "1002", "149")).getString("orderId"))
        d.paidPlanShown("Lite")
        d.await(validTill(20 + 30)) { d.shows(validTill(20 + 30)) }
    }

    /** The Subscribe bar shows with its text on each of three launches from the launcher, for a guest (it opens the login) and, after she logs in there, for Farida, who has no plan (it opens the plan list, as the drawer's Subscribe does). */
    @Test
    fun subscribeBarShowsOnEachLaunchAndOpensThePlanList() {
        val d = AppDriver(backend)
        fun barOnThreeLaunches(who: String) = repeat(3) { i ->
            if (i > 0) d.relaunch()
            d.idleUntil(2) { false }
            val text = (d.view("btnSubscribeTxt") as android.widget.TextView?)?.text?.toString()
            assertTrue("$who, launch ${i + 1}: bar ${d.view("btnSubscribe")?.isShown}, text \"$text\"", d.view("btnSubscribe") != null && !text.isNullOrEmpty())
        }
        d.startAsNewUser("English")
        barOnThreeLaunches("guest")
        d.tap("btnSubscribe")
        d.await("login sheet") { d.view("prefixInput") != null }
        d.type("prefixInput", "9000000172")
        d.logInOnSheet("9000000172")
        barOnThreeLaunches("Farida")
        d.tap("btnSubscribe")
        d.await("plan list") { d.screen() is FreemiumSubscriptionFragment && d.shows("Lite") && d.shows("Mega") }
        // the drawer's Subscribe opens the plan list too, not a payment with no plan
        d.relaunch()
        d.openDrawer()
        d.tap("drawerSubscribe")
        d.await("plan list from the drawer") { d.started.last() == FreemiumSubscriptionActivity::class.java.name && d.screen() is FreemiumSubscriptionFragment && d.shows("Lite") }
        assertFalse(d.started.contains(PaymentJourneyActivity::class.java.name))
    }

    @Test
    fun megaPaidFromALargerWallet() {
        val d = AppDriver(backend)
        val wallet = d.openWallet("Mega", "Hindi", "400") { logIn("9600000061") } // Gita, no plan: Neha's first plan is Lite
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
