package com.torlalin.binge.ui.features.myaccount

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.myaccount.profiles.SwitchAccountFragment
import com.torlalin.binge.ui.features.sidemenunavdrawer.SettingsFragment
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanTikTikFragment
import com.torlalin.binge.ui.features.updateprofile.EditProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J49 My Account, J50 edit profile and J51 switch account from the start, as a logged-in user reaches them. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class AccountScreensTest : BackendTest() {
    private fun AppDriver.back() {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idleUntil(1) { false }
    }

    private fun AppDriver.openMyAccount() {
        openDrawer()
        tap("drawerHeader")
        await("my account") { screen() is MyAccountFragment }
    }

    /** The account name My Account's profile header shows. */
    private fun AppDriver.accountName() = (view("profileHeader")?.let { h -> find(h) { it is EditText } } as EditText?)?.text?.toString()

    /** J49: the drawer's profile opens My Account with the subscriber's name and account; its My Plan link opens My Plan. */
    @Test
    fun myAccountShowsTheSubscriberAndItsLinks() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.logIn("9876543210")
        driver.openMyAccount()
        driver.await("profile") { driver.shows("Asha Rao") && driver.accountName() == "Home" }
        driver.tap("myPlanItem")
        driver.await("my plan") { driver.screen() is MyPlanTikTikFragment }
    }

    /** J50: an empty name is refused; two names are saved through the profile call, from Settings and from My Account, and shown. */
    @Test
    fun editProfileSavesTheName() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("Hindi")
        driver.logIn("9876543210")
        driver.openDrawer()
        driver.tap("drawerSettings")
        driver.await("settings") { driver.screen() is SettingsFragment }
        driver.tap("editItem")
        driver.await("edit profile") { driver.screen() is EditProfileFragment && driver.view("etName") != null }
        driver.type("etName", " ")
        driver.tap("updateButton")
        assertNotNull((driver.view("input") as TextInputLayout).error)
        assertEquals(0, backend.requests("/api/editAliasName"))
        driver.type("etName", "Den")
        driver.tap("updateButton")
        driver.await("saved") { backend.queries("/api/editAliasName").lastOrNull()?.get("aliasName") == "Den" }

        driver.back()
        driver.back()
        driver.openMyAccount()
        driver.await("first name shown") { driver.accountName() == "Den" }
        driver.tap("profileHeader")
        driver.await("edit profile again") { driver.screen() is EditProfileFragment && driver.view("etName") != null }
        driver.type("etName", "Study")
        driver.tap("updateButton")
        driver.await("second name saved and shown") {
            backend.queries("/api/editAliasName").lastOrNull()?.get("aliasName") == "Study" && (driver.view("etName") as EditText).text.toString() == "Study"
        }
    }

    /** J51: a number with two accounts lists both; choosing the other sends the switch and reloads the home. */
    @Test
    fun switchAccountMovesToTheOtherAccount() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.logIn("9123456780")
        driver.openDrawer()
        driver.tap("drawerSettings")
        driver.await("settings") { driver.screen() is SettingsFragment }
        driver.tap("switch_account")
        driver.await("accounts") { driver.screen() is SwitchAccountFragment && driver.shows("Home") && driver.shows("Office") }
        val cta = (driver.screen() as SwitchAccountFragment).binding.ctaButton
        driver.tap(driver.textView("Office")!!)
        driver.tap(cta)
        driver.await("switched to Office") {
            backend.queries("/api/switchAccount").lastOrNull()?.get("targetSubscriberId") == "1100000003" &&
                driver.activity is LandingActivity && driver.screen() !is SwitchAccountFragment
        }
        assertEquals(2, driver.started.count { it == LandingActivity::class.java.name })
    }
}
