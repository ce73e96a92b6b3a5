package tracking

import android.app.Application
import app.analytics3.AnalyticsTracker
import app.di2.StandInGraph
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J59: an API error goes to the ops error log with the user's details and last steps; errors of the log itself are not reported again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserTrackerTest {
    private val g = StandInGraph()

    init {
        UserTracker.init(g.useCase, g.prefs, AnalyticsTracker(g.mixpanel, g.moe, g.appsFlyer, g.firebase, g.facebook))
        UserTracker.setUserDetails("9876543210", "2100000001", "1100000001", "D1", "DTH", "Pixel", "1080x2400")
    }

    @After
    fun stop() = g.stop()

    private fun logs() = g.backend.bodies("/api/logError").map { JSONObject(it.get("errorLog").asString) }

    @Test
    fun apiErrorIsLogged() {
        UserTracker.trackEvent("CONTENT-PLAY", JSONObject().put("contentId", "5001"))
        UserTracker.trackError(500, "Server busy", "binge-mobile-services/api/v2/subscription/current")
        g.await { logs().size == 1 }
        val log = logs()[0]
        assertEquals("binge-mobile-services/api/v2/subscription/current", log.getJSONObject("error").getString("apiEndPoint"))
        assertEquals(500, log.getJSONObject("error").getInt("errorCode"))
        assertEquals("1100000001", log.getJSONObject("userProperties").getString("subscriberId"))
        log.getJSONArray("steps").let { assertEquals("5001", it.getJSONObject(it.length() - 1).getString("contentId")) }
        assertEquals(null, g.prefs.getPendingErrorLog())
    }

    @Test
    fun errorLogFailureIsNotReported() {
        UserTracker.trackError(500, "Down", "binge-ops-suite/pub/v1/log/user/errors")
        UserTracker.trackError(500, "Down", "homescreen-client/pub/api/v3/rail")
        UserTracker.trackError(404, "Missing", "api/getConfig")
        g.await { logs().size == 1 }
        Thread.sleep(200)
        assertEquals("api/getConfig", logs().single().getJSONObject("error").getString("apiEndPoint"))
    }
}
