package app.parental

import android.app.Application
import app.analytics3.AnalyticsTracker
import app.di2.StandInGraph
import app.di2.logIn
import app.injection2.ProfileViewModel
import com.torlalin.binge.data.networking.models.response.BaseResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J54: the age rating chosen on the parental-control screen is saved on the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParentalControlViewModelTest {
    private val g = StandInGraph().apply { logIn() }
    private val vm = ParentalControlViewModel(g.useCase, g.prefs)

    @After
    fun stop() = g.stop()

    @Test
    fun chosenRatingIsSaved() {
        vm.updateAgeRating("123456", "U/A 13+")
        assertEquals(0, (g.await(vm.ageRatingUpdate).data as BaseResponse).code)
        val profile = ProfileViewModel(g.moe, g.useCase, g.prefs, g.store, g.db)
        profile.splashAnalytics = AnalyticsTracker(g.mixpanel, g.moe, g.appsFlyer, g.firebase, g.facebook)
        profile.fetchSubscriberProfile()
        assertEquals("U/A 13+", g.await(profile.getProfileLiveData()).data!!.userData.ageRatingName)
    }
}
