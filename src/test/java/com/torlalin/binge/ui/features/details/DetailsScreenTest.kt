package com.torlalin.binge.ui.features.details

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.common.DeeplinkHandlingActivity
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.splash.AppSplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J4 and J23 from the program's start: an outside link to a title opens the app, which shows that title's details from the backend. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class DetailsScreenTest {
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

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val started = mutableListOf<String>()

    /** Opens the link as the device does and starts each activity the app starts, until [done] holds. */
    @Suppress("UNCHECKED_CAST")
    private fun open(link: String, done: (Activity) -> Boolean): Activity {
        var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent!!, 0)?.activityInfo?.name
        assertEquals(DeeplinkHandlingActivity::class.java.name, target)
        intent.setClassName(app, target!!)
        var activity: Activity? = null
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            if (intent != null) {
                started += intent.component!!.className
                activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            if (done(activity!!)) return activity
            intent = shadowOf(app).nextStartedActivity
        }
        dump(activity!!.window.decorView, 0)
        throw AssertionError("not reached; started: $started")
    }

    private fun details(a: Activity) = (a as? FragmentActivity)?.supportFragmentManager?.primaryNavigationFragment
        ?.childFragmentManager?.primaryNavigationFragment as? DetailsFragment

    private fun shownText(v: View, text: String): TextView? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shownText(v.getChildAt(it), text) }
        else -> null
    }

    private fun dump(v: View, depth: Int) {
        println("  ".repeat(depth) + v.javaClass.simpleName + (if (v.id != View.NO_ID) " #" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else "") +
            (if (v is TextView) " \"" + v.text + "\"" else "") + (if (v.isShown) "" else " (hidden)"))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    @Test
    fun detailLinkShowsTheTitleFromTheBackend() {
        app.getSharedPreferences("binge_prefs", 0).edit().putString("SelectedLanguages", "[\"English\"]").commit()
        val landing = open("https://www.streamapp.example/detail/movies/river-road/5001") { a ->
            details(a)?.view?.let { shownText(it, "River Road") != null } == true
        }
        assertEquals(listOf(DeeplinkHandlingActivity::class.java.name, AppSplashActivity::class.java.name, LandingActivity::class.java.name), started)
        val root = details(landing)!!.requireView()
        assertNotNull(shownText(root, "Two brothers drive the length of a river."))
        assertEquals("5001", backend.bodies("/api/getContentDetail").last().get("contentId").asString)
    }
}
