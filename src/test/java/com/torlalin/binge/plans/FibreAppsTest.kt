package com.torlalin.binge.plans

import androidx.recyclerview.widget.RecyclerView
import app.pelterel.PelteRelBottomSheet
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** From the start: a Fibre account, started again after logging in, lands on its welcome sheet with its Fibre offer and at most ten of its apps; a plan without Fibre gets no sheet. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class FibreAppsTest : BackendTest() {
    private val current = "/binge-mobile-services/api/v2/subscription/current"

    private fun sheet(d: AppDriver) = (d.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("welcome dialog") as PelteRelBottomSheet?

    /** Logs in as [number], starts the app again as that user and answers its apps list once the current plan is in. */
    private fun AppDriver.afterRestart(number: String, language: String) {
        startAsNewUser(language)
        logIn(number)
        val asked = backend.requests(current)
        startAsNewUser(language) // the app started again, as the logged-in user
        await("current plan") { backend.requests(current) > asked }
    }

    private fun AppDriver.apps() = (find(sheet(this)!!.requireView()) { it is RecyclerView } as RecyclerView).adapter!!.itemCount

    /** At phone size (720x1280) Ravi's sheet shows the first ten of his plan's apps side by side, the first drawn inside the window, and its "Got it", clear of them, closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun fibre100ShowsTenOfItsApps() {
        val d = AppDriver(backend)
        d.afterRestart("9123456780", "Hindi")
        d.await("Fibre sheet") { d.shows("12 apps with your Fibre plan") }
        assertEquals(10, d.apps())
        val list = d.find(sheet(d)!!.requireView()) { it is RecyclerView } as RecyclerView
        val first = list.getChildAt(0)
        assertTrue("no app drawn in the sheet\n${d.dump()}", first != null && first.height > 0 && d.readable(first) && d.inWindow(first))
        val button = d.textView("Got it")!!
        assertEquals("topmost control at Got it's centre", button, d.controlAtCentre(button))
        d.tap(button)
        d.await("sheet closed") { sheet(d)?.dialog?.isShowing != true }
    }

    @Test
    fun fibre50ShowsItsThreeApps() {
        val d = AppDriver(backend)
        d.afterRestart("9845012345", "English")
        d.await("Fibre sheet") { d.shows("3 apps with your Fibre plan") }
        assertEquals(3, d.apps())
        assertEquals("sheet's dialog theme", app.R.style.FullScreen_AlertDialog_ThemeOverlay, ReflectionHelpers.callInstanceMethod<Int>(sheet(d)!!.requireDialog().context, "getThemeResId"))
    }

    /** At tablet size (sw800dp) Kiran's "3 apps with your Fibre plan" sheet over Home shows its button's word, and the button closes the sheet. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    fun tabletWelcomeSheetButtonShowsItsWord() {
        val d = AppDriver(backend)
        d.afterRestart("9845012345", "English")
        d.await("Fibre sheet") { d.shows("3 apps with your Fibre plan") }
        val button = sheet(d)!!.requireView().findViewById<android.view.View>(com.torlalin.binge.R.id.fragment_welcome_details_view4)
        assertTrue("no word on the sheet's button\n${d.dump()}", d.readable(button))
        d.tap(button)
        d.await("sheet closed") { sheet(d)?.dialog?.isShowing != true }
    }

    @Test
    fun planWithoutFibreShowsNoSheet() {
        val d = AppDriver(backend)
        d.afterRestart("9876543210", "Hindi")
        d.idleUntil(3) { false }
        assertNull(sheet(d))
    }
}
