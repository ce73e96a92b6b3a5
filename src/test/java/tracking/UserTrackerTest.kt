package tracking

import backend.BackendStandIn
import com.torlalin.binge.AppDriver
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J59: the ops log, set up by the app at start: API errors go to /api/logError with the user's details; the log's own failures are never reported. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class UserTrackerTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(0)
            System.setProperty("backend.url", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private fun logs() = backend.bodies("/api/logError").map { JSONObject(it.get("errorLog").asString) }

    @Test
    fun apiErrorsAreLogged() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        UserTracker.trackError(500, "Server busy", "binge-mobile-services/api/v2/subscription/current")
        UserTracker.trackError(500, "Down", "binge-ops-suite/pub/v1/log/user/errors")
        UserTracker.trackError(404, "Missing", "api/getConfig")
        d.await("two errors logged") { logs().size == 2 }
        d.idleUntil(1) { false }
        assertEquals(setOf("binge-mobile-services/api/v2/subscription/current", "api/getConfig"), logs().map { it.getJSONObject("error").getString("apiEndPoint") }.toSet())
        assertEquals("Android", logs()[0].getJSONObject("userProperties").getString("platform"))
    }
}
