package app.section

import android.app.Application
import app.analytics2.EventTracker
import app.analytics8.HomeAnalyticsTracker
import app.di2.StandInGraph
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J21: "See all" on a rail loads that rail's page from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SectionViewModelTest {
    private val g = StandInGraph()

    @After
    fun stop() = g.stop()

    private val vm = SectionViewModel(g.useCase, g.prefs, EventTracker(g.mixpanel, g.moe, g.appsFlyer, g.firebase, g.facebook),
        HomeAnalyticsTracker(g.mixpanel, g.moe, g.appsFlyer, g.firebase, g.facebook))

    @Test
    fun seeAllLoadsRail() {
        vm.loadSection("102", "HOME", "HOME", true)
        val rail = (g.await(vm.getSectionResponse()).data as RecommendationResponse).data!!
        assertEquals("New Movies", rail.title)
        assertEquals(3, rail.contentItem.size)
    }

    @Test
    fun missingRailStopsPaging() {
        vm.loadSection("999", "HOME", "HOME", true)
        g.await { vm.isLastPage() }
        vm.loadSection("999", "HOME", "HOME", false)
        assertEquals(1, g.backend.requests("/api/getRailContents"))
    }
}
