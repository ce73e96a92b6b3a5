package games

import android.app.Application
import app.di2.StandInGraph
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.IsFavouriteResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J33: a game added to favourites shows as favourite; removing it shows it no longer is. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameFavouriteTest {
    private val g = StandInGraph()
    private val vm = GameFavouriteViewModel(g.prefs, g.useCase).also { g.prefs.setSubscriberId("1100000001"); g.prefs.setProfileId("P1") }
    private val game = ContentItem().apply { id = "7001"; contentType = "GAMES" }

    @After
    fun stop() = g.stop()

    private fun favourite(): Boolean {
        val before = vm.favouriteStatus.value
        vm.checkFavourite("7001", "GAMES")
        g.await { vm.favouriteStatus.value !== before }
        return (vm.favouriteStatus.value!!.data as IsFavouriteResponse).data.favourite
    }

    @Test
    fun addThenRemoveFavourite() {
        vm.addToFavourites(game)
        g.await { g.backend.requests("/api/addGameToFavOrCw") == 1 }
        assertEquals(true, favourite())
        vm.removeFromFavourites(game)
        assertEquals(false, g.await(vm.favouriteUpdate).data)
        assertEquals(false, favourite())
    }
}
