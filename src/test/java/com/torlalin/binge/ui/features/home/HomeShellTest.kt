package com.torlalin.binge.ui.features.home

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentSettings
import com.torlalin.binge.ui.features.more.ContactUsFragment
import com.torlalin.binge.ui.features.home.subpage.SubHomeFragment
import com.torlalin.binge.ui.features.sidemenunavdrawer.SettingsFragment
import com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.ContentLanguageFragment
import com.torlalin.binge.ui.features.subscription_freemium.ManagedAppFragment
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanTikTikFragment
import com.torlalin.binge.ui.features.transaction_history.TransactionHistoryFragment
import android.view.View
import android.webkit.WebView
import com.torlalin.binge.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the program's start: taps on the tabs (the Categories tab's sheet), the header's menu icon, the drawer's entries and the Settings rows. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class HomeShellTest : BackendTest() {
    private fun AppDriver.back() {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idleUntil(1) { false }
    }

    /** A logged-in user opens Settings from the drawer. */
    private fun AppDriver.openSettings(number: String) {
        startAsNewUser("English")
        logIn(number)
        openDrawer()
        tap("drawerSettings")
        await("settings") { screen() is SettingsFragment }
    }

    @Test
    fun tabsSwitchPagesAndTheDrawerEntriesOpenTheirScreens() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.tap("tv_guide")
        driver.await("TV guide page") { driver.shows("TV Guide") }
        driver.tap("series")
        driver.await("series page") { driver.shows("Series") && !driver.shows("TV Guide") }

        driver.openDrawer()
        driver.await("drawer entries") { driver.shows("Binge List") && driver.shows("Settings") && driver.shows("Login") }
        driver.tap("drawerHelp")
        driver.await("contact us") { driver.screen() is ContactUsFragment }
        driver.openDrawer()
        driver.tap("drawerMyPlan")
        driver.await("my plan") { driver.screen() is MyPlanTikTikFragment }
        // Settings needs an account: a guest on the home feed is sent to the login sheet instead.
        driver.back()
        driver.back()
        driver.openDrawer()
        driver.tap("drawerSettings")
        driver.await("login sheet") { driver.view("prefixInput") != null || driver.view("titleText_7f6") != null }
        assertFalse(driver.screen() is SettingsFragment)
    }

    /**
     * A guest's touch on the header opens the login sheet; Gita (no plan), logged in there, touches it again
     * and gets the subscribe journey's pack page that openSubscribeScreen opens (the access info asked for her account).
     */
    @Test
    fun headerOpensTheLoginSheetThenThePackPage() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.tap(driver.header()!!)
        driver.await("login sheet") { driver.view("prefixInput") != null }
        driver.type("prefixInput", "9600000061")
        driver.logInOnSheet("9600000061")
        driver.tap(driver.header()!!)
        val page = { (driver.screen() as? ManagedAppFragment)?.let { shadowOf(it.requireView() as WebView).lastLoadedUrl } }
        driver.await("pack page") { page() != null }
        assertEquals("https://apps.backend.example/choose-apps?journey=curated-pack-selection&journeySource=DRAWER#CYOP&source=HOME-SUBSCRIBE-CTA", page())
        assertEquals("2100000061", backend.queries("/binge-mobile-services/pub/api/v2/account/access/info").single()["baId"])
    }

    /**
     * Tara (no plan) gets the pack page at each touch on the header, leaving it by back or its up arrow; no
     * destination's label shows on the toolbar and nothing of it lies over the header, there or on Home.
     */
    @Test
    fun headerOpensThePackPageAtEachTouch() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.logIn("9000000110")
        val header = driver.header()!!
        val toolbar = driver.view("toolbar") as android.view.ViewGroup
        fun asked() = listOf("", "/pub").sumOf { p -> backend.queries("/binge-mobile-services$p/api/v2/account/access/info").count { it["baId"] == "2100000110" } }
        fun rect(v: View) = android.graphics.Rect().also { v.getGlobalVisibleRect(it) }
        fun assertApart() = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filter { it.isShown }
            .forEach { assertFalse("over the header\n${driver.dump()}", android.graphics.Rect.intersects(rect(it), rect(header))) }
        for (n in 1..3) {
            driver.tap(header)
            driver.await("pack page $n") { driver.screen() is ManagedAppFragment && asked() == n }
            assertFalse("a label shows as the title\n${driver.dump()}", driver.shows("ManagedAppFragment"))
            assertApart()
            if (n == 2) driver.tap(driver.find(toolbar) { it is android.widget.ImageButton }!!) else driver.back()
            driver.await("Home $n") { driver.screen() is SubHomeFragment }
            assertApart()
        }
    }

    /** Home shows no up arrow, at the first launch and back from the Series tab, which shows none either. */
    @Test
    fun homeShowsNoUpArrow() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        for (tab in listOf("", "series", "navigation_home")) {
            if (tab != "") driver.tap(tab)
            driver.await("page of '$tab'") { driver.screen() is SubHomeFragment }
            driver.idleUntil(1) { false }
            assertNull("an up arrow after '$tab'\n${driver.dump()}", driver.described("Navigate up"))
        }
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        val driver = AppDriver(backend)
        driver.openSettings("9123456780")
        val rows = listOf(
            "manage_device" to DeviceListFragmentSettings::class.java, "transaction_history" to TransactionHistoryFragment::class.java
        )
        for ((row, screen) in rows) {
            driver.tap(row)
            driver.await(row) { screen.isInstance(driver.screen()) }
            driver.back()
            driver.await("settings again") { driver.screen() is SettingsFragment }
        }
        driver.tap(driver.textView("Refresh")!!)
        driver.await("account refreshed") { backend.requests("/api/refreshAccount") == 1 }
        assertEquals("1100000002", backend.queries("/api/refreshAccount")[0]["baId"])
    }

    @Test
    fun searchIntroShowsOnceAndIsRecorded() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("Hindi")
        driver.await("coach mark") { driver.shows("Find something to watch") && driver.shows("Search for movies, shows and channels") }
        driver.tap(driver.textView("Find something to watch")!!)
        assertFalse(driver.shows("Find something to watch"))

        driver.startAsNewUser("English")
        driver.idleUntil(2) { false }
        assertFalse(driver.shows("Find something to watch"))
        assertEquals("LandingActivity", driver.activity.javaClass.simpleName)
    }

    @Test
    fun contentLanguagesPickedAgainFromSettingsAreSavedAndTheHomeReloads() {
        val driver = AppDriver(backend)
        driver.openSettings("9123456781")
        fun card(language: String) = driver.tap(driver.find(driver.textView(language)!!.parent as View) { it.id == R.id.cardView_29f }!!)
        // The guest's launch-time pick is not this account's: nothing is picked, and Continue is refused.
        driver.tap("viewContentLanguageItem")
        driver.await("languages") { driver.screen() is ContentLanguageFragment && driver.shows("Hindi") }
        val saves = backend.bodies("/api/saveLanguages").size
        driver.tap("primaryButton")
        driver.await("refused") { driver.shows("Please select at least one language") }
        // Hindi, then (Hindi preselected) English in its place: each saved, and the home reloaded.
        for ((picks, ids) in listOf(listOf("Hindi") to "[\"2\"]", listOf("Hindi", "English") to "[\"1\"]")) {
            if (driver.screen() !is ContentLanguageFragment) {
                driver.openDrawer()
                driver.tap("drawerSettings")
                driver.tap("viewContentLanguageItem")
                driver.await("languages") { driver.screen() is ContentLanguageFragment && driver.shows("Hindi") }
            }
            val landing = driver.activity
            picks.forEach { card(it) }
            driver.tap("primaryButton")
            driver.await("home reloaded") { driver.activity !== landing && driver.screen() is SubHomeFragment }
            assertEquals(ids, backend.bodies("/api/saveLanguages").last().get("languageId").toString())
        }
        assertEquals(saves + 2, backend.bodies("/api/saveLanguages").size)
    }

    /** The device turns while the Categories sheet shows: the re-created landing shows the sheet again with its categories. */
    @Test
    fun categoriesSheetKeepsItsCategoriesWhenTheDeviceTurns() {
        val driver = AppDriver(backend)
        driver.startAsNewUser()
        driver.tap("category")
        driver.await("categories fetched") { backend.requests("/api/fetchCategories") > 0 }
        driver.idleUntil(1) { false }
        driver.tap("category")
        driver.await("categories sheet") { driver.shows("Movies") && driver.shows("Documentaries") }
        driver.rotate()
        driver.await("categories sheet after turning") { driver.shows("Movies") && driver.shows("Documentaries") }
    }

    @Test
    fun categoriesTabListsTheCategoriesAndATapOpensThatPage() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("Hindi")
        // The first tap only fetches the categories (the landing builds its sheet from loaded ones); the next shows them.
        val fetches = backend.requests("/api/fetchCategories")
        driver.tap("category")
        driver.await("categories fetched") { backend.requests("/api/fetchCategories") == fetches + 1 }
        driver.idleUntil(1) { false }
        assertFalse(driver.shows("Kids Corner"))
        for ((name, type) in listOf("Kids Corner" to "KIDS", "Documentaries" to "DOCUMENTARY")) {
            driver.tap("category")
            driver.await("categories sheet") { driver.shows("Movies") && driver.shows(name) && driver.shows("Coming Soon") }
            // The sheet opens half up, its lower rows below the screen: a first touch on its list (a row in sight) expands it, and the sheet's touch listener takes that touch.
            driver.tap(driver.textView("Movies")!!)
            driver.await("sheet expanded") { driver.view("design_bottom_sheet")?.top == 0 }
            if (type == "KIDS") {
                val pages = backend.requests("/api/fetchHierarchy")
                driver.tap(driver.textView("Coming Soon")!!) // a row with no page type opens nothing
                assertTrue(driver.shows("Coming Soon"))
                assertEquals(pages, backend.requests("/api/fetchHierarchy"))
            }
            driver.tap(driver.textView(name)!!)
            driver.await("$name page") {
                driver.screen() is SubHomeFragment && driver.shows(name) && !driver.shows("Coming Soon") && backend.queries("/api/fetchHierarchy").last()["priId"] == type
            }
        }
    }
}
