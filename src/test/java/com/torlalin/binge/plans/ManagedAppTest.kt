package com.torlalin.binge.plans

import android.webkit.WebView
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.subscription_freemium.ManagedAppFragment
import com.torlalin.binge.ui.features.myaccount.MyAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the start: My Account's managed-apps row opens the make-your-own-pack page the access info answers, with the subscriber's own access token; a plan whose apps cannot be changed is refused. A pack with no apps chosen gets the app-selection popup from its accepted nudge, as often as the config allows, and it leads to the same page. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class ManagedAppTest : BackendTest() {
    /** The baId of the last access-info call (the app asks the public or the plain path, as its config says). */
    private fun askedFor() = (backend.queries("/binge-mobile-services/api/v2/account/access/info") + backend.queries("/binge-mobile-services/pub/api/v2/account/access/info")).last()["baId"]

    /** Logs in as [number] and taps My Account's managed-apps row. */
    private fun AppDriver.tapManagedApps(number: String, language: String) {
        startAsNewUser(language)
        logIn(number)
        tapDrawer("drawerHeader")
        await("my account") { screen() is MyAccountFragment }
        tap("managedAppItem")
    }

    /** Logs in as [number], opens My Account's managed-apps row; answers the page loaded and the access token sent with it. */
    private fun AppDriver.managedApps(number: String, language: String): Pair<String, String?> {
        tapManagedApps(number, language)
        await("managed-app page") { screen() is ManagedAppFragment && shadowOf((screen() as ManagedAppFragment).requireView() as WebView).lastLoadedUrl != null }
        val web = shadowOf((screen() as ManagedAppFragment).requireView() as WebView)
        return web.lastLoadedUrl to web.lastAdditionalHttpHeaders["Authorization"]
    }

    @Test
    fun homeSubscriberGetsThePackPage() {
        val (page, token) = AppDriver(backend).managedApps("9876543210", "Hindi")
        assertEquals("https://apps.backend.example/choose-apps?journey=&journeySource=MY-ACCOUNT&source=", page)
        assertEquals("2100000001", askedFor())
        assertTrue(!token.isNullOrEmpty())
    }

    @Test
    fun fibreSubscriberGetsThePackPage() {
        val (page, token) = AppDriver(backend).managedApps("9123456780", "English")
        assertEquals("https://apps.backend.example/choose-apps?journey=&journeySource=MY-ACCOUNT&source=", page)
        assertEquals("2100000002", askedFor())
        assertTrue(!token.isNullOrEmpty())
    }

    /** Fibre 50's plan allows no change of its apps: the access asked for is refused, the screen shows why and loads no page. */
    @Test
    fun planWithFixedAppsIsRefused() {
        val d = AppDriver(backend)
        d.tapManagedApps("9845012345", "Hindi")
        d.await("refusal shown") { d.shows("The apps in your plan cannot be changed") }
        assertEquals("2100000005", askedFor())
        assertNull(shadowOf((d.screen() as ManagedAppFragment).requireView() as WebView).lastLoadedUrl)
    }

    /** Starts the app again as the logged-in user and accepts the plan's content-playback nudge ("ends in [days] days"). */
    private fun AppDriver.acceptNudge(language: String, days: Int) {
        startAsNewUser(language)
        await("nudge") { (view("snackbar_text") as android.widget.TextView?)?.text?.contains("ends in $days days") == true }
        tap("snackbar_action")
    }

    /** From the app-selection popup [number]'s accepted nudge opens, "Choose apps": answers the make-your-own-pack page it opens. */
    private fun AppDriver.chooseAppsFromPopup(number: String, language: String, days: Int): String {
        startAsNewUser(language)
        logIn(number)
        acceptNudge(language, days)
        await("app-selection popup") { shows("Pick your apps") }
        tap(textView("Choose apps")!!)
        await("managed-app page") { screen() is ManagedAppFragment && shadowOf((screen() as ManagedAppFragment).requireView() as WebView).lastLoadedUrl != null }
        return shadowOf((screen() as ManagedAppFragment).requireView() as WebView).lastLoadedUrl!!
    }

    /** A Mega pack with no apps chosen: the popup leads to the pack page for Neel's account; the config allows it once, so the next start's nudge brings no popup. */
    @Test
    fun zeroAppPopupOpensThePackPageOnce() {
        val d = AppDriver(backend)
        assertTrue(d.chooseAppsFromPopup("9000000101", "Hindi", 4).contains("journeySource=DRAWER#ZEROAPPSELECTION"))
        assertEquals("2100000101", askedFor())
        d.acceptNudge("Hindi", 4)
        d.idleUntil(3) { false }
        assertFalse(d.shows("Pick your apps"))
    }

    @Test
    fun litePackZeroAppPopupOpensThePackPage() {
        assertTrue(AppDriver(backend).chooseAppsFromPopup("9000000102", "English", 3).contains("journeySource=DRAWER#ZEROAPPSELECTION"))
        assertEquals("2100000102", askedFor())
    }
}
