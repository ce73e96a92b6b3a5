package com.torlalin.binge.ui.features.onboarding

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.R
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.data.prefs.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the start: the login sheet's terms link opens the agreement page of the config in the licence screen. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class LicenseAgreementTest : BackendTest() {
    /** The agreement page of the config the stand-in serves (stubs/backend/data.json). */
    private val licence = "https://legal.backend.example/licence"

    /** On the login sheet holding [number], taps the terms link: the licence screen loads the config's agreement page. */
    private fun AppDriver.openTerms(number: String): WebView {
        openLogin()
        type("prefixInput", number)
        val terms = view("price") as TextView
        assertEquals("By continuing you agree to our Terms of Use", terms.text.toString())
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms) // the tap on the link
        await("licence screen") { activity is LicenseAgreementActivity }
        val web = activity.findViewById<WebView>(R.id.wv_content)
        await("agreement page") { shadowOf(web).lastLoadedUrl == licence }
        return web
    }

    /** The system's back on the licence screen closes it: the sheet is there again with [number], no one logged in. */
    private fun AppDriver.backToSheet(landing: android.app.Activity, number: String) {
        activity.onBackPressed()
        await("licence screen closed") { activity.isFinishing }
        activity = landing
        assertEquals(number, (view("prefixInput") as TextView).text.toString())
        assertFalse(SharedPrefs(app).isLoggedIn())
    }

    /**
     * Two guests read the agreement from the login sheet and continue (the sheet says continuing is agreeing); back
     * closes the agreement without logging in. In the page, a section link stays; another site and a mail link leave the app.
     */
    @Test
    fun eachUserReadsTheAgreementBackReturnsContinuingLogsIn() {
        val driver = AppDriver(backend)
        driver.startAsNewUser()
        val landing = driver.activity
        val web = driver.openTerms("9876543210")
        fun follow(url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertFalse(follow("$licence#section-4"))
        for (url in listOf("https://news.example/story", "mailto:legal@binge.example")) {
            assertTrue(follow(url))
            driver.await("$url opened outside") { driver.outside.lastOrNull()?.data == Uri.parse(url) }
        }
        assertEquals(2, driver.outside.size)
        driver.backToSheet(landing, "9876543210")
        driver.logInOnSheet("9876543210")

        driver.logOut()
        val again = driver.activity
        driver.openTerms("9845012345")
        driver.backToSheet(again, "9845012345")
        driver.logInOnSheet("9845012345")
        assertEquals("9845012345", SharedPrefs(driver.app).getRmn())
    }
}
