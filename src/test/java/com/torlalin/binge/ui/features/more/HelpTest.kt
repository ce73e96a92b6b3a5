package com.torlalin.binge.ui.features.more

import android.content.Intent
import android.view.ViewGroup
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.data.prefs.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Help from the start: the drawer's Help, the contact screen's FAQ row and the help centre the app fetches. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class HelpTest : BackendTest() {
    private val d = AppDriver(backend)

    /** Drawer Help, then the contact screen's FAQ row (the first of its rows, which carry no id). */
    private fun openFaq() {
        d.openDrawer()
        d.tap("drawerHelp")
        d.await("contact us") { d.screen() is ContactUsFragment }
        d.tap(((d.screen()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0))
        d.await("FAQ") { d.screen() is FaqFragment }
    }

    /** The subscriber's help centre opens on the link the backend issued for its account, and the link is kept. */
    private fun helpCentreOpens(number: String, baId: String) {
        d.logIn(number)
        openFaq()
        d.await("help centre") { d.outside.any { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://help.example/binge?sid=$baId", d.outside.last().data.toString())
        assertEquals(d.outside.last().data.toString(), SharedPrefs(d.app).getHelpCenterData()!!.tinyUrl)
    }

    @Test
    fun faqOpensTheHelpCentreOfTheFirstSubscriber() {
        d.startAsNewUser("English")
        helpCentreOpens("9876543210", "2100000001")
    }

    /** A guest's help-centre request is refused by the backend: the app shows its refusal and opens no page; logged in, the help centre opens. */
    @Test
    fun guestIsRefusedAndAnotherSubscriberGetsItsHelpCentre() {
        d.startAsNewUser("Hindi")
        openFaq()
        d.await("refused") { backend.requests("/api/fetchHelpCenterUrl") > 0 && d.shows("Login required") }
        assertTrue(d.outside.isEmpty())
        d.tap(d.textView("Ok")!!)
        d.back()
        d.back()
        d.await("home") { d.screen() !is ContactUsFragment }
        helpCentreOpens("9600000061", "2100000061")
    }
}
