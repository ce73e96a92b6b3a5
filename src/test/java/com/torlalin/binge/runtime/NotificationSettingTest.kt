package com.torlalin.binge.runtime

import android.view.View
import android.widget.CompoundButton
import backend.BackendStandIn
import com.torlalin.binge.AppDriver
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.data.prefs.SharedPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J6 from the start: Settings' notification switch, enabled by the setting login read from the profile. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class NotificationSettingTest {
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

    /**
     * The switch flips twice and the stored setting follows each flip; with the account sync flag unset (no answer
     * writes it) the change stays on the device and no /api/changeSetting goes out.
     */
    @Test
    fun notificationSwitchFlipsTheStoredSetting() {
        val d = AppDriver(backend)
        d.startAsNewUser("English")
        d.logIn("9876543210")
        d.openDrawer()
        d.tap("drawerSettings")
        d.await("notification row") { d.shows("Notification Settings") }
        val switch = d.find(d.textView("Notification Settings")!!.parent as View) { it is CompoundButton } as CompoundButton
        val prefs = SharedPrefs(d.app)
        assertTrue(switch.isEnabled && switch.isChecked && prefs.isWatchNotificationEnabled())
        d.press(switch)
        assertEquals(false to false, switch.isChecked to prefs.isWatchNotificationEnabled())
        d.press(switch)
        assertEquals(true to true, switch.isChecked to prefs.isWatchNotificationEnabled())
        assertEquals(0, backend.bodies("/api/changeSetting").size)
    }
}
