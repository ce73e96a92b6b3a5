package app.icon

import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.google.gson.Gson
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.ui.base.MyApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** J11: when the app goes to the background, MyApp switches the launcher alias to the one the config's icon event names. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class AppIconTest {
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

    @Test
    fun backgroundSwitchesToEventIcon() {
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        app.createAppComponent().playbackRepository.setConfigResponse(Gson().fromJson(
            """{"data":{"app":{"appIconEvent":{"android":{"appIconEventValue":"Diwali"}}}}}""", ConfigResponse::class.java))
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        val pm = app.packageManager
        fun state(name: String) = pm.getComponentEnabledSetting(ComponentName(app, "com.torlalin.binge.$name"))
        val end = System.currentTimeMillis() + 10_000
        while (state("AppSplashActivityDiwali") != PackageManager.COMPONENT_ENABLED_STATE_ENABLED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("AppSplashActivityDiwali"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("AppSplashActivityDefault"))
    }
}
