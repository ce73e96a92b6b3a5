package billing.history

import android.app.Application
import app.di2.StandInGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J45: the account's past payments load from the backend with their invoices; an account without any gets the error and no list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionHistoryTest {
    private val g = StandInGraph()
    private val vm = TransactionHistoryViewModel(g.useCase, g.prefs)

    @After
    fun stop() = g.stop()

    @Test
    fun listsPastPayments() {
        g.prefs.setSubscriberId("1100000001")
        vm.fetchTransactionHistory()
        val list = g.await(vm.transactionHistory).data.data
        assertEquals(listOf("INV-1001", "INV-1002"), list.map { it.invoiceNo })
        assertEquals(false, vm.getLoadingEvent().value)
    }

    @Test
    fun noHistoryShowsError() {
        g.prefs.setSubscriberId("1100000002")
        vm.fetchTransactionHistory()
        assertEquals("No transactions found", g.await(vm.errorEvent).data.message)
        assertNull(vm.transactionHistory.value)
    }
}
