/*
 * Robolectric test that runs the launcher through three states of a shadow package manager: no
 * partner app, an old partner version, and a newer one. Each state is set up by registering
 * packages, activities and intent filters; then launch() is called and the started intent or the
 * thrown exception is checked.
 */
package analytics.events

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.launcher.HotstarIntentLauncher
import app.launcher.HotstarVersionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The partner hand-off rule: the partner's app when a new enough version is installed, its store page when it is missing, and an error for an old version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerPlaybackTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val pm = shadowOf(app.packageManager)
    private val partner = "in.startv.hotstar"

    /**
     * A real started activity, so shadowOf(screen) records each intent it starts.
     */
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun launch() = HotstarIntentLauncher(screen).apply { setContentId("1260012345"); setLaunchType("VOD") }.launch()

    /**
     * Registers a fake activity for pkg with the filter plus CATEGORY_DEFAULT, which an implicit
     * intent needs to resolve to it.
     */
    private fun handles(pkg: String, filter: IntentFilter) {
        val c = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(c)
        pm.addIntentFilterForActivity(c, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun partnerAppOrStore() {
        // Only a store handler for https views exists, so the launch falls back to the store page.
        handles("com.android.vending", IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
        launch()
        assertEquals("https://play.google.com/store/apps/details?id=$partner&referrer=utm_source=${app.packageName}",
            shadowOf(screen).nextStartedActivity.dataString)
        pm.installPackage(PackageInfo().apply { packageName = partner; versionCode = 534; applicationInfo = ApplicationInfo().apply { packageName = partner } })
        handles(partner, IntentFilter("$partner.action.WATCH"))
        // With version 534 installed, the launch throws instead of starting anything.
        assertThrows(HotstarVersionException::class.java) { launch() }
        // Raising the installed version to 600 in place lets the same launch succeed.
        pm.getInternalMutablePackageInfo(partner).versionCode = 600
        launch()
        val i = shadowOf(screen).nextStartedActivity
        assertEquals("$partner.action.WATCH", i.action)
        assertNotNull(i.getStringExtra("HOTSTAR_LAUNCH_INFO"))
    }
}
