package com.torlalin.binge.plans

import android.widget.TextView
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J46 from the start: once logged in, the plan's renewal nudge shows by the plan's dates (the stand-in dates each
 * plan from today): a plan ending in 3 days gets the before-expiry nudge, one that ended 2 days ago the after-expiry
 * one; Renew opens the renewal of that plan's product. A nudge acted on is not shown again on the next start.
 */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class RenewalNudgeTest : BackendTest() {
    private fun nudge(d: AppDriver) = (d.view("snackbar_text") as TextView?)?.text?.toString()

    private fun renew(number: String, language: String, text: String, productId: String): AppDriver {
        val d = AppDriver(backend)
        d.startAsNewUser(language)
        d.logIn(number)
        d.startAsNewUser(language) // the app started again, as the logged-in user
        d.await(text) { nudge(d) == text }
        d.tap("snackbar_action")
        d.await("renewal") { d.activity.javaClass.simpleName == "PaymentJourneyActivity" }
        assertEquals(productId, d.activity.intent.getStringExtra("packID"))
        assertEquals(true, d.activity.intent.getBooleanExtra("isRenew", false))
        return d
    }

    @Test
    fun planEndingSoonShowsItsNudgeOnce() {
        val d = renew("9000000011", "Hindi", "Your Lite plan ends in 3 days\nRenew now to keep watching", "1002")
        val asked = backend.requests("/binge-mobile-services/api/v2/subscription/current")
        d.relaunch()
        d.await("plan fetched again") { backend.requests("/binge-mobile-services/api/v2/subscription/current") > asked }
        d.idleUntil(3) { false }
        assertNull(nudge(d))
    }

    @Test
    fun endedPlanShowsItsRenewNudge() {
        renew("9000000022", "English", "Your Mega plan ended 2 days ago\nRenew to watch again", "1001")
    }
}
