/*
 * Drives the app through an AppDriver bound to the test's backend, from a fresh start to the
 * device list, and checks what the remove-devices endpoint receives. Both tests share the driver
 * and removeButton, and each step waits with await before the next, so the calls must keep the
 * screen order shown.
 */
package com.torlalin.binge.ui.features.device_management

import android.view.View
import com.google.android.material.button.MaterialButton
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.data.prefs.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the program's start: a logged-in user opens Settings from the drawer, then Manage devices, and removes the devices checked. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class DevicesTest : BackendTest() {
    companion object {
        private const val REMOVE = "/binge-mobile-services/api/v3/remove/devices"
    }

    private val d = AppDriver(backend)

    /**
     * Searches the current screen's view, or the window's decor view when no screen is found, for
     * the first shown MaterialButton; if none is found, the cast fails the test.
     */
    private fun removeButton() = d.find(d.screen()?.requireView() ?: d.activity.window.decorView) { it is MaterialButton && it.isShown } as MaterialButton

    @Test
    fun checkedDevicesAreRemoved() {
        d.startAsNewUser()
        d.logIn()
        d.openDrawer()
        d.tap("drawerSettings")
        d.tap("manage_device")
        d.await("devices") { d.shows("Living room TV") && d.shows("Pixel 8") && d.shows("Galaxy Tab") }
        assertFalse(removeButton().isEnabled) // nothing checked yet
        d.tap(d.textView("Pixel 8")!!.parent as View)
        d.tap(d.textView("Galaxy Tab")!!.parent as View)
        d.tap(removeButton())
        d.await("removed") { backend.requests(REMOVE) == 1 }
        // Pixel 8 and Galaxy Tab were checked in that order, and their numbers arrive joined by a
        // comma.
        assertEquals("12,13", backend.bodies(REMOVE).single().get("deviceNumbers").asString)
    }

    /** At login: a number whose account is at the device limit reviews its devices; removing one lets the login go on. */
    @Test
    fun loginAtTheDeviceLimitGoesOnOnceADeviceIsRemoved() {
        d.startAsNewUser("Hindi")
        d.openLogin()
        d.type("prefixInput", "9988776655")
        d.tap("planDeActivate")
        d.await("OTP sent") { backend.otpSentTo("9988776655") != null && d.view("editTextOne") != null }
        // Kept so that returnTo can hand the device review's result back to this activity.
        val landing = d.activity
        d.type("editTextOne", backend.otpSentTo("9988776655"))
        d.await("device review") { d.activity is DeviceListManagementActivity && d.shows("Hall TV") }
        d.scrollUntil(d.find(d.activity.window.decorView) { it is androidx.recyclerview.widget.RecyclerView }!!, "Old phone") { d.shows("Old phone") }
        // The login is still pending while the device limit is under review.
        assertFalse(SharedPrefs(d.app).isLoggedIn())
        d.tap(d.textView("Old phone")!!.parent as View)
        d.tap(removeButton())
        d.await("removed") { backend.bodies(REMOVE).lastOrNull()?.get("deviceNumbers")?.asString == "24" && d.activity.isFinishing }
        // Gives the landing the last intent that started DeviceListManagementActivity.
        d.returnTo(landing, d.intents.last { it.component?.className == DeviceListManagementActivity::class.java.name })
        // A single root means that no dialog or sheet remains over the landing.
        d.await("logged in") { SharedPrefs(d.app).isLoggedIn() && d.roots().size == 1 }
    }
}
