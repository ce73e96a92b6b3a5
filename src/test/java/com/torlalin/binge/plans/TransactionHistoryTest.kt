package com.torlalin.binge.plans

import android.content.Intent
import android.provider.MediaStore
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.MediaStoreStandIn
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import android.view.View
import com.torlalin.binge.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** From the start: Settings' transaction history lists the account's payments, and a row's invoice downloads that invoice; an invoice the backend has not issued is refused and nothing is saved. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class TransactionHistoryTest : BackendTest() {
    @Test
    fun historyListsPaymentsAndDownloadsInvoice() {
        val d = AppDriver(backend)
        d.startAsNewUser("Hindi")
        d.logIn("9876543210")
        d.tapDrawer("drawerSettings")
        d.tap("transaction_history")
        d.await("payments") { d.shows("Mega monthly") && d.shows("01/11/2026") && d.shows("UPI") }
        assertTrue(d.shows("Rs 299 paid by UPI"))
        val downloads = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        d.tap("textView1_9e1") // the row's invoice
        d.await("invoice") { backend.requests("/api/getInvoice") > 0 }
        assertEquals("INV-1001", backend.bodies("/api/getInvoice").last().get("invoiceNumber").asString)
        // The saved invoice is offered in the two-action snackbar; its action opens the PDF.
        d.await("invoice snackbar") { d.shows("Invoice saved to Downloads") && d.shows("Open on phone") }
        assertEquals("Invoice INV-1001: Mega monthly, Rs 299", downloads.saved("INV-1001.pdf"))
        d.tap(d.textView("Open on phone")!!)
        d.await("invoice opened") { d.outside.any { it.action == Intent.ACTION_VIEW && it.type == "application/pdf" } }
        assertTrue(backend.bodies("/api/getTransactionHistory").last().get("subscriberId").asString == "1100000001")
    }

    /** The invoice text of the history row that shows [description]. */
    private fun AppDriver.invoiceOf(description: String): View =
        generateSequence(textView(description) as View) { it.parent as? View }.firstNotNullOf { find(it) { v -> v.id == R.id.textView1_9e1 } }

    @Test
    fun secondAccountsInvoiceAndOneNotYetIssued() {
        val d = AppDriver(backend)
        d.startAsNewUser("English")
        d.logIn("9123456780")
        d.tapDrawer("drawerSettings")
        d.tap("transaction_history")
        d.await("payments") { d.shows("Fibre 100 quarterly") }
        assertEquals("1100000002", backend.bodies("/api/getTransactionHistory").last().get("subscriberId").asString)
        val downloads = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        d.tap(d.invoiceOf("Fibre 100 quarterly"))
        d.await("invoice saved") { downloads.saved("INV-2001.pdf") != null }
        assertEquals("Invoice INV-2001: Fibre 100 quarterly, Rs 897", downloads.saved("INV-2001.pdf"))
        d.scrollUntil(d.view("subMsg")!!, "pending payment") { d.shows("Fibre 100 upgrade") }
        d.tap(d.invoiceOf("Fibre 100 upgrade")) // still pending: the backend has issued no invoice for it
        d.await("invoice asked") { backend.bodies("/api/getInvoice").last().get("invoiceNumber").asString == "INV-2002" }
        d.idleUntil(3) { false }
        assertNull(downloads.saved("INV-2002.pdf")) // the refusal saves nothing
    }
}
