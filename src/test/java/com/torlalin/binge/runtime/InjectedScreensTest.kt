package com.torlalin.binge.runtime

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentSettings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A screen that only its base class injects opens from Settings by taps; the account count login stored shows the switch-account row. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class InjectedScreensTest : BackendTest() {
    /** A user with two accounts opens Settings: the switch-account row shows (the account count login stored), and the device row opens the device list. */
    @Test
    fun settingsRowsOpenInjectedScreens() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.logIn("9123456780")
        driver.openSettings()
        driver.await("switch-account row") { driver.view("switch_account") != null }
        driver.tap("manage_device")
        driver.await("device list") { driver.screen() is DeviceListFragmentSettings && driver.screen()!!.requireView().isShown }
    }

    /** Opens the drawer, then taps its Settings. */
    private fun AppDriver.openSettings() {
        openDrawer()
        tap("drawerSettings")
    }
}
