package app.binge.viewmodel

import android.app.Application
import analytics.subscription.SubscriptionAnalytics
import app.analytics3.AnalyticsTracker
import app.di2.StandInGraph
import app.util.PaymentStatusMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J38: after paying for a cart the app polls its status: unpaid until the gateway charges it, then a success. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentStatusTest {
    private val g = StandInGraph()
    private val vm = PaymentSuccessViewModel(g.useCase, g.moe, g.db, SubscriptionAnalytics(g.mixpanel, g.moe, g.facebook, g.firebase, g.appsFlyer),
        AnalyticsTracker(g.mixpanel, g.moe, g.appsFlyer, g.firebase, g.facebook), g.pubnub, g.prefs, g.store, g.appsFlyer)

    @After
    fun stop() = g.stop()

    private fun status(txn: String): String {
        val before = vm.getPaymentStatusLiveData().value
        vm.recordPaymentStatus(txn, null)
        g.await { vm.getPaymentStatusLiveData().value !== before }
        return PaymentStatusMapper.mapTransactionStatus(vm.getPaymentStatusLiveData().value!!.data.data!!.paymentStatus)
    }

    @Test
    fun paidOnlyOnceCharged() {
        g.prefs.setBaId("2100000001")
        val plans = SubscriptionViewModel(g.prefs, g.useCase, g.appsFlyer, g.store, g.db)
        plans.startAddPack(null, "1001", "299", null, isAmazonReLinked = null)
        val txn = g.await(plans.addPackLiveData).data.data.paymentTransactionId
        assertEquals("PENDING", status(txn))
        g.backend.charge(txn)
        assertEquals("SUCCESS", status(txn))
    }
}
