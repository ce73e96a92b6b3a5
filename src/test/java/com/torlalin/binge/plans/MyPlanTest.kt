package com.torlalin.binge.plans

import app.databinding.PartnerPackCardBinding
import app.databinding.PelteRelBinding19
import app.databinding.PelteRelBinding20
import app.databinding.PelteRelBinding23
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.home.subpage.SubHomeFragment
import com.torlalin.binge.ui.features.myaccount.MyAccountFragment
import com.torlalin.binge.ui.features.subscription_freemium.view.CancellationConfirmationBottomSheet
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanTikTikFragment
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumCurrentSubscriptionFragment
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanOtherOptionsBottomSheet
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.webkit.WebView
import com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment
import com.torlalin.binge.ui.features.subscription_freemium.ManagedAppFragment
import com.torlalin.binge.ui.features.subscription_freemium.PaymentProcessFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the start: the drawer's My Plan shows the logged-in user's plan (Mega, or Fibre 100 on the current-subscription screen, whose other options change the tenure on the pack page; Fibre 50, whose plan answer has no netflixCombo, its tenure only, not its plan); the current plan's cancel sheet schedules the cancellation (Fibre 100, Fibre 50), and My Plan offers the revoke only for a scheduled cancellation. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class MyPlanTest : BackendTest() {
    private fun AppDriver.openMyPlan(): PelteRelBinding23 {
        openDrawer()
        tap("drawerMyPlan")
        await("My Plan") { screen() is MyPlanTikTikFragment }
        return (screen() as MyPlanTikTikFragment).binding as PelteRelBinding23
    }

    private fun AppDriver.sheet(): CancellationConfirmationBottomSheet? =
        (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CancellationConfirmationBottomSheet>().firstOrNull()

    private fun AppDriver.logInToMyPlan(number: String, language: String): PelteRelBinding23 {
        startAsNewUser(language)
        logIn(number)
        return openMyPlan()
    }

    private fun AppDriver.cancellationsOf(baId: String) = backend.bodies("/api/freemiumRequestSubscriptionCancellation").filter { it.get("baId").asString == baId }

    /** The revoke is offered for a plan whose cancellation is scheduled (Devika's Mega, Farah's Lite: asked for on the web) and sends it. */
    @Test
    fun scheduledCancellationRevoked() {
        val d = AppDriver(backend)
        d.startAsNewUser("English")
        for ((number, baId, till) in listOf(Triple("9000000088", "2100000088", "30/11/2027"), Triple("9000000099", "2100000099", "31/10/2027"))) {
            d.logIn(number)
            val plan = d.openMyPlan()
            d.await("revoke offered") { plan.pelteRelLayout.cancelButton.isShown && plan.pelteRelLayout.cancelButton.text.isNotEmpty() }
            assertTrue(d.shows("Valid till $till"))
            assertEquals("Keep my plan", plan.pelteRelLayout.cancelButton.text.toString())
            d.tap(plan.pelteRelLayout.cancelButton)
            d.await("revoke sent for $baId") { backend.bodies("/api/revokeCancellation").lastOrNull()?.get("baId")?.asString == baId }
            d.tap("actionButton_17b") // the revoke's confirmation closes by its button, to the landing screen
            d.await("landing") { d.activity.javaClass.simpleName == "LandingActivity" && d.roots().size == 1 && d.screen() != null }
            d.logOut()
        }
        assertEquals(2, backend.requests("/api/revokeCancellation"))
    }

    /** Pays from the [wallet] page: the stand-in takes one more wallet payment, and the gateway charges it. */
    private fun AppDriver.payFromWallet(wallet: app.databinding.BaseDetailBinding) {
        val paid = backend.requests("/api/payByDTHBalance")
        tap(wallet.actionButton)
        await("paid from the wallet") { screen() is PaymentProcessFragment && backend.requests("/api/payByDTHBalance") == paid + 1 }
        backend.charge(backend.bodies("/api/payByDTHBalance").last().get("paymentTransactionId").asString)
    }

    /** Rhea's Renew on My Plan (her Lite ends in 12 days) makes her Lite's renewal cart, her wallet pays it, and once charged her Lite runs 30 days past its old end and her next wallet page holds 149 less. */
    @Test
    fun renewalFromMyPlanIsPaidFromTheWallet() {
        val d = AppDriver(backend)
        val renew = d.logInToMyPlan("9000000121", "English").pelteRelLayout.buyButton
        d.await("Renew") { renew.isShown && renew.text.isNotEmpty() }
        d.await(validTill(12)) { d.shows(validTill(12)) }
        assertEquals("Renew", renew.text.toString())
        d.tap(renew)
        d.payFromWallet(d.renewalWallet("2100000121", "1002", "149")) // her wallet holds 200
        d.paidPlanShown("Lite")
        d.await(validTill(12 + 30)) { d.shows(validTill(12 + 30)) }
        d.tap(((d.screen() as MyPlanTikTikFragment).binding as PelteRelBinding23).pelteRelLayout.buyButton)
        d.await("next wallet page: 200 less the 149 paid") { (d.screen() as? AlternateBillingFragment)?.binding?.noteView?.text?.toString() == "51" }
    }

    /** The pack page My Plan's [button] opens for [number]: the page address the managed-app screen loads, and whether My Plan offered a revoke. */
    private fun AppDriver.packPageFrom(number: String, language: String, button: (PelteRelBinding23) -> android.view.View): Pair<String, Boolean> {
        val plan = logInToMyPlan(number, language)
        await("plan shown") { button(plan).isShown }
        idleUntil(3) { false }
        val revoke = plan.pelteRelLayout.cancelButton.isShown
        tap(button(plan))
        await("managed-app page") { screen() is ManagedAppFragment && shadowOf((screen() as ManagedAppFragment).requireView() as WebView).lastLoadedUrl != null }
        return shadowOf((screen() as ManagedAppFragment).requireView() as WebView).lastLoadedUrl to revoke
    }

    @Test
    fun replaceAppsOpensThePackPage() {
        val (page, revoke) = AppDriver(backend).packPageFrom("9876543210", "Hindi") { it.pelteRelLayout.primaryButton }
        assertTrue(page, page.contains("journeySource=TICKTICK#APPREPLACE&source=CHANGE-PLAN"))
        assertFalse(revoke) // Home has no cancellation to revoke
    }

    /** Asha's "Change apps" on My Plan opens the pack page at each touch (one access-info request each); back returns to My Plan, which stays, and later the drawer's My Plan opens as My Plan. */
    @Test
    fun myPlanStaysMyPlanAfterItsPackPage() {
        val d = AppDriver(backend)
        d.logInToMyPlan("9876543210", "English")
        val before = askedTimes()
        for (touch in 1..2) {
            d.await("Change apps") { d.shows("Change apps") }
            d.tap(d.textView("Change apps")!!)
            d.await("pack page $touch") { d.screen() is ManagedAppFragment && askedTimes() == before + touch }
            d.back()
            d.idleUntil(3) { false }
            assertTrue("after back $touch: ${d.screen()}", d.screen() is MyPlanTikTikFragment)
        }
        d.back()
        d.await("Home") { d.screen() is SubHomeFragment }
        d.openMyPlan()
        d.idleUntil(3) { false }
        assertTrue("drawer's My Plan: ${d.screen()}", d.screen() is MyPlanTikTikFragment)
        assertEquals(before + 2, askedTimes())
    }

    /** Logs in as [number] and opens My Plan; answers the current-subscription screen once it shows [plan] (neither flexi nor free trial). */
    private fun AppDriver.currentPlan(number: String, language: String, plan: String): PelteRelBinding19 {
        startAsNewUser(language)
        logIn(number)
        return openCurrentPlan(plan)
    }

    /** Opens My Plan from the drawer and answers the current-subscription screen once it shows [plan]. */
    private fun AppDriver.openCurrentPlan(plan: String): PelteRelBinding19 {
        openDrawer()
        tap("drawerMyPlan")
        await("current plan") { screen() is FreemiumCurrentSubscriptionFragment && shows(plan) }
        return (screen() as FreemiumCurrentSubscriptionFragment).binding as PelteRelBinding19
    }

    /** Opens the cancel sheet from the current-subscription screen [current]. */
    private fun AppDriver.cancelSheet(current: PelteRelBinding19): PelteRelBinding20 {
        assertTrue(current.titleView.isShown)
        tap(current.titleView)
        await("cancel sheet") { sheet()?.view?.isShown == true }
        return sheet()!!.binding as PelteRelBinding20
    }

    /** Ravi's Fibre 100 (neither flexi nor free trial) leaves My Plan by its back arrow and by the system back, to Home where the drawer opened it. */
    @Test
    fun currentPlanLeftByBack() {
        val d = AppDriver(backend)
        d.tap(d.currentPlan("9123456780", "English", "Fibre 100").backButton)
        d.await("Home after the back arrow") { d.screen() is SubHomeFragment && d.shows("Trending Now") }
        d.openDrawer()
        d.tap("drawerMyPlan")
        d.await("current plan") { d.screen() is FreemiumCurrentSubscriptionFragment && d.shows("Fibre 100") }
        d.back()
        d.await("Home after the system back") { d.screen() is SubHomeFragment && d.shows("Trending Now") }
    }

    /** Sana's Lite, not flexi, ends in 9 days: the Renew on her current-plan screen makes its renewal cart, her wallet pays it, and once charged her Lite runs 30 days past its old end. */
    @Test
    fun nonFlexiRenewFromMyPlanMovesTheEnd() {
        val d = AppDriver(backend)
        val renew = d.currentPlan("9000000191", "English", "Lite").pelteRelLayout.actionButtonFour
        d.await(validTill(9)) { renew.isShown && d.shows(validTill(9)) }
        assertEquals("Renew", renew.text.toString())
        d.tap(renew)
        d.payFromWallet(d.renewalWallet("2100000191", "1002", "149")) // her wallet holds 200
        d.paidPlanShown("Lite")
        d.await(validTill(9 + 30)) { d.shows(validTill(9 + 30)) }
    }

    /** The stand-in's message for no plan shows in one dialog, its Ok closes it and it does not come back. */
    private fun AppDriver.toldOnceOfNoPlan() {
        await("the stand-in's message") { shows("No active subscription") }
        assertEquals(1, roots().count { find(it) { v -> v is android.widget.TextView && v.isShown && v.text.toString() == "No active subscription" } != null })
        tap(textView("Ok")!!)
        idleUntil(5) { false }
        assertFalse("told again\n${dump()}", shows("No active subscription"))
    }

    /** Farida has no plan: her My Plan shows no plan card, toggle or cancel text with fallback words, and leaves by its back arrow and the system back to Home. Each time it opens she is told once that she has no subscription. */
    @Test
    fun noPlanShowsNoCardAndLeavesByBack() {
        val d = AppDriver(backend)
        val plan = d.logInToMyPlan("9000000172", "English")
        d.toldOnceOfNoPlan()
        for (fallback in listOf("Textnull", "Text", "TEXT", "OFF")) assertFalse("$fallback shown\n${d.dump()}", d.shows(fallback))
        d.tap(plan.closeButton)
        d.await("Home after the back arrow") { d.screen() is SubHomeFragment && d.shows("Trending Now") }
        d.openMyPlan()
        d.toldOnceOfNoPlan()
        d.back()
        d.await("Home after the system back") { d.screen() is SubHomeFragment && d.shows("Trending Now") }
    }

    /** After the header's pack page, Kabir (no plan) gets My Plan from the drawer, is told he has no plan, and leaves it by back to Home. */
    @Test
    fun myPlanOpensAfterTheHeadersPackPage() {
        val d = AppDriver(backend)
        d.startAsNewUser("English")
        d.logIn("9000000111")
        d.tap(d.header()!!)
        d.await("pack page") { d.screen() is ManagedAppFragment }
        d.back()
        d.await("Home") { d.screen() is SubHomeFragment }
        d.openMyPlan()
        d.toldOnceOfNoPlan()
        assertTrue("${d.screen()}", d.screen() is MyPlanTikTikFragment)
        d.back()
        d.await("Home after the system back") { d.screen() is SubHomeFragment && d.shows("Trending Now") }
    }

    /** The cancel sheet [sheet] shows the header, footer and expiry Fibre 100's cancellationOptions give, then Keep plan and Cancel plan, one below another inside the window, the buttons in reach. */
    private fun AppDriver.fibre100SheetReads(sheet: PelteRelBinding20, size: String) {
        val texts = listOf("Cancel your Fibre 100 plan?", "You can subscribe again at any time.", "Your plan stays active till 31/01/2027.")
        await("the sheet's texts ($size)") { texts.all { shows(it) } }
        val (keep, cancel) = sheet.firstButton to sheet.secondButton
        assertEquals("$size: the buttons' words\n${dump()}", listOf("Keep plan", "Cancel plan"), listOf(keep.text.toString(), cancel.text.toString()))
        for (b in listOf(keep, cancel)) assertTrue("$size: ${b.text} out of reach\n${dump()}", controlAtCentre(b) === b)
        val shown = texts.map { textView(it)!! } + keep + cancel
        for (v in shown) assertTrue("$size: \"${v.text}\" unread or beyond the window\n${dump()}", readable(v) && inWindow(v))
        for ((a, b) in shown.zipWithNext()) assertTrue("$size: \"${a.text}\" over \"${b.text}\"\n${dump()}", above(a, b))
    }

    /** Ravi's cancel sheet (Fibre 100) reads its plan's texts and its buttons' words at 720x1280, and again at 800x1280; Keep plan closes it and sends nothing, Cancel plan sends his cancellation (of the plan, not the add-ons) and closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun fibre100Cancelled() {
        val d = AppDriver(backend)
        val current = d.currentPlan("9123456780", "English", "Fibre 100")
        val sheet = d.cancelSheet(current)
        d.fibre100SheetReads(sheet, "720x1280")
        d.tap(sheet.firstButton) // changed their mind: the sheet closes, nothing is sent
        d.await("sheet closed") { d.sheet() == null }
        assertEquals(0, d.cancellationsOf("2100000002").size)
        d.tap(d.cancelSheet(current).secondButton)
        d.await("cancellation sent, sheet closed") { d.cancellationsOf("2100000002").size == 1 && d.sheet() == null }
        val sent = d.cancellationsOf("2100000002").single()
        assertEquals("the plan cancelled, not the add-ons: $sent", listOf(true, false), listOf(sent.get("unlinkFreemiumPlan").asBoolean, sent.get("unlinkAddOns").asBoolean))
        RuntimeEnvironment.setQualifiers("w800dp-h1280dp-mdpi")
        d.relaunch()
        d.await("Fibre welcome sheet") { d.shows("Got it") } // a Fibre plan's started app greets with its apps first
        d.tap(d.textView("Got it")!!)
        d.await("Fibre welcome sheet closed") { d.roots().size == 1 }
        d.fibre100SheetReads(d.cancelSheet(d.openCurrentPlan("Fibre 100")), "800x1280")
    }

    @Test
    fun fibre50Cancelled() {
        val d = AppDriver(backend)
        d.tap(d.cancelSheet(d.currentPlan("9845012345", "Hindi", "Fibre 50")).secondButton)
        d.await("cancellation sent") { d.cancellationsOf("2100000005").size == 1 }
    }

    /** [number]'s current plan [plan]: its other options change the tenure on the pack page; answers that page and whether a change of plan was offered. */
    private fun AppDriver.tenurePage(number: String, language: String, plan: String): Pair<String, Boolean> = tenurePage(currentPlan(number, language, plan))

    /** From the current-plan screen [current]: its other options change the tenure on the pack page; answers that page and whether a change of plan was offered. */
    private fun AppDriver.tenurePage(current: PelteRelBinding19): Pair<String, Boolean> {
        val options = otherOptions(current)
        val changePlan = options.primaryCard.isShown
        tap(options.secondaryCard) // change tenure
        return packPage() to changePlan
    }

    /** Touches the other options of the current-plan screen [current]; answers its sheet once the tenure card shows. */
    private fun AppDriver.otherOptions(current: PelteRelBinding19): PartnerPackCardBinding {
        val other = current.pelteRelLayout.actionButtonOne
        await("other options button") { other.isShown && other.width > 0 } // shown once its plan is bound, as a user waits for it
        tap(other) // other options
        val options = { (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MyPlanOtherOptionsBottomSheet>().firstOrNull() }
        await("other options") { options()?.view != null && options()!!.mBinding.secondaryCard.isShown }
        return options()!!.mBinding
    }

    /** The address the managed-app page loads, once it shows. */
    private fun AppDriver.packPage(): String {
        await("managed-app page") { screen() is ManagedAppFragment && shadowOf((screen() as ManagedAppFragment).requireView() as WebView).lastLoadedUrl != null }
        return shadowOf((screen() as ManagedAppFragment).requireView() as WebView).lastLoadedUrl
    }

    /** Each card of Meera's other options (Fibre 300) shows its own option's word inside the window (its plan gives none: the cards read the default words); the plan's card opens the pack page to change the plan. */
    @Test
    fun otherOptionsCardsShowTheirWords() {
        val d = AppDriver(backend)
        val options = d.otherOptions(d.currentPlan("9000000270", "English", "Fibre 300"))
        for ((card, word) in listOf(options.primaryCard to "Change plan", options.secondaryCard to "Change tenure")) {
            assertTrue("$word not on its card\n${d.dump()}", d.find(card) { it is android.widget.TextView && it.isShown && it.text.toString() == word } != null)
            assertTrue("$word's card beyond the window\n${d.dump()}", d.inWindow(card))
        }
        d.tap(options.primaryCard)
        d.packPage().let { assertTrue(it, it.contains("journeySource=MYPLAN#CHANGE")) }
    }

    /** Meera's current-plan card shows her Fibre 300's price. */
    @Test
    fun currentPlanCardShowsItsPrice() {
        val d = AppDriver(backend)
        val card = d.currentPlan("9000000270", "English", "Fibre 300").pelteRelLayout.root
        d.await("the plan's price on its card") { d.find(card) { it is android.widget.TextView && it.isShown && it.text.toString() == "₹599" } != null }
    }

    /** At tablet size (sw800dp) Nisha's Fibre 200 (not flexi), opened from My Account's row, shows its name and Other options in reach; each card of the other options lies apart from the two prices and opens its pack page. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    fun tabletCurrentPlanOpensEachOtherOption() {
        val d = AppDriver(backend)
        d.startAsNewUser("English")
        d.logIn("9000000330")
        d.tapDrawer("drawerHeader")
        d.await("my account") { d.screen() is MyAccountFragment }
        d.tap("myPlanItem")
        d.await("current plan") { d.screen() is FreemiumCurrentSubscriptionFragment && d.shows("Fibre 200") }
        val plan = ((d.screen() as FreemiumCurrentSubscriptionFragment).binding as PelteRelBinding19).pelteRelLayout.root
        val name = d.find(plan) { it is android.widget.TextView && it.text.toString() == "Fibre 200" }!!.also { d.controlAtCentre(it) } // the name on Other options' card
        assertTrue("plan's name beyond the window\n${d.dump()}", d.readable(name) && d.inWindow(name))
        val frame = { v: android.view.View -> IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        for (source in listOf("MYPLAN#CHANGE", "MYPLAN#TENURE")) {
            val options = d.otherOptions((d.screen() as FreemiumCurrentSubscriptionFragment).binding as PelteRelBinding19)
            val card = if (source == "MYPLAN#CHANGE") options.primaryCard else options.secondaryCard
            for (price in listOf(options.offerText, options.statusText)) assertFalse("$source's card over ${price.text}\n${d.dump()}", android.graphics.Rect.intersects(frame(card), frame(price)))
            d.tap(card)
            d.packPage().let { assertTrue(it, it.contains("journeySource=$source")) }
            d.back()
            d.await("current plan again") { d.screen() is FreemiumCurrentSubscriptionFragment }
        }
    }

    /** At tablet size (sw800dp) the cancel control of Nisha's Fibre 200 (not flexi) shows her plan's cancel word in reach, and its touch opens the cancel sheet. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    fun tabletCurrentPlanCancelShowsItsWordAndOpensTheSheet() {
        val d = AppDriver(backend)
        val current = d.currentPlan("9000000330", "English", "Fibre 200")
        val cancel = current.titleView
        assertEquals("the cancel control's word\n${d.dump()}", "Cancel plan", cancel.text.toString())
        assertTrue("the cancel control out of reach\n${d.dump()}", d.readable(cancel) && d.controlAtCentre(cancel) === cancel && d.inWindow(cancel))
        d.cancelSheet(current)
    }

    /** The baId of the last access-info call (public or plain path, as the config says). */
    private fun askedFor() = (backend.queries("/binge-mobile-services/api/v2/account/access/info") + backend.queries("/binge-mobile-services/pub/api/v2/account/access/info")).last()["baId"]

    /** How many access-info calls the stand-in got (both paths). */
    private fun askedTimes() = backend.requests("/binge-mobile-services/api/v2/account/access/info") + backend.requests("/binge-mobile-services/pub/api/v2/account/access/info")

    @Test
    fun fibreTenureChangeOpensThePackPage() {
        val (page, changePlan) = AppDriver(backend).tenurePage("9123456780", "Hindi", "Fibre 100")
        assertTrue(page, page.contains("journeySource=MYPLAN#TENURE"))
        assertEquals("2100000002", askedFor())
        assertTrue(changePlan)
    }

    /** Back from the other options' pack page, Ravi's other options open again as the sheet, not as that page again, and its tenure opens the pack page with a new access answer. */
    @Test
    fun otherOptionsOpenAgainAfterTheirPackPage() {
        val d = AppDriver(backend)
        d.tenurePage("9123456780", "English", "Fibre 100")
        d.back()
        d.await("current plan") { d.screen() is FreemiumCurrentSubscriptionFragment }
        val asked = askedTimes()
        val (page, _) = d.tenurePage((d.screen() as FreemiumCurrentSubscriptionFragment).binding as PelteRelBinding19)
        assertTrue(page, page.contains("journeySource=MYPLAN#TENURE"))
        assertEquals(asked + 1, askedTimes())
        d.back()
        d.await("current plan again") { d.screen() is FreemiumCurrentSubscriptionFragment }
    }

    /** Fibre 50 allows a change of tenure but not of plan (its apps): the sheet offers the tenure only. */
    @Test
    fun fibre50ChangesItsTenureOnly() {
        val (page, changePlan) = AppDriver(backend).tenurePage("9845012345", "English", "Fibre 50")
        assertTrue(page, page.contains("journeySource=MYPLAN#TENURE"))
        assertEquals("2100000005", askedFor())
        assertFalse(changePlan)
    }
}
