package analytics.events

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.di2.StandInGraph
import app.launcher.HotstarIntentLauncher
import app.launcher.HotstarVersionException
import app.learnaction.LaHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J28: partner content plays with a token the backend issues for its stream, or in the partner's app, or the app's store page when it is missing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerPlaybackTest {
    private val g = StandInGraph()
    private val vm = PlayerViewModel(g.useCase, g.db, g.prefs, LaHelper(g.app, g.db, g.prefs, g.useCase), g.store)
    private val pm = shadowOf(g.app.packageManager)
    private val partner = "in.startv.hotstar"

    @After
    fun stop() = g.stop()

    @Test
    fun partnerStreamGetsToken() {
        vm.fetchLionsgateToken("https://cdn.partner.example/cold-harbour/manifest.mpd")
        val d = g.await(vm.lionsgateTokenLiveData()).data!!.data
        assertEquals("5007", d.kid)
        assertNotNull(d.token)
        vm.fetchLionsgateToken("https://cdn.partner.example/unknown.mpd")
        assertEquals("Content not found", g.await(vm.errorEvent).data.message)
    }

    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun launch() = HotstarIntentLauncher(screen).apply { setContentId("1260012345"); setLaunchType("VOD") }.launch()

    private fun handles(pkg: String, filter: IntentFilter) {
        val c = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(c)
        pm.addIntentFilterForActivity(c, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun partnerAppOrStore() {
        handles("com.android.vending", IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
        launch()
        assertEquals("https://play.google.com/store/apps/details?id=$partner&referrer=utm_source=${g.app.packageName}",
            shadowOf(screen).nextStartedActivity.dataString)
        pm.installPackage(PackageInfo().apply { packageName = partner; versionCode = 534; applicationInfo = ApplicationInfo().apply { packageName = partner } })
        handles(partner, IntentFilter("$partner.action.WATCH"))
        assertThrows(HotstarVersionException::class.java) { launch() }
        pm.getInternalMutablePackageInfo(partner).versionCode = 600
        launch()
        val i = shadowOf(screen).nextStartedActivity
        assertEquals("$partner.action.WATCH", i.action)
        assertNotNull(i.getStringExtra("HOTSTAR_LAUNCH_INFO"))
    }
}
