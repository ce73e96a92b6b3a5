package app.analytics3

import android.app.Application
import app.account2.AccountSyncManager
import app.account2.AnalyticsTracker
import app.di2.StandInGraph
import com.torlalin.binge.data.networking.models.requests.GetAppRatingRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J2: the splash fetches the app config from the backend, then the managed-app eligibility. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStartViewModelTest {
    private val g = StandInGraph()

    @After
    fun stop() = g.stop()

    private val vm = AppStartViewModel(g.useCase, g.prefs, g.pubnub, g.appsFlyer, g.store,
        AnalyticsTracker(AccountSyncManager(g.useCase, g.pubnub, g.prefs)))

    @Test
    fun splashLoadsConfig() {
        vm.loadConfig()
        assertEquals("Enter the OTP sent to your number", g.await(vm.configLiveData).data.enterOTP)
        g.await { g.backend.requests("/api/checkManagedAppEligibility") > 0 }
    }

    /** J10: after the third counted launch the user is asked to rate the app. */
    @Test
    fun ratingAllowedAfterThreeLaunches() {
        for (n in 1..3) {
            vm.trackAppLaunch(true, "S1")
            g.await { runBlocking { g.store.getAuthToken() } == n }
        }
        vm.submitAppRating(GetAppRatingRequest("S1"))
        g.await { g.app.getSharedPreferences("binge_prefs", 0).getBoolean("AllowRating", false) }
    }
}
