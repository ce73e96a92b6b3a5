/*
 * Starts the app as a new user three times, each with a different icon event on the backend, sends
 * it to the background and waits for the matching launcher alias to be enabled.
 */
package app.icon

import android.content.ComponentName
import android.content.pm.PackageManager
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** When the app goes to the background, the launcher alias switches to the one the config's icon event names (an unknown event gives the default icon). */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class AppIconTest : BackendTest() {
    @Test
    fun backgroundSwitchesToTheEventIcon() {
        val d = AppDriver(backend)
        // Only an explicit ENABLED setting counts, so an alias in its default state reads as not
        // enabled.
        fun enabled(alias: String) =
            d.app.packageManager.getComponentEnabledSetting(ComponentName(d.app, "com.torlalin.binge.$alias")) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        d.startAsNewUser()
        d.background()
        // No icon event has been set yet, and the backend's configuration gives the Diwali alias.
        d.await("Diwali icon") { enabled("AppSplashActivityDiwali") }
        backend.setAppIconEvent("Holi")
        d.startAsNewUser()
        d.background()
        // Also requires Diwali's alias to be off, so the two aliases are not both enabled.
        d.await("Holi icon") { enabled("AppSplashActivityHoli") && !enabled("AppSplashActivityDiwali") }
        backend.setAppIconEvent("Carnival")
        d.startAsNewUser()
        d.background()
        // An event with no alias of its own, such as Carnival, gives the default one, and Holi's
        // is turned off.
        d.await("default icon") { enabled("AppSplashActivityDefault") && !enabled("AppSplashActivityHoli") }
    }
}
