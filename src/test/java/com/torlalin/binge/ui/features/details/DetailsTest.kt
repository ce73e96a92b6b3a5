package com.torlalin.binge.ui.features.details

import android.content.Intent
import backend.BackendStandIn
import com.torlalin.binge.AppDriver
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.home.subpage.SubHomeFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J23 from the program's start: a new user taps a card, reads the title's details and shares it. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class DetailsTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(0)
            System.setProperty("backend.url", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val d = AppDriver(backend)

    /** Opens the card [title], shares it and answers the shared text. */
    private fun openAndShare(title: String, description: String): String {
        d.await("card $title") { d.shows(title) }
        d.tap(d.textView(title)!!)
        d.await("details of $title") { d.screen() is DetailsFragment && d.shows(description) }
        val details = d.screen() as DetailsFragment
        d.tap(details.contentBinding.shareButton)
        d.await("share of $title") { d.outside.isNotEmpty() }
        return d.outside.removeAt(0).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun tappedTitleShowsDetailsAndShares() {
        d.startAsNewUser()
        val riverShare = openAndShare("River Road", "Two brothers drive the length of a river.")
        assertTrue(riverShare, riverShare.contains("River-Road") && riverShare.contains("5001"))
        d.relaunch()
        val nightShare = openAndShare("Night Market", "A stall keeper finds a lost ledger.")
        assertTrue(nightShare, nightShare.contains("Night-Market") && nightShare.contains("5002"))
        assertEquals(listOf("STREAMBOX", "STREAMBOX"), backend.bodies("/api/fetchPiPageCtaVerbiages").map { it.get("partnerName").asString })
    }
}
