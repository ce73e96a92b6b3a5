package com.torlalin.binge.runtime

import android.content.Intent
import android.net.Uri
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** What the app's login writes is read back as the session: the landing's current plan and details. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class LoggedInSessionTest : BackendTest() {
    companion object {
        private const val CURRENT_PLAN = "/binge-mobile-services/api/v2/subscription/current"
    }

    /** A user logged in through the login sheet: started again, the landing asks for the plan of the account login stored, and details treat the user as logged in. */
    @Test
    fun loggedInUserGetsTheirPlanAndDetailsSeeTheLogin() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.logIn("9876543210")
        driver.activity.finish()
        driver.start { driver.activity.javaClass.simpleName == "LandingActivity" && driver.screen() != null }
        driver.await("current plan") { backend.queries(CURRENT_PLAN).any { it["baId"] == "2100000001" } }

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamapp.example/detail/movies/river-road/5001")).addCategory(Intent.CATEGORY_BROWSABLE)
        link.setClassName(driver.app, driver.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        driver.start(link) { driver.shows("Two brothers drive the length of a river.") }
        driver.tap("footerButton") // the Binge List button: a guest's tap reaches no backend
        driver.await("added to the Binge List") { backend.requests("/api/toggleFavourite") == 1 }
    }
}
