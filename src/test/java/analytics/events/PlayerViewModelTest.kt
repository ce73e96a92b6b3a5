package analytics.events

import android.app.Application
import app.di2.StandInGraph
import app.learnaction.LaHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J25: the in-app player shows when a rented title expires and offers the next and previous episodes of a series. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerViewModelTest {
    private val g = StandInGraph()
    private val vm = PlayerViewModel(g.useCase, g.db, g.prefs, LaHelper(g.app, g.db, g.prefs, g.useCase), g.store)

    @After
    fun stop() = g.stop()

    @Test
    fun rentalShowsExpiry() {
        vm.fetchPlaybackExpiry("5004")
        assertEquals("2026-12-31 23:59", g.await(vm.playbackExpiryLiveData()).data.data!!.purchaseExpiry)
    }

    @Test
    fun episodeHasNeighbours() {
        vm.fetchNextPreviousEpisode("6002")
        val d = g.await(vm.nextPreviousLiveData()).data.data
        assertEquals("6003", d.nextEpisode.id)
        assertEquals("6001", d.previousEpisode.id)
        vm.fetchNextPreviousEpisode("6003")
        g.await { vm.nextPreviousLiveData().value!!.data.data.nextEpisodeExists == false }
        assertNull(vm.nextPreviousLiveData().value!!.data.data.nextEpisode)
    }
}
