/*
 * Starts the app from its launch intent under StartRunner, with SoLoader loading nothing, then
 * polls until navigation reaches the content-language screen. It counts the config requests the
 * backend received.
 */
package com.torlalin.binge

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.torlalin.binge.ui.base.MyApp
import com.torlalin.binge.ui.features.splash.AppSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Through the real start: MyApp builds the graph, the splash fetches the config from the stand-in and the next screen shows. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class StartTest : BackendTest() {
    @Test
    fun splashLoadsConfigThenShowsContentLanguages() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is MyApp)
        val activity = Robolectric.buildActivity(AppSplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController
        // Allows at most 10 seconds of wall time. Each pass sleeps 50 ms so work on other threads
        // can finish, then runs whatever it posted to the main looper.
        val end = System.currentTimeMillis() + 10_000
        while (nav.currentDestination?.id != R.id.contentLanguageFragment && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Exactly one config request: a retried or repeated fetch fails here.
        assertEquals(1, backend.requests("/api/getConfig"))
        // Checked after the loop, so a timeout fails here, showing the destination actually
        // reached.
        assertEquals(R.id.contentLanguageFragment, nav.currentDestination?.id)
    }
}
