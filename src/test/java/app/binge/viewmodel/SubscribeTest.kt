package app.binge.viewmodel

import android.app.Application
import app.di2.StandInGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J37: the plan screen lists the packs on offer; choosing one at its price opens a cart for payment; a stale price or no login opens none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscribeTest {
    private val g = StandInGraph()
    private val vm = SubscriptionViewModel(g.prefs, g.useCase, g.appsFlyer, g.store, g.db)

    @After
    fun stop() = g.stop()

    @Test
    fun choosePlanOpensCart() {
        vm.fetchEligiblePacks()
        val packs = g.await(vm.eligiblePacksLiveData).data.data!!
        assertEquals(listOf("Mega", "Lite"), packs.map { it.productName })
        g.prefs.setBaId("2100000001")
        vm.startAddPack(null, packs[1].productId, packs[1].amount.toString(), null, isAmazonReLinked = null)
        val cart = g.await(vm.addPackLiveData).data.data
        assertEquals("149", cart.amount)
        assertEquals("Lite", cart.productName)
    }

    @Test
    fun stalePriceOrGuestOpensNoCart() {
        vm.startAddPack(null, "1001", "299", null, isAmazonReLinked = null)
        assertEquals("Login required", g.await(vm.errorEvent).data.message)
        g.prefs.setBaId("2100000001")
        vm.startAddPack(null, "1001", "199", null, isAmazonReLinked = null)
        g.await { vm.errorEvent.value?.data?.message == "Price has changed" }
        assertNull(vm.addPackLiveData.value)
    }
}
