package com.torlalin.binge.plans

import android.widget.TextView
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import android.webkit.WebView
import app.databinding.PelteRelBinding23
import app.databinding.UpgradePromptBinding
import com.torlalin.binge.ui.features.subscription_freemium.ManagedAppFragment
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanTikTikFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * From the start: once logged in, the plan's renewal nudge shows by the plan's dates (the stand-in dates each
 * plan from today): a plan ending in 3 days gets the before-expiry nudge, one that ended 2 days ago the after-expiry
 * one; Renew opens the renewal of that plan's product, whose cart is made for its wallet page. A nudge acted on is not shown again on the next start.
 * My Plan's upgrade prompt shows for an active plan the backend offers a change of plan (Lina's flexi Lite, Omar's
 * free-trial Lite): Upgrade opens the pack page for that account (MYPLAN#CHANGE); the top plan (Mega) gets no prompt.
 */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class RenewalNudgeTest : BackendTest() {
    private fun nudge(d: AppDriver) = (d.view("snackbar_text") as TextView?)?.text?.toString()

    /** [number]'s nudge [text]: its Renew opens the renewal of [productId], whose cart the journey makes, to the wallet page showing [amount]. */
    private fun renew(number: String, language: String, text: String, productId: String, amount: String): AppDriver {
        val d = AppDriver(backend)
        d.startAsNewUser(language)
        d.logIn(number)
        d.startAsNewUser(language) // the app started again, as the logged-in user
        d.await(text) { nudge(d) == text }
        d.tap("snackbar_action")
        d.await("renewal") { d.activity.javaClass.simpleName == "PaymentJourneyActivity" }
        assertEquals(productId, d.activity.intent.getStringExtra("packID"))
        assertEquals(true, d.activity.intent.getBooleanExtra("isRenew", false))
        d.renewalWallet("21" + number.takeLast(8), productId, amount)
        return d
    }

    @Test
    fun planEndingSoonShowsItsNudgeOnce() {
        val d = renew("9000000011", "Hindi", "Your Lite plan ends in 3 days\nRenew now to keep watching", "1002", "149")
        val asked = backend.requests("/binge-mobile-services/api/v2/subscription/current")
        d.relaunch()
        d.await("plan fetched again") { backend.requests("/binge-mobile-services/api/v2/subscription/current") > asked }
        d.idleUntil(3) { false }
        assertNull(nudge(d))
    }

    @Test
    fun endedPlanShowsItsRenewNudge() {
        renew("9000000022", "English", "Your Mega plan ended 2 days ago\nRenew to watch again", "1001", "299")
    }

    /** Logs in as [number] and opens My Plan; answers its upgrade prompt once the plan [plan] shows. */
    private fun upgradePrompt(d: AppDriver, number: String, plan: String): UpgradePromptBinding {
        d.startAsNewUser("Hindi")
        d.logIn(number)
        d.openDrawer()
        d.tap("drawerMyPlan")
        d.await("My Plan") { d.screen() is MyPlanTikTikFragment && d.shows(plan) }
        return ((d.screen() as MyPlanTikTikFragment).binding as PelteRelBinding23).upgradePrompt
    }

    private fun upgrade(number: String, baId: String) {
        val d = AppDriver(backend)
        val prompt = upgradePrompt(d, number, "Lite")
        d.await("upgrade prompt") { prompt.cardView.isShown && d.shows("Want more apps?") }
        d.tap(prompt.primaryButton)
        d.await("pack page") { d.screen() is ManagedAppFragment && shadowOf((d.screen() as ManagedAppFragment).requireView() as WebView).lastLoadedUrl != null }
        val page = shadowOf((d.screen() as ManagedAppFragment).requireView() as WebView).lastLoadedUrl
        assertTrue(page, page.contains("journeySource=MYPLAN#CHANGE&source=UPGRADE-YOUR-PLAN"))
        assertEquals(baId, (backend.queries("/binge-mobile-services/api/v2/account/access/info") + backend.queries("/binge-mobile-services/pub/api/v2/account/access/info")).last()["baId"])
    }

    @Test
    fun flexiPlanUpgrades() = upgrade("9000000066", "2100000066")

    @Test
    fun freeTrialPlanUpgrades() = upgrade("9000000077", "2100000077")

    /** At tablet size (the layout-sw600dp card) Lina's upgrade prompt shows its title, subtitle and footer each in its own view. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    fun tabletUpgradePromptShowsEachTextInItsView() {
        val d = AppDriver(backend)
        val prompt = upgradePrompt(d, "9000000066", "Lite")
        d.await("upgrade prompt") { prompt.cardView.isShown && d.shows("Want more apps?") }
        assertEquals("Want more apps?", prompt.titleText.text.toString())
        assertEquals("Move up to Mega", prompt.subtitleText.text.toString())
        assertEquals("and more", prompt.footerText.text.toString())
    }

    @Test
    fun topPlanGetsNoUpgradePrompt() {
        val d = AppDriver(backend)
        val prompt = upgradePrompt(d, "9876543210", "Mega")
        d.idleUntil(3) { false }
        assertFalse(prompt.cardView.isShown)
    }
}
