package app.subscription.viewmodel

import android.app.Application
import analytics.subscription.SubscriptionAnalytics
import app.di2.StandInGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J44: recharging the account opens the payment page for the amount; an invalid amount is refused with the reason. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RechargeTest {
    private val g = StandInGraph()
    private val vm = SubscriptionViewModel(g.prefs, g.useCase, g.db, g.store).apply {
        subscriptionAnalytics = SubscriptionAnalytics(g.mixpanel, g.moe, g.facebook, g.firebase, g.appsFlyer)
        g.prefs.setSubscriberId("1100000001")
    }

    @After
    fun stop() = g.stop()

    @Test
    fun rechargeOpensPaymentPage() {
        vm.rechargeAccount("350", "SUBSCRIPTION")
        assertEquals("https://pay.backend.example/recharge?sid=1100000001&amount=350",
            g.await(vm.selectedSubscriptionSource).data.data!!.rechargeUrl)
    }

    @Test
    fun invalidAmountIsRefused() {
        vm.rechargeAccount("0", "SUBSCRIPTION")
        assertEquals("Enter a valid amount", g.await(vm.errorEvent).data.message)
        assertEquals(null, vm.selectedSubscriptionSource.value)
    }
}
