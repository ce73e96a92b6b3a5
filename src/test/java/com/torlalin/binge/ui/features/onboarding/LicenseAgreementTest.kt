package com.torlalin.binge.ui.features.onboarding

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.torlalin.binge.R
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.base.MyApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** J16: the licence screen opens the agreement page stored for the session in its web view. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class LicenseAgreementTest {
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

    private fun open(url: String): LicenseAgreementActivity {
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        val net = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        app.getSharedPreferences("binge_prefs", Context.MODE_PRIVATE).edit().putString("LicenseAgreementUrl", url).commit()
        val screen = Robolectric.buildActivity(LicenseAgreementActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun showsAgreementPage() {
        val url = backend.url() + "eula"
        val web = open(url).findViewById<WebView>(R.id.wv_content)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertEquals(true, web.settings.javaScriptEnabled)
    }

    /** Links within the agreement stay in the web view; other sites and mail links open outside the app. */
    @Test
    fun outsideLinksLeaveTheApp() {
        val screen = open("https://legal.binge.example/eula")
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
        assertFalse(follow("https://legal.binge.example/eula#section-4"))
        assertNull(started.nextStartedActivity)
        for (url in listOf("https://news.example/story", "mailto:legal@binge.example")) {
            assertTrue(follow(url))
            assertEquals(Uri.parse(url), started.nextStartedActivity.data)
        }
    }
}
