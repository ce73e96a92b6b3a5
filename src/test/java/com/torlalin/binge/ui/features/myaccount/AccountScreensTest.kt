package com.torlalin.binge.ui.features.myaccount

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.device_management.DeviceListManagementActivity
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.myaccount.profiles.SwitchAccountFragment
import com.torlalin.binge.ui.features.sidemenunavdrawer.SettingsFragment
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanTikTikFragment
import com.torlalin.binge.ui.features.updateprofile.EditProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** My Account, edit profile and switch account from the start, as a logged-in user reaches them. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class AccountScreensTest : BackendTest() {
    private fun AppDriver.openMyAccount() {
        openDrawer()
        tap("drawerHeader")
        await("my account") { screen() is MyAccountFragment }
    }

    /** The account name My Account's profile header shows. */
    private fun AppDriver.accountName() = (view("profileHeader")?.let { h -> find(h) { it is EditText } } as EditText?)?.text?.toString()

    /** A guest's tap on the drawer's profile gets the login sheet, not My Account; Asha, then after a logout Ravi, see their own details there; its My Plan link opens My Plan. */
    @Test
    fun myAccountShowsEachSubscriberAndItsLinks() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.openDrawer()
        driver.tap("drawerHeader")
        driver.await("login sheet") { driver.view("prefixInput") != null || driver.view("titleText_7f6") != null }
        if (driver.view("prefixInput") == null) driver.tap("skip_btn") // the numbers used here before come first
        driver.type("prefixInput", "9876543210")
        assertFalse(driver.screen() is MyAccountFragment)
        driver.logInOnSheet("9876543210")
        driver.openMyAccount()
        driver.await("Asha's profile") { driver.shows("Asha Rao") }
        driver.tap("myPlanItem")
        driver.await("my plan") { driver.screen() is MyPlanTikTikFragment }
        driver.back()
        driver.back()
        driver.idleUntil(2) { false }
        assertFalse(driver.view("prefixInput") != null || driver.view("titleText_7f6") != null) // home again, with no login sheet for the logged-in Asha
        driver.logOut()
        driver.logIn("9123456780")
        driver.openMyAccount()
        driver.await("Ravi's profile") { driver.shows("Ravi Iyer") && !driver.shows("Asha Rao") }
    }

    /** An empty name is refused; two names are saved through the profile call, from Settings and from My Account, and shown. */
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

    /** Choosing the account in use offers no switch; Office, then Home again, are switched to: each sends the switch, is stored and reloads the home. */
    @Test
    fun switchAccountMovesBothWays() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.logIn("9123456780")
        driver.switchTo("Office", "1100000003", current = "Home")
        driver.switchTo("Home", "1100000002", current = "Office")
    }

    /** A touch on a row's Select box picks that row's account alone: Office at login (after Home's box), then Home in Switch account. */
    @Test
    fun selectBoxPicksItsAccount() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.openLogin()
        driver.type("prefixInput", "9123456780")
        driver.tap("planDeActivate")
        driver.await("OTP") { backend.otpSentTo("9123456780") != null && driver.view("editTextOne") != null }
        driver.type("editTextOne", backend.otpSentTo("9123456780"))
        driver.await("accounts") { driver.shows("Home") && driver.shows("Office") }
        driver.tap(driver.selectBox("Home"))
        driver.tap(driver.selectBox("Office"))
        assertEquals(listOf(false, true), listOf("Home", "Office").map { driver.selectBox(it).isChecked })
        driver.tap("button")
        driver.await("logged in") { com.torlalin.binge.data.prefs.SharedPrefs(driver.app).isLoggedIn() && driver.roots().size == 1 }
        assertEquals("2100000003", backend.bodies("/binge-mobile-services/api/v3/create/new/user").last().get("baId").asString)
        driver.switchTo("Home", "1100000002", current = "Office", byBox = true)
    }

    /** Switch account at the device limit: Office's own devices are full, so picking it opens device management; back from there, without removing one, shows the account list again. */
    @Test
    fun backFromDeviceLimitShowsTheAccountsAgain() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.logIn("9000000580")
        driver.openSwitchAccount()
        val landing = driver.activity
        driver.tap(driver.textView("Office")!!)
        driver.tap((driver.screen() as SwitchAccountFragment).binding.ctaButton)
        driver.await("device management") { driver.activity is DeviceListManagementActivity && driver.shows("Shop TV") }
        driver.back()
        driver.await("device management left") { driver.activity.isFinishing }
        driver.returnTo(landing, driver.intents.last { it.component?.className == DeviceListManagementActivity::class.java.name })
        driver.await("accounts again") { driver.screen() is SwitchAccountFragment && driver.shows("Home") && driver.shows("Office") }
        assertTrue((driver.screen() as SwitchAccountFragment).binding.root.isShown)
    }

    /** [alias]'s row of the account list. */
    private fun AppDriver.row(alias: String) = generateSequence(textView(alias) as View) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }

    /** The Select box on [alias]'s row of the account list. */
    private fun AppDriver.selectBox(alias: String) = find(row(alias)) { it is CompoundButton } as CompoundButton

    /** Settings' Switch account, from the drawer, with the Home and Office accounts shown. */
    private fun AppDriver.openSwitchAccount() {
        openDrawer()
        tap("drawerSettings")
        await("settings") { screen() is SettingsFragment }
        tap("switch_account")
        await("accounts") { screen() is SwitchAccountFragment && shows("Home") && shows("Office") }
    }

    private fun AppDriver.switchTo(alias: String, subscriberId: String, current: String, byBox: Boolean = false) {
        openSwitchAccount()
        val cta = (screen() as SwitchAccountFragment).binding.ctaButton
        // the account in use can't be switched to: its row is dimmed and takes no touch, and no switch is offered
        assertFalse(row(current).isEnabled)
        assertFalse(cta.isShown)
        val landings = started.count { it == LandingActivity::class.java.name }
        tap(if (byBox) selectBox(alias) else textView(alias)!!)
        tap(cta)
        await("switched to $alias") {
            backend.queries("/api/switchAccount").lastOrNull()?.get("targetSubscriberId") == subscriberId &&
                started.count { it == LandingActivity::class.java.name } == landings + 1 && screen() != null && screen() !is SwitchAccountFragment
        }
        assertEquals(subscriberId, com.torlalin.binge.data.prefs.SharedPrefs(app).getSubscriberId())
        // the switch names the account in use as baId and the picked one as targetBaId
        val baIds = mapOf("Home" to "2100000002", "Office" to "2100000003")
        assertEquals(listOf(baIds[current], baIds[alias]), backend.queries("/api/switchAccount").last().let { listOf(it["baId"], it["targetBaId"]) })
    }
}
