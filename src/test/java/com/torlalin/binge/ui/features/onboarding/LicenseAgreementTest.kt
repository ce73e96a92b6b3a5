package com.torlalin.binge.ui.features.onboarding

import android.os.Looper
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J16: the licence screen opens the agreement page of the stored config in its web view. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class LicenseAgreementTest : BackendTest() {
    /** The agreement page of the config the stand-in serves (stubs/backend/data.json). */
    private val licence = "https://legal.backend.example/licence"

    /** Starts the app from the launcher, whose splash stores the config, then opens the licence screen. */
    private fun open(): LicenseAgreementActivity {
        val driver = AppDriver(backend)
        driver.start { driver.view("primaryButton") != null }
        val screen = Robolectric.buildActivity(LicenseAgreementActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** A guest on the login sheet taps the terms link the config names; the licence screen loads the config's page. */
    @Test
    fun termsLinkOnTheLoginSheetOpensTheAgreementPage() {
        val driver = AppDriver(backend)
        driver.startAsNewUser()
        driver.openLogin()
        driver.await("terms link") { driver.view("price") != null }
        val terms = driver.view("price") as TextView
        assertEquals("By continuing you agree to ourTerms of Use", terms.text.toString())
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms) // the tap on the link
        driver.await("licence screen") { driver.activity is LicenseAgreementActivity }
        val web = driver.activity.findViewById<WebView>(R.id.wv_content)
        driver.await("agreement page") { shadowOf(web).lastLoadedUrl == licence }
    }

    /** Links within the agreement stay in the web view; other sites and mail links open outside the app. */
    @Test
    fun outsideLinksLeaveTheApp() {
        val screen = open()
        val web = screen.findViewById<WebView>(R.id.wv_content)
        fun follow(url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val started = shadowOf(screen)
        assertFalse(follow("$licence#section-4"))
        assertNull(started.nextStartedActivity)
        for (url in listOf("https://news.example/story", "mailto:legal@binge.example")) {
            assertTrue(follow(url))
            assertEquals(Uri.parse(url), started.nextStartedActivity.data)
        }
    }
}
