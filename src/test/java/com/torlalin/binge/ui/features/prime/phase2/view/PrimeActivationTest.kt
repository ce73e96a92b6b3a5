package com.torlalin.binge.ui.features.prime.phase2.view

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.openFromDrawer
import com.torlalin.binge.tapDrawerEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the program's start: the drawer's Prime Video entry checks the subscriber's bundled membership and opens Prime Video, or its store page when the app is missing; a pack without Prime gets the app's refusal. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class PrimeActivationTest : BackendTest() {
    private val driver = AppDriver(backend)
    private val primeVideo = "com.amazon.avod.thirdpartyclient"

    @Test
    fun activatedMembershipOpensPrimeVideo() {
        val asked = backend.requests("/api/getPrimeEntitlementStatus")
        val landing = driver.openFromDrawer("9876543210", "English", "drawerPrime")
        driver.await("Prime Video's store page") { driver.intents.any { it.dataString == "https://play.google.com/store/apps/details?id=$primeVideo" } }

        shadowOf(driver.app.packageManager).apply { // the user installs Prime Video and taps the entry again
            installPackage(PackageInfo().apply { packageName = primeVideo; applicationInfo = ApplicationInfo().apply { packageName = primeVideo } })
            val main = ComponentName(primeVideo, "$primeVideo.Main")
            addActivityIfNotPresent(main)
            addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        driver.activity = landing // back on the landing screen
        driver.tapDrawerEntry("drawerPrime")
        driver.await("Prime Video opened") { driver.intents.any { it.component?.packageName == primeVideo } }
        assertEquals(asked + 2, backend.requests("/api/getPrimeEntitlementStatus"))
    }

    @Test
    fun secondMembershipOpensTheStorePage() {
        driver.openFromDrawer("9600000061", "English", "drawerPrime") // the languages saved before stay picked
        driver.await("Prime Video's store page") { driver.intents.any { it.dataString == "https://play.google.com/store/apps/details?id=$primeVideo" } }
    }

    @Test
    fun packWithoutPrimeIsRefused() {
        driver.openFromDrawer("9123456780", "Hindi", "drawerPrime")
        driver.await("refusal") { driver.shows("The operation couldn\u2019t be completed.") }
        assertEquals(listOf<String?>(), driver.intents.map { it.dataString }.filter { it?.contains(primeVideo) == true })
    }
}
