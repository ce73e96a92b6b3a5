package app.binge.viewmodel

import android.app.Application
import analytics.subscription.SubscriptionAnalytics
import app.di2.StandInGraph
import app.util.PartnerPackLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J41: My Plan loads the account's current plan and keeps it for the plan screens; an account without a plan sees why. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyPlanTest {
    private val g = StandInGraph()
    private val vm = SubscriptionViewModel(g.prefs, g.useCase, g.appsFlyer, g.store, g.db).apply {
        subscriptionAnalytics = SubscriptionAnalytics(g.mixpanel, g.moe, g.facebook, g.firebase, g.appsFlyer)
    }

    @After
    fun stop() = g.stop()

    @Test
    fun showsCurrentPlan() {
        g.prefs.setBaId("2100000001")
        val before = PartnerPackLoader.pelteRel
        vm.fetchCurrentSubscription()
        g.await { PartnerPackLoader.pelteRel !== before }
        val plan = vm.pelteRel!!
        assertEquals("Mega", plan.productName)
        assertEquals("31/12/2026", plan.expirationDate)
    }

    @Test
    fun noPlanShowsError() {
        g.prefs.setBaId("2100000009")
        vm.fetchCurrentSubscription()
        assertEquals("No active subscription", g.await(vm.errorEvent).data.message)
    }
}
