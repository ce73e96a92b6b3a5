package app.subscription.viewmodel

import android.app.Application
import analytics.subscription.SubscriptionAnalytics
import app.di2.StandInGraph
import app.subscription.request.PackActionRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J42: cancelling the plan schedules it to end on its expiry date; the cancellation can be revoked once, and only when one is scheduled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancelSubscriptionTest {
    private val g = StandInGraph()
    private val vm = SubscriptionViewModel(g.prefs, g.useCase, g.db, g.store).apply {
        subscriptionAnalytics = SubscriptionAnalytics(g.mixpanel, g.moe, g.facebook, g.firebase, g.appsFlyer)
        g.prefs.setSubscriberId("1100000001")
    }

    @After
    fun stop() = g.stop()

    @Test
    fun cancelThenRevoke() {
        vm.cancelSubscription(PackActionRequest(isPackSelected = false, isFullCancel = true))
        assertEquals("31/12/2026", g.await(vm.getCancelLiveData()).data.data.bingeSubscriptionExpiryDate)
        vm.checkSubscriptionStatus()
        assertEquals("31/12/2026", g.await(vm.getRechargeLiveData()).data.data.bingeSubscriptionExpiryDate)
    }

    @Test
    fun revokeWithoutCancellationFails() {
        vm.checkSubscriptionStatus()
        assertEquals("No cancellation to revoke", g.await(vm.errorEvent).data.message)
        assertEquals(null, vm.getRechargeLiveData().value)
    }
}
