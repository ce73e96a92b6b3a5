/*
 * Asks SectionViewModel for a rail id the backend does not have, waits until it reports the last
 * page, then asks again and checks the rail-contents endpoint was called only once.
 */
package app.section

import android.app.Application
import app.analytics2.EventTracker
import app.analytics8.HomeAnalyticsTracker
import app.di2.StandInGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A rail the backend does not know stops the see-all paging. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SectionViewModelTest {
    private val g = StandInGraph()

    @After
    fun stop() = g.stop()

    private val vm = SectionViewModel(g.useCase, g.prefs, EventTracker(g.mixpanel, g.moe, g.appsFlyer, g.firebase, g.facebook),
        HomeAnalyticsTracker(g.mixpanel, g.moe, g.appsFlyer, g.firebase, g.facebook))

    @Test
    fun missingRailStopsPaging() {
        vm.loadSection("999", "HOME", "HOME", true)
        g.await { vm.isLastPage() }
        // Made after isLastPage holds, so this call sends no request.
        vm.loadSection("999", "HOME", "HOME", false)
        // requests() counts the backend's calls to that path; 1 means the second load never
        // reached it.
        assertEquals(1, g.backend.requests("/api/getRailContents"))
    }
}
