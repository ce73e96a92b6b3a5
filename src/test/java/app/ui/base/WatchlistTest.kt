/*
 * Toggles a favourite for a content id the backend does not know and checks that neither the view
 * model's favourite status nor the watchlist table holds it.
 */
package app.ui.base

import android.app.Application
import app.di2.StandInGraph
import app.injection2.ProfileViewModel
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A title the backend does not know is neither marked favourite nor stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchlistTest {
    private val g = StandInGraph()

    @After
    fun stop() = g.stop()

    /**
     * The subscriber id is stored after the view model is built but before any call is made.
     */
    private val vm = ProfileViewModel(g.moe, g.useCase, g.prefs, g.store, g.db).also { g.prefs.setSubscriberId("S1") }
    private val dao = g.db.watchlistContentDao()

    @Test
    fun unknownTitleIsNotStored() {
        vm.toggleFavourite("999", "MOVIES", false)
        // Waits for both the request count and redirectPending, so the assertions run after the
        // answer has been handled.
        g.await { g.backend.requests("/api/toggleFavourite") == 1 && vm.redirectPending }
        assertNull(vm.favouriteStatus.value)
        assertNull(dao.getByContentId("999"))
    }
}
